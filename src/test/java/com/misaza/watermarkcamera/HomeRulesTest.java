/*
 * Checks the decisions behind the home jobs at their edges: which network answers are decrypted,
 * how the cached ad config turns each ad placement on or off, where each tile routes, and what an
 * empty feedback does. It uses HomeJobsTest's static helpers and the server() of AppTest. The
 * ad-config test also starts its own local HTTP server and points the adDomain host at it through
 * RetrofitUrlManager.
 */
package com.misaza.watermarkcamera;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.misaza.watermarkcamera.app.CacheConstant;
import com.misaza.watermarkcamera.app.MyApplication;
import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.misaza.watermarkcamera.mvp.model.EditImageTypeEnum;
import com.misaza.watermarkcamera.mvp.model.WatermarkModel;
import com.misaza.watermarkcamera.mvp.model.gdt.ADModel;
import com.misaza.watermarkcamera.mvp.model.service.WatermarkService;
import com.misaza.watermarkcamera.mvp.ui.activity.FeedbackActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.GongGeCropActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.HomeActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.PhotoSpliceActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.SplashActivity;
import com.jess.arms.integration.IRepositoryManager;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.sun.net.httpserver.HttpServer;
import com.yalantis.ucrop.UCrop;
import com.yuan.storage.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import retrofit2.HttpException;
import retrofit2.http.GET;
import retrofit2.http.Headers;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static com.misaza.watermarkcamera.HomeJobsTest.app;
import static com.misaza.watermarkcamera.HomeJobsTest.pick;
import static com.misaza.watermarkcamera.HomeJobsTest.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules the home jobs rest on: decryption by url, the ad config decisions, tile routing, empty feedback. */
public class HomeRulesTest extends AppTest {

    /** The hot watermark answer asked for on the ad host, which lies outside Api.baseUrl. */
    interface HotOnAdHost {
        /**
         * Same path as the hot watermark request, but the Domain-Name header sends it to the
         * adDomain host, which is outside Api.baseUrl, so its answer keeps the data as served.
         */
        @GET("/v1.0/inquireHotWatermark")
        @Headers("Domain-Name: adDomain")
        Observable<BaseResponseModel<List<WatermarkModel>>> inquire();
    }

    /** A path the server does not know: it answers 404 with an empty body. */
    interface Unknown {
        /**
         * Has no Domain-Name header, so this request goes to the base URL.
         */
        @GET("/v1.0/unknown")
        Observable<BaseResponseModel<Object>> inquire();
    }

