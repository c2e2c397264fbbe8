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

import app.project.Project;
import app.project.ProjectSaveCoroutineKt;
import app.project.ProjectStorage;
import app.root.LocalClipResult;
import app.editor.OpenedEditor;

import com.lanvavia.root.MainActivity;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The projects, works and settings tabs' own actions, from the start: a user's taps on the screen. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsManageTest {
    private static AbstractComposeView view(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (AbstractComposeView) content.getChildAt(0);
    }

    private static String waitFor(MainActivity activity, String text) throws Exception {
        for (int i = 0; i < 400 && !view(activity).dump().contains(text); i++) {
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

    /** A project made as a user makes one: the add button, a picked clip, back from its editor. */
    private static MainActivity startWithAProject() throws Exception {
        MainActivity activity = start();
        tap(activity, "New project");
        start.Start.pick(activity, new File("src/test/resources/clip.mp4").getAbsoluteFile());
        waitFor(activity, "ic_volume_");
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitFor(activity, "Projects (1)").contains("Projects (1)"));
        return activity;
    }

    @Test
    public void projectMenuRenamesAndDuplicatesTheProject() throws Exception {
        MainActivity activity = startWithAProject();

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
    public void projectMenuSharesTheProjectAsAZip() throws Exception {
        MainActivity activity = startWithAProject();
        List<Project> projects = ((app.projects.ProjectsPresenter) ((app.root.RemoteClipResult) activity.component.childStack.getValue().getActive().getInstance()).source).state.getValue().projects;
        try {
            tap(activity, activity.getString(com.lanvavia.app.R.string.more));
            tap(activity, activity.getString(com.lanvavia.app.R.string.share));
            // The activities started before it (the picker) are passed over.
            Intent sent = null;
            for (int i = 0; i < 100 && (sent == null || !Intent.ACTION_SEND.equals(sent.getAction())); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(50);
                sent = shadowOf(activity).getNextStartedActivity();
            }
            assertTrue(sent != null && Intent.ACTION_SEND.equals(sent.getAction()) && "application/zip".equals(sent.getType()));
            // The zip the app's provider serves holds the project's files and its project.json.
            List<String> entries = new java.util.ArrayList<>();
            try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(
                    activity.getContentResolver().openInputStream((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)))) {
                for (java.util.zip.ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    entries.add(entry.getName());
                }
            }
            assertTrue(entries.toString(), entries.contains("main-clips.pb") && entries.contains("project.json")
                    && entries.stream().anyMatch(name -> name.startsWith("videos/") && name.endsWith(".mp4")));
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new MigrationRunner(projects.get(0)).cleanUp(continuation));
        }
    }

    /** In a debug build (mvn -DbuildType=debug) the settings' import row imports a project zip; in a release build it is not there. */
    @Test
    public void settingsImportRowImportsAProjectZip() throws Exception {
        MainActivity activity = start();
        tapLine(activity, "ic_settings");
        String importText = activity.getString(com.lanvavia.app.R.string.import_project);
        String settings = waitFor(activity, importText);
        if (!com.lanvavia.BuildConfig.DEBUG) {
            assertTrue(settings, !settings.contains(importText));
            return;
        }
        // A file that is not a project: the app's error message.
        tap(activity, importText);
        start.Start.pick(activity, new File("src/test/resources/bad.mp4").getAbsoluteFile());
        String error = waitFor(activity, activity.getString(com.lanvavia.app.R.string.something_went_wrong));
        assertTrue(error, error.contains(activity.getString(com.lanvavia.app.R.string.something_went_wrong)));

        tap(activity, importText);
        assertTrue(Intent.ACTION_GET_CONTENT.equals(shadowOf(activity).peekNextStartedActivityForResult().intent.getAction()));
        start.Start.pick(activity, new File("src/test/resources/projects/holiday.zip").getAbsoluteFile());
        tapLine(activity, "ic_folder");
        String projects = waitFor(activity, "Holiday");
        assertTrue(projects, projects.contains("Holiday") && projects.contains("Projects (1)"));
        List<Project> imported = ((app.projects.ProjectsPresenter) ((app.root.RemoteClipResult) activity.component.childStack.getValue().getActive().getInstance()).source).state.getValue().projects;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new MigrationRunner(imported.get(0)).cleanUp(continuation));
    }

    private static Project oldProject(String name, int version) throws Exception {
        kotlin.Pair<String, File> created = ProjectStorage.INSTANCE.createProject();
        File dir = created.getSecond();
        Project project = new Project(created.getFirst(), System.currentTimeMillis(), name, dir.getAbsolutePath(),
                new File(dir, "thumbnail.jpg").getAbsolutePath(), 2000L, 16f / 9f, version, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ProjectSaveCoroutineKt.saveToDatabase(project, continuation));
        return project;
    }

    /** Opening an older project asks to update it: the clips.pb layout becomes main-clips.pb, a version with no step fails with the app's message. */
    @Test
    public void olderProjectsAreMigratedWhenOpened() throws Exception {
        Project old = oldProject("Old trip", 1);
        dto.VideoClipDto clip = new dto.VideoClipDto(1519, "c1", new File(old.getFolderPath(), "video.mp4").getPath(), 1280, 720, null,
                2_000_000L, 33_333L, 0L, 2_000_000L, null, new dto.AnchorDto(0L, 0.5f, 0.5f, 1f, 0f, null), 1f, null, null, null);
        java.nio.file.Files.write(new File(old.getFolderPath(), "clips.pb").toPath(), kotlinx.serialization.protobuf.ProtoBuf.Default.encodeToByteArray(
                dto.ClipsTimelineDto.Companion.serializer(), new dto.ClipsTimelineDto(1, java.util.Collections.singletonList(clip))));
        Project unknown = oldProject("Unknown", 0);
        try {
            MainActivity activity = start();
            waitFor(activity, "Unknown");
            String update = activity.getString(com.lanvavia.app.R.string.update);
            tap(activity, "Unknown");
            tap(activity, update);
            String failed = waitFor(activity, activity.getString(com.lanvavia.app.R.string.project_migration_failed));
            assertTrue(failed, failed.contains(activity.getString(com.lanvavia.app.R.string.project_migration_failed)));

            tap(activity, "Old trip");
            assertTrue(view(activity).dump().contains(activity.getString(com.lanvavia.app.R.string.project_migration_title)));
            tap(activity, update);
            for (int i = 0; i < 100 && !(activity.component.childStack.getValue().getActive().getInstance() instanceof app.root.EditorResult); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(50);
            }
            // The editor opens the project; its row is now version 2 and its clip in main-clips.pb.
            assertTrue(activity.component.childStack.getValue().getActive().getInstance() instanceof app.root.EditorResult);
            List<Project> rows = ((app.projects.ProjectsPresenter) ((app.root.RemoteClipResult) activity.component.childStack.getValue().getBackStack().get(0).getInstance()).source).state.getValue().projects;
            for (Project row : rows) {
                assertTrue(row.getName() + " " + row.getVersion(), !row.getName().equals("Old trip") || row.getVersion() == 2);
            }
            assertTrue(ProjectStorage.loadItems(new File(old.getFolderPath(), "main-clips.pb")).size() == 1);
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new MigrationRunner(old).cleanUp(continuation));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new MigrationRunner(unknown).cleanUp(continuation));
        }
    }

    /** The settings rows: the proxy cache cleared and its limit dragged, the support code copied, contact, a consent switch, the paywalled switch. */
    @Test
    public void settingsRowsDoWhatTheySay() throws Exception {
        File proxies = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "proxies");
        proxies.mkdirs();
        java.nio.file.Files.write(new File(proxies, "clip.mp4").toPath(), new byte[4096]);
        MainActivity activity = start();
        tapLine(activity, "ic_settings");
        waitFor(activity, "Proxy cache: 4");
        tap(activity, activity.getString(com.lanvavia.app.R.string.proxy_cache_clear));
        assertTrue(!proxies.exists());
        long limit = (Long) settings.AppSettings.ScanSizeLimit.get();
        for (LayoutNode node : view(activity).getRoot().allNodes()) {
            if (node.describe().startsWith("Spacer") && node.takesPointer()) {
                start.Pointer.drag(node, -300f, 0f, false);
            }
        }
        OpenedEditor.await(() -> (Long) settings.AppSettings.ScanSizeLimit.get() != limit);
        assertTrue(limit + " -> " + settings.AppSettings.ScanSizeLimit.get(), (Long) settings.AppSettings.ScanSizeLimit.get() != limit);
        // The section shows the cache's size again as it recomposes with the new limit.
        String cleared = waitFor(activity, "Proxy cache: 0 B");
        assertTrue(cleared, cleared.contains("Proxy cache: 0 B"));

        tap(activity, activity.getString(com.lanvavia.app.R.string.support_code));
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().equals(settings.AppSettings.supportCode.get()));
        tap(activity, activity.getString(com.lanvavia.app.R.string.contact_us));
        assertTrue(Intent.ACTION_SENDTO.equals(shadowOf(activity).getNextStartedActivity().getAction()));

        String analytics = activity.getString(com.lanvavia.app.R.string.collect_analytics);
        tap(activity, analytics);
        OpenedEditor.await(() -> !(Boolean) settings.AppSettings.collectAnalytics.get());
        assertTrue(view(activity).dump(), !(Boolean) settings.AppSettings.collectAnalytics.get());
        tap(activity, analytics);
        OpenedEditor.await(() -> (Boolean) settings.AppSettings.collectAnalytics.get());

        // Precise waveform is a Pro feature: unpaid, its switch opens the paywall and stays off.
        tap(activity, activity.getString(com.lanvavia.app.R.string.precise_waveform_title));
        String paywall = waitFor(activity, activity.getString(com.lanvavia.app.R.string.pro_offer_title));
        assertTrue(paywall, paywall.contains("Dialog") && !(Boolean) settings.AppSettings.preciseWaveform.get());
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
