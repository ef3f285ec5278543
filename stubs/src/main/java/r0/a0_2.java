// Stand-in for RecyclerView's vertical OrientationHelper (shrunk name a0_2): b = decorated end, d = decorated start,
// h = start after padding, i = total space.
package r0;

import android.view.View;

public class a0_2 {
    private final l0_2 layoutManager;

    public a0_2(l0_2 layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int b(View view) {
        return view.getBottom();
    }

    public int d(View view) {
        return view.getTop();
    }

    public int h() {
        return layoutManager.container.getPaddingTop();
    }

    public int i() {
        return layoutManager.container.getHeight() - layoutManager.container.getPaddingTop()
                - layoutManager.container.getPaddingBottom();
    }
}
