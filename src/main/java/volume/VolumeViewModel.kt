package volume

import app.editor.ui2.PropertyEditorBase
import app.history.update.EditAction
import app.history.update.UpdateVolume
import app.timeline2.AudioClip
import app.timeline2.Clip
import app.timeline2.VideoClip
import editor.state.PlaybackComponent

/**
 * The volume sheet's model (SheetLambda kind 3): a property editor over the selected clip's volume,
 * the way SpeedCurveStore edits its speed. Only video and audio clips carry a volume.
 */
class VolumeViewModel(
    editor: PlaybackComponent,
    initialState: VolumeState,
    defaultValue: Float,
    valueOf: Function1<*, *>,
    merge: Function3<*, *, *, *>,
) : PropertyEditorBase(editor, initialState, defaultValue, valueOf, merge) {
    override fun withValue(clip: Clip, value: Any?): Clip = when (clip) {
        // Masks keep every field of the clip but the volume.
        is VideoClip -> VideoClip.copy(clip, null, 0, 0L, 0L, 0L, null, null, value as Float, 0, null, null, null, null, 0x7EFFF)
        is AudioClip -> AudioClip.copy(clip, null, 0L, 0L, 0L, value as Float, 0, null, 0L, 0L, null, 0x1FBF)
        else -> clip
    }

    override fun buildAction(pendingById: Map<*, *>): EditAction = UpdateVolume(pendingById)
}
