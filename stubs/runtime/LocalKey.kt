// Stand-in for the type of a Compose DynamicProvidableCompositionLocal under the decompiled name
// runtime.LocalKey (MainActivity holds the root's local by it).
package runtime

typealias LocalKey = androidx.compose.runtime.DynamicProvidableCompositionLocal<*>
