/*
 * Maps a single value to a result according to a caseId that is fixed at construction. More than
 * half of the cases cast the input to one state type and return either the object itself or
 * something read from it, such as TrackingState.clip or WaveformsState.waveforms. A few cases
 * compute a value: an e_2 from selection positions, a ScrollerPosition from a two-element list,
 * span ranges for link annotations, or a percent label. A few others call a method on the input
 * and return Unit. An input of the wrong type makes the cast throw ClassCastException.
 */
package app.compose.handlers

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.w0_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.e_2
import app.bitmap2.DrawersState
import app.bitmap2.PreviewsData
import app.bitmap2.PreviewsSnapshot
import app.bitmap2.PreviewsState
import app.bitmap2.WaveformsState
import editor.keyframes.SelectionState as SelectionStateKeyframes
import editor.state.OverrideFade
import editor.state.SelectionState
import app.timeline2.TimelineState
import app.tracking.TrackingState
import km.g_2
import l2.k_2
import p1.n0_2

/** Picks one of several small mapping functions by [caseId]. */
class ValueMapper(@JvmField val caseId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val state = value as w0_2
                // If c() is null, the mapper returns null. Otherwise the first e_2 argument is the
                // packed end minus c(); for example, end 12 and c() of 9 give e_2(3, 0).
                val offset = state.c() ?: return null
                // The low 32 bits of the packed range hold its end.
                val selectionEnd = state.f and 0xffffffffL
                return e_2(selectionEnd.toInt() - offset.toInt(), 0)
            }

            1 -> {
                val state = value as w0_2
                // This mirrors case 0, with the difference placed in the second slot and the sign
                // reversed: b() of 15 and end 12 give e_2(0, 3).
                val offset = state.b() ?: return null
                val selectionEnd = state.f and 0xffffffffL
                return e_2(0, offset.toInt() - selectionEnd.toInt())
            }

            2 -> {
                val list = value as List<*>
                // The list must hold a Float at index 0 and a Boolean at index 1. For example,
                // [0.5f, true] gives ScrollerPosition(Vertical, 0.5f), and false gives Horizontal.
                val orientation =
                    if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val reference = list[0] as Float
                return ScrollerPosition(orientation, reference)
            }

            3 -> {
                val e = value as AnnotatedString.Range<*>
                // A range whose item is not a LinkAnnotation is passed to bk.o_2.a alone.
                val first = e.item as? LinkAnnotation
                    ?: return bk.o_2.a(arrayOf(e))
                val linkStyles = first.styles
                // When any of the four link styles is set, a second range with the same start and
                // end is added. It carries the plain style, or an empty SpanStyle when only the
                // focused, hovered or pressed style is set.
                if (linkStyles != null && (linkStyles.style != null || linkStyles.focusedStyle != null ||
                            linkStyles.hoveredStyle != null || linkStyles.pressedStyle != null)
                ) {
                    val annotation = e.item as LinkAnnotation
                    val style = annotation.styles?.style ?: SpanStyle()
                    return bk.o_2.a(
                        arrayOf(
                            e,
                            AnnotatedString.Range(style, e.start, e.end)
                        )
                    )
                }
                return bk.o_2.a(arrayOf(e))
            }

            4 -> {
                val scope = value as k_2
                scope.h(l2.s_2.z, Unit)
                return Unit
            }

            5 -> {
                val it = value as TrackingState
                return it.hasTrackingStart()
            }

            6 -> {
                val it = value as TimelineState
                return it
            }

            7 -> {
                val it = value as SelectionState
                return it
            }

            8 -> {
                val it = value as PreviewsData
                return it
            }

            9 -> {
                val it = value as TrackingState
                return it
            }

            10 -> {
                val it = value as TimelineState
                return it.fullyRendered
            }

            11 -> {
                val it = value as PreviewsSnapshot
                return it.previews
            }

            12 -> {
                val it = value as DrawersState
                return it.drawers
            }

            13 -> {
                val it = value as PreviewsState
                return it.previews
            }

            14 -> {
                val it = value as PreviewsData
                return it.previews
            }

            15 -> {
                val it = value as WaveformsState
                return it.waveforms
            }

            16 -> {
                val it = value as TrackingState
                // Returns a Boolean telling whether settings exist, while case 19 returns the
                // settings themselves.
                return it.trackerSettings != null
            }

            17 -> {
                val it = value as OverrideFade
                return it
            }

            18 -> {
                val it = value as TrackingState
                return it.hasTrackingStart()
            }

            19 -> {
                val it = value as TrackingState
                return it.trackerSettings
            }

            20 -> {
                val it = value as TrackingState
                return it.clip
            }

            21 -> {
                val scope = value as k_2
                l2.t_2.a.a(scope, true)
                return Unit
            }
            22 -> {
                val layer = value as n0_2
                layer.c(false)
                return Unit
            }
            23 -> {
                val layer = value as n0_2
                layer.c(false)
                return Unit
            }
            24 -> {
                val it = value as Float
                // The Float goes through sk.a_2.c before a percent sign is appended; case 25
                // returns the same conversion without the sign.
                val s = sk.a_2.c(it)
                return "$s%"
            }
            25 -> {
                val it = sk.a_2.c(value as Float)
                val intStr = it.toString()
                return intStr
            }
            26 -> {
                val it = value as SelectionStateKeyframes
                return it
            }

            27 -> {
                (value as Int).toInt()
                return value
            }

            28 -> {
                val it = value as g_2
                return com.google.firebase.perf.util.a_2.c(it.a)
            }

            else -> {
                // Any caseId above 28 or below 0 lands here. The input must be a g_2, or the cast
                // throws, and the result is always true.
                value as g_2
                return true
            }
        }
    }

}
