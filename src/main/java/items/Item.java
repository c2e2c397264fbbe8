package items;

/**
 * A value StyleMapper kind 3 hands back as it is; no file shows more of it.
 */
public final class Item {
}
