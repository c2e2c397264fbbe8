package nodes;

import java.util.List;

/**
 * A node of CharTreeUtils' character tree: its character, the entries that end here (exact) and
 * the child nodes for the next character.
 */
public final class CharTreeNode {
    public final char ch;
    public final List exact;
    public final List children;

    public CharTreeNode(char ch, List exact, List children) {
        this.ch = ch;
        this.exact = exact;
        this.children = children;
    }
}
