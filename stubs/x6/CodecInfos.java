package x6;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * Stands in for the media library's transformer EncoderUtil (androidx.media3 transformer, not
 * served by the registry) under the obfuscated package the code names: matches(info, mimeType) is
 * EncoderUtil.isHardwareAccelerated, getSupportedEncoders(mimeType) the platform's encoders of
 * that type (also named app.codec.EncoderCatalog by EncoderHelper).
 */
public final class CodecInfos {

    public static boolean matches(MediaCodecInfo info, String mimeType) {
        if (Build.VERSION.SDK_INT >= 29) {
            return info.isHardwareAccelerated();
        }
        String name = info.getName().toLowerCase(Locale.ROOT);
        return !(name.startsWith("omx.google.") || name.startsWith("c2.android.") || name.startsWith("c2.google."));
    }

    public static ImmutableList<MediaCodecInfo> getSupportedEncoders(String mimeType) {
        ImmutableList.Builder<MediaCodecInfo> encoders = ImmutableList.builder();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (!info.isEncoder() || (Build.VERSION.SDK_INT >= 29 && info.isAlias())) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    encoders.add(info);
                    break;
                }
            }
        }
        return encoders.build();
    }
}
