/*
 * Filter and sort steps for a config chain; an integer kind picks the step, which changes the list
 * in place.
 */
package handlers;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import domain.ConfigHandler;
import model.Config;

/** Steps over fetched configs: 0 sorts by sorter, 1 drops repeated ids, 2 drops nulls, 3 drops configs of a category not ACTIVE. */
public final class ConfigStepHandler extends ConfigHandler {
    public final int kind;

    public ConfigStepHandler(int kind) {
        this.kind = kind;
    }

    @Override
    protected void apply(List<Config> configs) {
        // Any kind other than 0 to 2 runs the category filter.
        switch (kind) {
            case 0:
                // List.sort is stable, so configs with equal sorter keep their order.
                configs.sort(Comparator.comparingInt(config -> config.sorter));
                break;
            case 1:
                Set<Long> ids = new HashSet<>();
                // Set.add returns false for an id already seen, so the first config with each id
                // stays: ids 5, 7, 5 become 5, 7.
                configs.removeIf(config -> !ids.add(config.id));
                break;
            case 2:
                configs.removeIf(Objects::isNull);
                break;
            default:
                // A config with no category is kept; for kinds 0, 1 and 3 the list must be mutable
                // and hold no nulls.
                configs.removeIf(config -> config.category != null && !"ACTIVE".equals(config.category.status));
        }
    }
}
