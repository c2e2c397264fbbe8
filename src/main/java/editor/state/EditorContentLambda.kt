/*
 * Dispatches on caseIndex to one of many small bodies, each taking a subject, a Composer and an
 * Int. Cases 0–3, 8, 15 and 16 emit UI and return Unit when c.S returns true, and call c.V
 * otherwise. The other cases call c.a0 with a fixed key, compute a display label and call
 * c.p(false) before returning that label. A label comes from the subject's labelRes through
 * StringResources, from its own label field, or, for frame rates, from its value as text.
 */
package editor.state

import androidx.compose.material3.b7_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.q7_2
import androidx.compose.material3.u5
import androidx.compose.ui.graphics.Color
import com.lanvavia.app.R
import com.lanvavia.editor.dto.BlendMode
import com.lanvavia.editor.dto.CoordinateSpace
import com.lanvavia.editor.dto.EffectType
import com.lanvavia.editor.dto.ExtendMode
import com.lanvavia.editor.dto.FrameRate
import com.lanvavia.editor.dto.MaskChannel
import com.lanvavia.editor.dto.Quality
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.sheets.SocialSource
import app.core.ComposeItemSections
import screens.EditorScreenKt as EditorComposablesKt
import app.core.UnitsUtil
import screens.EditorScreenKt
import app.support.StringResources

