/*
 * Composable content lambdas chosen by kind, with six generic fields whose meaning depends on the
 * constructor used. Kind 0 builds a full-size pointer-input layer over the playback timeline by
 * stacking three gesture handlers keyed on the same state value, caching each handler in the
 * composition. Kind 1 shows a single-choice list and any other kind a multi-choice list,
 * forwarding the stored modifier, title, options, selection and two callbacks to ComposeWidgets.
 */
package app.editor.screen;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Set;

import editor.state.PlaybackComponent;

import androidx.compose.runtime.MutableState;

import app.slider.ComposeWidgets;

public final class PointerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object viewModel;
    public final Object text;
    public final Object valueState;
    public final Object selection;
    public final Object onSelect;
    public final Object onDismiss;

    /**
     * Used for the choice lists: the Modifier goes in viewModel, the title in text, the options in
     * valueState and the current selection in selection; i1 is not stored.
     */
    public PointerContent(androidx.compose.ui.Modifier modifier, String str, List list, Object obj, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i1, int i) {
        this.kind = i;
        this.viewModel = modifier;
        this.text = str;
        this.valueState = list;
        this.selection = obj;
        this.onSelect = function1;
        this.onDismiss = function12;
    }

    /**
     * Used for the pointer layer and always sets kind 0; the component is kept in viewModel and
     * the coroutine scope in text.
     */
    public PointerContent(kotlinx.coroutines.CoroutineScope coroutineScope, PlaybackComponent playbackComponent, MutableState state, MutableState state2, MutableState state3, MutableState state4) {
        this.kind = 0;
        this.viewModel = playbackComponent;
        this.text = coroutineScope;
        this.valueState = state;
        this.selection = state2;
        this.onSelect = state3;
        this.onDismiss = state4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                PlaybackComponent component = (PlaybackComponent) this.viewModel;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.text;
                MutableState keyState = (MutableState) this.valueState;
                MutableState selectionState = (MutableState) this.selection;
                MutableState selectState = (MutableState) this.onSelect;
                MutableState dismissState = (MutableState) this.onDismiss;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // When the composer reports that this content can be skipped, composer.V runs
                // instead and no modifiers or handlers are built.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion, 1.0F);
                    // keyState is read separately before each of the three layers and each value
                    // is passed with its handler to e0_2.a.
                    o1.d_2 key = (o1.d_2) keyState.getValue();
                    boolean componentChanged = composer.f(component);
                    Object firstHandler = composer.P();
                    Object empty = androidx.compose.runtime.Composer.Empty;
                    // The first and last handlers are rebuilt only when the component is reported
                    // changed or the slot is empty; they differ only in mode 0 versus 1.
                    if (componentChanged || firstHandler == empty) {
                        firstHandler = new PointerGestureHandler(component, keyState, 0);
                        composer.l0(firstHandler);
                    }
                    androidx.compose.ui.Modifier firstModifier = androidx.compose.ui.input.pointer.e0_2.a(fillModifier, key, (PointerInputEventHandler) firstHandler);
                    o1.d_2 key2 = (o1.d_2) keyState.getValue();
                    boolean scopeChanged = composer.f(component) | composer.h(scope);
                    Object scopedHandler = composer.P();
                    // The middle handler also depends on the coroutine scope, so a change in
                    // either the component or the scope rebuilds it with all four states.
                    if (scopeChanged || scopedHandler == empty) {
                        TimelinePointerHandler handler = new TimelinePointerHandler(scope, component, keyState, selectionState, selectState, dismissState);
                        composer.l0(handler);
                        scopedHandler = handler;
                    }
                    androidx.compose.ui.Modifier secondModifier = androidx.compose.ui.input.pointer.e0_2.a(firstModifier, key2, (PointerInputEventHandler) scopedHandler);
                    o1.d_2 key3 = (o1.d_2) keyState.getValue();
                    boolean componentChanged2 = composer.f(component);
                    Object lastHandler = composer.P();
                    if (componentChanged2 || lastHandler == empty) {
                        lastHandler = new PointerGestureHandler(component, keyState, 1);
                        composer.l0(lastHandler);
                    }
                    // The layers wrap in order first, middle, last, and the combined modifier is
                    // handed to b0.o_2.a.
                    b0.o_2.a(androidx.compose.ui.input.pointer.e0_2.a(secondModifier, key3, (PointerInputEventHandler) lastHandler), composer, 0);
                } else {
                    composer.V();
                }
                return ak.y_2.a;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.viewModel;
                String text = (String) this.text;
                List list = (List) this.valueState;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.onSelect;
                kotlin.jvm.functions.Function1 onDismiss = (kotlin.jvm.functions.Function1) this.onDismiss;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = x0.b_2.D(196615);
                // selection is passed as a plain Object here, while the default branch casts it to
                // Set for the multi-choice list.
                ComposeWidgets.SingleChoiceList(modifier, text, list, this.selection, onSelect, onDismiss, composer, changed);
                break;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.viewModel;
                String text = (String) this.text;
                List list = (List) this.valueState;
                Set set = (Set) this.selection;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.onSelect;
                kotlin.jvm.functions.Function1 onDismiss = (kotlin.jvm.functions.Function1) this.onDismiss;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ComposeWidgets.MultiChoiceList(modifier, text, list, set, onSelect, onDismiss, composer, x0.b_2.D(196615));
                break;
            }
        }
        return ak.y_2.a;
    }
}
