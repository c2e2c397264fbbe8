package saving;

import android.os.Bundle;

/**
 * Saves a registry's state into a Bundle when the host saves its own.
 */
public final class StateSaver {
    public final Registry registry;

    public StateSaver(Registry registry) {
        this.registry = registry;
    }

    /** A registry that writes its entries into the given bundle. */
    public interface Registry {
        void save(Bundle out);
    }
}
