/*
 * Adapts one wrapped object, target, to whichever of many unrelated callback, config, encoder and
 * listener interfaces a caller needs, with kind recording the role an instance was built for. Each
 * method casts target to the type it expects and forwards to it, so an instance works only for the
 * methods matching its target, and any other method throws ClassCastException. onFailure,
 * onSuccess and zza(Object) switch on kind to pick among targets that share one signature. Camera
 * image processing enters through apply, which dispatches by packet format to the two JPEG
 * builders and closes the image on every path. A class-locked singleton built on a shared
 * KeyValueStore serves the stored-key role.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.RemoteException;
import android.util.Size;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.imagecapture.ImageCaptureControl;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.Identifier;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.workaround.JpegMetadataCorrector;
import androidx.camera.core.internal.utils.ImageUtil$CodecFailedException;
import androidx.camera.core.processing.Operation;
import androidx.camera.core.processing.Packet;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InputBuffer;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback;
import androidx.webkit.BlockingStartUpLocation;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient$SignOutCallbacks;
import com.google.android.gms.internal.ads.zzaif;
import com.google.android.gms.internal.ads.zzbfi;
import com.google.android.gms.internal.ads.zzbku;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbnj;
import com.google.android.gms.internal.ads.zzbno;
import com.google.android.gms.internal.ads.zzbnp;
import com.google.android.gms.internal.ads.zzbnq;
import com.google.android.gms.internal.ads.zzbnr;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzq;
import com.google.android.gms.internal.ads.zzcds;
import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.ads.zzfo;
import com.google.android.gms.internal.ads.zzfoh;
import com.google.android.gms.internal.ads.zzfpf;
import com.google.android.gms.internal.ads.zzfv;
import com.google.android.gms.internal.ads.zzfz;
import com.google.android.gms.internal.ads.zzga;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.animation.TransformationCallback;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.common.base.Function;
import com.google.common.collect.Maps$EntryTransformer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import j$.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

public final class MultiCallbackAdapter
        implements TransformationCallback, CameraConfig, OnApplyWindowInsetsListener, FutureCallback, CallbackToFutureAdapter$Resolver, Operation, ImageCaptureControl, DataEncoder, Maps$EntryTransformer, ProfileInstaller$DiagnosticsCallback, JsonSerializationContext, JsonDeserializationContext, BlockingStartUpLocation, BaseGmsClient$SignOutCallbacks, OnSuccessListener, zzfo, zzfpf, zzbfi, OnH5AdsEventListener, zzbzq, MediationBannerAdCallback, MediationInterstitialAdCallback, MediationRewardedAdCallback, MediationNativeAdCallback, MediationAppOpenAdCallback, zzfz {

    /**
     * Shared instance created by getInstance under the class lock; it is built with the Context
     * constructor, so its target is the shared KeyValueStore.
     */
    public static MultiCallbackAdapter instance;
    /**
     * Role selector read by onFailure, onSuccess and zza(Object); every other method ignores it
     * and depends only on the runtime type of target.
     */
    public final int kind;
    /**
     * The wrapped object each method casts and forwards to; its runtime type must match the method
     * being called.
     */
    public final Object target;

    public MultiCallbackAdapter(Object obj, final int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void ignoreError(Throwable th) {
    }

    /**
     * Wraps a new CollectionInfo with kind 1, passing i as the row count, i2 as the column count,
     * false for hierarchical and i3 as the selection mode.
     */
    public static MultiCallbackAdapter forCollectionInfo(int i, int i2, int i3) {
        return new MultiCallbackAdapter(AccessibilityNodeInfo.CollectionInfo.obtain(i, i2, false, i3), 1);
    }

    /**
     * Encodes the packet's image, cropped to its crop rect, at the request's JPEG quality and
     * rotation, then reads Exif back from the bytes it produced. An encoding failure becomes
     * ImageCaptureException code 1 and an Exif read failure code 0. The result describes the
     * cropped image: its size and output rect take the crop rect's width and height, with the rect
     * placed at the origin, and it is tagged with format 256 whatever the input format was.
     */
    public static ProcessedImage toJpegResult(ProcessingRequest processingRequest) throws ImageCaptureException {
        byte[] jpegBytes;
        ExifHolder exifHolder;
        Packet packet = processingRequest.packet;
        ImageProxy imageProxy = (ImageProxy) packet.getData();
        Rect cropRect = packet.getCropRect();
        try {
            jpegBytes = androidx.camera.core.internal.utils.a.d(imageProxy, cropRect, processingRequest.jpegQuality, packet.getRotationDegrees());
        } catch (ImageUtil$CodecFailedException e) {
            throw new ImageCaptureException(1, "Failed to encode the image to JPEG.", e);
        }
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(jpegBytes);
            exifHolder = new ExifHolder(new ExifInterface(byteArrayInputStream));
        } catch (IOException e2) {
            throw new ImageCaptureException(0, "Failed to extract Exif from YUV-generated JPEG", e2);
        }
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect outputRect = new Rect(0, 0, cropRect.width(), cropRect.height());
        int rotationDegrees = packet.getRotationDegrees();
        Matrix transform = packet.getSensorToBufferTransform();
        RectF referenceRect = TransformUtil.referenceRect;
        // Shift the transform so that it is relative to the cropped image
        Matrix croppedTransform = new Matrix(transform);
        // Translating a copy leaves the packet's own matrix untouched, and post-translation
        // applies after the original mapping. Example: with a crop rect starting at (100, 50), a
        // sensor point that mapped to buffer (100, 50) now maps to (0, 0), the crop's corner.
        croppedTransform.postTranslate(-cropRect.left, -cropRect.top);
        CameraCaptureResult captureResult = packet.getCameraCaptureResult();
        return new ProcessedImage(jpegBytes, exifHolder, 256, size, outputRect, rotationDegrees, croppedTransform, captureResult);
    }

    /**
     * Creates the instance on the first call while holding the class lock, so concurrent first
     * calls build only one. context is used only by that first call and is ignored afterwards.
     */
    public static final MultiCallbackAdapter getInstance(Context context) {
        MultiCallbackAdapter multiCallbackAdapter;
        synchronized (MultiCallbackAdapter.class) {
            if (instance == null) {
                instance = new MultiCallbackAdapter(context);
            }
            multiCallbackAdapter = instance;
        }
        return multiCallbackAdapter;
    }

    /**
     * Routes a ProcessingRequest by its packet's format: 35 goes to toJpegResult, 256 and 4101 go
     * to toJpegResultWithFormat, and any other value throws IllegalArgumentException. The packet's
     * ImageProxy is closed after both success and failure, so callers must not use that image once
     * this returns or throws.
     */
    @Override // androidx.camera.core.processing.Operation
    public final Object apply(Object obj) throws ImageCaptureException {
        ProcessingRequest processingRequest = (ProcessingRequest) obj;
        Object result = processingRequest;
        Packet packet;
        try {
            packet = processingRequest.packet;
            int format = packet.getFormat();
            if (format != 35) {
                if (format != 256 && format != 4101) {
                    throw new IllegalArgumentException("Unexpected format: " + format);
                }
                // This path needs this instance's target to be a JpegMetadataCorrector, as built
                // by the Quirks constructor.
                result = toJpegResultWithFormat(processingRequest, format);
            } else {
                result = toJpegResult(processingRequest);
            }
        } catch (Throwable th) {
            ((ImageProxy) processingRequest.packet.getData()).close();
            throw th;
        }
        ((ImageProxy) packet.getData()).close();
        return result;
    }

    /**
     * Hands the completer to the ChainedFuture target, and this may happen only once: a second
     * call fails the state check. The returned label is built from the chain's own string form.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter$Resolver
    public final Object attachCompleter(androidx.concurrent.futures.b completer) {
        ChainedFuture chainedFuture = (ChainedFuture) this.target;
        Checks.checkState("The result can only set once!", chainedFuture.completer == null);
        chainedFuture.completer = completer;
        return "FutureChain[" + chainedFuture + "]";
    }

    /**
     * Copies the packet's first plane into a byte array and builds a ProcessedImage that keeps the
     * given format along with the packet's size, crop rect, rotation, transform, capture result
     * and Exif. The Exif must be non-null. When the corrector holds the metadata quirk, the bytes
     * are checked first and may be trimmed.
     */
    public final ProcessedImage toJpegResultWithFormat(ProcessingRequest processingRequest, int format) {
        Packet packet = processingRequest.packet;
        JpegMetadataCorrector jpegMetadataCorrector = (JpegMetadataCorrector) this.target;
        ImageProxy imageProxy = (ImageProxy) packet.getData();
        IncorrectJpegMetadataQuirk quirk = jpegMetadataCorrector.a;
        int soiIndex = 0;
        byte[] data;
        // Quirk path. In Java the bytes -1, -38 and -40 are 0xFF, 0xDA and 0xD8. If the segment
        // walk reaches the start-of-scan marker, the bytes are kept from offset 0, cut to the
        // buffer's limit. If the walk breaks, the bytes are kept from a later start-of-image
        // marker. If there is no such marker, the full copied array is kept unchanged.
        if (quirk != null) {
            ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            data = new byte[capacity];
            buffer.rewind();
            buffer.get(data);
            // Both scans start at 2, past the leading two-byte marker, so the marker search can
            // only find a start-of-image that appears later in the data.
            int searchIndex = 2;
            int markerIndex = 2;
            while (true) {
                byte markerByte;
                // A segment is parsed only when its four header bytes fit inside the array and it
                // begins with 0xFF; anything else drops to the marker search.
                if (markerIndex + 4 <= capacity && (markerByte = data[markerIndex]) == -1) {
                    // Skip segments until the start-of-scan marker (FF DA) is reached
                    if (markerByte != -1 || data[markerIndex + 1] != -38) {
                        // Jumps over the segment. The two bytes after the marker give its
                        // big-endian length, which counts those two length bytes but not the two
                        // marker bytes, hence the +2. Example: FF E1 00 10 at index 2 moves
                        // markerIndex to 2 + 16 + 2 = 20.
                        markerIndex += (((data[markerIndex + 2] & 0xff) << 8) | (data[markerIndex + 3] & 0xff)) + 2;
                        continue;
                    }
                } else {
                    // Segments cannot be parsed: look for a start-of-image marker (FF D8)
                    while (true) {
                        int next = searchIndex + 1;
                        // Running past the end without a match sets soiIndex to -1, so the outer
                        // loop stops and data stays the whole copied buffer.
                        if (next > capacity) {
                            soiIndex = -1;
                            break;
                        }
                        if (data[searchIndex] == -1 && data[next] == -40) {
                            soiIndex = searchIndex;
                            break;
                        }
                        searchIndex = next;
                    }
                    if (soiIndex == -1) {
                        break;
                    }
                }
                // Reached with soiIndex 0 after a successful walk, or with the index of the found
                // marker; in both cases bytes past buffer.limit() are dropped.
                data = Arrays.copyOfRange(data, soiIndex, buffer.limit());
                break;
            }
        } else {
            // Without the quirk the whole buffer, up to its capacity, is copied as is; rewind
            // makes the copy start at position 0 regardless of earlier reads.
            ByteBuffer buffer2 = imageProxy.getPlanes()[0].getBuffer();
            data = new byte[buffer2.capacity()];
            buffer2.rewind();
            buffer2.get(data);
        }
        ExifHolder exifHolder = packet.getExif();
        // Throws NullPointerException when the packet carries no Exif, rather than producing an
        // image without it.
        Objects.requireNonNull(exifHolder);
        return new ProcessedImage(data, exifHolder, format, packet.getSize(), packet.getCropRect(), packet.getRotationDegrees(), packet.getSensorToBufferTransform(), packet.getCameraCaptureResult());
    }

    /**
     * Like the other Config and CameraConfig methods here, delegates to ConfigDefaults or
     * CameraConfigDefaults with this instance as the config.
     */
    @Override // androidx.camera.core.impl.Config
    public final boolean containsOption(ConfigOption option) {
        return ConfigDefaults.containsOption(this, option);
    }

    /**
     * Reads a JSON tree back into an object of the requested type with the TreeTypeAdapter
     * target's Gson. gson.getClass() throws NullPointerException when the adapter has no Gson,
     * even for a null element. Otherwise a null element yields null without calling Gson.
     */
    @Override // com.google.gson.JsonDeserializationContext
    public final Object deserialize(JsonElement jsonElement, Type type) {
        Gson gson = ((TreeTypeAdapter) this.target).gson;
        gson.getClass();
        TypeToken typeToken = new TypeToken<>(type);
        if (jsonElement == null) {
            return null;
        }
        return gson.fromJson(new JsonTreeReader(jsonElement), typeToken);
    }

    /**
     * Sets the reflected Field target on serializable to obj. The Field constructor made the field
     * accessible, so an IllegalAccessException is treated as impossible and rethrown as
     * AssertionError.
     */
    public final void setFieldValue(Serializable serializable, Object obj) {
        try {
            ((Field) this.target).set(serializable, obj);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Writes obj as JSON to writer through a new JsonEncoderContext built from the
     * JsonDataEncoderBuilder target's four stored settings. The context is closed and its writer
     * flushed after add, so all output has reached writer when this returns.
     */
    @Override // com.google.firebase.encoders.DataEncoder
    public final void encode(Object obj, Writer writer) throws IOException {
        JsonDataEncoderBuilder jsonDataEncoderBuilder = (JsonDataEncoderBuilder) this.target;
        JsonEncoderContext encoderContext = new JsonEncoderContext(writer, jsonDataEncoderBuilder.a, jsonDataEncoderBuilder.b, jsonDataEncoderBuilder.c, jsonDataEncoderBuilder.d);
        encoderContext.add(obj, false);
        encoderContext.close();
        encoderContext.jsonWriter.flush();
    }

    @Override // androidx.camera.core.impl.Config
    public final void findOptions(String str, Config.OptionMatcher optionMatcher) {
        ConfigDefaults.findOptions(this, str, optionMatcher);
    }

    /**
     * Removes both stored keys under the class lock, the same lock getInstance uses, so a caller
     * synchronizing on this class never sees one key removed without the other. Requires a
     * KeyValueStore target, as set by the Context constructor.
     */
    public final void clearVendorGpidKeys() throws IOException {
        synchronized (MultiCallbackAdapter.class) {
            KeyValueStore store = (KeyValueStore) this.target;
            store.remove("vendor_scoped_gpid_v2_id");
            store.remove("vendor_scoped_gpid_v2_creation_time");
        }
    }

    /**
     * Returns the ObjectIdentifier target set by the no-argument constructor, which wraps an
     * Object created just for that instance.
     */
    @Override // androidx.camera.core.impl.CameraConfig
    public final Identifier getCompatibilityId() {
        return (ObjectIdentifier) this.target;
    }

    @Override // androidx.camera.core.impl.CameraConfig
    public final Config getConfig() {
        return androidx.camera.core.impl.l.c;
    }

    @Override // androidx.camera.core.impl.Config
    public final Config.OptionPriority getOptionPriority(ConfigOption option) {
        return ConfigDefaults.getOptionPriority(this, option);
    }

    @Override // androidx.camera.core.impl.Config
    public final Set getPriorities(ConfigOption option) {
        return ConfigDefaults.getPriorities(this, option);
    }

    @Override // androidx.camera.core.impl.CameraConfig
    public final SessionProcessor getSessionProcessor() {
        return CameraConfigDefaults.getSessionProcessor(this);
    }

    @Override // androidx.camera.core.impl.CameraConfig
    public final SessionProcessor getSessionProcessor(SessionProcessor sessionProcessor) {
        return CameraConfigDefaults.getSessionProcessorOrDefault(this, sessionProcessor);
    }

    /**
     * Renders the Throwable target's stack trace as text by printing it into a StringWriter.
     */
    @Override // androidx.webkit.BlockingStartUpLocation
    public final String getStackInformation() {
        StringWriter stringWriter = new StringWriter();
        ((Throwable) this.target).printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    @Override // androidx.camera.core.impl.CameraConfig
    public final int getUseCaseCombinationRequiredRule() {
        return CameraConfigDefaults.getUseCaseCombinationRequiredRule(this);
    }

    @Override // androidx.camera.core.impl.CameraConfig
    public final UseCaseConfigFactory getUseCaseConfigFactory() {
        return CameraConfigDefaults.getUseCaseConfigFactory(this);
    }

    @Override // androidx.camera.core.impl.CameraConfig
    public final boolean isCaptureProcessProgressSupported() {
        return CameraConfigDefaults.isCaptureProcessProgressSupported(this);
    }

    @Override // androidx.camera.core.impl.CameraConfig
    public final boolean isPostviewSupported() {
        return CameraConfigDefaults.isPostviewSupported(this);
    }

    @Override // androidx.camera.core.impl.Config
    public final Set listOptions() {
        return ConfigDefaults.listOptions(this);
    }

    /**
     * Records the current flash mode as the locked one only when none is recorded yet, so repeated
     * locks keep the first value until unlockFlashMode clears it. Synchronizing on
     * lockedFlashMode, as unlockFlashMode also does, keeps the check and the set together.
     */
    @Override
    public final void lockFlashMode() {
        StillCaptureUseCase useCase = (StillCaptureUseCase) this.target;
        synchronized (useCase.lockedFlashMode) {
            if (useCase.lockedFlashMode.get() == null) {
                useCase.lockedFlashMode.set(Integer.valueOf(useCase.getFlashMode()));
            }
        }
    }

    /**
     * Stores the insets on the CollapsingToolbarLayout target only when it fits system windows,
     * and stores null otherwise. A new layout is requested only when the stored value actually
     * changes, so repeated identical insets cause no layout pass.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        WeakHashMap map = androidx.core.view.h.a;
        WindowInsetsCompat windowInsetsCompat2 = collapsingToolbarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
        if (!Objects.equals(collapsingToolbarLayout.A, windowInsetsCompat2)) {
            collapsingToolbarLayout.A = windowInsetsCompat2;
            collapsingToolbarLayout.requestLayout();
        }
        return windowInsetsCompat.a.c();
    }

    @Override // androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback
    public final void onDiagnosticReceived(int i, Object obj) {
    }

    /**
     * For kind 6 the target is a completer: a TimeoutException is passed to its d method, and any
     * other failure gives b an empty list. For kind 7 the failure goes to the EncoderImpl target's
     * b with code 0 and a message. Other kinds ignore the failure.
     */
    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 6:
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.target;
                if (th instanceof TimeoutException) {
                    completer.d(th);
                    break;
                } else {
                    completer.b(Collections.EMPTY_LIST);
                    break;
                }
            case 7:
                ((EncoderImpl) this.target).b(0, "Unable to acquire InputBuffer.", th);
                break;
        }
    }

    /**
     * Runs the event string as JavaScript in the WebView target, with no callback for the result.
     */
    @Override // com.google.android.gms.ads.h5.OnH5AdsEventListener
    public final void onH5AdsEvent(String str) {
        int unused = zzbku.d;
        ((WebView) this.target).evaluateJavascript(str, null);
    }

    /**
     * Sets every received code as the result code of the ProfileInstallReceiver target. For codes
     * 6, 7 and 8 the payload must be a Throwable, or the cast throws ClassCastException.
     */
    @Override // androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback
    public final void onResultReceived(int i, Object obj) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * Passes 0 to the drawable V's m unless the FloatingActionButton is visible (visibility 0) and
     * d0 is 1; in that case it passes the button's vertical scale.
     */
    @Override // com.google.android.material.animation.TransformationCallback
    public final void onScaleChanged(View view) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        MaterialShapeDrawable materialShapeDrawable = bottomAppBar.V;
        float scaleY = 0.0f;
        if (((FloatingActionButton) view).getVisibility() == 0 && bottomAppBar.d0 == 1) {
            scaleY = ((FloatingActionButton) view).getScaleY();
        }
        materialShapeDrawable.m(scaleY);
    }

    /**
     * Does not act inline: wraps this adapter in a SignOutRunnable and posts it through the zabq
     * target.
     */
    @Override // com.google.android.gms.common.internal.BaseGmsClient$SignOutCallbacks
    public final void onSignOutComplete() {
        zabq zabqVar = (zabq) this.target;
        zabqVar.m.n.post(new SignOutRunnable(this));
    }

    /**
     * kind 6 copies the result list, throwing on null, and hands the copy to the completer target,
     * so later changes to the original list do not reach it. kind 7 receives an InputBuffer,
     * stamps its presentation time from the encoder's time source, marks it as end of stream and
     * submits it, then registers a CallbackRelay of kind 6 on its termination future. kind 16 runs
     * a Runnable target. Every other kind calls onCanceled on a CancellationCallback target.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 6: {
                List list = (List) obj;
                list.getClass();
                ArrayList results = new ArrayList<>(list);
                ((androidx.concurrent.futures.b) this.target).b(results);
                return;
            }
            case 7: {
                InputBuffer inputBuffer = (InputBuffer) obj;
                EncoderImpl encoder = (EncoderImpl) this.target;
                inputBuffer.setPresentationTimeUs(encoder.q.uptimeUs());
                inputBuffer.setEndOfStream(true);
                inputBuffer.submit();
                FutureUtils.addCallback(inputBuffer.getTerminationFuture(), new CallbackRelay(this, 6), encoder.h);
                return;
            }
            case 16: {
                Void unused = (Void) obj;
                ((Runnable) this.target).run();
                return;
            }
            default: {
                Void unused = (Void) obj;
                ((CancellationCallback) this.target).onCanceled();
                return;
            }
        }
    }

    /**
     * Acts only while d0 is 1. The button's horizontal translation is written to e, and the
     * vertical amount is compared with d and passed to c; each step invalidates the drawable V
     * only when its value changed. Only upward movement counts: a translationY of -12 gives 12,
     * and +5 gives 0. The drawable's scale is then refreshed as in onScaleChanged.
     */
    @Override // com.google.android.material.animation.TransformationCallback
    public final void onTranslationChanged(View view) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        if (bottomAppBar.d0 != 1) {
            return;
        }
        float translationX = ((FloatingActionButton) view).getTranslationX();
        if (BottomAppBar.A(bottomAppBar).e != translationX) {
            BottomAppBar.A(bottomAppBar).e = translationX;
            bottomAppBar.V.invalidateSelf();
        }
        float fMax = Math.max(0.0f, -((FloatingActionButton) view).getTranslationY());
        if (BottomAppBar.A(bottomAppBar).d != fMax) {
            BottomAppBar.A(bottomAppBar).c(fMax);
            bottomAppBar.V.invalidateSelf();
        }
        bottomAppBar.V.m(((FloatingActionButton) view).getVisibility() == 0 ? ((FloatingActionButton) view).getScaleY() : 0.0f);
    }

    /**
     * The video callbacks forward to the zzbpd target and swallow any RemoteException, so a failed
     * forward never reaches the caller. Mute and unmute do nothing.
     */
    @Override
    public final void onVideoComplete() {
        try {
            ((zzbpd) this.target).zzn();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onVideoMute() {
    }

    @Override
    public final void onVideoPause() {
        try {
            ((zzbpd) this.target).zzq();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onVideoPlay() {
        try {
            ((zzbpd) this.target).zzu();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onVideoStart() {
        try {
            ((zzbpd) this.target).zzo();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onVideoUnmute() {
    }

    @Override // androidx.camera.core.impl.Config
    public final Object retrieveOption(ConfigOption option) {
        return ConfigDefaults.retrieveOption(this, option);
    }

    @Override // androidx.camera.core.impl.Config
    public final Object retrieveOption(ConfigOption option, Object obj) {
        return ConfigDefaults.retrieveOptionOrDefault(this, option, obj);
    }

    @Override // androidx.camera.core.impl.Config
    public final Object retrieveOptionWithPriority(ConfigOption option, Config.OptionPriority optionPriority) {
        return ConfigDefaults.retrieveOptionWithPriority(this, option, optionPriority);
    }

    /**
     * Serializes with the object's runtime class rather than a declared type, so Gson uses the
     * adapter for the actual subclass. null becomes JsonNull.INSTANCE without calling Gson.
     */
    @Override // com.google.gson.JsonSerializationContext
    public final JsonElement serialize(Object obj) {
        Gson gson = ((TreeTypeAdapter) this.target).gson;
        gson.getClass();
        if (obj == null) {
            return JsonNull.INSTANCE;
        }
        Class<?> cls = obj.getClass();
        JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
        gson.toJson(obj, cls, jsonTreeWriter);
        return jsonTreeWriter.get();
    }

    /**
     * Must pass ThreadChecks.checkThread first. Sends the requests to the StillCaptureUseCase
     * target's camera control with the use case's current capture mode and flash type, then maps
     * the resulting list through a kind 6 ResultMapper on the executor from ExecutorProvider.
     */
    @Override
    public final ListenableFuture submitStillCaptureRequests(List list) {
        StillCaptureUseCase useCase = (StillCaptureUseCase) this.target;
        ThreadChecks.checkThread();
        ListenableFuture<List<Void>> requestsFuture = useCase.getCameraControl().submitStillCaptureRequests(list, useCase.captureMode, useCase.flashType);
        ResultMapper resultMapper = new ResultMapper(6);
        InlineExecutor executor = ExecutorProvider.getExecutor();
        return FutureUtils.transform(requestsFuture, new FunctionAdapter(resultMapper, 6), executor);
    }

    /**
     * Ignores the entry key and applies the Function target to the value alone.
     */
    @Override // com.google.common.collect.Maps$EntryTransformer
    public final Object transformEntry(Object obj, Object obj2) {
        return ((Function) this.target).apply(obj2);
    }

    /**
     * Clears the locked flash mode and, if the mode changed while it was locked, calls
     * updateFlashMode. Example: locked at 1 and set to 2 during capture, unlocking sees 1 != 2 and
     * updates. When nothing was locked, nothing happens.
     */
    @Override
    public final void unlockFlashMode() {
        StillCaptureUseCase useCase = (StillCaptureUseCase) this.target;
        synchronized (useCase.lockedFlashMode) {
            Integer num = (Integer) useCase.lockedFlashMode.getAndSet(null);
            if (num != null) {
                int flashMode = useCase.getFlashMode();
                if (num.intValue() != flashMode) {
                    useCase.updateFlashMode();
                }
            }
        }
    }

    @Override
    public final void zza(MediaContent mediaContent) {
        ((NativeAdView) this.target).zzb(mediaContent);
    }

    /**
     * j is a start time on the System.currentTimeMillis clock, and the target receives the elapsed
     * milliseconds. For example, j = 1000 with the clock at 1250 passes 250.
     */
    @Override
    public final void zzb(int i, long j, String str) {
        long elapsed = System.currentTimeMillis() - j;
        ((zzfoh) this.target).e(i, elapsed, null, null, str);
    }

    /**
     * Wraps the byte[] target in a new zzfv on every call.
     */
    @Override
    public final zzga zza() {
        int unused = zzcds.w;
        return new zzfv((byte[]) this.target);
    }

    /**
     * Uses the same elapsed-time computation as zzb, without the string.
     */
    @Override
    public final void zza(int i, long j) {
        long elapsed = System.currentTimeMillis() - j;
        ((zzfoh) this.target).b(i, elapsed);
    }

    @Override
    public final void zza(long j, zzef data) {
        CaptionUtil.consume(j, data, ((zzaif) this.target).I);
    }

    /**
     * Builds a kind 26 adapter around callback; source is only checked for null and is not stored.
     */
    public MultiCallbackAdapter(final zzbno source, zzbnj callback) {
        this.kind = 26;
        this.target = callback;
        Objects.requireNonNull(source);
    }

    /**
     * kind 25 sets the zzbnp target's i to 1 when the session's zzk() returns true and leaves it
     * unchanged otherwise. kind 26 logs, takes a session from zzl() and hands it to the zzbnj
     * target's a. Every other kind passes the object to the zzbzm target's a.
     */
    @Override
    public final void zza(Object obj) {
        switch (this.kind) {
            case 25: {
                zzbnp engine = (zzbnp) this.target;
                zzbmk session = (zzbmk) obj;
                engine.getClass();
                if (session.zzk()) {
                    engine.i = 1;
                }
                break;
            }
            case 26: {
                zzbmk session = (zzbmk) obj;
                zze.zza("Getting a new session for JS Engine.");
                zzbnr newSession = session.zzl();
                ((zzbnj) this.target).a.a(newSession);
                break;
            }
            default:
                ((zzbzm) this.target).a((zzbnq) obj);
                break;
        }
    }

    /**
     * kind 4 adapter whose ObjectIdentifier wraps a new Object; getCompatibilityId returns it.
     */
    public MultiCallbackAdapter() {
        this.kind = 4;
        Object obj = new Object();
        this.target = new ObjectIdentifier(obj);
    }

    /**
     * Serializes with the caller's declared type. Unlike serialize(Object) there is no null
     * shortcut, so a null object goes straight to Gson.
     */
    @Override // com.google.gson.JsonSerializationContext
    public final JsonElement serialize(Object obj, Type type) {
        Gson gson = ((TreeTypeAdapter) this.target).gson;
        gson.getClass();
        JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
        gson.toJson(obj, type, jsonTreeWriter);
        return jsonTreeWriter.get();
    }

    /**
     * Collects the JSON in a StringWriter. An IOException is swallowed, and whatever was written
     * before it is returned.
     */
    @Override // com.google.firebase.encoders.DataEncoder
    public final String encode(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            encode(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * kind 9 adapter whose JpegMetadataCorrector, built from quirks, is what
     * toJpegResultWithFormat checks to decide whether to trim JPEG bytes.
     */
    public MultiCallbackAdapter(final Quirks quirks) {
        this.kind = 9;
        this.target = new JpegMetadataCorrector(quirks);
    }

    /**
     * kind 15 adapter for setFieldValue; making the field accessible here is what lets the later
     * sets skip access checks.
     */
    public MultiCallbackAdapter(final Field field) {
        this.kind = 15;
        this.target = field;
        field.setAccessible(true);
    }

    /**
     * kind 0 adapter, the form getInstance builds. The shared KeyValueStore is created on first
     * use and then reused by later instances. CallbackRelay.initialize runs on every construction.
     */
    public MultiCallbackAdapter(Context context) {
        this.kind = 0;
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = new KeyValueStore(context);
        }
        this.target = KeyValueStore.instance;
        CallbackRelay.initialize(context);
    }
}
