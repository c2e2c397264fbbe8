package clips;

import app.timeline2.TextClip;

/**
 * The text sheet's model as its style editors see it (TextStyleUpdater2 pushes each edited copy of
 * the text clip to it; SpeedSheetContent kind 1 hands it on).
 */
public interface ClipSink {
    void push(TextClip clip);
}
