/*
 * Runs one of several unrelated three-argument callbacks behind a single Function3, picking the
 * body by the kind fixed at construction. Most bodies take a Composer as the second argument and
 * do one of three things: resolve a label string, emit text or a layout node, or work out change
 * flags and forward to a panel composable. Kinds 1 and 2 are measure callbacks, kind 4 maps a
 * Speed onto a SpeedState, kind 5 draws a dot and kind 6 creates a float state. Each branch casts
 * the arguments to the shapes it expects, so a caller passing anything else gets a cast exception.
 * No state is held besides kind, so one instance can be invoked any number of times.
 */
package app.anim

import androidx.compose.material3.b7_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.q7_2
import androidx.compose.material3.r7_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.m0_2
import androidx.compose.ui.layout.p0_2
import app.core.PlaybackSheets
import app.editor.MotionTrackerUi
import app.editor.ui2.EditorPanels
import app.support.PainterResources
import app.support.StringResources
import app.ui2.PlaybackPanels
import rowbox.BoxLayouts
import com.google.android.gms.internal.mlkit_common.u_2
import com.lanvavia.app.R
import com.lanvavia.editor.dto.FadeCurve
import com.lanvavia.editor.dto.FeaturesRefreshRate
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.sheets.speed.SpeedType
import com.lanvavia.editor.sheets.volume.TextEditComponent
import com.lanvavia.editor.tracking.ui.MotionFilter
import editor.state.PlaybackComponent
import font.FontWeights
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function2
import androidx.compose.ui.geometry.Offset
import image.Images
import nodes.CompositeKeys
import androidx.compose.runtime.Composer
import runtime.NodeSetter
import corners.RoundedShapes
import app.editor.actions.SpeedState
import app.timeline2.AudioClip
import app.timeline2.Clip3
import app.timeline2.ConstantSpeed
import app.timeline2.Curve2
import app.timeline2.Speed
import androidx.compose.ui.Alignment
import contentnegotiation.ModifierMaterializer
import unit.ConstraintOffsets
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.SnapshotMutableFloatStateImpl

