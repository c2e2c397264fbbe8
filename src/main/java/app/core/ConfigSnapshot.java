/*
 * Holds a fixed copy of eleven values read from a b9_2 instance, exposed as public final fields.
 */
package app.core;

import com.google.android.gms.internal.ads.b9_2;

public final class ConfigSnapshot {

	/**
	 * Each field is cast from data.a through data.k in turn; a value of the wrong type throws
	 * ClassCastException, while nulls pass through.
	 */
	public ConfigSnapshot(final b9_2 data) {
		id = (String) data.a;
		label = (String) data.b;
		tag = (String) data.c;
		source = (String) data.d;
		format = (SnapshotFormat) data.e;
		region = (String) data.f;
		enabled = (Boolean) data.g;
		visible = (Boolean) data.h;
		tracked = (Boolean) data.i;
		priority = (Integer) data.j;
		limit = (Integer) data.k;
	}

    public final Boolean enabled;

    public final String id;

    public final SnapshotFormat format;

    public final String label;

    public final Integer limit;

    public final Integer priority;

    public final String region;

    public final String source;

    public final String tag;

    public final Boolean tracked;

    public final Boolean visible;
}
