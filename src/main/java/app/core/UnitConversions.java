package app.core;

/**
 * Text sizes as packed TextUnits under the name the watermark button reads them by: dp(n) is n
 * sp, the unit Compose text sizes take (UnitsUtil packs it).
 */
public final class UnitConversions {
    public static long dp(int value) {
        return UnitsUtil.sp(value);
    }
}
