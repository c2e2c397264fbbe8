/*
 * Declares the shared FOCUS parameter, with key "focus", and its string resource id.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class FocusParam extends ParamBase {
  public static final FocusParam FOCUS = new FocusParam("focus", R.string.param_focus);

  public FocusParam(String str, int i) {
    super(str, i);
  }
}
