// Stand-in for AndroidX ViewDataBinding: a generated binding's root view and lifecycle owner.
// Made from a host and its view model, it is the observer that hands each value of that model to the host.
package androidx.databinding;

import android.view.View;
import androidx.lifecycle.Observer;

public class ViewDataBinding implements Observer<Object> {
    private final View root;
    private final Observer<Object> host;
    private Object lifecycleOwner;

    protected ViewDataBinding(View root) {
        this.root = root;
        this.host = null;
    }

    public ViewDataBinding(Observer<Object> host, Object source) {
        this.root = null;
        this.host = host;
    }

    public View getRoot() {
        return root;
    }

    public Object getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(Object lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onChanged(Object value) {
        if (host != null) {
            host.onChanged(value);
        }
    }
}
