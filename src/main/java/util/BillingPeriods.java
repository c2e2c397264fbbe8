package util;

import java.time.Period;

/**
 * Turns a Play billing period (ISO 8601, such as P1W or P1M) into days.
 */
public abstract class BillingPeriods {
    public static int toDays(String billingPeriod) {
        Period period = Period.parse(billingPeriod);
        return period.getYears() * 365 + period.getMonths() * 30 + period.getDays();
    }
}
