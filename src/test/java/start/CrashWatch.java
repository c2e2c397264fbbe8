package start;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Stand-in for the device's end of a crashed app, for the start and every test: on a device an
 * exception that no code catches, on any thread, ends the app; Robolectric's threads only print it.
 * Set up before each test (a Robolectric lifecycle plugin, named in
 * src/test/resources/META-INF/services), this default handler prints `== crash` with the thread and
 * the stack and throws the exception again on the main looper, so that the start or the test that
 * runs the looper next fails with it. Each test starts the app anew, as a new process: a thread of an
 * earlier test's app that dies once its test has ended (the environment torn down under its leftover
 * work) is that ended app's, which on a device would be gone; it is printed in one line and fails no test.
 */
public final class CrashWatch implements TestEnvironmentLifecyclePlugin {
    /** The test whose app runs: set at that test's first turn of the main looper. */
    private static volatile int running;
    private static int tests;

    @Override
    public void onSetupApplicationState() {
        int test = ++tests;
        if (Looper.getMainLooper() != null) {
            new Handler(Looper.getMainLooper()).post(() -> running = test);
        } else {
            // A new sandbox's first test: its main looper comes with the app, and no earlier app ran here.
            running = test;
        }
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (running != test) {
                System.out.println("== a thread of an ended test's app died: \"" + thread.getName() + "\" " + e);
                return;
            }
            System.out.println("== crash in thread \"" + thread.getName() + "\"");
            e.printStackTrace(System.out);
            new Handler(Looper.getMainLooper()).post(() -> {
                throw new AssertionError("The app crashed: thread \"" + thread.getName() + "\" died", e);
            });
        });
    }
}
