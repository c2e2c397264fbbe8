/*
 * Gives MonthlyOffer and YearlyOffer a common token() accessor.
 */
package paywall.billing;

public interface TokenHolder {
    String token();
}
