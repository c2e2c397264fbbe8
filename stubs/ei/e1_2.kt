// The decompiled name ei.e1_2 of a Function2 lambda class (R8-merged): the staggered grid's lane
// finder (index, lane count -> first indices), which IndexedSuspendLambda body 10 invokes.
package ei

typealias e1_2 = Function2<Any?, Any?, Any?>
