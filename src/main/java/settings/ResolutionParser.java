/*
 * Turns stored text back into a Resolution. The literal "null" yields null, text equal to a
 * constant's name yields that constant, and anything else yields the fallback given at
 * construction.
 */
package settings;

import com.lanvavia.editor.dto.Resolution;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResolutionParser implements Function1 {
    public final Object fallback;

    public ResolutionParser(Resolution resolution) {
        this.fallback = resolution;
    }

    @Override
    public final Object invoke(Object obj) {
        Resolution match = null;
        boolean areEqual = Intrinsics.areEqual(obj, "null");

        if (areEqual) {
            return null;
        }
        // A linear scan compares the names exactly, case included, and a non-String argument never
        // matches. For example, "R_1080P" returns R_1080P, while "r_1080p" returns the fallback.
        Enum<?>[] enums = Resolution.class.getEnumConstants();
        if (enums != null) {
            int length = enums.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    match = null;
                    break;
                }
                Resolution resolution = (Resolution) enums[i];
                if (Intrinsics.areEqual(resolution.name(), obj)) {
                    match = resolution;
                    break;
                }
                i++;
            }
        }
        if (match == null) {
            match = (Resolution) this.fallback;
        }
        return match;
    }
}
