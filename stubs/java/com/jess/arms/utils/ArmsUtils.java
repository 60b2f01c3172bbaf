// Stand-in for MVPArms (com.jess.arms), written from this app's callers.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private static Context sAppContext;

    private ArmsUtils() {
    }

    /** Shows the text on the current screen (a Toast: the app has no material library). */
    public static void snackbarText(String text) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(currentContext(), text, Toast.LENGTH_SHORT).show());
    }

    /** Starts the activity from the current screen. */
    public static void startActivity(Intent intent) {
        Context context = currentContext();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void init(Context context) {
        sAppContext = context.getApplicationContext();
    }

    private static Context currentContext() {
        Activity activity = AppManager.getAppManager().getTopActivity();
        return activity != null ? activity : sAppContext;
    }
}
