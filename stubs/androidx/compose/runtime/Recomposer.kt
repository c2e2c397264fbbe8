// Stand-in for Compose runtime's Recomposer: only its State (the decompiled Recomposer internals,
// x0.p1_2, hold one). The stand-in's compositions recompose on the main looper without a
// Recomposer.
package androidx.compose.runtime

class Recomposer {
    enum class State {
        ShutDown,
        ShuttingDown,
        Inactive,
        InactivePendingWork,
        Idle,
        PendingWork,
    }
}
