package com.quatanix.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import app.config.AppConfigRepository;
import app.di.Container;
import androidx.lifecycle.ViewModelProvider;
import app.dialog.ExternalMessageFragment;
import app.dialog.ProgressFragment;
import app.dialog.PromptFragment;
import app.dialog.StatusFragment;
import app.dispatch.DispatchLambda;
import app.webview.WebViewHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.AppConfigList;
import viewmodel.ActionViewModel;
import viewmodel.MessageViewModel;
import viewmodel.RequestViewModel;
import viewmodel.SettingsViewModel;
import viewmodel.SyncViewModel;

/** The main screen: the app config's layout in a WebView, its dialogs, and the page's texts loaded at start. */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        WebView webView = new WebView(this);
        root.addView(webView);
        setContentView(root);
        // The actions' results, the config prompt, the texts load's progress, and a message stored by the
        // push service (shown when the screen resumes).
        new StatusFragment().attach(this, root);
        PromptFragment prompt = new PromptFragment();
        prompt.attach(this, root);
        ProgressFragment progress = new ProgressFragment();
        progress.attach(this, root);
        new ExternalMessageFragment().attach(this, root);
        // The screen's view models, shared with its fragments; the page's request model is the prompt's own.
        ViewModelProvider models = new ViewModelProvider(this);
        ActionViewModel actionViewModel = models.get(ActionViewModel.class);
        SettingsViewModel settingsViewModel = models.get(SettingsViewModel.class);
        Container container = Container.current();
        AppConfigRepository repository = container.get(AppConfigRepository.class);
        AppConfigList config;
        try {
            config = (AppConfigList) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> repository.loadAppConfig((Continuation) continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        // SyncViewModel is the user model (it extends UserViewModel).
        WebViewHelper.setupWebView(webView, config.layout, actionViewModel, new ViewModelProvider(prompt).get(RequestViewModel.class),
                models.get(MessageViewModel.class), settingsViewModel, models.get(SyncViewModel.class));
        // Loads the texts (blocking until done), then shows the progress finished; a failed load goes to the status dialog.
        try {
            new DispatchLambda(10, settingsViewModel).invoke();
        } catch (RuntimeException e) {
            actionViewModel.settingsData.postValue(e);
        }
        new DispatchLambda(6, progress).invoke();
    }
}
