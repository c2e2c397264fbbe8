// Stands in, under the name MediaJob gives it, for Compose UI's ComposeUiFlags text input switch
// (whether the platform input method's cursor updates are synced).
package flags

object InputFlags {
    @JvmField
    var enabled: Boolean = false
}
