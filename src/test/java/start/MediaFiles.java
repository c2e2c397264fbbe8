package start;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part1.objectdescriptors.AudioSpecificConfig;
import org.mp4parser.boxes.iso14496.part14.ESDescriptorBox;
import org.mp4parser.boxes.iso14496.part12.MediaHeaderBox;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.mp4parser.boxes.sampleentry.AudioSampleEntry;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.boxes.sampleentry.VisualSampleEntry;
import org.mp4parser.support.Matrix;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device's media framework (not rebuilt): Robolectric's media shadows read no
 * file, so when the app opens a file (by its path, its file Uri or its picked content Uri) with MediaExtractor or
 * MediaMetadataRetriever, the file is described to those shadows from its own MP4 headers, read
 * with isoparser, as the device's extractor would read them: each track's format for
 * MediaExtractor, the movie's metadata for MediaMetadataRetriever, and a decoder for each track's
 * format in MediaCodecList (with the device's H.264 and AAC encoders, which the export takes). An
 * audio file that is no MP4 (an MP3, a WAV) has its audio track read by the served FFmpeg
 * (AudioSamples.format), with the same metadata less the container's type. In a file that holds
 * neither (a text file, an image) a device finds no track, and setDataSource throws: the retriever's
 * IllegalArgumentException ("setDataSource failed"), the extractor's IOException. The shadows are registered for every test in
 * src/test/resources/robolectric.properties; {@link #describe(File, DataSource)} is the one entry.
 * The video track's samples the extractor reads out are the file's own (Extractor).
 */
public final class MediaFiles {
    private MediaFiles() {
    }

    /** Describes the file's tracks, metadata and decoders to the shadows under the source the app opened. */
    public static void describe(File file, DataSource source) {
        List<MediaFormat> tracks = tracks(file);
        long durationUs = 0;
        boolean video = false;
        for (MediaFormat format : tracks) {
            String mime = format.getString(MediaFormat.KEY_MIME);
            // An audio track's data is its decoded PCM (AudioSamples), which the host's codec copies out.
            ShadowMediaExtractor.addTrack(source, format, mime.startsWith("audio/") ? AudioSamples.pcm(file) : new byte[0]);
            addDecoder(format);
            durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
            if (mime.startsWith("video/") && !video) {
                video = true;
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(format.getInteger(MediaFormat.KEY_WIDTH)));
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(format.getInteger(MediaFormat.KEY_HEIGHT)));
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION,
                        String.valueOf(format.containsKey(MediaFormat.KEY_ROTATION) ? format.getInteger(MediaFormat.KEY_ROTATION) : 0));
            } else if (mime.startsWith("audio/")) {
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
            }
        }
        if (!tracks.isEmpty()) {
            addEncoders();
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf((durationUs + 500) / 1000));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS, String.valueOf(tracks.size()));
            if (mp4(file)) {
                ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, video ? "video/mp4" : "audio/mp4");
            }
        } else {
            ShadowMediaMetadataRetriever.addException(source, new IllegalArgumentException("setDataSource failed: status = 0x80000000"));
        }
    }

    /** The file's tracks as the device's extractor gives them, in the movie's order; another audio file's one; else none. */
    static List<MediaFormat> tracks(File file) {
        List<MediaFormat> out = new ArrayList<>();
        if (!mp4(file)) {
            // Another audio file (an MP3, a WAV): its audio track as FFmpeg reads it (AudioSamples).
            MediaFormat audio = AudioSamples.format(file);
            if (audio != null) {
                out.add(audio);
            }
            return out;
        }
        try (IsoFile iso = new IsoFile(file)) {
            MovieBox movie = iso.getMovieBox();
            for (TrackBox track : movie == null ? new ArrayList<TrackBox>() : movie.getBoxes(TrackBox.class)) {
                MediaHeaderBox header = track.getMediaBox().getMediaHeaderBox();
                long durationUs = header.getDuration() * 1_000_000L / header.getTimescale();
                long samples = track.getSampleTableBox().getSampleSizeBox().getSampleCount();
                SampleEntry entry = track.getSampleTableBox().getSampleDescriptionBox().getSampleEntry();
                String mime = mime(entry.getType());
                MediaFormat format;
                if (entry instanceof VisualSampleEntry && mime != null) {
                    VisualSampleEntry visual = (VisualSampleEntry) entry;
                    format = MediaFormat.createVideoFormat(mime, visual.getWidth(), visual.getHeight());
                    format.setInteger(MediaFormat.KEY_FRAME_RATE, durationUs == 0 ? 0 : (int) Math.round(samples * 1_000_000.0 / durationUs));
                    int rotation = rotation(track.getTrackHeaderBox().getMatrix());
                    if (rotation != 0) {
                        format.setInteger(MediaFormat.KEY_ROTATION, rotation);
                    }
                } else if (entry instanceof AudioSampleEntry && mime != null) {
                    AudioSampleEntry audio = (AudioSampleEntry) entry;
                    int rate = (int) audio.getSampleRate();
                    int channels = audio.getChannelCount();
                    // AAC's own configuration (esds) tells its rate and channels, as the device reads them.
                    List<ESDescriptorBox> esds = audio.getBoxes(ESDescriptorBox.class);
                    AudioSpecificConfig config = esds.isEmpty() ? null : esds.get(0).getEsDescriptor().getDecoderConfigDescriptor().getAudioSpecificInfo();
                    if (config != null && config.getChannelConfiguration() > 0) {
                        rate = config.getSamplingFrequency();
                        channels = config.getChannelConfiguration();
                    }
                    format = MediaFormat.createAudioFormat(mime, rate, channels);
                } else {
                    continue;
                }
                format.setLong(MediaFormat.KEY_DURATION, durationUs);
                out.add(format);
            }
        } catch (Exception broken) {
            // A movie the reader can't follow: the device's extractor gives no track either.
            out.clear();
        }
        return out;
    }

    /** Whether the file opens with an MP4's file type box, as the device's extractor sniffs it. */
    private static boolean mp4(File file) {
        byte[] head = new byte[8];
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            return in.read(head) == 8 && new String(head, 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("ftyp");
        } catch (java.io.IOException unreadable) {
            return false;
        }
    }

    /**
     * The video track's first presentation time as the device's extractor reads the sample table:
     * the earliest decoding time plus composition offset, less an edit list's start; 0 when unread.
     */
    public static long firstFrameUs(File file) {
        try (IsoFile iso = new IsoFile(file)) {
            for (TrackBox track : iso.getMovieBox().getBoxes(TrackBox.class)) {
                if (!(track.getSampleTableBox().getSampleDescriptionBox().getSampleEntry() instanceof VisualSampleEntry)) {
                    continue;
                }
                long timescale = track.getMediaBox().getMediaHeaderBox().getTimescale();
                List<Long> times = new ArrayList<>();
                long dts = 0;
                for (org.mp4parser.boxes.iso14496.part12.TimeToSampleBox.Entry entry : track.getSampleTableBox().getTimeToSampleBox().getEntries()) {
                    for (long n = 0; n < entry.getCount(); n++, dts += entry.getDelta()) {
                        times.add(dts);
                    }
                }
                org.mp4parser.boxes.iso14496.part12.CompositionTimeToSample ctts = track.getSampleTableBox().getCompositionTimeToSample();
                int sample = 0;
                long first = times.isEmpty() ? 0L : Long.MAX_VALUE;
                for (org.mp4parser.boxes.iso14496.part12.CompositionTimeToSample.Entry entry : ctts == null
                        ? new ArrayList<org.mp4parser.boxes.iso14496.part12.CompositionTimeToSample.Entry>() : ctts.getEntries()) {
                    for (int n = 0; n < entry.getCount() && sample < times.size(); n++, sample++) {
                        first = Math.min(first, times.get(sample) + entry.getOffset());
                    }
                }
                first = Math.min(first, sample < times.size() ? times.get(sample) : first);
                org.mp4parser.boxes.iso14496.part12.EditListBox edits = org.mp4parser.tools.Path.getPath((org.mp4parser.Container) track, "edts/elst");
                long edit = edits == null || edits.getEntries().isEmpty() ? 0L : Math.max(0L, edits.getEntries().get(0).getMediaTime());
                return (first - edit) * 1_000_000L / timescale;
            }
        } catch (Exception unread) {
            // No sample table to read: the frames keep their times from the start.
        }
        return 0L;
    }

    /** The MIME type the device gives a sample entry's format, or null for one it doesn't read. */
    private static String mime(String type) {
        switch (type) {
            case "avc1":
            case "avc3":
                return MediaFormat.MIMETYPE_VIDEO_AVC;
            case "hvc1":
            case "hev1":
                return MediaFormat.MIMETYPE_VIDEO_HEVC;
            case "mp4v":
                return MediaFormat.MIMETYPE_VIDEO_MPEG4;
            case "vp09":
                return MediaFormat.MIMETYPE_VIDEO_VP9;
            case "av01":
                return MediaFormat.MIMETYPE_VIDEO_AV1;
            case "mp4a":
                return MediaFormat.MIMETYPE_AUDIO_AAC;
            case "Opus":
                return MediaFormat.MIMETYPE_AUDIO_OPUS;
            case "ac-3":
                return MediaFormat.MIMETYPE_AUDIO_AC3;
            default:
                return null;
        }
    }

    /** The clockwise rotation of the track's display matrix, in degrees. */
    private static int rotation(Matrix matrix) {
        if (Matrix.ROTATE_90.equals(matrix)) {
            return 90;
        }
        if (Matrix.ROTATE_180.equals(matrix)) {
            return 180;
        }
        return Matrix.ROTATE_270.equals(matrix) ? 270 : 0;
    }

    /** A decoder for the format in MediaCodecList, unless one there takes it already. */
    private static void addDecoder(MediaFormat format) {
        if (new MediaCodecList(MediaCodecList.REGULAR_CODECS).findDecoderForFormat(format) != null) {
            return;
        }
        String mime = format.getString(MediaFormat.KEY_MIME);
        MediaCodecInfoBuilder.CodecCapabilitiesBuilder capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(format);
        if (mime.startsWith("video/")) {
            MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
            level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
            level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel52;
            capabilities.setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                    .setProfileLevels(mime.equals(MediaFormat.MIMETYPE_VIDEO_AVC) ? new MediaCodecInfo.CodecProfileLevel[]{level}
                            : new MediaCodecInfo.CodecProfileLevel[0]);
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.decoder." + mime)
                .setCapabilities(capabilities.build()).build());
        // MediaCodecList reads its codecs once; the next list reads them again.
        ReflectionHelpers.setStaticField(MediaCodecList.class, "sAllCodecInfos", null);
        ReflectionHelpers.setStaticField(MediaCodecList.class, "sRegularCodecInfos", null);
    }

    /** The device's H.264 (surface input) and AAC encoders in MediaCodecList, unless it holds them already. */
    private static void addEncoders() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                return;
            }
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.encoder.video/avc").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                        .setIsEncoder(true).setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build()).build());
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.encoder.audio/mp4a-latm").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48_000, 2)).setIsEncoder(true).build()).build());
        ReflectionHelpers.setStaticField(MediaCodecList.class, "sAllCodecInfos", null);
        ReflectionHelpers.setStaticField(MediaCodecList.class, "sRegularCodecInfos", null);
    }

    /** The file a path, a file Uri or a picked file's content Uri (PickerDocuments) names, when there is one. */
    private static File file(String source) {
        File file = source.startsWith("file:") || source.startsWith("content:") ? PickerDocuments.file(Uri.parse(source)) : new File(source);
        return file != null && file.isFile() ? file : null;
    }

    /**
     * MediaExtractor reads a file it is opened on, by path or Uri, from the file's headers; its video
     * track's samples are the file's encoded frames in presentation order (VideoFrames), each with its
     * time and sync flag, read, advanced and sought as the device's extractor does.
     */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        private List<VideoFrames.Frame> samples;
        /** The first frame's time in the file's sample table (the decoded frames count from the stream's start). */
        private long startUs;
        private int videoTrack = -1;
        private int selected = -1;
        private int next;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            super.setDataSource(path);
            File file = file(path);
            if (getTrackCount() == 0 && file != null) {
                describe(file, DataSource.toDataSource(path));
                super.setDataSource(path);
            }
            readVideo(file);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) {
            super.setDataSource(context, uri, headers);
            File file = file(uri.toString());
            if (getTrackCount() == 0 && file != null) {
                describe(file, DataSource.toDataSource(context, uri, headers));
                super.setDataSource(context, uri, headers);
            }
            readVideo(file);
        }

        private void readVideo(File file) {
            if (file != null && getTrackCount() == 0) {
                raise(new java.io.IOException("Failed to instantiate extractor."));
            }
            for (int i = 0; file != null && i < getTrackCount(); i++) {
                if (getTrackFormat(i).getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    videoTrack = i;
                    samples = VideoFrames.decode(file);
                    startUs = firstFrameUs(file);
                    return;
                }
            }
        }

        private boolean video() {
            return selected >= 0 && selected == videoTrack;
        }

        @Implementation
        @Override
        protected void selectTrack(int index) {
            super.selectTrack(index);
            selected = index;
            next = 0;
        }

        @Implementation
        @Override
        protected void unselectTrack(int index) {
            super.unselectTrack(index);
            if (selected == index) {
                selected = -1;
            }
        }

        @Implementation
        @Override
        protected int readSampleData(java.nio.ByteBuffer buffer, int offset) {
            if (!video()) {
                return super.readSampleData(buffer, offset);
            }
            if (next >= samples.size()) {
                return -1;
            }
            byte[] sample = samples.get(next).sample;
            int size = Math.min(sample.length, buffer.capacity() - offset);
            buffer.clear();
            buffer.position(offset);
            buffer.put(sample, 0, size);
            buffer.position(offset);
            buffer.limit(offset + size);
            return size;
        }

        @Implementation
        @Override
        protected boolean advance() {
            if (!video()) {
                return super.advance();
            }
            next++;
            return next < samples.size();
        }

        /** The current sample's time; -1 past the end. (Other tracks keep the host's 0.) */
        @Implementation
        protected long getSampleTime() {
            if (!video()) {
                return 0L;
            }
            return next < samples.size() ? samples.get(next).timeUs + startUs : -1L;
        }

        @Implementation
        protected int getSampleFlags() {
            return video() && next < samples.size() && samples.get(next).sync ? MediaExtractor.SAMPLE_FLAG_SYNC : 0;
        }

        /** Moves to the sync sample the mode names for the time (previous, next or closest). */
        @Implementation
        protected void seekTo(long timeUs, int mode) {
            if (!video()) {
                return;
            }
            int best = -1;
            for (int i = 0; i < samples.size(); i++) {
                long time = samples.get(i).timeUs + startUs;
                if (!samples.get(i).sync) {
                    continue;
                }
                if (mode == MediaExtractor.SEEK_TO_PREVIOUS_SYNC) {
                    if (time <= timeUs || best < 0) {
                        best = i;
                    }
                } else if (mode == MediaExtractor.SEEK_TO_NEXT_SYNC) {
                    if (time >= timeUs) {
                        best = i;
                        break;
                    }
                } else if (best < 0 || Math.abs(time - timeUs) < Math.abs(samples.get(best).timeUs + startUs - timeUs)) {
                    best = i;
                }
            }
            next = best < 0 ? samples.size() : best;
        }
    }

    /** Throws a checked exception that the device's method declares (MediaExtractor.setDataSource's IOException) from a shadow that can't. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** MediaMetadataRetriever reads a file it is opened on, by path or Uri, from the file's headers. */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            super.setDataSource(path);
            File file = file(path);
            if (extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) == null && file != null) {
                describe(file, DataSource.toDataSource(path));
                super.setDataSource(path);
            }
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) {
            super.setDataSource(context, uri);
            File file = file(uri.toString());
            if (extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) == null && file != null) {
                describe(file, DataSource.toDataSource(context, uri));
                super.setDataSource(context, uri);
            }
        }
    }
}
