// Stands in for Compose foundation's TapIndicationDelay (Clickable.kt: the tap timeout before a
// press shows), under the R8 name the code reads (v.t_2.a).
package v

object t_2 {
    @JvmField val a: Long = android.view.ViewConfiguration.getTapTimeout().toLong()
}
