/*
 * Padded content lambda that builds the lower area of the editor screen from state objects given
 * to the constructor. When expanded and the overlay is not hidden, it first hands Compose's view
 * interop an EditorCallback factory of kind 3 and an update of kind 4. It then emits an outer
 * column with the received paddings applied. The column holds an animated header, shown only when
 * the timeline is not collapsed. When the timeline is expanded with a positive height, the column
 * also holds an inner column containing TimelineBody and an animated switch. That switch uses
 * TimelineAnimatedContent to choose between the full and collapsed timeline.
 */
package app.editor.screen;

import actions.EditorContentLambda;

import editor.EditorUiState;
import editor.state.PlaybackComponent;
import editor.Selection;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class TimelinePaddedContent implements kotlin.jvm.functions.Function3 {
    public final PlaybackComponent editor;
    /**
     * Read twice per pass: once to gate the interop view and once to gate the inner timeline
     * column.
     */
    public final State expandedState;
    /**
     * A true value suppresses the interop view even when expanded; this state has no effect on the
     * columns.
     */
    public final State overlayHiddenState;
    public final State editorUiState;
    /**
     * Holds a Number; the inner column appears only when this value is above zero, and the state
     * itself becomes TimelineAnimatedContent's height state.
     */
    public final State timelineHeightState;
    /**
     * A true value hides the header, and the value is also the target of the animated
     * full/collapsed switch.
     */
    public final State collapsedState;
    public final SnapshotMutableFloatStateImpl scrollOffsetState;

    /**
     * Takes MutableState arguments but stores them as State, so this class only reads them.
     */
    public TimelinePaddedContent(PlaybackComponent editor, MutableState expandedState, MutableState overlayHiddenState,
            MutableState editorUiState, MutableState timelineHeightState, MutableState collapsedState, SnapshotMutableFloatStateImpl scrollOffsetState) {
        this.editor = editor;
        this.expandedState = expandedState;
        this.overlayHiddenState = overlayHiddenState;
        this.editorUiState = editorUiState;
        this.timelineHeightState = timelineHeightState;
        this.collapsedState = collapsedState;
        this.scrollOffsetState = scrollOffsetState;
    }

    @Override
    public final Object invoke(Object paddingsArg, Object composerArg, Object changedArg) {
        b0.q0_2 paddings = (b0.q0_2) paddingsArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        qk.k_2.g(paddings, "paddings");
        // If the low two bits of changed are clear, they are set to 4 or 2 depending on the
        // composer's answer for paddings.
        if ((changed & 6) == 0) {
            changed |= composer.f(paddings) ? 4 : 2;
        }
        // The body runs only when this call returns true. Example: with changed = 18, (18 & 0x13)
        // is 18, so the second argument is false; with changed = 4 it is true.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            State expandedState = this.expandedState;
            boolean expanded = (Boolean) expandedState.getValue();
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            PlaybackComponent editor = this.editor;
            // Both branches call a0 and share the single p(false) after them, so any new branch
            // here must keep that pairing.
            if (expanded && !(Boolean) overlayHiddenState.getValue()) {
                composer.a0(-827849273);
                androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
                // A new EditorCallback of kind 3 is built only when composer.f(editor) is true or
                // P() returns Composer.Empty; it is then passed to l0. Otherwise the object from
                // P() is reused.
                boolean editorChanged = composer.f(editor);
                Object factory = composer.P();
                Object empty = androidx.compose.runtime.Composer.Empty;
                if (editorChanged || factory == empty) {
                    factory = new EditorCallback(editor, 3);
                    composer.l0(factory);
                }
                kotlin.jvm.functions.Function1 factoryCallback = (kotlin.jvm.functions.Function1) factory;
                // The same pattern with kind 4 supplies the update callback, and it runs right
                // after the factory lookup.
                boolean editorChangedForUpdate = composer.f(editor);
                Object update = composer.P();
                if (editorChangedForUpdate || update == empty) {
                    update = new EditorCallback(editor, 4);
                    composer.l0(update);
                }
                androidx.compose.ui.viewinterop.a_2.a(factoryCallback, fullWidth, (kotlin.jvm.functions.Function1) update, null, composer, 48, 20);
            } else {
                composer.a0(-837319649);
            }
            composer.p(false);
            // The paddings received by invoke are applied to the outer column's modifier here.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F), paddings);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = b0.j.c;
            androidx.compose.ui.Alignment.Horizontal alignment = j1.c_2.K;
            androidx.compose.ui.layout.n0_2 measurePolicy = b0.t_2.a(arrangement, alignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            androidx.compose.ui.Modifier materializedModifier = j1.a_2.c(paddedModifier, composer);
            androidx.compose.ui.node.e0_2 nodeConstructor = androidx.compose.ui.node.j.b;
            composer.e0();
            // When S is set, the node is created with nodeConstructor; otherwise o0 is called.
            // Then the measure policy, local map, composite key and modifier are applied in that
            // order.
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            androidx.compose.ui.node.i_2 setMeasurePolicy = androidx.compose.ui.node.j.e;
            x0.b_2.A(measurePolicy, setMeasurePolicy, composer);
            androidx.compose.ui.node.i_2 setLocalMap = androidx.compose.ui.node.j.d;
            x0.b_2.A(localMap, setLocalMap, composer);
            androidx.compose.ui.node.i_2 setCompositeKey = androidx.compose.ui.node.j.f;
            // The composite key is written only when S is set or when the value from P() differs
            // from it.
            if (composer.S || !qk.k_2.c(composer.P(), compositeKey)) {
                h1.r_2.z(compositeKey, composer, compositeKey, setCompositeKey);
            }
            androidx.compose.ui.node.i_2 setModifier = androidx.compose.ui.node.j.c;
            x0.b_2.A(materializedModifier, setModifier, composer);
            State collapsedState = this.collapsedState;
            boolean collapsed = (Boolean) collapsedState.getValue();
            State editorUiState = this.editorUiState;
            boolean headerVisible;
            // headerVisible is simply the negation of collapsed.
            if (!collapsed) {
                Selection selection = ((EditorUiState) editorUiState.getValue()).selection;
                headerVisible = true;
            } else {
                headerVisible = false;
            }
            ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.m0_2.a;
            // The colour scheme's background value and shape p1.l0_2.a are used both here for the
            // header and again for the animated switch below.
            long backgroundColor = ((androidx.compose.material3.l0_2) composer.j(colorSchemeLocal)).n;
            androidx.compose.ui.graphics.Shape shape = p1.l0_2.a;
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(baseModifier, backgroundColor, shape);
            androidx.compose.runtime.internal.ComposableLambda headerContent = f1.i_2.d(1327716821, new EditorContentLambda(editor, 8), composer);
            b0.v_2 columnScope = b0.v_2.a;
            androidx.compose.animation.b_2.b(columnScope, headerVisible, backgroundModifier, null, null, null,
                    headerContent, composer, 1572870, 28);
            State heightState;
            // Both conditions are required: expanded, and a height above 0.0F. heightState is
            // assigned inside the condition, so it is set exactly when expanded is true, which is
            // the only path that reads it. Example: expanded with height 0 skips the inner column.
            if ((Boolean) expandedState.getValue()
                    && ((Number) (heightState = timelineHeightState).getValue()).floatValue() > 0.0F) {
                composer.a0(-1350856267);
                androidx.compose.ui.Modifier innerFullWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0F);
                androidx.compose.ui.layout.n0_2 innerMeasurePolicy = b0.t_2.a(arrangement, alignment, composer, 0);
                int innerCompositeKey = Long.hashCode(composer.T);
                CompositionLocalMap innerLocalMap = composer.l();
                androidx.compose.ui.Modifier innerMaterializedModifier = j1.a_2.c(innerFullWidth, composer);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                x0.b_2.A(innerMeasurePolicy, setMeasurePolicy, composer);
                x0.b_2.A(innerLocalMap, setLocalMap, composer);
                if (composer.S || !qk.k_2.c(composer.P(), innerCompositeKey)) {
                    h1.r_2.z(innerCompositeKey, composer, innerCompositeKey, setCompositeKey);
                }
                x0.b_2.A(innerMaterializedModifier, setModifier, composer);
                // TimelineBody comes first in the inner column, with the animated switch placed
                // after it.
                TimelineBody.content(0, columnScope.b(baseModifier, true), editor, composer);
                Boolean collapsedValue = (Boolean) collapsedState.getValue();
                // The switch targets the current collapsed value, and TimelineAnimatedContent kind
                // 0 receives it as its target to pick the full or collapsed timeline.
                androidx.compose.animation.a_2.a(collapsedValue,
                        androidx.compose.foundation.a_2.b(baseModifier,
                                ((androidx.compose.material3.l0_2) composer.j(colorSchemeLocal)).n, shape),
                        null, null, "", null,
                        f1.i_2.d(-1810734503,
                                new TimelineAnimatedContent(editorUiState, editor, scrollOffsetState, heightState),
                                composer),
                        composer, 1597440, 44);
                // This p(true) follows the inner e0, the p(false) after the branch follows
                // whichever a0 ran, and the last p(true) follows the outer e0; keep this order
                // when adding nodes.
                composer.p(true);
            } else {
                composer.a0(1062548757);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // Taken when the S check above returns false; none of the body runs on this pass.
            composer.V();
        }
        return ak.y_2.a;
    }
}
