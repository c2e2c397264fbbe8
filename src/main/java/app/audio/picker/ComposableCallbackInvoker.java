/*
 * Re-runs one of two composables as a two-argument function that takes the composer first, using
 * values captured at construction. Kind 0 calls AudioPickerComponents.AudioList, and every other
 * kind calls EditorComposablesKt.EditorScaffold. The generic fields are cast back to each call's
 * parameter types, so a kind paired with the wrong values fails with ClassCastException.
 */
package app.audio.picker;

import androidx.compose.material3.q4_2;

import app.editor.ui2.EditorComposablesKt;

import editor.state.PlaybackComponent;

import java.util.List;

public final class ComposableCallbackInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.Function firstCallback;
    public final kotlin.Function secondCallback;
    /**
     * Passed on after its low bit is forced to 1 and the result goes through x0.b_2.D.
     */
    public final int changed;
    /**
     * Passed to either composable unchanged.
     */
    public final int defaults;

    public ComposableCallbackInvoker(Object first, Object second, kotlin.jvm.functions.Function2 content, kotlin.Function firstCallback, kotlin.Function secondCallback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is not read, and both kinds return the same ak.y_2.a value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                List list = (List) this.second;
                kotlin.jvm.functions.Function1 onFirst = (kotlin.jvm.functions.Function1) this.firstCallback;
                kotlin.jvm.functions.Function1 onSecond = (kotlin.jvm.functions.Function1) this.secondCallback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Example: changed 6 becomes 7 before x0.b_2.D, and a value that already has bit 0
                // set stays the same.
                int updatedChanged = x0.b_2.D(this.changed | 1);
                AudioPickerComponents.AudioList(modifier, list, this.content, onFirst, onSecond, composer, updatedChanged, this.defaults);
                break;
            }
            default: {
                // Here firstCallback is a Function0 and secondCallback a ComposableLambda, unlike
                // kind 0 where both are Function1.
                PlaybackComponent component = (PlaybackComponent) this.first;
                q4_2 scaffoldState = (q4_2) this.second;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.firstCallback;
                androidx.compose.runtime.internal.ComposableLambda body = (androidx.compose.runtime.internal.ComposableLambda) this.secondCallback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int updatedChanged = x0.b_2.D(this.changed | 1);
                EditorComposablesKt.EditorScaffold(component, scaffoldState, this.content, onAction, body, composer, updatedChanged, this.defaults);
                break;
            }
        }
        return ak.y_2.a;
    }
}
