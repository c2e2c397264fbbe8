/*
 * Supplies the name of TrackerType.FEATURES as text, in the same form the name mappers write, with
 * "null" standing for a missing value.
 */
package settings;

import com.lanvavia.editor.dto.TrackerType;
import kotlin.jvm.functions.Function0;

public final class FeaturesTrackerNameSupplier implements Function0 {
    @Override
    public final Object invoke() {
        String str;
        TrackerType trackerType = TrackerType.FEATURES;
        if (trackerType != null) {
            str = trackerType.name();
        } else {
            str = null;
        }
        return str != null ? str : "null";
    }
}
