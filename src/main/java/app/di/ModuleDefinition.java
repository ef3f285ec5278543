/*
 * Supplies factory functions for a dependency scope: each of thirty shared instances carries a
 * fixed index, and invoke(scope, parameters) switches on it to build one object, fetching its
 * constructor arguments from the scope by Kotlin class. Several indices share a helper method
 * whose branches are all identical, so there the result does not depend on which index called it.
 * Some indices build types that other indices resolve: the GrpcClientHolder of index 4 is
 * requested by index 5, and the PushTokenStore of index 19 by indices 20 and 28. Index 29 and any
 * index without a case fall to a branch that compares two OrderedItem arguments instead.
 */
package app.di;

import static app.support.SupportUtils.checkParameterNotNull;

import android.app.Application;
import android.content.Context;

import app.config.store.DatabaseHolder;

import com.quatanix.data.db.appConfig.AppConfigDatabase;
import com.quatanix.data.db.config.ConfigDatabase;
import com.quatanix.data.db.user.UserDatabase;
import com.quatanix.data.repository.GetGRPCChannelImpl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import ordering.OrderedItem;

import parameter.InjectionParameters;

import push.PushTokenStore;

import app.config2.ConfigClient;
import app.config2.ConfigRepository;

import app.config.AppConfigRepository;
import app.config.GrpcClientHolder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import scope.DependencyScope;

import settings.SettingsRepository;
import settings.SettingsStore;

import viewmodel.ActionViewModel;
import viewmodel.MessageViewModel;
import viewmodel.RequestViewModel;
import viewmodel.SettingsViewModel;
import viewmodel.SyncViewModel;

/**
 * Dependency definitions; each instance builds the dependency selected by its index.
 */
