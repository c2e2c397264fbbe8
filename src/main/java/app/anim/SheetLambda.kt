/*
 * Builds the bodies of an editor's bottom sheets and overlays from one three-argument function,
 * and the index fixed at construction picks which body invoke emits. The sheet bodies (volume
 * fade, speed, volume, motion filter, tracker, export, and blend/opacity) mostly share one shape.
 * A view model is built only when Composer.Empty is read back. A State is read from the model
 * through a selector. Controls render that state and call back into the model through handlers
 * built from the same captured objects. SheetChrome.SheetHeader then closes the body with close
 * and done actions. Indices 5 to 8 draw panels and overlays straight from the shared
 * PlaybackComponent. The tracker and blend bodies both run the same entitlement check on
 * EntitlementManager.state before deriving the premium flag used by their locked controls.
 */
package app.anim

import actions.EditorLaunch
import actions.SheetApply
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.b7_2
import app.anim.OpacityDone as e2_2
import androidx.compose.material3.h7_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.q7_2
import androidx.compose.material3.r7_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.x3_2
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.platform.AndroidLocals
import b0.t_2
import androidx.compose.foundation.layout.ColumnScope
import app.editor.ui.y0_2
import paywall.billing.EntitlementManager
import paywall.billing.EntitlementRecord
import com.lanvavia.app.R
import com.lanvavia.editor.dto.BlendMode
import com.lanvavia.editor.dto.FadeCurve
import com.lanvavia.editor.dto.FrameRate
import com.lanvavia.editor.dto.Quality
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.dto.TrackerType
import com.lanvavia.editor.sheets.speed.SpeedType
import com.lanvavia.editor.tracking.ui.MotionFilter
import com.lanvavia.editor.tracking.ui.MotionTransformation
import com.lanvavia.paywall.PaywallSource
import common.DeviceIdentity
import app.support.FormatUtils
import common.OverlayPanels
import app.support.SheetPickers as PaywallComponentsKt
import app.support.RememberHelpers
import app.support.StampCodec
import app.core.ComposeItemSections
import app.timeline2.ConstantSpeed
import app.timeline2.Curve2
import device.Capabilities
import e2.m1_2
import e2.w1_2
import editing.EditorClose
import editor.state.EditorState
import editing.ExportLabels
import editor.state.PlaybackComponent
import editor.state.PlaybackState
import app.editor.ui2.EditorComposablesKt
import effects.SheetEffect
import exporting.ExportSettings
import app.ui.dispatch.ActionHandler as ValueChangeHandler
import app.compose.handlers.n1_2
import app.scroll.IndexedLambda
import app.layers.BlendModeItems
import app.anim.DispatchLambda as MotionFilterTarget
import app.anim.FadeContent as FadeCurveContent
import app.layers.LayerState as OpacityState
import app.layers.BlendModeReducer as OpacityViewModel
import app.editor.ExportButtonContent
import panels.FeatureTrackerContent
import app.editor.MotionChangeHandler
import app.editor.MotionEditorViewModel
import panels.MotionFilterState
import app.editor.MotionState
import panels.ScopeAction
import panels.SheetChrome
import app.editor.ValueSelector
import app.root.RootComponent
import root.RootLocals
import s.f0_2
import app.editor.callbacks.StyleMapper
import settings.AppSettings
import settings.ExportAction
import sliders.SliderRows
import app.editor.actions.SpeedResetAction as SpeedAction
import speed.SpeedCurveContent
import app.editor.actions.SpeedSheetContent as SpeedPickerContent
import app.editor.actions.SpeedState
import app.editor.actions.SpeedCallback as SpeedTypeSetter
import speed.SpeedViewModel
import t.g1_2
import theme.SheetColors
import app.tracking.TrackingState
import viewmodel.BaseViewModel
import volume.VolumeAction
import volume.VolumeState
import volume.VolumeViewModel
import app.core.m7_2
import app.core.o7_2
import app.core.r6
import app.editor.screen.ExportEstimateProvider as EstimateCalculator
import widgets.ExportSettingSetter
import app.editor.screen.LayerStyleLambda as PremiumCheck
import widgets.SheetWidgets
import androidx.compose.runtime.mutableStateOf as d1_2
import androidx.compose.runtime.State
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.MutableState
import app.support.j1_2
import app.support.k1_2
import app.support.kb_2
import app.support.we_2
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * editor is the owner captured by nearly every handler and view model built below. index picks the
 * branch of invoke. Branches 3, 4 and 9 delegate to the private methods. Any value outside 0 to 9,
 * negatives included, reaches the blend/opacity body in the else branch.
 */
