// Stand-in for Compose foundation's LazyLayoutNearestRangeState under the name the decompiled l1_2
// (kind 14) gives it: the state of the range of items near view.
package items;

import androidx.compose.runtime.State;

public interface SourceState extends State {
}
