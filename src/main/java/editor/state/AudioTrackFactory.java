/*
 * Runs one of three no-argument actions for a PlaybackController, chosen by kind: kind 0 builds a
 * 48 kHz stereo AudioTrack and returns it or null, kind 1 deletes the player's selection, and any
 * other kind opens the selection for editing, both of these returning Unit. PresenterConfigurer
 * gives kinds 1 and 2 to the overlay delete and edit handles.
 */
package editor.state;

import android.media.AudioFormat;
import android.media.AudioTrack;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioTrackFactory implements Function0 {
    public final int kind;
    public final PlaybackController owner;

    public AudioTrackFactory(PlaybackController ownerVal, int index) {
        this.kind = index;
        this.owner = ownerVal;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Tries float, then 16-bit PCM, stereo at 48 kHz; yields null when neither works.
                PlaybackController localRef = this.owner;
                AudioTrack track = null;
                try {
                    int[] encodings = {4, 2};
                    int index;
                    for (index = 0; index < 2; index++) {
                        int encoding = encodings[index];
                        int minBufferSize = AudioTrack.getMinBufferSize(48000, 12, encoding);
                        // getMinBufferSize answers zero or below for a format the device rejects,
                        // so the first encoding with a positive size is used.
                        if (minBufferSize > 0) {
                            // The encoding value itself is stored in the owner's bufferSize field.
                            localRef.bufferSize = encoding;
                            // The buffer is twice the reported minimum, for example 15360 bytes
                            // for a minimum of 7680.
                            return new AudioTrack.Builder().setTransferMode(1).setBufferSizeInBytes(minBufferSize * 2).setAudioFormat(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(48000).setChannelMask(12).build()).build();
                        }
                    }
                    throw new IllegalStateException("No suitable AudioTrack found for encoding " + encodings);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                    return track;
                }
            case 1:
                PlaybackComponent host = this.owner.host;
                final TimelineController timelineController = host.getPlayer();
                timelineController.deleteSelected();
                break;
            default:
                PlaybackComponent hostComponent = this.owner.host;
                final TimelineController timelineController2 = hostComponent.getPlayer();
                timelineController2.editSelected(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
