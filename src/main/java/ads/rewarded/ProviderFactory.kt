/*
 * Builds objects on demand and picks what to build by the constructor's index, so one class can
 * act as the initializer for many lazy values, as AdsRepository does with index 0. Each invoke
 * creates or fetches its value again, and any caching is left to the lazy holder that calls it.
 * The suppression lets the code reach internal kotlinx.serialization serializers used by several
 * indexes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.rewarded

import android.app.ActivityManager
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.StatFs
import android.os.Vibrator

import androidx.room.Room

import com.lanvavia.data.AppDatabase
import com.lanvavia.paywall.PaywallSource

import app.support.AppContext
import app.root.Tracker
import app.dto.CategoryDtoSerializer
import app.timeline2.AnticipateOvershoot
import app.timeline2.BounceEasing
import app.timeline2.CubicBezierEasing
import app.timeline2.DecelerateEasing
import app.timeline2.Easing
import app.timeline2.AnticipateEasing as ElasticEasing
import app.timeline2.OvershootEasing
import app.timeline2.AccelerateEasing as PowerEasing
import transcode.CodecHandles
import database.DatabaseCallback
import glutil.GlProgram

import java.lang.reflect.Method
import kotlinx.serialization.builtins.serializer

class ProviderFactory(val index: Int) : () -> Any? {
    /*
    * 0 - Main Executor
    * 1 - Paywall Source Serializer
    * 2 - OpenGL ES major version
    * 3 - Vibrator
    * 4 - LocalSavedStateRegistryOwner
    * 5 - AppDb
    * 8 - MainThread Handler
    * 9 - Category Serializer
    * 12 - SQLite getThreadSession
    * 13 - SQLite beginTransaction
    * 14 - Coil Disk Cache
    * 15 - Easing presets
    * 16 - Cubic bezier easings
    * 26 - PixelCopyThread
    * 27 - Handler on the lazily created HandlerThread
    * 28 - OpenGL video program
    * */
    override fun invoke(): Any? {
        // Indexes without a case, such as 29 or a negative one, fall to else and yield true; index
        // 11 yields null.
        return when (index) {
            0 -> AppContext.get().mainExecutor
            1 -> kotlinx.serialization.internal.EnumSerializer(
                "com.lanvavia.paywall.PaywallSource",
                PaywallSource.entries.toTypedArray()
            )
            2 -> {
                // Upper 16 bits hold the major version, lower 16 bits the minor; 0 means ES 1.0
                val openGLversion = (AppContext.get().getSystemService("activity") as ActivityManager)
                    .deviceConfigurationInfo.reqGlEsVersion
                val major = if (openGLversion == 0) 1 else openGLversion ushr 16
                val minor = if (openGLversion == 0) 0 else openGLversion and 0xffff
                Tracker.firebaseAnalytics.logEvent(
                    "select_gl_version",
                    Bundle().apply {
                        putString("version", "$major.$minor")
                    })
                // Example: reqGlEsVersion 0x30002 logs "3.2" and returns 3, while 0x20002 logs
                // "2.2" and 0 logs "1.0", both returning 2, so nothing below 2 is ever returned.
                if (openGLversion >= 0x30000) 3 else 2
            }
            3 -> AppContext.get().getSystemService("vibrator") as Vibrator
            // Throws IllegalStateException on every invoke; a lazy holder does not cache a thrown
            // initializer, so each read fails again.
            4 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
            5 -> {
                val builder = Room.databaseBuilder(AppContext.get(), AppDatabase::class.java, "database")
                // If no migration path covers a version change, Room drops and recreates the
                // tables; the migrations added next are used wherever they cover the step.
                builder.fallbackToDestructiveMigration()
                builder.addMigrations(*AppDatabase.MIGRATIONS)
                builder.addCallback(DatabaseCallback(1))
                // Every invoke builds a separate database instance.
                builder.build()
            }
            6 -> p8.c_2.a
            7 -> p8.n_2.a
            8 -> Handler(Looper.getMainLooper())
            9 -> kotlinx.serialization.builtins.ListSerializer(CategoryDtoSerializer.INSTANCE)
            10 -> kotlinx.serialization.builtins.ListSerializer(String.serializer())
            11 -> null
            // Looks up the hidden method and makes it callable; a missing method or a blocked
            // access yields null instead of an exception.
            12 -> try {
                SQLiteDatabase::class.java
                    .getDeclaredMethod("getThreadSession").apply { isAccessible = true }
            } catch (e: Throwable) {
                null
            }
            // Searches the return type of index 12's method for the four-argument
            // beginTransaction; a null from index 12 makes the safe calls yield null, and any
            // reflection error also gives null.
            13 -> try {
                (ProviderFactory(12)() as Method?)?.returnType?.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.javaPrimitiveType,
                    SQLiteTransactionListener::class.java,
                    Int::class.javaPrimitiveType,
                    CancellationSignal::class.java
                )
            } catch (e: Throwable) {
                null
            }
            14 -> {
                val fileSystem = okio.FileSystem.SYSTEM
                val directory = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")
                // Stays at 10 MB if creating the directory or reading StatFs fails.
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    // The result of mkdir is ignored; StatFs only needs the path to exist, which
                    // also holds when the directory is already there.
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = (0.02 * (stats.blockSizeLong * stats.blockCountLong)).toLong()
                        .coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                }
                // With the 2% rule, a 64 GB volume gives about 1.28 GB and is capped at 250 MB,
                // while a 200 MB volume gives 4 MB and is raised to 10 MB.
                coil3.disk.DiskCache.Builder().directory(directory).fileSystem(fileSystem).maxSizeBytes(maxSize).build()
            }
            15 -> listOf<Easing>(
                CubicBezierEasing.STANDARD,
                PowerEasing(1.5f),
                DecelerateEasing(1.5f),
                ElasticEasing(1.5f),
                OvershootEasing(1.5f),
                AnticipateOvershoot(1.5f),
                BounceEasing(3)
            )
            // Thirteen control-point sets; those with a y value above 1 or below 0 give curves
            // that overshoot or dip past their end values.
            16 -> listOf(
                CubicBezierEasing(0.42f, 0.0f, 1.0f, 1.0f),
                CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f),
                CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f),
                CubicBezierEasing(0.1f, 0.0f, 0.8f, 1.0f),
                CubicBezierEasing(0.2f, 1.0f, 0.9f, 0.0f),
                CubicBezierEasing(0.6f, -0.1f, 1.0f, 1.0f),
                CubicBezierEasing(0.0f, 0.0f, 0.4f, 1.2f),
                CubicBezierEasing(0.3f, 1.2f, 0.8f, -0.2f),
                CubicBezierEasing(0.2f, 1.1f, 0.8f, 1.0f),
                CubicBezierEasing(0.6f, -0.2f, 0.7f, 0.8f),
                CubicBezierEasing(0.2f, 0.8f, 0.4f, 1.2f),
                CubicBezierEasing(0.45f, -0.1f, 0.55f, 1.1f),
                CubicBezierEasing(0.4f, 1.2f, 0.6f, -0.2f),
            )
            17 -> kotlinx.serialization.json.JsonPrimitiveSerializer.descriptor
            18 -> kotlinx.serialization.json.JsonNullSerializer.descriptor
            19 -> kotlinx.serialization.json.JsonLiteralSerializer.descriptor
            20 -> kotlinx.serialization.json.JsonObjectSerializer.descriptor
            21 -> kotlinx.serialization.json.JsonArraySerializer.descriptor
            // Change notifications run inline on the thread that reports them, and observation
            // starts before the observer is returned.
            22 -> androidx.compose.runtime.snapshots.SnapshotStateObserver { block -> block() }.apply { start() }
            23 -> androidx.compose.foundation.DefaultDebugIndication
            24 -> androidx.compose.foundation.OverscrollConfiguration()
            25 -> androidx.compose.foundation.ScrollState(0)
            // Started here so its looper exists before any Handler is built on it.
            26 -> HandlerThread("PixelCopyThread").apply { start() }
            // Reading lazyPrimary.value creates that thread on first use, and looper blocks until
            // a started HandlerThread has prepared its looper.
            27 -> Handler(
                (CodecHandles.lazyPrimary.value as HandlerThread).looper)
            28 -> GlProgram(
                AppContext.get(),
                "shaders/vertex_cord.glsl",
                "shaders/fragment_video.glsl"
            )
            else -> true
        }
    }
}
