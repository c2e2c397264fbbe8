package k6;

import n5.a0_2;

/**
 * Stands in for the media extractor's subtitle-transcoding TrackOutput, under the obfuscated name
 * the code uses (androidx.media3 is not on the class path); i: parsing is off.
 */
public class j implements a0_2 {
    public final a0_2 a;
    public final g_2 b;
    public boolean i;

    public j(a0_2 delegate, g_2 factory) {
        this.a = delegate;
        this.b = factory;
    }
}
