package app.editor.ui;

/**
 * Sizes of the editor's player controls, in dp. No value is in the first commit: the control
 * height is taken as the 44 dp button width PlayerControls sets beside it.
 */
public abstract class Dimens {
    public static final float controlHeight = 44.0F;
}
