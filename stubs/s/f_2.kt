// Stand-in for the reorderable list library's (sh.calvin.reorderable) draggableHandle modifier
// factory under its decompiled name s.f_2 (scope, drag detector, onDragStarted, onDragStopped;
// kind 1): the handle follows a drag; on release the item moves by the whole items it was dragged
// over (rows 40 dp high, 8 dp apart, as the effects list lays them out).
package s

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

class f_2(
    @JvmField val scope: sm.l_2,
    @JvmField val detector: Any?,
    @JvmField val onDragStarted: Function1<Any?, Any?>,
    @JvmField val onDragStopped: Function0<Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val pitch = with((composer as Composer).consume(LocalDensity)) { 48.dp.toPx() }
        val state = scope.state
        return (modifier as Modifier).pointerInput(scope.key, scope.index) {
            var distance = 0f
            detectDragGestures(
                onDragStart = { distance = 0f; state.activeKey.value = scope.key; onDragStarted(it) },
                onDragEnd = { state.drop(scope.key, scope.index, scope.count, distance, pitch); onDragStopped() },
                onDragCancel = { state.activeKey.value = null },
            ) { _, amount -> distance += amount.y }
        }
    }
}
