/*
 * Orders Clip3 instances by their getPositionUs values through IntCompare.compare; TimelineState
 * sorts clips with it before building spans.
 */
package app.timeline2;

import java.util.Comparator;
import app.core.IntCompare;

public final class ClipStartComparator implements Comparator<Clip3> {
	
	@Override
	public final int compare(Clip3 o1, Clip3 o2) {
		return IntCompare.compare(o1.getPositionUs(),
		                          o2.getPositionUs());
	}
	
}
