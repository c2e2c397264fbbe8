// Stand-in for an R8-merged holder under the decompiled name ai.g_2 whose instance `a`
// IndexedSuspendLambda body 14 touches (class initialisation only; no member is read).
package ai

object g_2 {
    @JvmField val a: g_2 = this
}
