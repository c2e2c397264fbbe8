/*
 * Works as a single-argument function whose behaviour is chosen by caseIndex. Each call to invoke
 * casts its argument to the type that case expects. The case then returns a field of the argument,
 * changes the argument, or builds a new value from it. Any index without its own branch, such as
 * 29, goes to the last branch.
 */
package app.anim

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.animation.a_2
import androidx.compose.foundation.text.selection.o0_2
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.b7_2
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.material3.internal.b_2
import androidx.compose.material3.m6_2
import androidx.compose.material3.s2_2
import androidx.compose.ui.layout.w0_2
import androidx.compose.ui.node.c2_2
import androidx.compose.ui.node.g_2
import animation.KeyframesBuilder
import animation.Size
import animation.tween
import chart.ChartPoint
import app.timeline2.Clip3
import contentnegotiation.ContentNegotiationBuilder
import contentnegotiation.ConverterRegistration
import contentnegotiation.JsonContentTypeMatcher
import converter.JsonConverter
import geometry.Offset
import glutil.GlProgram
import glutil.GlState
import io.ktor.http.ContentTypeMatcher
import http.ContentTypes
import app.lazylist.LazyListMeasureResult
import app.lazylist.LazyListState
import matching.ExactContentTypeMatcher
import math.MathUtil
import media.ClipSource
import motion.Easing
import editor.state.PlaybackState
import properties.ClipProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import properties.ClipStateExtensions
import serialization.JsonDefaults
import app.editor.actions.SpeedCurveTable
import app.editor.actions.SpeedState
import theme.Palette
import timeline.ClipChild
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import transition.Transitions

/**
 * caseIndex is set at construction and is the only state, so an instance runs the same branch on
 * every call.
 */
class SwitchLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Both arguments are ignored and case 29 is always chosen, which no branch names.
     */
    constructor(caseIndex: Int, measureResult: LazyListMeasureResult) : this(29)

    /**
     * A wrong argument type throws ClassCastException before the branch's work, while the nullable
     * casts let null through.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> { value as FadeState
                value
            }
            1 -> { value as ContentNegotiationBuilder
                val json = JsonDefaults.json
                val contentType = ContentTypes.JsonType
                val converter = JsonConverter(json)
                val matcher: ContentTypeMatcher =
                    if (contentType == contentType) JsonContentTypeMatcher else ExactContentTypeMatcher(contentType)
                // Appends a JSON converter registration to the builder, so a second call adds a
                // second entry.
                value.registrations.add(ConverterRegistration(converter, contentType, matcher))
                Unit
            }
            2 -> { value as Offset
                // The offset packs x into the high and y into the low 32 bits.
                val packed = value.packedValue
                // Both halves are masked to drop their sign bits before the comparison with a
                // fixed constant. Only when they differ are x and y unpacked as width and height;
                // otherwise o0_2.a is returned.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    Size(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((0xffffffffL and value.packedValue).toInt())
                    )
                } else {
                    o0_2.a
                }
            }
            3 -> { value as Size
                val high = value.width.toRawBits().toLong()
                // This reverses case 2, with width in the upper 32 bits and height in the lower.
                // The mask stops height's sign from spreading upward, so width 1f and height 2f
                // give x 1f and y 2f.
                val packed = (value.height.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                Offset(packed)
            }
            4 -> { value as SemanticsPropertyReceiver
                ClipStateExtensions.resetFlag(value, 0)
                Unit
            }
            5 -> { value as SheetValue?
                s2_2.a
                true
            }
            6 -> { value as SemanticsPropertyReceiver
                ClipStateExtensions.resetFlags(value)
                Unit
            }
            7 -> { value as SemanticsPropertyReceiver
                value.set(ClipProperties.textProjection, Unit)
                Unit
            }
            8 -> { value as SemanticsPropertyReceiver?
                Unit
            }
            // Over 6000 ms the value rises by 90 four times, each step a 300 ms move and then a
            // 1200 ms hold, for example 90 from 300 to 1500 and 180 from 1800. Only the first
            // keyframe gets an easing.
            9 -> { value as KeyframesBuilder
                value.durationMillis = 6000
                value.keyframe(300, 90f).easing = Easing.Standard
                value.keyframe(1500, 90f)
                value.keyframe(1800, 180f)
                value.keyframe(3000, 180f)
                value.keyframe(3300, 270f)
                value.keyframe(4500, 270f)
                value.keyframe(4800, 360f)
                value.keyframe(6000, 360f)
                Unit
            }
            10 -> { value as SemanticsPropertyReceiver
                ClipProperties.transformProjection.assign(value, true)
                Unit
            }
            11 -> { value as SwipeToDismissBoxValue?
                m6_2.a
                Unit
            }
            12 -> { value as androidx.compose.ui.text.o0_2?
                b7_2.a
                Unit
            }
            13 -> { value as SemanticsPropertyReceiver?
                b_2.a
                Unit
            }
            // value must be both a c2_2 and a ParentSemanticsNode. N is cleared before the node
            // goes to g_2.n, and the branch returns false.
            14 -> { value as c2_2
                value as ParentSemanticsNode
                value.N = false
                g_2.n(value)
                false
            }
            15 -> { value as w0_2?
                Unit
            }
            16 -> { value as SpeedState
                value
            }
            17 -> { value as PlaybackState
                value.isPlaying
            }
            18 -> { value as AnimatedContentScope
                val enter = Transitions.fadeIn(tween(220, 90))
                val exit = Transitions.fadeOut(tween(90))
                a_2.b
                ContentTransform(enter, exit)
            }
            19 -> { value as Clip3
                value.curve
            }
            20 -> { val progress = value as Float
                SpeedCurveTable.toLinearProgress(progress, SpeedCurveTable.SEGMENTS)
            }
            // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES.
            21 -> { value as Resources
                (value.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
            22 -> { value as ChartPoint
                value
            }
            23 -> {
                // The fraction is scaled by 100 before MathUtil.round and returned as text, so 0.5
                // becomes 50 first.
                MathUtil.round(value as Float * 100f).toString()
            }
            24 -> { value as Clip3
                value.volume
            }
            25 -> { value as GlProgram
                value.setAttribute("aPosition", GlState.quadPositions())
                value.setAttribute("aTexCoord", floatArrayOf(
                    0f, 0f,  0f, 1f,  1f, 0f,
                    0f, 1f,  0f, 1f,  0f, 1f,  1f, 1f,  0f, 1f
                ))
                Unit
            }
            // Returns the source only when it is a ClipChild; other sources and null give null.
            26 -> { val source = value as ClipSource?
                source as? ClipChild
            }
            27 -> { value as Int
                null
            }
            28 -> { value as List<*>
                // Element 0 becomes the first visible index and element 1 its scroll offset, so
                // [4, 120] gives index 4 at offset 120. Any Number is converted with toInt, and a
                // list shorter than two throws.
                LazyListState(
                    firstVisibleItemIndex = (value[0] as Number).toInt(),
                    firstVisibleItemScrollOffset = (value[1] as Number).toInt()
                )
            }
            else -> { value as Palette?
                Unit
            }
        }
    }
}
