/*
 * Suspension frame for EditorActions.saveBitmap, holding its label, a bitmap and the resume value.
 */
package app.tracking;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapSaveContinuation extends ContinuationImpl {
    public int label;
    public Bitmap bitmap;
    public Object pending;
    public final EditorActions owner;

    public BitmapSaveContinuation(EditorActions owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pending = result;
        // Setting the sign bit of label before re-entering saveBitmap with this frame marks the
        // call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return EditorActions.saveBitmap(this.owner, this);
    }
}
