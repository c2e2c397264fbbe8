/*
 * Holds one shared ClipWidthResolver so callers can reuse it instead of creating new ones.
 */
package app.render2;

public final class WidthResolvers {
    public static final ClipWidthResolver CLIP_WIDTH = new ClipWidthResolver();
}
