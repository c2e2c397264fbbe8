/*
 * Immutable holder of one allowedRegion flag; equality and hash depend only on that flag, so any
 * two instances with the same value are interchangeable.
 */
package app.root;

public final class RegionState {
  public final boolean allowedRegion;

  public RegionState(boolean allowedRegion) {
    this.allowedRegion = allowedRegion;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof RegionState)) {
      return false;
    }

    RegionState that = (RegionState) other;

    return this.allowedRegion == that.allowedRegion;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.allowedRegion);
  }

  @Override
  public final String toString() {
    // Printed as State(...) rather than with the class name.
    return "State(allowedRegion=" + this.allowedRegion + ')';
  }
}
