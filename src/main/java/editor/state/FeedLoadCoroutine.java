package editor.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launch block SwitchThunk (case 13) starts on IO after the aspect ratio changes (kind 7): the
 * reducer before it put the ratio into the project's properties, which this saves to the projects
 * index (EditorTasks.kt's project-save step, which nothing else starts). Other kinds end at once.
 */
public final class FeedLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackComponent component;
    public final int kind;
    public int label;

    public FeedLoadCoroutine(PlaybackComponent component, Continuation completion, int kind) {
        super(2, completion);
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FeedLoadCoroutine(this.component, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FeedLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.kind == 7 && this.label == 0) {
            this.label = 1;
            app.project.ProjectProperties properties = ((EditorState) ((kotlinx.coroutines.flow.MutableStateFlow) this.component.store.state).getValue()).project.getProperties();
            if (properties != null && app.editor.tasks.EditorTasksKt.stepProjectSave(properties, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
