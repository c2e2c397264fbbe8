package n5;

/**
 * Stands in for the TrackOutput of the media extractor, under the obfuscated name the code uses (androidx.media3 is not on the
 * class path).
 */
public interface a0_2 {
}
