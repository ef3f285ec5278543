/*
 * Serves one of two roles, chosen by the constructor. In the first, it is an IPC client that
 * queues messages in a MessageQueue, with a one-thread scheduled executor and the application
 * context. In the second, it paces outgoing HTTP/2 data for an OkHttp transport against per-stream
 * and connection window objects. The untyped fields hold different objects in each role, and
 * methods cast them, so send and nextId fit only the Context constructor and the window methods
 * fit only the transport constructor. In the transport role, writeData buffers what a stream
 * cannot take yet, onWindowUpdate drains one stream after its window grows, and distributeWindow
 * shares connection credit across streams, then writes and flushes once.
 */
package ipc;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import io.grpc.okhttp.OkHttpClientStream;
import io.grpc.okhttp.OkHttpClientTransport;
import io.grpc.okhttp.internal.framed.FrameWriter;

import okio.Buffer;

import z7.u_2;

public final class MessengerIpcClient {
    private static final String TAG = "MessengerIpcClient";

    /**
     * Lazily created process-wide client, guarded by the class lock in getInstance.
     */
    public static MessengerIpcClient instance;
    /**
     * Holds the application Context in the IPC role, or the OkHttpClientTransport in the transport
     * role.
     */
    public Object transport;
    /**
     * Holds the current MessageQueue in the IPC role, or the connection-level u_2 object in the
     * transport role.
     */
    public Object connectionWindow;
    /**
     * Holds the ScheduledExecutorService in the IPC role, or the frame writer that is flushed
     * after data writes in the transport role.
     */
    public final Object sink;
    /**
     * Doubles as the next request id in the IPC role (starting at 1) and as the initial per-stream
     * window in the transport role (starting at 65535).
     */
    public int windowSize;

    /**
     * Returns the current counter and then increments it; the method is synchronized so concurrent
     * callers never get the same id. For example, the first call after the Context constructor
     * returns 1 and leaves 2.
     */
    public final synchronized int nextId() {
        int id;
        id = this.windowSize;
        this.windowSize = id + 1;
        return id;
    }

