/*
 * Robolectric tests that run the app's services and receivers: the hotspot proxy, boot restart,
 * push messages and token upload, VPN start with its data limiter, the quick settings tile and the
 * VPN callbacks. TrafficStats is shadowed by Traffic for the whole class, and Vpn replaces the VPN
 * service's device calls. State that outlives a test includes the "tunnel" preferences, Container
 * singletons, V2RayServiceManager.v2rayPoint and Session.userId, which the push test clears at its
 * end. Asynchronous effects are polled with await, and main-looper work is flushed with
 * ShadowLooper.
 */
package com.vivanett.pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.service.quicksettings.Tile;
import app.di.Container;
import app.dispatch.DispatchLambda;
import app.user.entity.UserEntity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.mirarex.service.HotSpotService;
import com.quatanix.presenter.services.BootCompletedReceiver;
import com.quatanix.presenter.services.DtFirebaseMessagingService;
import com.quatanix.presenter.services.LimiterAndroidService;
import com.quatanix.presenter.services.QSTileService;
import com.sun.net.httpserver.HttpServer;
import com.v2ray.ang.service.V2RayServiceManager;
import com.v2ray.ang.service.V2RayVpnService;
import io.grpc.StatusRuntimeException;
import ipc.V2RayCallbacks;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;
import localconfig.ConfigLocalSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import server.ConfigServer;
import session.Session;
import tiles.TileRepository;
import tunnel.Tunnel;
import usecase.AccountUseCase;
import usecase.TokenUseCase;
import viewmodel.ActionViewModel;

