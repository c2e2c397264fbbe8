/*
 * Defines the tolerance parameter under key "tolerance", labelled by its string resource.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class ToleranceParam extends ParamBase {
   public static final ToleranceParam TOLERANCE = new ToleranceParam("tolerance", R.string.param_tolerance);

   public ToleranceParam(String name, int nameResource) {
      super(name, nameResource);
   }
}
