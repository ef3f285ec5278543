// Stand-in for Kotlin's Function2 under another name: the same interface at Object types (a raw one would clash with SuspendLambda's).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
