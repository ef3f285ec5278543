// Stand-in for kotlin.Unit under its shrunk name.
package i8;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
