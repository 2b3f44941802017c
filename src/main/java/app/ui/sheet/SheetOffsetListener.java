package app.ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import g5.h_2;

/**
 * Pushes each animated value into the sheet's drawable.
 */
public class SheetOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior sheet;

    public SheetOffsetListener(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other value type makes this cast throw.
        float value = (float) animation.getAnimatedValue();
        h_2 drawable = sheet.i;
        // With no drawable the update is dropped, not kept for later.
        if (drawable != null) {
            drawable.r(value);
        }
    }
}
