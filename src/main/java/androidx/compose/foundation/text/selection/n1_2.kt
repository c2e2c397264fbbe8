package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched block R8 merged into this class: the form l1_2 kind 0 builds runs the suspend block it
 * is given. The forms with a kind are the bodies of the same numbers in IndexedSuspendLambda (this
 * merged class under another name, kept out): 11 and 28 run here; 14, 19 and 23 run nothing yet.
 */
@Suppress("UNCHECKED_CAST")
class n1_2(private val block: Function1<*, *>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    private var kind: Int = -1

    /** The form with a kind (TimelineEffectLambda kind 1 builds kind 23). */
    constructor(block: Function1<*, *>, completion: Continuation<*>?, kind: Int) : this(block, completion) {
        this.kind = kind
    }

    /**
     * The form with a kind over an owner that is no block (EditorActionRunner kind 28 over the
     * main-track editor: the split; VideoView.release kind 19: no body here).
     */
    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this({ _: Any? -> owner }, completion) {
        this.kind = kind
        this.owner = owner
    }

    private var owner: Any? = null

    /** SettingsPickerHandler's forms: kind 11 stores the picked refresh rate; kind 14 (an AudioTrack2) has no body. */
    constructor(value: com.lanvavia.editor.dto.FeaturesRefreshRate, completion: Continuation<*>?, kind: Int) : this({ _: Any? -> value }, completion) {
        this.kind = kind
        this.owner = value
    }

    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 11) settings.AppSettings.featuresRefreshRate.update(owner as com.lanvavia.editor.dto.FeaturesRefreshRate)
        else if (kind == 28) split(owner as app.editing.TimelineEditor)
        else if (kind >= 0) Unit else (block as suspend () -> Any?)()

    /**
     * Kind 28, IndexedSuspendLambda's body 28: logs edit_split, waits for the playhead to settle,
     * then splits the clip under it at its position (SplitClip, one history step).
     */
    private suspend fun split(tracker: app.editing.TimelineEditor) {
        val editor = tracker.component
        app.root.Tracker.firebaseAnalytics.logEvent("edit_split", android.os.Bundle())
        editor.syncPosition()
        val position = editor.playbackState.flow.value.positionUs
        val clip = editor.playbackState.flow.value.activeClip
        if (clip != null) {
            editor.getController().execute(app.history.update.SplitClip(position, clip))
        }
    }
}
