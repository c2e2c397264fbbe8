package app.timeline2;

/**
 * The clip property a keyframe editor edits; the timeline controller's position editor
 * (ControlLambda kind 0) edits POSITION, the one constant callers name.
 */
public enum AnimatableProperty {
    POSITION
}
