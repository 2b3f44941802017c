package app.ui.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Reveal end animator listener
 */
public class RevealEndAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Target whose reveal info is updated when the animation ends.
     */
    public final CircularRevealWidget revealHolder;

    public RevealEndAnimatorListener(FabTransformationBehavior behavior, CircularRevealWidget revealHolder) {
        this.revealHolder = revealHolder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The info is read, changed and written back.
        CircularRevealWidget.RevealInfo revealInfo = revealHolder.getRevealInfo();
        // This also runs after a cancel, so the holder always ends with revealInfo.radius at
        // Float.MAX_VALUE.
        revealInfo.radius = Float.MAX_VALUE;
        revealHolder.setRevealInfo(revealInfo);
    }
}
