/*
 * Sends IpcMessage requests over one bound Messenger connection. The first enqueue starts the
 * bind, and onServiceConnected then drains the waiting queue, recording each sent message by id
 * until handleMessage matches its reply on the main thread. A bind failure, a disconnect or a send
 * error closes the queue for good and fails every waiting and sent message.
 */
package ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import java.util.ArrayDeque;

/**
 * One binding to the messaging service: messages wait until it is bound and are then sent; replies
 * (arg1 = message id) complete their tasks. Once closed, pending messages fail and enqueue refuses.
 */
final class MessageQueue implements ServiceConnection, Handler.Callback {
    private static final String ACTION = "com.google.android.c2dm.intent.REGISTER";
    private static final String SERVICE_PACKAGE = "com.google.android.gms";
    private final MessengerIpcClient client;
    private final ArrayDeque<IpcMessage> pending = new ArrayDeque<>();
    /**
     * Sent messages awaiting replies, keyed by id; ids must be unique among messages in flight, or
     * a repeat replaces the earlier entry.
     */
    private final SparseArray<IpcMessage> sent = new SparseArray<>();
    /**
     * Replies arrive on this messenger and are handled on the main looper.
     */
    private final Messenger replies = new Messenger(new Handler(Looper.getMainLooper(), this));
    private Messenger service;
    /**
     * Set once a bind has been requested, so enqueues made while connecting do not bind again.
     */
    private boolean binding;
    private boolean closed;

    MessageQueue(MessengerIpcClient client) {
        this.client = client;
    }

    synchronized boolean enqueue(IpcMessage message) {
        if (closed) {
            return false;
        }
        pending.add(message);
        if (service != null) {
            sendPending();
        } else if (!binding) {
            binding = true;
            Intent intent = new Intent(ACTION).setPackage(SERVICE_PACKAGE);
            // When the bind fails, enqueue still returns true, but close has already failed the
            // message.
            if (!((Context) client.transport).bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                close(new IllegalStateException("Unable to bind to service"));
            }
        }
        return true;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            close(new IllegalStateException("Null service connection"));
            return;
        }
        service = new Messenger(binder);
        sendPending();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        close(new IllegalStateException("Service disconnected"));
    }

    private void sendPending() {
        while (!closed && !pending.isEmpty()) {
            IpcMessage message = pending.poll();
            // arg1 carries the id, which the reply echoes back for matching.
            Message request = Message.obtain(null, message.what, message.id, 0);
            request.setData(message.data);
            request.replyTo = replies;
            // Recorded before sending, so a reply that arrives at once finds its entry, and a send
            // error fails it along with the rest.
            sent.put(message.id, message);
            try {
                service.send(request);
            } catch (RemoteException e) {
                // close sets closed, which ends this loop.
                close(e);
            }
        }
    }

    @Override
    public boolean handleMessage(Message reply) {
        IpcMessage message;
        synchronized (this) {
            // The entry is looked up and removed under the lock, and the task is finished outside
            // it; a reply with an unknown or already used id is ignored.
            message = sent.get(reply.arg1);
            sent.remove(reply.arg1);
        }
        if (message != null) {
            message.finish(reply.getData());
        }
        return true;
    }

    private void close(Exception reason) {
        // Later calls, such as a disconnect after a failed send, return here, because closed is
        // never reset.
        if (closed) {
            return;
        }
        closed = true;
        for (IpcMessage message : pending) {
            message.fail(reason);
        }
        pending.clear();
        for (int i = 0; i < sent.size(); i++) {
            sent.valueAt(i).fail(reason);
        }
        sent.clear();
        try {
            ((Context) client.transport).unbindService(this);
        } catch (IllegalArgumentException notBound) {
            // the binding never took
        }
    }
}
