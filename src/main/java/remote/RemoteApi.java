package remote;

/** The app's channel to its server under a third name (see v2.ChannelFactory); GetGRPCChannelImpl is it. */
public interface RemoteApi extends network.ChannelSupplier {
}
