package com.quatanix.data.repository;

import io.grpc.Channel;
import io.grpc.inprocess.InProcessChannelBuilder;

import java.util.Objects;

import remote.RemoteApi;

/** The channel to the app's server, named by the system property SERVER (an in-process server), made on first use. */
public final class GetGRPCChannelImpl implements RemoteApi {
    public static final String SERVER = "config.server";
    private Channel channel;

    @Override
    public synchronized Channel getChannel() {
        if (channel == null) {
            channel = InProcessChannelBuilder.forName(Objects.requireNonNull(System.getProperty(SERVER), SERVER)).build();
        }
        return channel;
    }
}
