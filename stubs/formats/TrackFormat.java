// Stand-in for media3's Format under the name the code gives it (formats.TrackFormat), built from
// a FormatBuilder.
package formats;

public final class TrackFormat {

	public final String sampleMimeType;

	public TrackFormat(final FormatBuilder builder) {
		this.sampleMimeType = builder.sampleMimeType;
	}
}
