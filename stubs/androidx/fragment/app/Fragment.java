// Stand-in for AndroidX's Fragment: the framework's Fragment does the work; each view has its own lifecycle
// owner, destroyed with the view.
package androidx.fragment.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

public class Fragment extends android.app.Fragment {
    private ViewLifecycleOwner viewLifecycleOwner = new ViewLifecycleOwner();

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final AppCompatActivity requireActivity() {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return (AppCompatActivity) getActivity();
    }

    /**
     * Always returns an owner, even when no view exists. AndroidX throws IllegalStateException
     * when getView() is null.
     */
    public LifecycleOwner getViewLifecycleOwner() {
        return viewLifecycleOwner;
    }

    @Override
    public void onDestroyView() {
        viewLifecycleOwner.destroyed = true;
        viewLifecycleOwner = new ViewLifecycleOwner();
        super.onDestroyView();
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        boolean destroyed;

        @Override
        public boolean isDestroyed() {
            return destroyed;
        }
    }
}