@Suppress("UNCHECKED_CAST")
class SheetLambda(val editor: PlaybackComponent, val index: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Motion filter sheet: it builds a MotionEditorViewModel, shows an info dialog on demand, then
     * a column holding a title row, a transformations picker, a filter row and an intensity row,
     * followed by the header with a preview switch.
     */
    private fun motionFilterSheet(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scopeArg as ColumnScope
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        // changed and 1, plus the test on bits 0x11, go to composer.S. When it returns false,
        // control drops to composer.V() and nothing is emitted. Example: changed = 16 gives (16
        // and 0x11) == 16, so the second argument is false; changed = 0 gives true.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            var modelSlot = composer.P()
            val owner = editor
            val empty = androidx.compose.runtime.Composer.Empty
            // The model is built only on a pass where Composer.Empty is read back, and the new
            // instance is handed to composer.l0. A later pass that reads a non-Empty value reuses
            // it instead of building another.
            if (modelSlot === empty) {
                // Tracking is taken from the controller's state flow at build time only. A null
                // tracking throws IllegalStateException, so this sheet needs tracking to exist
                // before it is first shown.
                val tracking = ((owner.trackingController().state as kotlinx.coroutines.flow.MutableStateFlow<*>).value as TrackingState).tracking
                    ?: throw IllegalStateException("Tracking is null")
                modelSlot = MotionEditorViewModel(owner, tracking)
                composer.l0(modelSlot)
            }
            val model = modelSlot as BaseViewModel
            // SettingsPickerHandler(model, 5) is rebuilt when composer.h(model) is true or Empty
            // is read. It then goes to x0.b_2.d with Unit as its key. Every view-model-backed body
            // in this class repeats this same pairing with argument 5.
            val modelChanged = composer.h(model)
            var disposeSlot = composer.P()
            if (modelChanged || disposeSlot === empty) {
                disposeSlot = SettingsPickerHandler(model, 5)
                composer.l0(disposeSlot)
            }
            x0.b_2.d(Unit, disposeSlot as (Any?) -> Any?, composer)
            val motionModel = model as MotionEditorViewModel
            var selectorSlot = composer.P()
            if (selectorSlot === empty) {
                selectorSlot = StyleMapper(25)
                composer.l0(selectorSlot)
            }
            // StyleMapper(25) is the selector. Every read of filterState below casts its value to
            // MotionFilterState, so the selector has to yield that type.
            val filterState = RememberHelpers.collectState(motionModel, selectorSlot as (Any?) -> Any?, composer, 384)
            var scopeSlot = composer.P()
            if (scopeSlot === empty) {
                // coroutineScope is built once from x0.b_2.n and is later captured by ScopeAction
                // for the preview toggle.
                scopeSlot = x0.b_2.n(composer)
                composer.l0(scopeSlot)
            }
            val coroutineScope = scopeSlot as kotlinx.coroutines.CoroutineScope
            // preview is read from AppSettings.motionPreview's flow, with current() as the second
            // argument. Its Boolean value feeds the header's preview switch. The State object
            // itself is captured by the three MotionChangeHandler instances below.
            val preview = x0.b_2.l(
                AppSettings.motionPreview.flow(), AppSettings.motionPreview.current(), null, composer, 0, 2
            )
            var infoSlot = composer.P()
            if (infoSlot === empty) {
                infoSlot = x0.b_2.u(false)
                composer.l0(infoSlot)
            }
            val infoVisible = infoSlot as MutableState<*>
            // infoVisible is a MutableState created from false. While it is true, the dialog is
            // emitted under its own group key. Otherwise an empty group with a different key
            // opens. The single composer.p(false) after the if/else pairs with whichever
            // composer.a0 ran.
            if (infoVisible.value as Boolean) {
                composer.a0(1647588989)
                val dialogShape = j0.e_2.a(16F)
                val dialogColor = (composer.j(m0_2.a) as l0_2).p
                var dismissSlot = composer.P()
                if (dismissSlot === empty) {
                    // The dismiss action here (h7_2 with 7) and the icon action below (h7_2 with
                    // 8) wrap the same infoVisible holder, so the icon and the dialog work on one
                    // flag.
                    dismissSlot = h7_2(infoVisible, 7)
                    composer.l0(dismissSlot)
                }
                // w3_2.a receives the dismiss action and a content lambda built from
                // n_2(infoVisible, 1). It also gets SheetChrome.infoDialogTitle and
                // infoDialogText, the 16F shape from j0.e_2.a, and a colour read from the m0_2.a
                // local.
                w3_2.a(
                    dismissSlot as () -> Unit,
                    f1.i_2.d(1169270543, androidx.compose.material3.n_2(infoVisible, 1), composer),
                    null, null, null, SheetChrome.infoDialogTitle, SheetChrome.infoDialogText, dialogShape,
                    dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 15900
                )
            } else {
                composer.a0(1644795238)
            }
            composer.p(false)
            val spacing = 8F
            val base = androidx.compose.ui.Modifier
            // The same spacing value, 8F, is passed both to the padding chain and to b0.j.g for
            // the column arrangement. Changing it moves both together.
            val columnModifier = a_2.o(a_2.q(base, 0.0F, spacing, 0.0F, 0.0F, 13), 20F, 0.0F, 2)
            val columnPolicy = t_2.a(b0.j.g(spacing), j1.c_2.K, composer, 6)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = j1.a_2.c(columnModifier, composer)
            val factory = androidx.compose.ui.node.j.b
            // Every row, column and box in this file follows the same emission sequence. First
            // composer.e0(). Then composer.k(factory) when composer.S is true, or composer.o0()
            // otherwise. Then the policy, locals, hash and materialized modifier setters, in that
            // order.
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            val setPolicy = androidx.compose.ui.node.j.e
            x0.b_2.A(columnPolicy, setPolicy, composer)
            val setLocals = androidx.compose.ui.node.j.d
            x0.b_2.A(columnLocals, setLocals, composer)
            val setHash = androidx.compose.ui.node.j.f
            // The hash setter runs only when composer.S is true or the value read back differs
            // from columnHash; otherwise that step is skipped.
            if (composer.S || composer.P() != columnHash) {
                h1.r_2.z(columnHash, composer, columnHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.j.c
            x0.b_2.A(columnMaterialized, setModifier, composer)
            val titleRowModifier = a_2.o(c_2.d(base, 1.0F), 0.0F, 4F, 1)
            val centerVertically = j1.c_2.I
            val rowPolicy = b0.v0_2.a(b0.j.a, centerVertically, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = j1.a_2.c(titleRowModifier, composer)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            x0.b_2.A(rowPolicy, setPolicy, composer)
            x0.b_2.A(rowLocals, setLocals, composer)
            if (composer.S || composer.P() != rowHash) {
                h1.r_2.z(rowHash, composer, rowHash, setHash)
            }
            x0.b_2.A(rowMaterialized, setModifier, composer)
            // The weight must be greater than zero. With the literal 1.0F the check never fires,
            // but a literal of 0 or below would send the message to c0.a_2.a.
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = LayoutWeightElement(1.0F, true)
            val transformationsTitle = k1_2.a(R.string.filter_motion_transformations, composer)
            val titleStyle = (composer.j(r7_2.a) as q7_2).i
            val titleWeight = q2.j.D
            b7_2.b(
                transformationsTitle, weight, (composer.j(m0_2.a) as l0_2).q, null, 0L, titleWeight, 0L,
                w2.j(5), 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 109496
            )
            var infoClickSlot = composer.P()
            if (infoClickSlot === empty) {
                infoClickSlot = h7_2(infoVisible, 8)
                composer.l0(infoClickSlot)
            }
            w3_2.e(
                infoClickSlot as () -> Unit, c_2.j(base, 24F), false, null, null, SheetChrome.infoIcon,
                composer, 1572918, 60
            )
            // This composer.p(true), and the one after the intensity row, match the two
            // composer.e0() openings in reverse order. This one ends the title row; the later one
            // ends the column. Moving either changes which controls sit inside which container.
            composer.p(true)
            val pickerModifier = a_2.q(c_2.d(base, 1.0F), 0.0F, 0.0F, 0.0F, 16F, 7)
            // Selection falls back from pendingTransformations to transformations when pending is
            // null. available is always transformations, so while pending is non-null the picker
            // can show a selection that differs from it. Example: pending null and transformations
            // {A, B} gives selected = available = {A, B}.
            val pending = (filterState.value as MotionFilterState).pendingTransformations
            val selected = pending ?: (filterState.value as MotionFilterState).transformations
            val available = (filterState.value as MotionFilterState).transformations
            var labelSlot = composer.P()
            if (labelSlot === empty) {
                labelSlot = StyleMapper(26)
                composer.l0(labelSlot)
            }
            val labels = labelSlot as (Any?) -> Any?
            val transformationsChanged = composer.h(motionModel) or composer.f(preview)
            var transformationsSlot = composer.P()
            if (transformationsChanged || transformationsSlot === empty) {
                // The three MotionChangeHandler instances use 2, 0 and 1 for transformations,
                // filter and intensity. Each is rebuilt when composer.h(motionModel) or
                // composer.f(preview) is true, so each captures the current model and preview
                // State pair.
                transformationsSlot = MotionChangeHandler(motionModel, preview, 2)
                composer.l0(transformationsSlot)
            }
            val onTransformationsChange = transformationsSlot as (Any?) -> Any?
            PaywallComponentsKt.MultiOptionPicker(
                pickerModifier, MotionTransformation.entries, selected, available, labels,
                onTransformationsChange, composer, 196614, 16
            )
            val filterLabel = k1_2.a(R.string.filter_motion_short, composer)
            val filters = MotionFilter.entries
            val filter = (filterState.value as MotionFilterState).filter
            // SheetFormatter(10) is built anew on every pass. The transformation labels above, by
            // contrast, are built only when Empty is read.
            val filterLabels = SheetFormatter(10)
            val filterChanged = composer.h(motionModel) or composer.f(preview)
            var filterSlot = composer.P()
            if (filterChanged || filterSlot === empty) {
                filterSlot = MotionChangeHandler(motionModel, preview, 0)
                composer.l0(filterSlot)
            }
            SliderRows.FilterRow(
                null, filterLabel, filters, filter, false, filterLabels, filterSlot as (Any?) -> Any?, composer, 0, 113
            )
            val accent = SheetColors.accent
            val intensityLabel = k1_2.a(R.string.param_intensity, composer)
            val intensity = (filterState.value as MotionFilterState).intensity
            val intensityChanged = composer.h(motionModel) or composer.f(preview)
            var intensitySlot = composer.P()
            if (intensityChanged || intensitySlot === empty) {
                intensitySlot = MotionChangeHandler(motionModel, preview, 1)
                composer.l0(intensitySlot)
            }
            SliderRows.IntensityRow(
                base, accent, intensityLabel, intensity, intensitySlot as (Any?) -> Any?, composer, 6, 0
            )
            composer.p(true)
            val sheetTitle = k1_2.a(R.string.filter_motion, composer)
            // FadeController(owner, 3) is the close action, rebuilt when composer.f(owner) is
            // true. Other bodies pass 0, 1, 2, 6 to 9 and 11 to the same class for their own
            // actions.
            val closeChanged = composer.f(owner)
            var closeSlot = composer.P()
            if (closeChanged || closeSlot === empty) {
                closeSlot = FadeController(owner, 3)
                composer.l0(closeSlot)
            }
            val onClose = closeSlot as () -> Unit
            val previewEnabled = preview.value as Boolean
            // Preview toggling goes through ScopeAction(coroutineScope, 0), which is rebuilt only
            // when the scope changes. The current preview value reaches the header separately, as
            // previewEnabled.
            val scopeChanged = composer.h(coroutineScope)
            var previewSlot = composer.P()
            if (scopeChanged || previewSlot === empty) {
                previewSlot = ScopeAction(coroutineScope, 0)
                composer.l0(previewSlot)
            }
            val onPreviewChange = previewSlot as (Any?) -> Any?
            val applyChanged = composer.h(motionModel)
            var applySlot = composer.P()
            if (applyChanged || applySlot === empty) {
                // SheetApply(motionModel, 14) is the done action. The volume fade body uses the
                // same class with 1.
                applySlot = SheetApply(motionModel, 14)
                composer.l0(applySlot)
            }
            SheetChrome.SheetHeader(
                null, sheetTitle, false, onClose, previewEnabled, onPreviewChange, applySlot as () -> Unit,
                composer, 0, 13
            )
            return Unit
        }
        // Reached only when composer.S declined the body. Both exits return Unit to satisfy the
        // function type.
        composer.V()
        return Unit
    }

    /**
     * Tracker sheet: it reads three tracking values, an optional segmentation card, the tracker
     * type header and options, a dual tracker card gated by the entitlement check, and a
     * resolution picker.
     */
    private fun trackerSheet(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ColumnScope
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        // dirty adds a bit pair for scope only when changed has no bits under mask 6: 4 if
        // composer.f(scope) is true, else 2. Example: changed = 0 with f(scope) false gives dirty
        // = 2. Then (2 and 0x13) = 2, which is not 18, so composer.S gets true as its second
        // argument.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
        if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
            val owner = editor
            val typeController = owner.trackingController()
            var typeSlot = composer.P()
            val empty = androidx.compose.runtime.Composer.Empty
            if (typeSlot === empty) {
                typeSlot = StyleMapper(29)
                composer.l0(typeSlot)
            }
            // Three states are read from trackingController(). StyleMapper(29) yields the
            // TrackerType, ValueSelector(0) the segmentation flag and ValueSelector(1) the dual
            // tracker flag, as the casts below show. Each selector is built only when Empty is
            // read.
            val trackerType = RememberHelpers.collectState(typeController, typeSlot as (Any?) -> Any?, composer, 384)
            val segmentationController = owner.trackingController()
            var segmentationSlot = composer.P()
            if (segmentationSlot === empty) {
                segmentationSlot = ValueSelector(0)
                composer.l0(segmentationSlot)
            }
            val segmentation = RememberHelpers.collectState(
                segmentationController, segmentationSlot as (Any?) -> Any?, composer, 384
            )
            val dualController = owner.trackingController()
            var dualSlot = composer.P()
            if (dualSlot === empty) {
                dualSlot = ValueSelector(1)
                composer.l0(dualSlot)
            }
            val dualTracker = RememberHelpers.collectState(dualController, dualSlot as (Any?) -> Any?, composer, 384)
            // Here null is passed where the motion sheet passes a current value. So resolution's
            // value can be null, and it reaches OptionPicker as Resolution?.
            val resolution = x0.b_2.l(AppSettings.trackerResolution.flow(), null, null, composer, 48, 2)
            var scopeSlot = composer.P()
            if (scopeSlot === empty) {
                scopeSlot = x0.b_2.n(composer)
                composer.l0(scopeSlot)
            }
            val coroutineScope = scopeSlot as kotlinx.coroutines.CoroutineScope
            var effectSlot = composer.P()
            if (effectSlot === empty) {
                // SheetEffect(2, null, 5) goes to x0.b_2.g with Unit as its key. The export sheet
                // uses the same class with 10.
                effectSlot = SheetEffect(2, null, 5)
                composer.l0(effectSlot)
            }
            x0.b_2.g(Unit, effectSlot as (Any?, Any?) -> Any?, composer)
            // The segmentation card is emitted only when Capabilities.segmentationSupported. The
            // else branch opens an empty group with another key, so one composer.p(false) after
            // the branch closes either path.
            val segmentationSupported = Capabilities.segmentationSupported
            val base = androidx.compose.ui.Modifier
            if (segmentationSupported) {
                composer.a0(1015280641)
                val cardModifier = a_2.q(c_2.d(base, 1.0F), 0.0F, 0.0F, 0.0F, 16F, 7)
                // The card click and the toggle use separate handlers, FadeController 8 and 9,
                // each rebuilt when composer.f(owner) is true. The toggle's enabled state mirrors
                // the segmentation flag.
                val cardClickChanged = composer.f(owner)
                var cardClickSlot = composer.P()
                if (cardClickChanged || cardClickSlot === empty) {
                    cardClickSlot = FadeController(owner, 8)
                    composer.l0(cardClickSlot)
                }
                val clickableCard = a_2.o(
                    androidx.compose.foundation.a_2.e(cardModifier, false, null, cardClickSlot as () -> Unit, 15),
                    22F, 0.0F, 2
                )
                val image = R.drawable.img_subject_segmentation
                val title = k1_2.a(R.string.subject_segmentation_title, composer)
                val description = k1_2.a(R.string.subject_segmentation_description, composer)
                val enabled = segmentation.value as Boolean
                val toggleChanged = composer.f(owner)
                var toggleSlot = composer.P()
                if (toggleChanged || toggleSlot === empty) {
                    toggleSlot = FadeController(owner, 9)
                    composer.l0(toggleSlot)
                }
                SheetWidgets.FeatureCard(
                    clickableCard, image, title, description, false, enabled, toggleSlot as () -> Unit, composer, 0, 16
                )
            } else {
                composer.a0(1406151449)
            }
            composer.p(false)
            val features = TrackerType.FEATURES
            // showFeatures is true only for TrackerType.FEATURES. It goes to
            // androidx.compose.animation.b_2.b together with FeatureTrackerContent(coroutineScope,
            // 0), plus the low dirty bits (dirty and 0xe) ORed with 0x180000.
            val showFeatures = (trackerType.value as TrackerType) == features
            androidx.compose.animation.b_2.b(
                scope, showFeatures, null, null, null, null,
                f1.i_2.d(-1640890255, FeatureTrackerContent(coroutineScope, 0), composer), composer,
                (dirty and 0xe) or 0x180000, 30
            )
            val fullWidth = c_2.d(base, 1.0F)
            val spacing = 8F
            val bottomPadded = a_2.q(fullWidth, 0.0F, 0.0F, 0.0F, spacing, 7)
            val horizontal = 22F
            val headerModifier = a_2.o(bottomPadded, horizontal, 0.0F, 2)
            val rowArrangement = b0.j.a
            val rowAlignment = j1.c_2.H
            val headerPolicy = b0.v0_2.a(rowArrangement, rowAlignment, composer, 0)
            val headerHash = composer.T.hashCode()
            val headerLocals = composer.l()
            val headerMaterialized = j1.a_2.c(headerModifier, composer)
            val factory = androidx.compose.ui.node.j.b
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            val setPolicy = androidx.compose.ui.node.j.e
            x0.b_2.A(headerPolicy, setPolicy, composer)
            val setLocals = androidx.compose.ui.node.j.d
            x0.b_2.A(headerLocals, setLocals, composer)
            val setHash = androidx.compose.ui.node.j.f
            if (composer.S || composer.P() != headerHash) {
                h1.r_2.z(headerHash, composer, headerHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.j.c
            x0.b_2.A(headerMaterialized, setModifier, composer)
            // Image and description choose the features variant only for FEATURES. Every other
            // tracker type, not just OBJECT, gets the object image and text.
            val trackerImage = if ((trackerType.value as TrackerType) == features) {
                R.drawable.img_features_tracker
            } else {
                R.drawable.img_object_tracker
            }
            v.p0_2.a(
                j1_2.a(trackerImage, 0, composer), null,
                androidx.compose.ui.node.b_2.c(kb_2.a(c_2.j(base, 72F), j0.e_2.a(spacing))),
                null, androidx.compose.ui.layout.j.a, 0.0F, null, composer, 24624, 104
            )
            val textColumnModifier = androidx.compose.ui.node.b_2.c(y0_2.a(base))
            val textColumnPolicy = t_2.a(b0.j.c, j1.c_2.K, composer, 0)
            val textColumnHash = composer.T.hashCode()
            val textColumnLocals = composer.l()
            val textColumnMaterialized = j1.a_2.c(textColumnModifier, composer)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            x0.b_2.A(textColumnPolicy, setPolicy, composer)
            x0.b_2.A(textColumnLocals, setLocals, composer)
            if (composer.S || composer.P() != textColumnHash) {
                h1.r_2.z(textColumnHash, composer, textColumnHash, setHash)
            }
            x0.b_2.A(textColumnMaterialized, setModifier, composer)
            val trackerLabel = k1_2.a(R.string.tracker, composer)
            val inset = 16F
            val gap = 4F
            SheetWidgets.SectionTitle(trackerLabel, a_2.q(base, inset, 0.0F, 0.0F, gap, 6), null, composer, 48, 4)
            val description: String
            // Each branch opens and closes its own group inside the branch. This differs from the
            // segmentation card, where one composer.p(false) follows the if/else.
            if ((trackerType.value as TrackerType) == features) {
                composer.a0(-1633193863)
                description = k1_2.a(R.string.tracker_features_description, composer)
                composer.p(false)
            } else {
                composer.a0(-2130890617)
                description = k1_2.a(R.string.tracker_object_description, composer)
                composer.p(false)
            }
            val descriptionStyle = (composer.j(r7_2.a) as q7_2).l
            val descriptionColor = (composer.j(m0_2.a) as l0_2).o.copy(alpha = 0.6F)
            b7_2.b(
                description, a_2.q(base, inset, 0.0F, 0.0F, 0.0F, 14), descriptionColor, null, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, descriptionStyle, composer, 48, 0, 131064
            )
            // Two closes in a row end the text column and then the header row, matching the two
            // composer.e0() openings above in reverse.
            composer.p(true)
            composer.p(true)
            val optionsModifier = a_2.q(a_2.o(c_2.d(base, 1.0F), horizontal, 0.0F, 2), 0.0F, spacing, 0.0F, 0.0F, 13)
            // Starts false and is set only inside the entitlement check below. A null record, or a
            // status other than 3, leaves it false.
            var dualTrackerAllowed = false
            val optionsPolicy = b0.v0_2.a(rowArrangement, rowAlignment, composer, 0)
            val optionsHash = composer.T.hashCode()
            val optionsLocals = composer.l()
            val optionsMaterialized = j1.a_2.c(optionsModifier, composer)
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            x0.b_2.A(optionsPolicy, setPolicy, composer)
            x0.b_2.A(optionsLocals, setLocals, composer)
            if (composer.S || composer.P() != optionsHash) {
                h1.r_2.z(optionsHash, composer, optionsHash, setHash)
            }
            x0.b_2.A(optionsMaterialized, setModifier, composer)
            // featuresSelected compares to FEATURES and objectSelected compares to OBJECT. If the
            // tracker type held any other value, neither option would show as selected. The clicks
            // are FadeController 6 and 7.
            val featuresSelected = (trackerType.value as TrackerType) == features
            val featuresTitle = k1_2.a(R.string.tracker_title_features, composer)
            val optionHeight = 48F
            val featuresModifier = c_2.e(a_2.q(y0_2.a(base), 0.0F, 0.0F, gap, 0.0F, 11), optionHeight)
            val featuresChanged = composer.f(owner)
            var featuresSlot = composer.P()
            if (featuresChanged || featuresSlot === empty) {
                featuresSlot = FadeController(owner, 6)
                composer.l0(featuresSlot)
            }
            SheetWidgets.TrackerOption(
                R.drawable.ic_track_points, featuresSelected, featuresTitle,
                androidx.compose.foundation.a_2.e(featuresModifier, false, null, featuresSlot as () -> Unit, 15),
                composer, 0
            )
            val objectSelected = (trackerType.value as TrackerType) == TrackerType.OBJECT
            val objectTitle = k1_2.a(R.string.tracker_title_object, composer)
            val objectModifier = c_2.e(a_2.q(y0_2.a(base), gap, 0.0F, 0.0F, 0.0F, 14), optionHeight)
            val objectChanged = composer.f(owner)
            var objectSlot = composer.P()
            if (objectChanged || objectSlot === empty) {
                objectSlot = FadeController(owner, 7)
                composer.l0(objectSlot)
            }
            SheetWidgets.TrackerOption(
                R.drawable.ic_motion_traking, objectSelected, objectTitle,
                androidx.compose.foundation.a_2.e(objectModifier, false, null, objectSlot as () -> Unit, 15),
                composer, 0
            )
            composer.p(true)
            // The cached entitlement token must have status 3, be fresh, carry a matching signature and belong to this device.
            val entitlements = EntitlementManager.state
            // record is read once from the current state value, and a null record skips the whole
            // check.
            val record = entitlements.value as EntitlementRecord?
            val now = SystemClock.elapsedRealtime()
            if (record != null) {
                val token = StampCodec.decode(record.payload)
                val signature = token.signature
                if (token.status == 3) {
                    // Both windows are measured against SystemClock.elapsedRealtime(), so
                    // receivedAt and issuedAt must be milliseconds on that clock; validitySeconds
                    // is scaled by 1000. Example: now = 500000 and receivedAt = 400000 gives
                    // 100000 ≤ 120000, which passes. But with validitySeconds = 60 and issuedAt =
                    // 430000, 70000 exceeds 60000, so fresh is false.
                    val fresh = now - record.receivedAt <= 120000L && now - token.issuedAt <= token.validitySeconds * 1000L
                    val expected = StampCodec.sign(token)
                    // A null result from StampCodec.sign, or a length that differs from the
                    // token's signature, sets the flag to false without comparing any bytes.
                    if (expected != null && expected.size == signature.size) {
                        // Every byte pair's XOR is ORed into diff and the loop never exits early,
                        // so diff is zero only when all bytes match. Example: bytes 0x10 and 0x12
                        // XOR to 0x02, leaving diff non-zero and signatureValid false.
                        var diff = 0
                        for (i in expected.indices) {
                            diff = diff or (expected[i].toInt() xor signature[i].toInt())
                        }
                        val signatureValid = diff == 0
                        // Any exception from DeviceIdentity.hash() becomes false through
                        // runCatching. The Long difference is zero exactly when the two hashes are
                        // equal, even when the subtraction wraps.
                        val sameDevice = runCatching { DeviceIdentity.hash() - token.deviceHash == 0L }
                            .getOrDefault(false)
                        // Both parenthesised terms follow from the first three, so the flag is
                        // true only when signatureValid, fresh and sameDevice all hold.
                        dualTrackerAllowed = signatureValid && fresh && sameDevice &&
                            (sameDevice || signatureValid) && (fresh || sameDevice)
                    } else {
                        dualTrackerAllowed = false
                    }
                }
            }
            var premiumSlot = composer.P()
            if (premiumSlot === empty) {
                premiumSlot = StyleMapper(28)
                composer.l0(premiumSlot)
            }
            // hasPremium comes from collectMappedState over the same entitlement state, with
            // dualTrackerAllowed and StyleMapper(28) passed in. Its Boolean value sets locked on
            // the dual tracker card.
            val hasPremium = RememberHelpers.collectMappedState(
                entitlements, dualTrackerAllowed, premiumSlot as (Any?) -> Any?, composer, 3072
            )
            // root is read from RootLocals.LocalRoot. Both MotionState handlers capture root
            // together with hasPremium, coroutineScope, dualTracker and owner. Each handler is
            // rebuilt when any of those five checks reports a change. The last arguments, 0 and 1,
            // separate the card click from the toggle.
            val root = composer.j(RootLocals.LocalRoot) as RootComponent
            val dualModifier = a_2.q(c_2.d(base, 1.0F), 0.0F, 24F, 0.0F, 0.0F, 13)
            val dualClickChanged = composer.f(hasPremium) or composer.f(dualTracker) or composer.h(coroutineScope) or
                composer.f(owner) or composer.h(root)
            var dualClickSlot = composer.P()
            if (dualClickChanged || dualClickSlot === empty) {
                dualClickSlot = MotionState(hasPremium, coroutineScope, root, dualTracker, owner, 0)
                composer.l0(dualClickSlot)
            }
            val clickableDual = a_2.o(
                androidx.compose.foundation.a_2.e(dualModifier, false, null, dualClickSlot as () -> Unit, 15),
                horizontal, 0.0F, 2
            )
            val locked = !(hasPremium.value as Boolean)
            val dualTitle = k1_2.a(R.string.dual_tracker_title, composer)
            val dualDescription = k1_2.a(R.string.dual_tracker_description, composer)
            val dualEnabled = dualTracker.value as Boolean
            val dualImage = R.drawable.img_dual_tracker
            val dualToggleChanged = composer.f(hasPremium) or composer.f(dualTracker) or composer.h(coroutineScope) or
                composer.f(owner) or composer.h(root)
            var dualToggleSlot = composer.P()
            if (dualToggleChanged || dualToggleSlot === empty) {
                dualToggleSlot = MotionState(hasPremium, coroutineScope, root, dualTracker, owner, 1)
                composer.l0(dualToggleSlot)
            }
            SheetWidgets.FeatureCard(
                clickableDual, dualImage, dualTitle, dualDescription, locked, dualEnabled,
                dualToggleSlot as () -> Unit, composer, 0, 0
            )
            SheetWidgets.SectionTitle(
                k1_2.a(R.string.tracker_resolution, composer),
                a_2.o(a_2.q(base, 0.0F, horizontal, 0.0F, inset, 5), horizontal, 0.0F, 2), null, composer, 0, 4
            )
            // Choices come from Resolution.available with no paywall source or premium set, unlike
            // the export sheet, which marks R_4K. A selection is written through
            // ScopeAction(coroutineScope, 2).
            val resolutionModifier = a_2.o(c_2.d(base, 1.0F), horizontal, 0.0F, 2)
            val resolutions = Resolution.available
            val selectedResolution = resolution.value as Resolution?
            val resolutionLabels = SheetFormatter(12)
            val resolutionChanged = composer.h(coroutineScope)
            var resolutionSlot = composer.P()
            if (resolutionChanged || resolutionSlot === empty) {
                resolutionSlot = ScopeAction(coroutineScope, 2)
                composer.l0(resolutionSlot)
            }
            PaywallComponentsKt.OptionPicker(
                resolutionModifier, resolutions, selectedResolution, false, null, null, resolutionLabels,
                resolutionSlot as (Any?) -> Any?, composer, 6, 56
            )
            b0.o_2.a(a_2.q(base, 0.0F, 0.0F, 0.0F, 32F, 7), composer, 6)
            return Unit
        }
        composer.V()
        return Unit
    }

    /**
     * Export sheet: it sets up the permission state, reads the export settings and a size
     * estimate, and lays out resolution, frame rate, a bitrate row, quality, extras, the export
     * button and the estimated file size.
     */
    private fun exportSheet(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scopeArg as ColumnScope
        val composer = composerArg as androidx.compose.runtime.Composer
        val changed = changedArg as Int
        // Same skip test as the other sheet bodies: bits 0x11 of changed equal to 16 send a false
        // second argument to composer.S.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            var effectSlot = composer.P()
            val empty = androidx.compose.runtime.Composer.Empty
            if (effectSlot === empty) {
                effectSlot = SheetEffect(2, null, 10)
                composer.l0(effectSlot)
            }
            // SheetEffect(2, null, 10) goes to x0.b_2.g with Unit as its key. The tracker sheet
            // passes 5 to the same class.
            x0.b_2.g(Unit, effectSlot as (Any?, Any?) -> Any?, composer)
            val owner = editor
            val timelineFlow = owner.timeline.valueFlow as kotlinx.coroutines.flow.MutableStateFlow<*>
            var timelineSlot = composer.P()
            if (timelineSlot === empty) {
                timelineSlot = IndexedLambda(6)
                composer.l0(timelineSlot)
            }
            // timeline is read from owner.timeline.valueFlow through IndexedLambda(6). It is
            // captured later by the size estimate.
            val timeline = RememberHelpers.collectFlowState(timelineFlow, timelineSlot as (Any?) -> Any?, composer)
            // Two groups open here. The inner one closes right after onPermissionResult is taken.
            // A third group opens below. The two composer.p(false) calls after the permission
            // branch close the third group and the outer one.
            composer.a0(923020361)
            composer.a0(1537041123)
            var resultSlot = composer.P()
            if (resultSlot === empty) {
                // l0.a_2(14) is built once and later wrapped, together with permissionState, in
                // the permission result callback.
                resultSlot = l0.a_2(14)
                composer.l0(resultSlot)
            }
            val onPermissionResult = resultSlot as (Any?) -> Any?
            composer.p(false)
            composer.a0(-1732095526)
            val permission: Any
            // When the composition local read from w1_2.a is true, permission is built straight
            // from qa.d_2.a and no launcher is registered. Otherwise the Activity-based path runs.
            // Either way permission is typed Any and only reaches ExportAction and its change
            // check.
            if (composer.j(w1_2.a) as Boolean) {
                val granted = qa.d_2.a
                permission = m1.h_2(granted)
            } else {
                composer.a0(1424240517)
                val context = composer.j(AndroidLocals.b) as Context
                composer.a0(1134374053)
                var stateSlot = composer.P()
                if (stateSlot === empty) {
                    // Walks ContextWrapper.baseContext until an Activity is found. A context that
                    // is not a ContextWrapper at any step throws IllegalStateException. The
                    // permission state is built from the original context plus the Activity found.
                    var current = context
                    while (true) {
                        if (current !is ContextWrapper) {
                            throw IllegalStateException("Permissions should be called in the context of an Activity")
                        }
                        if (current is Activity) {
                            stateSlot = qa.a_2(context, current)
                            composer.l0(stateSlot)
                            break
                        }
                        current = current.baseContext
                    }
                }
                val permissionState = stateSlot as qa.a_2
                composer.p(false)
                we_2.a(permissionState, null, composer, 0)
                // Uses the standard ActivityResultContracts.RequestPermission contract. n1_2 with
                // 9 wraps permissionState and onPermissionResult. n1_2 with 10 wraps
                // permissionState and the launcher, so it can only be built after m7_2.a returns
                // the launcher.
                val contract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
                composer.a0(1134386901)
                val callbackChanged = composer.f(permissionState) or composer.f(onPermissionResult)
                var callbackSlot = composer.P()
                if (callbackChanged || callbackSlot === empty) {
                    callbackSlot = n1_2(9, permissionState, onPermissionResult)
                    composer.l0(callbackSlot)
                }
                val callback = callbackSlot as (Any?) -> Any?
                composer.p(false)
                val launcher = m7_2.a(contract, callback, composer, 0)
                composer.a0(1134391322)
                val launcherChanged = composer.f(permissionState) or composer.h(launcher)
                var launcherSlot = composer.P()
                if (launcherChanged || launcherSlot === empty) {
                    launcherSlot = n1_2(10, permissionState, launcher)
                    composer.l0(launcherSlot)
                }
                val attachLauncher = launcherSlot as (Any?) -> Any?
                composer.p(false)
                x0.b_2.c(permissionState, launcher, attachLauncher, composer)
                composer.p(false)
                permission = permissionState
            }
            composer.p(false)
            composer.p(false)
            val exportSettings = owner.exportSettings()
            var settingsSlot = composer.P()
            if (settingsSlot === empty) {
                settingsSlot = IndexedLambda(7)
                composer.l0(settingsSlot)
            }
            val exportState = RememberHelpers.collectState(exportSettings, settingsSlot as (Any?) -> Any?, composer, 384)
            var sizeSlot = composer.P()
            if (sizeSlot === empty) {
                // The estimate State is built only when Empty is read. EstimateCalculator receives
                // the timeline and exportState State objects themselves, not their current values.
                sizeSlot = x0.b_2.p(EstimateCalculator(timeline, exportState, 1))
                composer.l0(sizeSlot)
            }
            val estimatedSize = sizeSlot as State<*>
            val resolutionTitle = k1_2.a(R.string.export_resolution, composer)
            val base = androidx.compose.ui.Modifier
            val horizontal = 22F
            SheetWidgets.SectionTitle(resolutionTitle, a_2.o(base, horizontal, 0.0F, 2), null, composer, 48, 4)
            val fullWidth = c_2.d(base, 1.0F)
            val spacing = 16F
            val resolutionModifier = a_2.o(a_2.q(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13), horizontal, 0.0F, 2)
            val resolutions = Resolution.available
            val resolution = (exportState.value as ExportSettings).resolution
            // Only R_4K is passed as premium, with PaywallSource.EXPORT_4K. The ExportLabels and
            // ExportSettingSetter pairs use 10, 11 and 9 for resolution, frame rate and quality,
            // each setter rebuilt when composer.f(owner) is true.
            val resolutionSource = PaywallSource.EXPORT_4K
            val premiumResolutions = setOf(Resolution.R_4K)
            val resolutionLabels = ExportLabels(10)
            val resolutionChanged = composer.f(owner)
            var resolutionSlot = composer.P()
            if (resolutionChanged || resolutionSlot === empty) {
                resolutionSlot = ExportSettingSetter(owner, 10)
                composer.l0(resolutionSlot)
            }
            PaywallComponentsKt.OptionPicker(
                resolutionModifier, resolutions, resolution, false, resolutionSource, premiumResolutions,
                resolutionLabels, resolutionSlot as (Any?) -> Any?, composer, 221190, 8
            )
            val frameRateTitle = k1_2.a(R.string.export_frame_rate, composer)
            val titleModifier = a_2.o(base, horizontal, 0.0F, 2)
            val sectionGap = 24F
            SheetWidgets.SectionTitle(
                frameRateTitle, a_2.q(titleModifier, 0.0F, sectionGap, 0.0F, 0.0F, 13), null, composer, 48, 4
            )
            val frameRateModifier = a_2.o(a_2.q(c_2.d(base, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), horizontal, 0.0F, 2)
            val frameRate = (exportState.value as ExportSettings).frameRate
            val frameRateLabels = ExportLabels(11)
            val frameRateChanged = composer.f(owner)
            var frameRateSlot = composer.P()
            if (frameRateChanged || frameRateSlot === empty) {
                frameRateSlot = ExportSettingSetter(owner, 11)
                composer.l0(frameRateSlot)
            }
            val onFrameRateSelect = frameRateSlot as (Any?) -> Any?
            PaywallComponentsKt.OptionPicker(
                frameRateModifier, FrameRate.entries, frameRate, false, null, null, frameRateLabels,
                onFrameRateSelect, composer, 6, 56
            )
            val exportResolution = (exportState.value as ExportSettings).resolution
            // Output size uses the explicit aspect ratio when one is set and falls back to
            // canvasRatio otherwise. Editor state is read from owner.state at this moment, not
            // through a collected State.
            val editorState = (owner.state as kotlinx.coroutines.flow.MutableStateFlow<*>).value as EditorState
            val aspectRatio = editorState.aspectRatio
            val size = exportResolution.size(if (aspectRatio != null) aspectRatio.ratio else editorState.canvasRatio)
            val exportFrameRate = (exportState.value as ExportSettings).frameRate
            val quality = (exportState.value as ExportSettings).quality
            val width = size.width
            val pixels = size.height * width
            // Quality ordinal maps 0 → 2, 1 → 3 and 2 → 5. Any other ordinal throws
            // NoWhenBranchMatchedException, so a new Quality entry needs its own branch here.
            val qualityFactor = when (quality.ordinal) {
                0 -> 2
                1 -> 3
                2 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
            // bitrate = pixels × fps × 0.07 × qualityFactor, truncated to Long. Example: 1920 ×
            // 1080 = 2,073,600 pixels at 30 fps with ordinal 1 gives 2,073,600 × 30 × 0.07 × 3 =
            // 13,063,680, shown as 13.06368 once divided by 1E06. It is recomputed on every pass,
            // not held in a slot.
            val bitrate = (pixels.toDouble() * exportFrameRate.fps * 0.07 * qualityFactor).toLong()
            val bitrateRowModifier = a_2.q(a_2.o(base, horizontal, 0.0F, 2), 0.0F, sectionGap, 0.0F, 0.0F, 13)
            val rowPolicy = b0.v0_2.a(b0.j.a, j1.c_2.H, composer, 0)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = j1.a_2.c(bitrateRowModifier, composer)
            val factory = androidx.compose.ui.node.j.b
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            x0.b_2.A(rowPolicy, androidx.compose.ui.node.j.e, composer)
            x0.b_2.A(rowLocals, androidx.compose.ui.node.j.d, composer)
            val setHash = androidx.compose.ui.node.j.f
            if (composer.S || composer.P() != rowHash) {
                h1.r_2.z(rowHash, composer, rowHash, setHash)
            }
            x0.b_2.A(rowMaterialized, androidx.compose.ui.node.j.c, composer)
            val bitrateLabel = k1_2.a(R.string.export_bitrate_label, composer)
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero")
            }
            SheetWidgets.SectionTitle(bitrateLabel, LayoutWeightElement(1.0F, true), null, composer, 0, 4)
            // bitrate / 1E06 is passed as a Double format argument, so 13,063,680 becomes 13.06368
            // before the resource formats it.
            val bitrateText = k1_2.b(R.string.export_bitrate, arrayOf<Any?>(bitrate / 1E06), composer)
            val typography = r7_2.a
            val bitrateStyle = (composer.j(typography) as q7_2).k
            val colorScheme = m0_2.a
            val bitrateColor = (composer.j(colorScheme) as l0_2).o.copy(alpha = 0.8F)
            val gap = 8F
            b7_2.b(
                bitrateText, a_2.q(base, gap, 0.0F, 0.0F, 0.0F, 14), bitrateColor, null, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, bitrateStyle, composer, 48, 0, 131064
            )
            composer.p(true)
            val qualityModifier = a_2.o(a_2.q(c_2.d(base, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), horizontal, 0.0F, 2)
            val selectedQuality = (exportState.value as ExportSettings).quality
            val qualitySource = PaywallSource.HIGH_BITRATE
            val premiumQualities = setOf(Quality.HIGH)
            val qualityLabels = ExportLabels(9)
            val qualityChanged = composer.f(owner)
            var qualitySlot = composer.P()
            if (qualityChanged || qualitySlot === empty) {
                qualitySlot = ExportSettingSetter(owner, 9)
                composer.l0(qualitySlot)
            }
            val onQualitySelect = qualitySlot as (Any?) -> Any?
            PaywallComponentsKt.OptionPicker(
                qualityModifier, Quality.entries, selectedQuality, false, qualitySource, premiumQualities,
                qualityLabels, onQualitySelect, composer, 221190, 8
            )
            EditorComposablesKt.ExportExtras(owner, composer, 0)
            val buttonShape = j0.e_2.a(gap)
            val buttonModifier = a_2.q(a_2.o(c_2.d(base, 1.0F), horizontal, 0.0F, 2), 0.0F, spacing, 0.0F, spacing, 5)
            // The export action is rebuilt when permission or owner changes and wraps both. So on
            // the Activity path it holds the same permissionState the launcher was attached to.
            val exportChanged = composer.f(permission) or composer.f(owner)
            var exportSlot = composer.P()
            if (exportChanged || exportSlot === empty) {
                exportSlot = ExportAction(14, permission, owner)
                composer.l0(exportSlot)
            }
            w3_2.b(
                exportSlot as () -> Unit, buttonModifier, false, buttonShape, null, null, null, null,
                f1.i_2.d(-1491808360, ExportButtonContent(exportState as androidx.compose.runtime.MutableState<app.export.ExportState>, 1), composer), composer, 805306368, 500
            )
            // The size text is formatted only when composer.e, given the current Long estimate, is
            // true or Empty is read. The String is then inserted into
            // R.string.export_estimated_file_size.
            val sizeChanged = composer.e((estimatedSize.value as Number).toLong())
            var sizeTextSlot = composer.P()
            if (sizeChanged || sizeTextSlot === empty) {
                sizeTextSlot = FormatUtils.formatSize(false, (estimatedSize.value as Number).toLong())
                composer.l0(sizeTextSlot)
            }
            val sizeText = k1_2.b(R.string.export_estimated_file_size, arrayOf<Any?>(sizeTextSlot as String), composer)
            val sizeStyle = (composer.j(typography) as q7_2).k
            val sizeColor = (composer.j(colorScheme) as l0_2).o.copy(alpha = 0.8F)
            b7_2.b(
                sizeText,
                c_2.d(a_2.q(a_2.o(base, horizontal, 0.0F, 2), 0.0F, 0.0F, 0.0F, spacing, 7), 1.0F),
                sizeColor, null, 0L, null, 0L, w2.j(3), 0L, 0, false, 0, 0, sizeStyle, composer, 48, 0, 130040
            )
            return Unit
        }
        composer.V()
        return Unit
    }

    /**
     * Each branch casts the three untyped arguments itself. Branches 0 to 2 and else expect
     * ColumnScope, while 5 to 8 expect s.x_2. A wrong argument type throws ClassCastException.
     * boxScope, owner, empty and base are read once and shared by the inline branches.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val owner = editor
        val empty = androidx.compose.runtime.Composer.Empty
        val base = androidx.compose.ui.Modifier
        when (index) {
            0 -> {
                scopeArg as ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                // Volume fade body: VolumeFadeViewModel is built from owner only when Empty is
                // read, and its state is read through SheetSelector(0).
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var modelSlot = composer.P()
                    if (modelSlot === empty) {
                        modelSlot = VolumeFadeViewModel(owner)
                        composer.l0(modelSlot)
                    }
                    val model = modelSlot as BaseViewModel
                    val modelChanged = composer.h(model)
                    var disposeSlot = composer.P()
                    if (modelChanged || disposeSlot === empty) {
                        disposeSlot = SettingsPickerHandler(model, 5)
                        composer.l0(disposeSlot)
                    }
                    x0.b_2.d(Unit, disposeSlot as (Any?) -> Any?, composer)
                    val fadeModel = model as VolumeFadeViewModel
                    var selectorSlot = composer.P()
                    if (selectorSlot === empty) {
                        selectorSlot = SheetSelector(0)
                        composer.l0(selectorSlot)
                    }
                    // state is cast to VolumeFadeState for the curve picker and is also handed
                    // whole to FadeCurveContent.
                    val state = RememberHelpers.collectState(fadeModel, selectorSlot as (Any?) -> Any?, composer, 384)
                    val fullWidth = c_2.d(base, 1.0F)
                    val padding = 16F
                    val layoutModifier = a_2.n(fullWidth, padding, padding)
                    // Two groups open here. The inner one is closed at once, and the outer one by
                    // the composer.p(false) after the layout call.
                    composer.a0(-1003410150)
                    composer.a0(212064437)
                    composer.p(false)
                    val density = composer.j(m1_2.h) as x2.c_2
                    var measurerSlot = composer.P()
                    if (measurerSlot === empty) {
                        measurerSlot = androidx.constraintlayout.compose.o_2(density)
                        composer.l0(measurerSlot)
                    }
                    val measurer = measurerSlot as androidx.constraintlayout.compose.o_2
                    var layoutScopeSlot = composer.P()
                    if (layoutScopeSlot === empty) {
                        layoutScopeSlot = androidx.constraintlayout.compose.h_2()
                        composer.l0(layoutScopeSlot)
                    }
                    val layoutScope = layoutScopeSlot as androidx.constraintlayout.compose.h_2
                    var remeasureSlot = composer.P()
                    if (remeasureSlot === empty) {
                        remeasureSlot = x0.b_2.u(false)
                        composer.l0(remeasureSlot)
                    }
                    val remeasureRequested = remeasureSlot as MutableState<*>
                    var constraintSetSlot = composer.P()
                    if (constraintSetSlot === empty) {
                        constraintSetSlot = androidx.constraintlayout.compose.j(layoutScope)
                        composer.l0(constraintSetSlot)
                    }
                    val constraintSet = constraintSetSlot as androidx.constraintlayout.compose.j
                    var contentTrackerSlot = composer.P()
                    if (contentTrackerSlot === empty) {
                        // neverEqualPolicy makes every write to this Unit state count as a change
                        // even though the value never differs, so writing Unit again still
                        // notifies readers.
                        val tracker = d1_2(Unit, neverEqualPolicy())
                        composer.l0(tracker)
                        contentTrackerSlot = tracker
                    }
                    val contentTracker = contentTrackerSlot as MutableState<*>
                    // The measure policy is rebuilt when composer.h(measurer) or composer.d(257)
                    // is true. It captures contentTracker, measurer, constraintSet and
                    // remeasureRequested. FadeCurveContent and MotionFilterTarget share
                    // contentTracker and remeasureRequested with it.
                    val policyChanged = composer.h(measurer) or composer.d(257)
                    var policySlot = composer.P()
                    if (policyChanged || policySlot === empty) {
                        policySlot = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested)
                        composer.l0(policySlot)
                    }
                    val measurePolicy = policySlot as androidx.compose.ui.layout.n0_2
                    var helpersSlot = composer.P()
                    if (helpersSlot === empty) {
                        helpersSlot = MotionFilterTarget(0, remeasureRequested, constraintSet)
                        composer.l0(helpersSlot)
                    }
                    val onHelpersChanged = helpersSlot as () -> Unit
                    val semanticsChanged = composer.h(measurer)
                    var semanticsSlot = composer.P()
                    if (semanticsChanged || semanticsSlot === empty) {
                        semanticsSlot = a3.e_2(measurer, 2)
                        composer.l0(semanticsSlot)
                    }
                    androidx.compose.ui.layout.w_2.a(
                        l2.l_2.a(layoutModifier, false, semanticsSlot as (Any?) -> Any?),
                        f1.i_2.d(
                            1200550679,
                            FadeCurveContent(contentTracker, layoutScope, onHelpersChanged, fadeModel, state),
                            composer
                        ),
                        measurePolicy, composer, 48
                    )
                    composer.p(false)
                    val pickerModifier = a_2.q(a_2.o(base, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8F, 7)
                    // SINE, SQRT and POWER are marked premium with PaywallSource.FADE_CURVE. Other
                    // FadeCurve entries carry no lock. SheetValueSetter(fadeModel, 0) receives the
                    // chosen curve.
                    val curve = (state.value as VolumeFadeState).curve
                    val source = PaywallSource.FADE_CURVE
                    val premiumCurves = setOf(FadeCurve.SINE, FadeCurve.SQRT, FadeCurve.POWER)
                    val labels = SheetFormatter(0)
                    val curveChanged = composer.h(fadeModel)
                    var curveSlot = composer.P()
                    if (curveChanged || curveSlot === empty) {
                        curveSlot = SheetValueSetter(fadeModel, 0)
                        composer.l0(curveSlot)
                    }
                    val onCurveSelect = curveSlot as (Any?) -> Any?
                    PaywallComponentsKt.OptionPicker(
                        pickerModifier, FadeCurve.entries, curve, false, source, premiumCurves, labels,
                        onCurveSelect, composer, 221190, 8
                    )
                    val title = k1_2.a(R.string.volume_fade, composer)
                    val closeChanged = composer.f(owner)
                    var closeSlot = composer.P()
                    if (closeChanged || closeSlot === empty) {
                        closeSlot = FadeController(owner, 0)
                        composer.l0(closeSlot)
                    }
                    val onClose = closeSlot as () -> Unit
                    val doneChanged = composer.h(fadeModel)
                    var doneSlot = composer.P()
                    if (doneChanged || doneSlot === empty) {
                        doneSlot = SheetApply(fadeModel, 1)
                        composer.l0(doneSlot)
                    }
                    // The fifth and sixth arguments are false and null here. Only the motion
                    // filter sheet fills them, with previewEnabled and onPreviewChange.
                    SheetChrome.SheetHeader(null, title, false, onClose, false, null, doneSlot as () -> Unit, composer, 0, 109)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                scopeArg as ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var modelSlot = composer.P()
                    val sheetOwner = editor
                    if (modelSlot === empty) {
                        // The initial state is speed 1.0F, Curve2.DEFAULT, REGULAR, 0.0F, 0L, the
                        // duration and true. Here 5.6 seconds converts through kotlin.time to
                        // 5,600,000 microseconds.
                        val curve = Curve2.DEFAULT
                        val duration = 5.6.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.MICROSECONDS)
                        val type = SpeedType.REGULAR
                        val initial = SpeedState(1.0F, curve, type, 0.0F, 0L, duration, true)
                        val constant = ConstantSpeed(1.0F)
                        val selector = SheetSelector(19)
                        val formatter = SheetFormatter(4)
                        val speedModel = SpeedViewModel(sheetOwner, initial, constant, selector, formatter)
                        modelSlot = speedModel
                        // setTime gets the playback time read from the playback flow at build
                        // time, before EditorLaunch is started. With a null modelScope the launch
                        // is skipped, but the model is still stored. All of this runs only on the
                        // pass that builds the model.
                        speedModel.setTime(((sheetOwner.playback.valueFlow as kotlinx.coroutines.flow.MutableStateFlow<*>).value as PlaybackState).time)
                        val modelScope = speedModel.scope
                        if (modelScope != null) {
                            cl.d0_2.A(modelScope, jl.c_2.A, null, EditorLaunch(sheetOwner, speedModel, null, 9), 2)
                        }
                        composer.l0(modelSlot)
                    }
                    val model = modelSlot as BaseViewModel
                    val modelChanged = composer.h(model)
                    var disposeSlot = composer.P()
                    if (modelChanged || disposeSlot === empty) {
                        disposeSlot = SettingsPickerHandler(model, 5)
                        composer.l0(disposeSlot)
                    }
                    x0.b_2.d(Unit, disposeSlot as (Any?) -> Any?, composer)
                    val speedModel = model as SpeedViewModel
                    var stateSelectorSlot = composer.P()
                    if (stateSelectorSlot === empty) {
                        stateSelectorSlot = SheetSelector(16)
                        composer.l0(stateSelectorSlot)
                    }
                    // state reads the model through SheetSelector(16). playbackState reads
                    // sheetOwner.playback through SheetSelector(17), and only the graph box's
                    // curve content uses it.
                    val state = RememberHelpers.collectState(speedModel, stateSelectorSlot as (Any?) -> Any?, composer, 384)
                    val playback = sheetOwner.playback
                    var playbackSelectorSlot = composer.P()
                    if (playbackSelectorSlot === empty) {
                        playbackSelectorSlot = SheetSelector(17)
                        composer.l0(playbackSelectorSlot)
                    }
                    val playbackState = RememberHelpers.collectHolderState(
                        playback, playbackSelectorSlot as (Any?) -> Any?, composer
                    )
                    val horizontalPadded = a_2.o(base, 16F, 0.0F, 2)
                    val spacing = 8F
                    val graphBoxModifier = c_2.e(c_2.d(a_2.q(horizontalPadded, 0.0F, spacing, 0.0F, 0.0F, 13), 1.0F), 40F)
                    val topStart = j1.c_2.y
                    val graphBoxPolicy = b0.o_2.d(topStart, false)
                    val graphBoxHash = composer.T.hashCode()
                    val graphBoxLocals = composer.l()
                    val graphBoxMaterialized = j1.a_2.c(graphBoxModifier, composer)
                    val factory = androidx.compose.ui.node.j.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = androidx.compose.ui.node.j.e
                    x0.b_2.A(graphBoxPolicy, setPolicy, composer)
                    val setLocals = androidx.compose.ui.node.j.d
                    x0.b_2.A(graphBoxLocals, setLocals, composer)
                    val setHash = androidx.compose.ui.node.j.f
                    if (composer.S || composer.P() != graphBoxHash) {
                        h1.r_2.z(graphBoxHash, composer, graphBoxHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.j.c
                    x0.b_2.A(graphBoxMaterialized, setModifier, composer)
                    val center = j1.c_2.B
                    // The graph box draws SpeedPreview from the whole SpeedState first. It then
                    // adds SpeedCurveContent(1, playbackState, sheetOwner) only while the type is
                    // CURVE.
                    ComposeItemSections.SpeedPreview(boxScope.a(base, center), state.value as SpeedState, composer, 0)
                    val currentType = (state.value as SpeedState).type
                    val curveType = SpeedType.CURVE
                    val isCurve = currentType == curveType
                    val bottomCenter = j1.c_2.C
                    androidx.compose.animation.b_2.c(
                        isCurve, boxScope.a(base, bottomCenter), f0_2.c(null, 0.8F, 5).a(f0_2.a(null, 3)),
                        f0_2.b(null, 3).a(f0_2.d()), null,
                        f1.i_2.d(-2120748777, SpeedCurveContent(1, playbackState, sheetOwner), composer),
                        composer, 200064, 16
                    )
                    composer.p(true)
                    val animatedType = (state.value as SpeedState).type
                    var labelSlot = composer.P()
                    if (labelSlot === empty) {
                        labelSlot = SheetSelector(18)
                        composer.l0(labelSlot)
                    }
                    // The type-dependent controls come from SpeedPickerContent(speedModel, state,
                    // 0), keyed by the current type with the label "SpeedPicker" and
                    // SheetSelector(18).
                    androidx.compose.animation.a_2.a(
                        animatedType, null, labelSlot as (Any?) -> Any?, null, "SpeedPicker", null,
                        f1.i_2.d(503607669, SpeedPickerContent(speedModel, state, 0), composer), composer, 1597824, 42
                    )
                    val controlsModifier = a_2.m(c_2.d(base, 1.0F), spacing)
                    val controlsPolicy = b0.o_2.d(topStart, false)
                    val controlsHash = composer.T.hashCode()
                    val controlsLocals = composer.l()
                    val controlsMaterialized = j1.a_2.c(controlsModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    x0.b_2.A(controlsPolicy, setPolicy, composer)
                    x0.b_2.A(controlsLocals, setLocals, composer)
                    if (composer.S || composer.P() != controlsHash) {
                        h1.r_2.z(controlsHash, composer, controlsHash, setHash)
                    }
                    x0.b_2.A(controlsMaterialized, setModifier, composer)
                    val restartIcon = j1_2.a(R.drawable.ic_restart, 0, composer)
                    val iconColor = (composer.j(m0_2.a) as l0_2).o
                    val tint = p1.k_2(5, iconColor)
                    val restartModifier = boxScope.a(base, center)
                    val interactionSlot = composer.P()
                    // The slot value is reused unless it is Empty, in which case g1_2.t(composer)
                    // supplies the interaction source.
                    val interactionSource = (if (interactionSlot === empty) g1_2.t(composer) else interactionSlot) as z.i_2
                    val ripple = x3_2.b(0.0F, 6, 0L, false)
                    val restartChanged = composer.h(speedModel)
                    var restartSlot = composer.P()
                    if (restartChanged || restartSlot === empty) {
                        // SpeedAction with 1 is the restart icon's click, and with 0 the done
                        // action. Both are rebuilt when composer.h(speedModel) is true.
                        restartSlot = SpeedAction(speedModel, 1)
                        composer.l0(restartSlot)
                    }
                    v.p0_2.a(
                        restartIcon, null,
                        c_2.j(
                            a_2.m(
                                androidx.compose.foundation.a_2.d(
                                    restartModifier, interactionSource, ripple, false, null, restartSlot as () -> Unit, 28
                                ),
                                spacing
                            ),
                            24F
                        ),
                        null, null, 0.0F, tint, composer, 48, 56
                    )
                    // The type picker appears only while typeSelectable is true. It lists every
                    // SpeedType entry and writes through SpeedTypeSetter(speedModel, 0).
                    if ((state.value as SpeedState).typeSelectable) {
                        composer.a0(2075672074)
                        val typePickerModifier = boxScope.a(c_2.d(base, 0.6F), bottomCenter)
                        val selectedType = (state.value as SpeedState).type
                        val typeLabels = SheetFormatter(3)
                        val typeChanged = composer.h(speedModel)
                        var typeSlot = composer.P()
                        if (typeChanged || typeSlot === empty) {
                            typeSlot = SpeedTypeSetter(speedModel, 0)
                            composer.l0(typeSlot)
                        }
                        val onTypeSelect = typeSlot as (Any?) -> Any?
                        PaywallComponentsKt.OptionPicker(
                            typePickerModifier, SpeedType.entries, selectedType, false, null, null, typeLabels,
                            onTypeSelect, composer, 0, 56
                        )
                    } else {
                        composer.a0(-85706068)
                    }
                    composer.p(false)
                    // A second CURVE-only block, SpeedCurveContent(0, state, speedModel), sits at
                    // alignment j1.c_2.D in the controls box. So curve mode adds content in both
                    // boxes.
                    androidx.compose.animation.b_2.c(
                        (state.value as SpeedState).type == curveType, boxScope.a(base, j1.c_2.D),
                        f0_2.c(null, 0.8F, 5).a(f0_2.a(null, 3)), f0_2.b(null, 3).a(f0_2.d()), null,
                        f1.i_2.d(528845454, SpeedCurveContent(0, state, speedModel), composer), composer, 200064, 16
                    )
                    composer.p(true)
                    val title = k1_2.a(R.string.speed, composer)
                    val closeChanged = composer.f(sheetOwner)
                    var closeSlot = composer.P()
                    if (closeChanged || closeSlot === empty) {
                        closeSlot = FadeController(sheetOwner, 1)
                        composer.l0(closeSlot)
                    }
                    val onClose = closeSlot as () -> Unit
                    val doneChanged = composer.h(speedModel)
                    var doneSlot = composer.P()
                    if (doneChanged || doneSlot === empty) {
                        doneSlot = SpeedAction(speedModel, 0)
                        composer.l0(doneSlot)
                    }
                    SheetChrome.SheetHeader(null, title, false, onClose, false, null, doneSlot as () -> Unit, composer, 0, 109)
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                scopeArg as ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var modelSlot = composer.P()
                    val sheetOwner = editor
                    if (modelSlot === empty) {
                        // The model starts at volume 1.0F with a default of 1.0F, and
                        // SheetSelector(24) and SheetFormatter(6) go into its constructor. The
                        // screen later reads state through SheetSelector(22).
                        val initial = VolumeState(1.0F)
                        val defaultVolume = 1.0F
                        val selector = SheetSelector(24)
                        val formatter = SheetFormatter(6)
                        modelSlot = VolumeViewModel(sheetOwner, initial, defaultVolume, selector, formatter)
                        composer.l0(modelSlot)
                    }
                    val model = modelSlot as BaseViewModel
                    val modelChanged = composer.h(model)
                    var disposeSlot = composer.P()
                    if (modelChanged || disposeSlot === empty) {
                        disposeSlot = SettingsPickerHandler(model, 5)
                        composer.l0(disposeSlot)
                    }
                    x0.b_2.d(Unit, disposeSlot as (Any?) -> Any?, composer)
                    val volumeModel = model as VolumeViewModel
                    var selectorSlot = composer.P()
                    if (selectorSlot === empty) {
                        selectorSlot = SheetSelector(22)
                        composer.l0(selectorSlot)
                    }
                    val state = RememberHelpers.collectState(volumeModel, selectorSlot as (Any?) -> Any?, composer, 384)
                    val padding = 16F
                    val rowModifier = a_2.n(base, padding, padding)
                    val rowPolicy = b0.v0_2.a(b0.j.a, j1.c_2.H, composer, 0)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = j1.a_2.c(rowModifier, composer)
                    val factory = androidx.compose.ui.node.j.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    x0.b_2.A(rowPolicy, androidx.compose.ui.node.j.e, composer)
                    x0.b_2.A(rowLocals, androidx.compose.ui.node.j.d, composer)
                    val setHash = androidx.compose.ui.node.j.f
                    if (composer.S || composer.P() != rowHash) {
                        h1.r_2.z(rowHash, composer, rowHash, setHash)
                    }
                    x0.b_2.A(rowMaterialized, androidx.compose.ui.node.j.c, composer)
                    // labelWidth is the Dp value of r6.d(42) under the density read from m1_2.h,
                    // and it sizes both end labels.
                    val labelWidth = with(composer.j(m1_2.h) as x2.c_2) { r6.d(42).toDp().value }
                    val typography = r7_2.a
                    val startStyle = (composer.j(typography) as q7_2).h
                    val labelWeight = q2.j.E
                    val colorScheme = m0_2.a
                    val startColor = (composer.j(colorScheme) as l0_2).q
                    val startSize = r6.d(16)
                    val inset = 4F
                    // The start label is narrowed by inset (4F) and given inset through a_2.q,
                    // while the end label gets the full labelWidth. Example: labelWidth 40 gives
                    // "0%" a width of 36 plus the 4 inset, matching the 40 of "200%".
                    b7_2.b(
                        "0%",
                        androidx.compose.ui.node.b_2.c(c_2.n(a_2.q(base, inset, 0.0F, 0.0F, 0.0F, 14), labelWidth - inset)),
                        startColor, null, 0L, labelWeight, 0L, w2.j(5), startSize, 0, false, 0, 0, startStyle, composer,
                        1572870, 48, 127928
                    )
                    val volumeLevel = (state.value as VolumeState).volume
                    // The range 0.0F..2.0F matches the "0%" and "200%" labels, so a volume of 1.0F
                    // corresponds to 100%.
                    val range = 0.0F..2.0F
                    val sliderModifier = a_2.o(y0_2.a(base), 8F, 0.0F, 2)
                    val setterChanged = composer.h(volumeModel)
                    var setterSlot = composer.P()
                    if (setterChanged || setterSlot === empty) {
                        setterSlot = SheetValueSetter(volumeModel, 10)
                        composer.l0(setterSlot)
                    }
                    val onVolumeChange = setterSlot as (Any?) -> Any?
                    val finishChanged = composer.h(volumeModel)
                    var finishSlot = composer.P()
                    if (finishChanged || finishSlot === empty) {
                        // VolumeAction with 0 is onChangeFinished, and with 1 the done action.
                        // Both are rebuilt when composer.h(volumeModel) is true, while
                        // SheetValueSetter(volumeModel, 10) takes each new value.
                        finishSlot = VolumeAction(volumeModel, 0)
                        composer.l0(finishSlot)
                    }
                    val onChangeFinished = finishSlot as () -> Unit
                    var formatSlot = composer.P()
                    if (formatSlot === empty) {
                        formatSlot = SheetSelector(23)
                        composer.l0(formatSlot)
                    }
                    val valueFormat = formatSlot as (Any?) -> Any?
                    var thumbSlot = composer.P()
                    if (thumbSlot === empty) {
                        thumbSlot = SheetFormatter(5)
                        composer.l0(thumbSlot)
                    }
                    SliderRows.ValueSlider(
                        volumeLevel, onVolumeChange, sliderModifier, range, onChangeFinished, null, valueFormat,
                        thumbSlot as (Any?, Any?, Any?) -> Any?, composer, 14155776, 32
                    )
                    val endStyle = (composer.j(typography) as q7_2).h
                    val endColor = (composer.j(colorScheme) as l0_2).q
                    val endSize = r6.d(16)
                    b7_2.b(
                        "200%", androidx.compose.ui.node.b_2.c(c_2.n(base, labelWidth)), endColor, null, 0L,
                        labelWeight, 0L, w2.j(6), endSize, 0, false, 0, 0, endStyle, composer, 1572870, 48, 127928
                    )
                    composer.p(true)
                    val title = k1_2.a(R.string.volume, composer)
                    val closeChanged = composer.f(sheetOwner)
                    var closeSlot = composer.P()
                    if (closeChanged || closeSlot === empty) {
                        closeSlot = FadeController(sheetOwner, 2)
                        composer.l0(closeSlot)
                    }
                    val onClose = closeSlot as () -> Unit
                    val doneChanged = composer.h(volumeModel)
                    var doneSlot = composer.P()
                    if (doneChanged || doneSlot === empty) {
                        doneSlot = VolumeAction(volumeModel, 1)
                        composer.l0(doneSlot)
                    }
                    SheetChrome.SheetHeader(null, title, false, onClose, false, null, doneSlot as () -> Unit, composer, 0, 109)
                } else {
                    composer.V()
                }
                return Unit
            }
            3 -> return motionFilterSheet(scopeArg, composerArg, changedArg)
            4 -> return trackerSheet(scopeArg, composerArg, changedArg)
            5 -> {
                scopeArg as s.x_2
                val composer = composerArg as androidx.compose.runtime.Composer
                changedArg as Int
                // Indices 5 to 8 have no skip test: changed is cast but never read, so each call
                // emits the panel again.
                SheetWidgets.TrackingBar(48, c_2.d(c_2.e(base, 40F), 1.0F), owner, composer)
                return Unit
            }
            6 -> {
                scopeArg as s.x_2
                val composer = composerArg as androidx.compose.runtime.Composer
                changedArg as Int
                OverlayPanels.SelectionPanel(0, boxScope.a(c_2.d(base, 1.0F), j1.c_2.F), owner, composer)
                return Unit
            }
            7 -> {
                scopeArg as s.x_2
                val composer = composerArg as androidx.compose.runtime.Composer
                changedArg as Int
                SheetChrome.BottomPanel(0, boxScope.a(c_2.d(base, 1.0F), j1.c_2.F), owner, composer)
                return Unit
            }
            8 -> {
                scopeArg as s.x_2
                val composer = composerArg as androidx.compose.runtime.Composer
                changedArg as Int
                // The overlay modifier adds a ZIndexElement. FadeController(owner, 11) is its
                // click action, rebuilt when composer.f(owner) is true.
                val overlayModifier = c_2.d(base, 1.0F).h(ZIndexElement())
                val clickChanged = composer.f(owner)
                var clickSlot = composer.P()
                if (clickChanged || clickSlot === empty) {
                    clickSlot = FadeController(owner, 11)
                    composer.l0(clickSlot)
                }
                SheetWidgets.TrackingOverlay(owner, overlayModifier, clickSlot as () -> Unit, composer, 48)
                return Unit
            }
            9 -> return exportSheet(scopeArg, composerArg, changedArg)
            else -> {
                // Blend/opacity body, reached by index 10 and by any other value outside 0 to 9.
                scopeArg as ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var modelSlot = composer.P()
                    val sheetOwner = editor
                    if (modelSlot === empty) {
                        // On the building pass the model starts at opacity 1.0F with
                        // BlendMode.NORMAL and gets excludedProperties from bk.x_2.y. It is
                        // registered with sheetOwner.propertyEditors() before being stored. The
                        // registration happens only on that pass.
                        val mode = BlendMode.NORMAL
                        val initial = OpacityState(1.0F, mode)
                        val opacityModel = OpacityViewModel(
                            sheetOwner, initial, R.string.property_name_opacity, R.string.history_opacity, true
                        )
                        modelSlot = opacityModel
                        opacityModel.excludedProperties = bk.x_2.y
                        sheetOwner.propertyEditors().register(opacityModel)
                        composer.l0(modelSlot)
                    }
                    val model = modelSlot as BaseViewModel
                    val modelChanged = composer.h(model)
                    var disposeSlot = composer.P()
                    if (modelChanged || disposeSlot === empty) {
                        disposeSlot = SettingsPickerHandler(model, 5)
                        composer.l0(disposeSlot)
                    }
                    x0.b_2.d(Unit, disposeSlot as (Any?) -> Any?, composer)
                    val opacityModel = model as OpacityViewModel
                    var selectorSlot = composer.P()
                    if (selectorSlot === empty) {
                        selectorSlot = IndexedLambda(10)
                        composer.l0(selectorSlot)
                    }
                    val state = RememberHelpers.collectState(opacityModel, selectorSlot as (Any?) -> Any?, composer, 384)
                    val vertical = 16F
                    val horizontal = 20F
                    val sliderModifier = a_2.n(base, horizontal, vertical)
                    val label = k1_2.a(R.string.property_name_opacity, composer)
                    // Opacity is shown as percent = opacity × 100 over 0..100. Example: opacity
                    // 0.35 shows as 35. ValueChangeHandler(opacityModel, 18) is the slider's
                    // change handler on that scale.
                    val percent = (state.value as OpacityState).opacity * 100.0F
                    val range = 0.0F..100.0F
                    var formatSlot = composer.P()
                    if (formatSlot === empty) {
                        formatSlot = IndexedLambda(11)
                        composer.l0(formatSlot)
                    }
                    val valueFormat = formatSlot as (Any?) -> Any?
                    val opacityChanged = composer.h(opacityModel)
                    var opacitySlot = composer.P()
                    if (opacityChanged || opacitySlot === empty) {
                        opacitySlot = ValueChangeHandler(opacityModel, 18)
                        composer.l0(opacitySlot)
                    }
                    SliderRows.LabeledSlider(
                        sliderModifier, label, valueFormat, percent, range, 0L, 5.0F, 25.0F,
                        opacitySlot as (Any?) -> Any?, composer, 14156160, 32
                    )
                    // The cached entitlement token must have status 3, be fresh, carry a matching signature and belong to this device.
                    val entitlements = EntitlementManager.state
                    val record = entitlements.value as EntitlementRecord?
                    val now = SystemClock.elapsedRealtime()
                    val blendingAllowed: Boolean
                    // Same check as in the tracker sheet, but every path assigns blendingAllowed.
                    // No record, a status other than 3, a null signature or a length mismatch each
                    // give false.
                    if (record != null) {
                        val token = StampCodec.decode(record.payload)
                        val signature = token.signature
                        if (token.status == 3) {
                            // Both windows compare against elapsedRealtime: the record must be at
                            // most 120000 ms old, and the token at most validitySeconds × 1000 ms.
                            val fresh = now - record.receivedAt <= 120000L &&
                                now - token.issuedAt <= token.validitySeconds * 1000L
                            val expected = StampCodec.sign(token)
                            if (expected != null && expected.size == signature.size) {
                                var diff = 0
                                for (i in expected.indices) {
                                    diff = diff or (expected[i].toInt() xor signature[i].toInt())
                                }
                                val signatureValid = diff == 0
                                val sameDevice = runCatching { DeviceIdentity.hash() - token.deviceHash == 0L }
                                    .getOrDefault(false)
                                // As in the tracker sheet, the parenthesised terms add nothing:
                                // the flag is true only when signatureValid, fresh and sameDevice
                                // all hold.
                                blendingAllowed = signatureValid && fresh && sameDevice &&
                                    (sameDevice || signatureValid) && (fresh || sameDevice)
                            } else {
                                blendingAllowed = false
                            }
                        } else {
                            blendingAllowed = false
                        }
                    } else {
                        blendingAllowed = false
                    }
                    var premiumSlot = composer.P()
                    if (premiumSlot === empty) {
                        premiumSlot = IndexedLambda(12)
                        composer.l0(premiumSlot)
                    }
                    // hasPremium uses IndexedLambda(12) as its mapper. It feeds both the blend
                    // mode lock check PremiumCheck(hasPremium, 1) and the done action.
                    val hasPremium = RememberHelpers.collectMappedState(
                        entitlements, blendingAllowed, premiumSlot as (Any?) -> Any?, composer, 3072
                    )
                    val modesModifier = a_2.q(base, 0.0F, 4F, 0.0F, 0.0F, 13)
                    val contentPadding = a_2.a(horizontal, 0.0F, 2)
                    val lockCheck = PremiumCheck(hasPremium, 1)
                    val arrangement = b0.j.g(vertical)
                    val modes = BlendMode.entries
                    // Blend modes come from BlendMode.entries inside o7_2.b, each built by
                    // BlendModeRowContent with the lock check, state and model. contentPadding
                    // reuses the 20F horizontal value and the arrangement gap reuses the 16F
                    // vertical value.
                    o7_2.b(
                        modesModifier, null, contentPadding, arrangement, null, null, false, null,
                        BlendModeRowContent(modes, lockCheck, state, opacityModel), composer, 24966, 490
                    )
                    val root = composer.j(RootLocals.LocalRoot) as RootComponent
                    val title = k1_2.a(R.string.blend, composer)
                    val closeChanged = composer.f(sheetOwner)
                    var closeSlot = composer.P()
                    if (closeChanged || closeSlot === empty) {
                        // Unlike the other sheets, close here is EditorClose(sheetOwner, 15)
                        // rather than FadeController.
                        closeSlot = EditorClose(sheetOwner, 15)
                        composer.l0(closeSlot)
                    }
                    val onClose = closeSlot as () -> Unit
                    val doneChanged = composer.f(state) or composer.f(hasPremium) or composer.h(root) or
                        composer.h(opacityModel)
                    var doneSlot = composer.P()
                    if (doneChanged || doneSlot === empty) {
                        // e2_2 is built from root, opacityModel, state and hasPremium with 6, and
                        // is rebuilt when any of them changes. The header receives 3072 and 101
                        // where the other sheets pass 0 and 109.
                        doneSlot = e2_2(root, opacityModel, state, hasPremium, 6)
                        composer.l0(doneSlot)
                    }
                    SheetChrome.SheetHeader(null, title, false, onClose, false, null, doneSlot as () -> Unit, composer, 3072, 101)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
