// Stand-in for media3's MimeTypes under the name the code gives it (formats.MimeTypeUtil): hands on
// to androidx.media3.common.MimeTypes.
package formats;

import androidx.media3.common.MimeTypes;

public final class MimeTypeUtil {

	private MimeTypeUtil() {
	}

	/** MimeTypes.normalizeMimeType. */
	public static String normalize(final String mimeType) {
		return MimeTypes.normalizeMimeType(mimeType);
	}
}
