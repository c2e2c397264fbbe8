/*
 * Picks, configures and starts a video encoder for a given format, retrying with progressively
 * looser settings. createCodec walks the platform's encoders for the MIME type, skipping names in
 * the filter set. For each one it fits the size to the codec's limits with findSupportedSize and
 * clamps frame rate and bitrate to the codec's ranges. It then tries an ordered list of format
 * variants and returns the first codec that configures and starts. Each failed attempt is reported
 * to analytics and Crashlytics, and its codec is released. The other static helpers build formats,
 * read MediaFormat keys without throwing, align sizes and label bitrate modes.
 */
package app.decoder.track;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Range;
import android.util.SizeF;

import x6.CodecInfos;
import app.core.CrashLogger;
import app.events.EventHolder;
import app.root.Tracker;

import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanvavia.editor.dto.Resolution;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract and holding only static members, so it serves as a namespace of helpers.
 */
public abstract  class EncoderHelper {

    public static final float[] ZERO_PAIR = {0f, 0f};

    
    /**
     * Returns a size the codec reports as supported, as near the requested one as its limits
     * allow. Without capabilities it only clears the lowest bit of each dimension, so 1921x1081
     * becomes 1920x1080.
     */
    public static Size2 findSupportedSize(int width, int height, MediaCodecInfo.VideoCapabilities caps) {
        if (caps == null) {
            int w = width & ~1;
            int h = height & ~1;
            return new Size2(w, h);
        }

        Range wRange = caps.getSupportedWidths();
        Integer minW = (Integer) wRange.getLower();
        Integer maxW = (Integer) wRange.getUpper();
        Range hRange = caps.getSupportedHeights();
        Integer minH = (Integer) hRange.getLower();
        Integer maxH = (Integer) hRange.getUpper();
        // Alignment is never below 2, so every aligned candidate stays even even when the codec
        // reports 1.
        int wAlign = Math.max(2, caps.getWidthAlignment());
        int hAlign = Math.max(2, caps.getHeightAlignment());
        double aspect = (double) width / (double) height;
        // s1 only shrinks, never enlarges, to fit both maxima: 4000x3000 against a 3840x2160 limit
        // gives min(1, 0.96, 0.72) = 0.72 and a base of 2880x2160.
        double s1 = Math.min(1.0, Math.min((double) maxW / (double) width, (double) maxH / (double) height));
        double baseW = width * s1;
        double baseH = height * s1;
        double min = (double) minW / baseW;
        // scale enlarges the base just enough to reach both minimum dimensions and never shrinks
        // it.
        double scale = Math.max(1.0, Math.max(min, (double) minH / baseH));
        int targetW = MathKt.roundToInt(baseW * scale);
        int targetH = MathKt.roundToInt(baseH * scale);
        // Every combination of rounding the target size down or up to the alignment
        Pair[] candidates = new Pair[4];
        Integer value = alignDown(targetW, wAlign);
        candidates[0] = new Pair(value, alignDown(targetH, hAlign));
        value = alignUp(targetW, wAlign);
        candidates[1] = new Pair(value, alignDown(targetH, hAlign));
        value = alignDown(targetW, wAlign);
        candidates[2] = new Pair(value, alignUp(targetH, hAlign));
        value = alignUp(targetW, wAlign);
        candidates[3] = new Pair(value, alignUp(targetH, hAlign));
        ArrayList pairList = new ArrayList(4);
        // Clamping into the supported ranges can make candidates equal. distinct drops the repeats
        // but keeps their order, so the first supported one wins in the order down-down, up-down,
        // down-up, up-up.
        for (Pair size : candidates) {
            int widthVal = ((Number) size.getFirst()).intValue();
            int heightVal = ((Number) size.getSecond()).intValue();
            int correctWidth = Math.min(Math.max(widthVal, minW), maxW);
            int correctHeight = Math.min(Math.max(heightVal, minH), maxH);
            pairList.add(new Pair(correctWidth, correctHeight));
        }
        Iterator iterator = CollectionsKt.distinct(pairList).iterator();
        while (iterator.hasNext()) {
            Pair size = (Pair) iterator.next();
            int widthVal = ((Number) size.getFirst()).intValue();
            int heightVal = ((Number) size.getSecond()).intValue();
            if (caps.isSizeSupported(widthVal, heightVal)) {
                return new Size2(widthVal, heightVal);
            }
        }
        // Step the width down keeping the aspect ratio until the codec accepts the size
        int alignedMax = alignDown(Math.min(targetW, maxW), wAlign);
        int w = alignedMax;
        // The search ends once w drops below the minimum width.
        while (w >= minW) {
            // Height follows from the original aspect ratio, not the scaled target, and is then
            // aligned and clamped; w=1920 with a 16:9 aspect gives 1080.
            int h = alignDown(MathKt.roundToInt(w / aspect), hAlign);
            h = Math.min(Math.max(h, minH), maxH);
            if (caps.isSizeSupported(w, h)) {
                return new Size2(w, h);
            }
            w -= wAlign;
        }
        // When no width works, the aligned minimum size is returned without a check by
        // isSizeSupported.
        int fallbackW = alignUp(minW, wAlign);
        int fallbackH = alignUp(minH, hAlign);
        return new Size2(fallbackW, fallbackH);
    }

    
    /**
     * Rounds up to the next multiple of align; an alignment of 1 or less leaves the value
     * unchanged. alignUp(1081, 16) = 1088.
     */
    public static final int alignUp(int value, int align) {
        if (align <= 1) return value;
        return ((value + align - 1) / align) * align;
    }

    
    /**
     * Rounds down through integer division: alignDown(1081, 16) = 1072.
     */
    public static final int alignDown(int value, int align) {
        if (align <= 1) return value;
        return (value / align) * align;
    }

    
    /**
     * Maps the MediaCodec bitrate-mode constants to a label for logs: 0 is CQ, 1 is VBR and 2 is
     * CBR. Null or any other value gives unknown.
     */
    public static String bitrateModeName(Integer mode) {
        if (mode == null || mode != 2) {
            if (mode == null || mode != 1) {
                if (mode == null || mode != 0) {
                    return "unknown";
                }
                return "CQ";
            }
            return "VBR";
        }
        return "CBR";
    }

    
    /**
     * Builds a new encoder format from the MIME type and output size. Bitrate, frame rate and
     * bitrate mode each come from the override when it is non-null, otherwise from the matching
     * target value, and a key is written only for a non-null result. Color format, range, standard
     * and transfer are copied from srcFormat when present and readable. Profile and level are
     * copied the same way unless stripProfileLevel is true.
     */
    public static MediaFormat createMediaFormat(Integer fpsOverride, Integer bitrateOverride, Float gopSecOverride,
                                                String mime, Integer targetBitrate, Integer fps, Integer bitrateMode, MediaFormat srcFormat, Size2 outSize,
                                                boolean stripProfileLevel, Integer bitrateModeOverride, Integer fpsArg, Integer bitrateArg, int mask) {
        // Bits of the mask mark arguments left at their default value
        bitrateModeOverride = (mask & 1024) != 0 ? (Integer) null : bitrateModeOverride;
        // With bit 2048 clear, fpsArg replaces fpsOverride, and bit 4096 does the same for
        // bitrateArg; with bit 1024 set, the bitrate-mode override is discarded.
        fpsOverride = (mask & 2048) == 0 ? fpsArg : fpsOverride;
        bitrateOverride = (mask & 4096) == 0 ? bitrateArg : bitrateOverride;
        MediaFormat format = new MediaFormat();
        format.setString("mime", mime);
        format.setInteger("width", outSize.width);
        format.setInteger("height", outSize.height);
        Integer bitrateOverrideInt = (bitrateOverride != null ? bitrateOverride : targetBitrate);
        if (bitrateOverrideInt != null) {
            format.setInteger("bitrate", (int) bitrateOverrideInt);
        }
        Integer fpsOverrideInt = (fpsOverride != null) ? fpsOverride : fps;
        if (fpsOverrideInt != null) {
            format.setInteger("frame-rate", (int) fpsOverrideInt);
        }
        // The key-frame interval has no fallback: without an override the key is left out.
        if (gopSecOverride != null) {
            format.setFloat("i-frame-interval", (float) gopSecOverride);
        }
        Integer bitrateModeVal = (bitrateModeOverride != null) ? bitrateModeOverride : bitrateMode;
        if (bitrateModeVal != null) {
            format.setInteger("bitrate-mode", (int) bitrateModeVal);
        }

        Integer it = getIntegerOrNull(srcFormat, "color-format");
        if (it != null) {
            format.setInteger("color-format", (int) it);
        }

        it = getIntegerOrNull(srcFormat, "color-range");
        if (it != null) {
            format.setInteger("color-range", (int) it);
        }

        it = getIntegerOrNull(srcFormat, "color-standard");
        if (it != null) {
            format.setInteger("color-standard", (int) it);
        }

        it = getIntegerOrNull(srcFormat, "color-transfer");
        if (it != null) {
            format.setInteger("color-transfer", (int) it);
        }
        if (!stripProfileLevel) {
            Integer it3 = getIntegerOrNull(srcFormat, "profile");
            if (it3 != null) {
                format.setInteger("profile", (int) it3);
            }

            if ((it3 = getIntegerOrNull(srcFormat, "level")) != null) {
                format.setInteger("level", (int) it3);
            }
        }
        return format;
    }

    
    /**
     * Returns null when the key is absent or reading it throws, for example when the value was
     * stored as another type. Any Throwable is wrapped as a Kotlin Result failure, which then maps
     * to null.
     */
    public static Integer getIntegerOrNull(MediaFormat format, String key) {
        Object result;
        try {
            result = format.containsKey(key) ? format.getInteger(key) : null;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return result instanceof Failure ? null : (Integer) result;
    }

    
    /**
     * Gives the same result as getIntegerOrNull, but the key check goes through containsKeySafe,
     * so getInteger runs only for a key reported present.
     */
    public static final Integer getIntegerIfContained(MediaFormat format, String key) {
        if (containsKeySafe(format, key)) {
            Object result;
            try {
                result = format.getInteger(key);
            } catch (Throwable t) {
                result = ResultKt.createFailure(t);
            }
            return result instanceof Failure ? null : (Integer) result;
        }
        return null;
    }

    
    /**
     * From API 29 the platform flag decides. Before that, a codec counts as software only when its
     * name starts with OMX.google, ignoring case. If anything throws, the codec is reported as
     * hardware.
     */
    public static boolean isHardwareAccelerated(MediaCodecInfo info) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                return info.isHardwareAccelerated();
            }
            String codecName = info.getName();
            boolean startsWithGoogle = StringsKt.startsWith(codecName, "OMX.google", true);
            return !startsWithGoogle;
        } catch (Throwable e) {
            return true;
        }
    }

    
    /**
     * Writes one Crashlytics log line naming the kind, codec and MIME type before recording the
     * exception, so that line accompanies the non-fatal report.
     */
    public static void logEncoderFailure(Exception e, String kind, MediaCodecInfo codecInfo, String mime) {
        FirebaseCrashlytics fc = CrashLogger.crashlytics();
        StringBuilder message = (new StringBuilder())
                .append("EncoderProvider: ")
                .append(kind)
                .append(" encoder creation failed | codec=");
        String codecName = codecInfo.getName();
        fc.log(
                message
                        .append(codecName)
                        .append(" mime=")
                        .append(mime)
                        .toString());
        CrashLogger.crashlytics().recordException((Throwable) e);
    }

    
    /**
     * Returns a configured, started encoder that the caller then owns, or null when every codec
     * and every attempt fails; the format must hold a MIME type. configure receives the codec and
     * the attempt's output width and height. onFailure runs once for each failed attempt.
     */
    public static MediaCodec createCodec(MediaFormat format, int width, int height, LinkedHashSet filterCodecs, Function3 configure, Function0 onFailure) {
        String mime = format.getString("mime");
        if (mime == null) {
            throw new IllegalArgumentException("Mime type not found");
        }
        // Candidates are the supported encoders for the MIME type minus any whose name is in
        // filterCodecs, ordered by CodecComparator.
        ImmutableList encoders = CodecInfos.getSupportedEncoders(mime);
        ArrayList usedEncoders = new ArrayList<>();
        int encoderCount = encoders.size();
        int encoderIndex = 0;
        while (encoderIndex < encoderCount) {
            Object encoder = encoders.get(encoderIndex);
            encoderIndex++;
            if (!filterCodecs.contains(((MediaCodecInfo) encoder).getName())) {
                usedEncoders.add(encoder);
            }
        }
        List queue = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(usedEncoders, new CodecComparator(mime, 1)));
        // Either dimension at 3840 or 2160 or above adds a sixth, downscaled attempt.
        boolean highResolution = width >= 3840 || height >= 2160;
        while (!queue.isEmpty()) {
            MediaCodecInfo codecInfo = (MediaCodecInfo) queue.remove(0);
            Object capsResult;
            try {
                capsResult = codecInfo.getCapabilitiesForType(mime);
            } catch (Throwable t) {
                capsResult = ResultKt.createFailure(t);
            }
            // A codec whose capabilities can't be read gets null caps, so findSupportedSize only
            // evens the size and frame rate and bitrate go unclamped.
            if (capsResult instanceof Failure) {
                capsResult = null;
            }
            MediaCodecInfo.CodecCapabilities caps = (MediaCodecInfo.CodecCapabilities) capsResult;
            MediaCodecInfo.VideoCapabilities videoCaps;
            if (caps != null) {
                videoCaps = caps.getVideoCapabilities();
            } else {
                videoCaps = null;
            }
            Size2 size = findSupportedSize(width, height, videoCaps);
            Integer srcFps = getIntegerOrNull(format, "frame-rate");
            Integer srcBitrate = getIntegerOrNull(format, "bitrate");
            Integer srcMode = getIntegerOrNull(format, "bitrate-mode");
            Object gopResult;
            try {
                // The interval may be stored as a float or an integer. A ClassCastException from
                // getFloat leads to an integer read, and any other failure gives null.
                if (format.containsKey("i-frame-interval")) {
                    try {
                        gopResult = format.getFloat("i-frame-interval");
                    } catch (ClassCastException cce) {
                        gopResult = (float) format.getInteger("i-frame-interval");
                    }
                } else {
                    gopResult = null;
                }
            } catch (Throwable t) {
                gopResult = ResultKt.createFailure(t);
            }
            if (gopResult instanceof Failure) {
                gopResult = null;
            }
            Float gopSec = (Float) gopResult;

            // Clamp frame rate and bitrate to the ranges the codec supports
            Integer fps;
            if (srcFps != null) {
                int fpsValue = srcFps;
                Range<Integer> frameRates;
                if (videoCaps != null) {
                    frameRates = videoCaps.getSupportedFrameRates();
                } else {
                    frameRates = null;
                }
                if (frameRates != null) {
                    // For example, 120 fps against a supported range of 1 to 60 becomes 60, and a
                    // rate below the lower bound is raised to it.
                    int max = Math.max(fpsValue, frameRates.getLower());
                    fps = Math.min(max, frameRates.getUpper());
                } else {
                    fps = srcFps;
                }
            } else {
                fps = null;
            }
            Integer bitrate;
            if (srcBitrate != null) {
                int bitrateValue = srcBitrate;
                Range<Integer> bitrateRange;
                if (videoCaps != null) {
                    bitrateRange = videoCaps.getBitrateRange();
                } else {
                    bitrateRange = null;
                }
                if (bitrateRange != null) {
                    int max = Math.max(bitrateValue, bitrateRange.getLower());
                    bitrate = Math.min(max, bitrateRange.getUpper());
                } else {
                    bitrate = srcBitrate;
                }
            } else {
                bitrate = null;
            }
            String modeName = bitrateModeName(srcMode);

            // Attempts run in list order. AttemptMeta holds the values reported to analytics, and
            // the invoker builds the MediaFormat only when the attempt runs.
            ArrayList attempts = new ArrayList<>();
            AttemptMeta baselineMeta = new AttemptMeta(fps, bitrate, modeName, gopSec, "aligned size & clamped caps");
            FlagAttemptInvoker baselineInvoker = new FlagAttemptInvoker(size, fps, bitrate, gopSec, mime, srcBitrate, srcFps, srcMode, format, 0);
            attempts.add(new VideoAttempt("baseline-aligned", size, baselineMeta, baselineInvoker));
            AttemptMeta stripMeta = new AttemptMeta(fps, bitrate, modeName, gopSec, "no profile/level");
            FlagAttemptInvoker stripInvoker = new FlagAttemptInvoker(size, fps, bitrate, gopSec, mime, srcBitrate, srcFps, srcMode, format, 1);
            attempts.add(new VideoAttempt("strip-profile-level", size, stripMeta, stripInvoker));

            // VBR becomes CBR; CBR and everything else becomes VBR
            Integer toggledMode = 1;
            if (srcMode != null && srcMode.intValue() == 1) {
                toggledMode = 2;
            }
            String toggledName = bitrateModeName(toggledMode);
            AttemptMeta toggleMeta = new AttemptMeta(fps, bitrate, toggledName, gopSec, "switch bitrate mode");
            ModeAttemptInvoker toggleInvoker = new ModeAttemptInvoker(size, toggledMode, fps, bitrate, gopSec, mime, srcBitrate, srcFps, srcMode, format);
            attempts.add(new VideoAttempt("toggle-bitrate-mode", size, toggleMeta, toggleInvoker));

            // Caps the rate at 30 and uses 30 when no rate is known: 60 gives 30, 24 stays 24 and
            // null gives 30.
            int lowFps = Math.min(30, fps != null ? fps.intValue() : 30);
            AttemptMeta lowFpsMeta = new AttemptMeta(lowFps, bitrate, bitrateModeName(toggledMode), gopSec, "lower fps");
            OffsetAttemptInvoker lowFpsInvoker = new OffsetAttemptInvoker(size, toggledMode, lowFps, fps, bitrate, gopSec, mime, srcBitrate, srcFps, srcMode, format);
            attempts.add(new VideoAttempt("lower-fps-30", size, lowFpsMeta, lowFpsInvoker));

            Integer halvedBitrate;
            if (bitrate != null) {
                // Half the clamped bitrate, but not below 256,000: 10,000,000 gives 5,000,000,
                // while 400,000 gives 256,000.
                halvedBitrate = Math.max(256000, bitrate.intValue() / 2);
            } else {
                halvedBitrate = null;
            }
            AttemptMeta halveMeta = new AttemptMeta(lowFps, halvedBitrate, bitrateModeName(toggledMode), gopSec, "lower bitrate");
            ScaledAttemptInvoker halveInvoker = new ScaledAttemptInvoker(size, toggledMode, lowFps, halvedBitrate, fps, bitrate, gopSec, mime,
                    srcBitrate, srcFps, srcMode, format, 0);
            attempts.add(new VideoAttempt("halve-bitrate", size, halveMeta, halveInvoker));

            if (highResolution) {
                // The target comes from Resolution.R_1440P for the source aspect ratio and is then
                // fitted to this codec in the same way as the full size.
                SizeF scaled = Resolution.R_1440P.sizeForAspectRatio((float) width / height);
                Size2 downSize = findSupportedSize((int) scaled.getWidth(), (int) scaled.getHeight(), videoCaps);
                // The bitrate reported for this attempt is 80% of the halved one, so 5,000,000 is
                // logged as 4,000,000.
                Integer downBitrate = halvedBitrate != null ? Integer.valueOf(MathKt.roundToInt(halvedBitrate.intValue() * 0.8F)) : null;
                AttemptMeta downMeta = new AttemptMeta(lowFps, downBitrate, bitrateModeName(toggledMode), gopSec, "1440p aligned");
                ScaledAttemptInvoker downInvoker = new ScaledAttemptInvoker(downSize, toggledMode, lowFps, halvedBitrate, fps, bitrate, gopSec, mime,
                        srcBitrate, srcFps, srcMode, format, 1);
                attempts.add(new VideoAttempt("downscale-1440p", downSize, downMeta, downInvoker));
            }

            int attemptCount = attempts.size();
            int attemptIndex = 0;
            while (attemptIndex < attemptCount) {
                VideoAttempt attempt = (VideoAttempt) attempts.get(attemptIndex);
                Function0 builder = attempt.builder;
                Size2 outSize = attempt.outSize;
                int outHeight = outSize.height;
                int outWidth = outSize.width;
                // Formats are built only when their attempt is reached.
                MediaFormat attemptFormat = (MediaFormat) builder.invoke();
                MediaCodec codec = null;
                try {
                    // Creation sits inside the try, so a failure to create the codec is handled
                    // like a configure or start failure; codec then stays null and nothing is
                    // released.
                    codec = MediaCodec.createByCodecName(codecInfo.getName());
                    codec.configure(attemptFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    // The callback runs after configure and before start, the stage where
                    // MediaCodec allows setup such as creating an input surface; if it throws, the
                    // attempt fails.
                    configure.invoke(codec, outWidth, outHeight);
                    codec.start();
                    return codec;
                } catch (Exception e) {
                    MediaCodec.CodecException ce = e instanceof MediaCodec.CodecException ? (MediaCodec.CodecException) e : null;
                    String codecName = codecInfo.getName();
                    boolean hardware = isHardwareAccelerated(codecInfo);
                    // Counts the attempts after this one: with five attempts, index 0 reports 4.
                    int attemptsLeft = CollectionsKt.getLastIndex(attempts) - attemptIndex;
                    // The current codec was already removed from the queue, so this counts only
                    // the codecs not yet tried.
                    int candidatesLeft = queue.size();
                    FirebaseAnalytics analytics = Tracker.firebaseAnalytics;
                    EventHolder event = new EventHolder(6);
                    event.putString2("mime", mime);
                    event.putString2("codec", codecName);
                    event.putString2("hw", String.valueOf(hardware));
                    event.putString2("attempt", attempt.name);
                    event.putString2("attempts_left", String.valueOf(attemptsLeft));
                    event.putString2("candidates_left", String.valueOf(candidatesLeft));
                    event.putString2("size", outWidth + "x" + outHeight);
                    AttemptMeta meta = attempt.meta;
                    event.putString2("fps", meta.fps != null ? String.valueOf(meta.fps.intValue()) : "null");
                    event.putString2("br", meta.bitrate != null ? String.valueOf(meta.bitrate.intValue()) : "null");
                    event.putString2("mode", meta.bitrateModeStr);
                    event.putString2("gop", meta.gopSec != null ? String.valueOf(meta.gopSec.floatValue()) : "null");
                    if (ce != null) {
                        // The error code is added only on SDK 29 and later, while the recoverable
                        // and transient flags are added for any CodecException.
                        if (Build.VERSION.SDK_INT >= 29) {
                            event.putString2("code", String.valueOf(ce.getErrorCode()));
                        }
                        event.putString2("recoverable", String.valueOf(ce.isRecoverable()));
                        event.putString2("transient", String.valueOf(ce.isTransient()));
                    }
                    event.putString2("sdk", String.valueOf(Build.VERSION.SDK_INT));
                    event.putString2("device", Build.MANUFACTURER + "/" + Build.MODEL);
                    analytics.logEvent("encoder_v_init_fail", (Bundle) event.value);
                    logEncoderFailure(e, "Video", codecInfo, mime);
                    onFailure.invoke();
                    // The failed instance is stopped and released, so the next attempt creates a
                    // fresh codec. When attempts run out, the outer loop takes the next codec from
                    // the queue.
                    if (codec != null) {
                        stopAndRelease(codec);
                    }
                    attemptIndex++;
                }
            }
        }
        // Reached when every candidate codec failed every attempt, or when no encoder was left
        // after filtering.
        return null;
    }

    
    /**
     * Treats any Throwable from containsKey as the key being absent.
     */
    public static final boolean containsKeySafe(MediaFormat format, String key) {
        Object result;

        try {
            result = format.containsKey(key);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        return result instanceof Failure ? false : (Boolean) result;
    }

    
    /**
     * Stop and release are guarded separately, so a throwing stop does not prevent release, and
     * failures of either are dropped.
     */
    public static final void stopAndRelease(MediaCodec codec) {
        try {
            codec.stop();
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        try {
            codec.release();
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }


}
