// Stand-in for Kotlin reflection's UnwrappedType: unwraps to itself.
package xa;

public abstract class m1_2 extends y_2 {
    @Override
    public m1_2 N0() {
        return this;
    }
}
