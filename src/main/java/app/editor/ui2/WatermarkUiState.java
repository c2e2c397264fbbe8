/*
 * Immutable value for the watermark UI: a pro flag and two counters, with field-by-field equality,
 * a matching hash and a readable toString.
 */
package app.editor.ui2;

import snapshot.HashUtil;

public final class WatermarkUiState {

    public final boolean isPro;
    public final int adsCount;
    public final int rewardsCount;

    /**
     * The parameter order is adsCount, rewardsCount, isPro, unlike the field and toString order,
     * so callers pass the boolean last.
     */
    public WatermarkUiState(int adsCount, int rewardsCount, boolean isPro) {
        this.isPro = isPro;
        this.adsCount = adsCount;
        this.rewardsCount = rewardsCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatermarkUiState)) {
            return false;
        }
        WatermarkUiState other = (WatermarkUiState) o;
        if (this.isPro != other.isPro) {
            return false;
        }
        if (this.adsCount != other.adsCount) {
            return false;
        }
        return this.rewardsCount == other.rewardsCount;
    }

    @Override
    public int hashCode() {
        // Multiplies isPro's hash by 31, combines it with adsCount through HashUtil.hashCombine,
        // then adds rewardsCount's hash, using the same three fields that equals checks.
        int result = Boolean.hashCode(this.isPro) * 31;
        int combined = HashUtil.hashCombine(this.adsCount, result, 31);
        return Integer.hashCode(this.rewardsCount) + combined;
    }

    @Override
    public String toString() {
        return "WatermarkUiState(isPro=" + this.isPro
                + ", adsCount=" + this.adsCount
                + ", rewardsCount=" + this.rewardsCount
                + ")";
    }
}
