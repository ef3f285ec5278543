// Stand-in for Kotlin reflection's DescriptorVisibilities.
package i9;

public final class r_2 {
    public static final q_2 a = new q_2(); // PRIVATE
    public static final q_2 b = new q_2(); // PRIVATE_TO_THIS
    public static final q_2 c = new q_2(); // PROTECTED
    public static final q_2 d = new q_2(); // INTERNAL
    public static final q_2 e = new q_2(); // PUBLIC
    public static final q_2 f = new q_2(); // LOCAL
}
