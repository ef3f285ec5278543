// Stand-in for Kotlin's Ref.ObjectRef (kotlin.jvm.internal.Ref).
package u8;

public class v_2 {
    public Object n;
}
