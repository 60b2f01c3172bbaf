/*
 * Follows the app's own launch path rather than naming screens: the launcher intent picks the
 * first activity, and the intent that activity starts picks the next. open builds each activity
 * from the class named in its intent. Home is shown only once Store holds a watermark list, and
 * that list's size is then printed.
 */
package com.misaza.watermarkcamera;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.misaza.watermarkcamera.app.CacheConstant;
import com.yuan.storage.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the server stand-in and the app from its launcher intent,
 * follows it from the splash to the home screen, prints what each screen shows and saves it as a PNG.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        show(splash, "splash");
        // The splash starts home by itself, and Robolectric only records that intent, so it is
        // taken from the splash's shadow and built below with every extra the splash put in.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        Activity home = open(next);
        // The wait ends only once Store holds a list, so hot below is never the null default when
        // size is read.
        waitFor(() -> Store.get(CacheConstant.watermarkList, List.class, null));
        show(home, "home");
        List<?> hot = Store.get(CacheConstant.watermarkList, List.class, null);
        System.out.println("hot watermark kinds from the server: " + hot.size());
        assertNotNull(home);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // setup then runs the activity through create, start, resume and visible.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(Activity activity, String name) throws Exception {
        waitFor(() -> true);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows: " + texts(activity));
        screenshot(activity, name);
    }
}
