package androidx.compose.material3

import androidx.compose.runtime.MutableState
import app.background.tasks.EditorTaskLambda
import app.common.LauncherDelegate
import app.root.Tracker
import com.lanvavia.root.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's merged no-argument lambdas that R8 put under material3's package name: three captured
 * values and a kind (and, as a type, the placement scope Navigation and LaunchedSuspend hand on).
 * No file holds their bodies; written from their captures and callers:
 * - kind 7, the overlay replace menu's first entry (ScreenLambda kind 1: the launcher, the editor,
 *   the menu's visibility): the menu closes, REPLACE_OVERLAY is logged from the overlay toolbar and
 *   the system picker is asked for a file of any type (the import tells images from videos, as the
 *   app's other pickers ask for "*&#47;*");
 * - kind 8, the colour picker's hex field's done (InputModeContent: the keyboard controller, the
 *   picker's HSV callback, the typed hex), as ColorPicker.kt's hex field does it: hex text gives the
 *   colour's hue, saturation and value to the callback (text that is no hex is ignored), then the
 *   keyboard hides, as ColorSyncAction does after the other fields;
 * - kind 13, the watermark banner's Watch ad (ScreenContentLambda): the button shows its progress
 *   while EditorTaskLambda 10 loads a rewarded ad for the editor;
 * - kinds 15 and 16, the works card menu's share and delete (ScreenLambda's GeneralVideoCard: the
 *   menu's open state, then the work with the context, or the scope with the work): the menu
 *   closes, then the work's video goes to the app's share sheet (WorkClickAction kind 0, as a work's
 *   share does), or the work's video and row are deleted (WorkVideoDeleter) on the scope.
 * The other kinds' bodies are in no file: they throw.
 */
class p2_2() : () -> Any? {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var kind: Int = -1

    constructor(a: Any?, b: Any?, c: Any?, kind: Int) : this() {
        this.a = a
        this.b = b
        this.c = c
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            7 -> {
                (c as androidx.compose.runtime.MutableState<Boolean>).value = false
                Tracker.logAction(Analytics.Action.REPLACE_OVERLAY, Analytics.Source.TOOLBAR_OVERLAY)
                (a as LauncherDelegate).launch("*/*")
            }
            8 -> {
                (c as androidx.compose.runtime.State<String>).value.toIntOrNull(16)?.let { rgb ->
                    val hsv = FloatArray(3)
                    android.graphics.Color.RGBToHSV(rgb shr 16 and 0xFF, rgb shr 8 and 0xFF, rgb and 0xFF, hsv)
                    (b as Function3<Any?, Any?, Any?, Any?>)(hsv[0], hsv[1], hsv[2])
                }
                n1.h_2.a(a as n1.h_2?)
            }
            13 -> {
                // EditorTaskLambda 10 sends the ad (or the load error) to the editor and clears the progress.
                (b as MutableState<Boolean>).value = true
                (a as CoroutineScope).launch(block = EditorTaskLambda(c, b, null, 10) as suspend CoroutineScope.() -> Unit)
            }
            15 -> {
                (a as MutableState<Boolean>).value = false
                share.WorkClickAction(b as app.project.Work, c as android.content.Context, 0).invoke()
            }
            16 -> {
                (a as MutableState<Boolean>).value = false
                (b as CoroutineScope).launch { app.projects.WorkVideoDeleter(c as app.project.Work).run() }
            }
            else -> throw IllegalStateException("No file holds the body of p2_2 kind $kind")
        }
        return Unit
    }
}
