// Stand-in for Compose foundation's interaction kinds (press, hover, focus, drag). Nothing emits
// them on the host; the decompiled indication code matches on them. Each ending interaction keeps
// the one it ends, also under the name `a` that the decompiled callers read.
package androidx.compose.foundation.interaction

sealed interface PressInteraction : Interaction {
    class Press(val pressPosition: Long) : PressInteraction
    class Release(val press: Press) : PressInteraction {
        val a: Press get() = press
    }
    class Cancel(val press: Press) : PressInteraction {
        val a: Press get() = press
    }
}

sealed interface HoverInteraction : Interaction {
    class Enter : HoverInteraction
    class Exit(val enter: Enter) : HoverInteraction {
        val a: Enter get() = enter
    }
}

sealed interface FocusInteraction : Interaction {
    class Focus : FocusInteraction
    class Unfocus(val focus: Focus) : FocusInteraction {
        val a: Focus get() = focus
    }
}

sealed interface DragInteraction : Interaction {
    class Start : DragInteraction
    class Stop(val start: Start) : DragInteraction {
        val a: Start get() = start
    }
    class Cancel(val start: Start) : DragInteraction {
        val a: Start get() = start
    }
}
