// Stand-in for an R8 API-model outline the code names androidx.compose.ui.input.pointer.k_2 (it
// holds media3's PerformancePoint calls): h is the outline's no-op, c the 1280x720 at 60 fps
// point that media3's performance-point check asks the AVC decoders about.
package androidx.compose.ui.input.pointer;

import android.media.MediaCodecInfo;

public final class k_2 {

	private k_2() {
	}

	public static void h() {
	}

	public static MediaCodecInfo.VideoCapabilities.PerformancePoint c() {
		return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
	}
}
