/*
 * Animator listener that passes each animated value to the sheet's MaterialShapeDrawable as its
 * interpolation. If the sheet has no drawable, the update is skipped.
 */
package app.ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public class SheetOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior sheet;

    public SheetOffsetListener(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces float values; any other value type throws
        // ClassCastException.
        float value = (float) animation.getAnimatedValue();
        MaterialShapeDrawable drawable = sheet.materialShapeDrawable;
        if (drawable != null) {
            drawable.setInterpolation(value);
        }
    }
}
