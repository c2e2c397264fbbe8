/*
 * Immutable limits for the event store: maximum database size, load batch size, critical-section
 * wait timeout, cleanup age and the largest payload kept inline in one row. equals and hashCode
 * compare and mix all five fields, and toString lists them in declaration order.
 */
package app.transport.store;

public final class EventStoreConfig {
  /**
   * DEFAULT caps storage at 10,485,760 bytes (10 MiB) and inline payloads at 81,920 bytes per row.
   * EventStoreTask reads its maxStorageSizeInBytes as the limit it reports in storage metrics.
   */
  public static final EventStoreConfig DEFAULT =
      new EventStoreConfig(10_485_760L, 200, 10000, 604_800_000L, 81920);

  public final long maxStorageSizeInBytes;
  public final int loadBatchSize;
  public final int criticalSectionEnterTimeoutMs;
  public final long eventCleanUpAge;
  public final int maxBlobByteSizePerRow;

  public EventStoreConfig(
      long maxStorageSizeInBytes,
      int loadBatchSize,
      int criticalSectionEnterTimeoutMs,
      long eventCleanUpAge,
      int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventStoreConfig) {
      EventStoreConfig that = (EventStoreConfig) o;
      if (maxStorageSizeInBytes == that.maxStorageSizeInBytes
          && loadBatchSize == that.loadBatchSize
          && criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs
          && eventCleanUpAge == that.eventCleanUpAge
          && maxBlobByteSizePerRow == that.maxBlobByteSizePerRow) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long maxSize = maxStorageSizeInBytes;
    // Fields are folded in declaration order, multiplying by 1000003 between steps. Each long is
    // first reduced to an int by XOR of its high and low 32-bit halves.
    int hash =
        ((((int) (maxSize ^ maxSize >>> 32) ^ 0xf4243) * 1000003 ^ loadBatchSize) * 1000003
                ^ criticalSectionEnterTimeoutMs)
            * 1000003;
    long cleanUpAge = this.eventCleanUpAge;
    return (hash ^ (int) (cleanUpAge >>> 32 ^ cleanUpAge)) * 1000003 ^ maxBlobByteSizePerRow;
  }

  @Override
  public final String toString() {
    StringBuilder builder =
        new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=")
            .append(maxStorageSizeInBytes)
            .append(", loadBatchSize=")
            .append(loadBatchSize)
            .append(", criticalSectionEnterTimeoutMs=")
            .append(criticalSectionEnterTimeoutMs)
            .append(", eventCleanUpAge=")
            .append(eventCleanUpAge)
            .append(", maxBlobByteSizePerRow=");
    return androidx.compose.ui.node.b_2.e(maxBlobByteSizePerRow, "}", builder);
  }
}
