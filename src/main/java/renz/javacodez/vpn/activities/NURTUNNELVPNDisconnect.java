/*
 * Activity with no UI of its own that, on creation, stops the shared injector if the service has
 * one, stops the VPN and closes itself.
 */
package renz.javacodez.vpn.activities;

import android.os.Bundle;
import android.util.Log;

public class NURTUNNELVPNDisconnect extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("OpenVPNDisconnect", "disconnect");
        if (BaseActivity.injectorService != null && BaseActivity.injectorService.injector != null)
            BaseActivity.injectorService.injector.stop();
        stopVpn();
        finish();
    }
}
