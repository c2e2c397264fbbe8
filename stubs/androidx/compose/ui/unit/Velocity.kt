// Stand-in for Compose's Velocity (a value class in the library): a two-dimensional velocity in
// pixels per second, with the arithmetic its callers use.
package androidx.compose.ui.unit

data class Velocity(val x: Float, val y: Float) {
    operator fun minus(other: Velocity): Velocity = Velocity(x - other.x, y - other.y)
    operator fun plus(other: Velocity): Velocity = Velocity(x + other.x, y + other.y)
    operator fun unaryMinus(): Velocity = Velocity(-x, -y)

    companion object {
        val Zero: Velocity = Velocity(0f, 0f)
    }
}