    @Test
    public void answersAreDecryptedOnlyUnderBaseUrl() throws Exception {
        // Services come from the app's own repository, so they get the app's Retrofit setup with
        // its interceptors.
        IRepositoryManager repository = ((MyApplication) app()).getAppComponent().repositoryManager();
        // blockingFirst runs each call on the test thread and returns its first answer.
        BaseResponseModel<List<WatermarkModel>> decoded = repository.obtainRetrofitService(WatermarkService.class).inquirewatermarkInfo().blockingFirst();
        BaseResponseModel<List<WatermarkModel>> untouched = repository.obtainRetrofitService(HotOnAdHost.class).inquire().blockingFirst();

        String plain = new String(Files.readAllBytes(Paths.get("stubs/server/data/hot_watermarks.json")), StandardCharsets.UTF_8);
        WatermarkModel[] kinds = new Gson().fromJson(plain, WatermarkModel[].class);
        // decodeData holds the parsed list, checked field by field against the plaintext file.
        assertEquals(kinds.length, decoded.decodeData.size());
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i].kindId, decoded.decodeData.get(i).kindId);
            assertEquals(kinds[i].kindTitle, decoded.decodeData.get(i).kindTitle);
            assertEquals(kinds[i].watermarkType, decoded.decodeData.get(i).watermarkType);
            assertEquals(kinds[i].fileList.size(), decoded.decodeData.get(i).fileList.size());
        }
        // The ad-host answer arrives with status 200 and the same data string, but stays encoded:
        // the string holds no "kindTitle" and decodeData stays null.
        assertEquals(Integer.valueOf(200), untouched.status);
        assertEquals(decoded.data, untouched.data);
        assertFalse(untouched.data.contains("kindTitle"));
        assertNull(untouched.decodeData);
        // An answer with no envelope reaches the caller as the server's error.
        HttpException notFound = assertThrows(HttpException.class, () -> repository.obtainRetrofitService(Unknown.class).inquire().blockingFirst());
        assertEquals(404, notFound.code());
    }

    /** A second ad host answering every request with this config. */
    private static HttpServer adHost(String config) throws Exception {
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort().
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", exchange -> {
            byte[] body = config.getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count of the body, which the write below must
            // match.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        host.start();
        return host;
    }

    @Test
    public void adConfigDecidesSplashNativeAndInterstitial() throws Exception {
        // The config has only a native_home entry, so there is no splash entry and no interstitial
        // entry.
        HttpServer host = adHost("[{\"position\":\"native_home\"}]");
        ActivityController<HomeActivity> home;
        try {
            // The host is swapped before the splash is built, because the splash fetches the
            // config during setup.
            RetrofitUrlManager.getInstance().putDomain("adDomain", "http://localhost:" + host.getAddress().getPort());
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, HomeJobsTest.launcher()).setup();
            Intent next = waitFor(() -> shadowOf(splash.get()).getNextStartedActivity());
            // No splash entry: no splash ad, straight home; the config is cached as served.
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(0, ((ViewGroup) splash.get().findViewById(R.id.splashContainer)).getChildCount());
            assertEquals(Collections.singletonList("native_home"), HomeJobsTest.adPositions());
            home = Robolectric.buildActivity(HomeActivity.class, next).setup();
            splash.pause().stop().destroy();
        } finally {
            // Stopping in finally keeps the host from staying open when an assertion inside fails;
            // everything that needs the host has already happened by then.
            host.stop(0);
        }
        ViewGroup header = home.get().findViewById(R.id.homeRecyclerItemViewHeader);
        waitFor(() -> header.getChildCount() == 1);
        assertTrue(header.getChildAt(0) instanceof NativeExpressADView);
        // No interstitial entry: back from the background without an ad.
        HomeJobsTest.backgroundAndBack(home);
        assertFalse(HomeJobsTest.logged("广告加载成功"));

        // No native_home entry: the header stays empty.
        ADModel interstitial = new ADModel();
        interstitial.position = "interstitial";
        // Writes the config straight into the cache as an ArrayList, the type the home code reads
        // back.
        Store.put(CacheConstant.adModels, new ArrayList<>(Collections.singletonList(interstitial)));
        // Built without an intent, so this home gets its ad config only from the cache written
        // above.
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One waitFor round gives any asynchronous header fill a chance to run before the empty
        // header is checked.
        waitFor(() -> true);
        assertEquals(0, ((ViewGroup) other.findViewById(R.id.homeRecyclerItemViewHeader)).getChildCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tileRouting() throws Exception {
        HomeJobsTest.installCamera();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = HomeJobsTest.startHome().get();
        Uri picture = HomeJobsTest.picture();

        // Photo splice: its own screen, no picker.
        tapTile(home, 3);
        // Photo splice opens its own screen directly; no picker comes first.
        assertEquals(PhotoSpliceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Nine-grid: the picked image goes to the crop screen.
        tapTile(home, 2);
        Intent crop = pick(home, picture);
        assertEquals(GongGeCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen receives the picked Uri unchanged as UCrop's input.
        assertEquals(picture, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // A cancelled pick opens nothing; a camera photo taken next opens the plain editor.
        tapTile(home, 8);
        // A cancelled pick returns RESULT_CANCELED with no data, and home must start nothing after
        // it.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        tapTile(home, 0);
        // Camera permission was granted at the start, so the tap starts the capture directly.
        Intent capture = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(capture, RESULT_OK, null);
        HomeJobsTest.assertEditor(shadowOf(home).getNextStartedActivity(), capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), EditImageTypeEnum.DEFAULT);
        // A position past the tiles does nothing.
        RecyclerView grid = home.findViewById(R.id.recycleView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // Position data.size() is one past the last tile. No view holder exists there, so the
        // listener is called directly.
        adapter.getOnItemClickListener().onItemClick(adapter, grid, adapter.getData().size());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void emptyFeedbackShowsErrorMarkAndSendsNothing() {
        // Built directly, without going through settings.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View mark = feedback.findViewById(R.id.feedback_error_mark);
        assertEquals(View.GONE, mark.getVisibility());
        ((EditText) feedback.findViewById(R.id.contact_edit_text)).setText("13800000000");
        int before = server().feedback().size();
        // Contact is filled but the feedback text is empty, so submitting must show the error mark
        // and send nothing.
        feedback.findViewById(R.id.submit_button).performClick();
        waitFor(() -> true);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // No started activity means the submit did not go through.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        // Content typed afterwards is the only feedback the server gets.
        ((EditText) feedback.findViewById(R.id.feedback_edit_text)).setText("有内容");
        feedback.findViewById(R.id.submit_button).performClick();
        waitFor(() -> shadowOf(feedback).getNextStartedActivity());
        // The error mark is hidden again once the submit succeeds.
        assertEquals(View.GONE, mark.getVisibility());
        // Exactly one entry is added, the one with the text typed afterwards.
        assertEquals(before + 1, server().feedback().size());
        assertEquals("有内容", server().feedback().get(before).get("feedback"));
    }
}