public final class ModuleDefinition extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Field names do not say what gets built; only the index matters, and invoke maps it to a
     * product, so index 3 (sessionStore) yields an AppConfigRepository and index 12
     * (configDatabase) a ConfigLocalSource.
     */
    public static final ModuleDefinition appConfigDatabase = new ModuleDefinition(0);
    public static final ModuleDefinition grpcChannel = new ModuleDefinition(1);
    public static final ModuleDefinition channelConfig = new ModuleDefinition(2);
    public static final ModuleDefinition sessionStore = new ModuleDefinition(3);
    public static final ModuleDefinition sessionManager = new ModuleDefinition(4);
    public static final ModuleDefinition userViewModel = new ModuleDefinition(5);
    public static final ModuleDefinition applicationContext = new ModuleDefinition(6);
    public static final ModuleDefinition grpcClient = new ModuleDefinition(7);
    public static final ModuleDefinition channelOptions = new ModuleDefinition(8);
    public static final ModuleDefinition cacheStore = new ModuleDefinition(9);
    public static final ModuleDefinition apiService = new ModuleDefinition(10);
    public static final ModuleDefinition settingsViewModel = new ModuleDefinition(11);
    public static final ModuleDefinition configDatabase = new ModuleDefinition(12);
    public static final ModuleDefinition userDatabase = new ModuleDefinition(13);
    public static final ModuleDefinition typeResolver = new ModuleDefinition(14);
    public static final ModuleDefinition transport = new ModuleDefinition(15);
    public static final ModuleDefinition authStore = new ModuleDefinition(16);
    public static final ModuleDefinition authFactory = new ModuleDefinition(17);
    public static final ModuleDefinition authRepository = new ModuleDefinition(18);
    public static final ModuleDefinition tokenStore = new ModuleDefinition(19);
    public static final ModuleDefinition loginViewModel = new ModuleDefinition(20);
    public static final ModuleDefinition clientApp = new ModuleDefinition(21);
    public static final ModuleDefinition syncClient = new ModuleDefinition(22);
    public static final ModuleDefinition syncStore = new ModuleDefinition(23);
    public static final ModuleDefinition profileViewModel = new ModuleDefinition(24);
    public static final ModuleDefinition profileSource = new ModuleDefinition(25);
    public static final ModuleDefinition metricsClient = new ModuleDefinition(26);
    public static final ModuleDefinition metricsSource = new ModuleDefinition(27);
    public static final ModuleDefinition syncFactory = new ModuleDefinition(28);
    /**
     * Index 29 has no case of its own in invoke, so calling this instance takes the default branch
     * and expects two OrderedItem arguments rather than a scope and parameters.
     */
    public static final ModuleDefinition pushStore = new ModuleDefinition(29);
    /**
     * Set once in the constructor; every switch in this class reads it to choose a branch, and any
     * value without a matching case goes to that switch's default.
     */
    public final int index;

    /**
     * Passes 2 to Lambda as the function arity, matching the two arguments invoke accepts.
     */
    public ModuleDefinition(int i) {
        super(2);
        this.index = i;
    }

    /**
     * Reached from invoke for indices 6 and 21; both branches resolve the Application from the
     * scope and hand it to CacheFactory.create, so the index makes no difference to the result.
     */
    public final storage.CacheStore createCacheHelper(DependencyScope definitionScope, InjectionParameters parameters) {
        switch (this.index) {
            case 6:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return caching.CacheFactory.create((Application) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(Application.class), null));
            default:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return caching.CacheFactory.create((Application) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(Application.class), null));
        }
    }

    /**
     * Reached for indices 1, 7, 15 and 25; no dependency is resolved, and every branch constructs
     * a new GetGRPCChannelImpl on each call.
     */
    public final GetGRPCChannelImpl createGrpcChannel(DependencyScope definitionScope, InjectionParameters parameters) {
        switch (this.index) {
            case 1:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return new GetGRPCChannelImpl();
            case 7:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return new GetGRPCChannelImpl();
            case 15:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return new GetGRPCChannelImpl();
            default:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return new GetGRPCChannelImpl();
        }
    }

    /**
     * invoke routes 2, 8, 14 and 22 here; no object is created, every branch returns the value of
     * Dispatchers.getIO().
     */
    public final CoroutineDispatcher createSerializer(DependencyScope definitionScope, InjectionParameters parameters) {
        switch (this.index) {
            case 2:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return Dispatchers.getIO();
            case 8:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return Dispatchers.getIO();
            case 14:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return Dispatchers.getIO();
            default:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return Dispatchers.getIO();
        }
    }

    /**
     * invoke routes 9 and 23 here; the three constructor arguments are resolved from the scope in
     * the order SettingsPreferences, Context, CoroutineDispatcher.
     */
    public final SettingsStore createSessionStore(DependencyScope definitionScope, InjectionParameters parameters) {
        switch (this.index) {
            case 9:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return new SettingsStore((settings.SettingsPreferences) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(settings.SettingsPreferences.class), null), (Context) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null), (CoroutineDispatcher) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null));
            default:
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                return new SettingsStore((settings.SettingsPreferences) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(settings.SettingsPreferences.class), null), (Context) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null), (CoroutineDispatcher) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null));
        }
    }

    /**
     * Reached for indices 13 and 27; both branches build a Room database file named dt_user.db
     * with no migrations added, unlike indices 0 and 12, and wrap it in a UserLocalSource. Each
     * call runs build() again and so creates a new database object.
     */
    public final user.UserLocalSource createUserDao(DependencyScope definitionScope, InjectionParameters parameters) {
        switch (this.index) {
            case 13: {
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                Application application = (Application) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(Application.class), null);
                // The resolved Application is checked before Room receives it as the builder's
                // context.
                checkParameterNotNull("application", application);
                return new user.UserLocalSource((UserDatabase) androidx.room.Room.databaseBuilder(application, UserDatabase.class, "dt_user.db").build());
            }
            default: {
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                Application application = (Application) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(Application.class), null);
                checkParameterNotNull("application", application);
                return new user.UserLocalSource((UserDatabase) androidx.room.Room.databaseBuilder(application, UserDatabase.class, "dt_user.db").build());
            }
        }
    }

    /**
     * Both arguments arrive untyped: cases 0 to 28 cast the first to DependencyScope and the
     * second to InjectionParameters, while the default casts both to OrderedItem, so a caller must
     * pass the shape its instance's index expects or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                // The Application is resolved first because Room needs it as the context for the
                // database file dt_app_config.db.
                Application application = (Application) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(Application.class), null);
                checkParameterNotNull("application", application);
                persistence.DatabaseBuilder executors = androidx.room.Room.databaseBuilder(application, AppConfigDatabase.class, "dt_app_config.db");
                // Migrations from the database's companion are added to the builder before
                // build(), so the database it returns is opened with them.
                executors.addMigrations(AppConfigDatabase.Companion.migrations());
                AppConfigDatabase database = (AppConfigDatabase) executors.build();
                // Callers receive the database wrapped in a DatabaseHolder, not the
                // AppConfigDatabase itself.
                return new DatabaseHolder(database);
            }
            case 1:
                return createGrpcChannel((DependencyScope) obj, (InjectionParameters) obj2);
            case 2:
                return createSerializer((DependencyScope) obj, (InjectionParameters) obj2);
            case 3: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                // The data source, Context and dispatcher are resolved in the order the
                // AppConfigRepository constructor takes them; if any resolve call throws, the
                // repository is never constructed.
                repository.AppConfigDataSource dataSource = (repository.AppConfigDataSource) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(repository.AppConfigDataSource.class), null);
                Context context = (Context) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null);
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null);
                return new AppConfigRepository(dataSource, context, dispatcher);
            }
            case 4: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                // Builds the GrpcClientHolder type that index 5 resolves for its MessageViewModel;
                // Java evaluates the two resolve calls left to right, RemoteApi first.
                return new GrpcClientHolder((remote.RemoteApi) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(remote.RemoteApi.class), null), (CoroutineDispatcher) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null));
            }
            case 5: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                // View-model branches (5, 11, 20, 24 and 28) pass the label "$this$viewModel" with
                // the scope instead of "$this$single"; the call itself is the same.
                checkParameterNotNull("$this$viewModel", definitionScope);
                checkParameterNotNull("it", parameters);
                domain.ChannelConfigProvider configProvider = (domain.ChannelConfigProvider) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(domain.ChannelConfigProvider.class), null);
                // GrpcClientHolder is the type constructed by index 4.
                GrpcClientHolder grpcClientHolder = (GrpcClientHolder) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(GrpcClientHolder.class), null);
                return new MessageViewModel(configProvider, grpcClientHolder);
            }
            case 6:
                return createCacheHelper((DependencyScope) obj, (InjectionParameters) obj2);
            case 7:
                return createGrpcChannel((DependencyScope) obj, (InjectionParameters) obj2);
            case 8:
                return createSerializer((DependencyScope) obj, (InjectionParameters) obj2);
            case 9:
                return createSessionStore((DependencyScope) obj, (InjectionParameters) obj2);
            case 10: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                // Builds the SettingsRepository type that index 11 resolves for its
                // SettingsViewModel.
                return new SettingsRepository((remote.RemoteApi) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(remote.RemoteApi.class), null), (CoroutineDispatcher) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null));
            }
            case 11: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$viewModel", definitionScope);
                checkParameterNotNull("it", parameters);
                SettingsRepository settingsRepository = (SettingsRepository) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null);
                // SettingsStore is the type built through createSessionStore by indices 9 and 23;
                // index 24 resolves it too.
                SettingsStore settingsStore = (SettingsStore) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(SettingsStore.class), null);
                return new SettingsViewModel(settingsRepository, settingsStore);
            }
            case 12: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                Application application = (Application) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(Application.class), null);
                checkParameterNotNull("application", application);
                // Same builder steps as index 0, but for ConfigDatabase in dt_config.db, with the
                // result wrapped in a ConfigLocalSource instead of a DatabaseHolder.
                persistence.DatabaseBuilder executors = androidx.room.Room.databaseBuilder(application, ConfigDatabase.class, "dt_config.db");
                executors.addMigrations(ConfigDatabase.Companion.migrations());
                ConfigDatabase database = (ConfigDatabase) executors.build();
                return new localconfig.ConfigLocalSource(database);
            }
            case 13:
                return createUserDao((DependencyScope) obj, (InjectionParameters) obj2);
            case 14:
                return createSerializer((DependencyScope) obj, (InjectionParameters) obj2);
            case 15:
                return createGrpcChannel((DependencyScope) obj, (InjectionParameters) obj2);
            case 16: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                // Takes no dependencies; this ConfigCache is the type index 18 resolves for its
                // ConfigClient.
                return new remoteconfig.ConfigCache();
            }
            case 17: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                remoteconfig.ConfigDataSource dataSource = (remoteconfig.ConfigDataSource) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(remoteconfig.ConfigDataSource.class), null);
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null);
                // Only the data source and dispatcher are needed here; the ConfigCache from index
                // 16 is used by index 18, not by this repository.
                return new ConfigRepository(dataSource, dispatcher);
            }
            case 18: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                // Resolves RemoteApi, ConfigCache and CoroutineDispatcher in argument order; case 16
                // constructs the ConfigCache type.
                return new ConfigClient((remote.RemoteApi) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(remote.RemoteApi.class), null), (remoteconfig.ConfigCache) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(remoteconfig.ConfigCache.class), null), (CoroutineDispatcher) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null));
            }
            case 19: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                push.PushTokenSource tokenSource = (push.PushTokenSource) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(push.PushTokenSource.class), null);
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null);
                // Builds the PushTokenStore type that the view models at indices 20 and 28
                // resolve.
                return new PushTokenStore(tokenSource, dispatcher);
            }
            case 20: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$viewModel", definitionScope);
                checkParameterNotNull("it", parameters);
                usecase.AccountUseCase accountUseCase = (usecase.AccountUseCase) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(usecase.AccountUseCase.class), null);
                usecase.TokenUseCase tokenUseCase = (usecase.TokenUseCase) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(usecase.TokenUseCase.class), null);
                PushTokenStore pushTokenStore = (PushTokenStore) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(PushTokenStore.class), null);
                // The two use cases and the token store are resolved in constructor order;
                // PushTokenStore is the type index 19 builds.
                return new RequestViewModel(accountUseCase, tokenUseCase, pushTokenStore);
            }
            case 21:
                return createCacheHelper((DependencyScope) obj, (InjectionParameters) obj2);
            case 22:
                return createSerializer((DependencyScope) obj, (InjectionParameters) obj2);
            case 23:
                return createSessionStore((DependencyScope) obj, (InjectionParameters) obj2);
            case 24: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$viewModel", definitionScope);
                checkParameterNotNull("it", parameters);
                Application application = (Application) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(Application.class), null);
                SettingsStore settingsStore = (SettingsStore) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(SettingsStore.class), null);
                // Unlike the other view models, this one receives the Application itself,
                // alongside the SettingsStore.
                return new ActionViewModel(application, settingsStore);
            }
            case 25:
                // Index 25 shares createGrpcChannel with indices 1, 7 and 15, so it returns
                // another new GetGRPCChannelImpl.
                return createGrpcChannel((DependencyScope) obj, (InjectionParameters) obj2);
            case 26: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$single", definitionScope);
                checkParameterNotNull("it", parameters);
                // Needs only the RemoteApi, resolved by type as in indices 4, 10 and 18.
                return new profile.ProfileClient((remote.RemoteApi) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(remote.RemoteApi.class), null));
            }
            case 27:
                // Index 27 shares createUserDao with index 13, so each call builds dt_user.db
                // again and wraps it in a new UserLocalSource.
                return createUserDao((DependencyScope) obj, (InjectionParameters) obj2);
            case 28: {
                DependencyScope definitionScope = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                checkParameterNotNull("$this$viewModel", definitionScope);
                checkParameterNotNull("it", parameters);
                PushTokenStore pushTokenStore = (PushTokenStore) definitionScope.resolve(null, Reflection.getOrCreateKotlinClass(PushTokenStore.class), null);
                // The only dependency of this view model is the PushTokenStore from index 19.
                return new SyncViewModel(pushTokenStore);
            }
            default: {
                // Compares two items by their order value.
                OrderedItem first = (OrderedItem) obj;
                // Index 29 and any index without a case arrive here, so both arguments are treated
                // as OrderedItem values rather than a scope and parameters.
                OrderedItem second = (OrderedItem) obj2;
                checkParameterNotNull("o1", first);
                checkParameterNotNull("o2", second);
                // The difference is returned boxed as an Integer: orders 3 and 5 give -2, which is
                // negative because first has the smaller order, and equal orders give 0.
                return first.order - second.order;
            }
        }
    }
}
