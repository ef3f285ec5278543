/*
 * Holds six shared qualifier constants, each built once when the class loads by passing a
 * different r0_2 constant to f_2.S and named after a lifecycle state.
 */
package app.di;

import androidx.lifecycle.r0_2;

import com.bumptech.glide.f_2;

public abstract class LifecycleRequestOptions {
    public static final qualifiers.DefinitionQualifier createdLifecycle = f_2.S(r0_2.q);
    public static final qualifiers.DefinitionQualifier startedLifecycle = f_2.S(r0_2.s);
    public static final qualifiers.DefinitionQualifier resumedLifecycle = f_2.S(r0_2.r);
    public static final qualifiers.DefinitionQualifier stoppedLifecycle = f_2.S(r0_2.t);
    public static final qualifiers.DefinitionQualifier pausedLifecycle = f_2.S(r0_2.u);
    public static final qualifiers.DefinitionQualifier destroyedLifecycle = f_2.S(r0_2.v);
}
