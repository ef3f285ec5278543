// Stand-in for RecyclerView.LayoutManager (shrunk name l0_2) over a plain ViewGroup: u = getChildCount,
// C = getPosition (a child's index in its parent).
package r0;

import android.view.View;
import android.view.ViewGroup;

public class l0_2 {
    public final ViewGroup container;

    public l0_2(ViewGroup container) {
        this.container = container;
    }

    public int u() {
        return container.getChildCount();
    }

    public static int C(View view) {
        return ((ViewGroup) view.getParent()).indexOfChild(view);
    }
}
