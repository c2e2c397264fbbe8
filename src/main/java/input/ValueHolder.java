package input;

/**
 * The holder ScreenLambda's percent field hands to its completion action (p2_2 kind 9). No file
 * shows its members: the type alone.
 */
public final class ValueHolder {
}
