package app.support

import android.app.ActivityThread
import android.app.Application

/**
 * The application, under the names callers use for it. It is the one LanvaviaApp of the process
 * (LanvaviaApp.instance); read from the framework, so this holder builds before LanvaviaApp does.
 */
object AppContext {
    @JvmStatic
    val context: Application
        get() = ActivityThread.currentApplication()

    @JvmStatic
    fun get(): Application = ActivityThread.currentApplication()

    @JvmStatic
    fun context(): Application = ActivityThread.currentApplication()

    @JvmStatic
    fun a(): Application = ActivityThread.currentApplication()

    /** Typed as the caller's application class: LanvaviaApp. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApp(): T = ActivityThread.currentApplication() as T
}
