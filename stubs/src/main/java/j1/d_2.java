// Stand-in for Kotlin's function-arity check before a suspend call (kotlin.jvm.internal.TypeIntrinsics).
package j1;

public final class d_2 {
    public static Object c(Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
    }
}
