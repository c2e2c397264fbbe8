package app.holder;

/**
 * Two values kept together under a tag that says what they are (12: a Custom Tabs intent and its
 * start options; 22: a pair of insets).
 */
public final class TaggedHolder {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedHolder(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
