// The decompiled name app.scroll.b2_2 of Compose foundation's ScrollableState (as x.b2_2):
// IndexedSuspendLambda's scroll-to-item bodies 6 and 10 take a LazyGridState / staggered grid
// state as one.
package app.scroll

typealias b2_2 = androidx.compose.foundation.gestures.ScrollableState
