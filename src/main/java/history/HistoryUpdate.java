package history;

/**
 * A history change ValueSelector kind 13 hands on unchanged (no file shows its members).
 */
public final class HistoryUpdate {
}
