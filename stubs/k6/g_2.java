package k6;

/**
 * Stands in for the media extractor's SubtitleParser.Factory, under the obfuscated name the code
 * uses (androidx.media3 is not on the class path).
 */
public interface g_2 {
}
