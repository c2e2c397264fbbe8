// Stand-in for Compose UI's AndroidCompositionLocals_androidKt facade under a name a Kotlin file can
// import (as an alias of the facade): `b` is LocalContext, as in the facade.
package androidx.compose.ui.platform

object AndroidLocals {
    @JvmField
    val b = LocalContext
}
