package app.projects

import android.app.Activity
import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat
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
import com.lanvavia.root.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import settings.AppSettings

/** The add button opens the photo picker; the picked video becomes a new project that opens in the editor, and back shows it in the grid. */
@RunWith(RobolectricTestRunner::class)
class NewProjectFromMediaTest {
    private fun screen(activity: MainActivity): String =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AbstractComposeView).dump()

    private fun idleUntil(activity: MainActivity, done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A two-second 1280x720 video the device can decode; the picked or shared uri is kept (not copied). */
    private fun describedVideo(): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        val uri = Uri.fromFile(file)
        val format = MediaFormat.createVideoFormat("video/avc", 1280, 720).apply { setLong(MediaFormat.KEY_DURATION, 2_000_000L) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(uri.toString()), format, ByteArray(0))
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("test.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
                    .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh; level = MediaCodecInfo.CodecProfileLevel.AVCLevel51 })).build()).build()
        )
        runBlocking { AppSettings.saveVideosToLocalStorage.update(false).getOrThrow() }
        return uri
    }

    /** Deleted as MigrationRunner.cleanUp deletes it: the database and settings outlive this test. */
    @Suppress("UNCHECKED_CAST")
    private fun delete(project: app.project.Project) = runBlocking {
        TransactionRunner.run(ProjectStorage.projectDao().database, s_2(project.id, 7) as (SQLiteConnection) -> Any?, false, true)
        AppSettings.saveVideosToLocalStorage.update(true)
    }

    /** Another app shares a video with the app (SEND with the video as its stream): it becomes a new project in the editor. */
    @Test
    fun sharedVideoBecomesANewProjectInTheEditor() {
        val send = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, describedVideo())
        val activity = Robolectric.buildActivity(MainActivity::class.java, send).setup().get()
        idleUntil(activity) { activity.component.childStack.value.active.instance is EditorResult && screen(activity).contains("ic_volume_off") }
        val editor = activity.component.childStack.value.active.instance
        assertTrue(screen(activity), editor is EditorResult && screen(activity).contains("ic_volume_off"))
        delete((editor as EditorResult).source.project)
    }

    @Test
    fun pickedVideoBecomesANewProjectInTheEditor() {
        val uri = describedVideo()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AbstractComposeView).root.findClickable("New project")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertTrue(request.intent.action, request.intent.action == "android.provider.action.PICK_IMAGES")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))

        idleUntil(activity) { activity.component.childStack.value.active.instance is EditorResult && screen(activity).contains("ic_volume_off") }
        val editor = activity.component.childStack.value.active.instance
        assertTrue(screen(activity), editor is EditorResult && screen(activity).contains("ic_volume_off"))
        val project = (editor as EditorResult).source.project

        try {
            activity.onBackPressedDispatcher.onBackPressed()
            idleUntil(activity) { screen(activity).contains(project.name) }
            assertTrue(activity.component.childStack.value.active.instance is RemoteClipResult)
            assertTrue(screen(activity), screen(activity).contains(project.name))
        } finally {
            delete(project)
        }
    }
}
