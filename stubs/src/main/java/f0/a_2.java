// Stand-in for AndroidX PoolingContainerListenerHolder (shrunk name a_2): a = the view's pooling container listeners.
package f0;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<Object> a = new ArrayList<>();
}
