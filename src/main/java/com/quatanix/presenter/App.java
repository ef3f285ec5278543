/*
 * Fills the app's single dependency container before any screen runs. onCreate registers each
 * definition under one or more lookup types, either as a single or as a view model. It then adds
 * the services' parts, publishes the container as current, and builds every registered single at
 * once. Order matters: a definition that reads other types at creation needs those types
 * registered before the eager pass.
 */
package com.quatanix.presenter;

import android.app.Application;
import android.content.Context;
import app.config.AppConfigRepository;
import app.config.GrpcClientHolder;
import app.config.store.DatabaseHolder;
import app.config.store.LegacyDispatcher;
import app.config2.ConfigClient;
import app.config2.ConfigRepository;
import app.di.Container;
import app.di.ModuleDefinition;
import app.di.factory.InstanceFactory;
import app.log.Logger;
import app.log.level.LogLevel;
import com.quatanix.data.repository.GetGRPCChannelImpl;
import com.quatanix.presenter.services.DataLimiter;
import com.quatanix.presenter.services.StatsManager;
import kotlinx.coroutines.CoroutineDispatcher;
import java.util.HashSet;
import kotlin.jvm.functions.Function2;
import localconfig.ConfigLocalSource;
import profile.ProfileClient;
import push.PushTokenSource;
import push.PushTokenStore;
import remote.RemoteApi;
import remoteconfig.ConfigCache;
import settings.SettingsPreferences;
import settings.SettingsRepository;
import settings.SettingsStore;
import storage.CacheStore;
import tunnel.Tunnel;
import usecase.AccountUseCase;
import usecase.TokenUseCase;
import user.UserLocalSource;
import viewmodel.ActionViewModel;
import viewmodel.MessageViewModel;
import viewmodel.RequestViewModel;
import viewmodel.SettingsViewModel;
import viewmodel.SyncViewModel;

/** Builds the app's one container from ModuleDefinition 0-28 and creates its eager singles. */
public final class App extends Application {
    /**
     * Set once in onCreate; the lambdas below read it when their instances are built.
     */
    private Container container;

    @Override
    public void onCreate() {
        super.onCreate();
        // Logs at DEBUG level; the next registrations expose this same logger as Logger.
        container = new Container(new Logger(LogLevel.DEBUG));
        // The application itself answers lookups for both Application and Context.
        single((scope, parameters) -> this, Application.class, Context.class);
        single((scope, parameters) -> container.logger, Logger.class);
        single(ModuleDefinition.appConfigDatabase, DatabaseHolder.class, repository.AppConfigDataSource.class);
        // All four definitions go under GetGRPCChannelImpl and RemoteApi; under the later-wins
        // rule noted below, lookups get profileSource's.
        for (ModuleDefinition channel : new ModuleDefinition[]{ModuleDefinition.grpcChannel, ModuleDefinition.grpcClient, ModuleDefinition.transport, ModuleDefinition.profileSource}) {
            single(channel, GetGRPCChannelImpl.class, RemoteApi.class);
        }
        // Likewise, four definitions share the CoroutineDispatcher type.
        for (ModuleDefinition dispatcher : new ModuleDefinition[]{ModuleDefinition.channelConfig, ModuleDefinition.channelOptions, ModuleDefinition.typeResolver, ModuleDefinition.syncClient}) {
            single(dispatcher, CoroutineDispatcher.class);
        }
        single(ModuleDefinition.sessionStore, AppConfigRepository.class);
        single(ModuleDefinition.sessionManager, GrpcClientHolder.class);
        viewModel(ModuleDefinition.userViewModel, MessageViewModel.class);
        single(ModuleDefinition.applicationContext, CacheStore.class, SettingsPreferences.class);
        single(ModuleDefinition.cacheStore, SettingsStore.class);
        single(ModuleDefinition.apiService, SettingsRepository.class);
        viewModel(ModuleDefinition.settingsViewModel, SettingsViewModel.class);
        single(ModuleDefinition.configDatabase, ConfigLocalSource.class, TokenUseCase.class);
        single(ModuleDefinition.userDatabase, UserLocalSource.class, AccountUseCase.class);
        single(ModuleDefinition.authStore, ConfigCache.class);
        single(ModuleDefinition.authFactory, ConfigRepository.class, domain.ChannelConfigProvider.class);
        single(ModuleDefinition.authRepository, ConfigClient.class, remoteconfig.ConfigDataSource.class);
        single(ModuleDefinition.tokenStore, PushTokenStore.class);
        viewModel(ModuleDefinition.loginViewModel, RequestViewModel.class);
        // Second registration of CacheStore and SettingsPreferences (the first was
        // applicationContext); syncStore and metricsSource below likewise repeat SettingsStore,
        // UserLocalSource and AccountUseCase.
        single(ModuleDefinition.clientApp, CacheStore.class, SettingsPreferences.class);
        single(ModuleDefinition.syncStore, SettingsStore.class);
        viewModel(ModuleDefinition.profileViewModel, ActionViewModel.class);
        single(ModuleDefinition.metricsClient, ProfileClient.class, PushTokenSource.class);
        single(ModuleDefinition.metricsSource, UserLocalSource.class, AccountUseCase.class);
        viewModel(ModuleDefinition.syncFactory, SyncViewModel.class);
        // The services' own parts.
        single((scope, parameters) -> new Tunnel(this), Tunnel.class);
        single((scope, parameters) -> new StatsManager(this), StatsManager.class);
        // AppConfigRepository, StatsManager and Tunnel are all registered above, so this
        // definition can fetch them when the eager pass builds it.
        single((scope, parameters) -> new DataLimiter(container.get(AppConfigRepository.class), container.get(StatsManager.class), container.get(Tunnel.class)), DataLimiter.class);
        // Published before any instance is built, so MainActivity's Container.current() returns
        // this container.
        Container.setCurrent(container);
        // Each reachable single is eager (a type registered twice keeps its later definition).
        LegacyDispatcher eager = new LegacyDispatcher(container);
        // Factories with single false (the view models) are skipped here.
        for (InstanceFactory factory : container.registry.factories()) {
            if (factory.single) {
                ((HashSet) eager.pending).add(factory);
            }
        }
        // Builds the collected singles now, at application start rather than on first lookup.
        eager.createEagerInstances();
    }

    /**
     * Registers a definition under each given type, with the single flag set so the eager pass
     * builds it.
     */
    private void single(Function2 definition, Class<?>... types) {
        container.registry.register(new InstanceFactory(definition, true), null, types);
    }

    /**
     * Same, with the flag false, so the eager pass leaves these out.
     */
    private void viewModel(Function2 definition, Class<?>... types) {
        container.registry.register(new InstanceFactory(definition, false), null, types);
    }
}
