package app.support;

/**
 * Screen-size helpers under the name TimelineTrack calls: scale turns a size in dp into pixels
 * (the auto-scroll speed of the clips timeline).
 */
public final class OpfsUtilities {
    private OpfsUtilities() {
    }

    public static final float scale(float dp) {
        return DensityUtils.dpToPx(dp);
    }
}
