// Stand-in for AndroidX PoolingContainerListenerHolder: a = the view's pooling container listeners.
package androidx.customview.poolingcontainer;

import java.util.ArrayList;

public final class PoolingContainerListenerHolder {
    public final ArrayList<Object> a = new ArrayList<>();
}
