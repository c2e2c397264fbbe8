// R8 names of Compose foundation's drag internals as SuspendTask kinds 11 and 12 read them: o0_2
// the drag block (it takes the per-delta function), q0_2 the scroll scope the drag scrolls in
// (ScrollScope, as x.o1_2), t0_2 the drag node the per-delta function reports to.
package x

typealias o0_2 = suspend ((Any?) -> Unit) -> Unit

typealias q0_2 = o1_2

typealias t0_2 = Any
