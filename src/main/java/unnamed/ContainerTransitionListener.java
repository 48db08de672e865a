/*
 * Shows a container transform's overlay drawable while a transition runs and hides two views
 * meanwhile. The start callback adds the drawable to the start view's overlay and sets both views'
 * alpha to 0. The end callback calls transform.w with this listener and undoes those steps.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import com.google.android.material.transition.MaterialContainerTransform;

public final class ContainerTransitionListener extends SimpleTransitionListener {
    public final MaterialContainerTransform transform;
    public final View startView;
    public final com.google.android.material.transition.d overlay;
    public final View startAlphaView;
    public final View endAlphaView;

    public ContainerTransitionListener(MaterialContainerTransform materialContainerTransform, View view, com.google.android.material.transition.d drawable, View view2, View view3) {
        this.transform = materialContainerTransform;
        this.startView = view;
        this.overlay = drawable;
        this.startAlphaView = view2;
        this.endAlphaView = view3;
    }

    /**
     * Alpha is set back to 1, not to whatever value the views had before the start callback.
     */
    public final void onTransitionEnd(Transition transition) {
        this.transform.w(this);
        this.startAlphaView.setAlpha(1.0f);
        this.endAlphaView.setAlpha(1.0f);
        this.startView.getOverlay().remove(this.overlay);
    }

    public final void onTransitionStart(Transition transition) {
        this.startView.getOverlay().add(this.overlay);
        this.startAlphaView.setAlpha(0.0f);
        this.endAlphaView.setAlpha(0.0f);
    }
}