// Several composable lambdas in one class; kind selects the body that runs.
class ComposeLambdaDispatcher(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch reads p1, p2 and p3 in its own shape and ignores the ones it does not need.
     * Label branches return a String, UI and drawing branches return Unit, and kinds 1, 2, 4 and 6
     * return what their calls build, so the result type depends on kind alone.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) = when (kind) {
        0 -> {
            // The label is resolved inside a replace group opened and closed around the single
            // stringResource call, which gives the lookup its own group in the composition. Kinds
            // 3, 8, 10 and 11 follow the same shape with their own keys and enum types.
            val curve = p1 as FadeCurve
            val composer = p2 as Composer
            composer.startReplaceGroup(-1654156134)
            val label = StringResources.stringResource(curve.labelRes, composer)
            composer.end(false)
            label
        }
        1 -> {
            val scope = p1 as p0_2
            val measurable = p2 as m0_2
            val constraints = p3 as Constraints
            // The padding is b_2.a rounded to whole pixels and counted once per side. For example,
            // padPx = 4 gives totalPad = 8, so a placeable 100 px wide is reported as 92 px wide
            // while its height passes through.
            val padPx = scope.roundToPx_0680j_4(androidx.compose.material3.internal.b_2.a)
            val totalPad = padPx * 2
            // Measured with the padding added horizontally, reported without it.
            val placeable = measurable.p(ConstraintOffsets.offset(constraints.value, totalPad, 0))
            val height = placeable.z
            val width = placeable.y - totalPad
            // Placement goes to a_2 with padPx, the flag 1 and the placeable; kind 2 passes 0 as
            // the flag for its vertical version.
            scope.H(
                width,
                height,
                emptyMap(),
                androidx.compose.material3.internal.a_2(padPx, 1, placeable),
            )
        }
        2 -> {
            val scope = p1 as p0_2
            val measurable = p2 as m0_2
            val constraints = p3 as Constraints
            // Mirrors kind 1 on the vertical axis using b_2.b. With subPx = 3, totalPad = 6, so a
            // placeable 50 px tall is reported as 44 px tall and its width passes through
            // unchanged.
            val subPx = scope.roundToPx_0680j_4(androidx.compose.material3.internal.b_2.b)
            val totalPad = subPx * 2
            // Measured with the padding added vertically, reported without it.
            val placeable = measurable.p(ConstraintOffsets.offset(constraints.value, 0, totalPad))
            val height = placeable.z - totalPad
            val width = placeable.y
            scope.H(
                width,
                height,
                emptyMap(),
                androidx.compose.material3.internal.a_2(subPx, 0, placeable),
            )
        }
        3 -> {
            val type = p1 as SpeedType
            val composer = p2 as Composer
            composer.startReplaceGroup(580917882)
            val label = StringResources.stringResource(type.labelRes, composer)
            composer.end(false)
            label
        }
        4 -> {
            val state = p1 as SpeedState
            val speed = p2 as Speed
            val clip = p3 as Clip3
            // A ConstantSpeed sets REGULAR mode with its speed value and allows curves unless the
            // clip is an AudioClip. Any other Speed is cast to Curve2 and sets CURVE mode. Both
            // branches copy the clip's position and duration into the window fields, and only the
            // REGULAR branch passes isCurvesAllowed.
            when (speed) {
                is ConstantSpeed -> state.copyWith(
                    regular = speed.speed,
                    type = SpeedType.REGULAR,
                    windowPositionUs = clip.positionUs(),
                    windowDurationUs = clip.durationUs(),
                    isCurvesAllowed = clip !is AudioClip,
                )
                else -> state.copyWith(
                    curve = speed as Curve2,
                    type = SpeedType.CURVE,
                    windowPositionUs = clip.positionUs(),
                    windowDurationUs = clip.durationUs(),
                )
            }
        }
        5 -> {
            val scope = p1 as DrawScope
            val value = p2 as Float
            val offset = p3 as Offset
            val white = Color.White
            val radiusDp = 2f
            // The same pixel value, scope.toPx_0680j_4(2f), is both the radius and the amount x is
            // shifted left of value / 2, so the dot's right edge sits exactly at half of value.
            // For example, value = 100 and a 4 px result give x = 46 and a circle spanning 42 to
            // 50.
            val x = value * 0.5f - scope.toPx_0680j_4(radiusDp)
            // Only y is taken from offset, by reading the low 32 bits of its packed value as float
            // bits; offset's x is replaced by the computed x.
            val y = Float.fromBits((offset.packedValue and 0xffffffffL).toInt())
            // x in the high 32 bits, y in the low 32 bits.
            val center = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            // Draws a white circle with the radius above at the packed center; the branch then
            // yields Unit like the other drawing branches.
            DrawScope.`drawCircle_VaOC9Bg$default`(
                scope,
                white,
                scope.toPx_0680j_4(radiusDp),
                center,
                0.0f,
                null,
                null,
                0,
                120,
                null,
            )
            Unit
        }
        // Ignores p1 and p3 and builds a new float state with p2 as its initial value on every
        // call, so a caller that needs one state across calls has to keep the returned object.
        6 -> SnapshotMutableFloatStateImpl(p2 as Float)
        7 -> {
            val text = p1 as String
            val composer = p2 as Composer
            // Opens and at once closes an empty replace group and returns text unchanged, so this
            // branch only passes its input through while still occupying its own group.
            composer.startReplaceGroup(1025933103)
            composer.end(false)
            text
        }
        8 -> {
            val parameters = p1 as TextEditComponent.TextParameters
            val composer = p2 as Composer
            composer.startReplaceGroup(906467027)
            val label = StringResources.stringResource(parameters.labelRes, composer)
            composer.end(false)
            label
        }
        9 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            // shouldExecute gets the low bit of changed and whether its 0x11 bits differ from 16.
            // With changed = 16 the second value is false, while changed = 0 gives true; when
            // shouldExecute returns false the body is skipped with skipToGroupEnd. Kinds 13 to 19
            // and 22 use the same test.
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The string comes from the platform's android.R resources here, whereas kind 19
                // resolves the app's own R.string.ok.
                b7_2.b(
                    StringResources.stringResource(android.R.string.ok, composer), null, 0L, null, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            val filter = p1 as MotionFilter
            val composer = p2 as Composer
            composer.startReplaceGroup(72406818)
            val label = StringResources.stringResource(filter.labelRes, composer)
            composer.end(false)
            label
        }
        11 -> {
            val rate = p1 as FeaturesRefreshRate
            val composer = p2 as Composer
            composer.startReplaceGroup(1840274223)
            val label = StringResources.stringResource(rate.labelRes, composer)
            composer.end(false)
            label
        }
        12 -> {
            val resolution = p1 as Resolution
            val composer = p2 as Composer
            composer.startReplaceGroup(1828131105)
            // Unlike the other label branches, Resolution supplies its label directly, so no
            // resource lookup happens inside the group.
            val label = resolution.label
            composer.end(false)
            label
        }
        13 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val text = StringResources.stringResource(R.string.share, composer)
                val fontWeight = FontWeights.Strong
                // Style and color are read from r7_2.a and m0_2.a on each run, so the text follows
                // whatever values are provided above this call, and FontWeights.Strong sets the
                // weight.
                val style = (composer.consume(r7_2.a) as q7_2).j
                b7_2.b(
                    text, null, (composer.consume(androidx.compose.material3.m0_2.a) as l0_2).b, null, 0L,
                    fontWeight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131002,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Kinds 14, 16, 17 and 18 differ from kind 9 only in which string resource they
                // pass to b7_2.b.
                b7_2.b(
                    StringResources.stringResource(R.string.add_extracted_audio, composer), null, 0L, null, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val base = androidx.compose.ui.Modifier
                // The background chains c_2.c with 1.0f on Modifier, the y color of the l0_2 value
                // read from m0_2.a, and the shape RoundedShapes.cornerShape(8) builds.
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                    (composer.consume(androidx.compose.material3.m0_2.a) as l0_2).y,
                    RoundedShapes.cornerShape(8),
                )
                val measurePolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(background, composer)
                val factory = androidx.compose.ui.node.j.b
                // Emits the layout node of the box.
                composer.startReusableNode()
                // A node is created only while inserting; otherwise the existing node is reused
                // and the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Properties are set in a fixed order before any child is emitted: measure policy,
                // composition local map, key hash, then the materialized modifier.
                NodeSetter.set(measurePolicy, androidx.compose.ui.node.j.e, composer)
                NodeSetter.set(localMap, androidx.compose.ui.node.j.d, composer)
                val setKeyHash = androidx.compose.ui.node.j.f
                // The key hash is written only on first insertion or when the remembered value
                // differs, so an unchanged hash causes no update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeSetter.set(materialized, androidx.compose.ui.node.j.c, composer)
                // A delete icon at each side of the swipe background.
                val painter = PainterResources.painterResource(R.drawable.ic_delete, 0, composer)
                val iconPadding = 16f
                val endPadded = androidx.compose.foundation.layout.a_2.q(base, 0.0f, 0.0f, iconPadding, 0.0f, 11)
                val endAlignment = Alignment.CenterEnd
                val boxScope = androidx.compose.foundation.layout.b_2.a
                Images.Image(
                    painter, null, boxScope.a(endPadded, endAlignment), null, null, 0.0f, null, composer, 48, 120,
                )
                Images.Image(
                    PainterResources.painterResource(R.drawable.ic_delete, 0, composer),
                    null,
                    boxScope.a(
                        androidx.compose.foundation.layout.a_2.q(base, iconPadding, 0.0f, 0.0f, 0.0f, 14),
                        Alignment.CenterStart,
                    ),
                    null, null, 0.0f, null, composer, 48, 120,
                )
                // end(true) closes the node opened by startReusableNode, after both images have
                // been emitted as its children.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                b7_2.b(
                    StringResources.stringResource(R.string.open_settings, composer), null, 0L, null, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                b7_2.b(
                    StringResources.stringResource(R.string.choose_file, composer), null, 0L, null, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                b7_2.b(
                    StringResources.stringResource(R.string.cancel, composer), null, 0L, null, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                b7_2.b(
                    StringResources.stringResource(R.string.ok, composer), null, 0L, null, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        20 -> {}
        21 -> {
            val inner = p1 as Function2<Any?, Any?, Any?>
            val composer = p2 as Composer
            var changed = p3 as Int
            // When the 6 bits of changed are clear, the caller has not stated whether inner
            // changed, so changedInstance fills them in: 4 for a new instance, 2 for the same one.
            // For example, changed = 0 with an unchanged inner becomes 2.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changedInstance(inner)) 4 else 2
            }
            // The skip test compares the 0x13 bits with 18. For example, changed = 2 gives (2 and
            // 0x13) = 2, so the second value is true; only when those bits equal 18 is it false.
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                // The box modifier is a_2.o applied to Modifier with 0.0f, 4f and 1. The node is
                // emitted in the same sequence as in kind 15.
                val padded = androidx.compose.foundation.layout.a_2.o(androidx.compose.ui.Modifier, 0.0f, 4f, 1)
                val measurePolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(padded, composer)
                val factory = androidx.compose.ui.node.j.b
                // Emits the layout node of the box.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeSetter.set(measurePolicy, androidx.compose.ui.node.j.e, composer)
                NodeSetter.set(localMap, androidx.compose.ui.node.j.d, composer)
                val setKeyHash = androidx.compose.ui.node.j.f
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeys.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeSetter.set(materialized, androidx.compose.ui.node.j.c, composer)
                // inner runs inside the box node, after its properties are set, and receives only
                // the 0xe bits of changed, which carry the change state computed above; for
                // example, changed = 4 passes 4.
                inner.invoke(composer, changed and 0xe)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                val text = StringResources.stringResource(R.string.pro_offer_retry, composer)
                val fontWeight = FontWeights.Strong
                val style = (composer.consume(r7_2.a) as q7_2).j
                // Unlike kind 13, the color is read into a local first, and the text also gets a
                // modifier from a_2.o with 22f and 0.0f.
                val color = (composer.consume(androidx.compose.material3.m0_2.a) as l0_2).b
                b7_2.b(
                    text, androidx.compose.foundation.layout.a_2.o(androidx.compose.ui.Modifier, 22f, 0.0f, 2), color, null, 0L,
                    fontWeight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            val playback = p1 as PlaybackComponent
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                // Unlike kind 21, playback is compared with composer.changed rather than by
                // instance. The same flag logic then decides whether AspectRatioPicker runs. Kinds
                // 24 to 28 and the else branch repeat this pattern for other panels.
                changed = changed or if (composer.changed(playback)) 4 else 2
            }
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                EditorPanels.AspectRatioPicker(playback, composer, changed and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        24 -> {
            val playback = p1 as PlaybackComponent
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(playback)) 4 else 2
            }
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                MotionTrackerUi.showEditorScaffold(playback, composer, changed and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val playback = p1 as PlaybackComponent
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(playback)) 4 else 2
            }
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                // showEditorSection takes the masked flags first and null before playback, unlike
                // showEditorScaffold above. Argument order differs from callee to callee and has
                // to match each one.
                MotionTrackerUi.showEditorSection(changed and 0xe, null, playback, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            val playback = p1 as PlaybackComponent
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(playback)) 4 else 2
            }
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                EditorPanels.ExportSettingsPanel(playback, composer, changed and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val playback = p1 as PlaybackComponent
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(playback)) 4 else 2
            }
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                PlaybackPanels.Panel(changed and 0xe, null, playback, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val playback = p1 as PlaybackComponent
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(playback)) 4 else 2
            }
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                PlaybackSheets.Sheet(changed and 0xe, null, playback, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Every kind without its own branch lands here, including negative values and anything
            // above 28, and forwards playback to u_2.a.
            val playback = p1 as PlaybackComponent
            val composer = p2 as Composer
            var changed = p3 as Int
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(playback)) 4 else 2
            }
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                u_2.a(changed and 0xe, null, playback, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
