package app.audio.picker;

import androidx.compose.material3.q4_2;

import app.editor.ui2.EditorComposablesKt;

import editor.state.PlaybackComponent;

import java.util.List;

/**
 * Kind 0 renders AudioList and any other kind renders EditorScaffold. Each kind gives first,
 * second and the two callbacks different types.
 */
public final class ComposableCallbackInvoker implements pk.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final pk.e_2 content;
    public final ak.d_2 firstCallback;
    public final ak.d_2 secondCallback;
    public final int changed;
    public final int defaults;

    public ComposableCallbackInvoker(Object first, Object second, pk.e_2 content, ak.d_2 firstCallback, ak.d_2 secondCallback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.content = content;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                List list = (List) this.second;
                pk.c_2 onFirst = (pk.c_2) this.firstCallback;
                pk.c_2 onSecond = (pk.c_2) this.secondCallback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Bit 0 is always set on the changed value before the call. defaults is passed
                // through unchanged.
                int updatedChanged = x0.b_2.D(this.changed | 1);
                AudioPickerComponents.AudioList(modifier, list, this.content, onFirst, onSecond, composer, updatedChanged, this.defaults);
                break;
            }
            default: {
                PlaybackComponent component = (PlaybackComponent) this.first;
                q4_2 scaffoldState = (q4_2) this.second;
                pk.a_2 onAction = (pk.a_2) this.firstCallback;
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
