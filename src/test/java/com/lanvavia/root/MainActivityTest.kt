package com.lanvavia.root

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import app.root.ClipSourceResult
import app.root.ComponentActions
import app.root.PendingClipResult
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

    @Test
    fun bottomBarMovesBetweenTabs() {
        val activity = start()
        val component = activity.component
        ComponentActions(component, 2).invoke()
        assertTrue(component.childStack.value.active.instance is ClipSourceResult)
        ComponentActions(component, 3).invoke()
        assertTrue(component.childStack.value.active.instance is PendingClipResult)
        ComponentActions(component, 1).invoke()
        assertTrue(component.childStack.value.active.instance is RemoteClipResult)
    }

    @Test
    fun settingsShowsItsRows() {
        val activity = start()
        ComponentActions(activity.component, 3).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = screen(activity)
        assertTrue(screen.contains(activity.getString(R.string.settings)))
        assertTrue(screen.contains(activity.getString(R.string.collect_analytics)))
    }
}
