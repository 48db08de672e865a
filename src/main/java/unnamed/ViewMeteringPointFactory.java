package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

import androidx.camera.core.MeteringPointFactory;

/**
 * Keeps the viewport it was built with. rect starts as null.
 */
public final class ViewMeteringPointFactory extends MeteringPointFactory {
   public Rect rect = null;
   public final androidx.camera.view.e viewport;

   static {
      new PointF(2.0F, 2.0F);
   }

   public ViewMeteringPointFactory(androidx.camera.view.e viewport) {
      this.viewport = viewport;
   }

   // Normalises a view point against rect, the view area the surface fills; while rect is null, gives (2, 2),
   // outside the surface.
   @Override
   protected PointF convertPoint(float x, float y) {
      if (rect == null) return new PointF(2.0F, 2.0F);
      return new PointF((x - rect.left) / rect.width(), (y - rect.top) / rect.height());
   }
}
