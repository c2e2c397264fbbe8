/*
 * Sends analytics events through one FirebaseAnalytics taken from FirebaseAnalyticsHolder when the
 * class initialises. logAction posts an event built from an action and a source, and trackScreen
 * is a composable that launches ClipLoader case 0 to log a screen_view for a screen name.
 */
package app.root;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvavia.root.Analytics;

import analytics.FirebaseAnalyticsHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class Tracker {

  /**
   * instance and INSTANCE are the same object, as are firebaseAnalytics and analytics.
   */
  public static final Tracker instance = new Tracker();
  public static final Tracker INSTANCE = instance;
  public static final FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsHolder.get();
  public static final FirebaseAnalytics analytics = firebaseAnalytics;

  public static void logAction(Analytics.Action analyticsAction, Analytics.Source analyticsSource) {
    Intrinsics.checkNotNullParameter(analyticsAction, "action");
    Intrinsics.checkNotNullParameter(analyticsSource, "source");
    // The event name is the action label with an a_ prefix, so a label open gives a_open.
    String eventName = "a_".concat(analyticsAction.label);
    Bundle bundle = new Bundle();
    bundle.putString("source", analyticsSource.label);
    firebaseAnalytics.logEvent(eventName, bundle);
  }

  public final void trackScreen(String str, Composer composer, int i) {
    composer.startRestartGroup(73995176);
    if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
      boolean changed = composer.changed(str);
      Object value = composer.rememberedValue();
      // The logging lambda is remembered across recompositions and recreated when str changes.
      // launchedEffect is keyed on str.
      if (changed || value == androidx.compose.runtime.Composer.Empty) {
        // ClipLoader case 0 with this name logs the screen_view event; its continuation starts
        // null.
        value = new ClipLoader(str, null, 0);
        composer.updateRememberedValue(value);
      }
      ComposeHelpers.launchedEffect(str, (Function2) value, composer);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      // Registered so the group can restart on its own with the same str and flags.
      recomposeScope.updateScope(new androidx.compose.foundation.text.selection.s0_2(this, i, 7, str));
    }
  }
}
