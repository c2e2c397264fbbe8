package androidx.compose.material3

import androidx.compose.runtime.MutableState
import app.background.tasks.EditorTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * App click actions that R8 merged into one class under a material3 name: three captured values
 * and a [kind]. Kind 13 is the watermark banner's Watch ad (ScreenContentLambda). The other kinds
 * (7, 9, 10, 11, 15, 16) belong to the audio menu, the percent field, the font search, a drag and
 * the work card, whose jobs the open issues of those parts decide; until then they do nothing.
 * A layout's placement scope goes under the same name (TooltipAnimator), built with no values.
 */
class p2_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : () -> Unit {
    constructor() : this(null, null, null, -1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> {
                // The button shows its progress while EditorTaskLambda 10 loads a rewarded ad for the
                // editor; that task sends the ad (or the load error) to the editor and clears it.
                (b as MutableState<Boolean>).value = true
                (a as CoroutineScope).launch(block = EditorTaskLambda(c, b, null, 10) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
