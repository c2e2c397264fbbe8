// Stand-in for Compose foundation's OverscrollEffect: the effect a scrolling container hands its
// overscroll to. The JVM host draws no overscroll, so no implementation is made here.
package androidx.compose.foundation

interface OverscrollEffect
