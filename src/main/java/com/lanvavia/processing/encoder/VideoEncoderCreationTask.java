/*
 * Runs as a coroutine body that sets up the video output path on the shared VideoProcessor.
 * Without a muxer it builds an offscreen SurfaceTexture, wraps it in a Surface and an
 * InputSurface, stores all three on the processor and returns null. With a muxer it describes an
 * H.264 surface-input format from the processor's size and rate settings and passes it to
 * EncoderHelper.createCodec along with the processor's codec config and two objects built around
 * the processor. It returns the codec, or throws EncoderCreation if none is produced.
 */
package com.lanvavia.processing.encoder;

import kotlin.ResultKt;
import kotlin.Unit;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.compose.material3.v4_2;

import app.decoder.track.EncoderHelper;
import app.decoder.track.InputSurface;
import app.dispatch.MultiTaskLambda;
import app.files.MatrixFactoryKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import transcode.VideoProcessor;

/**
 * Coroutine body that prepares video output for state. It returns the configured MediaCodec, or
 * null when no muxer is set.
 */
public final class VideoEncoderCreationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared processor: invokeSuspend reads its size and encoder settings and writes its surface
     * fields.
     */
    public final VideoProcessor state;

    public VideoEncoderCreationTask(VideoProcessor videoProcessor, Continuation continuation) {
        super(2, continuation);
        state = videoProcessor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance bound to the same processor; the incoming
        // value is ignored.
        return new VideoEncoderCreationTask(state, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates the instance for this continuation and runs its body at once, with Unit as the
        // resume value.
        return ((VideoEncoderCreationTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension points,
        // so it finishes in this single call.
        ResultKt.throwOnFailure(obj);
        VideoProcessor state = this.state;
        int height = state.height;
        int width = state.width;
        if (state.getMuxer() == null) {
            // Without a muxer no codec is created; frames go to a SurfaceTexture
            state.surfaceTexture = new SurfaceTexture(false);
            // Sizes the texture's buffers to the processor's width and height, so producers that
            // set no size of their own render at that size.
            state.surfaceTexture.setDefaultBufferSize(width, height);
            Surface surface = state.inputSurface = new Surface(state.surfaceTexture);
            state.encoderEglSurface = new InputSurface(surface, MatrixFactoryKt.get());
            state.encoderEglSurface.makeCurrent();
            return null;
        }
        MediaFormat mediaFormatCreateVideoFormat = MediaFormat.createVideoFormat("video/avc", width, height);
        // COLOR_FormatSurface tells the codec that its input comes from a Surface rather than from
        // filled byte buffers.
        mediaFormatCreateVideoFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        mediaFormatCreateVideoFormat.setInteger("bitrate", state.bitRate);
        mediaFormatCreateVideoFormat.setInteger("frame-rate", state.frameRate);
        // Set as a float, which MediaFormat allows for this key; the value is the number of
        // seconds between key frames.
        mediaFormatCreateVideoFormat.setFloat("i-frame-interval", state.iFrameInterval);
        // Width and height are read again from the processor, so the codec gets the same size as
        // the format built above.
        int encoderWidth = state.width;
        int encoderHeight = state.height;
        java.util.LinkedHashSet encoderConfig = state.codecConfig;
        v4_2 outputLambda = new v4_2(state, 11);
        MultiTaskLambda multiTaskLambda = new MultiTaskLambda(state, 23);
        MediaCodec mediaCodecCreateCodec = EncoderHelper.createCodec(mediaFormatCreateVideoFormat, encoderWidth, encoderHeight, encoderConfig, outputLambda, multiTaskLambda);
        // A null codec means creation failed, and the failure is reported as a checked
        // EncoderCreation.
        if (mediaCodecCreateCodec == null) {
            throw sneakyThrow(new EncoderException.EncoderCreation("Video encoder creation failed"));
        }
        return mediaCodecCreateCodec;
    }

    // Throws a checked exception from a method that cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked, and at the call site T is inferred as
        // RuntimeException, so the checked exception passes through undeclared; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
