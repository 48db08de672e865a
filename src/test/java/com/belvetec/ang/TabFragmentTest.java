/*
 * Drives the home screen's network list through a real main activity. A config of three networks
 * is set, the reload button fills the list, a name filter narrows it, and a row click records the
 * chosen network in the shared app state. The filter matches without regard to case, since "net"
 * keeps only "MyNET". A blank filter shows every row again.
 */
package com.belvetec.ang;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ang.ui.HomeFragment;
import com.belvetec.ang.viewmodel.Config;
import com.belvetec.ang.viewmodel.NetworkList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nur.nurtunnelvpn.tunnelnur.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renz.javacodez.vpn.activities.NURTUNNELVPNMain;
import unnamed.AppStateHolder;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentTest {

    @Test
    public void reloadListsTheNetworksFilteredByNameAndTellsWhichIsChosen() {
        NURTUNNELVPNMain main = Robolectric.buildActivity(NURTUNNELVPNMain.class).setup().get();
        HomeFragment home = (HomeFragment) main.getFragmentManager().findFragmentById(R.id.home);
        home.configViewModel().setConfigValue(new Config(Arrays.asList(net("Home WiFi"), net("MyNET"), net("Office"))));

        main.findViewById(R.id.reload).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Home WiFi", "MyNET", "Office"), names(list));

        home.getTabFragment().filterByName("net");
        assertEquals(Arrays.asList("MyNET"), names(list));
        home.getTabFragment().filterByName("  ");
        assertEquals(Arrays.asList("Home WiFi", "MyNET", "Office"), names(list));

        list.getChildAt(2).performClick();
        assertEquals("Office", AppStateHolder.INSTANCE.getCurrentName());
    }

    /**
     * Builds a network with only its name set and everything else empty, false or null, since the
     * list shows only names.
     */
    static NetworkList net(String name) {
        return new NetworkList(name, "", "", "", "", false, "", "", "", "", false, "", "", "", false, "", null, null, null);
    }

    /**
     * Reads the rows in order, each assumed to be a TextView; only rows laid out as children are
     * counted.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i)).getText().toString());
        return names;
    }
}
