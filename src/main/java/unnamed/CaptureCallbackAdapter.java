/*
 * A camera capture callback that overrides nothing, so every event keeps the base class behaviour.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureCallback;

public final class CaptureCallbackAdapter extends CameraCaptureCallback {
}
