// Plain stand-in for the share SDK (com.umeng): shares go through Android's share intent.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMImage image;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Sends the picture to the platform's app; onError when that app is not installed. */
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .setPackage(platform.packageName)
                .putExtra(Intent.EXTRA_STREAM, image.uri);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            callback.onError(platform, new ActivityNotFoundException(platform.packageName + " is not installed"));
            return;
        }
        callback.onStart(platform);
        activity.startActivity(intent);
        // onResult fires once the app opens, not when sharing ends, and onCancel never fires; the
        // share SDK reports the share's real outcome.
        callback.onResult(platform);
    }
}
