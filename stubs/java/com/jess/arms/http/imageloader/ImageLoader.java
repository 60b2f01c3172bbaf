// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

/** Loads images with the strategy set in GlobalConfigModule. */
public final class ImageLoader {
    private final GlideImageLoaderStrategy mStrategy;

    public ImageLoader(GlideImageLoaderStrategy strategy) {
        mStrategy = strategy;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        mStrategy.loadImage(context, url, imageView);
    }
}
