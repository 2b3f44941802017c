package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import p0.c0_2;

import z4.s_2;
import z4.t_2;

/**
 * Pads the view only on the sides whose sheet flag is set, and can also refresh the sheet's stored
 * state from the insets.
 */
public class SheetInsetsListener implements s_2 {

    public final BottomSheetBehavior sheet;
    public final boolean expandOnInset;

    public SheetInsetsListener(BottomSheetBehavior sheet, boolean expandOnInset) {
        this.sheet = sheet;
        this.expandOnInset = expandOnInset;
    }

    // Pads the view by the insets on the enabled sides and refreshes the sheet when needed.
    @Override
    public c0_2 a(View view, c0_2 insets, t_2 initialPadding) {
        sheet.r = insets.e();

        boolean isRtl = k4.b_2.x(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();

        if (sheet.m) {
            sheet.q = insets.b();
            // Padding is rebuilt from the initial padding on every pass, so repeated inset
            // callbacks never stack: initial 16 plus inset 48 gives 64.
            bottomPadding = initialPadding.d + sheet.q;
        }

        if (sheet.n) {
            // Under RTL the two initial horizontal paddings trade places, while the added inset
            // stays on the physical side.
            leftPadding = (isRtl ? initialPadding.c : initialPadding.a) + insets.c();
        }

        if (sheet.o) {
            rightPadding = (isRtl ? initialPadding.a : initialPadding.c) + insets.d();
        }

        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);

        if (expandOnInset) {
            sheet.k = insets.a_4.f().d;
        }

        // Refreshes only when a stored value may have changed above.
        if (sheet.m || expandOnInset) {
            sheet.S(false);
        }

        return insets;
    }

}
