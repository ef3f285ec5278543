/*
 * Robolectric tests of WebViewHelper.setupWebView and of every JavaScript interface it registers,
 * run against a WebView on a plain Activity. Each test calls interfaces by reflection and checks
 * their answers along with what they change: started activities and services, shared preferences,
 * database rows, view-model values and server maps. Before each test a ConfigServer named
 * "web-test" is made the target of the GetGRPCChannelImpl.SERVER property; after the test the
 * server is stopped, the property cleared and the static hotspot running flag reset. JUnit builds
 * a new instance per test, so the fields' activity, WebView and view models are fresh each time,
 * and they are built before setUp.
 */
package com.vivanett.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import app.di.Container;
import app.log.Logger;
import app.webview.WebViewHelper;
import bridge.AndroidBridge;
import chrome.ChromeClient;
import client.PageClient;
import com.google.gson.JsonParser;
import com.mirarex.service.HotSpotService;
import com.quatanix.data.repository.GetGRPCChannelImpl;
import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Method;
import kotlin.Unit;
import localconfig.ConfigLocalSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import server.ConfigServer;
import settings.SettingsStore;
import usecase.TokenUseCase;
import viewmodel.ActionViewModel;
import viewmodel.MessageViewModel;
import viewmodel.RequestViewModel;
import viewmodel.SettingsViewModel;
import viewmodel.SyncViewModel;

