package app.projects;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AbstractComposeView;

import app.compose.handlers.SwitchLambda;
import app.project.Project;
import app.project.WorkStore;
import app.root.LocalClipResult;
import app.support.TransactionRunner;

import com.lanvavia.root.MainActivity;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settings.WorkEntity;

/** The projects, works and settings tabs' own actions, from the start: a user's taps on the screen. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsManageTest {
    private static AbstractComposeView view(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (AbstractComposeView) content.getChildAt(0);
    }

    private static String waitFor(MainActivity activity, String text) throws Exception {
        for (int i = 0; i < 100 && !view(activity).dump().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return view(activity).dump();
    }

    private static void tap(MainActivity activity, String label) {
        LayoutNode node = view(activity).getRoot().findClickable(label);
        assertTrue(label + "\n" + view(activity).dump(), node != null && node.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the innermost clickable node around the line that names the label (a bottom bar item's drawable). */
    private static void tapLine(MainActivity activity, String label) {
        LayoutNode around = null;
        for (LayoutNode node : view(activity).getRoot().allNodes()) {
            if (node.getSemantics().getOnClick() != null && node.dump().contains(label)) {
                around = node;
            }
        }
        assertTrue(label + "\n" + view(activity).dump(), around != null && around.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void projectMenuRenamesAndDuplicatesTheProject() throws Exception {
        // A project made as a user makes one: the add button, a picked clip, back from its editor.
        MainActivity activity = start();
        tap(activity, "New project");
        start.Start.pick(activity, new File("src/test/resources/clip.mp4").getAbsoluteFile());
        waitFor(activity, "ic_volume_");
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitFor(activity, "Projects (1)").contains("Projects (1)"));

        // Rename: the menu's item opens the dialog; its button saves the typed name.
        tap(activity, activity.getString(com.lanvavia.app.R.string.more));
        tap(activity, activity.getString(com.lanvavia.app.R.string.rename));
        for (LayoutNode node : view(activity).getRoot().allNodes()) {
            if (node.performTextChange("Trip")) break;
        }
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, activity.getString(com.lanvavia.app.R.string.rename));
        String renamed = waitFor(activity, "Trip");
        assertTrue(renamed, renamed.contains("Trip"));

        tap(activity, activity.getString(com.lanvavia.app.R.string.more));
        tap(activity, activity.getString(com.lanvavia.app.R.string.duplicate));
        String screen = waitFor(activity, "Projects (2)");
        assertTrue(screen, screen.contains("Projects (2)"));

        // Both rows and folders go: the database outlives this test.
        List<Project> projects = ((app.projects.ProjectsPresenter) ((app.root.RemoteClipResult) activity.component.childStack.getValue().getActive().getInstance()).source).state.getValue().projects;
        for (Project saved : projects) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new MigrationRunner(saved).cleanUp(continuation));
        }
    }

    @Test
    public void workMenuDeletesTheWork() throws Exception {
        File video = File.createTempFile("work", ".mp4");
        WorkEntity work = new WorkEntity("w1", video.getName(), System.currentTimeMillis(), Uri.fromFile(video).toString(), 3000L, 1920, 1080);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TransactionRunner.INSTANCE.run(
                WorkStore.dao.database, new SwitchLambda(8, WorkStore.dao, work), false, true, continuation));
        MainActivity activity = start();
        tapLine(activity, "ic_video_library");
        String works = activity.getString(com.lanvavia.app.R.string.works);
        assertTrue(waitFor(activity, works + " (1)").contains(works + " (1)"));

        // A tap opens the video in a viewer; the menu's delete removes the file and the row.
        tap(activity, ProjectsScreenKt.getDateFormat().format(work.createAt));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertTrue(viewer != null && Intent.ACTION_VIEW.equals(viewer.getAction()));

        tap(activity, activity.getString(com.lanvavia.app.R.string.more));
        tap(activity, activity.getString(com.lanvavia.app.R.string.delete));
        String screen = waitFor(activity, works + " (0)");
        assertTrue(screen, screen.contains(works + " (0)"));
    }

    @Test
    public void settingsLanguageRowOpensTheLanguagesAndAppliesOne() {
        MainActivity activity = start();
        tapLine(activity, "ic_settings");
        tap(activity, activity.getString(com.lanvavia.app.R.string.language_title));
        assertTrue(activity.component.childStack.getValue().getActive().getInstance() instanceof LocalClipResult);
        tap(activity, "English");
        assertTrue(AppCompatDelegate.getApplicationLocales().toLanguageTags().startsWith("en"));
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }
}
