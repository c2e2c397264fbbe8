package app.editor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.root.RootComponent;

import com.lanvavia.paywall.PaywallSource;

import editor.state.PlaybackComponent;

import kotlinx.coroutines.CoroutineScope;

/**
 * The dual tracker row's click (RunActionLambda: whether the user has premium, the screen's scope,
 * the root, the dual tracker state, the editor). Without premium the paywall opens for
 * DUAL_TRACKER; with it the first commit's dual tracker toggle runs in the scope (EditorTask kind 5).
 */
public final class EditorScreen {
    public static void showDualTrackerPaywall(State hasPremium, CoroutineScope scope, RootComponent root, State dualTracker, PlaybackComponent editor) {
        if (!Boolean.TRUE.equals(hasPremium.getValue())) {
            root.openPaywall(PaywallSource.DUAL_TRACKER);
        } else {
            cl.d0_2.A(scope, null, null, new app.media.EditorTask(editor, null, 5), 3);
        }
    }

    public static void showDualTrackerPaywallWithMutableState(MutableState hasPremium, CoroutineScope scope, RootComponent root, MutableState dualTracker, PlaybackComponent editor) {
        showDualTrackerPaywall(hasPremium, scope, root, dualTracker, editor);
    }
}
