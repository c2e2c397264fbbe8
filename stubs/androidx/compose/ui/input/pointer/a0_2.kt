// Stand-in for Compose UI's PointerInteropFilter under the decompiled name a0_2 (SwitchLambda3
// kind 1, the RequestDisallowInterceptTouchEvent callback, sets d): d is disallowIntercept. No
// Android view's touch events pass through it on the host.
package androidx.compose.ui.input.pointer

class a0_2 {
    @JvmField var d: Boolean = false
}
