// Decompiled name androidx.compose.material3.e7_2 of a Material 3 modifier node that draws
// differently while pressed (P).
package androidx.compose.material3

open class e7_2 {
    @JvmField var P: Boolean = false
}
