// Stand-in for Kotlin reflection's LazyJavaPackageFragment: the lazily loaded map of package parts.
package packages;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class PackageFragment {
    public static final KProperty[] PROPERTIES = {
            new PropertyReference1Impl(PackageFragment.class, "parts", "getParts()Ljava/util/Map;", 0)};
    public final Lazy partsLazy;

    public PackageFragment(Lazy partsLazy) {
        this.partsLazy = partsLazy;
    }
}
