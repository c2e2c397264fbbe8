package dimens;

/**
 * Sizes the editor sheets share. SHEET_HEIGHT is the height of the text sheet's style editors
 * (SpeedSheetContent kind 1); no value is in the first commit: taken as the speed sheet's editor
 * height beside it (180 dp).
 */
public final class Dimens {
    public static final float SHEET_HEIGHT = 180.0f;

    private Dimens() {
    }
}
