/*
 * Declares the shared rotation parameter with key "rotation" and the TimelineUtils.ROTATION_VALUE
 * lambda; INSTANCE is the same object.
 */
package app.timeline2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class RotationParam extends ParamBase {
    public static final RotationParam ROTATION = new RotationParam("rotation", TimelineUtils.ROTATION_VALUE);

    public static final RotationParam INSTANCE = ROTATION;
    public RotationParam(String str, ComposableLambdaImpl lazy) {
        super(str, lazy);
    }
}
