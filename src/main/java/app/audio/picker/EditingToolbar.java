/*
 * Composable audio toolbar that draws six buttons (split, volume, fade, delete, speed, duplicate)
 * for a PlaybackComponent. It collects an EditingAudioState from the component, starting from
 * DefaultState, and uses it to feed the split button and pick the volume icon. Each click handler
 * is an EditorActionRunner for the component with its own id from 20 to 25, kept in the
 * composition and rebuilt only when the component argument is marked changed. Afterwards the
 * restart scope receives a SheetContentLambda, so the toolbar can be recomposed with the same
 * arguments.
 */
package app.audio.picker;

import com.lanvavia.app.R;
import com.lanvavia.root.Analytics;
import com.lanvavia.root.Analytics;

import editor.state.PlaybackComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;

import app.support.RememberHelpers;
import app.support.StringResources;

import app.anim.EditorActionRunner;
import app.editor.actions.SheetContentLambda;
import app.editor.screen.ValueSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EditingToolbar{

    /**
     * Analytics source passed to all six buttons.
     */
    public static final Analytics.Source audioSource = Analytics.Source.TOOLBAR_AUDIO;

    /**
     * $changed carries the caller's change bits for playback; $dirty adds this call's own check
     * when the caller supplied none.
     */
    public static final void Toolbar(
        PlaybackComponent playback, Composer $composer, int $changed
    ) {
        int $dirty = $changed;
        $composer.c0(-1178380416);
        // Bit 4 marks the playback argument as changed, bit 2 as unchanged
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(playback) ? 4 : 2) | $changed;
        }
        // If this check is false, none of the six buttons are built and the else branch runs
        // instead.
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            // Only the playback bits are kept; the value 4 tested below is the changed marker, so
            // every handler is rebuilt after the component changes.
            int playbackDirty = $dirty & 0xe;
            Object mapper = $composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            // The ValueSelector mapper is created once and then reused on later recompositions,
            // since it does not depend on playback.
            if (mapper == empty) {
                mapper = new ValueSelector(12);
                $composer.l0(mapper);
            }
            EditingAudioState audioState = EditingToolbar.DefaultState;
            // DefaultState, with both flags false, is the starting value, so the split argument
            // starts false and the volume icon starts as unmuted.
            State rememberedState = RememberHelpers.collectAsState( playback, audioState, (Function1) mapper, $composer, playbackDirty | 3120 );

            String splitLabel = StringResources.stringResource( R.string.split, $composer );
            // The collected split flag goes into the same argument slot where delete passes true
            // and the other buttons pass null.
            Boolean split = ( (EditingAudioState)rememberedState.getValue() ).split;
            Object onSplit = $composer.P();
            // Rebuilding the handler when the component changes keeps it from acting on an earlier
            // PlaybackComponent.
            if (playbackDirty == 4 || onSplit == empty) {
                onSplit = new EditorActionRunner( playback, 20 );
                $composer.l0(onSplit);
            }
            ToolbarButtonKt.ToolbarButton(
                    null,
                    R.drawable.ic_split,
                    splitLabel,
                    com.lanvavia.root.Analytics.Action.SPLIT,
                    audioSource,
                    split,
                    null,
                    (Function0) onSplit,
                    $composer,
                    27648,
                    65
            );
            int icon = 0;
            // The icon follows the collected muted flag, showing volume-off when muted and
            // volume-up otherwise; the label stays the same.
            if ( ( (EditingAudioState)rememberedState.getValue() ).muted ) {
                icon = R.drawable.ic_volume_off;
            } else {
                icon = R.drawable.ic_volume_up;
            }
            String volumeLabel = StringResources.stringResource( R.string.volume, $composer );
            Object onVolume = $composer.P();
            if (playbackDirty == 4 || onVolume == empty) {
                onVolume = new EditorActionRunner( playback, 21 );
                $composer.l0(onVolume);
            }
            ToolbarButtonKt.ToolbarButton(
                    null,
                    icon,
                    volumeLabel,
                    com.lanvavia.root.Analytics.Action.VOLUME,
                    audioSource,
                    null,
                    null,
                    (Function0) onVolume,
                    $composer,
                    27648,
                    97
            );

            String fadeLabel = StringResources.stringResource( R.string.fade, $composer );
            Object onFade = $composer.P();
            if (playbackDirty == 4 || onFade == empty) {
                onFade = new EditorActionRunner( playback, 22 );
                $composer.l0(onFade);
            }
            ToolbarButtonKt.ToolbarButton(
                    null,
                    R.drawable.ic_volume_fade,
                    fadeLabel,
                    com.lanvavia.root.Analytics.Action.FADE,
                    audioSource,
                    null,
                    null,
                    (Function0) onFade,
                    $composer,
                    27648,
                    97
            );

            String deleteLabel = StringResources.stringResource( R.string.delete, $composer );
            Object onDelete = $composer.P();
            if (playbackDirty == 4 || onDelete == empty) {
                onDelete = new EditorActionRunner( playback, 23 );
                $composer.l0(onDelete);
            }
            ToolbarButtonKt.ToolbarButton(
                    null,
                    R.drawable.ic_delete,
                    deleteLabel,
                    com.lanvavia.root.Analytics.Action.DELETE,
                    audioSource,
                    true,
                    null,
                    (Function0) onDelete,
                    $composer,
                    224256,
                    65
            );

            String speedLabel = StringResources.stringResource( R.string.speed, $composer );
            Object onSpeed = $composer.P();
            if (playbackDirty == 4 || onSpeed == empty) {
                onSpeed = new EditorActionRunner( playback, 24 );
                $composer.l0(onSpeed);
            }
            // Speed is the only button given Modifier.Companion instead of null as its first
            // argument.
            ToolbarButtonKt.ToolbarButton(
                    androidx.compose.ui.Modifier.Companion,
                    R.drawable.ic_speed,
                    speedLabel,
                    Analytics.Action.SPEED,
                    audioSource,
                    null,
                    null,
                    (Function0) onSpeed,
                    $composer,
                    27654,
                    96
            );

            String duplicateLabel = StringResources.stringResource( R.string.duplicate, $composer );
            Object onDuplicate = $composer.P();
            if (playbackDirty == 4 || onDuplicate == empty) {
                onDuplicate = new EditorActionRunner( playback, 25 );
                $composer.l0(onDuplicate);
            }
            ToolbarButtonKt.ToolbarButton(
                    null,
                    R.drawable.ic_copy,
                    duplicateLabel,
                    com.lanvavia.root.Analytics.Action.DUPLICATE,
                    audioSource,
                    null,
                    null,
                    (Function0) onDuplicate,
                    $composer,
                    27648,
                    97
            );

        } else {
            $composer.V();
        }
        // The stored SheetContentLambda keeps playback and the original $changed, not $dirty, so a
        // restart passes the same inputs again.
        RecomposeScopeImpl endRestartGroup = $composer.t();
        if (endRestartGroup == null) return;
        endRestartGroup.d = new SheetContentLambda(playback, $changed, 2);
    }


    /**
     * Starting state for collectAsState, with split and muted both false.
     */
    public static final EditingAudioState DefaultState = new EditingAudioState(false, false);


}
