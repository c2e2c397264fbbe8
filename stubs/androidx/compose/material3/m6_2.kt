// Stand-in for Material 3's SwipeToDismissBox under its decompiled name m6_2 (a: the positional
// threshold in dp, and the composable: state, background, modifier, dismiss from start to end /
// end to start, gestures enabled, onDismiss, content, then composer, changed flags and defaults
// mask). A horizontal drag moves the box (the background shows behind it while it is moved); a
// release past the threshold settles it on that side, and once the state's check accepts that
// value onDismiss gets it; the box then goes back to rest.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.material3

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

object m6_2 {
    @JvmField
    val a: Float = 56f

    @JvmStatic
    fun a(
        state: p6_2,
        background: Function3<Any?, Composer, Int, Any?>,
        modifier: Modifier?,
        enableDismissFromStartToEnd: Boolean,
        enableDismissFromEndToStart: Boolean,
        gesturesEnabled: Boolean,
        onDismiss: Function1<Any?, Any?>?,
        content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val box: @Composable () -> Unit = {
            SwipeBox(
                state, background, if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
                defaults and 8 != 0 || enableDismissFromStartToEnd, defaults and 16 != 0 || enableDismissFromEndToStart,
                defaults and 32 != 0 || gesturesEnabled, if (defaults and 64 != 0) null else onDismiss, content,
            )
        }
        (box as Function2<Composer, Int, Any?>)(composer, 0)
    }

    @Composable
    private fun SwipeBox(
        state: p6_2,
        background: Function3<Any?, Composer, Int, Any?>,
        modifier: Modifier,
        startToEnd: Boolean,
        endToStart: Boolean,
        gestures: Boolean,
        onDismiss: Function1<Any?, Any?>?,
        content: Function3<Any?, Composer, Int, Any?>,
    ) {
        val threshold = with(LocalDensity.current) { a.dp.toPx() }
        val swipe = if (!gestures) modifier else modifier.pointerInput(state) {
            detectDragGestures(
                onDragEnd = {
                    val offset = state.offset.floatValue
                    val value = when {
                        offset > threshold && startToEnd -> SwipeToDismissBoxValue.StartToEnd
                        offset < -threshold && endToStart -> SwipeToDismissBoxValue.EndToStart
                        else -> SwipeToDismissBoxValue.Settled
                    }
                    if (value != SwipeToDismissBoxValue.Settled && state.b(value) == true) {
                        state.currentValue.value = value
                        onDismiss?.invoke(value)
                    }
                    state.offset.floatValue = 0f
                    state.currentValue.value = SwipeToDismissBoxValue.Settled
                },
                onDragCancel = { state.offset.floatValue = 0f },
            ) { _, amount -> state.offset.floatValue += amount.x }
        }
        Box(swipe) {
            if (state.offset.floatValue != 0f) {
                Row { background(this, currentComposer, 0) }
            }
            Row { content(this, currentComposer, 0) }
        }
    }
}
