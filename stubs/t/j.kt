// Stand-in for Compose animation's AnimationState under the decompiled name t.j (a Float state
// that IndexedSuspendLambda body 8 animates with t.d_2.h).
package t

class j(initialValue: Float = 0f) {
    var value: Float = initialValue
}
