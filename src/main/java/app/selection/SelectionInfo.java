package app.selection;

/**
 * The selection value ValueSelector's kind 7 selects as it is (no file reads a member of it).
 */
public final class SelectionInfo {
}
