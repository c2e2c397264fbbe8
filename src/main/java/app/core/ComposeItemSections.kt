/*
 * Provides a scroll-offset clamp and two composable render functions for the speed editor.
 * clampScrollOffset is pure arithmetic that picks one of four results from its inputs, mirrored by
 * reverseLayout. renderEditorScreen passes EditorScreenContent for the model to
 * EditorScaffold.content. renderItemRow lays out a row showing a DurationChange's window duration,
 * an arrow icon and its effective duration. Both render functions fold argument checks into a
 * dirty value, emit content or call composer.V() depending on composer.S, and then attach a
 * restart object built from their arguments when composer.t() returns non-null.
 */
package app.core

import editor.state.PlaybackComponent as EditorModel
import app.scaffold.EditorScaffold
import app.editor.screen.EditorScreenContent
import app.editor.actions.SpeedState as DurationChange
import app.speedui.EditorScreenRestart
import app.support.FormatUtils
import app.support.PainterResources
import theme.AccentColor as Palette
import com.lanvavia.app.R

/** Compose helpers for the speed editor: the duration row, the editor screen and a scroll-offset clamp. */
object ComposeItemSections {

    /**
     * Picks the scroll offset for an item of size [anchorSize] against [adjacentStart],
     * mirrored when [reverseLayout] is set.
     */
    fun clampScrollOffset(
        scrollOffset: Int,
        anchorSize: Int,
        adjacentStart: Int,
        reverseLayout: Boolean,
    ): Int = when {
        // When the anchor is at least as large as adjacentStart, the result is 0 if reversed,
        // otherwise adjacentStart - anchorSize, which is zero or negative; anchorSize 60 and
        // adjacentStart 50 give -10 unreversed.
        anchorSize >= adjacentStart -> if (reverseLayout) 0 else adjacentStart - anchorSize
        (if (reverseLayout) {
            // Reversed example: anchorSize 10, adjacentStart 50 and scrollOffset 30 match here (40
            // > 30) and return 30; scrollOffset 45 fails both reversed tests and returns 45 - 10 =
            // 35.
            adjacentStart - anchorSize > scrollOffset
        } else {
            // Unreversed example: anchorSize 10, adjacentStart 50 and scrollOffset 30 return 20;
            // scrollOffset 5 fails both tests and stays 5.
            anchorSize <= scrollOffset
        }) -> if (reverseLayout) scrollOffset else scrollOffset - anchorSize
        (if (reverseLayout) {
            anchorSize > scrollOffset
        } else {
            // Unreversed, this branch is reached only when scrollOffset < anchorSize, so it needs
            // adjacentStart < 2 * anchorSize; anchorSize 30, adjacentStart 50 and scrollOffset 25
            // give 0.
            adjacentStart - anchorSize <= scrollOffset
        }) -> if (reverseLayout) adjacentStart - anchorSize else 0
        else -> if (reverseLayout) scrollOffset - anchorSize else scrollOffset
    }

    @JvmStatic
    fun renderEditorScreen(model: EditorModel, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        composer.c0(1248225249)
        // When both bits masked by 6 are clear in changed, dirty gains 4 if composer.f(model)
        // returns true and 2 otherwise.
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.f(model)) 4 else 2
        }
        if (composer.S(dirty and 1, dirty and 3 != 2)) {
            EditorScaffold.content(null, f1.i_2.d(549469369, EditorScreenContent(model, 1), composer), composer, 48, 1)
        } else {
            composer.V()
        }

        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            // The restart object receives the original changed argument, not dirty, together with
            // model.
            endRestartGroup.d = EditorScreenRestart(model, changed, 0)
        }
    }

    /** renderItemRow under the name SheetLambda's speed sheet calls it by (the speed preview). */
    @JvmStatic
    fun SpeedPreview(modifier: androidx.compose.ui.Modifier, speed: DurationChange, composer: androidx.compose.runtime.Composer, changed: Int) =
        renderItemRow(modifier, speed, composer, changed)

    @JvmStatic
    fun renderItemRow(modifier: androidx.compose.ui.Modifier, speed: DurationChange, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.c0(-514293680)
        // modifier contributes 4 or 2 and speed contributes 32 or 16, based on composer.f and
        // composer.h, so both arguments are checked on every call whatever changed holds.
        val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.h(speed)) 32 else 16)
        if (composer.S(dirty and 1, dirty and 0x13 != 18)) {
            // Row layout node: measure policy, locals, then the materialized modifier
            val row = b0.v0_2.a(b0.j.a, j1.c_2.I, composer, 48)
            val currentKey = composer.T.hashCode()
            val localMap = composer.l()
            val modifier2 = j1.a_2.c(modifier, composer)
            val factory = androidx.compose.ui.node.j.b
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            x0.b_2.A(row, androidx.compose.ui.node.j.e, composer)
            x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer)
            val setCompositeKey = androidx.compose.ui.node.j.f
            if (composer.S || composer.P() != currentKey) {
                h1.r_2.z(currentKey, composer, currentKey, setCompositeKey)
            }

            x0.b_2.A(modifier2, androidx.compose.ui.node.j.c, composer)

            // The row reads left to right as window duration, arrow icon and effective duration;
            // both durations are formatted from microsecond fields of speed.
            val text = FormatUtils.formatDuration(speed.windowDurationUs)
            val typography = androidx.compose.material3.r7_2.a
            val labelLarge = (composer.j(typography) as androidx.compose.material3.q7_2).k
            val weight = q2.j.E
            val colorScheme = androidx.compose.material3.m0_2.a
            // The window duration uses colour q from the colour scheme at 80 percent alpha, while
            // the effective duration below uses it at full alpha, so the result stands out.
            val dimmedColor = (composer.j(colorScheme) as androidx.compose.material3.l0_2).q.copy(alpha = 0.8f)
            val plainModifier = androidx.compose.ui.Modifier
            androidx.compose.material3.b7_2.b(
                text, plainModifier, dimmedColor, null, 0L, weight, 0L,
                null, 0L, 0, false, 0, 0, labelLarge, composer, 1572912, 0, 131000
            )

            val arrow = PainterResources.load(
                R.drawable.ic_arrow_forward_bold,
                0,
                composer
            )
            val tint = p1.k_2(5, Palette.iconTint)
            v.p0_2.a(
                arrow,
                null,
                androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.a_2.o(
                        plainModifier,
                        4f,
                        0f,
                        2
                    ),
                    12f
                ),
                null,
                null,
                0f,
                tint,
                composer,
                432,
                56
            )

            val effectiveText = FormatUtils.formatDuration(speed.effectiveDurationUs)
            val secondLabel = (composer.j(typography) as androidx.compose.material3.q7_2).k
            androidx.compose.material3.b7_2.b(
                effectiveText,
                null,
                (composer.j(colorScheme) as androidx.compose.material3.l0_2).q,
                null,
                0L,
                weight,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                secondLabel,
                composer,
                1572864,
                0,
                131002
            )

            composer.p(true)
        } else {
            composer.V()
        }

        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            // As in renderEditorScreen, the restart object receives changed rather than dirty,
            // along with modifier, speed and the constant 4.
            endRestartGroup.d =
                androidx.compose.foundation.text.selection.s0_2(modifier, changed, 4, speed)
        }
    }
}
