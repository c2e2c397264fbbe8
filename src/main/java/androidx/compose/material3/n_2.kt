package androidx.compose.material3

import androidx.compose.runtime.Composable

/**
 * Shrinker-merged composable content lambdas over one captured value, picked by kind: 1 the
 * info dialog's button content (SheetLambda), 2 the editor top bar's content (EditorButtons),
 * 3 TimelineTrack's drag-cancel slot. No caller shows what they draw: invoke emits nothing.
 */
class n_2(private val value: Any?, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }
}
