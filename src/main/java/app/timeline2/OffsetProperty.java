/*
 * Declares a ParamBase keyed "offset" with TimelineUtils.OFFSET_VALUE, shared through the OFFSET
 * constant.
 */
package app.timeline2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class OffsetProperty extends ParamBase {
	
	public static final OffsetProperty
		OFFSET = new OffsetProperty("offset", TimelineUtils.OFFSET_VALUE);
	
	public OffsetProperty(String key, ComposableLambda value) {
		super(key, value);
	}
	
}
