// Stand-in for Kotlin reflection's deserialized descriptor resolver: makes a package part's scope.
package modules;

import packages.PackageFragment;
import results.ResultHolder;
import sources.Source;

public final class ModuleComponents {
    public interface Factory {
        ResultHolder create(PackageFragment fragment, Source part);
    }

    public final Factory scopeFactory;

    public ModuleComponents(Factory scopeFactory) {
        this.scopeFactory = scopeFactory;
    }
}
