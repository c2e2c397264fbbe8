/*
 * Integer helpers that wrap int arrays as lists, parse decimal strings without exceptions, narrow
 * longs to ints and pack four bytes, plus animations that move a ScrollScope frame by frame. Both
 * animate functions share a Ref.FloatRef of consumed distance with a ScrollStep callback, run the
 * animation through Animations, and return target minus that consumed amount in an
 * AnimationResult. stepAnimation is a per-frame step that scrolls by a delta, reports what was
 * consumed and cancels the animation when scrolling is cancelled or falls short.
 */
package app.core

import animation.AnimationScope
import animation.AnimationSpec
import animation.AnimationState
import animation.Animations
import animation.DecaySpec
import com.google.common.primitives.b_2
import com.google.common.primitives.c_2
import gestures.ScrollScope
import snapping.AnimationResult
import snapping.ScrollStep
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * An empty call returns the shared empty list; otherwise the vararg array is wrapped in a b_2 over
 * its full range, 0 until size.
 */
fun intListOf(vararg elements: Int): List<Int> {
    if (elements.isEmpty()) return emptyList()
    return b_2(0, elements.size, elements)
}
fun toIntArray(value: Collection<*>): IntArray {
    // A b_2 is copied as a range straight from its fields; any other collection is copied element
    // by element, and a null or non-Number element fails the cast.
    if (value is b_2) {
        return value.y.copyOfRange(value.z, value.A)
    }
    val result = IntArray(value.size)
    value.forEachIndexed { index, item ->
        result[index] = (item as Number).toInt()
    }
    return result
}
/**
 * Returns null instead of throwing for empty input, a lone minus sign, any character whose table
 * value falls outside 0..9, and any number outside Int; the value is built as a Long and narrowed
 * at the end.
 */
fun tryParseInt(value: String): Int? {
    val longValue: Long = run {
        if (value.isEmpty()) return null
        val negative = value[0] == '-'
        var index = if (negative) 1 else 0
        if (index == value.length) return null
        val firstChar = value[index++]
        val firstDigit = if (firstChar < '\u0080') c_2.a[firstChar.code].toInt() else -1
        if (firstDigit < 0 || firstDigit >= 10) return null
        // Accumulates negatively so that Long.MIN_VALUE can be represented
        var accumulator = -firstDigit.toLong()
        val cap = Long.MIN_VALUE / 10
        while (index < value.length) {
            val nextChar = value[index++]
            val nextDigit = if (nextChar < '\u0080') c_2.a[nextChar.code].toInt() else -1
            if (nextDigit < 0 || nextDigit >= 10 || accumulator < cap) return null
            accumulator *= 10
            // Subtracting the digit would overflow if accumulator is already below MIN_VALUE plus
            // that digit; for example -9223372036854775800 minus 9 is rejected here.
            if (accumulator < nextDigit + Long.MIN_VALUE) return null
            accumulator -= nextDigit
        }
        if (negative) {
            accumulator
        } else {
            // MIN_VALUE cannot be negated, so an unsigned 9223372036854775808 ends here as null.
            if (accumulator == Long.MIN_VALUE) return null
            -accumulator
        }
    }
    // Narrowing round-trips only within Int, so 2147483648 yields null while -2147483648 is kept.
    return if (longValue.toInt().toLong() == longValue) longValue.toInt() else null
}
/**
 * Caps value only on the side of maxAbs's sign: clampFloat(5f, 3f) is 3f and clampFloat(-5f, -3f)
 * is -3f, but clampFloat(-5f, 3f) stays -5f, and a zero maxAbs always gives 0f.
 */
fun clampFloat(value: Float, maxAbs: Float): Float {
    if (maxAbs == 0f) return 0f
    return if (maxAbs > 0f) {
        if (value > maxAbs) maxAbs else value
    } else {
        if (value < maxAbs) maxAbs else value
    }
}
fun checkedCast(value: Long): Int {
    ArgumentChecks.checkArgument(
        value,
        "Out of range: %s",
        value.toInt().toLong() == value
    )
    return value.toInt()
}
/**
 * Clamps instead of wrapping: 3000000000L gives Int.MAX_VALUE, where toInt alone would give a
 * negative number.
 */
fun saturatedCast(value: Long): Int {
    if (value > Int.MAX_VALUE.toLong()) return Int.MAX_VALUE
    if (value < Int.MIN_VALUE.toLong()) return Int.MIN_VALUE
    return value.toInt()
}
fun bytesToInt(b0: Byte, b1: Byte, b2: Byte, b3: Byte): Int {
    // Big-endian, with b0 as the top byte. The lower three bytes are masked with 255 so their sign
    // extension cannot set upper bits, as with 0x01, 0xFF, 0, 0 giving 0x01FF0000; b0 needs no
    // mask because the shift by 24 pushes its extended bits out.
    return (b0.toInt() shl 24) or
        ((b1.toInt() and 255) shl 16) or
        ((b2.toInt() and 255) shl 8) or
        (b3.toInt() and 255)
}
fun AnimationScope<Float, *>.stepAnimation(
    scrollScope: ScrollScope,
    onStep: (Float) -> Unit,
    delta: Float
) {
    // A CancellationException from scrollBy is absorbed: the animation is cancelled and the step
    // counts as consuming nothing, so onStep still runs, with 0f.
    val consumed = try {
        scrollScope.scrollBy(delta)
    } catch (e: CancellationException) {
        cancelAnimation()
        0f
    }
    onStep.invoke(consumed)
    // Stops once the scroll no longer consumes the whole step
    if (abs(delta - consumed) > 0.5f) {
        cancelAnimation()
    }
}
suspend fun animateFloat(
    scrollScope: ScrollScope,
    target: Float,
    state: AnimationState<Float, *>,
    spec: DecaySpec<Float>,
    onStep: (Float) -> Unit
): AnimationResult {
    val consumed = Ref.FloatRef()
    // sequential is true only when the state already carries a nonzero velocity.
    val sequential = state.velocity != 0f
    val update = ScrollStep(target, consumed, scrollScope, onStep, 0)
    Animations.animateDecay(state, spec, sequential, update)
    val result = target - consumed.element
    return AnimationResult(result, state)
}
suspend fun animateFloatWithVelocity(
    scrollScope: ScrollScope,
    target: Float,
    stepTarget: Float,
    state: AnimationState<Float, *>,
    spec: AnimationSpec<Float>,
    onStep: (Float) -> Unit
): AnimationResult {
    val consumed = Ref.FloatRef()
    // Read before animateTo changes the state, so it can bound the final velocity afterwards.
    val initialVelocity = state.velocity
    val sequential = state.velocity != 0f
    val update = ScrollStep(stepTarget, consumed, scrollScope, onStep, 1)
    Animations.animateTo(state, target, spec, sequential, update)
    // Keeps the final velocity from passing the starting velocity on its side: starting at 3f and
    // ending at 5f yields 3f, while ending at -5f is left as is.
    val clampedVelocity = clampFloat(state.velocity, initialVelocity)
    val offsetChange = target - consumed.element
    // The returned state is a copy of state built with 0f and the clamped velocity, not state
    // itself.
    val finalState = Animations.copy(state, 0f, clampedVelocity, 29)
    return AnimationResult(offsetChange, finalState)
}
