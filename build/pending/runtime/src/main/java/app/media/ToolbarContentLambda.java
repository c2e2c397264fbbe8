package app.media;

import android.net.Uri;

/**
 * What EditorTask's kind 0 takes: the uri of a file to delete. Nothing in the first commit builds
 * one.
 */
public final class ToolbarContentLambda {
    public final Uri uri;

    public ToolbarContentLambda(Uri uri) {
        this.uri = uri;
    }
}
