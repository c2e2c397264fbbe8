package app.timeline2;

import values.LazyValue;

public final class ZoomParam extends ParamBase {
   /**
    * Single shared "zoom" parameter whose curve is TimelineUtils.KEY_H.
    */
   public static final ZoomParam ZOOM = new ZoomParam("zoom", TimelineUtils.KEY_H);

   public ZoomParam(String name, LazyValue curve) {
      super(name, curve);
   }
}
