package model;

/**
 * The key selection.l1_2's default kind pairs with a Label (a one-pair list); no caller shows
 * more of it.
 */
public class ModelKey {
}
