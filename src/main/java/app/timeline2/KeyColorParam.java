/*
 * Declares the shared key_color parameter on ColorParamBase, with its string resource id.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class KeyColorParam extends ColorParamBase {
  public static final KeyColorParam KEY_COLOR =
      new KeyColorParam("key_color", R.string.param_key_color);

  public KeyColorParam(String str, int i) {
    super(str, i);
  }
}
