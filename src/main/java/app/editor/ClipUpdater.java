package app.editor;

import app.timeline2.TextClip;

/**
 * What a text clip's caption field hands its edited clip to (selection.m1_2 kind 12: the clip with
 * its new text).
 */
public interface ClipUpdater {
    void update(TextClip clip);
}
