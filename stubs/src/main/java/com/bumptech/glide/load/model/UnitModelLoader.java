// Stand-in for Glide's UnitModelLoader: a is its one instance.
package com.bumptech.glide.load.model;

public final class UnitModelLoader implements ModelLoader {
    public static final UnitModelLoader a = new UnitModelLoader();

    private UnitModelLoader() {
    }
}
