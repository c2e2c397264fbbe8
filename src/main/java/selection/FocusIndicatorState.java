package selection;

/**
 * The focus indicator CircleOverlayDrawer draws over the crop canvas: whether it shows (active) and
 * its fill colour (color, an ARGB int; null draws it transparent). Only the members CircleOverlayDrawer
 * reads: no file builds one.
 */
public final class FocusIndicatorState {
    public boolean active;
    public Integer color;
}
