package app.projects

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.material3.s_2
import androidx.compose.ui.platform.AbstractComposeView
import androidx.sqlite.SQLiteConnection
import app.root.EditorResult
import app.root.RemoteClipResult
import app.support.TransactionRunner
import app.project.ProjectStorage
import app.timeline2.FileMediaSource
import com.lanvavia.root.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Start

/**
 * The add button opens the photo picker; the picked video (a real MP4, 120 x 240: a width no multiple
 * of 16, as a phone's portrait video has) is copied into the new
 * project and opens in the editor with its own size and length (EditorOpenTest goes on from there). A
 * picked file that is no video shows the import's error dialog, and no project is made.
 */
@RunWith(RobolectricTestRunner::class)
class NewProjectFromMediaTest {
    private fun screen(activity: MainActivity): String =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AbstractComposeView).dump()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun pick(file: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AbstractComposeView).root.findClickable("New project")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("android.provider.action.PICK_IMAGES", shadowOf(activity).peekNextStartedActivityForResult().intent.action)
        Start.pick(activity, File(file).absoluteFile)
        return activity
    }

    @Test
    fun pickedVideoBecomesANewProjectInTheEditor() {
        val activity = pick("src/test/resources/media/tall.mp4")
        idleUntil { activity.component.childStack.value.active.instance is EditorResult && screen(activity).contains("ic_volume_up") }
        val editor = (activity.component.childStack.value.active.instance as EditorResult).source
        val project = editor.project
        try {
            val clip = editor.timelineState.flow.value.clips.single()
            assertTrue((clip.source as FileMediaSource).file.path, (clip.source as FileMediaSource).file.parentFile!!.name == "videos")
            assertEquals("120x240 1000000 100000 0", "${clip.width}x${clip.height} ${clip.timelineLength} ${clip.frameDurationUs} ${clip.startInClipUs}")
        } finally {
            // Deleted as MigrationRunner.cleanUp deletes it: the database outlives this test.
            runBlocking { TransactionRunner.run(ProjectStorage.projectDao().database, s_2(project.id, 7) as (SQLiteConnection) -> Any?, false, true) }
        }
    }

    /** Another app shares a video with the app (a SEND intent with the video as its stream): it becomes a new project in the editor. */
    @Test
    fun sharedVideoBecomesANewProjectInTheEditor() {
        val send = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File("src/test/resources/clip.mp4").absoluteFile))
        val activity = Robolectric.buildActivity(MainActivity::class.java, send).setup().get()
        idleUntil { activity.component.childStack.value.active.instance is EditorResult && screen(activity).contains("ic_volume_up") }
        val editor = (activity.component.childStack.value.active.instance as EditorResult).source
        assertEquals(1, editor.timelineState.flow.value.clips.size)
        runBlocking { TransactionRunner.run(ProjectStorage.projectDao().database, s_2(editor.project.id, 7) as (SQLiteConnection) -> Any?, false, true) }
    }

    /** A share whose stream list is empty opens nothing: the app stays on its projects. */
    @Test
    fun sharedEmptyStreamListOpensNothing() {
        val send = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, arrayOf<Uri>())
        val activity = Robolectric.buildActivity(MainActivity::class.java, send).setup().get()
        idleUntil { screen(activity).contains("Projects (0)") }
        assertTrue(screen(activity), screen(activity).contains("Projects (0)"))
        assertTrue(activity.component.childStack.value.active.instance is RemoteClipResult)
    }

    @Test
    fun pickedTextFileShowsTheImportError() {
        val activity = pick("src/test/resources/bad.mp4")
        idleUntil { screen(activity).contains("File not found") }
        assertTrue(screen(activity), screen(activity).contains("File not found") && screen(activity).contains("Projects (0)"))
        assertTrue(activity.component.childStack.value.active.instance is RemoteClipResult)
    }
}
