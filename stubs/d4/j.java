// Stand-in for the grapheme break finder Compose's text field steps back with, under the
// decompiled name d4.j: b(text, index) is the last grapheme boundary at or before index.
package d4;

public abstract class j {
    public abstract int b(String text, int index);
}
