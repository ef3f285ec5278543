package com.vivanett.pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.location.*;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import app.config.store.LegacyDispatcher;
import app.crypto.SecretConfig;
import app.pool.SynchronizedPool;
import app.priority.Priority;
import app.startup.AppInitializer;
import app.startup.Initializer;
import app.support.SupportUtils;
import app.webview.WebViewHelper;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void supportUtilsBasics() throws Exception {
        assertEquals("TRuntime.X", SupportUtils.tagFor("X"));
        ShadowLog.setLoggable("TRuntime.T", Log.DEBUG);
        SupportUtils.logDebug("T", "a %s", 1);
        SupportUtils.logError("T", "e", null);
        assertEquals("a 1", ShadowLog.getLogsForTag("TRuntime.T").get(0).msg);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("TRuntime.T").get(1).type);
        NullPointerException npe = assertThrows(NullPointerException.class, () -> SupportUtils.hasRequestBody(null));
        assertTrue(npe.getMessage(), npe.getMessage().matches("Parameter specified as non-null is null: method " + getClass().getName() + "\\.lambda\\$supportUtilsBasics\\$\\d+, parameter method"));
        assertEquals(getClass().getName(), npe.getStackTrace()[0].getClassName());
        assertEquals("x must not be null", assertThrows(NullPointerException.class, () -> SupportUtils.checkNotNullNamed("x", null)).getMessage());
        assertEquals("lateinit property p has not been initialized", assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> SupportUtils.throwUninitialized("p")).getMessage());
        assertTrue(SupportUtils.hasRequestBody("POST") && !SupportUtils.hasRequestBody("HEAD") && SupportUtils.areEqual(null, null));
        assertEquals(-1, SupportUtils.compareInts(1, 2));
        assertEquals("a1", SupportUtils.concat2("a", 1));
        Set<Thread.State> set = EnumSet.of(Thread.State.NEW);
        assertEquals(Thread.State.NEW, SupportUtils.pickEnumEntry(set, Thread.State.NEW, Thread.State.BLOCKED, null, true));
        assertNull(SupportUtils.pickEnumEntry(set, Thread.State.NEW, Thread.State.BLOCKED, Thread.State.BLOCKED, true));
        assertNull(SupportUtils.pickEnumEntry(set, Thread.State.NEW, null, Thread.State.BLOCKED, false));
        assertEquals("compareTo(Ljava/lang/String;)I", SupportUtils.methodDescriptor(String.class.getMethod("compareTo", String.class)));
        assertEquals("adbec", SupportUtils.interleave("abc", "de"));
        assertEquals("Invalid input received", assertThrows(IllegalArgumentException.class, () -> SupportUtils.interleave("a", "bc")).getMessage());
        assertEquals(2, SupportUtils.binarySearchInts(3, 5, new int[]{1, 3, 5}));
        assertEquals(~2, SupportUtils.binarySearchLongs(new long[]{1, 3, 5}, 3, 4));
        assertTrue(SupportUtils.isGetsockNameFailure((AssertionError) new AssertionError("getsockname failed").initCause(new IOException())));
        assertFalse(SupportUtils.isGetsockNameFailure(new AssertionError("getsockname failed")));
    }

    @Test
    public void supportUtilsStreams() throws Exception {
        for (int size : new int[]{0, 128, 100_000}) {
            byte[] data = new byte[size];
            new Random(size).nextBytes(data);
            assertArrayEquals(data, SupportUtils.readFully(new e6.d_2(new ByteArrayInputStream(data))));
        }
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort()); Socket peer = server.accept()) {
            bc.n_2 sink = SupportUtils.buffer(SupportUtils.openSink(client));
            sink.write("ping".getBytes());
            sink.flush();
            bc.e_2 read = new bc.e_2();
            assertEquals(4, SupportUtils.openSource(peer).read(read, 100));
            assertEquals("ping", new String(read.readBytes(4)));
        }
    }

    @Test
    public void supportUtilsViewsAndPermissions() {
        FrameLayout root = new FrameLayout(app), box = new FrameLayout(app);
        View[] items = new View[3];
        root.addView(box);
        for (int i = 0; i < 3; i++) {
            box.addView(items[i] = new View(app));
            items[i].layout(0, i * 10, 10, i * 10 + 10);
        }
        items[2].setId(7);
        assertSame(items[2], SupportUtils.findDescendantById(root, 7));
        assertNull(SupportUtils.findDescendantById(items[0], 7));
        r0.w0_2 state = new r0.w0_2();
        state.itemCount = 10;
        r0.l0_2 lm = new r0.l0_2(box);
        r0.a0_2 helper = new r0.a0_2(lm);
        assertEquals(1, SupportUtils.computeScrollExtent(state, helper, items[1], items[2], lm, false, false));
        assertEquals(0, SupportUtils.computeScrollExtent(state, helper, items[1], items[2], lm, true, false));
        assertEquals(7, SupportUtils.computeScrollExtent(state, helper, items[1], items[2], lm, false, true));
        assertEquals(100, SupportUtils.computeScrollOffset(state, helper, items[0], items[2], lm, true));
        assertEquals(3, SupportUtils.computeScrollRange(state, helper, items[0], items[2], lm, false));
        assertEquals(0, SupportUtils.computeScrollRange(state, helper, null, items[2], lm, false));
        String fine = android.Manifest.permission.ACCESS_FINE_LOCATION;
        assertEquals(-1, SupportUtils.checkPermissionOp(app, fine));
        shadowOf(app).grantPermissions(fine);
        assertEquals(0, SupportUtils.checkPermissionOp(app, fine));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_FINE_LOCATION, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, SupportUtils.checkPermissionOp(app, fine));
    }
}
