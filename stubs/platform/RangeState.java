// Stand-in for Compose UI's ScrollObservationScope under the decompiled name platform.RangeState (part
// of the Compose stand-in): the semantics node id, its two scroll axis ranges and the positions seen
// last time.
package platform;

import semantics.ValueGetter;

public final class RangeState {
    public final int nodeId;
    public Float oldX;
    public Float oldY;
    public ValueGetter horizontalRange;
    public ValueGetter verticalRange;

    public RangeState(int nodeId) {
        this.nodeId = nodeId;
    }
}
