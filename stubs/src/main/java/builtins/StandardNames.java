// Stand-in for Kotlin reflection's StandardNames.FqNames (the few names used).
package builtins;

import names.FqName;

/**
 * Four fully qualified names, used as fixed lookup keys.
 */
public final class StandardNames {
    public static final FqName VALUE_ENUM = new FqName("kotlin.annotation.AnnotationRetention");
    public static final FqName VALUES_ENUM = new FqName("kotlin.annotation.AnnotationTarget");
    public static final FqName EXTRA_ANNOTATION_1 = new FqName("kotlin.ExtensionFunctionType");
    public static final FqName EXTRA_ANNOTATION_2 = new FqName("kotlin.ContextFunctionTypeParams");
}
