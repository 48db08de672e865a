/*
 * Passes a popup window's dismissal on to the menu popup helper by calling its c() method.
 */
package unnamed;

import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuPopupHelper;

public final class MenuDismissListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public MenuDismissListener(MenuPopupHelper menuPopupHelper) {
        this.helper = menuPopupHelper;
    }

    public final void onDismiss() {
        this.helper.c();
    }
}
