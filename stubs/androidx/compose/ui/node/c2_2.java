package androidx.compose.ui.node;

/**
 * Stands in for Compose UI's TraversableNode under its obfuscated name (part of the Compose
 * stand-in): a modifier node found by its traverse key. The host's node tree keeps no modifier
 * nodes, so nothing is traversed.
 */
public interface c2_2 {
}
