// Stand-in for the reorderable list library's LazyCollectionItemInfo (sh.calvin.reorderable) under
// the decompiled name timeline.TimelineEntry: position() the item's offset (a packed IntOffset),
// index() its index in the list.
package timeline;

public interface TimelineEntry {
    long position();

    int index();
}
