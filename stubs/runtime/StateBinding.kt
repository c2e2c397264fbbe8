// Kotlin typealias: the name the first commit gives Compose's MutableState where a pointer offset
// state is handed to the timeline seek collector (SessionWorker kind 8, n0_2 kind 9).
package runtime

typealias StateBinding = androidx.compose.runtime.MutableState<*>
