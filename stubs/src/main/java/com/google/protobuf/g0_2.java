// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its shrunk name: d() = copyOnWrite (o is then the instance), b() = build().
package com.google.protobuf;

public class g0_2 extends GeneratedMessageLite.Builder<l0_2, g0_2> {
    public l0_2 o;

    public g0_2(l0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final void d() {
        copyOnWrite();
        o = instance;
    }

    public final l0_2 b() {
        return build();
    }
}
