/*
 * Robolectric tests of assorted helpers: the static SupportUtils and WebViewHelper functions,
 * LegacyDispatcher in its several constructor forms, the startup initializer, a synchronized pool,
 * a direct executor and a stage factory. Each test feeds small hand-built inputs and checks the
 * exact return value or failure message. fails is the shared shortcut that asserts a throw and
 * returns its message. The static made list collects initializer classes in creation order and is
 * read by the initializer test.
 */
package com.vivanett.pro;

import static android.location.LocationManager.GPS_PROVIDER;
import static app.support.SupportUtils.*;
import static app.webview.WebViewHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.location.*;
import android.os.*;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.*;
import app.config.store.LegacyDispatcher;
import app.crypto.SecretConfig;
import app.startup.*;
import com.bumptech.glide.load.*;
import java.io.*;
import java.math.RoundingMode;
import java.net.*;
import java.nio.*;
import java.nio.channels.FileChannel;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    final android.app.Application cx = RuntimeEnvironment.getApplication();
    /**
     * The empty parameter-type list, for dispatchers that look up methods taking no arguments.
     */
    static final Class[] NONE = {};

    static String fails(Class<? extends Throwable> type, ThrowingRunnable run) {
        return assertThrows(type, run).getMessage();
    }

    @Test
    public void supportUtilsBasics() throws Exception {
        // logDebug logs under the tag with this prefix. Making that tag loggable at debug lets the
        // format arguments be applied and the line recorded, giving a 1.
        ShadowLog.setLoggable("TRuntime.T", android.util.Log.DEBUG);
        logDebug("T", "a %s", 1);
        assertEquals("a 1", ShadowLog.getLogsForTag("TRuntime.T").get(0).msg);
        // A null method name fails Kotlin's null check. Its message names the calling lambda, and
        // its trace is trimmed so that the first frame belongs to this test class.
        NullPointerException npe = assertThrows(NullPointerException.class, () -> hasRequestBody(null));
        assertTrue(npe.getMessage().matches("Parameter specified as non-null is null: method " + getClass().getName() + "\\.lambda\\$.+, parameter method"));
        assertEquals(getClass().getName(), npe.getStackTrace()[0].getClassName());
        assertEquals("lateinit property p has not been initialized", fails(RuntimeException.class, () -> throwUninitialized("p")));
        assertTrue(hasRequestBody("POST") && !hasRequestBody("HEAD") && compareInts(1, 2) < 0);
        assertNull(pickEnumEntry(EnumSet.of(RoundingMode.UP), RoundingMode.UP, RoundingMode.DOWN, RoundingMode.DOWN, true));
        assertEquals("compareTo(Ljava/lang/String;)I", methodDescriptor(String.class.getMethod("compareTo", String.class)));
        // interleave takes characters alternately from the two strings, so abc and de give a, d,
        // b, e, c; a second string longer than the first is rejected.
        assertEquals("adbec", interleave("abc", "de"));
        assertEquals("Invalid input received", fails(IllegalArgumentException.class, () -> interleave("a", "bc")));
        // binarySearchInts finds 5 at index 2. For binarySearchLongs, 4 falls between 3 and 5, so
        // the result is the complement of insertion point 2.
        assertEquals(2, binarySearchInts(3, 5, new int[]{1, 3, 5}));
        assertEquals(~2, binarySearchLongs(new long[]{1, 3, 5}, 3, 4));
        // An AssertionError with this message and an IOException as its cause is recognised.
        assertTrue(isGetsockNameFailure((AssertionError) new AssertionError("getsockname failed").initCause(new IOException())));
    }

    @Test
    public void supportUtilsStreams() throws Exception {
        // Sizes 0, 128 and 100000 cover an empty stream and growing inputs, and seeding Random
        // with the size keeps the data repeatable.
        for (int size : new int[]{0, 128, 100_000}) {
            byte[] data = new byte[size];
            new Random(size).nextBytes(data);
            assertArrayEquals(data, readFully(new e6.d_2(new ByteArrayInputStream(data))));
        }
        // A loopback pair with backlog 1 connects before accept. Four bytes flushed through the
        // client sink arrive at the peer's source, whose read asks for up to 9 and returns 4.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort()); Socket peer = server.accept()) {
            okio.RealBufferedSink sink = buffer(openSink(client));
            sink.write("ping".getBytes());
            sink.flush();
            okio.Buffer read = new okio.Buffer();
            assertEquals(4, openSource(peer).read(read, 9));
            assertEquals("ping", new String(read.readBytes(4)));
        }
    }

    @Test
    public void supportUtilsViewsPermissionsRecreator() {
        // Three 10-pixel views stacked at 0, 10 and 20 give the scroll helpers known bounds, and
        // the state reports 10 items.
        FrameLayout box = new FrameLayout(cx);
        View[] v = new View[3];
        for (int i = 0; i < 3; i++) {
            box.addView(v[i] = new View(cx));
            v[i].layout(0, i * 10, 10, i * 10 + 10);
        }
        v[2].setId(7);
        assertSame(v[2], findDescendantById(box, 7));
        r0.w0_2 state = new r0.w0_2();
        state.itemCount = 10;
        r0.l0_2 lm = new r0.l0_2(box);
        androidx.recyclerview.widget.OrientationHelper h = new androidx.recyclerview.widget.OrientationHelper(lm);
        assertEquals(7, computeScrollExtent(state, h, v[1], v[2], lm, false, true));
        assertEquals(100, computeScrollOffset(state, h, v[0], v[2], lm, true));
        assertEquals(3, computeScrollRange(state, h, v[0], v[2], lm, false));
        String fine = android.Manifest.permission.ACCESS_FINE_LOCATION;
        // checkPermissionOp gives -1 without the permission and 0 once it is granted. It gives -2
        // when the matching app op is set to ignored (mode 1) for this uid and package.
        assertEquals(-1, checkPermissionOp(cx, fine));
        shadowOf(cx).grantPermissions(fine);
        assertEquals(0, checkPermissionOp(cx, fine));
        shadowOf(cx.getSystemService(AppOpsManager.class)).setMode("android:fine_location", android.os.Process.myUid(), cx.getPackageName(), 1);
        assertEquals(-2, checkPermissionOp(cx, fine));
        // A view model holds a SavedStateHandleController under the saved-state tag. Registering
        // the recreator while the lifecycle is only created sets controller.p and leaves the
        // counter at 0; reaching started raises the counter in the overriding method to 1.
        ViewModel vm = new ViewModel();
        var controller = new SavedStateHandleController("k", "h");
        vm.a_3.put("androidx.lifecycle.savedstate.vm.tag", controller);
        int[] recreators = {0};
        androidx.savedstate.SavedStateRegistry registry = new androidx.savedstate.SavedStateRegistry() {
            @Override
            public void d() {
                recreators[0]++;
            }
        };
        LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        lifecycle.handleLifecycleEvent(r0_2.ON_CREATE);
        registerRecreator(vm, registry, lifecycle);
        assertTrue(controller.p && recreators[0] == 0);
        lifecycle.handleLifecycleEvent(r0_2.ON_START);
        assertEquals(1, recreators[0]);
    }

    @Test
    public void secretsStopAtTheHiddenAlgorithmNames() {
        // The input follows the layout the decryption reads, ending in 32 zero bytes encoded as
        // Base64. The hidden algorithm names make the cipher lookup fail, which is printed to
        // stderr and yields empty text, so stderr is captured here and restored in finally.
        String layout = "\0\0\0\4aw==" + android.util.Base64.encodeToString(new byte[32], 2);
        PrintStream err = System.err;
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        try {
            assertEquals("", decryptSecret(layout));
            // Base64-wrapped again and given to SecretConfig, the same input ends in a
            // NullPointerException.
            assertThrows(NullPointerException.class, new SecretConfig(android.util.Base64.encodeToString(layout.getBytes(), 0), 2)::decryptConfig);
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("NoSuchAlgorithmException"));
        // construct fails with the raw value p as its message. The string form depends on the
        // second argument: 3 gives p and 4 gives p in angle brackets.
        assertEquals("p", fails(com.google.gson.JsonIOException.class, new SecretConfig("p", 3)::construct));
        assertEquals("p<p>", new SecretConfig("p", 3) + "" + new SecretConfig("p", 4));
    }

    /**
     * Writes the bytes to a temp file and maps them read-only; a mapped buffer stays valid after
     * its channel closes.
     */
    static MappedByteBuffer map(ByteBuffer bytes) throws IOException {
        try (FileChannel channel = FileChannel.open(Files.write(Files.createTempFile("f", ""), bytes.array()))) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, bytes.capacity());
        }
    }

    @Test
    public void webViewHelperUtilities() throws Exception {
        // A dotted quad above 255 and an unclosed bracket are rejected, while a bracketed IPv6
        // address is accepted by isIpv6Address.
        assertTrue(isIpAddress("10.0.0.255") && isIpAddress("::1") && isIpv6Address("[2001:db8::1]"));
        assertFalse(isIpAddress("256.1.1.1") || isIpv6Address("[2001:db8::1"));
        assertEquals(Arrays.asList("1.1.1.1", "1.0.0.1"), getDnsServers());
        // decodeBase64 accepts the URL-safe alphabet with - in place of +. decodeBase64Safely
        // tolerates extra padding and gives empty text for a too-short input.
        assertEquals("??>??>??>", decodeBase64("Pz8-Pz8-Pz8-"));
        assertEquals("hi", decodeBase64Safely("aGk=="));
        assertEquals("", decodeBase64Safely("a=="));
        File file = new File(cx.getFilesDir(), "index.html");
        // The second write replaces the first content rather than appending to it.
        writeTextFile(file, "a");
        writeTextFile(file, "b");
        assertEquals("b", new String(Files.readAllBytes(file.toPath())));
        // The header fields are written big-endian and, after order changes, the metadata fields
        // from offset 56 little-endian. The expected sum is 64 + 60 + 6 = 130. Zeroing the int at
        // 12 then makes the read fail with Cannot read metadata.
        ByteBuffer font = ByteBuffer.allocate(68).putShort(4, (short) 1).putInt(12, 0x6D657461).putInt(20, 28).putInt(40, 1)
                .putInt(44, 0x456D6A69).putInt(48, 28).order(ByteOrder.LITTLE_ENDIAN).putInt(56, 8).putInt(60, 6).putInt(64, 4);
        androidx.emoji2.text.flatbuffer.MetadataList table = readEmojiMetadata(map(font));
        assertEquals(64 + 60 + 6, table.tablePosition + table.vtableStart + table.vtableSize);
        font.putInt(12, 0);
        assertEquals("Cannot read metadata.", fails(IOException.class, () -> readEmojiMetadata(map(font))));
        assertNull(createEmojiConfig(cx));
        // A proxy routes every call, toString included, to the handler, which here returns the
        // method name.
        assertEquals("toString", createProxy(Runnable.class, (p, m, a) -> m.getName()).toString());
    }

    @Test
    public void legacyDispatcherRoles() throws Exception {
        var png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3, 2, 1), "png", png);
        ByteBuffer buffer = ByteBuffer.wrap(png.toByteArray());
        // A stub parser that reports PNG when the buffer's next int matches the checked value, and
        // returns the byte at index 1 as the orientation.
        ImageHeaderParser parser = new ImageHeaderParser() {
            public ImageHeaderParser$ImageType getType(ByteBuffer b) {
                return b.getInt() == 0x89504E47 ? ImageHeaderParser$ImageType.PNG : null;
            }

            public int getOrientation(ByteBuffer b, app.pool.ArrayPool pool) {
                return b.get(1);
            }
        };
        var image = new LegacyDispatcher(buffer.position(9), List.of(parser), null);
        assertEquals(ImageHeaderParser$ImageType.PNG, image.getImageType());
        buffer.position(9);
        assertEquals('P', image.getImageOrientation());
        // With no options, decoding gives back the 3-by-2 image written above.
        assertEquals(3, image.decodeBitmap(null).getWidth());
        Object t = Runnable.class; // its newInstance throws a checked InstantiationException, its wait a runtime exception
        // For a method that does not exist, invokeVoid returns quietly, while invokeChecked fails
        // with a message that names the method.
        var none = new LegacyDispatcher(null, "none", NONE);
        none.invokeVoid(t);
        assertTrue(fails(AssertionError.class, () -> none.invokeChecked(t)).startsWith("Method none not supported"));
        // A checked exception from the invoked method becomes an AssertionError, while a runtime
        // one, here from wait without holding the monitor, passes through unchanged.
        assertEquals("Unexpected exception", fails(AssertionError.class, () -> new LegacyDispatcher(null, "newInstance", NONE).invokeUnchecked(t)));
        assertThrows(IllegalMonitorStateException.class, () -> new LegacyDispatcher(null, "wait", NONE).invokeUnchecked(t));
        assertEquals("[1]", new LegacyDispatcher(String.class, "toString", NONE).invokeUnchecked(List.of(1)));
        assertNull(new LegacyDispatcher(Integer.class, "toString", NONE).resolveMethod(Object.class));
        // On an anonymous subclass, findPublicMethod returns size as declared by ArrayList.
        assertEquals(ArrayList.class, LegacyDispatcher.findPublicMethod(new ArrayList<>() {}.getClass(), "size", NONE).getDeclaringClass());
        // buildProperties names both unset required properties, then succeeds once both are set.
        var props = new LegacyDispatcher(0);
        assertEquals("Missing required properties: backendName priority", fails(IllegalStateException.class, props::buildProperties));
        props.setBackendName("b");
        props.setPriority(app.priority.Priority.HIGHEST);
        assertEquals("b", props.buildProperties().backendName);
        // A simulated GPS fix is returned. A manager whose isProviderEnabled throws
        // SecurityException and a disabled provider both give null.
        var manager = cx.getSystemService(LocationManager.class);
        shadowOf(manager).simulateLocation(new Location(GPS_PROVIDER));
        assertNotNull(new LegacyDispatcher(cx, manager).lastKnownLocation(GPS_PROVIDER));
        assertNull(new LegacyDispatcher(cx, new LocationManager(cx, ILocationManager.Stub.asInterface(new Binder())) {
            public boolean isProviderEnabled(String p) {
                throw new SecurityException();
            }
        }).lastKnownLocation(GPS_PROVIDER));
        shadowOf(manager).setProviderEnabled(GPS_PROVIDER, false);
        assertNull(new LegacyDispatcher(cx, manager).lastKnownLocation(GPS_PROVIDER));
    }

    static final List<Class<?>> made = new ArrayList<>();

    /**
     * A, B and C share create, which records the class and returns the context; B depends on A and
     * C depends on itself.
     */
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
        { deps = List.of(C.class); }
    }

    @Test
    public void appInitializerRunsDependenciesFirstOnce() {
        // Only entries with the startup value are used, so C is skipped, and String adds nothing
        // to made. A is created before B and only once, even though it is also B's dependency.
        Bundle meta = new Bundle();
        for (Class<?> c : List.of(A.class, B.class, String.class)) meta.putString(c.getName(), "androidx.startup");
        meta.putString(C.class.getName(), "other");
        var initializer = new AppInitializer(cx);
        initializer.discoverAndInitialize(meta);
        assertEquals(List.of(A.class, B.class), made);
        assertSame(cx, initializer.initialized.get(B.class));
        // Once C is listed with the startup value, its self-dependency makes the run fail, with
        // the cycle error as the cause.
        meta.putString(C.class.getName(), "androidx.startup");
        Throwable e = assertThrows(RuntimeException.class, () -> new AppInitializer(cx).discoverAndInitialize(meta));
        assertEquals("Cannot initialize " + C.class.getName() + ". Cycle detected.", e.getCause().getMessage());
    }

    @Test
    public void poolsAndExecutors() {
        // A pool of size 1 starts empty. Releasing the same object twice fails, and a second
        // object is refused while the slot is full.
        var pool = new app.pool.SynchronizedPool(1);
        Object x = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(x));
        assertEquals("Already in the pool!", fails(IllegalStateException.class, () -> pool.release(x)));
        assertFalse(pool.release(new Object()));
        assertSame(x, pool.acquire());
        Thread[] ran = new Thread[1];
        // The task runs on the calling thread before execute returns.
        ipc.DirectExecutor.INSTANCE.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        // The factory wraps the given source stage in a StageTask, and that task's newInstance
        // rejects a plain Stage with a ClassCastException.
        var source = new pipeline.SourceStage();
        var task = (stages.StageTask) new app.model.RouteFactory(null, null).newInstance(source, null);
        assertSame(source, task.stage);
        assertThrows(ClassCastException.class, () -> task.newInstance(new pipeline.Stage() {}, null));
    }
}
