/*
 * Taps the positive button of the add-network dialog through NetworkAddClickListener with every
 * field filled in. Names that are empty or already taken are refused with a toast and leave the
 * list unchanged. A new name is put first in the list, shown, made current in AppStateHolder and
 * stored as JSON in preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ang.ui.HomeFragment;
import com.belvetec.ang.viewmodel.Config;
import com.belvetec.ang.viewmodel.NetworkList;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import kotlin.jvm.internal.Ref;

import nur.nurtunnelvpn.tunnelnur.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import renz.javacodez.vpn.activities.NURTUNNELVPNMain;

@RunWith(RobolectricTestRunner.class)
public class NetworkAddClickListenerTest {
    private NURTUNNELVPNMain main;
    private HomeFragment home;
    private NetworkList first;
    private NetworkList mine;

    @Before
    public void openHomeWithTwoNetworks() {
        main = Robolectric.buildActivity(NURTUNNELVPNMain.class).setup().get();
        home = (HomeFragment) main.getFragmentManager().findFragmentById(R.id.home);
        first = net("First");
        mine = net("My Net");
        // The config holds two networks. The reload tap plus the idle runs the posted work that
        // fills the list before each test.
        home.configViewModel().setConfigValue(new Config(Arrays.asList(first, mine)));
        main.findViewById(R.id.reload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyOrUsedNamesAreRefusedWithAToast() {
        add("");
        assertEquals("Empty Name", ShadowToast.getTextOfLatestToast());
        // This name is refused even though its case and spacing differ from My Net, so the
        // duplicate check ignores both.
        add("  mY \t NET ");
        assertEquals("Name is already use", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(first, mine), home.getNetworkList());
    }

    @Test
    public void aNewNetworkIsShownFirstKeptAndStored() throws Exception {
        // The new network is placed at index 0, ahead of the two existing ones.
        add("Tunnel Two");

        NetworkList added = home.getNetworkList().get(0);
        assertEquals(Arrays.asList(added, first, mine), home.getNetworkList());
        // The address comes from the third text field and the header type from the first Ref
        // argument.
        assertEquals("example.net", added.getAddress());
        assertEquals("http", added.getHeaderType());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals("Tunnel Two", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(3, list.getChildCount());
        // The Ref-held guid-2 becomes the current guid together with the new name.
        assertEquals("Tunnel Two", AppStateHolder.INSTANCE.getCurrentName());
        assertEquals("guid-2", AppStateHolder.INSTANCE.getCurrentGuid());
        // The entry is stored under OwnTweak in the app_state preferences. The port is kept as a
        // string, and tls follows the checked box.
        JSONObject stored = new JSONObject(main.getSharedPreferences("app_state", Context.MODE_PRIVATE)
                .getString("OwnTweak", null));
        assertEquals("Tunnel Two", stored.getString("name"));
        assertEquals("8443", stored.getString("port"));
        assertEquals(true, stored.getBoolean("tls"));
    }

    /**
     * Builds the listener with fixed field values and varies only the name. The dialog argument is
     * null because the test passes only the BUTTON_POSITIVE button id.
     */
    private void add(String name) {
        Context c = main;
        MaterialCheckBox tls = new MaterialCheckBox(c);
        tls.setChecked(true);
        AutoCompleteTextView network = new AutoCompleteTextView(c);
        network.setText("ws");
        new NetworkAddClickListener(edit(name), home, edit("remarks"), edit("example.net"), edit("8443"), edit("id-1"),
                tls, edit("0"), edit("cdn.example.net"), network, edit("/ws"), new MaterialCheckBox(c), edit("example.net"),
                edit("alias"), edit("h2"), new MaterialCheckBox(c), edit(""), ref("http"), ref("/"), ref("example.net"),
                ref("guid-2")).onClick(null, DialogInterface.BUTTON_POSITIVE);
    }

    private TextInputEditText edit(String text) {
        TextInputEditText edit = new TextInputEditText(main);
        edit.setText(text);
        return edit;
    }

    /**
     * Kotlin's Ref.ObjectRef boxes a value that a lambda may change. The listener receives these
     * four values in this form.
     */
    private static Ref.ObjectRef<String> ref(String value) {
        Ref.ObjectRef<String> ref = new Ref.ObjectRef<>();
        ref.element = value;
        return ref;
    }

    private static NetworkList net(String name) {
        // Builds a network with only the name set: empty strings, false flags and three null
        // trailing values.
        return new NetworkList(name, "", "", "", "", false, "", "", "", "", false, "", "", "", false, "", null, null, null);
    }
}
