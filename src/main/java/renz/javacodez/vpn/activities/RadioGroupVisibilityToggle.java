package renz.javacodez.vpn.activities;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

public final class RadioGroupVisibilityToggle implements CompoundButton.OnCheckedChangeListener {

    public final RadioGroup group;

    public RadioGroupVisibilityToggle(RadioGroup group) {
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 0 is View.VISIBLE and 8 is View.GONE; the group collapses when unchecked.
        int visibility = isChecked ? 0 : 8;
        group.setVisibility(visibility);
    }
}