@RunWith(RobolectricTestRunner.class)
public class WebInterfacesTest {
    private final Container container = Container.current();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final WebView webView = new WebView(activity);
    private final ActionViewModel main = container.get(ActionViewModel.class);
    private final RequestViewModel config = container.get(RequestViewModel.class);
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        // The property is set before the server is built and before any call reaches it, so the
        // interfaces talk to this server.
        System.setProperty(GetGRPCChannelImpl.SERVER, "web-test");
        server = new ConfigServer("web-test");
        // Running setup here means every test starts with the page loaded and the interfaces
        // registered on webView.
        setup(webView, "<p>page</p>");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(GetGRPCChannelImpl.SERVER);
        // The running flag lives on the companion object and outlives the test, so
        // deviceInterfaces' true value is cleared here.
        HotSpotService.Companion.setRunning(false);
    }

    private void setup(WebView view, String html) {
        WebViewHelper.setupWebView(view, html, main, config, container.get(MessageViewModel.class),
                container.get(SettingsViewModel.class), container.get(SyncViewModel.class));
    }

    private Object call(String name, Object... args) throws Exception {
        Object target = shadowOf(webView).getJavascriptInterface(name);
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return method.invoke(target, args);
            }
        }
        throw new AssertionError(name);
    }

    private String started() {
        // Each read removes the intent it returns. The format matches Start's: "action data" for
        // an implicit intent, the class name for an explicit one.
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        return intent.getAction() != null ? intent.getAction() + " " + intent.getData() : intent.getComponent().getClassName();
    }

    @Test
    public void setupWebViewShowsThePageWithItsInterfaces() throws Exception {
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") instanceof AndroidBridge);
        assertTrue(shadowOf(webView).getWebViewClient() instanceof PageClient);
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof ChromeClient);
        // The page is written to index.html in the app's data directory and loaded by its file
        // URL.
        File index = new File(activity.getDataDir(), "index.html");
        assertEquals("file://" + index, shadowOf(webView).getLastLoadedUrl());
        // With the same html the file is not rewritten, so its modification time stays 1000;
        // different html does rewrite it.
        index.setLastModified(1000);
        setup(webView, "<p>page</p>");
        assertEquals(1000, index.lastModified());
        setup(webView, "<p>other</p>");
        assertEquals("<p>other</p>", new String(Files.readAllBytes(index.toPath())));
        // A directory now sits at the file's path, so writing fails and the toast reports it.
        index.delete();
        new File(index, "child").mkdirs();
        setup(webView, "<p>page</p>");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Unable to create index.html file"));
        WebView hidden = new WebView(activity);
        // A null layout hides the WebView just as an empty one does.
        setup(hidden, null);
        assertEquals(View.GONE, hidden.getVisibility());
    }

    @Test
    public void configInterfaces() throws Exception {
        // The database is reached through the TokenUseCase binding, cast to ConfigLocalSource. Two
        // configs and a version row are inserted directly.
        SQLiteDatabase db = ((ConfigLocalSource) container.get(TokenUseCase.class)).database.openHelper.getWritableDatabase();
        db.execSQL("INSERT INTO `config` (`cid`,`content`) VALUES (?,?),(?,?)", new Object[] {1, "a", 2, "b"});
        db.execSQL("INSERT INTO `version` (`vid`,`value`) VALUES (?,?)", new Object[] {1000, 7});
        assertEquals("[\"a\",\"b\"]", call("DtGetConfigs"));
        // No config has id 3, so the call answers false; id 2 exists, and after selecting it the
        // default is "b".
        assertEquals(false, call("DtSetConfig", 3L));
        assertEquals(true, call("DtSetConfig", 2L));
        assertEquals("b", call("DtGetDefaultConfig"));
        // 7 is the value stored in the version row with vid 1000.
        assertEquals(7, call("DtGetLocalConfigVersion"));
        call("DtExecuteDialogConfig");
        // Idling lets the posted request reach requestData, whose value becomes Unit.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Unit.INSTANCE, config.requestData.getValue());
        call("DtExecuteVpnStop");
        // The default of true means false here proves the flag was written as false.
        assertFalse(activity.getSharedPreferences("tunnel", 0).getBoolean("on", true));
    }

    @Test
    public void userInterfaces() throws Exception {
        assertEquals("ana", call("DtUsername", "ana"));
        assertEquals("secret", call("DtPassword", "secret"));
        assertEquals("u-1", call("DtUuid", "u-1"));
        // A null argument leaves the name unchanged and returns the stored "ana".
        assertEquals("ana", call("DtUsername", (Object) null));
    }

    @Test
    public void mainInterfaces() throws Exception {
        call("DtExecuteVpnStart");
        // The default of false means true proves VPN start wrote the flag.
        assertTrue(activity.getSharedPreferences("tunnel", 0).getBoolean("on", false));
        assertEquals("com.v2ray.ang.service.V2RayVpnService", shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        // The VPN service is only recorded as started and is never run, so the state stays
        // DISCONNECTED.
        assertEquals("DISCONNECTED", call("DtGetVpnState"));
        container.get(Logger.class).logDebug("line one");
        assertTrue(((String) call("DtGetLogs")).contains("\"line one\""));
        call("DtShowLoggerDialog");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((String) main.settingsData.getValue()).contains("line one"));
        call("DtClearLogs");
        assertEquals("[]", call("DtGetLogs"));
        // The server offers release 99 for this package; the answer carries its notes, and the
        // store page is opened for the package.
        server.releases.put(activity.getPackageName(), new ConfigServer.Release(99, "notes", ""));
        assertTrue(((String) call("DtStartAppUpdate")).contains("\"notes\""));
        assertEquals("android.intent.action.VIEW market://details?id=" + activity.getPackageName(), started());
        call("DtUsername", "ana");
        // The account is keyed by the username set just above, which DtStartCheckUser looks up.
        server.accounts.put("ana", "{\"active\":true}");
        assertEquals("{\"active\":true}", call("DtStartCheckUser"));
    }

    @Test
    public void textInterface() throws Exception {
        container.get(SettingsStore.class).putText("hello", "Olá");
        assertEquals("Olá", call("DtTranslateText", "hello"));
        // An unknown key comes back unchanged.
        assertEquals("bye", call("DtTranslateText", "bye"));
    }

    @Test
    public void appInterfaces() throws Exception {
        // 1073741824 is 1024 × 1024 × 1024 bytes, the dataLimit the app config gives.
        assertEquals(1073741824L, JsonParser.parseString((String) call("DtGetAppConfig")).getAsJsonObject().get("dataLimit").getAsLong());
        assertEquals(true, call("DtCleanApp"));
        // The shadow records that the app's user data was cleared.
        assertTrue(shadowOf(activity.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
        call("DtIgnoreBatteryOptimizations");
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS + " package:" + activity.getPackageName(), started());
        call("DtStartApnActivity");
        // The APN intent carries no data, so it formats as "null".
        assertEquals(Settings.ACTION_APN_SETTINGS + " null", started());
        call("DtStartRadioInfoActivity");
        assertEquals("com.android.phone.settings.RadioInfo", started());
        call("DtStartWebViewActivity");
        assertEquals(Settings.ACTION_WEBVIEW_SETTINGS + " null", started());
    }

    @Test
    public void deviceInterfaces() throws Exception {
        // ANDROID_ID is set in secure settings so that the device ID answer is known.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        assertEquals("device-1", call("DtGetDeviceID"));
        String ip = (String) call("DtGetLocalIP");
        // Without a network address the answer may be null; otherwise it must be an IP address.
        assertTrue(ip, ip == null || WebViewHelper.isIpAddress(ip));
        assertTrue(((String) call("DtGetNetworkData")).startsWith("{\"connected\":true"));
        assertTrue((int) call("DtGetStatusBarHeight") > 0 && (int) call("DtGetNavigationBarHeight") > 0);
        call("DtOpenExternalUrl", "https://example.org/");
        assertEquals("android.intent.action.VIEW https://example.org/", started());
        call("DtStartHotSpotService", 8080);
        // The port reaches the hotspot service in the PROXY_SERVER_PORT_KEY extra.
        assertEquals(8080, shadowOf(activity.getApplication()).getNextStartedService().getIntExtra("PROXY_SERVER_PORT_KEY", 0));
        call("DtStopHotSpotService");
        // Stopping is a start intent with the action HOTSPOT_STOP_SERVICE, not a stopService call.
        assertEquals("HOTSPOT_STOP_SERVICE", shadowOf(activity.getApplication()).getNextStartedService().getAction());
        HotSpotService.Companion.setRunning(true);
        assertEquals(true, call("DtGetStatusHotSpotService"));
        // The traffic totals set on the shadow come back as longs: 300 downloaded and 200
        // uploaded.
        ShadowTrafficStats.setTotalRxBytes(300);
        ShadowTrafficStats.setTotalTxBytes(200);
        assertEquals(300L, call("DtGetNetworkDownloadBytes"));
        assertEquals(200L, call("DtGetNetworkUploadBytes"));
    }
}
