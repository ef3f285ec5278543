package domain;

/** ChannelConfigProvider under a second name. */
public interface ConfigGateway extends ChannelConfigProvider {
}
