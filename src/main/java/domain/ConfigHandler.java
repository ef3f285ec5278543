package domain;

import java.util.List;

import model.Config;

/** One step over a fetched config list; hands the list on to the next step. */
public abstract class ConfigHandler {
    public ConfigHandler next;

    public final void handle(List<Config> configs) {
        apply(configs);
        if (next != null) {
            next.handle(configs);
        }
    }

    protected abstract void apply(List<Config> configs);
}
