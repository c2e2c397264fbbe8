/*
 * Defines the edge hardness parameter under key "edge_hardness", labelled by its string resource.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class EdgeHardnessParam extends ParamBase {
   public static final EdgeHardnessParam EDGE_HARDNESS = new EdgeHardnessParam("edge_hardness", R.string.param_edge_hardness);

   public EdgeHardnessParam(String name, int nameResource) {
      super(name, nameResource);
   }
}
