package app.editor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.root.RootComponent;

import com.lanvavia.paywall.PaywallSource;

import editor.state.PlaybackComponent;

import kotlinx.coroutines.CoroutineScope;

/**
 * The dual tracker row's click (RunActionLambda: whether the user has premium, the screen's scope,
 * the root, the dual tracker state, the editor). The first commit holds no body for it: without
 * premium the paywall opens for DUAL_TRACKER; with it nothing more happens here.
 */
public final class EditorScreen {
    public static void showDualTrackerPaywall(State hasPremium, CoroutineScope scope, RootComponent root, State dualTracker, PlaybackComponent editor) {
        if (!Boolean.TRUE.equals(hasPremium.getValue())) {
            root.openPaywall(PaywallSource.DUAL_TRACKER);
        }
    }

    public static void showDualTrackerPaywallWithMutableState(MutableState hasPremium, CoroutineScope scope, RootComponent root, MutableState dualTracker, PlaybackComponent editor) {
        showDualTrackerPaywall(hasPremium, scope, root, dualTracker, editor);
    }
}
