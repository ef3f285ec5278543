// Stand-in for RecyclerView's vertical OrientationHelper: b = decorated end, d = decorated start,
// h = start after padding, i = total space.
package androidx.recyclerview.widget;

import android.view.View;
import r0.l0_2;

public class OrientationHelper {
    private final l0_2 layoutManager;

    public OrientationHelper(l0_2 layoutManager) {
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
