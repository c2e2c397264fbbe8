package start;

import static org.bytedeco.ffmpeg.global.avcodec.av_packet_alloc;
import static org.bytedeco.ffmpeg.global.avcodec.av_packet_free;
import static org.bytedeco.ffmpeg.global.avcodec.av_packet_unref;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_alloc_context3;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_find_decoder;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_free_context;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_get_name;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_open2;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_parameters_to_context;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_receive_frame;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_send_packet;
import static org.bytedeco.ffmpeg.global.avformat.AV_DISPOSITION_ATTACHED_PIC;
import static org.bytedeco.ffmpeg.global.avformat.av_find_best_stream;
import static org.bytedeco.ffmpeg.global.avformat.av_read_frame;
import static org.bytedeco.ffmpeg.global.avformat.avformat_close_input;
import static org.bytedeco.ffmpeg.global.avformat.avformat_find_stream_info;
import static org.bytedeco.ffmpeg.global.avformat.avformat_open_input;
import static org.bytedeco.ffmpeg.global.avutil.AVMEDIA_TYPE_AUDIO;
import static org.bytedeco.ffmpeg.global.avutil.AVMEDIA_TYPE_VIDEO;
import static org.bytedeco.ffmpeg.global.avutil.AV_LOG_QUIET;
import static org.bytedeco.ffmpeg.global.avutil.AV_NOPTS_VALUE;
import static org.bytedeco.ffmpeg.global.avutil.AV_SAMPLE_FMT_FLTP;
import static org.bytedeco.ffmpeg.global.avutil.AV_SAMPLE_FMT_S16;
import static org.bytedeco.ffmpeg.global.avutil.av_frame_alloc;
import static org.bytedeco.ffmpeg.global.avutil.av_frame_free;
import static org.bytedeco.ffmpeg.global.avutil.av_log_set_level;

import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.bytedeco.ffmpeg.avcodec.AVCodec;
import org.bytedeco.ffmpeg.avcodec.AVCodecContext;
import org.bytedeco.ffmpeg.avcodec.AVPacket;
import org.bytedeco.ffmpeg.avformat.AVFormatContext;
import org.bytedeco.ffmpeg.avformat.AVStream;
import org.bytedeco.ffmpeg.avutil.AVFrame;
import org.bytedeco.javacpp.PointerPointer;

/**
 * The device's audio decoder for the media stand-in: decodes a file's audio track for real with the
 * served FFmpeg into 16-bit interleaved PCM, what a device's decoder puts out. MediaFiles gives it
 * to the extractor as the track's data, and the host's codec (Robolectric's, which copies its input
 * to its output) hands it to the app as the decoder's output. It also reads the format of an audio
 * file that holds no MP4 movie (an MP3, a WAV), as the device's extractor does.
 */
final class AudioSamples {
    private AudioSamples() {
    }

    /** The file's first audio track as 16-bit little-endian PCM, channels interleaved; empty without one. */
    static byte[] pcm(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        av_log_set_level(AV_LOG_QUIET);
        AVFormatContext format = new AVFormatContext(null);
        if (avformat_open_input(format, file.getAbsolutePath(), null, null) < 0) {
            return out.toByteArray();
        }
        try {
            avformat_find_stream_info(format, (PointerPointer) null);
            int index = av_find_best_stream(format, AVMEDIA_TYPE_AUDIO, -1, -1, (AVCodec) null, 0);
            if (index < 0) {
                return out.toByteArray();
            }
            AVCodec codec = avcodec_find_decoder(format.streams(index).codecpar().codec_id());
            AVCodecContext context = avcodec_alloc_context3(codec);
            avcodec_parameters_to_context(context, format.streams(index).codecpar());
            avcodec_open2(context, codec, (PointerPointer) null);
            AVPacket packet = av_packet_alloc();
            AVFrame frame = av_frame_alloc();
            while (av_read_frame(format, packet) >= 0) {
                if (packet.stream_index() == index) {
                    avcodec_send_packet(context, packet);
                    receive(context, frame, out);
                }
                av_packet_unref(packet);
            }
            avcodec_send_packet(context, null);
            receive(context, frame, out);
            av_frame_free(frame);
            av_packet_free(packet);
            avcodec_free_context(context);
        } finally {
            avformat_close_input(format);
        }
        return out.toByteArray();
    }

