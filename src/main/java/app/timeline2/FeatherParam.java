/*
 * Declares the shared FEATHER parameter, with key "feather", and passes its string resource id to
 * ParamBase.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class FeatherParam extends app.timeline2.ParamBase {
  public static final app.timeline2.FeatherParam FEATHER =
      new FeatherParam("feather", R.string.param_feather);

  public FeatherParam(String str, int i) {
    super(str, i);
  }
}
