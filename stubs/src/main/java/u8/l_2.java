// Stand-in for Kotlin's Lambda base class (kotlin.jvm.internal.Lambda) under its shrunk name.
package u8;

public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
