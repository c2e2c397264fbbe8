/*
 * Defines the edge clean parameter under key "edge_clean", labelled by its string resource.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class EdgeCleanParam extends ParamBase {
   public static final EdgeCleanParam EDGE_CLEAN = new EdgeCleanParam("edge_clean", R.string.param_edge_clean);

   public EdgeCleanParam(String name, int nameResource) {
      super(name, nameResource);
   }
}
