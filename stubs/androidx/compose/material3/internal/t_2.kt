// Stands in for material3's internal AnchoredDraggableState, under its R8 name: only the drag
// scope its anchoredDrag blocks receive (o = anchoredDragScope).
package androidx.compose.material3.internal

class t_2 {
    @JvmField var o: Any? = null
}
