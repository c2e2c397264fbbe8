package config;

import kotlin.Lazy;

/**
 * The application's component as the settings provider sees it: settings.settings gives the
 * settings object.
 */
public final class AppComponent {
    public final Settings settings;

    public AppComponent(Settings settings) {
        this.settings = settings;
    }

    /** Holds the settings, made when first read. */
    public static final class Settings {
        public final Lazy settings;

        public Settings(Lazy settings) {
            this.settings = settings;
        }
    }
}
