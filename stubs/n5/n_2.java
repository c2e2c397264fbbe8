package n5;

/**
 * Stands in for the ExtractorOutput of the media extractor (seekMap G, track I, endTracks r), under the obfuscated name the code uses (androidx.media3 is not on the
 * class path).
 */
public interface n_2 {
    void G(u_2 seekMap);

    a0_2 I(int id, int type);

    void r();
}
