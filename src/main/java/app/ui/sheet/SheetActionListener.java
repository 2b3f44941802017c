/*
 * Accessibility command that moves a BottomSheetBehavior to a fixed state. perform() ignores the
 * view and its arguments, calls setState with the stored action and returns true to report the
 * command as handled.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class SheetActionListener implements AccessibilityViewCommand {

    public final BottomSheetBehavior sheet;
    public final int action;

    public SheetActionListener(BottomSheetBehavior sheet, int action) {
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public boolean perform(View v, AccessibilityViewCommand.CommandArguments viewCommandArguments) {
        sheet.setState(action);
        return true;
    }
}
