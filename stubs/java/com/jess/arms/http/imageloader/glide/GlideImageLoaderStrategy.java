// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoaderStrategy {
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
