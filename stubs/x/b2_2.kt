// Stand-in for Compose foundation's ScrollableState under its decompiled name x.b2_2 (the ruler
// effects' drag state; `b()` is isScrollInProgress, a member of the stand-in interface).
package x

typealias b2_2 = androidx.compose.foundation.gestures.ScrollableState
