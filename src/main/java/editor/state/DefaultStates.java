/*
 * Holds shared Compose content as static ComposableLambda fields, built once when the class loads
 * and reused by every caller. Each wraps a ComposeLambdaDispatcher or a ComposeLambdaGroup whose
 * kind number selects the body it draws, and passes false and a fixed integer key to the
 * ComposableLambda constructor.
 */
package editor.state;

import app.anim.ComposeLambdaDispatcher;

public abstract class DefaultStates {

    /**
     * The fields named for empty video, audio, text and overlay tracks draw dispatcher kinds 23
     * and 26 to 29; kinds 24 and 25 serve the timeline-bounds and pixels-range fields further
     * down.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda emptyVideoClips$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaDispatcher(23), false, -172781641);

    public static final androidx.compose.runtime.internal.ComposableLambda emptyAudioTracks$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaDispatcher(26), false, 1680916646);

    public static final androidx.compose.runtime.internal.ComposableLambda emptyTextOverlays$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaDispatcher(27), false, 276672013);

    public static final androidx.compose.runtime.internal.ComposableLambda emptyOverlays$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaDispatcher(28), false, 1511768802);

    public static final androidx.compose.runtime.internal.ComposableLambda emptyOverlaysFaded$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaDispatcher(29), false, -1402034748);

    /**
     * These four fields, followed by tutorial and volume, draw ComposeLambdaGroup kinds 0 to 5 in
     * that order; reusing a kind number would make two fields draw the same body, so a new group
     * body needs an unused number.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda emptyIntRange$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaGroup(0), false, 1963144683);

    public static final androidx.compose.runtime.internal.ComposableLambda emptyResolution$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaGroup(1), false, 871461109);

    public static final androidx.compose.runtime.internal.ComposableLambda disabledKeyframes$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaGroup(2), false, -1907080580);

    public static final androidx.compose.runtime.internal.ComposableLambda disabledTracking$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaGroup(3), false, 688544302);

    public static final androidx.compose.runtime.internal.ComposableLambda emptyTimelineBounds$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaDispatcher(24), false, -1724953278);

    // The tutorials and volume sheets' contents (Tutorial, VolumeSettings).
    public static final androidx.compose.runtime.internal.ComposableLambda tutorial = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaGroup(4), false, 1352788376);

    public static final androidx.compose.runtime.internal.ComposableLambda volume = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaGroup(5), false, -613028908);

    /**
     * The integer keys in this class are all different from one another, so a new field should
     * take a key not already used here.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda emptyPixelsRange$delegate = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaDispatcher(25), false, 1373909398);

    // The tracking sheet's content (TrackingSettings): the tracker sheet (ComposeLambdaGroup kind 10).
    public static final androidx.compose.runtime.internal.ComposableLambda trackingSettings = new androidx.compose.runtime.internal.ComposableLambda(new ComposeLambdaGroup(10), false, 0);
}
