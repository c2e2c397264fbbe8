package androidx.compose.ui.text.input;

/**
 * Stands in for a Compose text-input class under its R8 name (part of the Compose stand-in); its
 * only caller, transport.BackgroundTask's second constructor, reads nothing of it.
 */
public class r_2 {
    /** What DispatchTask kind 2 hands a loaded Typeface to; the stand-in keeps nothing. */
    public void l(android.graphics.Typeface typeface) {
    }
}
