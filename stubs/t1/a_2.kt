// Stand-in for Compose graphics' BitmapPainter under the decompiled name t1.a_2: a painter of one
// image bitmap (the stand-in's Image keeps it, draws nothing).
package t1

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter

class a_2(@JvmField val image: ImageBitmap) : Painter()
