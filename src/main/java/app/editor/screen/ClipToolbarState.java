package app.editor.screen;

import android.content.Context;

import androidx.compose.material3.x5_2;

import com.lanvavia.root.MainActivity;

import editor.state.PlaybackComponent;

/**
 * The editor screen's first LaunchedEffect block (EditorScreenContent: editor, screen width in px,
 * context, snackbar host, activity), its body written from what the editor reads: it sets the
 * timeline's width and zoom, which the editor's state (screenWidthPx, timelineSpeedPxPerSec) waits for.
 */
public final class ClipToolbarState extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaybackComponent editor;
    public final float screenWidth;
    public final Context context;
    public final x5_2 snackbarHost;
    public final MainActivity activity;

    public ClipToolbarState(PlaybackComponent editor, float screenWidth, Context context, x5_2 snackbarHost, MainActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.editor = editor;
        this.screenWidth = screenWidth;
        this.context = context;
        this.snackbarHost = snackbarHost;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClipToolbarState(this.editor, this.screenWidth, this.context, this.snackbarHost, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ak.y_2.a;
    }

    /**
     * Gives the editor the screen width (ReducerFunction kind 5), then the timeline's zoom that
     * lays the whole project across it (ScaleReducer: the width over the project's seconds), and
     * the aspect ratio saved in the project's properties (ActionLambda kind 22, which nothing else
     * builds), which the preview takes too: a reopened project shows the ratio it was given.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        app.project.ProjectProperties properties = ((editor.state.EditorState) ((kotlinx.coroutines.flow.MutableStateFlow) this.editor.store.state).getValue()).project.getProperties();
        this.editor.dispatch(new app.audio.picker.ActionLambda(properties, 22));
        // The preview takes it as a picked ratio does (SwitchThunk 13).
        this.editor.videoView.setAspectRatio(properties != null ? properties.getAspectRatio() : null);
        this.editor.dispatch(new app.editor.actions.ReducerFunction(5, this.screenWidth));
        this.editor.dispatch(new editor.state.ScaleReducer(this.editor.getProject().getDurationMs() / 1000.0));
        return ak.y_2.a;
    }
}
