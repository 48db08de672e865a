/*
 * Runs SurfaceEdge work on a background executor. Mode 0 only posts a mode-1 copy of itself to
 * that executor, and any other mode calls e() on the edge unless the edge's n flag is set.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;

public final class SurfaceEdgeTask implements Runnable {
    public final int mode;
    public final SurfaceEdge edge;

    public SurfaceEdgeTask(SurfaceEdge edge, int mode) {
        this.mode = mode;
        this.edge = edge;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // re-posts the work to the executor in mode 1
                BackgroundExecutors.getExecutor().execute(new SurfaceEdgeTask(this.edge, 1));
                return;
            default:
                final SurfaceEdge surfaceEdge = this.edge;
                // The flag is read when the task runs on the executor thread, not when the task
                // was posted.
                if (!surfaceEdge.n) {
                    surfaceEdge.e();
                }
                return;
        }
    }
}
