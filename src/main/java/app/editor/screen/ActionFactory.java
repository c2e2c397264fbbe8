package app.editor.screen;

import android.content.Context;

import androidx.compose.material3.x5_2;

import editor.state.PlaybackComponent;

/**
 * The editor screen's second LaunchedEffect block (EditorScreenContent: editor, context, snackbar
 * host). The first commit holds no body for it: it returns at once.
 */
public final class ActionFactory extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaybackComponent editor;
    public final Context context;
    public final x5_2 snackbarHost;
    public final int kind;

    public ActionFactory(PlaybackComponent editor, Context context, x5_2 snackbarHost, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.editor = editor;
        this.context = context;
        this.snackbarHost = snackbarHost;
        this.kind = kind;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ActionFactory(this.editor, this.context, this.snackbarHost, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ak.y_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return ak.y_2.a;
    }
}