/**
 * The shadow applies to every test here, so any traffic read sees the growing byte counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServicesTest.Traffic.class)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the "on" flag that the boot receiver reads and the limiter clears.
     */
    private final SharedPreferences tunnelState = app.getSharedPreferences("tunnel", Context.MODE_PRIVATE);

    @Test
    public void hotspotProxiesALoopbackClientUntilStopped() throws Exception {
        // Port 0 picks a free ephemeral port; the handler answers every path with "hello".
        HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        site.start();
        // Binding port 0 and closing again yields a free port number to hand to the service.
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        HotSpotService idle = Robolectric.buildService(HotSpotService.class).create().get();
        // A null intent starts no proxy and shows no foreground notification.
        idle.onStartCommand(null, 0, 1);
        assertNull(shadowOf(idle).getLastForegroundNotification());

        ServiceController<HotSpotService> hotspot = Robolectric.buildService(HotSpotService.class,
                new Intent("HOTSPOT_START_SERVICE").putExtra("PROXY_SERVER_PORT_KEY", port)).create().startCommand(0, 1);
        Notification notification = shadowOf(hotspot.get()).getLastForegroundNotification();
        String lines = notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
        // Each line must be an address with the port and must not start with 127; the pattern also
        // accepts no lines at all.
        assertTrue(lines, lines.matches("((?!127\\.)[\\d.]+:" + port + "\n?)*"));
        assertEquals("PARAR", notification.actions[0].title);
        assertTrue(HotSpotService.Companion.getRunning());
        // A second start command while already running must leave the proxy serving.
        hotspot.startCommand(0, 2);
        try (Socket client = new Socket("127.0.0.1", port)) {
            // An absolute URL in the request line tells the proxy where to forward the request.
            client.getOutputStream().write(("GET http://127.0.0.1:" + site.getAddress().getPort() + "/ HTTP/1.1\r\nHost: x\r\n\r\n").getBytes());
            String answer = new String(client.getInputStream().readAllBytes());
            assertTrue(answer, answer.startsWith("HTTP/1.1 200") && answer.endsWith("hello"));
        }
        // The stop action makes the service stop itself before destroy runs.
        hotspot.withIntent(new Intent("HOTSPOT_STOP_SERVICE")).startCommand(0, 3).destroy();
        site.stop(0);
        assertTrue(shadowOf(hotspot.get()).isStoppedBySelf());
        assertFalse(HotSpotService.Companion.getRunning());
        // Address reuse keeps lingering connections from blocking the bind, so bind throws only if
        // the proxy still listens on the port.
        free = new ServerSocket();
        free.setReuseAddress(true);
        free.bind(new InetSocketAddress(port));
        free.close();
    }

    @Test
    public void bootRestartsTheTunnelLeftOn() {
        // commit writes synchronously, so the receiver sees the flag at once.
        tunnelState.edit().putBoolean("on", true).commit();
        // The screen-on call and the boot broadcast together start exactly two services, checked
        // in order below.
        new BootCompletedReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertEquals(V2RayVpnService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(LimiterAndroidService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // No third service was started.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void pushMessageIsShownAndStoredAndTokenSentForTheUser() throws Exception {
        ConfigServer server = new ConfigServer("services-test");
        // The property is set after the server is created but before any client is taken from
        // Container.
        System.setProperty("config.server", "services-test");
        DtFirebaseMessagingService service = Robolectric.buildService(DtFirebaseMessagingService.class).create().get();
        // This message has no title; the count below shows it left no notification.
        service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_MESSAGE).putExtra("message", "untitled"), 0, 1);
        service.onStartCommand(new Intent(FirebaseMessagingService.ACTION_MESSAGE)
                .putExtra("title", "<b>Hi</b>").putExtra("message", "A &amp; B"), 0, 2);
        SharedPreferences stored = app.getSharedPreferences("message", Context.MODE_PRIVATE);
        // The message is stored off the calling thread, so poll until it appears.
        await(() -> stored.getString("EXTERNAL_MESSAGE_KEY", null) != null);
        // The stored title keeps its markup.
        assertEquals("<b>Hi</b>", stored.getString("EXTERNAL_TITLE_KEY", null));
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        assertEquals(1, notifications.size());
        // The notification id is the hash code of the decoded message text.
        Notification shown = notifications.getNotification("A & B".hashCode());
        // The shown title has its markup removed, and the shown text has its entity decoded.
        assertEquals("Hi", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A & B", shown.extras.getString(Notification.EXTRA_TEXT));

        AccountUseCase account = Container.current().get(AccountUseCase.class);
        account.saveUser(new UserEntity(1, "ana", "pw", "u-1"));
        // The server has no account for "ana" yet, so the check fails with a gRPC error.
        assertThrows(StatusRuntimeException.class, account::checkUser);
        // Only one token reaches the server in the end, so this one, sent before the user was
        // checked, is not uploaded.
        service.onNewToken("anonymous");
        server.accounts.put("ana", "active");
        account.checkUser();
        service.onNewToken("t1");
        await(() -> !server.tokens.isEmpty());
        server.stop();
        // Session.userId is static, so it is cleared to keep this user out of later tests.
        Session.userId = null;
        assertEquals(1, server.tokens.size());
        // The upload carries the user name "ana", not the stored id "u-1".
        assertTrue(server.tokens.get(0), server.tokens.get(0).contains("\"userId\":\"ana\",\"token\":\"t1\""));
    }

    @Test
    public void vpnStartRunsTheDefaultConfigAndTheLimiterThatStopsItAtTheLimit() throws Exception {
        TokenUseCase configs = Container.current().get(TokenUseCase.class);
        ((ConfigLocalSource) configs).database.openHelper.getWritableDatabase().execSQL("INSERT INTO `config` (`cid`,`content`) VALUES (4, '{\"outbounds\":[]}')");
        configs.setDefaultConfig(4);
        Container.current().get(ActionViewModel.class).startVpn();
        // The stored content reaches the running core unchanged.
        assertEquals("{\"outbounds\":[]}", V2RayServiceManager.v2rayPoint.configureFileContent);
        assertEquals(V2RayVpnService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent limiter = shadowOf(app).getNextStartedService();
        // Runs the limiter with the exact intent the start produced.
        LimiterAndroidService service = Robolectric.buildService(LimiterAndroidService.class, limiter).create().startCommand(0, 1).get();
        // Rx reads grow by 1 GiB each, so the limiter soon reaches its limit and stops itself.
        await(() -> shadowOf(service).isStoppedBySelf());
        ShadowLooper.idleMainLooper();
        // The default is true, so false proves the flag was written as off.
        assertFalse(tunnelState.getBoolean("on", true));
        assertFalse(registered(services.LimiterReceiver.class));
        service.shutdown();
    }

    @Test
    public void tileShowsAndTogglesTheTunnel() {
        QSTileService tile = Robolectric.buildService(QSTileService.class).create().get();
        // No tunnel is running yet, so the tile starts inactive.
        tile.onStartListening();
        ShadowLooper.idleMainLooper();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        // Marks the content so the click can be seen replacing it.
        V2RayServiceManager.v2rayPoint.configureFileContent = "earlier";
        tile.onClick();
        ShadowLooper.idleMainLooper();
        // The click replaced the earlier content with an empty one and started the VPN service.
        assertEquals("", V2RayServiceManager.v2rayPoint.configureFileContent);
        assertEquals(V2RayVpnService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // A running Vpn service switches the tile to active.
        Vpn vpn = Robolectric.buildService(Vpn.class).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals("DISCONNECTED", tile.getQsTile().getLabel());
        // Kind 8 on the tile yields a TileRepository holding the same active state.
        assertEquals(Tile.STATE_ACTIVE, ((TileRepository) new DispatchLambda(8, tile).invoke()).state);
        tile.onClick();
        ShadowLooper.idleMainLooper();
        // A second click stops the core and the tile turns inactive.
        assertFalse(V2RayServiceManager.isRunning());
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        tile.onStopListening();
        // A repeated stop must not fail once the receiver is already gone.
        tile.onStopListening();
        assertFalse(registered(services.TileReceiver.class));
        vpn.onDestroy();
    }

    @Test
    public void vpnCallbacksReachTheRunningService() {
        V2RayCallbacks callbacks = new V2RayCallbacks();
        // Starting the service calls setupVpn and starts the Tunnel taken from Container.
        Vpn vpn = Robolectric.buildService(Vpn.class).create().startCommand(0, 1).get();
        assertEquals(1, vpn.setups);
        assertTrue(Container.current().get(Tunnel.class).isRunning());
        // protect reaches the running service and returns its answer, false.
        assertFalse(callbacks.protect(7));
        assertEquals(7, vpn.protectedSocket);
        // shutdown returns 0 while a service runs and makes it stop itself.
        assertEquals(0L, callbacks.shutdown());
        assertTrue(shadowOf(vpn).isStoppedBySelf());
        vpn.onDestroy();
        // With no service running, setup and shutdown return -1 and protect returns true.
        assertEquals(-1L, callbacks.setup(""));
        assertEquals(-1L, callbacks.shutdown());
        assertTrue(callbacks.protect(7));
    }

    // establish and protect need a device.
    public static class Vpn extends V2RayVpnService {
        /**
         * Counts setupVpn calls; the callbacks test expects exactly one after a start.
         */
        int setups;
        /**
         * Records the last socket passed to protect, which stays unprotected.
         */
        int protectedSocket;

        @Override
        public void setupVpn() {
            setups++;
        }

        @Override
        public boolean protect(int socket) {
            protectedSocket = socket;
            return false;
        }
    }

    // Each read adds the asset's data_limit (1 GiB).
    @Implements(TrafficStats.class)
    public static class Traffic {
        /**
         * A running total kept across tests, since the field is static.
         */
        private static long bytes;

        @Implementation
        protected static long getUidRxBytes(int uid) {
            // 1L << 30 = 1073741824, so the first read returns 1 GiB, the next 2 GiB, and so on.
            return bytes += 1L << 30;
        }

        @Implementation
        protected static long getUidTxBytes(int uid) {
            // Only received bytes ever grow.
            return 0;
        }
    }

    /**
     * True if any receiver registered now is an instance of the given class.
     */
    private boolean registered(Class<? extends BroadcastReceiver> type) {
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(wrapper -> type.isInstance(wrapper.broadcastReceiver));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each 20 ms sleep and fails with "timed out" once 10 seconds
        // pass.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}
