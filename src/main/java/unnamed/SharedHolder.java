/*
 * Holds one zzdtu, created when the class initializes and shared by every reader of
 * SHARED_INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdtu;

public abstract class SharedHolder {
    public static final zzdtu SHARED_INSTANCE;

    static {
        zzdtu zzdtu = new zzdtu();
        SHARED_INSTANCE = zzdtu;
    }
}
