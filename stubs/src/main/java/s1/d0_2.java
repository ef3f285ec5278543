// Stand-in for Glide's UnitModelLoader: a is its one instance.
package s1;

public final class d0_2 implements t_2 {
    public static final d0_2 a = new d0_2();

    private d0_2() {
    }
}
