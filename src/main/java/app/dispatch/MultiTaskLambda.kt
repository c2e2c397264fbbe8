/*
 * Bundles many unrelated zero-argument callbacks into one Function0: the integer kind picks a
 * branch of invoke, and the single captured object is cast to whatever that branch needs. No state
 * is shared between branches. Each branch reads or changes only its captured value and platform
 * services, then returns a value, Unit or true. Kinds with no branch return the captured object
 * unchanged. The longest branches size a memory cache from the device's memory class, decode a
 * bitmap in two passes with EXIF orientation, and build a normalized cumulative-area table along a
 * curve path.
 */
package app.dispatch

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.g_2

import bk.o_2

import kotlinx.coroutines.CoroutineScope

import coil3.size.Precision

import com.google.android.gms.measurement.internal.c2_2

import java.io.File
import java.util.UUID

import kotlinx.serialization.PolymorphicSerializer

import imagedecode.n_2
import imagedecode.p_2

import rl.z0_2

import app.timeline2.Property as p1_2
import app.timeline2.Params as q1_2
import app.timeline2.Curve2 as r1_2
import app.timeline2.SpeedPoint as u1_2

import app.editor.tasks.i1_2

import app.scroll.a2_2
import app.scroll.c1_2

import app.support.f0_2
import app.support.ff_2
import app.support.ne_2
import app.support.qe_2
import app.support.r9_2

import y9.m_2

