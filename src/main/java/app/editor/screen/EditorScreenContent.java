/*
 * Composes either the editor screen or its top bar, chosen by kind. Kind 0 emits one box node;
 * inside it the body records the screen view, shows a progress dialog and turns editor flows and
 * properties into states. It also starts two effects keyed on the editor and lays out the card
 * sheet, banner and overlay sheets that read those states. Kind 1 only delegates to the top bar
 * composable. The body uses Compose slots, so the order of rememberedValue, changed and
 * updateRememberedValue calls must stay the same on every recomposition.
 */
package app.editor.screen;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.material3.x5_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.anim.EditorActionRunner;
import app.anim.SheetLambda;
import app.core.ProgressDialog;
import app.editor.ValueSelector;
import app.editor.actions.EffectComposeLambda;
import kotlinx.coroutines.flow.StateFlow;
import app.root.Tracker;
import app.support.RememberHelpers;

import app.tracking.LayerController;

import com.lanvavia.root.MainActivity;

import kotlin.Unit;
import editor.state.PlaybackComponent;
import editor.state.SelectionState;
import editor.state.TimelineController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;
import lambdas.ComposableLambdaFactory;
import app.editor.ui.BoxLayout;
import platform.DensityLocal;
import runtime.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.MutableState;
import app.export.EffectController;
import contentnegotiation.Alignments;
import contentnegotiation.ComposedModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import app.slider.ComposeWidgets;

/**
 * Called with the Composer and an Integer of change flags; any kind other than 0 renders the top
 * bar.
 */
public final class EditorScreenContent implements Function2 {
    public final MainActivity $activity;
    public final PlaybackComponent $editor;
    public final int kind;

