/*
 * A zzcor variant whose a(Set) ignores its argument and always returns a zzcxe over an empty
 * immutable set. The constructor passes everything to zzcor unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzcek;
import com.google.android.gms.internal.ads.zzcor;
import com.google.android.gms.internal.ads.zzcqq;
import com.google.android.gms.internal.ads.zzcxe;
import com.google.android.gms.internal.ads.zzfck;

import java.util.Collections;
import java.util.Set;

public final class EmptySignalsRequestHandler extends zzcor {
    public EmptySignalsRequestHandler(View view, zzcek adWebView, zzcqq adInfo, zzfck configuration) {
        super(view, adWebView, adInfo, configuration);
    }

    public final zzcxe a(Set set) {
        return new zzcxe(Collections.emptySet());
    }
}
