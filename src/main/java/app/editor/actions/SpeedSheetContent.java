/*
 * Supplies composable bodies for several sheets through one Function4 and picks the body by kind.
 * Kind 0 draws the speed sheet for a SpeedType: either a log slider for a constant speed, or a
 * curve editor beside a strip of presets, all wired to a SpeedCurveStore. Kind 1 draws the text
 * style tab chosen by a TextParameters value and sends edits through TextStyleUpdater2. Kind 2
 * shows the tracking panel while a flag is true, and any other kind renders one project row of a
 * lazy list. Each callback is cached in the composer so that recomposition reuses it.
 */
package app.editor.actions;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.h7_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.u1_2;
import androidx.compose.ui.node.e0_2;
import androidx.compose.ui.node.i_2;

import androidx.compose.animation.AnimatedContentScope;

import app.core.o7_2;

import app.editor.callbacks.FontItem;
import app.editor.callbacks.TextStyleEditorKt;
import app.editor.callbacks.TextStyleUpdater2;

import app.editor.screen.TimelineData;

import app.editor.ui.Arrangements;
import androidx.compose.foundation.layout.PaddingValues;
import app.editor.ui.RowLayout;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.foundation.layout.Arrangement;

import app.project.Project;

import app.projects.ProjectsState;
import app.projects.ProjectsPresenter;
import app.projects.ProjectsScreenKt;

import app.slider.ComposeWidgets;

import app.support.LogSliderKt;
import app.support.TrackingOverlay;

import app.timeline2.BackgroundStyle;
import app.timeline2.Shadow;
import app.timeline2.Stroke2;
import app.timeline2.TextLayout;
import app.timeline2.TextStyle;

import checks.Preconditions;

import com.lanvavia.editor.sheets.speed.SpeedType;
import com.lanvavia.editor.sheets.volume.TextEditComponent;
import com.lanvavia.editor.text.LanvaviaFont;

import dimens.Dimens;

import editor.state.SelectionState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import runtime.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import snapshot.HashUtil;

import clips.ClipSink;
import clips.ClipState;

import contentnegotiation.Alignment;
import androidx.compose.ui.Modifier;
import contentnegotiation.ModifierMaterializer;

import app.base.BaseViewModel;

public final class SpeedSheetContent implements Function4 {
    /**
     * Chooses the branch in invoke; the first constructor fixes it at 2, and the second takes it
     * as an argument.
     */
    public final int kind;
    /**
     * invoke casts captured and state by kind. Kind 0 expects a SpeedCurveStore and a State of
     * SpeedState, kind 1 a ClipSink and a State of ClipState, kind 2 TimelineData and a State of
     * SelectionState, and any other kind a ProjectsPresenter and ProjectsState. A mismatch fails
     * with ClassCastException when invoke runs.
     */
    public final Object captured;
    public final Object state;

