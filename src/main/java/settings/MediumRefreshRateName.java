/*
 * Returns the constant name of FeaturesRefreshRate.MEDIUM on each call, with the text "null" used
 * for a null name.
 */
package settings;

import com.lanvavia.editor.dto.FeaturesRefreshRate;

import kotlin.jvm.functions.Function0;

public final class MediumRefreshRateName implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        String name = FeaturesRefreshRate.MEDIUM.name();
        return name == null ? "null" : name;
    }
}
