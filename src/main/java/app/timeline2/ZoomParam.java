/*
 * Defines the zoom parameter with its curve from TimelineUtils.KEY_H; INSTANCE is the same object
 * as ZOOM.
 */
package app.timeline2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ZoomParam extends ParamBase {
   public static final ZoomParam ZOOM = new ZoomParam("zoom", TimelineUtils.KEY_H);

   public static final ZoomParam INSTANCE = ZOOM;
   public ZoomParam(String name, ComposableLambda curve) {
      super(name, curve);
   }
}
