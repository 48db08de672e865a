/*
 * Holds a session, a surface list, a device and a session configuration so that one object can
 * serve two asynchronous roles. As an AsyncFunction, apply passes the stored values to
 * CameraSessionHelper.openCaptureSession and returns that future. As a future resolver,
 * attachCompleter stores the completer on the session under the session's lock and then hands the
 * configuration to the device wrapper. The constructor used decides which role can run, because
 * each role casts the session and device fields to different types.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class CaptureSessionOpener implements CallbackToFutureAdapter$Resolver, AsyncFunction {
    public final androidx.camera.camera2.internal.l0 session;
    public final List surfaces;
    /**
     * Typed as Object because it holds either a CameraDevice or a device wrapper, depending on the
     * constructor.
     */
    public final Object device;
    public final SessionConfigurationCompat sessionConfiguration;

    public CaptureSessionOpener(CameraSessionHelper helper, CameraDevice cameraDevice,
            SessionConfigurationCompat sessionConfiguration, List list) {
        this.session = helper;
        this.device = cameraDevice;
        this.sessionConfiguration = sessionConfiguration;
        this.surfaces = list;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        CameraSessionHelper helper = (CameraSessionHelper) this.session;
        CameraDevice cameraDevice = (CameraDevice) this.device;
        List list = (List) obj;
        return CameraSessionHelper.openCaptureSession(helper, cameraDevice, this.sessionConfiguration, this.surfaces);
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.b completer) throws CameraAccessExceptionCompat,
            DeferrableSurface.SurfaceClosedException {
        androidx.camera.camera2.internal.l0 session = this.session;
        List surfaces = this.surfaces;
        androidx.camera.camera2.internal.compat.c deviceCompat = (androidx.camera.camera2.internal.compat.c) this.device;
        SessionConfigurationCompat sessionConfiguration = this.sessionConfiguration;
        // Holding the session's lock makes the surface update, the single-set check, the completer
        // store and the configuration handoff one step for any other code that takes the same
        // lock.
        synchronized (session.a) {
            session.j(surfaces);
            // A second attachCompleter on the same session fails here instead of replacing a
            // completer that is already stored.
            StateChecks.checkState("The openCaptureSessionCompleter can only set once!", session.i_2 == null);
            session.i_2 = completer;
            deviceCompat.a(sessionConfiguration);
            // The returned string serves only as the debug label of the resulting future.
            return "openCaptureSession[session=" + session + "]";
        }
    }

    public CaptureSessionOpener(androidx.camera.camera2.internal.l0 session, List surfaces,
            androidx.camera.camera2.internal.compat.c deviceCompat, SessionConfigurationCompat sessionConfiguration) {
        this.session = session;
        this.surfaces = surfaces;
        this.device = deviceCompat;
        this.sessionConfiguration = sessionConfiguration;
    }
}
