// Stand-in for Kotlin's Function1 under another name, whose invoke is called create.
package functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
    Object create(Object arg);

    @Override
    default Object invoke(Object arg) {
        return create(arg);
    }
}
