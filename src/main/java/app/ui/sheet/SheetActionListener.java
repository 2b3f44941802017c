package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import q0.d_2;

/**
 * Handles a command by moving the sheet to the fixed action given at construction.
 */
public class SheetActionListener implements d_2 {

    public final BottomSheetBehavior sheet;
    public final int action;

    public SheetActionListener(BottomSheetBehavior sheet, int action) {
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public boolean a(View v, d_2.a viewCommandArguments) {
        // The arguments are ignored, and the command is always reported as handled.
        sheet.J(action);
        return true;
    }
}
