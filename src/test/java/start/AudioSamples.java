package start;

import static org.bytedeco.ffmpeg.global.avcodec.av_packet_alloc;
import static org.bytedeco.ffmpeg.global.avcodec.av_packet_free;
import static org.bytedeco.ffmpeg.global.avcodec.av_packet_unref;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_alloc_context3;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_find_decoder;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_free_context;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_open2;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_parameters_to_context;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_receive_frame;
import static org.bytedeco.ffmpeg.global.avcodec.avcodec_send_packet;
import static org.bytedeco.ffmpeg.global.avformat.av_find_best_stream;
import static org.bytedeco.ffmpeg.global.avformat.av_read_frame;
import static org.bytedeco.ffmpeg.global.avformat.avformat_close_input;
import static org.bytedeco.ffmpeg.global.avformat.avformat_find_stream_info;
import static org.bytedeco.ffmpeg.global.avformat.avformat_open_input;
import static org.bytedeco.ffmpeg.global.avutil.AVMEDIA_TYPE_AUDIO;
import static org.bytedeco.ffmpeg.global.avutil.AV_LOG_QUIET;
import static org.bytedeco.ffmpeg.global.avutil.AV_SAMPLE_FMT_FLTP;
import static org.bytedeco.ffmpeg.global.avutil.av_frame_alloc;
import static org.bytedeco.ffmpeg.global.avutil.av_frame_free;
import static org.bytedeco.ffmpeg.global.avutil.av_log_set_level;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.bytedeco.ffmpeg.avcodec.AVCodec;
import org.bytedeco.ffmpeg.avcodec.AVCodecContext;
import org.bytedeco.ffmpeg.avcodec.AVPacket;
import org.bytedeco.ffmpeg.avformat.AVFormatContext;
import org.bytedeco.ffmpeg.avutil.AVFrame;
import org.bytedeco.javacpp.PointerPointer;

/**
 * The device's audio decoder for the media stand-in: decodes a file's audio track for real with the
 * served FFmpeg into 16-bit interleaved PCM, what a device's decoder puts out. MediaFiles gives it
 * to the extractor as the track's data, and the host's codec (Robolectric's, which copies its input
 * to its output) hands it to the app as the decoder's output.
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

    /** Each frame the decoder has ready (AAC decodes to planar floats), as interleaved 16-bit samples. */
    private static void receive(AVCodecContext context, AVFrame frame, ByteArrayOutputStream out) {
        while (avcodec_receive_frame(context, frame) >= 0) {
            if (frame.format() != AV_SAMPLE_FMT_FLTP) {
                continue;
            }
            int channels = frame.ch_layout().nb_channels();
            int samples = frame.nb_samples();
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
