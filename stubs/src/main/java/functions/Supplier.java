// Stand-in for Kotlin's Function0 (kotlin.jvm.functions).
package functions;

public interface Supplier {
    Object compute();
}