    /**
     * Always builds the tracking-panel variant, kind 2.
     */
    public SpeedSheetContent(TimelineData timelineData, State state) {
        this.kind = 2;
        this.captured = timelineData;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0:
                SpeedCurveStore speedCurveStore = (SpeedCurveStore) this.captured;
                State state = (State) this.state;
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                SpeedType type = (SpeedType) p2;
                Composer composer = (Composer) p3;
                ((Integer) p4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(type, "type");
                SpeedType speedType = SpeedType.REGULAR;
                Modifier modifier = androidx.compose.ui.Modifier.Companion;
                Object composerEmpty = androidx.compose.runtime.Composer.Empty;
                // A constant speed gets a single slider and any other type gets the curve editor.
                // Each branch has its own replace group key, so the two layouts' remembered slots
                // stay apart when the type switches.
                if (type == speedType) {
                    composer.startReplaceGroup(655366547);
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 0.0f, 12, 7);
                    Modifier sliderModifier = androidx.compose.foundation.layout.c_2.d(paddedModifier, 1.0f);
                    float regular = ((SpeedState) state.getValue()).regular;
                    // A new SpeedCallback is stored only on first composition or when the store
                    // instance changes, so recomposition passes the same callback object.
                    // Remembered slots are matched by call order, so the sequence of
                    // rememberedValue calls in each branch must stay fixed.
                    boolean invalid = composer.changedInstance(speedCurveStore);
                    Object onChange = composer.rememberedValue();
                    if (invalid || onChange == composerEmpty) {
                        onChange = new SpeedCallback(speedCurveStore, 1);
                        composer.updateRememberedValue(onChange);
                    }
                    Function1 function1 = (Function1) onChange;
                    boolean invalid2 = composer.changedInstance(speedCurveStore);
                    Object onChangeFinished = composer.rememberedValue();
                    if (invalid2 || onChangeFinished == composerEmpty) {
                        onChangeFinished = new SpeedCallback(speedCurveStore, 2);
                        composer.updateRememberedValue(onChangeFinished);
                    }
                    // The slider gets the current constant speed, SpeedCallback kind 1 in one
                    // callback slot and kind 2 in the other, all bound to the same store.
                    LogSliderKt.LogSlider(sliderModifier, regular, 0L, function1, (Function1) onChangeFinished, composer, 6);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(655792642);
                    Object derived = composer.rememberedValue();
                    // The derived state is stored once, with no key, so it keeps the State it
                    // captured on first composition even if a later call passes another.
                    if (derived == composerEmpty) {
                        derived = ComposeHelpers.derivedStateOf(new h7_2(state, 1));
                        composer.updateRememberedValue(derived);
                    }
                    State derivedState = (State) derived;
                    // The same value is given to both the editor's modifier and the presets
                    // modifier.
                    float editorHeight = 180;
                    Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.q(fillModifier, 4, 0.0f, 8, 0.0f, 10);
                    // Builds the row node directly. The measure policy, composite key hash, local
                    // map and materialized modifier are computed first, then a node is created or
                    // reused, and each value is written into it.
                    n0_2 measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.START, Alignment.TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(rowModifier, composer);
                    androidx.compose.ui.node.k_2.c.getClass();
                    e0_2 nodeFactory = androidx.compose.ui.node.j.b;
                    composer.startReusableNode();
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateNode(measurePolicy, androidx.compose.ui.node.j.e, composer);
                    ComposeHelpers.updateNode(localMap, androidx.compose.ui.node.j.d, composer);
                    i_2 setBlock = androidx.compose.ui.node.j.f;
                    // The key hash is written on insertion or when the remembered hash differs,
                    // which keeps the node's stored hash current.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        HashUtil.setCompositeKeyHash(hashCode, composer, hashCode, setBlock);
                    }
                    ComposeHelpers.updateNode(materialized, androidx.compose.ui.node.j.c, composer);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    Modifier weightModifier = androidx.compose.foundation.layout.c_2.e(new LayoutWeightElement(1.0f, true), editorHeight);
                    // The editor shows the playhead at progressInWindow. Progress changes go to
                    // SpeedCallback kind 3, and the Function2 callback is a u1_2 built from the
                    // store and 6, remembered the same way.
                    float progress = ((SpeedState) state.getValue()).progressInWindow;
                    boolean invalid3 = composer.changedInstance(speedCurveStore);
                    Object onPointMove = composer.rememberedValue();
                    if (invalid3 || onPointMove == composerEmpty) {
                        onPointMove = new u1_2(speedCurveStore, 6);
                        composer.updateRememberedValue(onPointMove);
                    }
                    Function2 function2 = (Function2) onPointMove;
                    boolean invalid4 = composer.changedInstance(speedCurveStore);
                    Object onProgressChange = composer.rememberedValue();
                    if (invalid4 || onProgressChange == composerEmpty) {
                        onProgressChange = new SpeedCallback(speedCurveStore, 3);
                        composer.updateRememberedValue(onProgressChange);
                    }
                    ComposeWidgets.SpeedCurveEditor(weightModifier, derivedState, function2, 0.0f, 0.0f, 0.0f, 0L, progress, (Function1) onProgressChange, composer, 48);
                    Modifier presetsModifier = ComposeWidgets.background(androidx.compose.foundation.layout.c_2.e(modifier, editorHeight), ((l0_2) composer.consume(m0_2.a)).p, 0.0f, 6);
                    Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8);
                    PaddingValues contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, 8, 1);
                    boolean invalid5 = composer.changedInstance(speedCurveStore);
                    Object rowContent = composer.rememberedValue();
                    if (invalid5 || rowContent == composerEmpty) {
                        rowContent = new SpeedCallback(speedCurveStore, 4);
                        composer.updateRememberedValue(rowContent);
                    }
                    // The strip's item content is SpeedCallback kind 4 on the same store, cached
                    // like the other callbacks.
                    o7_2.b(presetsModifier, null, contentPadding, spacing, null, null, false, null, (Function1) rowContent, composer, 24960, 490);
                    // These calls close, inner first, the node begun by startReusableNode and then
                    // this branch's replace group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            case 1:
                ClipSink textEditModel = (ClipSink) this.captured;
                State state2 = (State) this.state;
                AnimatedContentScope scope2 = (AnimatedContentScope) p1;
                TextEditComponent.TextParameters parameters = (TextEditComponent.TextParameters) p2;
                Composer composer2 = (Composer) p3;
                ((Integer) p4).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(parameters, "mode");
                // contentModifier is built on Dimens.SHEET_HEIGHT and the consumed background
                // colour, then padded. It goes to the style, stroke, shadow, background and layout
                // editors; the font picker gets its own modifier built from the bare Modifier.
                float sheetHeight = Dimens.SHEET_HEIGHT;
                Modifier modifier2 = androidx.compose.ui.Modifier.Companion;
                Modifier sizedModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(modifier2, sheetHeight), 1.0f);
                Modifier backgroundModifier = ComposeWidgets.background(sizedModifier, ((l0_2) composer2.consume(m0_2.a)).p, 0.0f, 4);
                Modifier contentModifier = androidx.compose.foundation.layout.a_2.q(wc.g_2.e(backgroundModifier, wc.g_2.d(composer2), true), 0.0f, 8, 0.0f, 24, 5);
                // The tab is chosen by ordinal, and each case hands TextStyleUpdater2 the same
                // number as its ordinal, 0 to 5, with the model and state.
                switch (parameters.ordinal()) {
                    case 0:
                        composer2.startReplaceGroup(-1775772019);
                        Modifier fontModifier = androidx.compose.foundation.layout.c_2.d(modifier2, 1.0f);
                        LanvaviaFont font = ((ClipState) state2.getValue()).textClip.style.font;
                        // The cached callback is also rebuilt when the State object changes, not
                        // only the model. The non-short-circuit | runs both checks every time, so
                        // both record their compared values and the slot order stays the same.
                        boolean invalidFont = composer2.changedInstance(textEditModel) | composer2.changed(state2);
                        Object onFontChange = composer2.rememberedValue();
                        Object composerEmpty2 = androidx.compose.runtime.Composer.Empty;
                        if (invalidFont || onFontChange == composerEmpty2) {
                            onFontChange = new TextStyleUpdater2(textEditModel, state2, 0);
                            composer2.updateRememberedValue(onFontChange);
                        }
                        FontItem.FontPicker(fontModifier, font, (Function1) onFontChange, composer2, 6);
                        composer2.endGroup(false);
                        break;
                    case 1:
                        composer2.startReplaceGroup(-1775751654);
                        TextStyle style = ((ClipState) state2.getValue()).textClip.style;
                        boolean invalidStyle = composer2.changedInstance(textEditModel) | composer2.changed(state2);
                        Object onStyleChange = composer2.rememberedValue();
                        Object composerEmpty3 = androidx.compose.runtime.Composer.Empty;
                        if (invalidStyle || onStyleChange == composerEmpty3) {
                            onStyleChange = new TextStyleUpdater2(textEditModel, state2, 1);
                            composer2.updateRememberedValue(onStyleChange);
                        }
                        TextStyleEditorKt.StyleEditor(contentModifier, style, (Function1) onStyleChange, composer2, 0);
                        composer2.endGroup(false);
                        break;
                    case 2:
                        composer2.startReplaceGroup(-1775732125);
                        Stroke2 stroke = ((ClipState) state2.getValue()).textClip.style.stroke;
                        boolean invalidStroke = composer2.changedInstance(textEditModel) | composer2.changed(state2);
                        Object onStrokeChange = composer2.rememberedValue();
                        Object composerEmpty4 = androidx.compose.runtime.Composer.Empty;
                        if (invalidStroke || onStrokeChange == composerEmpty4) {
                            onStrokeChange = new TextStyleUpdater2(textEditModel, state2, 2);
                            composer2.updateRememberedValue(onStrokeChange);
                        }
                        TextStyleEditorKt.StrokeEditor(contentModifier, stroke, (Function1) onStrokeChange, composer2, 0);
                        composer2.endGroup(false);
                        break;
                    case 3:
                        composer2.startReplaceGroup(-1775721245);
                        Shadow shadow = ((ClipState) state2.getValue()).textClip.style.shadow;
                        boolean invalidShadow = composer2.changedInstance(textEditModel) | composer2.changed(state2);
                        Object onShadowChange = composer2.rememberedValue();
                        Object composerEmpty5 = androidx.compose.runtime.Composer.Empty;
                        if (invalidShadow || onShadowChange == composerEmpty5) {
                            onShadowChange = new TextStyleUpdater2(textEditModel, state2, 3);
                            composer2.updateRememberedValue(onShadowChange);
                        }
                        TextStyleEditorKt.ShadowEditor(contentModifier, shadow, (Function1) onShadowChange, composer2, 0);
                        composer2.endGroup(false);
                        break;
                    case 4:
                        composer2.startReplaceGroup(-1775710225);
                        BackgroundStyle background = ((ClipState) state2.getValue()).textClip.style.background;
                        boolean invalidBackground = composer2.changedInstance(textEditModel) | composer2.changed(state2);
                        Object onBackgroundChange = composer2.rememberedValue();
                        Object composerEmpty6 = androidx.compose.runtime.Composer.Empty;
                        if (invalidBackground || onBackgroundChange == composerEmpty6) {
                            onBackgroundChange = new TextStyleUpdater2(textEditModel, state2, 4);
                            composer2.updateRememberedValue(onBackgroundChange);
                        }
                        TextStyleEditorKt.BackgroundEditor(contentModifier, background, (Function1) onBackgroundChange, composer2, 0);
                        composer2.endGroup(false);
                        break;
                    case 5:
                        composer2.startReplaceGroup(-1775698973);
                        TextLayout layout = ((ClipState) state2.getValue()).textClip.style.layout;
                        boolean invalidLayout = composer2.changedInstance(textEditModel) | composer2.changed(state2);
                        Object onLayoutChange = composer2.rememberedValue();
                        Object composerEmpty7 = androidx.compose.runtime.Composer.Empty;
                        if (invalidLayout || onLayoutChange == composerEmpty7) {
                            onLayoutChange = new TextStyleUpdater2(textEditModel, state2, 5);
                            composer2.updateRememberedValue(onLayoutChange);
                        }
                        TextStyleEditorKt.LayoutEditor(contentModifier, layout, (Function1) onLayoutChange, composer2, 0);
                        composer2.endGroup(false);
                        break;
                    // No case exists for ordinals past 5. This branch still opens and closes a
                    // group before throwing NoWhenBranchMatchedException.
                    default:
                        composer2.startReplaceGroup(-1775771654);
                        composer2.endGroup(false);
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 2:
                TimelineData timelineData = (TimelineData) this.captured;
                State state3 = (State) this.state;
                AnimatedContentScope scope3 = (AnimatedContentScope) p1;
                boolean visible = ((Boolean) p2).booleanValue();
                Composer composer3 = (Composer) p3;
                ((Integer) p4).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$AnimatedContent");
                // Both branches open a group under different keys and share the one endGroup after
                // them, so showing or hiding the panel swaps groups rather than reusing slots.
                if (visible) {
                    composer3.startReplaceGroup(-104865);
                    // The panel receives the captured TimelineData and the current SelectionState.
                    TrackingOverlay.Panel(androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 0.0f, 4, 0.0f, 0.0f, 13), timelineData, (SelectionState) state3.getValue(), composer3, 0);
                } else {
                    composer3.startReplaceGroup(-40670076);
                }
                composer3.endGroup(false);
                return Unit.INSTANCE;
            default:
                // Renders the project at the given index in ProjectsState.projects; an index past
                // the list throws from get.
                ProjectsPresenter presentation = (ProjectsPresenter) this.captured;
                ProjectsState items = (ProjectsState) this.state;
                LazyItemScope itemScope = (LazyItemScope) p1;
                int index = ((Integer) p2).intValue();
                Composer composer4 = (Composer) p3;
                int flags = ((Integer) p4).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // When neither bit 16 nor bit 32 is set, the composer is asked whether index
                // changed since the last composition. Bit 32 is set if it changed, bit 16 if not.
                if ((flags & 48) == 0) {
                    flags |= composer4.changedInt(index) ? 32 : 16;
                }
                // The second argument is true unless the bits under mask 145 are exactly 144, that
                // is bits 16 and 128 set and bit 1 clear. When shouldExecute returns false,
                // skipToGroupEnd keeps the previous output for this row.
                if (composer4.shouldExecute(flags & 1, (flags & 145) != 144)) {
                    ProjectsScreenKt.ProjectItem(presentation, (Project) items.projects.get(index), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * invoke casts the captured view model to SpeedCurveStore for kind 0, ClipSink for kind 1 and
     * ProjectsPresenter for any kind other than 0, 1 or 2.
     */
    public SpeedSheetContent(BaseViewModel viewModel, Object state, int kind) {
        this.kind = kind;
        this.captured = viewModel;
        this.state = state;
    }
}
