package network;

/** The app's channel to its server under a second name (see v2.ChannelFactory). */
public interface ChannelSupplier extends v2.ChannelFactory {
}
