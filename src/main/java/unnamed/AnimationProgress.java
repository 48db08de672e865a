/*
 * Base state for one animation step: a type, a duration, an optional interpolator, and a raw
 * progress that callers set and later read back through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationProgress {
    public final Interpolator interpolator;
    public float progress;
    public final long duration;
    public final int type;

    public AnimationProgress(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    /**
     * The base scale is fixed at 1.0 for any progress. Subclasses can override it.
     */
    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * Progress is used as stored and is not clamped. With no interpolator, a progress of 0.25
     * comes back as 0.25.
     */
    public float getInterpolatedProgress() {
        if (this.interpolator != null) {
            return this.interpolator.getInterpolation(this.progress);
        }
        return this.progress;
    }

    public int getType() {
        return this.type;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
