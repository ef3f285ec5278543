// Stand-in for Kotlin's Function2 under its shrunk name: a suspend block called with receiver and continuation.
package t8;

public interface c_2 extends kotlin.jvm.internal.FunctionBase {
    Object l(Object receiver, Object continuation);

    @Override
    default int getArity() { // Kotlin's arity checks see a Function2
        return 2;
    }
}
