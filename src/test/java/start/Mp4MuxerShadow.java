package start;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.mp4parser.boxes.sampleentry.AudioSampleEntry;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.boxes.sampleentry.VisualSampleEntry;
import org.mp4parser.muxer.AbstractTrack;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.SampleImpl;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMuxer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device's MP4 muxer (MediaMuxer's native writer, not rebuilt): Robolectric's
 * ShadowMediaMuxer writes the raw sample bytes one after another, so this shadow keeps each track
 * the app adds (its format's MIME type, picture size, sample rate and channels) and each sample it
 * writes (bytes, presentation time, key-frame flag), and on stop writes them as an ISO-BMFF movie
 * with mp4parser into the file the muxer was opened on: one track per added track, each sample
 * lasting until the next one's presentation time (the last as long as the one before it), in
 * microseconds. A codec-config buffer is not a sample; the codec-specific boxes (avcC, esds) are
 * not written. Registered for every test in src/test/resources/robolectric.properties.
 */
@Implements(MediaMuxer.class)
public class Mp4MuxerShadow extends ShadowMediaMuxer {
    private static final Map<Long, List<MuxedTrack>> movies = new ConcurrentHashMap<>();

    @Implementation
    protected static int nativeAddTrack(long nativeObject, String[] keys, Object[] values) {
        int index = ShadowMediaMuxer.nativeAddTrack(nativeObject, keys, values);
        Map<String, Object> format = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            format.put(keys[i], values[i]);
        }
        List<MuxedTrack> tracks = movies.computeIfAbsent(nativeObject, key -> Collections.synchronizedList(new ArrayList<>()));
        tracks.add(new MuxedTrack(format));
        return index;
    }

    @Implementation
    protected static void nativeWriteSampleData(long nativeObject, int trackIndex, ByteBuffer byteBuf, int offset, int size,
            long presentationTimeUs, int flags) {
        if ((flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            return;
        }
        ByteBuffer bytes = ByteBuffer.allocate(size);
        ByteBuffer source = byteBuf.duplicate();
        source.limit(offset + size).position(offset);
        bytes.put(source).flip();
        movies.get(nativeObject).get(trackIndex).add(bytes, presentationTimeUs, (flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0);
    }

    @Implementation
    protected static void nativeStop(long nativeObject) {
        Map<Long, FileOutputStream> streams = ReflectionHelpers.getStaticField(ShadowMediaMuxer.class, "outputStreams");
        List<MuxedTrack> tracks = movies.remove(nativeObject);
        Movie movie = new Movie();
        for (MuxedTrack track : tracks == null ? new ArrayList<MuxedTrack>() : tracks) {
            movie.addTrack(track);
        }
        try {
            new DefaultMp4Builder().build(movie).writeContainer(streams.get(nativeObject).getChannel());
        } catch (IOException e) {
            throw new IllegalStateException("Failed to write the movie", e);
        }
        ShadowMediaMuxer.nativeStop(nativeObject);
    }

    /** One added track: its format and the samples written into it, in the order written. */
    private static final class MuxedTrack extends AbstractTrack {
        private final SampleEntry entry;
        private final List<Sample> samples = new ArrayList<>();
        private final List<Long> timesUs = new ArrayList<>();
        private final List<Long> syncSamples = new ArrayList<>();
        private final TrackMetaData metaData = new TrackMetaData();

        MuxedTrack(Map<String, Object> format) {
            super(String.valueOf(format.get(MediaFormat.KEY_MIME)));
            String mime = getName();
            if (mime.startsWith("video/")) {
                VisualSampleEntry visual = new VisualSampleEntry(sampleEntryType(mime));
                visual.setWidth((Integer) format.get(MediaFormat.KEY_WIDTH));
                visual.setHeight((Integer) format.get(MediaFormat.KEY_HEIGHT));
                metaData.setWidth(visual.getWidth());
                metaData.setHeight(visual.getHeight());
                entry = visual;
            } else {
                AudioSampleEntry audio = new AudioSampleEntry(sampleEntryType(mime));
                audio.setSampleRate((Integer) format.get(MediaFormat.KEY_SAMPLE_RATE));
                audio.setChannelCount((Integer) format.get(MediaFormat.KEY_CHANNEL_COUNT));
                audio.setSampleSize(16);
                metaData.setVolume(1f);
                entry = audio;
            }
            entry.setDataReferenceIndex(1);
            metaData.setTimescale(1_000_000L);
        }

        synchronized void add(ByteBuffer bytes, long presentationTimeUs, boolean keyFrame) {
            samples.add(new SampleImpl(bytes, entry));
            timesUs.add(presentationTimeUs);
            if (keyFrame) {
                syncSamples.add((long) samples.size());
            }
        }

        /** The sample entry's four-character type for a MIME type, as the device's writer names it. */
        private static String sampleEntryType(String mime) {
            switch (mime) {
                case MediaFormat.MIMETYPE_VIDEO_AVC:
                    return "avc1";
                case MediaFormat.MIMETYPE_VIDEO_HEVC:
                    return "hvc1";
                case MediaFormat.MIMETYPE_VIDEO_MPEG4:
                    return "mp4v";
                case MediaFormat.MIMETYPE_AUDIO_AAC:
                    return "mp4a";
                default:
                    throw new IllegalArgumentException("Unsupported mime " + mime);
            }
        }

        @Override
        public List<SampleEntry> getSampleEntries() {
            return Collections.singletonList(entry);
        }

        @Override
        public long[] getSampleDurations() {
            long[] durations = new long[timesUs.size()];
            for (int i = 0; i + 1 < durations.length; i++) {
                durations[i] = timesUs.get(i + 1) - timesUs.get(i);
            }
            if (durations.length > 1) {
                durations[durations.length - 1] = durations[durations.length - 2];
            }
            return durations;
        }

        @Override
        public long[] getSyncSamples() {
            if (!getHandler().equals("vide")) {
                return null;
            }
            long[] sync = new long[syncSamples.size()];
            for (int i = 0; i < sync.length; i++) {
                sync[i] = syncSamples.get(i);
            }
            return sync;
        }

        @Override
        public TrackMetaData getTrackMetaData() {
            return metaData;
        }

        @Override
        public String getHandler() {
            return getName().startsWith("video/") ? "vide" : "soun";
        }

        @Override
        public List<Sample> getSamples() {
            return samples;
        }

        @Override
        public void close() {
        }
    }
}
