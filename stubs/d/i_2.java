package d;

import app.core.o8_2;

/**
 * Stands in for activity-compose's ManagedActivityResultLauncher under its R8 name (part of the
 * Compose stand-in): the launcher a composable remembers. No activity result runs on this host, so
 * a launch records the last request ({@code input}) and hands it to the registered launcher.
 */
public class i_2 extends o8_2 {
    public Object input;
    /** The launcher registered with the activity (app.core.m7_2.a); null on a host without one. */
    public androidx.activity.result.ActivityResultLauncher launcher;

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
