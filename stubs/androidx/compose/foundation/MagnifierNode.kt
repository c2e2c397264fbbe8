// Stand-in for Compose foundation's MagnifierNode as EditorTasks.kt reads it (part of the Compose
// stand-in): the draw-signal channel (`d` takes the next signal; a Channel's receive) and the
// platform magnifier it updates each frame (the stand-in shows none).
package androidx.compose.foundation

class MagnifierNode {
    class DrawSignals {
        suspend fun d() {}
    }

    class PlatformMagnifierHolder(val platformMagnifier: Any?)

    var drawSignals: DrawSignals? = null
    var magnifier: PlatformMagnifierHolder? = null
}
