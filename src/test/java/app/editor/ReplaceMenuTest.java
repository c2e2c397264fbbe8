package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import app.timeline2.Clip2;
import app.timeline2.ImageClip;
import app.timeline2.OverlayLayer;
import app.timeline2.TextClip;
import app.timeline2.TimelineState;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The root toolbar's Text adds a text layer; the overlay toolbar's Replace menu offers a picked
 * file and a sticker for a text (no text for a text): a picked image takes the layer's place (its
 * id and timing), one undoable step.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplaceMenuTest {
    private static Clip2 onlyLayer(OpenedEditor opened) {
        return (Clip2) ((OverlayLayer) ((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.get(0)).getItems().iterator().next();
    }

    /** A picked image as the system picker hands one over: a content Uri whose provider knows its type. */
    private static Uri pickedImage(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://picker/picked.png");
        ShadowContentResolver.registerProviderInternal("picker", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri u) { return "image/png"; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            @Override public Uri insert(Uri u, ContentValues v) { return null; }
            @Override public int delete(Uri u, String s, String[] a) { return 0; }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        return uri;
    }

    @Test
    public void replaceATextWithAPickedImage() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            opened.root().findClickable("Text").performClick();
            OpenedEditor.await(() -> !((TimelineState) opened.editor.timelineState.flow.getValue()).overlays.isEmpty());
            Clip2 text = onlyLayer(opened);
            assertTrue(text instanceof TextClip);
            opened.tapOnTimeline("text");
            OpenedEditor.idle(300);

            opened.root().findClickable("Replace").performClick();
            OpenedEditor.idle(200);
            String menu = opened.root().dump();
            // Two entries: a picked file and a sticker (a text is not offered for a text).
            assertEquals(menu, 2, menu.split("DropdownMenuItem", -1).length - 1);
            assertTrue(menu, menu.contains("\"Media\"") && menu.contains("\"Sticker\""));
            opened.root().findClickable("Media").performClick();
            OpenedEditor.idle(200);
            ShadowActivity shadow = shadowOf(opened.activity);
            ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
            shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(pickedImage(opened.activity)));
            OpenedEditor.await(() -> onlyLayer(opened) instanceof ImageClip);
            Clip2 image = onlyLayer(opened);
            assertTrue(String.valueOf(image), image instanceof ImageClip && ((ImageClip) image).width == 40);
            assertEquals(text.getId(), image.getId());
            assertEquals(text.getDurationUs(), image.getDurationUs());

            opened.root().findClickable("Undo").performClick();
            OpenedEditor.await(() -> onlyLayer(opened) instanceof TextClip);
            assertTrue(onlyLayer(opened) instanceof TextClip);
        } finally {
            opened.delete();
        }
    }
}
