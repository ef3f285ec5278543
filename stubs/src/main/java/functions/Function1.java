// Stand-in for Kotlin's Function1 under another name: the same interface at Object types (a raw one would clash with SuspendLambda's).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
