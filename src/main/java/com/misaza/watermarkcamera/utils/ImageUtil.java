package com.misaza.watermarkcamera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.misaza.watermarkcamera.app.Constants;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Saves the bitmap as a JPEG in the album Constants.ALBUM_NAME under the public pictures
     * folder and lets the media scanner add it to the gallery. Returns whether it was written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Constants.ALBUM_NAME);
        album.mkdirs();
        File file;
        // createTempFile makes the name unique, also for several pictures saved within one millisecond.
        try {
            file = File.createTempFile(FileUtils.getPhotoFileName("_"), ".jpg", album);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return false;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }

    /**
     * Emits the picture at url once, downloaded (or taken from Glide's cache under cacheKey) on
     * the io scheduler.
     */
    public static Observable<Drawable> downloadImage(Context context, String url, String cacheKey) {
        return Observable.fromCallable(() -> Glide.with(context).load(glideUrl(url, cacheKey)).submit().get())
                .subscribeOn(Schedulers.io());
    }

    public static void loadImg(Context context, String url, String cacheKey, ImageView imageView) {
        Glide.with(context).load(glideUrl(url, cacheKey)).into(imageView);
    }

    /**
     * uri is a file path or a uri string.
     */
    public static void loadImageToImageViewFromFile(Context context, String uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    /**
     * The url with cacheKey as Glide's cache key, so a picture is cached by its key, not by its url.
     */
    private static GlideUrl glideUrl(String url, String cacheKey) {
        return new GlideUrl(url) {
            @Override
            public String getCacheKey() {
                return cacheKey != null ? cacheKey : super.getCacheKey();
            }
        };
    }
}
