package search;

/**
 * A search target that EditorTask type 8 hands back as it was given; no caller reads a member of
 * it.
 */
public final class SearchTargetTask {
}