    /**
     * The audio track of a file that is no MP4 as the device's extractor gives it (mime, sample rate,
     * channels, duration), read with the served FFmpeg; null when FFmpeg reads no audio there of a
     * kind named below, or the file holds video (a movie or an image, not described here).
     */
    static MediaFormat format(File file) {
        av_log_set_level(AV_LOG_QUIET);
        AVFormatContext format = new AVFormatContext(null);
        if (avformat_open_input(format, file.getAbsolutePath(), null, null) < 0) {
            return null;
        }
        try {
            avformat_find_stream_info(format, (PointerPointer) null);
            for (int i = 0; i < format.nb_streams(); i++) {
                if (format.streams(i).codecpar().codec_type() == AVMEDIA_TYPE_VIDEO && (format.streams(i).disposition() & AV_DISPOSITION_ATTACHED_PIC) == 0) {
                    return null;
                }
            }
            int index = av_find_best_stream(format, AVMEDIA_TYPE_AUDIO, -1, -1, (AVCodec) null, 0);
            if (index < 0) {
                return null;
            }
            AVStream stream = format.streams(index);
            String mime;
            // The kinds pcm() decodes (to planar floats or 16-bit samples), under the device's mimes.
            switch (avcodec_get_name(stream.codecpar().codec_id()).getString()) {
                case "mp3":
                    mime = MediaFormat.MIMETYPE_AUDIO_MPEG;
                    break;
                case "pcm_s16le":
                    mime = MediaFormat.MIMETYPE_AUDIO_RAW;
                    break;
                case "aac":
                    mime = MediaFormat.MIMETYPE_AUDIO_AAC;
                    break;
                case "vorbis":
                    mime = MediaFormat.MIMETYPE_AUDIO_VORBIS;
                    break;
                case "opus":
                    mime = MediaFormat.MIMETYPE_AUDIO_OPUS;
                    break;
                default:
                    return null;
            }
            MediaFormat out = MediaFormat.createAudioFormat(mime, stream.codecpar().sample_rate(), stream.codecpar().ch_layout().nb_channels());
            out.setLong(MediaFormat.KEY_DURATION, stream.duration() != AV_NOPTS_VALUE
                    ? stream.duration() * 1_000_000L * stream.time_base().num() / stream.time_base().den() : Math.max(0L, format.duration()));
            return out;
        } finally {
            avformat_close_input(format);
        }
    }

    /** Each frame the decoder has ready (AAC and MP3 decode to planar floats, a WAV's PCM to 16-bit samples), as interleaved 16-bit samples. */
    private static void receive(AVCodecContext context, AVFrame frame, ByteArrayOutputStream out) {
        while (avcodec_receive_frame(context, frame) >= 0) {
            int channels = frame.ch_layout().nb_channels();
            int samples = frame.nb_samples();
            if (frame.format() == AV_SAMPLE_FMT_S16) {
                byte[] pcm = new byte[samples * channels * 2];
                frame.data(0).get(pcm);
                out.write(pcm, 0, pcm.length);
                continue;
            }
            if (frame.format() != AV_SAMPLE_FMT_FLTP) {
                continue;
            }
            FloatBuffer[] planes = new FloatBuffer[channels];
            for (int c = 0; c < channels; c++) {
                planes[c] = frame.data(c).capacity(samples * 4L).asByteBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
            }
            for (int i = 0; i < samples; i++) {
                for (int c = 0; c < channels; c++) {
                    int value = (int) Math.max(-32768, Math.min(32767, planes[c].get(i) * 32768f));
                    out.write(value & 0xFF);
                    out.write((value >> 8) & 0xFF);
                }
            }
        }
    }
}
