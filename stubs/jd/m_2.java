// Stand-in for Compose foundation's SelectionGesturesKt under the decompiled name jd.m_2 (the
// project's Kotlin copy is app/ui/selection/SelectionGestures.kt): b(scope, observer, clicksCounter,
// down, continuation) is mouseSelection, whose continuation is selection.d0_2. No pointer event is
// delivered on the host (see the pointer input stand-in), so no selection gesture runs: it returns
// at once.
package jd;

public final class m_2 {
    private m_2() {
    }

    public static Object b(androidx.compose.ui.input.pointer.h0_2 scope, com.google.android.gms.internal.measurement.f4_2 observer, Object clicksCounter, Object down, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
