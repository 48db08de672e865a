/*
 * Supplies one value from a shared ServiceContext, chosen by the type id fixed at construction.
 * Types 0, 3 and 4 build new objects from the stored context and, for 0 and 4, the version info.
 * Types 1 and 2 return the stored context or its weak reference after a null check. Type 5 asks
 * the helper returned by zzt.zzc() for a string built from the context and the version's
 * afmaVersion. Any other id returns the context's value field.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzhpx;

import java.lang.ref.WeakReference;

public final class ServiceFactory implements zzhpx {
    public final int type;
    public final ServiceContext serviceContext;

    public ServiceFactory(ServiceContext serviceContext, int typeId) {
        this.type = typeId;
        this.serviceContext = serviceContext;
    }

    @Override
    public final Object zzb() {
        switch (this.type) {
            case 0:
                return new com.google.android.gms.internal.ads.z2((Context) this.serviceContext.context,
                        (VersionInfoParcel) this.serviceContext.versionInfo);
            case 1: {
                Context obj = (Context) this.serviceContext.context;
                NonNullChecks.checkNotNull(obj);
                return obj;
            }
            case 2: {
                WeakReference obj = (WeakReference) this.serviceContext.contextReference;
                NonNullChecks.checkNotNull(obj);
                return obj;
            }
            case 3:
                return new zzbfc((Context) this.serviceContext.context);
            case 4: {
                ServiceContext obj = this.serviceContext;
                // getClass() on obj makes a null serviceContext fail right here, before any of its
                // fields are read.
                obj.getClass();
                return new zzk((Context) obj.context, (VersionInfoParcel) obj.versionInfo);
            }
            case 5: {
                zzs obj = zzt.zzc();
                ServiceContext obj2 = this.serviceContext;
                VersionInfoParcel obj3 = (VersionInfoParcel) obj2.versionInfo;
                // The string depends on both the context and the afmaVersion carried by the
                // version info.
                String string = obj.zze((Context) obj2.context, obj3.afmaVersion);
                NonNullChecks.checkNotNull(string);
                return string;
            }
            // Any id outside 0 to 5 falls back to the stored value.
            default:
                return this.serviceContext.value;
        }
    }
}
