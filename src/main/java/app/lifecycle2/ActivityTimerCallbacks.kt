/*
 * register hooks these lifecycle callbacks and restarts the tracker's timer at its elapsed time
 * multiplied by the configured interval factor. The next activity start calls unregister, which
 * removes the callbacks and restarts the timer at the unscaled elapsed time. Both steps do nothing
 * when the factor is exactly 1.0.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.core.AppComponent
import app.core.ConfigKeys
import app.progress.ProgressHolder

internal class ActivityTimerCallbacks(
  private val tracker: ProgressHolder,
  app: AppComponent,
) : Application.ActivityLifecycleCallbacks {

  /**
   * A missing config value defaults to 1.0, which turns register and unregister into no-ops; a
   * factor of 2.0 with 3000 ms elapsed restarts the timer at 6000.
   */
  private val intervalFactor = ((app.source.config.values
      .map[ConfigKeys.interval] ?: 1.0) as Number).toDouble()

  fun register(context: Context) {
    if (intervalFactor == 1.0) return

    val application = context.applicationContext as Application
    application.registerActivityLifecycleCallbacks(this)
    // A cleared reference clears the tracker and stops here, after the callbacks are already
    // registered.
    val app = tracker.ref.get() ?: return tracker.clear()
    val timer = app.timer() ?: return
    val elapsedMs = synchronized(timer.lock) {
      timer.state.elapsedMs
    }
    timer.start((elapsedMs * intervalFactor).toLong())
  }

  fun unregister(context: Context) {
    if (intervalFactor == 1.0) return

    val application = context.applicationContext as Application
    application.unregisterActivityLifecycleCallbacks(this)
    val app = tracker.ref.get() ?: return tracker.clear()
    val timer = app.timer() ?: return
    val elapsedMs = synchronized(timer.lock) {
      timer.state.elapsedMs
    }
    timer.start(elapsedMs)
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
  override fun onActivityStarted(activity: Activity) = unregister(activity)
  override fun onActivityResumed(activity: Activity) = Unit
  override fun onActivityPaused(activity: Activity) = Unit
  override fun onActivityStopped(activity: Activity) = Unit
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
  override fun onActivityDestroyed(activity: Activity) = Unit
}
