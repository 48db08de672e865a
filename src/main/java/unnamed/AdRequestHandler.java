/*
 * Runs an ad load in two ways. zza hands the context, the parcelled request, the response JSON and
 * a listener straight to the creator in container.b, and turns any failure into zzfdj. zzb asks
 * the injected factory for a component, attaches the container's creator and listener to that
 * component's providers, and returns the ad it creates. Both methods read container.b as a zzfea
 * but cast container.c differently: zza casts it to zzbpd and zzb to zzefo, so the container must
 * suit the method it is given to.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzcnw;
import com.google.android.gms.internal.ads.zzcny;
import com.google.android.gms.internal.ads.zzcri;
import com.google.android.gms.internal.ads.zzcvq;
import com.google.android.gms.internal.ads.zzcwf;
import com.google.android.gms.internal.ads.zzcwk;
import com.google.android.gms.internal.ads.zzcwr;
import com.google.android.gms.internal.ads.zzcwz;
import com.google.android.gms.internal.ads.zzcxe;
import com.google.android.gms.internal.ads.zzcyd;
import com.google.android.gms.internal.ads.zzdas;
import com.google.android.gms.internal.ads.zzdaw;
import com.google.android.gms.internal.ads.zzdfe;
import com.google.android.gms.internal.ads.zzeec;
import com.google.android.gms.internal.ads.zzeef;
import com.google.android.gms.internal.ads.zzefo;
import com.google.android.gms.internal.ads.zzejd;
import com.google.android.gms.internal.ads.zzfcu;
import com.google.android.gms.internal.ads.zzfdj;
import com.google.android.gms.internal.ads.zzfea;

import java.util.concurrent.Executor;

public final class AdRequestHandler implements zzeef {
    public final Context context;
    public final zzcny factory;
    public final Executor executor;

    /**
     * The AdTaskExecutor is stored as the plain Executor that zzb later uses for the creator's
     * listener.
     */
    public AdRequestHandler(Context context, zzcny factory, AdTaskExecutor executor) {
        this.context = context;
        this.factory = factory;
        this.executor = executor;
    }

    public final void zza(zzfcu request, AdConfiguration adConfig, zzeec container) throws zzfdj {
        zzfea creator = (zzfea) container.b;
        RequestParams adData = request.a.a;
        String adJson = adConfig.responseJson.toString();
        Context ctx = this.context;
        zzbpd listener = (zzbpd) container.c;
        zzm adRequestData = adData.adRequestParcel;
        // The creator is dereferenced before the try, so a null container.b fails with
        // NullPointerException and is not wrapped in zzfdj.
        creator.getClass();
        try {
            // The context goes across wrapped in com.google.android.gms.dynamic.a. Any Throwable
            // from the call, runtime errors included, is rethrown as zzfdj.
            creator.a.zzM(new com.google.android.gms.dynamic.a(ctx), adRequestData, adJson, listener);
        } catch (Throwable ex) {
            throw new zzfdj(ex);
        }
    }

    public final Object zzb(zzfcu request, AdConfiguration adConfig, zzeec container) {
        zzcri requestInfo = new zzcri(request, adConfig, container.a);
        zzdfe callbackWrapper = new zzdfe(new AdLoadCallback(this, container, adConfig, 0), null);
        zzcnw configWrapper = new zzcnw(adConfig.extraConfig);
        AdComponent finder = this.factory.a(requestInfo, callbackWrapper, configWrapper);
        ((zzcwr) finder.zzcwrProvider.zzb()).h(new zzcly((zzfea) container.b), this.executor);
        zzefo listener = (zzefo) container.c;
        ComponentProvider deps = finder.zzcvqProvider;
        // All ten arguments come from the one component built above, the zzdaw one through its
        // parent component. The bundle reaches the container's listener before the ad is returned.
        listener.b(new zzejd((zzcvq) deps.zzb(), (AdEventNotifier) finder.eventNotifierProvider.zzb(), (zzcwk) finder.zzcwkProvider.zzb(), (zzcwz) finder.zzcwzProvider.zzb(), (zzcxe) finder.zzcxeProvider.zzb(), (zzdaw) finder.parentComponent.zzdawProvider.zzb(), (zzcyd) finder.zzcydProvider.zzb(), (AdMetadataNotifier) finder.metadataNotifierProvider.zzb(), (zzdas) finder.zzdasProvider.zzb(), (zzcwf) finder.zzcwfProvider.zzb()));
        return finder.createAd();
    }
}
