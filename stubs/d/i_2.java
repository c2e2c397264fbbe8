package d;

import androidx.activity.result.ActivityResultLauncher;

import app.core.o8_2;

/**
 * Stands in for activity-compose's ManagedActivityResultLauncher under its R8 name (part of the
 * Compose stand-in): the launcher a composable remembers, over the registered launcher (null where
 * none was registered). No activity result runs on this host, so a launch records the last request
 * ({@code input}) and hands it to the registered launcher.
 */
public class i_2 extends o8_2 {
    public Object input;
    public final ActivityResultLauncher launcher;

    public i_2() {
        this(null);
    }

    public i_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void a(Object input) {
        this.input = input;
        if (this.launcher != null) {
            this.launcher.launch(input);
        }
    }

    @Override
    public void unregister() {
        if (this.launcher != null) {
            this.launcher.unregister();
        }
    }

    @Override
    public androidx.activity.result.contract.ActivityResultContract getContract() {
        return this.launcher != null ? this.launcher.getContract() : null;
    }
}
