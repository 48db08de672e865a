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
        // Unchecking hides it with GONE, which also frees the layout space.
        view.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
