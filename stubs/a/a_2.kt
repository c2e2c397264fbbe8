// Stand-in for Compose UI's VelocityTracker.addPointerInputChange(change, offset) under the R8 name
// a.a_2.b (MixedActionHandler kind 16); the host tracks no velocity, so nothing is recorded.
package a

object a_2 {
    @JvmStatic
    fun b(tracker: a2.d_2, change: Any?, offset: Long) {
    }
}
