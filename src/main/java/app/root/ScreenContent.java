/*
 * Composable lambda that holds the activity, root component, theme, current child result,
 * navigator and enabled flag, and on each call draws the activity's snackbar host with them.
 */
package app.root;

import androidx.compose.material3.x5_2;

import com.lanvavia.root.MainActivity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.playback.PaywallComponent;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class ScreenContent implements Function2 {
  public final MainActivity activity;
  public final RootComponent viewModel;
  public final x5_2 theme;
  public final ResultBase result;
  public final PaywallComponent navigator;
  public final boolean enabled;

  public ScreenContent(MainActivity activity, RootComponent viewModel, x5_2 theme, ResultBase result, PaywallComponent navigator, boolean enabled, int i) {
    this.activity = activity;
    this.viewModel = viewModel;
    this.theme = theme;
    this.result = result;
    this.navigator = navigator;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    MainActivity activity = MainActivity.instance;
    // Changed flags come from the fixed value 49 passed through updateChangedFlags, not from the
    // caller's Integer argument.
    int changed = ComposeHelpers.updateChangedFlags(49);
    // All captured values are forwarded unchanged, together with the composer.
    this.activity.drawSnackbarHost(this.viewModel, this.theme, this.result, this.navigator, this.enabled, composer, changed);
    return Unit.INSTANCE;
  }
}
