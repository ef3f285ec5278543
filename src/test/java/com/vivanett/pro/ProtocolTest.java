/*
 * Robolectric tests that drive HTTP/2 flow control, an IPC client, settings handling, a stream
 * wrapper, a numbered lambda dispatcher, type helpers and library callbacks with small hand-built
 * inputs. They assert on the bytes written, the values returned and the exceptions thrown. The
 * helpers bytes and run build zero-filled payloads and invoke DispatchLambda by kind. The IPC test
 * clears the static MessengerIpcClient.instance first, so its getInstance call builds a fresh
 * client rather than reusing one left by earlier tests.
 */
package com.vivanett.pro;

import static org.junit.Assert.*;

import android.os.*;
import annotations.*;
import app.dispatch.DispatchLambda;
import app.settings.*;
import app.support.SupportUtils;
import app.webview.WebViewHelper;
import constants.ClassAnnotations;
import elements.*;
import io.grpc.okhttp.OkHttpClientStream;
import io.grpc.okhttp.OkHttpClientTransport;
import ipc.*;
import java.io.*;
import java.lang.annotation.*;
import java.util.*;
import kotlin.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import stream.*;
import transport.TransportState;
import z7.*;

@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
    /**
     * Only the length matters: new byte[n] is zero-filled, so every payload is n zero bytes.
     */
    static okio.Buffer bytes(int n) {
        var b = new okio.Buffer();
        b.write(new byte[n], 0, n);
        return b;
    }

    /**
     * Builds a DispatchLambda and invokes it at once; the kind number picks which computation runs
     * on the payload, as the dispatch test below checks kind by kind.
     */
    static Object run(int kind, Object payload) {
        return new DispatchLambda(kind, payload).invoke();
    }

    @Test
    public void flowControlWritesUpToTheWindowAndSharesCredit() {
        var streams = new OkHttpClientTransport();
        var wire = new okio.Buffer();
        // The controller works on the three streams added next; the bytes it writes accumulate in
        // wire, whose count wire.o the assertions read.
        var flow = new MessengerIpcClient(streams, new d_2(wire));
        for (int id = 1; id <= 3; id++) streams.add(new OkHttpClientStream(id));
        flow.writeData(false, 9, bytes(10), true); // unknown stream
        // An id with no registered stream writes nothing at all.
        assertEquals(0, wire.o);
        assertThrows(IllegalArgumentException.class, () -> flow.setInitialWindowSize(-1));
        // This returns false for 10, while raising the size to 100 below returns true.
        assertFalse(flow.setInitialWindowSize(10));
        // With a window of 10, only one frame of a 9-byte header plus 10 payload bytes goes out;
        // the other 15 bytes stay queued.
        flow.writeData(true, 1, bytes(25), true);
        assertEquals(9 + 10, wire.o);
        // 20 bytes of credit on stream 1 cover the 15 queued bytes, so they go out as a second
        // frame.
        flow.onWindowUpdate(streams.n(1), 20);
        byte[] frames = wire.readBytes(wire.o);
        // Byte 4 of the 9-byte HTTP/2 frame header holds the flags.
        assertEquals(0, frames[4]); // end of stream on the last chunk only
        // 19 = 9 + 10 is where the second frame starts; flag 1 there is END_STREAM.
        assertEquals(1, frames[19 + 4]);
        assertTrue(flow.setInitialWindowSize(100));
        ((u_2) flow.connectionWindow).c = 0;
        // The connection window was just set to 0, so all three writes only queue their 50 bytes.
        for (int id = 1; id <= 3; id++) flow.writeData(false, id, bytes(50), false);
        // A null stream makes this a connection-level update whose 100 bytes are shared among the
        // streams.
        flow.onWindowUpdate(null, 100);
        int[] left = new int[3];
        for (OkHttpClientStream s : streams.k()) left[s.id - 1] = (int) flow.getStreamWindow(s).a.o;
        // 100 bytes of credit split as 34 + 34 + 32, leaving 16, 16 and 18 bytes queued.
        assertArrayEquals(new int[] {50 - 34, 50 - 34, 50 - 32}, left);
        // The earlier frames were drained by readBytes, so the wire now holds 100 payload bytes
        // plus one 9-byte header per stream.
        assertEquals(100 + 3 * 9, wire.o);
    }

    @Test
    public void ipcClientReplacesARefusedQueue() {
        var app = RuntimeEnvironment.getApplication();
        // Clearing the static singleton forces getInstance to build a new client.
        MessengerIpcClient.instance = null;
        var client = MessengerIpcClient.getInstance(new android.content.ContextWrapper(app));
        // A second call with a different context still returns the same instance.
        assertSame(client, MessengerIpcClient.getInstance(app));
        // The client keeps the application context, not the wrapper it was given.
        assertSame(app, client.transport);
        assertEquals(1, client.nextId());
        var lost = client.send(new IpcMessage(1, 5, null));
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // bound to no service: closed
        // With no service to bind to, the queue closes and the pending message's task fails.
        assertTrue(lost.getException() instanceof IllegalStateException);
        Object refused = client.connectionWindow;
        var message = new IpcMessage(2, 5, null);
        // send hands back the task held by the message's own task source.
        assertSame(message.taskSource.a, client.send(message));
        // Once refused, the queue is replaced by a new one for the next send.
        assertNotSame(refused, client.connectionWindow);
    }

    @Test
    public void settingsTaskWakesWritersOnlyOnGrowth() throws Exception {
        var wire = new okio.Buffer();
        List<Object> seen = new ArrayList<>();
        // Runnable::run makes the task queue execute on the calling thread; the listener records
        // every settings object the connection reports.
        var conn = new okhttp3.internal.http2.Http2Connection("c", new d_2(wire), new okhttp3.internal.concurrent.TaskQueue(Runnable::run), (c, s) -> seen.add(s));
        // In OkHttp's Settings, id 5 is the max frame size and id 7 the initial window size; with
        // id 7 unset, the initial window is the default 65535.
        conn.F = new okhttp3.internal.http2.Settings().set(5, 20000);
        var stream = new okhttp3.internal.http2.Http2Stream(3, 100);
        conn.p.put(3, stream);
        // The waiter blocks on the stream's monitor, which is what the settings code notifies when
        // windows grow.
        Thread waiter = new Thread(() -> { synchronized (stream) { try { stream.wait(); } catch (InterruptedException e) { } } });
        waiter.start();
        while (waiter.getState() != Thread.State.WAITING) Thread.sleep(5);
        // Merging 65525 over the default 65535 gives a delta of -10, so the stream window falls
        // from 100 to 90.
        new SettingsTask(new okhttp3.internal.http2.Http2Connection.ReaderRunnable(conn), false, new okhttp3.internal.http2.Settings().set(7, 65525), 1).invoke(); // merged: shrink
        assertEquals(90, stream.f);
        // Merging keeps the earlier max frame size of 20000.
        assertEquals(20000, conn.F.maxFrameSize(0));
        waiter.join(200);
        // After 200 ms the waiter is still blocked, so a shrink notifies no writer.
        assertTrue(waiter.isAlive());
        // Replacing with empty settings brings the window back from 65525 to 65535, a delta of +10
        // that restores 100 and wakes the waiter.
        new SettingsTask(new okhttp3.internal.http2.Http2Connection.ReaderRunnable(conn), true, new okhttp3.internal.http2.Settings(), 1).invoke(); // replaced: growth to 65535
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertEquals(100, stream.f);
        // Replacing drops the max frame size, so maxFrameSize falls back to the default it is
        // given, here 0.
        assertEquals(0, conn.F.maxFrameSize(0));
        assertSame(conn.F, seen.get(1));
        // A SETTINGS ack has no payload, so each of the two is just a 9-byte header.
        assertEquals(2 * 9, wire.o); // acknowledged to the peer
        var key = new lookup.LookupKey("k");
        // The codec prefixes "e" when encoding and returns values unchanged when decoding.
        var holder = new Lookup.Holder(key, new Client(new Client.Codec() {
            public Object encode(Object v, codec.CodecInput in) { return "e" + v; }
            public Object decode(Object v, codec.CodecInput in) { return v; }
        }));
        codec.CodecInput in = new codec.CodecInput() {};
        // A present key yields its value run through encode: "v" becomes "ev".
        assertEquals(List.of("ev"), new SettingsTask(new Lookup(holder, Map.of(key, "v")), true, in, 0).invoke());
        // A missing key yields an empty list rather than an error.
        assertEquals(List.of(), new SettingsTask(new Lookup(holder, Map.of()), true, in, 0).invoke());
    }

    @Test
    public void webViewHelperStreamsThroughSinkAndCore() {
        // Every sink, core and reader call appends to log, so the final assertion checks both
        // which calls happen and their order.
        List<Object> log = new ArrayList<>();
        boolean[] closed = {false};
        var sink = new MessageSink() {
            public boolean isClosed() { return closed[0]; }
            public void write(InputStream m) { log.add("write"); }
            public void setCompressor(io.grpc.Compressor c) {}
            public void flush() { log.add("flush"); }
        };
        var core = new TransportState() {
            public boolean isReady() { return true; }
            public void onReadFailure(Throwable e) { log.add(e.getMessage()); }
        };
        core.rawReader = new MessageReader() {
            // A negative count makes the reader throw, which shows how request failures travel.
            public void request(int n) { if (n < 0) throw new IllegalStateException("bad"); log.add(n); }
        };
        var stream = new WebViewHelper(0) {
            public boolean shouldProcess(StreamItem item) { return false; }
            public void processItem(StreamItem item) {}
            public TransportState getCore() { return core; }
            public MessageSink getSink() { return sink; }
        };
        stream.optimizeForDirectExecutor();
        assertTrue(stream.isReady());
        // close is overridden so the log shows when the helper closes the message stream.
        var in = new ByteArrayInputStream(new byte[1]) {
            public void close() { log.add("closed"); }
        };
        // The open sink receives the message, and the helper then closes the stream: "write", then
        // "closed".
        stream.writeMessage(in);
        stream.request(2);
        // The reader's exception does not escape request; it reaches the core's onReadFailure,
        // which logs "bad".
        stream.request(-1);
        stream.flush();
        closed[0] = true;
        // With the sink closed, nothing is written, but the input is still closed.
        stream.writeMessage(in);
        // Flushing a closed sink logs nothing.
        stream.flush();
        assertEquals(List.of("write", "closed", 2, "bad", "flush", "closed"), log);
    }

    @Test
    public void dispatchLambdaComputesFromItsPayload() {
        types.Type t = new types.Type() {};
        // Kind 18 wraps each bound the supplier returns, in order, in a CapturedTypeWrapper.
        var bounds = (List<reflection.CapturedTypeWrapper>) run(18, new reflection.TypeVariableDescriptor(() -> List.of(t, t)));
        assertEquals(2, bounds.size());
        assertSame(t, bounds.get(1).type);
        // Kind 19 hashes like an annotation member: "a".hashCode() is 97, and Arrays.hashCode of
        // an empty int array is 1, so (127 * 97) ^ 1 = 12319 ^ 1 = 12318.
        assertEquals(1 ^ 97 * 127, run(19, Map.of("a", new int[0])));
        var b = new jvmbuiltins.JvmBuiltIns();
        var once = new jvmbuiltins.BuiltInsHolder(() -> b);
        assertSame(b, run(21, once));
        // The holder's value can be taken once; a second run fails with AssertionError.
        assertThrows(AssertionError.class, () -> run(21, once));
        var v = new migration.Versioned("v");
        assertArrayEquals(new String[] {"v", "under-migration:v", "@a:v"}, (String[]) run(24, new migration.MigrationInfo(v, v, Map.of("a", v))));
        // Kind 26 turns the two element types into a map whose VALUES_KEY entry holds four values.
        var on = (Map) run(26, new EnumSetWrapper(new MemberList(List.of(new ValueDescriptor(ElementType.FIELD), new ValueDescriptor(ElementType.METHOD)))));
        assertEquals(4, ((ClassAnnotations) on.get(Names.VALUES_KEY)).values.size());
        sources.Source part = new sources.Source() {};
        results.ResultHolder scope = new results.ResultHolder() {};
        // The module lookup returns scope only for part and null for the other source.
        var context = new packages.ScopeContext(new packages.PackageFragment(kotlin.LazyKt.lazyOf(Map.of(1, part, 2, new sources.Source() {}))),
                new packages.ScopeContext.Components(new modules.ModuleComponents((f, p) -> p == part ? scope : null)));
        // Only the non-null scope ends up in the result array.
        assertArrayEquals(new Object[] {scope}, (Object[]) run(27, context));
        var o = new options.Options();
        o.setExcluded(Set.of("x"));
        // Kind 28 returns a holder with a new options object whose excluded set gains two standard
        // annotation names.
        var copy = ((options.OptionsHolder) run(28, new options.OptionsHolder(o))).options;
        assertEquals(Set.of("x", builtins.StandardNames.EXTRA_ANNOTATION_1, builtins.StandardNames.EXTRA_ANNOTATION_2), copy.getExcluded());
        // The returned copy is frozen, so any further setExcluded call throws.
        assertThrows(IllegalStateException.class, () -> copy.setExcluded(Set.of()));
    }

    @Test
    public void typeHelpersAndLibraryCallbacks() throws Throwable {
        assertSame(i9.r_2.b, SupportUtils.toVisibility(ba.e1_2.PRIVATE_TO_THIS));
        var simple = new xa.e0_2(new xa.s0_2(q4.i_2.y), "C", List.of(), false);
        var args = List.of("A");
        var flexible = (xa.r_2) SupportUtils.substituteType(new xa.r_2(simple, simple), args, null, 6);
        assertEquals(args, flexible.p.I0());
        assertEquals(args, ((xa.r_2) SupportUtils.substituteType(new xa.r_2(simple, simple), args, null, 2)).p.I0());
        // A flexible type cannot be turned into a simple type.
        assertThrows(IllegalStateException.class, () -> SupportUtils.asSimpleType(flexible));
        var ctx = EmptyCoroutineContext.INSTANCE;
        var done = new Continuation() { public CoroutineContext getContext() { return ctx; } public void resumeWith(Object r) {} };
        // invokeSafely returns whatever the block returns.
        assertEquals("ok", SupportUtils.invokeSafely(new lb.r_2(ctx, done), null, (r, c) -> "ok"));
        // An exception thrown by the block reaches the caller unchanged.
        assertThrows(ArithmeticException.class, () -> SupportUtils.invokeSafely(new lb.r_2(ctx, done), null, (r, c) -> 1 / 0));
        var cb = V2RayCallbacks.sharedInstance1;
        var marked = new Bundle();
        marked.putString("google.messenger", "m");
        assertNull(cb.i(marked).getResult());
        // An unclosed IPv6 bracket makes the host lookup fail with UnknownHostException.
        assertThrows(java.net.UnknownHostException.class, () -> cb.lookupHost("[::1"));
        assertEquals(i9.a0_2.SEALED, V2RayCallbacks.toModality(ba.a0_2.SEALED));
        // The supplier would throw if called, so returning normally shows the message is never
        // built.
        cb.logEvent(() -> { throw new AssertionError(); }); // below the level: never built
    }
}
