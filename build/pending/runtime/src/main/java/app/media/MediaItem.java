package app.media;

/**
 * A list item that ListItemAccessor kind 0 keys a lazy list by: its id.
 */
public class MediaItem {
    public final Object id;

    public MediaItem(Object id) {
        this.id = id;
    }
}
