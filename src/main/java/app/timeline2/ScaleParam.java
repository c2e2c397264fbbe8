/*
 * Declares the shared scale parameter with key "scale" and the TimelineUtils.SCALE_VALUE lambda;
 * INSTANCE is the same object.
 */
package app.timeline2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ScaleParam extends ParamBase {
    public static final ScaleParam SCALE = new ScaleParam("scale", TimelineUtils.SCALE_VALUE);

    public static final ScaleParam INSTANCE = SCALE;
    public ScaleParam(String str, ComposableLambdaImpl lazy) {
        super(str, lazy);
    }
}
