/*
 * Preference screen activity that shows settings inflated from an XML resource through the
 * framework PreferenceActivity.
 */
package renz.javacodez.vpn.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import nur.nurtunnelvpn.tunnelnur.R;

public class NURTUNNELVPNPrefs extends PreferenceActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences come only from the XML resource.
        addPreferencesFromResource(R.xml.g);
    }
}
