package app.root;

import com.lanvavia.editor.dto.TrackerType;

/**
 * Build-time switches read across the app.
 */
public abstract class Flags {
    /** Off: the preview draws its controls on a surface texture, not on a bitmap layer. */
    public static final boolean bitmapPreview = false;

    /** The tracker a new install starts with. */
    public static final String featuresTrackerName = TrackerType.FEATURES.name();
}