    /**
     * This overload always builds the full screen variant.
     */
    public EditorScreenContent(PlaybackComponent playbackComponent, MainActivity mainActivity) {
        this.kind = 0;
        this.$editor = playbackComponent;
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer el = (Composer) obj;
                int $dirty = (Integer) obj2;
                // The body runs when the composer's shouldExecute check on the change flags
                // passes; otherwise skipToGroupEnd keeps the previous output.
                if (el.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
                    Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    Modifier then = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    androidx.compose.ui.layout.n0_2 maybeCachedBoxMeasurePolicy = BoxLayout.rememberBox(Alignments.Center, false);
                    // The composite key hash identifies this call site; it is written to the node
                    // only on first insertion or when the remembered value differs.
                    int compositeKeyHash$iv$iv2 = Long.hashCode(el.compoundKeyHash);
                    CompositionLocalMap localMap = el.currentCompositionLocalScope();
                    Modifier materialized$iv$iv2 = ComposedModifiers.composed(then, el);
                    androidx.compose.ui.node.e0_2 constructor = androidx.compose.ui.node.j.b;
                    // The node is created on first insertion and reused afterwards; its measure
                    // policy, composition locals, key hash and modifier are then written while the
                    // node is open.
                    el.startReusableNode();
                    if (el.inserting) {
                        el.createNode(constructor);
                    } else {
                        el.useNode();
                    }
                    ComposeHelpers.set(maybeCachedBoxMeasurePolicy, androidx.compose.ui.node.j.e, el);
                    ComposeHelpers.set(localMap, androidx.compose.ui.node.j.d, el);
                    androidx.compose.ui.node.i_2 block$iv$iv2 = androidx.compose.ui.node.j.f;
                    if (el.inserting || !Intrinsics.areEqual(el.rememberedValue(), (Object) compositeKeyHash$iv$iv2)) {
                        h1.r_2.z(compositeKeyHash$iv$iv2, el, compositeKeyHash$iv$iv2, block$iv$iv2);
                    }
                    ComposeHelpers.set(materialized$iv$iv2, androidx.compose.ui.node.j.c, el);
                    // The screen is reported under the name editor each time this body executes.
                    Tracker.INSTANCE.trackScreen("editor", el, 6);
                    PlaybackComponent playbackComponent = this.$editor;
                    // The action runner is rebuilt only when the editor instance changes or the
                    // slot is still empty, so the same callback survives ordinary recompositions.
                    boolean editorChanged = el.changed(playbackComponent);
                    Object value$iv$iv2 = el.rememberedValue();
                    Object result$iv$iv2 = androidx.compose.runtime.Composer.Empty;
                    if (editorChanged || value$iv$iv2 == result$iv$iv2) {
                        Object obj0 = new EditorActionRunner(playbackComponent, 15);
                        el.updateRememberedValue(obj0);
                        value$iv$iv2 = obj0;
                    }
                    // The remembered runner is passed to the progress dialog as its action.
                    ProgressDialog.show$default(0, 1, (Function0) value$iv$iv2, el, false);
                    StateFlow progressFlow = (StateFlow) playbackComponent.progressState.flow;
                    Object progressSelector = el.rememberedValue();
                    // Each selector captures only a constant, so it is remembered once without
                    // keys and reused for the life of the slot.
                    if (progressSelector == result$iv$iv2) {
                        progressSelector = new ValueSelector(18);
                        el.updateRememberedValue(progressSelector);
                    }
                    MutableState progressState = RememberHelpers.collectAsState(progressFlow, (Function1) progressSelector, el);
                    TimelineController player = playbackComponent.getPlayer();
                    Object selectionSelector = el.rememberedValue();
                    if (selectionSelector == result$iv$iv2) {
                        selectionSelector = new ValueSelector(19);
                        el.updateRememberedValue(selectionSelector);
                    }
                    // The selection state is derived from the player with the same selector scheme
                    // and flags 384 as the other derived states below.
                    MutableState selectionState = RememberHelpers.derive(player, (Function1) selectionSelector, el, 384);
                    Object iconSizeSelector = el.rememberedValue();
                    if (iconSizeSelector == result$iv$iv2) {
                        iconSizeSelector = new ValueSelector(20);
                        el.updateRememberedValue(iconSizeSelector);
                    }
                    MutableState selectedIconSize = RememberHelpers.derive(playbackComponent, (Function1) iconSizeSelector, el, 384);
                    Object drawLayout = el.rememberedValue();
                    if (drawLayout == result$iv$iv2) {
                        // This float state starts at 0 and is shared with TimelinePaddedContent as
                        // the stroke-extra value.
                        drawLayout = new SnapshotMutableFloatStateImpl(0.0f);
                        el.updateRememberedValue(drawLayout);
                    }
                    SnapshotMutableFloatStateImpl strokeExtra$delegate = (SnapshotMutableFloatStateImpl) drawLayout;
                    Object eraserSelector = el.rememberedValue();
                    if (eraserSelector == result$iv$iv2) {
                        eraserSelector = new ValueSelector(21);
                        el.updateRememberedValue(eraserSelector);
                    }
                    MutableState isEraserMode = RememberHelpers.derive(playbackComponent, (Function1) eraserSelector, el, 384);
                    Object cardSheetState = el.rememberedValue();
                    if (cardSheetState == result$iv$iv2) {
                        // One remembered sheet state is shared by the toolbar effect, the action
                        // effect and the card sheet, so all three act on the same sheet.
                        cardSheetState = new x5_2();
                        el.updateRememberedValue(cardSheetState);
                    }
                    x5_2 cardSheetState2 = (x5_2) cardSheetState;
                    Context context = (Context) el.consume(AndroidCompositionLocals_androidKt.b);
                    el.startReplaceableGroup(1490954555);
                    // Screen width in pixels is the configuration's screenWidthDp converted with
                    // the current density, inside its own replaceable group; for example, 400 dp
                    // at density 2.5 gives 1000 px.
                    float $this$screenWidth$iv = ((Density) el.consume(DensityLocal.LocalDensity)).toPx_0680j_4(((Configuration) el.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp);
                    el.endFlagGroup(false);
                    // The non-short-circuit | makes every changed call run, which the composer
                    // needs because each call reads and updates its own slot. The toolbar block is
                    // rebuilt when the editor, the width, the context or the activity changes.
                    boolean toolbarInvalid = (el.changed(playbackComponent) | el.changed($this$screenWidth$iv) | el.changedInstance(context)) | el.changedInstance(this.$activity);
                    MainActivity mainActivity = this.$activity;
                    Object value$iv2 = el.rememberedValue();
                    if (toolbarInvalid || value$iv2 == result$iv$iv2) {
                        Object obj1 = new ClipToolbarState(playbackComponent, $this$screenWidth$iv, context, cardSheetState2, mainActivity, null);
                        el.updateRememberedValue(obj1);
                        value$iv2 = obj1;
                    }
                    // Both launched effects use the editor as their key.
                    ComposeHelpers.launchedEffect(playbackComponent, (Function2) value$iv2, el);
                    boolean actionsInvalid = el.changed(playbackComponent) | el.changedInstance(context);
                    Object value$iv3 = el.rememberedValue();
                    if (actionsInvalid || value$iv3 == result$iv$iv2) {
                        // The action block is rebuilt when the editor or the context changes.
                        Object actionFactory = new ActionFactory(playbackComponent, context, cardSheetState2, null, 0);
                        el.updateRememberedValue(actionFactory);
                        value$iv3 = actionFactory;
                    }
                    ComposeHelpers.launchedEffect(playbackComponent, (Function2) value$iv3, el);
                    EffectController subtitles = playbackComponent.getSubtitles();
                    Object subtitleSelector = el.rememberedValue();
                    if (subtitleSelector == result$iv$iv2) {
                        subtitleSelector = new ValueSelector(22);
                        el.updateRememberedValue(subtitleSelector);
                    }
                    MutableState hasSubtitles = RememberHelpers.derive(subtitles, (Function1) subtitleSelector, el, 384);
                    // The card sheet hosts the timeline content, which receives the progress,
                    // subtitle, selection, eraser and icon-size states plus the shared float
                    // state.
                    ComposeWidgets.cardSheet(cardSheetState2, 64, ComposableLambdaFactory.composableLambda(-1016426013, new TimelinePaddedContent(playbackComponent, progressState, hasSubtitles, selectionState, isEraserMode, selectedIconSize, strokeExtra$delegate), el), el, 438, 0);
                    LayerController bannerHost = playbackComponent.getBannerHost();
                    Object bannerSelector = el.rememberedValue();
                    if (bannerSelector == result$iv$iv2) {
                        bannerSelector = new ValueSelector(23);
                        el.updateRememberedValue(bannerSelector);
                    }
                    MutableState animateBottomSheetLayoutImpl = RememberHelpers.derive(bannerHost, (Function1) bannerSelector, el, 384);
                    // Banner content visibility follows the state derived from the banner host.
                    ComposeWidgets.animatedContent((Boolean) animateBottomSheetLayoutImpl.getValue(), ComposableLambdaFactory.composableLambda(-156412630, new SheetLambda(playbackComponent, 7), el), el, 390);
                    OverlayKt.drawStatusPanel(playbackComponent, el, 0);
                    // The effect sheet is visible whenever the selection state carries a bottom
                    // sheet; the next sheet follows the interpolator-editing flag.
                    boolean useRestart = ((SelectionState) selectionState.getValue()).bottomSheet != null;
                    ComposeWidgets.animatedContent(useRestart, ComposableLambdaFactory.composableLambda(-1761073439, new EffectComposeLambda(2, selectionState, playbackComponent), el), el, 390);
                    ComposeWidgets.animatedContent(((SelectionState) selectionState.getValue()).isInterpolatorEditing, ComposableLambdaFactory.composableLambda(-251051614, new SheetLambda(playbackComponent, 6), el), el, 390);
                    // SheetLambda 8 (the overlay whose click is EditorActionRunner 11, the aspect ratio sheet), which nothing composed.
                    ComposeWidgets.animatedContent(true, ComposableLambdaFactory.composableLambda(-251051615, new SheetLambda(playbackComponent, 8), el), el, 390);
                    // Closes the box node opened by startReusableNode.
                    el.endFlagGroup(true);
                } else {
                    el.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                // The top bar variant ignores the incoming flags and builds its changed flags from
                // the constant 1.
                Composer composer = (Composer) obj;
                int $changed = ComposeHelpers.updateChangedFlags(1);
                TrackEditorComposables.editorTopBar(this.$editor, this.$activity, composer, $changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * The flags argument is ignored; this overload always selects the top bar.
     */
    public EditorScreenContent(PlaybackComponent playbackComponent, MainActivity mainActivity, int flags) {
        this.kind = 1;
        this.$editor = playbackComponent;
        this.$activity = mainActivity;
    }

    /** The editor's screen (kind 0) or top bar (kind 1) for the running activity. */
    public EditorScreenContent(PlaybackComponent playbackComponent, int kind) {
        // Any value other than 0 falls through to the top bar. The activity is the static
        // MainActivity.instance, read once here, so a later instance is not picked up.
        this.kind = kind;
        this.$editor = playbackComponent;
        this.$activity = MainActivity.instance;
    }
}
