/*
 * Describes one animation segment: a start value, an optional end value, a start frame and an
 * optional end frame, plus either one interpolator or separate x and y interpolators.
 * getStartProgress and getEndProgress turn those frames into fractions of the owning composition's
 * frame range and cache the results in startProgress and endProgress, so later calls reuse them.
 * Keyframes built from a bare value or a KeyframeValue pair have no composition and no
 * interpolators, so they report progress from 0 to 1.
 */
package app.animation;

import values.KeyframeValue;
import composition.LottieComposition;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

public class Keyframe {
    public final LottieComposition composition;
    public final float startFrame;
    /**
     * Left mutable and nullable; null makes getEndProgress report 1, and a value assigned after
     * the first getEndProgress call has no effect because the result is already cached.
     */
    public Float endFrame;

    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public final Object startValue;
    public Object endValue;

    // Float.MIN_VALUE marks a progress value that has not been computed yet.
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;

    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets endFrame to null, so until it is assigned getEndProgress returns 1 whenever a
     * composition is present.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses one value for both ends and spans frames Float.MIN_VALUE to Float.MAX_VALUE; with no
     * composition the progress getters return 0 and 1 without using these frames.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True only when all three interpolators are null, as both constructors without a composition
     * leave them.
     */
    public final boolean isStaticValue() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0.0f;
        }
        // Computed on the first call and then cached; for a composition spanning frames 0 to 60
        // and a startFrame of 30 this yields 30 / 60 = 0.5. Equal composition start and end frames
        // divide by zero, which gives infinity or NaN under float rules.
        if (startProgress == Float.MIN_VALUE) {
            float compositionStart = composition.startFrame;
            startProgress = (startFrame - compositionStart) / (composition.endFrame - compositionStart);
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1.0f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                double frameDelta = endFrame - startFrame;
                double totalDuration = composition.endFrame - composition.startFrame;
                // Adds the segment length, as a fraction of the composition, to the start progress
                // in double precision: with frames 0 to 60, startFrame 30 and endFrame 45 this
                // gives 0.5 + 15 / 60 = 0.75.
                endProgress = (float) (startProgress + (frameDelta / totalDuration));
            }
        }
        return endProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue
                + ", startFrame=" + startFrame + ", endFrame=" + endFrame
                + ", interpolator=" + interpolator + '}';
    }
}
