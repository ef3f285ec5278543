// Stand-in for AndroidX View.allViews' sequence block (shrunk name z0_2): yields the view, then all its descendants.
package a0;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public final class z0_2 {
    private final View view;

    public z0_2(View view, Object continuation) {
        this.view = view;
    }

    List<Object> yielded() {
        List<Object> views = new ArrayList<>();
        add(view, views);
        return views;
    }

    private static void add(View view, List<Object> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                add(group.getChildAt(i), views);
            }
        }
    }
}
