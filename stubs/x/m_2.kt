// Stands in for Compose foundation's AnchoredDragScope (AnchoredDraggable.kt), under its R8 name
// x.m_2: a(newOffset, lastKnownVelocity) is dragTo, which an anchored animation's frames call.
package x

interface m_2 {
    fun a(newOffset: Float, lastKnownVelocity: Float)
}
