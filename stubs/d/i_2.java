package d;

import app.core.o8_2;

/**
 * Stands in for activity-compose's ManagedActivityResultLauncher under its R8 name (part of the
 * Compose stand-in): the launcher a composable remembers. No activity result runs on this host, so
 * a launch only records the last request ({@code input}).
 */
public class i_2 extends o8_2 {
    public Object input;

    @Override
    public void a(Object input) {
        this.input = input;
    }
}
