package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched block R8 merged into this class: the form l1_2 kind 0 builds runs the suspend block it
 * is given (its other forms, with a kind, have no body in the first commit).
 */
@Suppress("UNCHECKED_CAST")
class n1_2(private val block: Function1<*, *>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    private var kind: Int = -1

    /** The form with a kind (TimelineEffectLambda kind 1 builds kind 23): no body, nothing runs. */
    constructor(block: Function1<*, *>, completion: Continuation<*>?, kind: Int) : this(block, completion) {
        this.kind = kind
    }

    /**
     * The form with a kind over an owner that is no block (EditorActionRunner kind 28 over the
     * main-track editor, VideoView.release kind 19): no body either.
     */
    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this({ _: Any? -> owner }, completion) {
        this.kind = kind
    }

    private var owner: Any? = null

    /** SettingsPickerHandler's forms: kind 11 stores the picked refresh rate; kind 14 (an AudioTrack2) has no body. */
    constructor(value: com.lanvavia.editor.dto.FeaturesRefreshRate, completion: Continuation<*>?, kind: Int) : this({ _: Any? -> value }, completion) {
        this.kind = kind
        this.owner = value
    }

    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 11) settings.AppSettings.featuresRefreshRate.update(owner as com.lanvavia.editor.dto.FeaturesRefreshRate)
        else if (kind >= 0) Unit else (block as suspend () -> Any?)()
}
