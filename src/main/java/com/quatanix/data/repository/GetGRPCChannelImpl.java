package com.quatanix.data.repository;

import io.grpc.inprocess.InProcessChannelBuilder;

import java.util.Objects;

import remote.RemoteApi;
import rpc.RpcChannel;

/** The channel to the app's server, named by the system property SERVER (an in-process server), made on first use. */
public final class GetGRPCChannelImpl implements RemoteApi {
    public static final String SERVER = "config.server";
    private RpcChannel channel;

    @Override
    public synchronized RpcChannel getChannel() {
        if (channel == null) {
            channel = new RpcChannel(InProcessChannelBuilder.forName(Objects.requireNonNull(System.getProperty(SERVER), SERVER)).build());
        }
        return channel;
    }
}
