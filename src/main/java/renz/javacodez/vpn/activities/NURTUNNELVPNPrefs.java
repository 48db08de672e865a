package renz.javacodez.vpn.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import nur.nurtunnelvpn.tunnelnur.R;

import renz.javacodez.vpn.service.RenzInjectorService;

public class NURTUNNELVPNPrefs extends PreferenceActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        RenzInjectorService service = BaseActivity.injectorService;
        super.onCreate(savedInstanceState);
        // Preferences come only from the XML resource; the service read above is unused.
        addPreferencesFromResource(R.xml.g);
    }
}
