// Stand-in for Compose ui's ViewConfiguration under the decompiled name e2.l2_2: b the long-press
// timeout in ms (IndexedSuspendLambda body 29 waits it out; e2.m1_2.s is its CompositionLocal).
package e2

interface l2_2 {
    fun b(): Long
}
