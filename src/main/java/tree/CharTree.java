package tree;

import nodes.CharTreeNode;

/**
 * The character tree CharTreeUtils.buildCharTree makes: the root node (character 0) and the mask
 * of the decompiled caller's defaulted arguments.
 */
public final class CharTree {
    public final CharTreeNode root;
    public final int mask;

    public CharTree(CharTreeNode root, int mask) {
        this.root = root;
        this.mask = mask;
    }
}
