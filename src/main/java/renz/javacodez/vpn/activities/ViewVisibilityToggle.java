package renz.javacodez.vpn.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class ViewVisibilityToggle implements CompoundButton.OnCheckedChangeListener {

    public final View view;

    public ViewVisibilityToggle(View view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 0 is View.VISIBLE and 8 is View.GONE, so unchecking also frees the layout space.
        int visibility = isChecked ? 0 : 8;
        view.setVisibility(visibility);
    }
}
