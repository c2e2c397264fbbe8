// Stand-in for Jetpack Compose's focus API (FocusRequester, focusRequester, onFocusChanged):
// requests are kept, not routed; nothing gains focus, so the change callback is not called.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

class FocusRequester {
    fun requestFocus() {}

    fun freeFocus(): Boolean = false

    fun captureFocus(): Boolean = false
}

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

class FocusRequesterElement(val focusRequester: FocusRequester) : Modifier.Element

class FocusChangedElement(val onFocusChanged: (FocusState) -> Unit) : Modifier.Element

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this then FocusRequesterElement(focusRequester)

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this then FocusChangedElement(onFocusChanged)
