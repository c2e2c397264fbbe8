package androidx.compose.material3;

import android.media.MediaCodec;
import android.view.Surface;

import app.decoder.track.InputSurface;
import app.files.MatrixFactoryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import transcode.VideoProcessor;

/**
 * A merged Function3 class; kind 7 is the timeline's add-media button (PlayerControls.Timeline);
 * kind 5 the audio picker's choose-file item (ActionLambda kind 0's AudioTracksList);
 * kind 11 is the video encoder's setup between configure and start
 * (EncoderHelper.createCodec's configure): the processor takes the attempt's output size and draws
 * into the codec's input surface through an EGL surface made current on this thread.
 */
public final class v4_2 implements Function3 {
    public final Object captured;
    public final int kind;

    public v4_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object codec, Object width, Object height) {
        if (this.kind == 7) {
            // An AnimatedVisibility content (scope, composer, changed flags): the timeline's bottom
            // layer while no clip is selected (PlayerControls.Timeline), the add-media button.
            app.timeline.PlayerControls.AddButton(0, androidx.compose.ui.Modifier.Companion,
                    ((app.editor.screen.TimelineData) this.captured).editor, (androidx.compose.runtime.Composer) width);
            return Unit.INSTANCE;
        }
        if (this.kind == 5) {
            // The AudioTracksList's item over the document launcher (ActionLambda kind 0, scope,
            // composer, changed flags): the choose-file button (ComposeLambdaDispatcher kind 17),
            // which asks the system document picker for audio (MediaPickRequest variant 1).
            app.common.LauncherDelegate launcher = (app.common.LauncherDelegate) this.captured;
            w3_2.b(new app.paywall.MediaPickRequest(launcher, 1), androidx.compose.ui.Modifier.Companion, true, null, null, null, null, null,
                    new androidx.compose.runtime.internal.ComposableLambda(new app.anim.ComposeLambdaDispatcher(17), false, -1233367645),
                    (androidx.compose.runtime.Composer) width, 0, 0);
            return Unit.INSTANCE;
        }
        VideoProcessor processor = (VideoProcessor) this.captured;
        processor.setCurrentWidth(((Integer) width).intValue());
        processor.setCurrentHeight(((Integer) height).intValue());
        Surface surface = ((MediaCodec) codec).createInputSurface();
        processor.inputSurface = surface;
        processor.encoderEglSurface = new InputSurface(surface, MatrixFactoryKt.get());
        processor.encoderEglSurface.makeCurrent();
        return Unit.INSTANCE;
    }
}
