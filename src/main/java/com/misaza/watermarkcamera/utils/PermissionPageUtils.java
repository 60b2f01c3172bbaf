package com.misaza.watermarkcamera.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page of this app, where its permissions can be granted.
 */
public class PermissionPageUtils {
    private final Activity mActivity;

    public PermissionPageUtils(Activity activity) {
        mActivity = activity;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mActivity.getPackageName(), null));
        mActivity.startActivity(intent);
    }
}
