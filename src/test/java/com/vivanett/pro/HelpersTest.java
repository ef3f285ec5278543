package com.vivanett.pro;

import static app.support.SupportUtils.*;
import static app.webview.WebViewHelper.*;
import static com.bumptech.glide.load.ImageHeaderParser$ImageType.*;
import static java.lang.Thread.State.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.*;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import app.config.store.LegacyDispatcher;
import app.crypto.SecretConfig;
import app.pool.*;
import app.priority.Priority;
import app.startup.*;
import com.bumptech.glide.load.*;
import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.net.*;
import java.nio.*;
import java.nio.channels.FileChannel;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import pipeline.*;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void supportUtilsBasics() throws Exception {
        assertEquals("TRuntime.X", tagFor("X"));
        ShadowLog.setLoggable("TRuntime.T", Log.DEBUG);
        logDebug("T", "a %s", 1);
        logError("T", "e", null);
        assertEquals("a 1", ShadowLog.getLogsForTag("TRuntime.T").get(0).msg);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("TRuntime.T").get(1).type);
        NullPointerException npe = assertThrows(NullPointerException.class, () -> hasRequestBody(null));
        assertTrue(npe.getMessage().matches("Parameter specified as non-null is null: method " + getClass().getName() + "\\.lambda\\$.+, parameter method"));
        assertEquals(getClass().getName(), npe.getStackTrace()[0].getClassName());
        assertEquals("x must not be null", assertThrows(NullPointerException.class, () -> checkNotNullNamed("x", null)).getMessage());
        assertEquals("lateinit property p has not been initialized", assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> throwUninitialized("p")).getMessage());
        assertTrue(hasRequestBody("POST") && !hasRequestBody("HEAD") && areEqual(null, null) && compareInts(1, 2) < 0 && concat2("a", 1).equals("a1"));
        Set<Thread.State> set = EnumSet.of(NEW);
        assertEquals(NEW, pickEnumEntry(set, NEW, BLOCKED, null, true));
        assertNull(pickEnumEntry(set, NEW, BLOCKED, BLOCKED, true));
        assertNull(pickEnumEntry(set, NEW, null, BLOCKED, false));
        assertEquals("compareTo(Ljava/lang/String;)I", methodDescriptor(String.class.getMethod("compareTo", String.class)));
        assertEquals("adbec", interleave("abc", "de"));
        assertEquals("Invalid input received", assertThrows(IllegalArgumentException.class, () -> interleave("a", "bc")).getMessage());
        assertEquals(2, binarySearchInts(3, 5, new int[]{1, 3, 5}));
        assertEquals(~2, binarySearchLongs(new long[]{1, 3, 5}, 3, 4));
        assertTrue(isGetsockNameFailure((AssertionError) new AssertionError("getsockname failed").initCause(new IOException())));
        assertFalse(isGetsockNameFailure(new AssertionError("getsockname failed")));
    }

    @Test
    public void supportUtilsStreams() throws Exception {
        for (int size : new int[]{0, 128, 100_000}) {
            byte[] data = new byte[size];
            new Random(size).nextBytes(data);
            assertArrayEquals(data, readFully(new e6.d_2(new ByteArrayInputStream(data))));
        }
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort()); Socket peer = server.accept()) {
            bc.n_2 sink = buffer(openSink(client));
            sink.write("ping".getBytes());
            sink.flush();
            bc.e_2 read = new bc.e_2();
            assertEquals(4, openSource(peer).read(read, 100));
            assertEquals("ping", new String(read.readBytes(4)));
        }
    }

    @Test
    public void supportUtilsViewsPermissionsRecreator() {
        FrameLayout root = new FrameLayout(app), box = new FrameLayout(app);
        View[] v = new View[3];
        root.addView(box);
        for (int i = 0; i < 3; i++) {
            box.addView(v[i] = new View(app));
            v[i].layout(0, i * 10, 10, i * 10 + 10);
        }
        v[2].setId(7);
        assertSame(v[2], findDescendantById(root, 7));
        assertNull(findDescendantById(v[0], 7));
        r0.w0_2 state = new r0.w0_2();
        state.itemCount = 10;
        r0.l0_2 lm = new r0.l0_2(box);
        r0.a0_2 h = new r0.a0_2(lm);
        assertEquals(1, computeScrollExtent(state, h, v[1], v[2], lm, false, false));
        assertEquals(0, computeScrollExtent(state, h, v[1], v[2], lm, true, false));
        assertEquals(7, computeScrollExtent(state, h, v[1], v[2], lm, false, true));
        assertEquals(100, computeScrollOffset(state, h, v[0], v[2], lm, true));
        assertEquals(3, computeScrollRange(state, h, v[0], v[2], lm, false));
        assertEquals(0, computeScrollRange(state, h, null, v[2], lm, false));
        String fine = android.Manifest.permission.ACCESS_FINE_LOCATION;
        assertEquals(-1, checkPermissionOp(app, fine));
        shadowOf(app).grantPermissions(fine);
        assertEquals(0, checkPermissionOp(app, fine));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_FINE_LOCATION, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, checkPermissionOp(app, fine));
        androidx.lifecycle.v0_2 vm = new androidx.lifecycle.v0_2();
        androidx.lifecycle.SavedStateHandleController controller = new androidx.lifecycle.SavedStateHandleController("k", "h");
        vm.a_3.put("androidx.lifecycle.savedstate.vm.tag", controller);
        v0.d_2 registry = new v0.d_2();
        androidx.lifecycle.w_2 lifecycle = new androidx.lifecycle.w_2(this);
        lifecycle.handleLifecycleEvent(androidx.lifecycle.r0_2.ON_CREATE);
        registerRecreator(vm, registry, lifecycle);
        assertTrue(controller.p && registry.providers.containsKey("k") && registry.recreators.isEmpty());
        lifecycle.handleLifecycleEvent(androidx.lifecycle.r0_2.ON_START);
        assertEquals(1, registry.recreators.size());
    }

    @Test
    public void secretsStopAtTheHiddenAlgorithmNames() {
        String layout = "\0\0\0\4aw==" + android.util.Base64.encodeToString(new byte[32], 2);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        try {
            assertEquals("", decryptSecret(layout));
            assertThrows(NullPointerException.class, new SecretConfig(android.util.Base64.encodeToString(layout.getBytes(), 0), 2)::decryptConfig);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("NoSuchAlgorithmException"));
        assertTrue(assertThrows(RuntimeException.class, () -> hashBytes("x")).getCause() instanceof java.security.NoSuchAlgorithmException);
        assertEquals("p", assertThrows(json.JsonIoException.class, new SecretConfig("p", 3)::construct).getMessage());
        assertEquals("p<p>", new SecretConfig("p", 3) + "" + new SecretConfig("p", 4));
    }

    private static MappedByteBuffer map(ByteBuffer bytes) throws IOException {
        Path path = Files.write(Files.createTempFile("font", ""), bytes.array());
        try (FileChannel channel = FileChannel.open(path)) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, bytes.capacity());
        }
    }

    @Test
    public void webViewHelperUtilities() throws Exception {
        assertTrue(isIpAddress("10.0.0.255") && isIpAddress("::1") && isIpv6Address("[2001:db8::1]"));
        assertFalse(isIpAddress("256.1.1.1") || isIpv6Address("[2001:db8::1"));
        assertEquals(Arrays.asList("1.1.1.1", "1.0.0.1"), getDnsServers());
        assertEquals("??>??>??>", decodeBase64("Pz8-Pz8-Pz8-"));
        assertEquals("hi", decodeBase64Safely("aGk=="));
        assertNull(decodeBase64("a"));
        assertEquals("", decodeBase64Safely("a=="));
        File file = new File(app.getFilesDir(), "index.html");
        writeTextFile(file, "a");
        writeTextFile(file, "b");
        file.setLastModified(1000);
        writeTextFile(file, "b");
        assertEquals(1000, file.lastModified());
        assertEquals("b", new String(Files.readAllBytes(file.toPath())));
        ByteBuffer font = ByteBuffer.allocate(68).putInt(0x10000).putShort((short) 1).putInt(12, 0x6D657461).putInt(20, 28)
                .putInt(40, 1).putInt(44, 0x456D6A69).putInt(48, 28).order(ByteOrder.LITTLE_ENDIAN).putInt(56, 8).putInt(60, 6).putInt(64, 4);
        metadata.MetadataTable table = readEmojiMetadata(map(font));
        assertEquals(64, table.tablePosition);
        assertEquals(60, table.vtableStart);
        assertEquals(6, table.vtableSize);
        font.putInt(12, 0x68656164);
        assertEquals("Cannot read metadata.", assertThrows(IOException.class, () -> readEmojiMetadata(map(font))).getMessage());
        assertNull(createEmojiConfig(app));
        assertNull(createProxy(Runnable.class, null));
        assertEquals("call", ((Callable<?>) createProxy(Callable.class, (proxy, method, args) -> method.getName())).call());
    }

    public static class Target {
        public void boom() throws IOException {
            throw new IOException();
        }
    }

    @Test
    public void legacyDispatcherRoles() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3, 2, 1), "png", png);
        ByteBuffer buffer = ByteBuffer.wrap(png.toByteArray());
        ImageHeaderParser parser = new ImageHeaderParser() {
            public ImageHeaderParser$ImageType getType(ByteBuffer b) {
                return b.getInt() == 0x89504E47 ? PNG : UNKNOWN;
            }

            public int getOrientation(ByteBuffer b, ArrayPool pool) {
                return b.get(1);
            }
        };
        LegacyDispatcher image = new LegacyDispatcher(buffer.position(9), List.of(parser), null);
        assertEquals(PNG, image.getImageType());
        buffer.position(9);
        assertEquals('P', image.getImageOrientation());
        assertEquals(3, image.decodeBitmap(new BitmapFactory.Options()).getWidth());
        Target t = new Target();
        LegacyDispatcher boom = new LegacyDispatcher(null, "boom", new Class[0]), missing = new LegacyDispatcher(null, "none", new Class[0]);
        missing.invokeVoid(t);
        assertTrue(assertThrows(AssertionError.class, () -> missing.invokeChecked(t)).getMessage().startsWith("Method none not supported for object"));
        assertThrows(InvocationTargetException.class, () -> boom.invokeChecked(t));
        assertEquals("Unexpected exception", assertThrows(AssertionError.class, () -> boom.invokeUnchecked(t)).getMessage());
        assertThrows(AssertionError.class, () -> boom.invokeVoid(t));
        assertThrows(IndexOutOfBoundsException.class, () -> new LegacyDispatcher(null, "get", new Class[]{int.class}).invokeUnchecked(new ArrayList<>(), 5));
        assertEquals("[1]", new LegacyDispatcher(String.class, "toString", new Class[0]).invokeUnchecked(List.of(1)));
        assertNull(new LegacyDispatcher(Integer.class, "toString", new Class[0]).resolveMethod(ArrayList.class));
        assertEquals(ArrayList.class, LegacyDispatcher.findPublicMethod(new ArrayList<Object>() {}.getClass(), "size", new Class[0]).getDeclaringClass());
        LegacyDispatcher props = new LegacyDispatcher(0);
        assertEquals("Missing required properties: backendName priority", assertThrows(IllegalStateException.class, props::buildProperties).getMessage());
        props.setBackendName("b");
        props.setPriority(Priority.HIGHEST);
        assertEquals("b", props.buildProperties().backendName);
        LocationManager manager = app.getSystemService(LocationManager.class);
        LegacyDispatcher location = new LegacyDispatcher(app, manager);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        shadowOf(manager).simulateLocation(fix);
        assertNull(new LegacyDispatcher(app, new LocationManager(app, ILocationManager.Stub.asInterface(new android.os.Binder())) {
            public boolean isProviderEnabled(String p) {
                throw new SecurityException();
            }
        }).lastKnownLocation("gps"));
        assertEquals("Failed to get last known location", ShadowLog.getLogsForTag("TwilightManager").get(0).msg);
        assertEquals(fix.getTime(), location.lastKnownLocation(LocationManager.GPS_PROVIDER).getTime());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertNull(location.lastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    static final List<Class<?>> made = new ArrayList<>();

    public static class A implements Initializer<Object> {
        List deps = List.of();

        public Object create(Context context) {
            made.add(getClass());
            return context;
        }

        public List dependencies() {
            return deps;
        }
    }

    public static class B extends A {
        { deps = List.of(A.class); }
    }

    public static class C extends A {
        { deps = List.of(D.class); }
    }

    public static class D extends A {
        { deps = List.of(C.class); }
    }

    @Test
    public void appInitializerRunsDependenciesFirstOnce() {
        Bundle meta = new Bundle();
        for (Class<?> c : List.of(A.class, B.class, String.class)) meta.putString(c.getName(), "androidx.startup");
        meta.putString(C.class.getName(), "other");
        AppInitializer initializer = new AppInitializer(app);
        initializer.discoverAndInitialize(meta);
        assertEquals(List.of(A.class, B.class), made);
        assertSame(app, initializer.initialized.get(B.class));
        meta.putString(C.class.getName(), "androidx.startup");
        Throwable e = assertThrows(RuntimeException.class, () -> new AppInitializer(app).discoverAndInitialize(meta));
        while (e.getCause() != null) e = e.getCause();
        assertTrue(e.getMessage().matches("Cannot initialize .*HelpersTest\\$[CD]\\. Cycle detected\\."));
    }

    @Test
    public void poolsAndExecutors() {
        SynchronizedPool pool = new SynchronizedPool(1);
        Object x = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(x));
        assertEquals("Already in the pool!", assertThrows(IllegalStateException.class, () -> pool.release(x)).getMessage());
        assertFalse(pool.release(new Object()));
        assertSame(x, pool.acquire());
        Thread[] ran = new Thread[1];
        ipc.DirectExecutor.INSTANCE.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        SourceStage source = new SourceStage();
        StageContext context = new StageContext();
        stages.StageTask task = (stages.StageTask) new app.model.RouteFactory(null, null).newInstance(source, context);
        assertTrue(task instanceof app.model.RouteFactory && task.stage == source && task.context == context);
        assertThrows(ClassCastException.class, () -> task.newInstance(new Stage() {}, context));
    }
}
