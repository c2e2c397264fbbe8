// Decompiled name y3 of what Material 3's ripple() returns (an Indication), for the Kotlin
// callers that type it: an alias of the stand-in's Indication.
package androidx.compose.material3

typealias y3 = androidx.compose.foundation.Indication
