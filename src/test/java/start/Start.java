package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AbstractComposeView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command: launches the app under Robolectric as Android would (the Application from
 * the manifest, then the manifest's launcher activity) and performs the actions it is given,
 * printing the screen's node tree after each. Run by surefire only when named:
 * mvn -B -q test -Dtest=Start -Dactions="tap settings; back" (or -Dscript=FILE, one action a line).
 * Actions: tap TEXT, longtap TEXT, type TEXT, enter, back, pick PATH, share PATH, wait MS, dump; drag TEXT DX DY and
 * longdrag TEXT DX DY (a pointer on the node, start.Pointer), tapat X Y and dragat X Y DX DY (at a point
 * of the window).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private LayoutNode focused;
    /** The clipboard's clip last printed. */
    private android.content.ClipData copied;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!open(launch)) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        settle();
        System.out.println("== start");
        System.out.print(dump());
        for (String action : actions()) {
            System.out.println("== " + action);
            perform(action);
            settle();
            System.out.print(dump());
        }
    }

    private static List<String> actions() throws Exception {
        List<String> out = new ArrayList<>();
        String script = System.getProperty("script", "");
        List<String> lines = new ArrayList<>();
        if (!script.isEmpty()) {
            lines.addAll(Files.readAllLines(Paths.get(script)));
        }
        for (String part : System.getProperty("actions", "").split(";")) {
            lines.add(part);
        }
        for (String line : lines) {
            String action = line.trim();
            if (!action.isEmpty() && !action.startsWith("#")) {
                out.add(action);
            }
        }
        return out;
    }

    /** Starts the activity the intent resolves to inside this app, as the system would. */
    private boolean open(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
            return false;
        }
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup());
        return true;
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void perform(String action) throws Exception {
        int space = action.indexOf(' ');
        String verb = space < 0 ? action : action.substring(0, space);
        String arg = space < 0 ? "" : action.substring(space + 1).trim();
        Activity activity = current();
        if (activity == null && !verb.equals("wait") && !verb.equals("dump")) {
            throw new IllegalStateException("No activity is showing");
        }
        switch (verb) {
            case "tap":
            case "longtap": {
                LayoutNode node = findClickableOrNull(arg);
                LayoutNode pressed = node == null && verb.equals("tap") ? pressable(arg) : null;
                if (pressed != null) {
                    Pointer.drag(pressed, 0, 0, false);
                    break;
                }
                node = find(arg);
                boolean done = verb.equals("tap") ? node.performClick() : node.performLongClick();
                if (!done) {
                    throw new IllegalStateException("Not enabled: " + node.describe());
                }
                if (node.getSemantics().getOnTextChange() != null) {
                    focused = node;
                }
                break;
            }
            case "type": {
                LayoutNode field = textField();
                field.performTextChange(arg);
                break;
            }
            case "enter":
                if (!textField().performImeAction()) {
                    throw new IllegalStateException("The text field has no keyboard action");
                }
                break;
            case "back":
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "pick":
                pick(activity, new File(arg).getAbsoluteFile());
                break;
            case "share":
                share(new File(arg).getAbsoluteFile());
                break;
            case "wait":
                waitFor(Long.parseLong(arg));
                break;
            case "drag":
            case "longdrag": {
                String[] parts = arg.split(" ");
                int n = parts.length;
                String label = String.join(" ", java.util.Arrays.copyOf(parts, n - 2));
                LayoutNode node = pressable(label);
                if (node == null) {
                    throw new IllegalStateException("No pointer input shows \"" + label + "\"");
                }
                Pointer.drag(node, Float.parseFloat(parts[n - 2]), Float.parseFloat(parts[n - 1]), verb.equals("longdrag"));
                break;
            }
            case "tapat":
            case "dragat": {
                String[] parts = arg.split(" ");
                float dx = parts.length > 2 ? Float.parseFloat(parts[2]) : 0;
                float dy = parts.length > 3 ? Float.parseFloat(parts[3]) : 0;
                Pointer.touch(activity, Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), dx, dy);
                break;
            }
            case "pinchat": {
                String[] parts = arg.split(" ");
                Pointer.pinch(activity, Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3]));
                break;
            }
            case "dump":
                break;
            default:
                throw new IllegalArgumentException("Unknown action: " + action);
        }
    }

    /**
     * Answers the activity's pending picker or document request (photo picker, OPEN_DOCUMENT, GET_CONTENT)
     * with the file, as the picker would: its content Uri of the pickers' provider (PickerDocuments) and
     * the type that provider gives (the tests pick so too).
     */
    public static void pick(Activity activity, File file) {
        if (!file.exists()) {
            throw new IllegalArgumentException("No such file: " + file);
        }
        Uri uri = PickerDocuments.uriOf(file);
        Intent data = new Intent().setDataAndType(uri, activity.getContentResolver().getType(uri)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request != null) {
            shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
            return;
        }
        ShadowActivity.IntentSenderRequest sender = shadow.getLastIntentSenderRequest();
        if (sender != null) {
            shadow.callOnActivityResult(sender.requestCode, Activity.RESULT_OK, data);
            return;
        }
        throw new IllegalStateException("The app asked for no picker or document");
    }

    /** Hands the file to the app as another app's share would: a SEND intent with the file's content Uri (PickerDocuments) as its stream. */
    private void share(File file) throws Exception {
        if (!file.exists()) {
            throw new IllegalArgumentException("No such file: " + file);
        }
        Uri uri = PickerDocuments.uriOf(file);
        String type = RuntimeEnvironment.getApplication().getContentResolver().getType(uri);
        Intent send = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!open(send)) {
            throw new IllegalStateException("No activity of the app takes a shared " + type);
        }
    }

    /**
     * Runs the main looper and lets background threads run for the given time: the looper's clock
     * follows the time that really passes (the app's own clocks read System.nanoTime).
     */
    private static void waitFor(long millis) throws InterruptedException {
        long start = System.nanoTime();
        for (long done = 0; done < millis; ) {
            Thread.sleep(10);
            long passed = Math.min(millis, (System.nanoTime() - start) / 1_000_000L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(passed - done));
            done = passed;
        }
    }

    /** Runs what is due on the main looper, follows activities the app starts and drops finished ones. */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        PreviewOutput.publish();
        Activity activity = current();
        if (activity == null) {
            return;
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null && open(started)) {
            System.out.println("== opened in the app " + sent(started));
            shadowOf(Looper.getMainLooper()).idle();
        } else if (started != null) {
            System.out.println("== sent " + sent(started));
        }
        android.content.ClipData clip = activity.getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
        if (clip != null && clip != copied) {
            copied = clip;
            System.out.println("== clipboard " + clip.getItemAt(0).getText());
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** An intent the app sent out of itself (to another app): its action, type, data and extras. */
    private static String sent(Intent intent) {
        StringBuilder sb = new StringBuilder(String.valueOf(intent.getAction()));
        sb.append(intent.getType() == null ? "" : " type=" + intent.getType()).append(intent.getData() == null ? "" : " data=" + intent.getData());
        if (intent.getExtras() != null) {
            for (String key : new java.util.TreeSet<>(intent.getExtras().keySet())) {
                Object value = intent.getExtras().get(key);
                sb.append(' ').append(key).append('=').append(value instanceof Intent ? "[" + sent((Intent) value) + "]" : value);
            }
        }
        return sb.toString();
    }

    private List<AbstractComposeView> composeViews() {
        List<AbstractComposeView> out = new ArrayList<>();
        Activity activity = current();
        if (activity != null) {
            collect(activity.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<AbstractComposeView> out) {
        if (view instanceof AbstractComposeView) {
            out.add((AbstractComposeView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private String dump() {
        Activity activity = current();
        if (activity == null) {
            return "(no activity: the app has closed)\n";
        }
        StringBuilder sb = new StringBuilder(activity.getClass().getName()).append('\n');
        for (AbstractComposeView view : composeViews()) {
            sb.append(view.dump());
        }
        return sb.append(PreviewOutput.describe()).toString();
    }

    /**
     * The clickable node carrying the text or description (or its nearest clickable parent); failing
     * that, the one whose line in the dump names the label (an icon's drawable, say).
     */
    private LayoutNode find(String label) {
        LayoutNode node = findClickableOrNull(label);
        if (node == null) {
            throw new IllegalStateException("Nothing clickable shows \"" + label + "\"");
        }
        return node;
    }

    private LayoutNode findClickableOrNull(String label) {
        // A modal sheet or dialog covers what is behind it: a label it shows is tapped there first.
        for (AbstractComposeView view : composeViews()) {
            LayoutNode modal = null;
            for (LayoutNode node : view.getRoot().allNodes()) {
                if (node.describe().matches("(ModalBottomSheet|Dialog|AlertDialog)\\b.*")) modal = node;
            }
            LayoutNode node = modal == null ? null : modal.findClickable(label);
            if (node != null) {
                return node;
            }
        }
        for (AbstractComposeView view : composeViews()) {
            LayoutNode node = view.getRoot().findClickable(label);
            if (node != null) {
                return node;
            }
        }
        for (AbstractComposeView view : composeViews()) {
            LayoutNode node = findInDump(view.getRoot(), null, label);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /** The node showing the label, or whose line names it, that takes pointer input (start.Pointer). */
    private LayoutNode pressable(String label) {
        for (AbstractComposeView view : composeViews()) {
            LayoutNode node = Pointer.find(view.getRoot(), label);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    private static LayoutNode findInDump(LayoutNode node, LayoutNode clickable, String label) {
        if (node.getSemantics().getOnClick() != null || node.getSemantics().getOnLongClick() != null) {
            clickable = node;
        }
        if (clickable != null && node.describe().contains(label)) {
            return clickable;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = findInDump(child, clickable, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The focused text field, else the only one on screen. */
    private LayoutNode textField() {
        List<LayoutNode> fields = new ArrayList<>();
        for (AbstractComposeView view : composeViews()) {
            for (LayoutNode node : view.getRoot().allNodes()) {
                if (node.getSemantics().getOnTextChange() != null) {
                    fields.add(node);
                }
            }
        }
        if (focused != null && fields.contains(focused)) {
            return focused;
        }
        if (fields.size() != 1) {
            throw new IllegalStateException(fields.size() + " text fields show; tap one first");
        }
        return fields.get(0);
    }
}
