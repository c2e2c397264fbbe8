// Stand-in for Compose foundation's SelectionGesturesKt under the decompiled name jd.m_2 (the
// project's Kotlin copy is app/ui/selection/SelectionGestures.kt): a(scope) is awaitDown (whose
// continuation is selection.c0_2), b(scope, observer, clicksCounter, down) is mouseSelection (whose
// continuation is selection.d0_2). No pointer event is delivered on the host (see the pointer input
// stand-in): a waits, cancellably, for one that never comes; b has no gesture to follow and returns.
package jd

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.h0_2
import com.google.android.gms.internal.measurement.f4_2

object m_2 {
    @JvmStatic
    suspend fun a(scope: h0_2?): PointerEvent = scope!!.awaitPointerEvent(PointerEventPass.Main)

    @JvmStatic
    suspend fun b(scope: h0_2?, observer: f4_2?, clicksCounter: Any?, down: Any?) {
    }
}
