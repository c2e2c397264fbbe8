// Stand-in for kotlin.time's internal convertDurationUnit(Double, DurationUnit, DurationUnit) (the
// JVM one) under the name FormatUtils calls.
package unitconversion;

import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class UnitConversions {
    public static double convert(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        TimeUnit source = DurationUnitKt.toTimeUnit(sourceUnit);
        TimeUnit target = DurationUnitKt.toTimeUnit(targetUnit);
        long sourceInTargets = target.convert(1, source);
        if (sourceInTargets > 0) {
            return value * sourceInTargets;
        }
        long otherInSource = source.convert(1, target);
        return value / otherInSource;
    }
}
