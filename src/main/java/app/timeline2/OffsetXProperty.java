/*
 * Declares a ParamBase keyed "offset_x" with TimelineUtils.OFFSET_X_VALUE, shared as OFFSET_X and
 * its alias INSTANCE, which are the same object.
 */
package app.timeline2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class OffsetXProperty extends ParamBase {
	
	public static final OffsetXProperty
		OFFSET_X = new OffsetXProperty("offset_x", TimelineUtils.OFFSET_X_VALUE);
	
	public static final OffsetXProperty INSTANCE = OFFSET_X;
	public OffsetXProperty(String key, ComposableLambda value) {
		super(key, value);
	}
	
}
