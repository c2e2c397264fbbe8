// Stand-in for Compose graphics' Bitmap.asImageBitmap() under the decompiled name p1.e_2 (the
// AndroidImageBitmap constructor): wraps the bitmap.
package p1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun e_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
