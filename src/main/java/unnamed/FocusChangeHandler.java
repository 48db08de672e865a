/*
 * One focus listener serving three targets, chosen by kind. Kind 0 refreshes a clear-text icon,
 * kind 1 passes the event to EditTextGroupFocus with an EditText array, and any other value drives
 * a dropdown delegate. The target must match its kind, or the cast throws ClassCastException on
 * the first focus change.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Focus is stored before refresh() runs. Losing focus also hides the popup and
                // clears popupPending, while gaining focus leaves the popup as it is.
                DropdownIconDelegate dropdown = (DropdownIconDelegate) this.target;
                dropdown.focused = hasFocus;
                dropdown.refresh();
                if (!hasFocus) {
                    dropdown.setPopupShowing(false);
                    dropdown.popupPending = false;
                }
                return;
            }
            EditTextGroupFocus.onFocusChange((EditText[]) this.target, view, hasFocus);
            return;
        }
        ClearTextIconDelegate clearText = (ClearTextIconDelegate) this.target;
        // Visibility is recomputed from shouldShowIcon both when focus is gained and when it is
        // lost.
        clearText.setIconVisible(clearText.shouldShowIcon());
    }
}
