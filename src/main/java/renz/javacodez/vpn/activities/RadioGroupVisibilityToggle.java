/*
 * Check-change listener that shows one RadioGroup while its button is checked and removes it from
 * the layout otherwise.
 */
package renz.javacodez.vpn.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

public final class RadioGroupVisibilityToggle implements CompoundButton.OnCheckedChangeListener {

    public final RadioGroup group;

    public RadioGroupVisibilityToggle(RadioGroup group) {
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The group collapses when unchecked.
        group.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
