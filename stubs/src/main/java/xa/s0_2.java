// Stand-in for Kotlin reflection's TypeAttributes: holds the type's annotations.
package xa;

public final class s0_2 {
    public final j9.h_2 annotations;

    public s0_2(j9.h_2 annotations) {
        this.annotations = annotations;
    }
}
