// Stand-in for Compose's FocusStateImpl (part of the Compose stand-in): `a()` is isFocused.
package androidx.compose.ui.focus

enum class FocusStateImpl : FocusState {
    Active, ActiveParent, Captured, Inactive;

    override val isFocused: Boolean get() = this == Active || this == Captured
    override val hasFocus: Boolean get() = this != Inactive
    override val isCaptured: Boolean get() = this == Captured

    fun a(): Boolean = isFocused
}
