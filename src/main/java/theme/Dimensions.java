package theme;

/**
 * Fixed sizes the root screen shares, in dp. The bottom bar is as tall as a Material 3 navigation
 * bar, and the screens above it leave the same space at their bottom.
 */
public abstract class Dimensions {
    public static final float bottomBarHeight = 80.0f;
    public static final float barHeight = bottomBarHeight;
}