class EditorContentLambda(val caseIndex: Int) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? =
     when (caseIndex) {
        0 -> {
            val p = p1 as PlaybackComponent
            val c = p2 as androidx.compose.runtime.Composer
            // p3 must be an Int; null or any other type throws ClassCastException.
            var flags = p3 as Int
            // When the bits under mask 6 are clear, 4 or 2 is ORed in depending on c.f(p). For
            // example, flags 0 become 4 when c.f returns true and 2 when it returns false.
            if ((flags and 6) == 0) {
                flags = flags or (if (c.f(p)) 4 else 2)
            }
            // The second argument is false only when the bits under 0x13 equal exactly 18. For
            // example, flags 18 give false and flags 4 give true. Only the bits under 0xe are
            // passed on.
            if (c.S(flags and 1, (flags and 0x13) != 18)) {
                ComposeItemSections.renderEditorScreen(p, c, flags and 0xe)
            } else {
                c.V()
            }
            Unit
        }
        1 -> {
            val p = p1 as PlaybackComponent
            val c = p2 as androidx.compose.runtime.Composer
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or (if (c.f(p)) 4 else 2)
            }
            if (c.S(flags and 1, (flags and 0x13) != 18)) {
                // Flag handling is the same as in case 0, but PlaybackContent takes the flags
                // first and null before the subject.
                EditorComposablesKt.PlaybackContent(flags and 0xe, null, p, c)
            } else {
                c.V()
            }
            Unit
        }
        2 -> {
            val p = p1 as PlaybackComponent
            val c = p2 as androidx.compose.runtime.Composer
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or (if (c.f(p)) 4 else 2)
            }
            if (c.S(flags and 1, (flags and 0x13) != 18)) {
                // Flag handling is the same as in case 0, and only the rendered function differs.
                EditorScreenKt.EditorScreen(p, c, flags and 0xe)
            } else {
                c.V()
            }
            Unit
        }
        3 -> {
            val p = p1 as PlaybackComponent
            val c = p2 as androidx.compose.runtime.Composer
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or (if (c.f(p)) 4 else 2)
            }
            if (c.S(flags and 1, (flags and 0x13) != 18)) {
                EditorScreenKt.ResolutionPanel(p, c, flags and 0xe)
            } else {
                c.V()
            }
            Unit
        }
        4 -> {
            val p = p1 as MaskChannel
            val c = p2 as androidx.compose.runtime.Composer
            // Every label case passes its own fixed key to c.a0 and makes exactly one c.p(false)
            // call before returning.
            c.a0(-1270550304)
            val label = StringResources.get(p.labelRes, c)
            c.p(false)
            label
        }
        5 -> {
            val p = p1 as CoordinateSpace
            val c = p2 as androidx.compose.runtime.Composer
            c.a0(-296881036)
            val label = StringResources.get(p.labelRes, c)
            c.p(false)
            label
        }
        6 -> {
            val p = p1 as BlendMode
            val c = p2 as androidx.compose.runtime.Composer
            c.a0(-1759299930)
            val label = StringResources.get(p.labelRes, c)
            c.p(false)
            label
        }
        7 -> {
            val p = p1 as ExtendMode
            val c = p2 as androidx.compose.runtime.Composer
            c.a0(178314677)
            val label = StringResources.get(p.labelRes, c)
            c.p(false)
            label
        }
        8 -> {
            val p = p1 as u5
            val c = p2 as androidx.compose.runtime.Composer
            var flags = p3 as Int
            if ((flags and 6) == 0) {
                flags = flags or (if (c.f(p)) 4 else 2)
            }
            if (c.S(flags and 1, (flags and 0x13) != 18)) {
                // Unlike cases 0–3, 0x30 is ORed into the forwarded flags here, and 436 follows
                // them.
                e6_2.c(p, androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f, 0f, 0f, 8f, 7), j0.e_2.a(6), 0L, 0L, (c.j(androidx.compose.material3.m0_2.a) as androidx.compose.material3.l0_2).b, 0L, 0L, c, (flags and 0xe) or 0x30, 436)
            } else {
                c.V()
            }
            Unit
        }
        9 -> {
            val p = p1 as Quality
            val c = p2 as androidx.compose.runtime.Composer
            c.a0(-1094462037)
            val label = StringResources.get(p.labelRes, c)
            c.p(false)
            label
        }
        10 -> {
            val p = p1 as Resolution
            val c = p2 as androidx.compose.runtime.Composer
            c.a0(-822901296)
            // The Resolution's own label is returned with no resource lookup.
            val label = p.label
            c.p(false)
            label
        }
        11 -> {
            val p = p1 as FrameRate
            val c = p2 as androidx.compose.runtime.Composer
            c.a0(393278460)
            // The label is the frame rate value's toString, for example 30 giving "30".
            val label = p.value.toString()
            c.p(false)
            label
        }
        12 -> {
            val p = p1 as Resolution
            val c = p2 as androidx.compose.runtime.Composer
            c.a0(-1218165483)
            // This is the same as case 10 with a different key.
            val label = p.label
            c.p(false)
            label
        }
        13 -> {
            // This is the only case that accepts a null subject.
            val p = p1 as Resolution?
            val c = p2 as androidx.compose.runtime.Composer
            c.a0(-2003771444)
            // A null Resolution, or one whose label is null, falls back to the R.string.none text.
            // Each path calls c.a0 once more with its own key, so c.p(false) runs twice after
            // either path.
            var label: String? = if (p != null) p.label else null
            if (label == null) {
                c.a0(-1479008567)
                label = StringResources.get(R.string.none, c)
            } else {
                c.a0(-1479008970)
            }
            c.p(false)
            c.p(false)
            label
        }
        14 -> {
            val p = p1 as SocialSource
            val c = p2 as androidx.compose.runtime.Composer
            c.a0(2019804520)
            val label = p.label
            c.p(false)
            label
        }
        15 -> {
            val p = p1 as b0.y0_2
            val c = p2 as androidx.compose.runtime.Composer
            val flags = p3 as Int
            // Flags aren't adjusted from p here, and the test uses mask 0x11 against 16. For
            // example, flags 16 give false and flags 17 give true.
            if (c.S(flags and 1, (flags and 0x11) != 16)) {
                // This renders the cancel string at 16 sp in the theme colour taken from field q.
                b7_2.b(StringResources.get(R.string.cancel, c), null, (c.j(androidx.compose.material3.m0_2.a) as androidx.compose.material3.l0_2).q, null, UnitsUtil.sp(16), q2.j.E, 0L, null, 0L, 0, false, 0, 0, null, c, 1597440, 0, 262058)
            } else {
                c.V()
            }
            Unit
        }
        16 -> {
            val p = p1 as d0.b_2
            val c = p2 as androidx.compose.runtime.Composer
            val flags = p3 as Int
            if (c.S(flags and 1, (flags and 0x11) != 16)) {
                val text: String = StringResources.get(R.string.applied_effects_placeholder, c)
                val style: androidx.compose.ui.text.t0_2 = (c.j(androidx.compose.material3.r7_2.a) as q7_2).k
                // The colour is later drawn at 60% alpha through copy(0.6f).
                val color = (c.j(androidx.compose.material3.m0_2.a) as androidx.compose.material3.l0_2).q
                b7_2.b(text, androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0f, 24f, 0f, 0f, 13), 1.0f), 0f, 0f, 16f, 0f, 11), color.copy(0.6f), null, 0L, null, 0L, w2.j(3), 0L, 0, false, 0, 0, style, c, 48, 0, 130040)
            } else {
                c.V()
            }
            Unit
        }
        else -> {
            // Any caseIndex not listed above, including negative values, ends up here and must be
            // paired with an EffectType subject.
            val p = p1 as EffectType
            val c = p2 as androidx.compose.runtime.Composer
            c.a0(-1217285779)
            val label = StringResources.get(p.labelRes, c)
            c.p(false)
            label
        }
    }
}
