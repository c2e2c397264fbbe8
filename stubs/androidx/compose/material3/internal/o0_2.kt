// Stands in for a material3 internal holder of window insets under its obfuscated name (part of
// the Compose stand-in): a is the state of the insets it publishes.
package androidx.compose.material3.internal

import androidx.compose.runtime.MutableState

class o0_2(@JvmField val a: MutableState<Any?>)
