package com.lanvavia.processing.encoder;

import static org.junit.Assert.assertEquals;

import android.media.MediaCodec;
import android.media.MediaFormat;

import app.decoder.track.MuxerWrapper;
import app.timeline2.TimelineState;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The export's AAC encoder is made from the host's encoders of that type, leaving out the codecs
 * that already failed in this session, so a retry moves on to the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioEncoderTest {
    private static void addAacEncoder(String name) {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48_000, 2))
                        .setIsEncoder(true).build()).build());
    }

    @Test
    public void aRetryLeavesOutTheCodecsThatFailed() throws Exception {
        addAacEncoder("first.aac.encoder");
        addAacEncoder("second.aac.encoder");
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "audio.mp4");
        AudioEncoder encoder = new AudioEncoder(new TimelineState(), new MuxerWrapper(out.getAbsolutePath(), true), progress -> Unit.INSTANCE);

        MediaCodec first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> encoder.createEncoder(continuation));
        assertEquals("first.aac.encoder", first.getName());
        first.release();

        encoder.getFailedCodecs().add("first.aac.encoder");
        MediaCodec second = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> encoder.createEncoder(continuation));
        assertEquals("second.aac.encoder", second.getName());
        second.release();
    }
}
