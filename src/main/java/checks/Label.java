package checks;

/**
 * The label selection.l1_2's default kind pairs with a ModelKey (a one-pair list); no caller shows
 * more of it.
 */
public class Label {
}
