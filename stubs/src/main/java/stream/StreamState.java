// Stand-in for the reading side of gRPC's AbstractStream.TransportState: its own reader and the one in use.
package stream;

public abstract class StreamState {
    public MessageReader rawReader;
    public MessageReader reader;
}
