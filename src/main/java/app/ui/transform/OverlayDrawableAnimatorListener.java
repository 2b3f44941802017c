/*
 * Shows an overlay drawable on a circular-reveal view for the length of an animation. The overlay
 * is set when the animation starts and removed when it ends.
 */
package app.ui.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Overlay animator listener
 */
public class OverlayDrawableAnimatorListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealHolder;
    public final Drawable overlay;

    public OverlayDrawableAnimatorListener(FabTransformationBehavior behavior, CircularRevealWidget revealHolder, Drawable overlay) {
        this.revealHolder = revealHolder;
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so the overlay is removed in both
        // cases.
        revealHolder.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealHolder.setCircularRevealOverlayDrawable(overlay);
    }
}
