/*
 * Mutable transform state for a drag on one ActionLambda node; pointerId and pointerIndex start at
 * -1, which is never a valid Android pointer id or index.
 */
package app.video;

import app.audio.picker.ActionLambda;

public final class DragState {
    public float offsetX;
    public float offsetY;
    public float pivot;
    public float rotation;
    public float scale;
    public final ActionLambda node;
    public int pointerId;
    public int pointerIndex;

    public DragState(ActionLambda node) {
        this.node = node;
        this.pointerId = -1;
        this.pointerIndex = -1;
    }
}
