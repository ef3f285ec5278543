package v2;

import rpc.RpcChannel;

/** Gives the app's channel to its server (GetGRPCChannelImpl). */
public interface ChannelFactory {
    RpcChannel getChannel();
}
