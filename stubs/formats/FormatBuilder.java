// Stand-in for media3's Format.Builder under the name the code gives it (formats.FormatBuilder):
// the sample MIME type a TrackFormat is built from.
package formats;

public final class FormatBuilder {

	public String sampleMimeType;
}
