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
import static org.bytedeco.ffmpeg.global.avutil.AVMEDIA_TYPE_VIDEO;
import static org.bytedeco.ffmpeg.global.avutil.AV_LOG_QUIET;
import static org.bytedeco.ffmpeg.global.avutil.AV_NOPTS_VALUE;
import static org.bytedeco.ffmpeg.global.avutil.AV_PICTURE_TYPE_I;
import static org.bytedeco.ffmpeg.global.avutil.AV_PIX_FMT_BGRA;
import static org.bytedeco.ffmpeg.global.avutil.av_frame_alloc;
import static org.bytedeco.ffmpeg.global.avutil.av_frame_free;
import static org.bytedeco.ffmpeg.global.avutil.av_log_set_level;
import static org.bytedeco.ffmpeg.global.swscale.SWS_BILINEAR;
import static org.bytedeco.ffmpeg.global.swscale.sws_freeContext;
import static org.bytedeco.ffmpeg.global.swscale.sws_getCachedContext;
import static org.bytedeco.ffmpeg.global.swscale.sws_scale;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bytedeco.ffmpeg.avcodec.AVCodec;
import org.bytedeco.ffmpeg.avcodec.AVCodecContext;
import org.bytedeco.ffmpeg.avcodec.AVPacket;
import org.bytedeco.ffmpeg.avformat.AVFormatContext;
import org.bytedeco.ffmpeg.avformat.AVStream;
import org.bytedeco.ffmpeg.avutil.AVFrame;
import org.bytedeco.ffmpeg.swscale.SwsContext;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.DoublePointer;
import org.bytedeco.javacpp.IntPointer;
import org.bytedeco.javacpp.PointerPointer;

/**
 * The device's video decoder for the media stand-in: decodes a file's video frames for real with
 * the served FFmpeg (org.bytedeco:ffmpeg) into ARGB pixels, once a file, and answers the frame at a
 * time as MediaMetadataRetriever.getFrameAtTime does with its option (the closest frame, or the
 * closest / previous / next sync frame). Each frame keeps the file's encoded sample it came from,
 * which the extractor stand-in (MediaFiles.Extractor) reads out in presentation order.
 */
public final class VideoFrames {
    /** One decoded frame: its time in microseconds (from the stream's start), whether it is a sync frame, its pixels, the file's sample it came from. */
    static final class Frame {
        final long timeUs;
        final boolean sync;
        final int width;
        final int height;
        final int[] argb;
        final byte[] sample;

        Frame(long timeUs, boolean sync, int width, int height, int[] argb, byte[] sample) {
            this.timeUs = timeUs;
            this.sync = sync;
            this.width = width;
            this.height = height;
            this.argb = argb;
            this.sample = sample;
        }
    }

    private static final Map<String, List<Frame>> DECODED = new HashMap<>();

    private VideoFrames() {
    }

    /** The frame of the file's video at timeUs for the retriever's option, or null (no video). */
    public static Bitmap frameAt(File file, long timeUs, int option) {
        Frame best = null;
        for (Frame frame : decode(file)) {
            boolean fits = option == MediaMetadataRetriever.OPTION_CLOSEST || frame.sync;
            if (option == MediaMetadataRetriever.OPTION_PREVIOUS_SYNC && frame.timeUs > timeUs
                    || option == MediaMetadataRetriever.OPTION_NEXT_SYNC && frame.timeUs < timeUs) {
                fits = fits && best == null;
            }
            if (fits && (best == null || Math.abs(frame.timeUs - timeUs) < Math.abs(best.timeUs - timeUs))) {
                best = frame;
            }
        }
        return best == null ? null : Bitmap.createBitmap(best.argb, best.width, best.height, Bitmap.Config.ARGB_8888);
    }

    static synchronized List<Frame> decode(File file) {
        String path = file.getAbsolutePath();
        List<Frame> frames = DECODED.get(path);
        if (frames == null) {
            frames = file.isFile() ? read(path) : new ArrayList<>();
            DECODED.put(path, frames);
        }
        return frames;
    }

    private static List<Frame> read(String path) {
        List<Frame> frames = new ArrayList<>();
        av_log_set_level(AV_LOG_QUIET);
        AVFormatContext format = new AVFormatContext(null);
        if (avformat_open_input(format, path, null, null) < 0) {
            return frames;
        }
        try {
            avformat_find_stream_info(format, (PointerPointer) null);
            int index = av_find_best_stream(format, AVMEDIA_TYPE_VIDEO, -1, -1, (AVCodec) null, 0);
            if (index < 0) {
                return frames;
            }
            AVStream stream = format.streams(index);
            AVCodec codec = avcodec_find_decoder(stream.codecpar().codec_id());
            AVCodecContext context = avcodec_alloc_context3(codec);
            avcodec_parameters_to_context(context, stream.codecpar());
            avcodec_open2(context, codec, (PointerPointer) null);
            AVPacket packet = av_packet_alloc();
            AVFrame frame = av_frame_alloc();
            SwsContext[] scaler = new SwsContext[1];
            // Each packet's encoded bytes by its presentation time: the sample the device's extractor reads.
            Map<Long, byte[]> samples = new HashMap<>();
            while (av_read_frame(format, packet) >= 0) {
                if (packet.stream_index() == index) {
                    byte[] bytes = new byte[packet.size()];
                    packet.data().get(bytes);
                    samples.put(packet.pts(), bytes);
                    avcodec_send_packet(context, packet);
                    receive(context, frame, stream, scaler, frames, samples);
                }
                av_packet_unref(packet);
            }
            avcodec_send_packet(context, null);
            receive(context, frame, stream, scaler, frames, samples);
            sws_freeContext(scaler[0]);
            av_frame_free(frame);
            av_packet_free(packet);
            avcodec_free_context(context);
        } finally {
            avformat_close_input(format);
        }
        return frames;
    }

    /** Takes each frame the decoder has ready, turned into ARGB pixels (BGRA bytes, little-endian). */
    private static void receive(AVCodecContext context, AVFrame frame, AVStream stream, SwsContext[] scaler, List<Frame> frames, Map<Long, byte[]> samples) {
        while (avcodec_receive_frame(context, frame) >= 0) {
            int width = frame.width();
            int height = frame.height();
            scaler[0] = sws_getCachedContext(scaler[0], width, height, frame.format(), width, height, AV_PIX_FMT_BGRA,
                    SWS_BILINEAR, null, null, (DoublePointer) null);
            // swscale's vector code writes each row in whole 16-pixel blocks: rows 64-byte aligned, read back at the width.
            int stride = (width * 4 + 63) & ~63;
            BytePointer pixels = new BytePointer((long) stride * height);
            sws_scale(scaler[0], frame.data(), frame.linesize(), 0, height, new PointerPointer<>(pixels, null, null, null),
                    new IntPointer(stride, 0, 0, 0));
            int[] argb = new int[width * height];
            ByteBuffer bytes = pixels.asByteBuffer().order(ByteOrder.LITTLE_ENDIAN);
            for (int y = 0; y < height; y++) {
                bytes.position(y * stride).asIntBuffer().get(argb, y * width, width);
            }
            pixels.close();
            long start = stream.start_time() == AV_NOPTS_VALUE ? 0L : stream.start_time();
            long timeUs = (frame.best_effort_timestamp() - start) * 1_000_000L * stream.time_base().num() / stream.time_base().den();
            frames.add(new Frame(timeUs, frame.pict_type() == AV_PICTURE_TYPE_I, width, height, argb,
                    samples.getOrDefault(frame.pts(), new byte[0])));
        }
    }
}
