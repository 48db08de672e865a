/*
 * Runs one of two follow-ups on a picture-taking manager: kind 0 first clears the manager's d
 * field and then calls b, and any other kind calls b directly.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class PictureTaskRunner
    implements Runnable {
    public final int kind;

    public final TakePictureManager manager;

    public PictureTaskRunner(TakePictureManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.manager.d = null;
                this.manager.b();
                return;
            default:
                this.manager.b();
                return;
        }
    }
}
