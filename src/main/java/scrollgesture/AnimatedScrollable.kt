/*
 * Supplies a fling behavior for scrolling. fling hands the velocity to animateScroll with a
 * reporter that does nothing. performScroll runs an ActivityLaunchTask under flingContext and
 * returns its CacheEntry. approach settles a remaining offset by choosing a direct or a decay
 * strategy from the velocity. Equality and hashing both use dragState, a_2.b and motionConfig, so
 * equal instances hash alike.
 */
package scrollgesture

import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.b_2
import animation.AnimationSpecKt
import animation.Scroller
import app.editor.screen.ActivityLaunchTask
import androidx.compose.foundation.gestures.FlingBehavior
import app.scroll.OffsetReporter
import app.scroll.OffsetReporterDefaults
import androidx.compose.foundation.gestures.ScrollScope
import approach.DirectApproach
import decay.DecayApproach
import kotlin.math.abs
import kotlinx.coroutines.withContext
import motion.MotionConfig

class AnimatedScrollable(
    val motionConfig: MotionConfig,
    val dragState: Scroller,
) : FlingBehavior {
    val flingContext = b_2.c

    /**
     * When either the offset or the velocity is zero, no strategy runs; the state is built
     * straight from the two values.
     */
    suspend fun approach(session: ScrollScope, offset: Float, velocity: Float, listener: OffsetListener): Any {
        return if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
            AnimationSpecKt.createState(offset, velocity)
        } else {
            val spec = a_2.b
            val initialValue = 0.0f
            // Use the direct approach when the projected travel covers the offset, else decay with the drag state.
            val strategy = if (abs(AnimationSpecKt.targetValue(spec, initialValue, velocity)) >= abs(offset)) {
                DirectApproach(20)
            } else {
                DecayApproach(dragState, 18)
            }
            // The strategy's result is read as a CacheEntry, and only its state is returned.
            val result = strategy.approach(session, offset, velocity, listener)
            (result as CacheEntry).state
        }
    }

    override suspend fun fling(session: ScrollScope, velocity: Float): Float {
        return animateScroll(session, velocity, OffsetReporterDefaults.none)
    }

    suspend fun performScroll(session: ScrollScope, velocity: Float, onUpdate: (Float) -> Unit): CacheEntry {
        // The task runs in flingContext; onUpdate is called with zero only after the task has
        // returned.
        val result = withContext(flingContext, ActivityLaunchTask(this, velocity, onUpdate, session))
        onUpdate(0.0f)
        return result
    }

    suspend fun animateScroll(session: ScrollScope, velocity: Float, reporter: OffsetReporter): Float {
        val result = performScroll(session, velocity, reporter)
        val offset = result.offset
        val state = result.state
        // A result offset of zero yields 0 whatever the state holds; otherwise the state's value
        // is returned as a Float.
        return if (offset != 0.0f) {
            (state.value as Number).toFloat()
        } else {
            0.0f
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is AnimatedScrollable) {
            other.dragState == dragState && a_2.b == a_2.b && other.motionConfig == motionConfig
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = dragState.hashCode()
        result = 31 * result + a_2.b.hashCode()
        return 31 * result + motionConfig.hashCode()
    }
}