/** Runs one of several callbacks over [captured], selected by [kind]. */
class MultiTaskLambda(@JvmField val captured: Any, @JvmField val kind: Int) : Function0<Any?> {
    /**
     * Every branch casts captured before it does anything else, so each kind must be paired with
     * the matching captured type; a mismatch fails with ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val serializer = captured as PolymorphicSerializer<*>
            // The descriptor is named "kotlinx.serialization.Polymorphic", has kind OPEN and no
            // type-parameter descriptors, and is then passed with serializer.baseClass to pl.b_2.
            val descriptor = ne_2.b(
                "kotlinx.serialization.Polymorphic",
                kotlinx.serialization.descriptors.PolymorphicKind.OPEN,
                emptyArray<kotlinx.serialization.descriptors.SerialDescriptor>(),
                ih.b_2(serializer, 11),
            )
            pl.b_2(descriptor, serializer.baseClass)
        }
        // Only the first list element is used; an empty list throws IndexOutOfBoundsException.
        1 -> ((captured as ArrayList<*>)[0] as xk.f_2).c()
        2 -> {
            val context = (captured as g7.b_2).z as Context
            // The default cache fraction is 0.2, lowered to 0.15 on low-RAM devices; any exception
            // from the service lookup, including a null manager hitting !!, is swallowed so the
            // default stands.
            var percent = 0.2
            try {
                val manager = context.getSystemService(ActivityManager::class.java)!!
                if (manager.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            if (!(0.0 <= percent && percent <= 1.0)) {
                throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
            }
            val weakCache = m_2(15, 0.toByte())
            // If the lookup fails, 256 MB is assumed; with FLAG_LARGE_HEAP set, largeMemoryClass
            // is used instead of memoryClass.
            var memoryClassMb = 256
            try {
                val manager = context.getSystemService(ActivityManager::class.java)!!
                memoryClassMb = if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) {
                    manager.largeMemoryClass
                } else {
                    manager.memoryClass
                }
            } catch (e: Exception) {
            }
            // The budget in bytes is percent of the memory class; for example 256 * 1048576 =
            // 268435456, times 0.2 gives 53687091. The Long literal keeps the multiplication from
            // overflowing Int.
            val strongCache = com.google.android.gms.measurement.internal.l_2(
                (percent * (memoryClassMb * 1048576L)).toLong(),
                weakCache,
            )
            // The same weakCache instance is handed both to the strong cache and to z8.c_2.
            z8.c_2(strongCache, weakCache)
        }
        3 -> (captured as r0.d_2).A()
        4 -> {
            (captured as r0.b_2).close()
            Unit
        }
        5 -> {
            val pendingIntent = (captured as RemoteAction).actionIntent
            // From API 34, the send carries options derived from ActivityOptions.makeBasic, and a
            // CanceledException is only logged; on older versions a CanceledException propagates
            // to the caller.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(
                        n2.a_2.e(ActivityOptions.makeBasic()).toBundle()
                    )
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }
        6 -> pa.a_2(captured as pa.b_2)
        7 -> {
            val descriptor = captured as pl.h_2
            z0_2.e(descriptor, descriptor.k)
        }
        8 -> {
            val node = captured as q0.f_2
            // qe_2.a(node) runs only when node.L is true; otherwise the n0.c_2.b constant is
            // returned.
            if (node.L) qe_2.a(node) else n0.c_2.b
        }
        // Each call yields a fresh random UUID string.
        9 -> UUID.randomUUID().toString()
        10 -> {
            val decoder = captured as r8.e_2
            val bitmapFactoryOptions = BitmapFactory.Options()
            val requestOptions = decoder.b
            val source = r8.b_2((decoder.d as p_2).d0())
            val buffered = r9_2.b(source)

            // First pass: read only the bounds and mime type.
            bitmapFactoryOptions.inJustDecodeBounds = true
            // This pass fills only outWidth, outHeight, outMimeType and outConfig, and allocates
            // no pixels; afterwards any throwable stored in source.z is rethrown.
            BitmapFactory.decodeStream(jm.g_2(buffered.k(), 1), null, bitmapFactoryOptions)
            source.z?.let { throw it }
            // The flag must be cleared here, or the second decodeStream would again return no
            // bitmap.
            bitmapFactoryOptions.inJustDecodeBounds = false

            val mimeType = bitmapFactoryOptions.outMimeType
            // EXIF is parsed only for JPEG, WebP, HEIC and HEIF; any other type, or a null mime
            // type, uses the r8.k_2.c default.
            val exifData = if (mimeType != null && (mimeType == "image/jpeg" ||
                    mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")
            ) {
                val exif = androidx.exifinterface.media.ExifInterface(r8.l_2(jm.g_2(buffered.k(), 1)))
                // A missing or non-numeric Orientation value counts as 1, the EXIF "normal" value.
                val flipAttribute = exif.getAttribute("Orientation")
                val flipOrientation = if (flipAttribute != null) {
                    try {
                        flipAttribute.toInt()
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                    flipOrientation == 4 || flipOrientation == 5
                val rotationAttribute = exif.getAttribute("Orientation")
                val rotationOrientation = if (rotationAttribute != null) {
                    try {
                        rotationAttribute.toInt()
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // For example, orientation 6 gives 90 degrees, 8 gives 270, and 3 gives 180.
                val rotationDegrees = when (rotationOrientation) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                r8.k_2(rotationDegrees, isFlipped)
            } else {
                r8.k_2.c
            }
            val rotationDegrees = exifData.b
            val isFlipped = exifData.a
            source.z?.let { throw it }

            bitmapFactoryOptions.inMutable = false
            val context = requestOptions.a
            if (e9.h_2.b(requestOptions) != null) {
                bitmapFactoryOptions.inPreferredColorSpace = o8.m_2.e(requestOptions, e9.h_2.c) as ColorSpace?
            }
            bitmapFactoryOptions.inPremultiplied = o8.m_2.e(requestOptions, e9.h_2.d) as Boolean

            // Flipped or rotated images are redrawn through a Canvas later, so a null config, or
            // one for which f0_2.a is true, is replaced by ARGB_8888.
            var config = o8.m_2.e(requestOptions, e9.h_2.b) as Bitmap.Config?
            if ((isFlipped || rotationDegrees > 0) && (config == null || f0_2.a(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // When option g is set, opaque JPEG output drops from ARGB_8888 to RGB_565.
            if (o8.m_2.e(requestOptions, e9.h_2.g) as Boolean && config == Bitmap.Config.ARGB_8888 &&
                bitmapFactoryOptions.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }
            // An RGBA_F16 source keeps F16 unless HARDWARE was requested.
            bitmapFactoryOptions.inPreferredConfig =
                if (bitmapFactoryOptions.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            val outWidth = bitmapFactoryOptions.outWidth
            val outHeight = bitmapFactoryOptions.outHeight
            if (outWidth > 0 && outHeight > 0) {
                // For 90 and 270 degrees, width and height are swapped so the sizes are compared
                // in displayed orientation.
                val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                val scale = requestOptions.c
                val dstSize = ff_2.a(
                    srcWidth,
                    srcHeight,
                    requestOptions.b,
                    scale,
                    o8.m_2.e(requestOptions, e9.g_2.b) as f9.g_2,
                )
                // The destination size packs the width in the high and the height in the low 32 bits.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // For example, a 4000x3000 source with a 1000x750 target gives 4 on each axis.
                // When the target is larger than the source, the integer quotient is 0,
                // highestOneBit returns 0, and the clamp below raises it to 1.
                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                // Ordinal 0 takes the smaller power of two and ordinal 1 the larger.
                var sampleSize = when (scale.ordinal) {
                    0 -> minOf(widthSample, heightSample)
                    1 -> maxOf(widthSample, heightSample)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                bitmapFactoryOptions.inSampleSize = sampleSize

                // This is the scale still needed after subsampling. For example, 4000 / 4 = 1000
                // decoded pixels against an 800-pixel target gives 0.8.
                val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                var scaleFactor = when (scale.ordinal) {
                    0 -> maxOf(widthScale, heightScale)
                    1 -> minOf(widthScale, heightScale)
                    else -> throw NoWhenBranchMatchedException()
                }
                // INEXACT precision never upscales.
                if (requestOptions.d == Precision.INEXACT && scaleFactor > 1.0) {
                    scaleFactor = 1.0
                }
                val isExact = scaleFactor == 1.0
                bitmapFactoryOptions.inScaled = !isExact
                if (!isExact) {
                    if (scaleFactor > 1.0) {
                        // BitmapFactory scales by inTargetDensity / inDensity. Putting
                        // Int.MAX_VALUE on one side keeps the ratio precise; for 0.8, inDensity is
                        // MAX_VALUE and the target is MAX_VALUE * 0.8, converted by sk.a_2.b.
                        bitmapFactoryOptions.inDensity = sk.a_2.b(Int.MAX_VALUE / scaleFactor)
                        bitmapFactoryOptions.inTargetDensity = Int.MAX_VALUE
                    } else {
                        bitmapFactoryOptions.inDensity = Int.MAX_VALUE
                        bitmapFactoryOptions.inTargetDensity = sk.a_2.b(Int.MAX_VALUE * scaleFactor)
                    }
                }
            } else {
                // Unknown bounds mean a full-size decode with no scaling.
                bitmapFactoryOptions.inSampleSize = 1
                bitmapFactoryOptions.inScaled = false
            }

            // use closes the buffered source once the second decode ends.
            val decoded = buffered.use {
                BitmapFactory.decodeStream(jm.g_2(it, 1), null, bitmapFactoryOptions)
            }
            source.z?.let { throw it }
            var bitmap = decoded ?: throw IllegalStateException(
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            )
            // Setting the bitmap density to the display's density keeps BitmapDrawable from
            // rescaling it again.
            bitmap.density = context.resources.displayMetrics.densityDpi

            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                // The flip and the rotation both pivot on the centre. mapRect then finds the new
                // bounds, and the translation moves them back to the origin. For example, 400x300
                // turned 90 degrees spans left 50, top -50, so it is shifted by (-50, 50) into a
                // 300x400 bitmap.
                val centerX = bitmap.width / 2.0F
                val centerY = bitmap.height / 2.0F
                if (isFlipped) {
                    matrix.postScale(-1.0F, 1.0F, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val rect = RectF(0.0F, 0.0F, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                if (rect.left != 0.0F || rect.top != 0.0F) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                val outBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(outBitmap).drawBitmap(bitmap, matrix, n_2.a)
                // The unrotated source is recycled once it has been drawn into the new bitmap.
                bitmap.recycle()
                bitmap = outBitmap
            }

            val resources = context.resources
            val image = o8.m_2.c(BitmapDrawable(resources, bitmap))
            // The flag is true when the decode subsampled or density-scaled the image.
            r8.h_2(image, bitmapFactoryOptions.inSampleSize > 1 || bitmapFactoryOptions.inScaled)
        }
        11 -> {
            val factory = captured as s7.f_2
            val callback = factory.A
            val context = factory.y
            val name = factory.z
            // With a name and B set, the database file lives under noBackupFilesDir by absolute
            // path; otherwise the name is passed as given, null included.
            val helper: SQLiteOpenHelper = if (name != null && factory.B) {
                val noBackupFilesDir = context.noBackupFilesDir
                val absolutePath = File(noBackupFilesDir, name).absolutePath
                s7.e_2(context, absolutePath, jd.k_2(16), callback)
            } else {
                s7.e_2(context, name, jd.k_2(16), callback)
            }
            // The write-ahead logging choice comes from factory.D and is applied before the helper
            // is returned.
            helper.setWriteAheadLoggingEnabled(factory.D)
            helper
        }
        // If two values share a config, the later one wins the map entry.
        12 -> ((captured as q1_2).values as Iterable<*>).associateBy { (it as p1_2).config }
        13 -> {
            val shape = captured as r1_2
            val path = Path()
            val points = shape.points
            bh.m_2.d(path, 1.0F, 1.0F, points, 0.0F, 0.0F, ah.c_2(20))
            val measure = PathMeasure(path, false)
            val length = measure.length
            // The sample count grows by 64 per o_2.g(points) and is at least 32; positions and
            // areas hold one more entry for the start point.
            val segments = maxOf(o_2.g(points) * 64, 32)
            val size = segments + 1
            val positions = FloatArray(size)
            val areas = FloatArray(size)
            val posTan = FloatArray(2)
            // The first width is the speed of the point chosen by bk.n_2.D.
            var lastWidth = (bk.n_2.D(points) as u1_2).speed
            positions[0] = 0.0F
            areas[0] = 0.0F
            var lastX = 0.0F
            var area = 0.0F

            // Accumulate the area under the width curve along the path (trapezoid rule).
            for (i in 1..segments) {
                measure.getPosTan(i * length / segments, posTan, null)
                val pointX = posTan[0]
                val width = bh.m_2.a(posTan[1], bh.m_2.b)
                // Each step adds a trapezoid; for example, widths 1 and 3 over dx 0.5 add 1.0.
                area += (lastWidth + width) * (pointX - lastX) * 0.5F
                positions[i] = pointX
                areas[i] = area
                lastX = pointX
                lastWidth = width
            }

            val totalArea = area
            // The floor of 1e-6 prevents division by zero for a flat curve. Otherwise the final
            // normalized area equals 1.
            val safeTotalArea = if (totalArea < 1e-6F) 1e-6F else totalArea
            for (i in 0 until size) {
                areas[i] /= safeTotalArea
            }
            // The sampled positions, the normalized areas and the reciprocal of the total area are
            // passed on together.
            app.editor.actions.SampledSpeedCurve(c2_2(9, positions, areas, false), 1.0F / safeTotalArea)
        }
        14 -> t.d_2.m((captured as CoroutineScope).coroutineContext)
        // The service is looked up through the context of the view held at b.
        15 -> (captured as t0.j).b.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The connection is created with fullEditor set to false.
        16 -> BaseInputConnection((captured as t0.o_2).a, false)
        17 -> {
            val node = captured as u0.j
            // Kinds 17 and 18 clear one field and then call g_2.n, g_2.m and g_2.l in the same
            // order before returning true.
            node.b0 = null
            g_2.n(node)
            g_2.m(node)
            g_2.l(node)
            true
        }
        18 -> {
            val node = captured as u0.m_2
            node.W = null
            g_2.n(node)
            g_2.m(node)
            g_2.l(node)
            true
        }
        19 -> {
            (captured as v.y_2).i0?.invoke()
            true
        }
        20 -> {
            val node = captured as i1_2
            // X stores the indication found, and Y is built from its four fields or becomes null
            // with it.
            val indication = g_2.i(node, androidx.compose.foundation.d_2.a) as v.j?
            node.X = indication
            node.Y = if (indication != null) {
                v.i_2(indication.a, indication.b, indication.c, indication.d)
            } else {
                null
            }
            Unit
        }
        21 -> {
            g_2.l(captured as v0.a_2)
            Unit
        }
        22 -> {
            val brush = captured as v2.b_2
            val sizeState = brush.A
            // 9205357640488583168L packs two NaN floats.
            if ((sizeState.value as o1.f_2).a != 9205357640488583168L &&
                !o1.f_2.e((sizeState.value as o1.f_2).a)
            ) {
                // A shader is created only when the size is not the packed-NaN value and o1.f_2.e
                // rejects it; otherwise null is returned.
                brush.y.createShader_uvyYCjk((sizeState.value as o1.f_2).a)
            } else {
                null
            }
        }
        23 -> {
            (captured as transcode.VideoProcessor).encoderEglSurface?.release()
            Unit
        }
        24 -> el.q_2.a((captured as el.m_2).e()) as c1_2
        25 -> (captured as a2_2).L
        26 -> {
            val recomposer = captured as x0.p1_2
            // Reading the awaiter and checking the state share the lock on recomposer.b, while the
            // resume happens after the lock is released.
            val continuation = synchronized(recomposer.b) {
                val awaiter = recomposer.w()
                // Any state at or below ShuttingDown throws instead of returning an awaiter that
                // would never resume.
                if ((recomposer.t.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                    throw cl.d0_2.a("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
                }
                awaiter
            }
            // A pending awaiter is resumed with Unit; when none is waiting, nothing happens.
            if (continuation != null) {
                (continuation as kotlinx.coroutines.CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            }
            Unit
        }
        else -> captured
    }
}
