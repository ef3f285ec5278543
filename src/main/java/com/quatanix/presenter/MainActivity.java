package com.quatanix.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import app.config.AppConfigRepository;
import app.di.Container;
import app.dialog.ExternalMessageFragment;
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

/** The main screen: the app config's layout in a WebView, with the view models from the container. */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        WebView webView = new WebView(this);
        root.addView(webView);
        setContentView(root);
        // Shows a message stored by the push service when the screen resumes.
        new ExternalMessageFragment().attach(this, root);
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
        WebViewHelper.setupWebView(webView, config.layout, container.get(ActionViewModel.class), container.get(RequestViewModel.class),
                container.get(MessageViewModel.class), container.get(SettingsViewModel.class), container.get(SyncViewModel.class));
    }
}