    public final synchronized Task send(IpcMessage ipcMessage) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Queueing " + ipcMessage);
        }
        // If the current queue refuses the message, a fresh queue replaces it and takes the
        // message, so later sends go to the new queue.
        if (!((MessageQueue) connectionWindow).enqueue(ipcMessage)) {
            connectionWindow = new MessageQueue(this);
            ((MessageQueue) connectionWindow).enqueue(ipcMessage);
        }
        // The caller gets the task of the message's completion source, which finishes when a reply
        // or failure is set on that source.
        return ipcMessage.taskSource.a;
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            // A single pooled thread is wrapped as unconfigurable, so holders of the executor
            // cannot resize or reconfigure it.
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));

        }
        return instance;
    }

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.connectionWindow = new MessageQueue(this);
        // Request ids handed out by nextId start at 1.
        this.windowSize = 1;
        this.sink = scheduledExecutorService;
        this.transport = context.getApplicationContext();
    }

    public MessengerIpcClient(OkHttpClientTransport transport, z7.d_2 http2Writer) {
        com.bumptech.glide.f_2.m(transport, "transport");
        this.transport = transport;
        this.sink = http2Writer;
        // 65535 is the default initial window size in HTTP/2.
        this.windowSize = 65535;
        // The connection-level object is built with 0 in place of a stream.
        this.connectionWindow = new u_2(this, 0, 65535);
    }

    public final void writeData(boolean endStream, int streamId, Buffer source, boolean anotherEndStream) {
        com.bumptech.glide.f_2.m(source, "source");

        // Data for a stream id the transport no longer knows is dropped without error.
        OkHttpClientStream stream = ((OkHttpClientTransport) transport).n(streamId);
        if (stream == null) {
            return;
        }
        u_2 streamWindow = getStreamWindow(stream);
        int writable = streamWindow.c();
        boolean pending = streamWindow.a();
        int size = (int) source.o;
        // If data is already buffered, or the window is smaller than the data, the data must wait.
        // For example, with writable 100, nothing pending and size 300, the code writes 100 bytes
        // now and buffers the other 200.
        if (pending || writable < size) {
            // Writing early is allowed only when nothing is pending, so bytes never overtake
            // earlier buffered bytes.
            if (!pending && writable > 0) {
                streamWindow.d(writable, source, false);
            }
            streamWindow.a.k(source, (int) source.o);
            // The OR keeps an end-of-stream flag that an earlier call already set.
            streamWindow.f = endStream | streamWindow.f;
        } else {
            // Everything fits, so it is written in one go, carrying this call's end-of-stream
            // flag.
            streamWindow.d(size, source, endStream);
        }

        // Flushing is left to the caller through this flag, so several writes can share one flush.
        if (anotherEndStream) {
            try {
                ((FrameWriter) sink).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Applies a new initial window size to every stream: existing windows shift by the difference,
     * and streams without one get a window of the new size. It returns true only when the size
     * grew, meaning buffered data may now be sendable. For example, going from 65535 to 100000
     * adds 34465 to each window and returns true.
     */
    public final boolean setInitialWindowSize(int initialWindowSize) {
        if (initialWindowSize < 0) {
            throw new IllegalArgumentException("Invalid initial window size: " + initialWindowSize);
        } else {
            int delta = initialWindowSize - this.windowSize;
            this.windowSize = initialWindowSize;
            boolean z = false;
            for (OkHttpClientStream stream : ((OkHttpClientTransport) this.transport).k()) {
                u_2 streamWindow = (u_2) stream.B;
                if (streamWindow == null) {
                    stream.B = new u_2(this, stream, this.windowSize);
                } else {
                    streamWindow.b(delta);
                }
            }
            if (delta > 0) {
                z = true;
            }
            return z;
        }
    }

    /**
     * Creates the stream's window object lazily in stream.B, sized from the current initial
     * window.
     */
    public final u_2 getStreamWindow(OkHttpClientStream stream) {
        u_2 obj = (u_2) stream.B;
        return obj == null ? (u_2) (stream.B = new u_2(this, stream, this.windowSize)) : obj;
    }

    public final void onWindowUpdate(OkHttpClientStream stream, int initialWindowSize) {
        int flush = 0;
        // A null stream means the update is for the whole connection: the connection window grows,
        // and distributeWindow shares it out.
        if (stream == null) {
            u_2 centralStreamWindow = (u_2) connectionWindow;
            centralStreamWindow.b(initialWindowSize);
            distributeWindow();
            return;
        }
        u_2 streamWindow = getStreamWindow(stream);
        streamWindow.b(initialWindowSize);
        int writable = streamWindow.c();
        // After the increment is applied, the parameter is reused as the budget for this drain,
        // equal to writable.
        initialWindowSize = Math.min(writable, streamWindow.c());
        int written = 0;
        int writeCount = 0;
        // Each pass writes the whole pending buffer (with the stored end flag) if it fits, or else
        // only the budget with end false. For example, with writable 500 and 800 pending, one
        // 500-byte write leaves 300 buffered and a budget of 0.
        while (streamWindow.a() && initialWindowSize > 0) {
            long size;
            Buffer buffer;
            if (initialWindowSize >= streamWindow.a.o) {
                buffer = streamWindow.a;
                size = buffer.o;
                written += (int) size;
                streamWindow.d((int) size, buffer, streamWindow.f);
            } else {
                written += initialWindowSize;
                streamWindow.d(initialWindowSize, streamWindow.a, false);
            }
            writeCount++;
            initialWindowSize = Math.min(writable - written, streamWindow.c());
        }
        // The flush happens only when at least one write happened.
        if (writeCount > 0) {
            flush = 1;
        }
        if (flush != 0) {
            try {
                ((FrameWriter) sink).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void distributeWindow() {
        OkHttpClientStream[] streams = ((OkHttpClientTransport) transport).k();
        u_2 centralStreamWindow = (u_2) connectionWindow;
        int length = streams.length;
        int connectionCredit = centralStreamWindow.c;
        int writeCount = 0;
        // Spread the connection window evenly over the streams that still have data to send.
        while (length > 0 && connectionCredit > 0) {
            // The share is rounded up, so the credit runs out within one round. For example, a
            // credit of 90 over 3 streams gives 30 each; if one stream wants only 10, the second
            // round spreads the 20 left as 10 and 10 over the other two.
            int share = (int) Math.ceil((float) connectionCredit / length);
            int remaining = 0;
            int index = 0;
            while (index < length && connectionCredit > 0) {
                OkHttpClientStream stream = streams[index];
                u_2 streamWindow = getStreamWindow(stream);
                // The grant is the smallest of: the credit left, the share, and the stream's
                // remaining want. The want is max(0, min(c, the buffered amount)) minus the amount
                // already granted in d.
                int min = Math.min(connectionCredit, Math.min(Math.max(0, Math.min(streamWindow.c, (int) streamWindow.a.o)) - streamWindow.d, share));
                if (min > 0) {
                    streamWindow.d += min;
                    connectionCredit -= min;
                }
                // Only streams that still want more stay in the array for the next round; they are
                // compacted to the front in place.
                if (Math.max(0, Math.min(streamWindow.c, (int) streamWindow.a.o)) - streamWindow.d > 0) {
                    streams[remaining] = stream;
                    remaining++;
                }
                index++;
            }
            length = remaining;
        }
        // In the second pass, each stream writes at most its granted amount d, capped by writable.
        // d is then reset to 0 so the next distribution starts from nothing.
        OkHttpClientStream[] activeStreams = ((OkHttpClientTransport) transport).k();
        for (OkHttpClientStream activeStream : activeStreams) {
            u_2 streamWindow = getStreamWindow(activeStream);
            int allocated = streamWindow.d;
            int chunk = Math.min(allocated, streamWindow.c());
            int written = 0;
            while (streamWindow.a() && chunk > 0) {
                if (chunk >= streamWindow.a.o) {
                    Buffer buffer = streamWindow.a;
                    long size = buffer.o;
                    written += (int) size;
                    streamWindow.d((int) size, buffer, streamWindow.f);
                } else {
                    written += chunk;
                    streamWindow.d(chunk, streamWindow.a, false);
                }
                writeCount++;
                chunk = Math.min(allocated - written, streamWindow.c());
            }
            streamWindow.d = 0;
        }
        // One flush covers the writes of every stream.
        if (writeCount > 0) {
            try {
                ((FrameWriter) sink).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
