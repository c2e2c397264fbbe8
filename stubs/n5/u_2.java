package n5;

/**
 * Stands in for the SeekMap of the media extractor, under the obfuscated name the code uses (androidx.media3 is not on the
 * class path).
 */
public interface u_2 {
}
