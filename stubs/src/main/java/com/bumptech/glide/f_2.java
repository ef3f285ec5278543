// Stand-in for an obfuscated helper class: Kotlin's parameter null check, type attributes with new annotations, lifecycle qualifiers.
package com.bumptech.glide;

import kotlin.jvm.internal.Intrinsics;

import qualifiers.DefinitionQualifier;

import java.util.Locale;

public final class f_2 {
    public static void m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static xa.s0_2 g0(xa.s0_2 attributes, j9.h_2 annotations) {
        return attributes.annotations == annotations ? attributes : new xa.s0_2(annotations);
    }

    // The qualifier of a lifecycle event, named after it.
    public static DefinitionQualifier S(Object event) {
        return new DefinitionQualifier(String.valueOf(event).toLowerCase(Locale.ROOT));
    }
}
