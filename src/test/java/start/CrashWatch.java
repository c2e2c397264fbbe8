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
 * runs the looper next fails with it.
 */
public final class CrashWatch implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("== crash in thread \"" + thread.getName() + "\"");
            e.printStackTrace(System.out);
            new Handler(Looper.getMainLooper()).post(() -> {
                throw new AssertionError("The app crashed: thread \"" + thread.getName() + "\" died", e);
            });
        });
    }
}
