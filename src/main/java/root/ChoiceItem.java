package root;

/**
 * One entry of a choice list: l1_2 kind 12 hands its value to the list's selection callback. The
 * first commit names it only there.
 */
public final class ChoiceItem {
    public Object value;
}
