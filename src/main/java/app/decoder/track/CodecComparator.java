/*
 * Sorts MediaCodecInfo entries by whether each one matches the stored codec name, according to
 * CodecInfos.matches. Both kind branches run the same comparison, so the value of kind does not
 * change the order.
 */
package app.decoder.track;

import android.media.MediaCodecInfo;

import java.util.Comparator;

import app.core.IntCompare;

import x6.CodecInfos;

public final class CodecComparator implements Comparator {
    public final int kind;
    public final String codecName;

    public CodecComparator(String codecName, int kind) {
        this.kind = kind;
        this.codecName = codecName;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Every kind value, 0 or otherwise, reaches an identical comparison.
        switch (this.kind) {
            case 0:
                MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
                MediaCodecInfo mediaCodecInfo2 = (MediaCodecInfo) obj2;
                String str = this.codecName;
                // The match results are negated before they are compared, so under
                // false-before-true ordering the matching entries sort ahead of the ones that do
                // not match.
                return IntCompare.compare(!CodecInfos.matches(mediaCodecInfo, str), !CodecInfos.matches(mediaCodecInfo2, str));
            default:
                MediaCodecInfo mediaCodecInfo3 = (MediaCodecInfo) obj;
                MediaCodecInfo mediaCodecInfo4 = (MediaCodecInfo) obj2;
                String str2 = this.codecName;
                return IntCompare.compare(!CodecInfos.matches(mediaCodecInfo3, str2), !CodecInfos.matches(mediaCodecInfo4, str2));
        }
    }
}
