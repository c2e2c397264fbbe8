package app.media;

/**
 * An item of a media list; ListItemAccessor kind 0 keys the list's rows by its id.
 */
public class MediaItem {
    public String id;
}
