// Stand-in for Kotlin reflection's JvmPackageScope context: the package fragment and resolver components.
package packages;

public final class ScopeContext {
    public static final class Components {
        public final Object module;

        public Components(Object module) {
            this.module = module;
        }
    }

    public final PackageFragment packageFragment;
    public final Components components;

    public ScopeContext(PackageFragment packageFragment, Components components) {
        this.packageFragment = packageFragment;
        this.components = components;
    }
}
