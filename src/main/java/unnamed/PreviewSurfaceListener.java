/*
 * Keeps a barcode camera preview told of its TextureView surface size. On both availability and
 * size changes, the new size is stored in the preview's p field and its h() method is called.
 * Frame updates are ignored.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.Size;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {

    public final CameraPreview preview;

    public PreviewSurfaceListener(CameraPreview preview) {
        this.preview = preview;
    }

    /**
     * Availability is handled as a first size change, so one code path serves both events.
     */
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        onSurfaceTextureSizeChanged(surfaceTexture, i, i2);
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself, so its release
     * is left to other code.
     */
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Size size = new Size(width, height);
        CameraPreview cameraPreview = this.preview;
        cameraPreview.p = size;
        cameraPreview.h();
    }

    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
