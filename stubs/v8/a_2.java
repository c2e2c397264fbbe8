// Stand-in for coil 3's coil3.gif.internal.FrameDelayRewritingSource under its R8 name v8.a_2: built
// on a buffered source (jm.k_2), it hands every read on to the real rewriting source.
package v8;

import coil3.gif.internal.FrameDelayRewritingSource;
import okio.ForwardingSource;

public final class a_2 extends ForwardingSource {

	public a_2(final jm.k_2 source) {
		super(new FrameDelayRewritingSource(source.source));
	}
}
