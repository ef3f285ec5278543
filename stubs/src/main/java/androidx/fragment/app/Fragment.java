// Stand-in for AndroidX Fragment: added to a host Activity by attach(), it makes its view in a container and
// follows the host's lifecycle. Shrunk callback names: u = onCreateView, D = onViewCreated, z = onResume,
// v = onDestroyView, w = onDestroy.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewOwner viewOwner;
    private Activity host;
    private View view;

    /** Adds this fragment to host (call from its onCreate): its view goes into container. */
    public void attach(Activity host, ViewGroup container) {
        this.host = host;
        lifecycle.handleLifecycleEvent(r0_2.ON_CREATE);
        viewOwner = new ViewOwner();
        view = u(LayoutInflater.from(host), container);
        if (view != null) {
            container.addView(view);
            viewOwner.lifecycle.handleLifecycleEvent(r0_2.ON_CREATE);
            D(view);
        }
        // With no fragment manager, start, resume, pause, stop and destroy reach this fragment
        // only through these callbacks, filtered to host. So attach must run before the host
        // starts, or ON_START is missed.
        host.getApplication().registerActivityLifecycleCallbacks(new HostCallbacks());
    }

    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void D(View view) {
    }

    public void z() {
    }

    public void v() {
    }

    public void w() {
    }

    /** getContext: the host, null when not attached. */
    public Context M() {
        return host;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public Activity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (view == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewOwner;
    }

    private void dispatch(r0_2 event) {
        // The fragment's lifecycle gets each event before the view's, while AndroidX sends
        // ON_PAUSE and ON_STOP to the view's lifecycle first.
        lifecycle.handleLifecycleEvent(event);
        if (view != null) {
            viewOwner.lifecycle.handleLifecycleEvent(event);
        }
    }

    private static final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    }

    private final class HostCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity == host) {
                dispatch(r0_2.ON_START);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == host) {
                dispatch(r0_2.ON_RESUME);
                // z runs after ON_RESUME is dispatched, while AndroidX calls onResume before.
                z();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == host) {
                dispatch(r0_2.ON_PAUSE);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity == host) {
                dispatch(r0_2.ON_STOP);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity != host) {
                return;
            }
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            if (view != null) {
                viewOwner.lifecycle.handleLifecycleEvent(r0_2.ON_DESTROY);
                v();
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view = null;
            }
            lifecycle.handleLifecycleEvent(r0_2.ON_DESTROY);
            w();
        }
    }
}
