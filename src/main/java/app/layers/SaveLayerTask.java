package app.layers;

import app.project.ProjectStorage;
import app.timeline2.AudioLayer;
import app.timeline2.OverlayLayer;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Saves one layer into the project's folder (where ClipLoader reads the layers back): kind 1 an
 * audio layer, any other kind an overlay layer. A null layer deletes its file.
 */
public final class SaveLayerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final Object layer;
    public final int index;
    public final int kind;

    public SaveLayerTask(String name, Object layer, int index, Continuation continuation, int kind) {
        super(2, continuation);
        this.name = name;
        this.layer = layer;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveLayerTask(this.name, this.layer, this.index, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveLayerTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File projectDir = new File(ProjectStorage.projectsDir, this.name);
        if (this.kind == 1) {
            ProjectStorage.INSTANCE.saveAudioLayers(projectDir, (AudioLayer) this.layer, this.index);
        } else {
            ProjectStorage.INSTANCE.saveLayers(projectDir, (OverlayLayer) this.layer, this.index);
        }
        return Unit.INSTANCE;
    }
}
