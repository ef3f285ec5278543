package v2;

import io.grpc.Channel;

/** Gives the app's channel to its server (GetGRPCChannelImpl). */
public interface ChannelFactory {
    Channel getChannel();
}
