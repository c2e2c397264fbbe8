/*
 * Immutable pair of a backend name and a priority, both held as strings.
 */
package app.transport.store;

public final class BackendKey {
  public final String backendName;
  public final String priority;

  public BackendKey(String backendName, String priority) {
    this.backendName = backendName;
    this.priority = priority;
  }
}
