package app.trackheader;

import app.editor.ui2.KeyframesState;

/**
 * The keyframe controls on the selected clip's row, as TimelineTrack reads them from the clips
 * timeline's keyframes state: shown while the keyframes are visible; attachment is the keyframe
 * under the playhead (null between keyframes), content whether the playhead sits between two
 * keyframes, busy while an interpolator is being edited.
 */
public final class TrackHeaderState {
    public final KeyframesState keyframes;
    public final boolean visible;
    public final Long attachment;
    public final boolean content;
    public final boolean busy;

    public TrackHeaderState(KeyframesState keyframes) {
        qk.k_2.g(keyframes, "keyframes");
        this.keyframes = keyframes;
        this.visible = keyframes.isVisible;
        this.attachment = keyframes.keyframePositionInClipUs;
        this.content = keyframes.isBetweenKeyframes;
        this.busy = keyframes.isActive;
    }
}
