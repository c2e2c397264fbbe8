/*
 * Orders CodecInfo objects by their score field, passing the first argument's score first to
 * IntCompare.compare.
 */
package app.decoder.track;

import java.util.Comparator;

import app.core.IntCompare;
import codec.CodecInfo;

public final class CodecInfoComparator implements Comparator {
	@Override
	public final int compare(Object b, Object a) {
		return IntCompare.compare(((CodecInfo) b).score, ((CodecInfo) a).score);
	}
}
