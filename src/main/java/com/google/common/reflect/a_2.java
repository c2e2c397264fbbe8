package com.google.common.reflect;

import android.graphics.BitmapFactory;
import android.media.MediaCodec;

import app.project.ProjectStorage;
import app.support.StreamCopier;
import app.timeline2.ImageClip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Codec and media helpers of the project under a decompiled name: b tells whether a buffer is the
 * last one of its stream; a makes an image clip of a picked image (the media import).
 */
public final class a_2 {

    public static boolean b(MediaCodec.BufferInfo info) {
        return (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }

    /**
     * Copies the image into the project's images folder and makes a clip of it, with the image
     * clip's defaults (5 s, centred, layer -1, opaque, normal blend, no effects). The extension
     * comes from the MIME subtype, so "image/png" gives "png". An image whose size can't be read
     * gives null. The stream is closed.
     */
    public static ImageClip a(String projectId, String mimeType, InputStream input) throws IOException {
        String clipId = UUID.randomUUID().toString();
        int slash = mimeType.indexOf('/');
        String extension = slash < 0 ? mimeType : mimeType.substring(slash + 1);
        File imagesDir = new File(ProjectStorage.INSTANCE.projectDir(projectId).getPath() + "/images");
        if (!imagesDir.exists()) {
            imagesDir.mkdirs();
        }
        File file = new File(imagesDir, clipId + "." + extension);
        try (InputStream in = input; FileOutputStream out = new FileOutputStream(file)) {
            StreamCopier.copy(in, out);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new ImageClip(clipId, -1L, 0L, null, 0, null, file, options.outWidth, options.outHeight, null, null, null, 0x1c1c);
    }
}
