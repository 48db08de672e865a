/*
 * One class serves many unrelated SDK callback and factory interfaces, and the int kind selects
 * what it does. Only zza(), which finds a media extractor constructor, and zza_4, which turns a
 * binder into a typed interface, read kind. Every other method returns the same fixed value, or
 * delegates in the same way, for all instances. The static constants are the shared instances for
 * the kinds in use, so callers choose behaviour by choosing a constant.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Size;

import androidx.camera.core.DynamicRange;
import androidx.camera.video.VideoCapabilities;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.gms.ads.internal.client.zzcl;
import com.google.android.gms.ads.internal.client.zzdc;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzaco;
import com.google.android.gms.internal.ads.zzacq;
import com.google.android.gms.internal.ads.zzacu;
import com.google.android.gms.internal.ads.zzacx;
import com.google.android.gms.internal.ads.zzadv;
import com.google.android.gms.internal.ads.zzaeb;
import com.google.android.gms.internal.ads.zzagd;
import com.google.android.gms.internal.ads.zzajt;
import com.google.android.gms.internal.ads.zzajv;
import com.google.android.gms.internal.ads.zzaye;
import com.google.android.gms.internal.ads.zzbbn$zzd$zza;
import com.google.android.gms.internal.ads.zzbgd;
import com.google.android.gms.internal.ads.zzbgj;
import com.google.android.gms.internal.ads.zzbkr;
import com.google.android.gms.internal.ads.zzbss;
import com.google.android.gms.internal.ads.zzbsz;
import com.google.android.gms.internal.ads.zzbu;
import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzhim;
import com.google.android.gms.internal.ads.zzhiq;
import com.google.android.gms.stats.zzd;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CreatorFactory implements VideoCapabilities, WebViewStartUpResult, zaj, RewardItem, zzq, zzabo, zzaco, zzacx, zzagd, zzajt, zzd, ComponentFactory, zzhim, zzhiq {
    /**
     * Each constant fixes one kind. zza() tests kind 8 and zza_4 tests the ad kinds, so changing a
     * value here changes which branch that instance takes.
     */
    public static final CreatorFactory AD_LOADER_BUILDER_CREATOR = new CreatorFactory(17);
    public static final CreatorFactory AD_OVERLAY_CREATOR = new CreatorFactory(6);
    public static final CreatorFactory AD_PRELOADER_CREATOR = new CreatorFactory(18);
    public static final CreatorFactory CREATOR_13 = new CreatorFactory(13);
    public static final CreatorFactory CREATOR_23 = new CreatorFactory(23);
    public static final CreatorFactory CREATOR_24 = new CreatorFactory(24);
    public static final CreatorFactory CREATOR_9 = new CreatorFactory(9);
    public static final CreatorFactory H5_ADS_MANAGER_CREATOR = new CreatorFactory(15);
    public static final CreatorFactory MIDI_EXTRACTOR_CREATOR = new CreatorFactory(8);
    public static final CreatorFactory MOBILE_ADS_SETTING_MANAGER_CREATOR = new CreatorFactory(19);
    public static final CreatorFactory NATIVE_AD_VIEW_DELEGATE_CREATOR = new CreatorFactory(20);
    public static final CreatorFactory NATIVE_AD_VIEW_HOLDER_DELEGATE_CREATOR = new CreatorFactory(21);
    public static final CreatorFactory OFFLINE_UTILS_CREATOR = new CreatorFactory(14);
    public static final CreatorFactory OUT_OF_CONTEXT_TESTER_CREATOR = new CreatorFactory(11);
    public static final CreatorFactory SIGNAL_GENERATOR_CREATOR = new CreatorFactory(12);
    /**
     * Read only by zza() and zza_4, where it selects a branch. It is final, so an instance never
     * changes kind.
     */
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Firebase component factory hook. It builds the analytics connector from the container
     * through AnalyticsConnectorRegistrar.zza, for every kind.
     */
    public final Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    /**
     * Delegates to VideoCapabilitiesDefaults, passing this object. This object's own queries
     * report no qualities, no dynamic ranges and no support.
     */
    public final VideoValidatedEncoderProfilesProxy findNearestHigherSupportedEncoderProfilesFor(Size size, DynamicRange dynamicRange) {
        return VideoCapabilitiesDefaults.findNearestHigherSupportedEncoderProfilesFor(this, size, dynamicRange);
    }

    /**
     * Same delegation as above, asking for the nearest supported quality.
     */
    public final VideoQuality findNearestHigherSupportedQualityFor(Size size, DynamicRange dynamicRange) {
        return VideoCapabilitiesDefaults.findNearestHigherSupportedQualityFor(this, size, dynamicRange);
    }

    /**
     * The reward amount is fixed at 1.
     */
    public final int getAmount() {
        return 1;
    }

    /**
     * This getter and the two timing getters below all return null, so callers must handle null.
     */
    public final List getBlockingStartUpLocations() {
        return null;
    }

    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    /**
     * Profile lookup is delegated the same way, with this object as the capabilities source.
     */
    public final VideoValidatedEncoderProfilesProxy getProfiles(VideoQuality qualitySelector, DynamicRange dynamicRange) {
        return VideoCapabilitiesDefaults.getProfiles(this, qualitySelector, dynamicRange);
    }

    /**
     * Returns a new empty set on each call, so a caller's changes to it never reach this object.
     */
    public final Set getSupportedDynamicRanges() {
        return new HashSet();
    }

    /**
     * No quality is listed for any dynamic range, and a fresh empty list is returned each time.
     */
    public final List getSupportedQualities(DynamicRange dynamicRange) {
        return new ArrayList();
    }

    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    /**
     * getType returns an empty string and isConnected returns false for every instance.
     */
    public final String getType() {
        return "";
    }

    public final boolean isConnected() {
        return false;
    }

    /**
     * Reports no quality and no stabilization as supported, which agrees with the empty lists
     * above.
     */
    public final boolean isQualitySupported(VideoQuality videoQuality, DynamicRange dynamicRange) {
        return false;
    }

    public final boolean isStabilizationSupported() {
        return false;
    }

    /**
     * This callback, zzc, zzd and zzb() forward to CallbackDefaults with this object, whatever the
     * kind.
     */
    public final void zza_3() {
        CallbackDefaults.defaultZza(this);
    }

    /**
     * Returns 1 for any format, while zza(TrackFormat) below returns false for every format.
     */
    public final int zzb(TrackFormat format) {
        return 1;
    }

    public final void zzc() {
        CallbackDefaults.defaultZzc(this);
    }

    public final void zzd(zzbu payload) {
        CallbackDefaults.defaultZzd(this, payload);
    }

    /**
     * The output methods zzu, zzv and zzw throw UnsupportedOperationException on any call.
     */
    public final zzaeb zzu(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    public final void zzv() {
        throw new UnsupportedOperationException();
    }

    public final void zzw(zzadv seekMap) {
        throw new UnsupportedOperationException();
    }

    /**
     * Only the kind is kept; the first argument is not stored.
     */
    public CreatorFactory(Object obj, int i) {
        this.kind = i;
    }

    public final boolean zza(TrackFormat format) {
        return false;
    }

    public final void zzb() {
        CallbackDefaults.defaultZzb(this);
    }

    /**
     * Throws IllegalStateException for every format instead of returning a parser.
     */
    public final zzajv zzc(TrackFormat format) {
        String str = "This SubtitleParser.Factory doesn't support any formats.";
        throw new IllegalStateException(str);
    }

    /**
     * Finds an extractor constructor by reflection. Kind 8 gets the MIDI extractor's no-argument
     * constructor. Any other kind gets the FLAC extractor's one-int constructor, but only when
     * FlacLibrary.isAvailable() returns Boolean.TRUE, and gets null otherwise. A missing class or
     * method surfaces as one of the declared reflection exceptions.
     */
    public final Constructor zza() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] extractorTypes = zzacq.c;
        int i = this.kind;
        if (i != 8) {
            Class cls = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
            // isAvailable is called with a null receiver, so it is treated as a static method.
            // Boolean.TRUE.equals counts a null or non-Boolean result as unavailable.
            Object isAvailable = cls.getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]);
            if (Boolean.TRUE.equals(isAvailable)) {
                // asSubclass throws ClassCastException unless the loaded class extends zzacu, and
                // it does so before the int-taking constructor is looked up.
                return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(zzacu.class).getConstructor(new Class[]{Integer.TYPE});
            }
            return null;
        }
        // Kind 8 needs no availability check.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(zzacu.class).getConstructor(new Class[0]);
    }

    // Wraps the binder in its local interface, or else in a proxy, chosen by kind.
    public final Object zza_4(Object binder) {
        Object overlayCreator;
        int i = this.kind;
        // Reads of the stub fields are kept; they load the stub classes first.
        int stubValue;
        // Kinds 6, 11, 12, 14, 15, 17, 18, 19, 20 and 21 each have their own descriptor. Every
        // other kind, including 8, 9, 13, 23 and 24, falls through to the IClearcut branch.
        if (i != 6) {
            if (i != 11) {
                Object signalGeneratorCreator;
                if (i != 12) {
                    Object offlineUtilsCreator;
                    if (i != 14) {
                        Object h5AdsManagerCreator;
                        if (i != 15) {
                            Object adLoaderBuilderCreator;
                            if (i != 17) {
                                Object adPreloaderCreator;
                                if (i != 18) {
                                    Object settingManagerCreator;
                                    if (i != 19) {
                                        Object viewDelegateCreator;
                                        if (i != 20) {
                                            Object viewHolderDelegateCreator;
                                            if (i != 21) {
                                                Object clearcut;
                                                stubValue = ClearcutStub.value;
                                                // In every branch a null binder yields null, not an
                                                // exception.
                                                if (binder == null) {
                                                    clearcut = null;
                                                } else {
                                                    // queryLocalInterface returns an object only when
                                                    // the binder's implementation lives in this process.
                                                    // If that object has the expected type it is
                                                    // returned as is, and no proxy is made.
                                                    IInterface queryLocalInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                                                    if (queryLocalInterface instanceof zzaye) {
                                                        clearcut = (zzaye) queryLocalInterface;
                                                    } else {
                                                        // Otherwise a proxy wraps the binder with the same
                                                        // descriptor string, so calls go through the binder.
                                                        clearcut = new ClearcutProxy((IBinder) binder, "com.google.android.gms.ads.clearcut.IClearcut");
                                                    }
                                                }
                                                return clearcut;
                                            }
                                            // Kind 21 follows the same pattern, but
                                            // NativeAdViewHolderDelegateCreatorProxy is built from
                                            // the binder alone.
                                            stubValue = NativeAdViewHolderDelegateCreatorStub.value;
                                            if (binder == null) {
                                                viewHolderDelegateCreator = null;
                                            } else {
                                                IInterface queryLocalInterface2 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
                                                if (queryLocalInterface2 instanceof zzbgj) {
                                                    viewHolderDelegateCreator = (zzbgj) queryLocalInterface2;
                                                } else {
                                                    viewHolderDelegateCreator = new NativeAdViewHolderDelegateCreatorProxy((IBinder) binder);
                                                }
                                            }
                                            return viewHolderDelegateCreator;
                                        }
                                        stubValue = NativeAdViewDelegateCreatorStub.value;
                                        if (binder == null) {
                                            viewDelegateCreator = null;
                                        } else {
                                            IInterface queryLocalInterface3 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
                                            if (queryLocalInterface3 instanceof zzbgd) {
                                                viewDelegateCreator = (zzbgd) queryLocalInterface3;
                                            } else {
                                                viewDelegateCreator = new NativeAdViewDelegateCreatorProxy((IBinder) binder);
                                            }
                                        }
                                        return viewDelegateCreator;
                                    }
                                    // Kinds 19, 18, 17 and 11 read no stub field. When no local
                                    // object matches, they build the zz client type directly from
                                    // the binder.
                                    if (binder == null) {
                                        settingManagerCreator = null;
                                    } else {
                                        IInterface queryLocalInterface4 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                                        if (queryLocalInterface4 instanceof zzdc) {
                                            settingManagerCreator = (zzdc) queryLocalInterface4;
                                        } else {
                                            settingManagerCreator = new zzdc((IBinder) binder);
                                        }
                                    }
                                    return settingManagerCreator;
                                }
                                if (binder == null) {
                                    adPreloaderCreator = null;
                                } else {
                                    IInterface queryLocalInterface5 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
                                    if (queryLocalInterface5 instanceof zzcl) {
                                        adPreloaderCreator = (zzcl) queryLocalInterface5;
                                    } else {
                                        adPreloaderCreator = new zzcl((IBinder) binder);
                                    }
                                }
                                return adPreloaderCreator;
                            }
                            if (binder == null) {
                                adLoaderBuilderCreator = null;
                            } else {
                                IInterface queryLocalInterface6 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                                if (queryLocalInterface6 instanceof com.google.android.gms.ads.internal.client.zzbu) {
                                    adLoaderBuilderCreator = (com.google.android.gms.ads.internal.client.zzbu) queryLocalInterface6;
                                } else {
                                    adLoaderBuilderCreator = new com.google.android.gms.ads.internal.client.zzbu((IBinder) binder);
                                }
                            }
                            return adLoaderBuilderCreator;
                        }
                        // Kinds 15, 14 and 12 pass the descriptor to their proxy, as the IClearcut
                        // branch does.
                        stubValue = H5AdsManagerCreatorStub.value;
                        if (binder == null) {
                            h5AdsManagerCreator = null;
                        } else {
                            IInterface queryLocalInterface7 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
                            if (queryLocalInterface7 instanceof zzbkr) {
                                h5AdsManagerCreator = (zzbkr) queryLocalInterface7;
                            } else {
                                h5AdsManagerCreator = new H5AdsManagerCreatorProxy((IBinder) binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
                            }
                        }
                        return h5AdsManagerCreator;
                    }
                    stubValue = OfflineUtilsCreatorStub.value;
                    if (binder == null) {
                        offlineUtilsCreator = null;
                    } else {
                        IInterface queryLocalInterface8 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                        if (queryLocalInterface8 instanceof zzbss) {
                            offlineUtilsCreator = (zzbss) queryLocalInterface8;
                        } else {
                            offlineUtilsCreator = new OfflineUtilsCreatorProxy((IBinder) binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                        }
                    }
                    return offlineUtilsCreator;
                }
                stubValue = SignalGeneratorCreatorStub.value;
                if (binder == null) {
                    signalGeneratorCreator = null;
                } else {
                    IInterface queryLocalInterface9 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    if (queryLocalInterface9 instanceof zzbyh) {
                        signalGeneratorCreator = (zzbyh) queryLocalInterface9;
                    } else {
                        signalGeneratorCreator = new SignalGeneratorCreatorProxy((IBinder) binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    }
                }
                return signalGeneratorCreator;
            }
            Object testerCreator;
            if (binder == null) {
                testerCreator = null;
            } else {
                IInterface queryLocalInterface10 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                if (queryLocalInterface10 instanceof zzdx) {
                    testerCreator = (zzdx) queryLocalInterface10;
                } else {
                    testerCreator = new zzdx((IBinder) binder);
                }
            }
            return testerCreator;
        }
        // Kind 6 is the outermost case, and its proxy takes only the binder, as for kinds 20 and
        // 21.
        stubValue = AdOverlayCreatorStub.value;
        if (binder == null) {
            overlayCreator = null;
        } else {
            IInterface queryLocalInterface11 = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
            if (queryLocalInterface11 instanceof zzbsz) {
                overlayCreator = (zzbsz) queryLocalInterface11;
            } else {
                overlayCreator = new AdOverlayCreatorProxy((IBinder) binder);
            }
        }
        return overlayCreator;
    }

    /**
     * Maps a numeric format code to its enum. When zzc returns null the result is
     * AD_FORMAT_TYPE_UNSPECIFIED, so callers never get null.
     */
    public final Object zzb(int i) {
        zzbbn$zzd$zza formatType = zzbbn$zzd$zza.zzc(i);
        if (formatType == null) {
            return zzbbn$zzd$zza.AD_FORMAT_TYPE_UNSPECIFIED;
        }
        return formatType;
    }
}
