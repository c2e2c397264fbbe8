package com.lanvavia.root

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import app.root.RemoteClipResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvavia.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app starts on the projects tab with its remote-config defaults; the bar moves between tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun screen(activity: MainActivity): String {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        return (content.getChildAt(0) as AbstractComposeView).dump()
    }

    @Test
    fun startsOnProjectsWithRemoteConfigDefaults() {
        val activity = start()
        assertTrue(FirebaseRemoteConfig.getInstance().getBoolean("available_in_country"))
        assertTrue(activity.component.childStack.value.active.instance is RemoteClipResult)
    }

    @Test
    fun freshStartShowsProjectsEmptyState() {
        val activity = start()
        val screen = screen(activity)
        assertTrue(screen.contains(activity.getString(R.string.projects) + " (0)"))
        assertTrue(screen.contains(activity.getString(R.string.projects_empty_title)))
    }

    /** Taps the innermost clickable node whose line names [label] (a bottom bar item's drawable), as the start's `tap`. */
    private fun tapLine(activity: MainActivity, label: String) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val item = (content.getChildAt(0) as AbstractComposeView).root.allNodes().last { it.semantics.onClick != null && it.dump().contains(label) }
        assertTrue(item.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bottomBarMovesBetweenTabs() {
        val activity = start()
        tapLine(activity, "ic_video_library")
        assertTrue(screen(activity).contains(activity.getString(R.string.works) + " ("))
        tapLine(activity, "ic_settings")
        val settings = screen(activity)
        assertTrue(settings, settings.contains(activity.getString(R.string.settings)) && settings.contains(activity.getString(R.string.collect_analytics)))
        tapLine(activity, "ic_folder")
        assertTrue(screen(activity).contains(activity.getString(R.string.projects) + " (0)"))
        // The tabs replace the whole stack: back from a tab finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
