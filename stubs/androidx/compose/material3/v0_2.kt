// Decompiled name androidx.compose.material3.v0_2 of Material's ripple alpha provider: invoked
// for the current ripple alpha.
package androidx.compose.material3

fun interface v0_2 : () -> Any?
