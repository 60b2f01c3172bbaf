// Plain stand-in for the share SDK (com.umeng): shares go through Android's share intent.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The picture written to a PNG file in the cache folder, shared by its file uri. */
public class UMImage {
    public final Uri uri;

    public UMImage(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "share_image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        uri = Uri.fromFile(file);
    }
}
