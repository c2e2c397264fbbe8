// Decompiled names (package x0) of Compose runtime's state types, for the Kotlin callers: aliases
// of the stand-in's classes (the name table in stubs/README.md maps them so for Java).
package x0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State

typealias h2_2 = State<Any?>
typealias v0_2 = MutableState<Any?>
typealias z0_2 = SnapshotMutableFloatStateImpl
