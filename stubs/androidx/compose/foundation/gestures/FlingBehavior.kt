// Stand-in for Compose foundation's FlingBehavior and DefaultFlingBehavior (the behaviour
// ScrollableDefaults.flingBehavior() remembers). No decay animation runs on the host: a fling
// settles at once where it is and hands its whole velocity back.
package androidx.compose.foundation.gestures

interface FlingBehavior {
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}

class DefaultFlingBehavior : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = initialVelocity
}
