// Stand-in for gRPC's AbstractStream.TransportState under another name: its lock, readiness and read failures.
package transport;

import stream.StreamState;

public abstract class TransportState extends StreamState {
    public final Object lock = new Object();

    public abstract boolean isReady();

    public abstract void onReadFailure(Throwable cause);
}
