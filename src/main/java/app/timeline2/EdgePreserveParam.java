/*
 * Defines the edge preserve parameter under key "edge_preserve", labelled by its string resource.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class EdgePreserveParam extends ParamBase {
   public static final EdgePreserveParam EDGE_PRESERVE = new EdgePreserveParam("edge_preserve", R.string.param_edge_preserve);

   public EdgePreserveParam(String name, int nameResource) {
      super(name, nameResource);
   }
}
