/*
 * Robolectric tests of the app's wiring: the dependency container, eager instance creation,
 * injection into services, and the main screen's start-up. The container tests check that single
 * definitions return one shared instance, that others return a new instance on each get, and that
 * an unknown type fails with a named message. The screen tests check that MainActivity gets a
 * visible WebView with its interfaces and written page, that an empty layout hides the WebView,
 * and that a message stored in preferences is shown on resume and then removed. The last test uses
 * pushStore as a comparator.
 */
package com.vivanett.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import app.config.AppConfigRepository;
import app.config.GrpcClientHolder;
import app.config.store.LegacyDispatcher;
import app.config2.ConfigClient;
import app.config2.ConfigRepository;
import app.di.Container;
import app.di.ModuleDefinition;
import app.di.factory.InstanceFactory;
import app.webview.WebViewHelper;
import com.quatanix.presenter.MainActivity;
import com.quatanix.presenter.services.DtFirebaseMessagingService;
import com.quatanix.presenter.services.LimiterAndroidService;
import com.quatanix.presenter.services.QSTileService;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Lazy;
import ordering.OrderedItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import viewmodel.ActionViewModel;
import viewmodel.MessageViewModel;
import viewmodel.RequestViewModel;
import viewmodel.SettingsViewModel;
import viewmodel.SyncViewModel;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appContainerResolvesTheDefinitions() {
        Container container = Container.current();
        for (Class<?> type : Arrays.asList(AppConfigRepository.class, GrpcClientHolder.class, ConfigRepository.class, ConfigClient.class,
                ActionViewModel.class, RequestViewModel.class, MessageViewModel.class, SettingsViewModel.class, SyncViewModel.class)) {
            assertNotNull(type.getName(), container.get(type));
        }
        // Two gets return the same repository, so it is held as a single instance; the next line
        // shows SyncViewModel is built anew on each get.
        assertSame(container.get(AppConfigRepository.class), container.get(AppConfigRepository.class));
        assertNotSame(container.get(SyncViewModel.class), container.get(SyncViewModel.class));
        // A type with no definition throws IllegalStateException, and its message names the fully
        // qualified class.
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> container.get(StartTest.class));
        assertEquals("No definition found for type com.vivanett.pro.StartTest", missing.getMessage());
    }

    @Test
    public void eagerInstancesAreCreatedOnce() {
        // A fresh container that shares only the current logger keeps this registration out of the
        // global one.
        Container container = new Container(Container.current().logger);
        AtomicInteger created = new AtomicInteger();
        // The lambda returns the new count, so the first instance built is 1 and any rebuild would
        // be 2 or more.
        InstanceFactory factory = new InstanceFactory((scope, parameters) -> created.incrementAndGet(), true);
        container.registry.register(factory, null, Integer.class);
        LegacyDispatcher eager = new LegacyDispatcher(container);
        ((HashSet) eager.pending).add(factory);
        // The second call must not build again: created stays 1, and get still returns the first
        // instance.
        eager.createEagerInstances();
        eager.createEagerInstances();
        assertEquals(Integer.valueOf(1), container.get(Integer.class));
        assertEquals(1, created.get());
    }

    @Test
    public void servicesInjectFromTheContainer() throws Exception {
        Object[] services = {Robolectric.buildService(LimiterAndroidService.class).get(),
                Robolectric.buildService(QSTileService.class).get(), Robolectric.buildService(DtFirebaseMessagingService.class).get()};
        int injected = 0;
        for (Object service : services) {
            // Kotlin delegated properties compile to fields ending in $delegate; bridge$delegate
            // is skipped, and getValue forces each of the others to resolve through the container.
            for (Field field : service.getClass().getDeclaredFields()) {
                if (field.getName().endsWith("$delegate") && !field.getName().equals("bridge$delegate")) {
                    field.setAccessible(true);
                    assertNotNull(field.getName(), ((Lazy) field.get(service)).getValue());
                    injected++;
                }
            }
        }
        // 8 counts the injected delegates across all three services, so adding or removing one
        // changes this number.
        assertEquals(8, injected);
    }

    @Test
    public void mainScreenLoadsTheLayoutWithTheInterfaces() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = Start.find(activity.getWindow().getDecorView());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertNotNull(org.robolectric.Shadows.shadowOf(webView).getJavascriptInterface("DtExecuteVpnStart"));
        assertNotNull(org.robolectric.Shadows.shadowOf(webView).getJavascriptInterface("DtGetDeviceID"));
        String url = org.robolectric.Shadows.shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/index.html"));
        // The loaded file URL is read back from disk, which shows the layout was written out as
        // index.html and holds the Status heading.
        assertTrue(new String(Files.readAllBytes(new File(new URI(url)).toPath())).contains("<h1>Status</h1>"));
    }

    @Test
    public void emptyLayoutHidesTheWebView() {
        Container container = Container.current();
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewHelper.setupWebView(webView, "", container.get(ActionViewModel.class), container.get(RequestViewModel.class),
                container.get(MessageViewModel.class), container.get(SettingsViewModel.class), container.get(SyncViewModel.class));
        // An empty layout leaves the WebView GONE and registers no "Android" interface.
        assertEquals(View.GONE, webView.getVisibility());
        assertNull(org.robolectric.Shadows.shadowOf(webView).getJavascriptInterface("Android"));
    }

    @Test
    public void storedMessageIsShownOnResumeOnce() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("message", Context.MODE_PRIVATE);
        // These keys in the "message" preferences are what the activity shows when it resumes.
        preferences.edit().putString("EXTERNAL_TITLE_KEY", "Hello").putString("EXTERNAL_MESSAGE_KEY", "Stored text").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The message key is gone after it is shown, so a later resume does not show the dialog
        // again.
        assertNull(preferences.getString("EXTERNAL_MESSAGE_KEY", null));
    }

    @Test
    public void pushStoreOrdersItemsByOrder() {
        List<OrderedItem> items = new ArrayList<>(Arrays.asList(new OrderedItem(7), new OrderedItem(3), new OrderedItem(5)));
        // pushStore is called as a comparator returning an Integer; orders 7, 3, 5 sort to 3, 5,
        // 7.
        items.sort((first, second) -> (Integer) ModuleDefinition.pushStore.invoke(first, second));
        assertEquals(Arrays.asList(3, 5, 7), Arrays.asList(items.get(0).order, items.get(1).order, items.get(2).order));
    }
}
