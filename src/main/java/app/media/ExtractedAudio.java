package app.media;

import java.text.SimpleDateFormat;

import app.timeline2.ClipUtils;

/**
 * The date format of an extracted audio's name ("Extracted-" + date), the one ClipUtils.extractAudio
 * names its clips with.
 */
public abstract class ExtractedAudio {
    public static final SimpleDateFormat dateFormat = ClipUtils.DATE_FORMAT;
}
