// Stand-in for Compose animation's float decay spec under its decompiled name t.y_2, as
// HandlePainter.updateVelocity calls it: b() the absolute velocity threshold, c(initialVelocity,
// playTime) the velocity at that play time. Nothing in the first commit builds one.
package t

interface y_2 {
    fun b(): Float
    fun c(initialVelocity: Float, playTime: Long): Float
}
