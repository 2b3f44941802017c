package app.ui.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

import t4.c_2;

/**
 * Reveal end animator listener
 */
public class RevealEndAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Target whose reveal info is updated when the animation ends.
     */
    public final c_2 revealHolder;

    public RevealEndAnimatorListener(FabTransformationBehavior behavior, c_2 revealHolder) {
        this.revealHolder = revealHolder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The info is read, changed and written back.
        c_2.e_2 revealInfo = revealHolder.getRevealInfo();
        // This also runs after a cancel, so the holder always ends with revealInfo.c at
        // Float.MAX_VALUE.
        revealInfo.c = Float.MAX_VALUE;
        revealHolder.setRevealInfo(revealInfo);
    }
}
