/*
 * Suspending block over a ProjectTimelineTranscoder. invoke builds a fresh copy through create and
 * runs invokeSuspend on it with Unit, so each call starts from clean state. invokeSuspend first
 * rethrows a failed result and then works on the transcoder's fields directly.
 */
package transcode;

import ads.rewarded.ProviderFactory;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.decoder.track.InputSurface;
import app.render.ShaderProgram;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * Index 0 creates the shader program of the transcoder, any other index releases its surfaces and GL resources.
 */
public final class SurfaceReleaseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    /**
     * The task writes shaderProgram on this transcoder and releases the other resources it holds.
     */
    public final ProjectTimelineTranscoder transcoder;

    public SurfaceReleaseTask(ProjectTimelineTranscoder transcoder, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.transcoder = transcoder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (index) {
            case 0:
                return new SurfaceReleaseTask(transcoder, continuation, 0);
            default:
                // Any index other than 0 becomes 1 here. Index 1 takes the same release branch in
                // invokeSuspend as the original index.
                return new SurfaceReleaseTask(transcoder, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int index = this.index;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (index) {
            case 0:
                // A new instance is made even though this one could run, so the object the caller
                // holds is never advanced. Both branches are identical.
                return ((SurfaceReleaseTask) create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SurfaceReleaseTask) create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.index;
        ProjectTimelineTranscoder transcoder = this.transcoder;
        switch (index) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The value of the assignment, the new program, is this branch's result. The
                // release branch returns Unit or null instead.
                return transcoder.shaderProgram = new ShaderProgram(new ProviderFactory(28));
            default:
                {
                    // A failed result is rethrown here, before anything is released.
                    ResultKt.throwOnFailure(result);
                    Surface textureSurface = transcoder.textureSurface;
                    if (textureSurface != null) {
                        textureSurface.release();
                    }
                    SurfaceTexture surfaceTexture = transcoder.surfaceTexture;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    Surface encoderSurface = transcoder.encoderSurface;
                    if (encoderSurface != null) {
                        encoderSurface.release();
                    }
                    InputSurface inputSurface = transcoder.inputSurface;
                    if (inputSurface != null) {
                        inputSurface.release();
                    }
                    // renderContext has no null check, so it must be set before this branch runs.
                    // The shader program is released last, after the context.
                    transcoder.renderContext.release();
                    ShaderProgram shaderProgram = transcoder.shaderProgram;
                    Unit unit;
                    if (shaderProgram != null) {
                        shaderProgram.release();
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // Unit when a shader program existed and was released, null when there was
                    // none.
                    return unit;
                }
        }
    }
}
