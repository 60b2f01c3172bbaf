/*
 * Drives the home-side jobs end to end under Robolectric: launch through the splash, the home tile
 * grid, camera and gallery picks, settings pages, feedback and the interstitial on return from the
 * background. The static helpers at the top are shared with HomeRulesTest. startHome walks
 * launcher, splash and home in the order a user sees them. tapTile and answer deliver taps and
 * permission replies and then drain the main looper, so their effects are recorded before they
 * return. pick answers the picker on the user's behalf. Outcomes are read from started intents,
 * the Store cache and the server() of AppTest.
 */
package com.misaza.watermarkcamera;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.misaza.watermarkcamera.app.CacheConstant;
import com.misaza.watermarkcamera.mvp.model.EditImageTypeEnum;
import com.misaza.watermarkcamera.mvp.model.WatermarkModel;
import com.misaza.watermarkcamera.mvp.model.gdt.ADModel;
import com.misaza.watermarkcamera.mvp.ui.activity.EditImageActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.FeedbackActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.HomeActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.PersonalAdSettingActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.RuleActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.SettingActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.SplashActivity;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.yuan.storage.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, home tiles, settings, feedback and the interstitial ad. */
public class HomeJobsTest extends AppTest {

    /**
     * Tile labels in grid order. tapTile(home, i) taps TILES.get(i), so the camera is 0, the
     * gallery 1 and the editor tools start at 4.
     */
    static final List<String> TILES = Arrays.asList("拍照", "相册", "九宫格切图", "图片拼接", "加水印", "滤镜", "裁剪", "马赛克", "加文字", "涂鸦");

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent launcher() {
        // Starting from the package's launcher intent makes the tests go through whatever activity
        // the manifest declares as the launcher.
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** The user opens the app: launcher, splash, home; the splash closes once home is there. */
    static ActivityController<HomeActivity> startHome() {
        // setup runs create, start and resume. waitFor then polls until the splash has started its
        // next activity, which can happen after asynchronous work.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        Intent next = waitFor(() -> shadowOf(splash.get()).getNextStartedActivity());
        // Home is built from the intent the splash started, so any extras or flags it carries are
        // kept.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        // The splash is torn down only after home is set up, matching the order in which a user
        // sees them.
        splash.pause().stop().destroy();
        return home;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // Builds whatever activity the intent names, found by class name through reflection. An
        // intent without a component throws here, and so does an unknown class name.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Taps tile i of the grid (adapter position 0 is the ad header). */
    static void tapTile(Activity home, int i) {
        RecyclerView grid = home.findViewById(R.id.recycleView);
        // The +1 skips the header. findViewHolderForAdapterPosition returns null for a position
        // that is not laid out, so only tiles on screen can be tapped this way.
        grid.findViewHolderForAdapterPosition(i + 1).itemView.performClick();
        // Idling runs the work the click posted, so a started activity or a permission request is
        // recorded before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's answer to the permission dialog the activity shows. */
    static void answer(Activity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Replays the last request with its own request code and permissions, as the system does
        // after the user answers the dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A camera app on the device. */
    static void installCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registers a resolver for ACTION_IMAGE_CAPTURE so that a lookup for a camera app finds
        // one; only this resolution is used, and nothing here starts that activity.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** A drawn picture written to a file: the image the user picks. */
    static Uri picture() throws Exception {
        // A 60 by 40 solid blue PNG. The file name is fixed, so each call overwrites the same file
        // and returns an equal Uri.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Picks the picture in the picker the home screen opened; returns what opens next. */
    static Intent pick(Activity home, Uri picture) {
        Intent picker = shadowOf(home).getNextStartedActivity();
        // The picker must be a GET_CONTENT request for images before it is answered.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // Delivers the pick as if the user chose the picture, then returns whatever home started
        // in response, or null if it started nothing.
        shadowOf(home).receiveResult(picker, RESULT_OK, new Intent().setData(picture));
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * The image is compared by the Uri's string form, because the extra is read as a String.
     */
    static void assertEditor(Intent editor, Uri image, EditImageTypeEnum type) {
        assertEquals(EditImageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(image.toString(), editor.getStringExtra("source_image_uri"));
        assertEquals(type, editor.getSerializableExtra("edit_image_type"));
    }

    @SuppressWarnings("unchecked")
    static List<String> adPositions() {
        // Positions come back in cached order, for example [splash, native_home, interstitial]
        // after a normal start.
        List<ADModel> models = Store.get(CacheConstant.adModels, ArrayList.class, null);
        return models.stream().map(m -> m.position).collect(Collectors.toList());
    }

    @Test
    public void startCachesAdConfigShowsSplashAdThenHome() {
        assertEquals(SplashActivity.class.getName(), launcher().getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        // The ad config fetched during the splash is cached with all three positions, and the
        // splash ad puts exactly one child in its container.
        assertEquals(Arrays.asList("splash", "native_home", "interstitial"), adPositions());
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splashContainer)).getChildCount());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started home.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsTilesNativeAdAndCachesHotWatermarks() throws Exception {
        HomeActivity home = startHome().get();
        // indexOfSubList requires the tiles to appear together and in this order among all texts
        // on screen; other texts may come before or after them.
        assertTrue(Collections.indexOfSubList(texts(home), TILES) >= 0);
        ViewGroup header = home.findViewById(R.id.homeRecyclerItemViewHeader);
        // The native ad is attached asynchronously, so this polls until the header holds exactly
        // one view.
        waitFor(() -> header.getChildCount() == 1);
        assertTrue(header.getChildAt(0) instanceof NativeExpressADView);

        // Polls until the hot watermark list has been cached.
        List<WatermarkModel> hot = waitFor(() -> Store.get(CacheConstant.watermarkList, ArrayList.class, null));
        // Expected values come from stubs/server/data/hot_watermarks.json, read relative to the
        // working directory the tests run in.
        WatermarkModel[] data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data/hot_watermarks.json")), "UTF-8"), WatermarkModel[].class);
        assertEquals(data.length, hot.size());
        for (int i = 0; i < data.length; i++) {
            assertEquals(data[i].kindTitle, hot.get(i).kindTitle);
            // Each cached file URL is the relative URL from the data, prefixed with the ad base
            // URL and a slash. For example, "w/1.png" must become server().adBaseUrl() +
            // "/w/1.png".
            assertEquals(server().adBaseUrl() + "/" + data[i].fileList.get(0).url, hot.get(i).fileList.get(0).url);
        }
    }

    @Test
    public void cameraTile() throws Exception {
        installCamera();
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity home = controller.get();
        tapTile(home, 0);
        // The tap asks for camera permission, and granting it is what starts the capture.
        answer(home, PackageManager.PERMISSION_GRANTED);
        Intent capture = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri is created by home in the media store before the camera runs.
        assertTrue(output.toString().startsWith("content://media/"));
        // The result carries no data, so the editor can only be opened from the output Uri that
        // home created before the capture.
        shadowOf(home).receiveResult(capture, RESULT_OK, null);
        assertEditor(shadowOf(home).getNextStartedActivity(), output, EditImageTypeEnum.DEFAULT);

        // Denied: a toast.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // With a rationale due, a denial leads to the toast checked below.
        tapTile(home, 0);
        answer(home, PackageManager.PERMISSION_DENIED);
        assertEquals(app().getString(R.string.camera_disabled), ShadowToast.getTextOfLatestToast());

        // Denied for good: a dialog whose button opens the app's permission page.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        // With no rationale due, a denial counts as permanent, and home shows a dialog instead of
        // a toast.
        tapTile(home, 0);
        answer(home, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        // The settings page is addressed by a "package:" URI naming this app.
        assertEquals("package:" + app().getPackageName(), page.getDataString());

        // Home is recreated while the camera app is open: the photo still opens the editor.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // Earlier intents are cleared, so the next read returns this tap's capture intent.
        shadowOf(home).clearNextStartedActivities();
        // Camera permission is granted now, so the tap starts the capture directly without an
        // answer.
        tapTile(home, 0);
        Intent again = shadowOf(home).getNextStartedActivity();
        // recreate destroys home and builds a new instance. The result goes to that new instance,
        // so the check passes only if the output Uri survives the recreation.
        HomeActivity recreated = controller.recreate().get();
        shadowOf(recreated).receiveResult(again, RESULT_OK, null);
        assertEditor(shadowOf(recreated).getNextStartedActivity(), again.getParcelableExtra(MediaStore.EXTRA_OUTPUT), EditImageTypeEnum.DEFAULT);
    }

    @Test
    public void galleryTile() throws Exception {
        HomeActivity home = startHome().get();
        tapTile(home, 1);
        // The gallery tile also asks for a permission before it opens the picker.
        answer(home, PackageManager.PERMISSION_GRANTED);
        Uri picture = picture();
        assertEditor(pick(home, picture), picture, EditImageTypeEnum.DEFAULT);
    }

    @Test
    public void toolTilesOpenTheEditorWithTheirTool() throws Exception {
        // Granting storage up front lets each tool tile open the picker without a permission
        // answer.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = startHome().get();
        Uri picture = picture();
        EditImageTypeEnum[] tools = {EditImageTypeEnum.ADD_WATERMARK, EditImageTypeEnum.ADD_FILTER, EditImageTypeEnum.CROP_IMAGE,
                EditImageTypeEnum.ADD_MOSAIC, EditImageTypeEnum.ADD_TEXT, EditImageTypeEnum.ADD_BRUSH};
        for (int i = 0; i < tools.length; i++) {
            // Tiles 4 to 9 map to tools in this array order. For example, i = 2 taps tile 6 and
            // expects CROP_IMAGE.
            tapTile(home, 4 + i);
            assertEditor(pick(home, picture), picture, tools[i]);
        }
    }

    /** Home, then its settings button. */
    static SettingActivity openSettings() throws Exception {
        HomeActivity home = startHome().get();
        // Opens settings through home's settings button.
        home.findViewById(R.id.setting_view).performClick();
        return open(shadowOf(home).getNextStartedActivity());
    }

    static Intent tapSetting(SettingActivity setting, int i) {
        RecyclerView list = setting.findViewById(R.id.recycleView);
        // The settings list has no header, so i is the adapter position itself. The result is null
        // if the click starts nothing.
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        return shadowOf(setting).getNextStartedActivity();
    }

    @Test
    public void settingsOpenRulePagesFeedbackAndAdSetting() throws Exception {
        SettingActivity setting = openSettings();
        Intent privacy = tapSetting(setting, 0);
        Intent agreement = tapSetting(setting, 1);
        assertEquals(FeedbackActivity.class.getName(), tapSetting(setting, 2).getComponent().getClassName());
        assertEquals(PersonalAdSettingActivity.class.getName(), tapSetting(setting, 3).getComponent().getClassName());

        // titles, pages and intents are parallel arrays indexed together by i.
        int[] titles = {R.string.setting_privicy_policy, R.string.setting_user_agreetment};
        String[] pages = {"privacy.html", "useragreetment.html"};
        Intent[] intents = {privacy, agreement};
        for (int i = 0; i < 2; i++) {
            RuleActivity rule = open(intents[i]);
            assertEquals(app().getString(titles[i]), ((TextView) rule.findViewById(R.id.navTitleTextView)).getText().toString());
            String url = shadowOf((WebView) rule.findViewById(R.id.webView)).getLastLoadedUrl();
            // The web view must load exactly the "url" extra it was started with, and that URL
            // must end in the expected page file.
            assertEquals(intents[i].getStringExtra("url"), url);
            assertTrue(url.endsWith(pages[i]));
        }
    }

    @Test
    public void feedbackReachesServerAndReturnsHome() throws Exception {
        FeedbackActivity feedback = open(tapSetting(openSettings(), 2));
        ((EditText) feedback.findViewById(R.id.feedback_edit_text)).setText("保存的图片有点模糊");
        ((EditText) feedback.findViewById(R.id.contact_edit_text)).setText("13800000000");
        // Counting first keeps entries left by other tests out of the check.
        int before = server().feedback().size();
        feedback.findViewById(R.id.submit_button).performClick();
        // Submission is asynchronous; the screen navigates only after it completes, so this polls
        // for that start.
        Intent back = waitFor(() -> shadowOf(feedback).getNextStartedActivity());

        assertEquals(before + 1, server().feedback().size());
        // The new entry sits at index before, the first one added by this submit.
        Map<String, String> sent = server().feedback().get(before);
        assertEquals(app().getPackageName(), sent.get("appName"));
        assertEquals("保存的图片有点模糊", sent.get("feedback"));
        assertEquals("13800000000", sent.get("contact"));
        assertEquals(app().getString(R.string.feedback_submit_success), ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP is set on the intent that returns to home.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void interstitialOnReturnFromBackgroundNotFromCameraOrGallery() {
        installCamera();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<HomeActivity> home = startHome();
        // The stand-in interstitial shows nothing: the app's own log tells that it was loaded and shown.
        backgroundAndBack(home);
        // The first return from the background must log the first two messages and must not log
        // the third.
        assertTrue(logged("广告加载成功") && logged("从后台恢复到前台") && !logged("请加载广告后再进行展示"));

        // Tiles 0 and 1 start the camera and the picker; coming back from them must not load or
        // show the interstitial.
        for (int tile = 0; tile < 2; tile++) {
            tapTile(home.get(), tile);
            // Both permissions are granted, so each tap starts its activity at once.
            assertNotNull(shadowOf(home.get()).getNextStartedActivity());
            backgroundAndBack(home);
            assertFalse(logged("广告加载成功") || logged("从后台恢复到前台"));
        }
    }

    static void backgroundAndBack(ActivityController<?> activity) {
        // Clearing the log first makes logged see only messages from this round trip.
        ShadowLog.clear();
        // Pause then stop takes the activity to the background; restart then resume brings it back
        // to the front.
        activity.pause().stop();
        waitFor(() -> true);
        activity.restart().resume();
        waitFor(() -> true);
    }

    static boolean logged(String message) {
        // Matches a substring of any log entry, whatever its tag or level.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(message));
    }
}
