// Stand-in for gRPC's internal Deframer under another name: reads inbound messages for its listener.
package stream;

public abstract class MessageReader {
    public StreamState listener;

    public abstract void request(int count);
}
