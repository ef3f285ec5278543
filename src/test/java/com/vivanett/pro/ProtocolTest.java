package com.vivanett.pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.graphics.Bitmap;
import android.os.*;
import app.dispatch.DispatchLambda;
import app.settings.Client;
import app.settings.Lookup;
import app.settings.SettingsTask;
import app.support.SupportUtils;
import app.webview.WebViewHelper;
import compression.MessageCompressor;
import java.io.*;
import java.lang.annotation.*;
import java.util.*;
import ipc.*;
import jvmbuiltins.*;
import lookup.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reflection.*;
import stream.*;
import transport.TransportState;
import z7.*;

@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
    private static bc.e_2 bytes(int n) {
        bc.e_2 b = new bc.e_2();
        b.write(new byte[n], 0, n);
        return b;
    }

    @Test
    public void flowControlWritesUpToTheWindowAndSharesConnectionCredit() {
        n_2 transport = new n_2();
        bc.e_2 wire = new bc.e_2();
        MessengerIpcClient flow = new MessengerIpcClient(transport, new d_2(wire));
        for (int id = 1; id <= 3; id++) transport.add(new k_2(id));
        flow.writeData(false, 9, bytes(10), true); // unknown stream: dropped
        assertEquals(0, wire.o);
        assertThrows(IllegalArgumentException.class, () -> flow.setInitialWindowSize(-1));
        assertFalse(flow.setInitialWindowSize(10));
        flow.writeData(true, 1, bytes(25), true);
        assertEquals(9 + 10, wire.o);
        flow.onWindowUpdate(transport.n(1), 20);
        byte[] frames = wire.readBytes(wire.o);
        assertEquals(9 + 10 + 9 + 15, frames.length);
        assertEquals(0, frames[4]); // end of stream only on the last buffered chunk
        assertEquals(1, frames[19 + 4]);
        assertTrue(flow.setInitialWindowSize(100));
        ((u_2) flow.connectionWindow).c = 0;
        for (int id = 1; id <= 3; id++) flow.writeData(false, id, bytes(50), false);
        flow.onWindowUpdate(null, 100);
        int[] left = new int[3];
        for (k_2 s : transport.k()) left[s.id - 1] = (int) flow.getStreamWindow(s).a.o;
        assertArrayEquals(new int[] {50 - 34, 50 - 34, 50 - 32}, left);
        assertEquals(100 + 3 * 9, wire.o);
    }

    @Test
    public void ipcClientSendsThroughAQueueAndReplacesARefusedOne() {
        Application app = RuntimeEnvironment.getApplication();
        MessengerIpcClient.instance = null;
        MessengerIpcClient client = MessengerIpcClient.getInstance(new ContextWrapper(app));
        assertSame(client, MessengerIpcClient.getInstance(app));
        assertSame(app, client.transport);
        assertEquals(1, client.nextId());
        assertEquals(2, client.nextId());
        e5.n_2 lost = client.send(new IpcMessage(1, 5, new Bundle()));
        shadowOf(Looper.getMainLooper()).idle(); // bound without a service: the queue closes
        assertTrue(lost.getException() instanceof IllegalStateException);
        Object closed = client.connectionWindow;
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), m -> {
            Message reply = Message.obtain(null, 0, m.arg1, 0);
            reply.setData(m.getData());
            try {
                m.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent("com.google.android.c2dm.intent.REGISTER")
                .setPackage("com.google.android.gms"), new ComponentName("com.google.android.gms", "S"), service.getBinder());
        Bundle data = new Bundle();
        IpcMessage message = new IpcMessage(2, 5, data);
        assertSame(message.taskSource.a, client.send(message));
        assertNotSame(closed, client.connectionWindow);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(data, message.taskSource.a.getResult());
    }

    @Test
    public void settingsTaskAppliesSettingsAndWakesWritersOnlyOnGrowth() throws Exception {
        bc.e_2 wire = new bc.e_2();
        List<Object> seen = new ArrayList<>();
        ub.Connection conn = new ub.Connection("c", new d_2(wire), new qb.d_2(Runnable::run), (c, s) -> seen.add(s));
        conn.F = new ub.a0_2().set(5, 20000);
        ub.v_2 stream = new ub.v_2(3, 100);
        conn.p.put(3, stream);
        Thread waiter = waitOn(stream);
        new SettingsTask(new ub.k_2(conn), false, new ub.a0_2().set(7, 65545), 1).h();
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertEquals(110, stream.f);
        assertEquals(20000, conn.F.maxFrameSize(0)); // merged
        assertEquals(List.of(conn.F), seen);
        assertEquals(9, wire.o); // settings acknowledged to the peer
        waiter = waitOn(stream);
        new SettingsTask(new ub.k_2(conn), true, new ub.a0_2(), 1).h(); // replaced: back to 65535
        assertEquals(100, stream.f);
        assertEquals(0, conn.F.maxFrameSize(0));
        waiter.join(300);
        assertTrue(waiter.isAlive());
        waiter.interrupt();

        LookupKey key = new LookupKey("k");
        Lookup.Holder holder = new Lookup.Holder(key, new Client(new Client.Codec() {
            public Object encode(Object v, codec.CodecInput in) { return "e" + v; }
            public Object decode(Object v, codec.CodecInput in) { return "d" + v; }
        }));
        codec.CodecInput in = new codec.CodecInput() {};
        assertEquals(List.of("ev"), new SettingsTask(new Lookup(holder, Map.of(key, "v")), true, in, 0).h());
        assertEquals(List.of("dv"), new SettingsTask(new Lookup(holder, Map.of(key, "v")), false, in, 0).h());
        assertEquals(List.of(), new SettingsTask(new Lookup(holder, Map.of()), true, in, 0).h());
    }

    private static Thread waitOn(Object lock) throws InterruptedException {
        Thread t = new Thread(() -> {
            synchronized (lock) {
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {
                }
            }
        });
        t.start();
        while (t.getState() != Thread.State.WAITING) Thread.sleep(5);
        return t;
    }

    @Test
    public void webViewHelperStreamsThroughItsSinkAndCore() {
        List<Object> log = new ArrayList<>();
        boolean[] closed = {false};
        MessageSink sink = new MessageSink() {
            public boolean isClosed() { return closed[0]; }
            public void write(InputStream m) { log.add("write"); }
            public void setCompressor(MessageCompressor c) { log.add(c); }
            public void flush() { log.add("flush"); }
        };
        TransportState core = new TransportState() {
            public boolean isReady() { return true; }
            public void onReadFailure(Throwable cause) { log.add(cause.getMessage()); }
        };
        core.rawReader = new MessageReader() {
            public void request(int n) { if (n < 0) throw new IllegalStateException("bad"); log.add(n); }
        };
        WebViewHelper stream = new WebViewHelper(0) {
            public boolean shouldProcess(StreamItem item) { return false; }
            public void processItem(StreamItem item) {}
            public TransportState getCore() { return core; }
            public MessageSink getSink() { return sink; }
        };
        stream.linkBuffers();
        assertSame(core, core.reader.listener);
        assertTrue(stream.isReady());
        InputStream in = new ByteArrayInputStream(new byte[1]) {
            public void close() { log.add("closed"); }
        };
        stream.writeMessage(in);
        stream.writeByte(2);
        stream.writeByte(-1);
        stream.flush();
        closed[0] = true;
        stream.writeMessage(in);
        stream.flush();
        assertEquals(List.of("write", "closed", 2, "bad", "flush", "closed"), log);
    }
}
