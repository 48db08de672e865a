/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer kind, and methods that serve several roles switch on kind to decide how to cast
 * and drive the target. Window-inset callbacks fold system insets into an app bar, navigation
 * rail, app bar layout or coordinator layout and then request layout. Connection callbacks either
 * forward to a wrapped listener or update a cache's service reference under its lock and wake
 * waiters. Methods without a switch cast the target to one fixed type, so a target of another type
 * fails there with ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.arch.core.util.Function;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.ads.internal.util.zzbt;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks;
import com.google.android.gms.internal.ads.zzaac;
import com.google.android.gms.internal.ads.zzabm;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzbap;
import com.google.android.gms.internal.ads.zzbfk;
import com.google.android.gms.internal.ads.zzblo;
import com.google.android.gms.internal.ads.zzbxa;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzcds;
import com.google.android.gms.internal.ads.zzcek;
import com.google.android.gms.internal.ads.zzcf;
import com.google.android.gms.internal.ads.zzcfg;
import com.google.android.gms.internal.ads.zzcky;
import com.google.android.gms.internal.ads.zzckz;
import com.google.android.gms.internal.ads.zzcwi;
import com.google.android.gms.internal.ads.zzdbp;
import com.google.android.gms.internal.ads.zzdgo;
import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.ads.zzfcu;
import com.google.android.gms.internal.ads.zzfgm;
import com.google.android.gms.internal.ads.zzfjr;
import com.google.android.gms.internal.ads.zzflu;
import com.google.android.gms.internal.ads.zzfo;
import com.google.android.gms.internal.ads.zzfoc;
import com.google.android.gms.internal.ads.zzfpx;
import com.google.android.gms.internal.ads.zzgoq;
import com.google.android.gms.internal.ads.zzll;
import com.google.android.gms.internal.ads.zzlq;
import com.google.android.gms.internal.ads.zzpv;
import com.google.android.gms.internal.ads.zzqi;
import com.google.android.gms.internal.ads.zzqk;
import com.google.android.gms.internal.ads.zzqm;
import com.google.android.gms.internal.ads.zzrg;
import com.google.android.gms.internal.ads.zzsi;
import com.google.android.gms.internal.ads.zztb;
import com.google.android.gms.internal.ads.zztn;
import com.google.android.gms.internal.ads.zzwt;
import com.google.android.gms.internal.consent_sdk.zzdr;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ViewUtils$OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils$RelativePadding;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.common.util.concurrent.ListenableFuture;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.RotationCallback;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Shared callback implementation; {@link #kind} selects which wrapped target
 * the callbacks act on.
 */
public final class CallbackAdapter
    implements OnApplyWindowInsetsListener, ViewUtils$OnApplyWindowInsetsListener, RotationCallback,
               AsyncFunction, FutureCallback, CallbackToFutureAdapter$Resolver, ViewPropertyAnimatorUpdateListener,
               BaseGmsClient$BaseConnectionCallbacks, zzbfk, zzdr, zzfo, zzfpx, zzgoq,
               InitializationCompleteCallback, zzlq, zzflu, zzfgm, zzdbp {
    /**
     * Volatile so that a write by one thread is seen by readers on other threads.
     */
    public static volatile CallbackAdapter instance;
    /**
     * Picks the branch in each switching method; values handled explicitly are 1, 2, 7, 10, 11,
     * 14, 21, 23 and 24, and any other value takes each switch's default branch.
     */
    public final int kind;
    /**
     * The object the callbacks act on; the type it must have depends on kind and on which method
     * is called.
     */
    public final Object target;

    /**
     * The middle argument is accepted but not stored.
     */
    public CallbackAdapter(int kind, Object p1, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void handleError(Throwable error) {}

    /**
     * Locks on the set itself while wrapping it; the returned unmodifiable view still reflects
     * later changes to the set, so later reads through it are not covered by this lock.
     */
    public Set getUnmodifiableSet() {
        synchronized ((HashSet) this.target) {
            return DesugarCollections.unmodifiableSet((HashSet) this.target);
        }
    }

    /**
     * Runs the wrapped synchronous function and wraps its result in an already-completed future,
     * letting a plain Function serve as an asynchronous step in a future chain.
     */
    @Override
    public ListenableFuture apply(Object input) {
        return CommonUtils.immediateFuture(((Function) this.target).apply(input));
    }

    /**
     * Stores the completer on the target future once; a second attach fails the precondition
     * before anything is overwritten. The returned string is the tag object the resolver contract
     * asks for.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.b completer) {
        ListFuture future = (ListFuture) this.target;
        Preconditions.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Invalidates the parent of the bar's e view on every animation update so that the parent is
     * redrawn each frame.
     */
    @Override
    public void onAnimationUpdate(View view) {
        ((View) ((WindowDecorActionBar) this.target).e.getParent()).invalidate();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets,
            ViewUtils$RelativePadding padding) {
        // Kind 2 serves a bottom app bar; any other kind treats the target as a navigation rail.
        switch (this.kind) {
            case 2:
                {
                    BottomAppBar bar = (BottomAppBar) this.target;
                    // Each of the three inset values is captured only when its matching flag on
                    // the bar is set.
                    if (bar.j0) {
                        bar.p0 = insets.a();
                    }
                    boolean leftChanged;
                    if (bar.k0) {
                        // The old value is compared before the new one is stored; for example, a
                        // stored 0 and a new inset of 24 set leftChanged to true.
                        leftChanged = bar.r0 != insets.b();
                        bar.r0 = insets.b();
                    } else {
                        leftChanged = false;
                    }
                    boolean rightChanged = false;
                    if (bar.l0) {
                        rightChanged = bar.q0 != insets.c();
                        bar.q0 = insets.c();
                    }
                    // Only a change in one of the side values cancels the animators and calls H
                    // and G; a change in the a() value alone is stored but triggers nothing here.
                    if (leftChanged || rightChanged) {
                        Animator modeAnimator = bar.a0;
                        if (modeAnimator != null) {
                            modeAnimator.cancel();
                        }
                        Animator menuAnimator = bar.W;
                        if (menuAnimator != null) {
                            menuAnimator.cancel();
                        }
                        bar.H();
                        bar.G();
                    }
                    // The insets are returned unchanged in both branches.
                    return insets;
                }
            default:
                {
                    EdgeInsets systemInsets = insets.a.g(519);
                    NavigationRailView rail = (NavigationRailView) this.target;
                    // Each side uses the rail's own Boolean override when it is non-null and
                    // otherwise falls back to the view's fitsSystemWindows flag; for example, i
                    // set to null with fitsSystemWindows true adds the top inset.
                    Boolean fitTop = rail.i;
                    boolean applyTop;
                    if (fitTop != null) {
                        applyTop = fitTop;
                    } else {
                        WeakHashMap viewCompatMap = androidx.core.view.h.a;
                        applyTop = rail.getFitsSystemWindows();
                    }
                    if (applyTop) {
                        // Insets are added on top of whatever padding the caller passed in.
                        padding.b += systemInsets.top;
                    }
                    Boolean fitBottom = rail.j;
                    boolean applyBottom;
                    if (fitBottom != null) {
                        applyBottom = fitBottom;
                    } else {
                        WeakHashMap viewCompatMap = androidx.core.view.h.a;
                        applyBottom = rail.getFitsSystemWindows();
                    }
                    if (applyBottom) {
                        padding.d += systemInsets.bottom;
                    }
                    Boolean fitStart = rail.k;
                    boolean applyStart;
                    if (fitStart != null) {
                        applyStart = fitStart;
                    } else {
                        WeakHashMap viewCompatMap = androidx.core.view.h.a;
                        applyStart = rail.getFitsSystemWindows();
                    }
                    if (applyStart) {
                        // Start is the right edge in RTL layouts, so the right inset is used there
                        // and the left one otherwise; end padding c is left untouched.
                        padding.a += ViewUtil.isLayoutRtl(view) ? systemInsets.right : systemInsets.left;
                    }
                    int start = padding.a;
                    int top = padding.b;
                    int end = padding.c;
                    int bottom = padding.d;
                    WeakHashMap viewCompatMap = androidx.core.view.h.a;
                    // Relative padding keeps start and end on the correct edges in both layout
                    // directions.
                    view.setPaddingRelative(start, top, end, bottom);
                    return insets;
                }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Kind 14 forwards to a wrapped listener; other kinds treat the target as a cache whose
        // lock object is c.
        switch (this.kind) {
            case 14:
                ((ConnectionCallbacks) this.target).onConnected(bundle);
                return;
            default:
                {
                    zzbap cache = (zzbap) this.target;
                    // The service reference f is written under lock c, and notifyAll wakes any
                    // threads waiting on c once the connection attempt has settled.
                    synchronized (cache.c) {
                        try {
                            com.google.android.gms.common.internal.b client = cache.d;
                            // When d is null, f is left unchanged, but waiters are still woken.
                            if (client != null) {
                                cache.f = (CacheService) client.getService();
                            }
                        } catch (DeadObjectException e) {
                            // A dead binder is logged and d() is called; waiters are woken either
                            // way because notifyAll runs after the catch.
                            zzo.zzg("Unable to obtain a cache service instance.", e);
                            ((zzbap) this.target).d();
                        }
                        ((zzbap) this.target).c.notifyAll();
                    }
                    return;
                }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        switch (this.kind) {
            case 14:
                ((ConnectionCallbacks) this.target).onConnectionSuspended(cause);
                return;
            default:
                {
                    zzbap cache = (zzbap) this.target;
                    synchronized (cache.c) {
                        // Clearing the service before waking waiters means a woken thread finds no
                        // service.
                        cache.f = null;
                        cache.c.notifyAll();
                        return;
                    }
                }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Kind 7 closes the image so its buffer is released; kind 11 finishes closing a capture
        // session and removes it from its repository; the default logs and calls b on the video
        // target.
        switch (this.kind) {
            case 7:
                ((ImageProxy) this.target).close();
                return;
            case 10:
                Preconditions.checkState("In-progress recording shouldn't be null", false);
                throw null;
            case 11:
                {
                    androidx.camera.camera2.internal.l0 session = (androidx.camera.camera2.internal.l0) this.target;
                    session.finishClose();
                    androidx.camera.camera2.internal.a0 repository = session.b;
                    repository.a(session);
                    // Removal from e happens under lock b, ordering it with any other code that
                    // holds b while using e.
                    synchronized (repository.b) {
                        repository.e.remove(session);
                        return;
                    }
                }
            default:
                CameraLog.logFailure("VideoEncoderSession");
                ((androidx.camera.video.j) this.target).b();
                return;
        }
    }

    @Override
    public void onInitializationFailed(String error) {
        // A RemoteException from the target is logged and swallowed, so neither initialization
        // callback lets it propagate.
        try {
            ((zzblo) this.target).zzf(error);
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    @Override
    public void onInitializationSucceeded() {
        try {
            ((zzblo) this.target).zze();
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    /**
     * Waits 250 ms before running task kind 10 on the preview's c handler; each rotation event
     * schedules its own delayed run.
     */
    @Override
    public void onRotationChanged(int rotation) {
        ((CameraPreview) this.target).c.postDelayed(new TaskRunnable(this, 10), 250L);
    }

    @Override
    public void onSuccess(Object result) {
        // Only kind 10 reacts to success, by logging and throwing an AssertionError; every other
        // kind ignores the result.
        switch (this.kind) {
            case 10:
                CameraLog.logError("Recorder");
                throw new AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.");
            default:
                return;
        }
    }

    @Override
    public Object zza() {
        // Each call creates a new component from the provider's source.
        ComponentProvider provider = (ComponentProvider) this.target;
        return new ProvidedComponent(provider.source);
    }

    @Override
    public void zzb(Object value) {
        // Kind 21 pings the given URL from the web view's context, 23 removes the target future
        // from zzbxa.l, and 24 sets b to 1; any other kind builds URLs from the reporter's request
        // and response and sends them.
        switch (this.kind) {
            case 21:
                {
                    String url = (String) value;
                    zzcek webView = (zzcek) this.target;
                    // zzC() is called twice, so the client is read from the second result after
                    // the first was found non-null.
                    zzv client = webView.zzC() != null ? webView.zzC().x0 : null;
                    new zzbt(webView.getContext(), webView.zzs().afmaVersion, url, null, client).zzb();
                    return;
                }
            case 23:
                zzbxa.l.remove((ListenableFuture) this.target);
                return;
            case 24:
                ((zzbzt) this.target).b.set(1);
                return;
            default:
                {
                    PingReporter reporter = (PingReporter) this.target;
                    zzfjr urlBuilder = reporter.urlBuilder;
                    zzfcu request = reporter.request;
                    ResponseInfo response = reporter.response;
                    ArrayList urls = urlBuilder.b(request, response, false, "", (String) value, response.extras, null);
                    // Mode is 2 when zzt.zzh().k(context) returns true and 1 otherwise; it is
                    // passed to the sender together with the URL list.
                    int mode = zzt.zzh().k(reporter.context) ? 2 : 1;
                    reporter.sender.send(urls, mode);
                    return;
                }
        }
    }

    /**
     * Same fields as the three-argument constructor, but here the target comes first.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind-0 adapter over a new empty HashSet, which is the target getUnmodifiableSet
     * casts to.
     */
    public CallbackAdapter() {
        this.kind = 0;
        this.target = new HashSet<>();
    }

    @Override
    public void zza(ImageView.ScaleType scaleType) {
        ((NativeAdView) this.target).zzc(scaleType);
    }

    /**
     * Sends each named payload in the request to a listener. A JSON listener registered under that
     * name takes precedence; otherwise a map listener gets the payload flattened to string values.
     * Entries with a null payload or no matching listener are skipped, and the same request is
     * returned.
     */
    @Override
    public Object zza_7(Object value) {
        ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
        zzfcu request = (zzfcu) value;
        ListenerRegistry registry = dispatcher.registry;
        for (NamedPayload entry : (ArrayList<NamedPayload>) request.b.c) {
            Map jsonListeners = registry.jsonListeners;
            String name = entry.name;
            JSONObject payload = entry.payload;
            if (jsonListeners.containsKey(name) && payload != null) {
                ((zzckz) jsonListeners.get(name)).zza(payload);
                continue;
            }
            Map mapListeners = registry.mapListeners;
            if (mapListeners.containsKey(name) && payload != null) {
                zzcky listener = (zzcky) mapListeners.get(name);
                HashMap values = new HashMap<>();
                // For example, {"a":1,"b":"x"} becomes {a="1", b="x"}, because optString turns
                // non-string values into text.
                Iterator<String> keys = payload.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String text = payload.optString(key);
                    if (text != null) {
                        values.put(key, text);
                    }
                }
                listener.zza(values);
            }
        }
        return request;
    }

    @Override
    public void zza(long time, zzef data) {
        StreamUtils.forward(time, data, ((zzang) this.target).b);
    }

    @Override
    public void zza(Object listener) {
        zzcwi showListener = (zzcwi) listener;
        String message = ((zzdgo) this.target).getMessage();
        // Reports error code 12 with the target's message, using a fixed text when the message is
        // null.
        showListener.zzj(CommonUtils.buildError(12, message == null ? "Internal show error." : message, null));
    }

    @Override
    public void zza(Throwable error) {
        // Mirrors zzb(Object): 23 also removes the future, 24 sets b to -1 instead of 1, 21 logs
        // the error under the attribution reporting tag, and any other kind does nothing.
        switch (this.kind) {
            case 21:
                zzt.zzh().f("DefaultGmsgHandlers.attributionReportingManager", error);
                return;
            case 23:
                zzbxa.l.remove((ListenableFuture) this.target);
                return;
            case 24:
                ((zzbzt) this.target).b.set(-1);
                return;
            default:
                return;
        }
    }

    @Override
    public void zza(boolean flag) {
        zzcek webView = ((zzcfg) this.target).a;
        // The flag is ignored; the task is posted to zzs.zza, so it runs later rather than inside
        // this callback.
        zzs.zza.post(new AdViewTask(webView, 0));
    }

    @Override
    public boolean zza(File file) {
        // A GeneralSecurityException gives the same false result as a returning false.
        try {
            return ((zzfoc) this.target).a(file);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public zzll[] zza(Handler handler, zzabm videoListener, zzpv audioListener, zzwt textOutput, zztn metadataOutput) {
        // Builds the audio renderer and then the video renderer for the player, both using
        // selector zztb.zzb, and returns them in that order.
        zzcds player = (zzcds) this.target;
        zztb selector = zztb.zzb;
        Context context = player.c;
        zzqk audioSinkBuilder = new zzqk(context);
        // The audio sink builder may be built only once: its c flag is checked to be clear and
        // then set.
        CommonUtils.checkState(!audioSinkBuilder.c);
        audioSinkBuilder.c = true;
        // Missing parts get fallbacks: an empty processor chain, and a zzqi made from the
        // builder's own context.
        if (audioSinkBuilder.e == null) {
            zzcf[] processors = new zzcf[0];
            audioSinkBuilder.e = new zzqm(processors);
        }
        if (audioSinkBuilder.f == null) {
            Context builderContext = audioSinkBuilder.a;
            audioSinkBuilder.f = new zzqi(builderContext);
        }
        com.google.android.gms.internal.ads.rb audioSink = new com.google.android.gms.internal.ads.rb(audioSinkBuilder);
        zzsi codecFactory = new zzsi(context, null, null);
        zzrg audioRenderer = new zzrg(context, codecFactory, selector, false, handler, audioListener, audioSink);
        zzaac videoBuilder = new zzaac(context);
        videoBuilder.c = selector;
        videoBuilder.e = handler;
        videoBuilder.f = videoListener;
        // The same build-once guard for the video builder, using its b flag.
        CommonUtils.checkState(!videoBuilder.b);
        Handler builderHandler = videoBuilder.e;
        // Handler and listener must be set together or not at all.
        CommonUtils.checkState(builderHandler == null && videoBuilder.f == null || builderHandler != null && videoBuilder.f != null);
        videoBuilder.b = true;
        return new zzll[]{audioRenderer, new com.google.android.gms.internal.ads.a(videoBuilder)};
    }

    /**
     * Kind 1 stores insets on an app bar layout; any other kind stores them on a coordinator
     * layout. Each branch changes state and requests layout only when the new insets differ from
     * the stored ones.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        boolean willNotDraw = true;
        int index = 0;
        switch (this.kind) {
            case 1:
                {
                    AppBarLayout layout = (AppBarLayout) this.target;
                    WeakHashMap viewCompatMap = androidx.core.view.h.a;
                    WindowInsetsCompat applied;
                    // A layout that does not fit system windows stores null, so turning
                    // fitsSystemWindows off clears any insets stored earlier.
                    if (layout.getFitsSystemWindows()) {
                        applied = insets;
                    } else {
                        applied = null;
                    }
                    if (!Objects.equals(layout.g, applied)) {
                        layout.g = applied;
                        // The layout draws only when v is set and the top inset is positive.
                        layout.setWillNotDraw(!(layout.v != null && layout.getTopInset() > 0));
                        layout.requestLayout();
                    }
                    return insets;
                }
            default:
                {
                    CoordinatorLayout layout = (CoordinatorLayout) this.target;
                    if (!Objects.equals(layout.n, insets)) {
                        layout.n = insets;
                        boolean hasTopInset;
                        // A d() value above zero sets hasTopInset; null insets count as having
                        // none.
                        if (insets != null && insets.d() > 0) {
                            hasTopInset = true;
                        } else {
                            hasTopInset = false;
                        }
                        layout.o = hasTopInset;
                        // Drawing stays enabled when there is a top inset or a background;
                        // otherwise the layout skips drawing.
                        layout.setWillNotDraw(hasTopInset || layout.getBackground() != null ? false : willNotDraw);
                        if (!insets.a.o()) {
                            int childCount = layout.getChildCount();
                            for (; index < childCount; index++) {
                                View child = layout.getChildAt(index);
                                WeakHashMap viewCompatMap = androidx.core.view.h.a;
                                if (child.getFitsSystemWindows()
                                        && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).a != null
                                        && insets.a.o()) {
                                    break;
                                }
                            }
                        }
                        layout.requestLayout();
                    }
                    return insets;
                }
        }
    }
}
