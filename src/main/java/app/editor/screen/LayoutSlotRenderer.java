/*
 * A composable slot that forwards its captured editor, float state, two states, bottom padding and
 * modifier to TrackEditorComposables.timelineEditor.
 */
package app.editor.screen;

import kotlin.Unit;
import editor.state.PlaybackComponent;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class LayoutSlotRenderer implements Function2 {
    public final float $bottomPadding;
    public final PlaybackComponent $editor;
    public final Modifier $modifier;
    public final State $selectedIconSize;
    public final State $state;
    public final SnapshotMutableFloatStateImpl $strokeExtra$delegate;

    /**
     * flags is ignored; state is forwarded as the third argument and state2 as the sixth, the
     * selected icon size.
     */
    public LayoutSlotRenderer(PlaybackComponent playbackComponent, SnapshotMutableFloatStateImpl drawLayout, State state, float f, Modifier modifier, State state2, int flags) {
        this.$editor = playbackComponent;
        this.$strokeExtra$delegate = drawLayout;
        this.$state = state;
        this.$bottomPadding = f;
        this.$modifier = modifier;
        this.$selectedIconSize = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are built from the fixed constant 24625 rather than taken from obj2.
        int $changed = ComposeHelpers.updateChangedFlags(24625);
        TrackEditorComposables.timelineEditor(this.$editor, this.$strokeExtra$delegate, this.$state, this.$bottomPadding, this.$modifier, this.$selectedIconSize, composer, $changed);
        return Unit.INSTANCE;
    }
}
