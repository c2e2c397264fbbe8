// Stand-in for Compose UI's SemanticsPropertyKey under the decompiled name l2.w_2: a named key of a
// node's semantics.
package l2;

public class w_2 {
    public final String a;

    public w_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.a;
    }
}
