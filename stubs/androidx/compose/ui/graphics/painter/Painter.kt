// Stand-in for Jetpack Compose's Painter: what Image draws. Nothing is drawn here.
package androidx.compose.ui.graphics.painter

abstract class Painter
