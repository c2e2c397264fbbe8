package b3;

/**
 * Stands in for a Compose window host under its R8 name (part of the Compose stand-in: a dialog or
 * sheet window that a composable shows once it is laid out, EditorTask type 3). The stand-in has
 * no window to show.
 */
public class x_2 {
    public void show() {
    }
}
