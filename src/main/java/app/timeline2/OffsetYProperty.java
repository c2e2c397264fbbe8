package app.timeline2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A property named "offset_y" whose value is read lazily; OFFSET_Y is the shared instance (its
 * editor row is TimelineUtils.KEY_J, the Offset Y row). INSTANCE is the name EffectDispatcher reads.
 */
public final class OffsetYProperty extends ParamBase {

	public static final OffsetYProperty
		OFFSET_Y = new OffsetYProperty("offset_y", TimelineUtils.KEY_J);

	public static final OffsetYProperty INSTANCE = OFFSET_Y;

	public OffsetYProperty(String key, ComposableLambda value) {
		super(key, value);
	}

}
