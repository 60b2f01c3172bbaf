// Stand-in for the maker's policy library (com.misaza.policylib), written from this app's callers.
package com.misaza.policylib;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class Policy {
    private static final Policy sInstance = new Policy();

    public static Policy getInstance() {
        return sInstance;
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
