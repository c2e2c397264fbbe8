package app.editor.screen;

import android.content.Context;

import androidx.compose.material3.x5_2;

import editor.state.PlaybackComponent;

/**
 * The editor screen's second LaunchedEffect block (EditorScreenContent: editor, context, snackbar
 * host): collects the editor's events into the first commit's snackbar step for a context and a
 * snackbar host (SuspendTask kind 18, which no other caller builds); an export request starts the
 * export.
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

    private int label;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ActionFactory(this.editor, this.context, this.snackbarHost, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActionFactory) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(ak.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label++ == 0) {
            app.tasks3.SuspendTask message = new app.tasks3.SuspendTask(this.context, this.snackbarHost, 18);
            // The export sheet's request starts the export (SwitchThunk opcode 14 with the device's
            // network); the editor's ErrorMessage shows as the snackbar's message, as the root's does.
            Object collected = this.editor.getEvents().collect((value, continuation) -> {
                if (value instanceof editor.state.ShowRewarded) {
                    // The watermark banner's rewarded ad, loaded for the editor: shown over the editor;
                    // its reward counts toward an export without the watermark.
                    ((editor.state.ShowRewarded) value).ad.show((android.app.Activity) this.context, new ads.rewarded.RewardGrant());
                    return kotlin.Unit.INSTANCE;
                }
                if (value instanceof editor.state.ExportRequest) {
                    return new settings.SwitchThunk(14, new app.network.ConnectivityNetworkMonitor(this.context), this.editor).invoke();
                }
                Object event = value instanceof editor.state.ErrorMessage ? new app.root.PlayheadState(((editor.state.ErrorMessage) value).messageRes) : value;
                return message.invoke(event, (kotlin.coroutines.Continuation) continuation);
            }, this);
            if (collected == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return ak.y_2.a;
    }
}
