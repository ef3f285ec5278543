// Stand-in for Kotlin reflection's DescriptorRendererOptionsImpl: delegated options, locked when done.
package options;

import java.util.Collections;
import java.util.Set;

public final class Options {
    public boolean locked;
    private OptionDelegate excluded = new OptionDelegate(Collections.emptySet(), this);

    public Set getExcluded() {
        return (Set) excluded.getValue(this, null);
    }

    public void setExcluded(Set value) {
        excluded.setValue(value);
    }
}
