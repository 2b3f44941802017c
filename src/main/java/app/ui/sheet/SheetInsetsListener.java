/*
 * Window-insets listener for a bottom sheet. It records inset sizes on the BottomSheetBehavior and
 * pads the sheet view on the sides whose flags are on in that behavior. When a bottom inset or
 * gesture inset was just stored, it asks the sheet to update its peek height.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

import androidx.core.view.WindowInsetsCompat;

public class SheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

    public final BottomSheetBehavior sheet;
    public final boolean shouldHandleGestureInsets;

    public SheetInsetsListener(BottomSheetBehavior sheet, boolean shouldHandleGestureInsets) {
        this.sheet = sheet;
        this.shouldHandleGestureInsets = shouldHandleGestureInsets;
    }

    // Pads the view by the insets on the enabled sides and refreshes the sheet when needed.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // The top inset is stored on every call, whatever the padding flags say.
        sheet.insetTop = insets.getSystemWindowInsetTop();

        boolean isRtl = ViewUtils.isLayoutRtl(view);
        // Sides whose flag is off keep the view's current padding, not its initial padding.
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();

        if (sheet.paddingBottomSystemWindowInsets) {
            sheet.insetBottom = insets.getSystemWindowInsetBottom();
            bottomPadding = initialPadding.bottom + sheet.insetBottom;
        }

        if (sheet.paddingLeftSystemWindowInsets) {
            // In RTL the left edge is the end edge. For example, RTL with initial end padding 16
            // and left inset 24 gives a left padding of 40.
            leftPadding = (isRtl ? initialPadding.end : initialPadding.start) + insets.getSystemWindowInsetLeft();
        }

        if (sheet.paddingRightSystemWindowInsets) {
            rightPadding = (isRtl ? initialPadding.start : initialPadding.end) + insets.getSystemWindowInsetRight();
        }

        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);

        if (shouldHandleGestureInsets) {
            sheet.gestureInsetBottom = insets.getMandatorySystemGestureInsets().bottom;
        }

        // The peek height is refreshed only when insetBottom or gestureInsetBottom was just
        // written.
        if (sheet.paddingBottomSystemWindowInsets || shouldHandleGestureInsets) {
            sheet.updatePeekHeight(false);
        }

        return insets;
    }

}
