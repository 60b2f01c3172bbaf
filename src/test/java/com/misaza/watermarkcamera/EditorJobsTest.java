/*
 * Robolectric tests that drive the picture editor through its own menu, panels, dialogs and touch
 * events, then check results by drawing the editor's canvas view into bitmaps and comparing
 * pixels. Each test opens EditImageActivity on a striped PNG written to the cache directory and
 * waits until the wanted panel fragment is shown. It then taps, strokes or feeds an activity
 * result, and idles the main looper so that posted work runs before the asserts. Every started
 * activity controller goes into one static list, which the @After hook empties by pausing,
 * stopping and destroying each screen.
 */
package com.misaza.watermarkcamera;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.misaza.watermarkcamera.app.CacheConstant;
import com.misaza.watermarkcamera.app.Constants;
import com.misaza.watermarkcamera.mvp.model.EditImageTypeEnum;
import com.misaza.watermarkcamera.mvp.model.SingletenModel;
import com.misaza.watermarkcamera.mvp.model.watermark.MyWatermarkPicModel;
import com.misaza.watermarkcamera.mvp.ui.activity.EditImageActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.HomeActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.MyUcropActivity;
import com.misaza.watermarkcamera.mvp.ui.adapter.HotWatermarkViewPagerAdapter;
import com.misaza.watermarkcamera.mvp.ui.adapter.WatermarkPicAdapter;
import com.misaza.watermarkcamera.mvp.ui.fragment.BrushFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.FliterFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.HotWatermarkFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.MosaicFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.ShareFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.TextEditorDialogFragment;
import com.misaza.watermarkcamera.utils.glide.ImageFileModel;
import com.yalantis.ucrop.UCrop;
import com.yuan.storage.Store;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.plugins.RxJavaPlugins;
import ja.burhanrashid52.photoeditor.PhotoFilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The editor's jobs (PROJECT.md 6-8, 10-17), each started from the editor's own controls. */
public class EditorJobsTest extends AppTest {

    @Test
    public void hotWatermarkIsDownloadedToTheCanvasAndLosesItsMask() throws Exception {
        // Puts an empty saved-file list into the shared singleton before any screen starts, so the
        // mask checks below begin from that state.
        SingletenModel.getInstance().setSavedFilenameList(new ArrayList<>());
        // The home screen is started, and registered for teardown, so that the watermark list gets
        // loaded. waitFor idles the looper until Store holds that list, and only then is the
        // editor opened.
        started(Robolectric.buildActivity(HomeActivity.class).setup());
        waitFor(() -> Store.get(CacheConstant.watermarkList, List.class, null));
        EditImageActivity a = open(EditImageTypeEnum.ADD_WATERMARK);
        HotWatermarkFragment panel = shownPanel(a, HotWatermarkFragment.class);
        ViewPager pager = panel.getView().findViewById(R.id.watermarkViewPager);
        XTabLayout tabs = panel.getView().findViewById(R.id.kindTabLayout);
        List<String> titles = new ArrayList<>();
        // Collects one tab title per pager page, so a page without a tab, or a tab without a page,
        // changes the list.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("我的水印", "地点水印", "热门", "生活"), titles);

        // Selecting tab 3 brings its page into the pager. The grid's item is awaited because
        // RecyclerView lays its children out only when the looper runs.
        tabs.getTabAt(3).select();
        RecyclerView grid = page(pager, 3).getView().findViewById(R.id.watermarkPicRecyclerView);
        View item = waitFor(() -> grid.findViewHolderForAdapterPosition(1)).itemView;
        View mask = item.findViewById(R.id.maskView);
        assertEquals(View.VISIBLE, mask.getVisibility());
        mask.performClick();
        // Tapping the mask starts a download. The canvas is polled until exactly one view has been
        // added to it.
        View added = waitFor(() -> added(a).size() == 1 ? added(a).get(0) : null);
        // The file the stub server serves is read from disk. Equal width, height and centre pixel
        // show that the canvas holds that file at its own size.
        Bitmap served = BitmapFactory.decodeFile("stubs/server/data/files/images/pic5.png");
        Bitmap shown = bitmapOf(added.findViewById(R.id.imgPhotoEditorImage));
        assertEquals(served.getWidth(), shown.getWidth());
        assertEquals(served.getHeight(), shown.getHeight());
        assertEquals(served.getPixel(served.getWidth() / 2, served.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // The mask hides only after the download completes, so it is awaited. The download button
        // is then expected to be gone as well.
        waitFor(() -> mask.getVisibility() == View.GONE);
        assertEquals(View.GONE, item.findViewById(R.id.downloadButton).getVisibility());

        // A picture whose download fails adds nothing, and the failure is handled.
        List<Throwable> unhandled = Collections.synchronizedList(new ArrayList<>());
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            // Changes item 0's model in place so that its full picture points at a path under the
            // ad base URL that is expected to fail.
            ImageFileModel missing = ((WatermarkPicAdapter) grid.getAdapter()).getItem(0);
            missing.originurl = server().adBaseUrl() + "/images/missing.png";
            missing.originCacheKey = "missing";
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            // A real sleep, because the failing download runs off the main looper. settle then
            // runs whatever it posted back.
            Thread.sleep(2000);
            settle();
            // An empty list means the failure was handled inside the stream, and the canvas still
            // holds only the first picture.
            assertEquals(Collections.emptyList(), unhandled);
            assertEquals(1, added(a).size());
        } finally {
            // Reset in finally, so the collecting handler never carries into later tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void myWatermarkIsPickedKeptAndAdded() throws Exception {
        EditImageActivity a = open(EditImageTypeEnum.ADD_WATERMARK);
        HotWatermarkFragment panel = shownPanel(a, HotWatermarkFragment.class);
        ViewPager pager = panel.getView().findViewById(R.id.watermarkViewPager);
        // Page 0 has its own grid id. Its position 0 is the entry that opens the system picker,
        // which is why the kept picture lands at position 1.
        RecyclerView grid = page(pager, 0).getView().findViewById(R.id.recycleView);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap must have started an ACTION_PICK for a result. That request is answered below
        // with a 40 x 30 all-blue file.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri mark = picture("mark.png", 40, 30, Color.BLUE, Color.BLUE);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(mark));

        // The pick is expected to be stored at once under myWatermarkKey, with its URI at index 1.
        List<?> kept = Store.get(CacheConstant.myWatermarkKey, List.class, null);
        assertEquals(mark.toString(), ((MyWatermarkPicModel) kept.get(1)).watermarkLocalUri);
        // Adding the kept picture puts a 40-pixel-wide bitmap on the canvas. Its centre (20, 15)
        // is blue, because every stripe colour is blue.
        waitFor(() -> grid.findViewHolderForAdapterPosition(1)).itemView.performClick();
        waitFor(() -> added(a).size() == 1);
        Bitmap shown = bitmapOf(added(a).get(0).findViewById(R.id.imgPhotoEditorImage));
        assertEquals(40, shown.getWidth());
        assertEquals(Color.BLUE, shown.getPixel(20, 15));
    }

    @Test
    public void locationTemplateIsFilledAndAdded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = app.getSystemService(LocationManager.class);
        // Enables GPS on the shadow LocationManager and feeds it one fix at latitude 30.5,
        // longitude 114.25. These are the numbers the templates must print.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.5);
        location.setLongitude(114.25);
        shadowOf(manager).simulateLocation(location);

        EditImageActivity a = open(EditImageTypeEnum.ADD_WATERMARK);
        HotWatermarkFragment panel = shownPanel(a, HotWatermarkFragment.class);
        XTabLayout tabs = panel.getView().findViewById(R.id.kindTabLayout);
        tabs.getTabAt(1).select();
        Fragment page = page(panel.getView().findViewById(R.id.watermarkViewPager), 1);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "湖北省武汉市洪山区");
        // Reflection reaches the page presenter's mGeocoder, which may be declared in a
        // superclass, so that its shadow answers every reverse lookup with this one address.
        shadowOf((Geocoder) field(field(page, "mPresenter"), "mGeocoder")).setFromLocation(Collections.singletonList(address));

        // Template 4 writes labelled lines. The date line must have a four-digit year and a
        // minute-precision time, and the coordinates are printed exactly as given.
        page.getView().findViewById(R.id.location_template_4).performClick();
        View added = waitFor(() -> added(a).size() == 1 ? added(a).get(0) : null);
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.date_text_view, R.id.address_text_view, R.id.longtitude_text_view, R.id.latitude_text_view}) {
            texts.add(((TextView) added.findViewById(id)).getText().toString());
        }
        assertTrue(texts.get(0).matches("时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("地址：湖北省武汉市洪山区", "经度：114.25", "纬度：30.5"), texts.subList(1, 4));

        // Template 1 is the second added view. It shows the address without a label and splits the
        // moment into HH:mm and yyyy-MM-dd fields.
        page.getView().findViewById(R.id.location_template_1).performClick();
        View first = waitFor(() -> added(a).size() == 2 ? added(a).get(1) : null);
        assertEquals("湖北省武汉市洪山区", ((TextView) first.findViewById(R.id.address_text_view)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.time_text_view)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(((TextView) first.findViewById(R.id.date_text_view)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d"));
    }

    @Test
    public void filtersApplyCloseRestoresConfirmKeeps() throws Exception {
        EditImageActivity a = open(EditImageTypeEnum.ADD_FILTER);
        FliterFragment panel = shownPanel(a, FliterFragment.class);
        RecyclerView list = panel.getView().findViewById(R.id.filterRecycleView);
        // 24 entries. The loop scrolls each one into view and expects a thumbnail, and a name
        // equal to PhotoFilter's constant at the same index with underscores shown as spaces, so
        // list order follows enum order.
        assertEquals(24, list.getAdapter().getItemCount());
        for (int i = 0; i < 24; i++) {
            list.scrollToPosition(i);
            int position = i;
            View item = waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView;
            assertNotNull(((ImageView) item.findViewById(R.id.filterImageView)).getDrawable());
            assertEquals(PhotoFilter.values()[i].name().replace('_', ' '), ((TextView) item.findViewById(R.id.nameTextView)).getText().toString());
        }
        // The centre pixel before filtering is one of the red or blue stripes. GRAY_SCALE must
        // make its channels equal and change it.
        int original = pixel(a);
        choose(list, PhotoFilter.GRAY_SCALE);
        int grey = pixel(a);
        assertTrue(grey(grey) && grey != original);
        // Confirm hides the panel and keeps the grey picture.
        panel.getView().findViewById(R.id.confrimButton).performClick();
        settle();
        assertTrue(panel.isHidden());
        assertEquals(grey, pixel(a));

        // Menu position 5 reopens the filter panel. SEPIA yields a non-grey pixel, and close must
        // bring back the last confirmed grey state rather than the original.
        menu(a, 5);
        choose(list, PhotoFilter.SEPIA);
        assertFalse(grey(pixel(a)));
        panel.getView().findViewById(R.id.closeButton).performClick();
        settle();
        assertTrue(panel.isHidden());
        assertEquals(grey, pixel(a));
    }

    @Test
    public void cropReplacesTheImageAndKeepsTheFilter() throws Exception {
        EditImageActivity a = open(EditImageTypeEnum.ADD_FILTER);
        FliterFragment panel = shownPanel(a, FliterFragment.class);
        choose(panel.getView().findViewById(R.id.filterRecycleView), PhotoFilter.GRAY_SCALE);
        panel.getView().findViewById(R.id.confrimButton).performClick();
        settle();

        // Menu position 1 must start MyUcropActivity for UCrop.REQUEST_CROP, with the test picture
        // as input.
        menu(a, 1);
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MyUcropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(picture().getPath(), ((Uri) crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath());
        // Plays the crop screen's part: a 100 x 160 green PNG is written to the requested output
        // URI and returned with RESULT_OK.
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Bitmap cropped = Bitmap.createBitmap(100, 160, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.GREEN);
        try (FileOutputStream stream = new FileOutputStream(out.getPath())) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        settle();
        ImageView source = (ImageView) editor(a).getChildAt(0);
        // The editor's source drawable must now have the cropped ratio, 100 / 160 = 0.625 within
        // 0.01, instead of the original 300 / 200.
        assertEquals(100 / 160f, source.getDrawable().getIntrinsicWidth() / (float) source.getDrawable().getIntrinsicHeight(), 0.01);
        // The centre stays grey, so the confirmed GRAY_SCALE filter is applied again to the
        // cropped picture.
        assertTrue(grey(pixel(a)));
    }

    @Test
    public void mosaicStrokesWidthUndoRedo() throws Exception {
        EditImageActivity a = open(EditImageTypeEnum.ADD_MOSAIC);
        MosaicFragment panel = shownPanel(a, MosaicFragment.class);
        View undo = panel.getView().findViewById(R.id.undoButton);
        View redo = panel.getView().findViewById(R.id.redoButton);
        // The first stroke runs 50 rows above the middle at the default width. Column 100 lies
        // inside its x range of 60 to 260 and is expected to change about 20 rows.
        Bitmap before = draw(editor(a));
        stroke(a, -50);
        int thin = thickness(before, draw(editor(a)), 100);
        assertEquals(20, thin, 3);
        // Alpha 1 marks undo as available once there is a stroke.
        assertEquals(1f, undo.getAlpha(), 0);

        ((SeekBar) panel.getView().findViewById(R.id.seekBar)).setProgress(40);
        // After setting the width to 40, the second stroke runs 100 rows below the first, so the
        // two don't overlap. The difference in changed rows measures the new width alone, about
        // 40.
        stroke(a, 50);
        Bitmap both = draw(editor(a));
        assertEquals(40, thickness(before, both, 100) - thin, 3);
        undo.performClick();
        assertEquals(thin, thickness(before, draw(editor(a)), 100));
        // Two undos give back the untouched drawing, and undo dims to 0.2 while redo is at 1. Two
        // redos then rebuild both strokes, and redo dims.
        undo.performClick();
        assertTrue(draw(editor(a)).sameAs(before));
        assertEquals(0.2f, undo.getAlpha(), 0);
        assertEquals(1f, redo.getAlpha(), 0);
        redo.performClick();
        redo.performClick();
        assertTrue(draw(editor(a)).sameAs(both));
        assertEquals(0.2f, redo.getAlpha(), 0);

        panel.getView().findViewById(R.id.confrimButton).performClick();
        settle();
        assertTrue(panel.isHidden());
        // After confirm the panel is hidden, and a further stroke must leave the drawing
        // unchanged.
        Bitmap confirmed = draw(editor(a));
        stroke(a, 0);
        assertTrue(draw(editor(a)).sameAs(confirmed));
    }

    @Test
    public void textIsAddedEditedAndEmptyTextAddsNothing() throws Exception {
        EditImageActivity a = open(EditImageTypeEnum.ADD_TEXT);
        TextEditorDialogFragment dialog = textDialog(a, null);
        RecyclerView colours = dialog.getView().findViewById(R.id.add_text_color_picker_recycler_view);
        // 12 colour swatches. Swatch 4 is expected to give red_color_picker as the text colour.
        assertEquals(12, colours.getAdapter().getItemCount());
        ((EditText) dialog.getView().findViewById(R.id.add_text_edit_text)).setText("你好");
        colours.findViewHolderForAdapterPosition(4).itemView.performClick();
        dialog.getView().findViewById(R.id.add_text_done_tv).performClick();
        settle();
        assertEquals(1, added(a).size());
        TextView text = added(a).get(0).findViewById(R.id.tvPhotoEditorText);
        assertEquals("你好", text.getText().toString());
        assertEquals(a.getColor(R.color.red_color_picker), text.getCurrentTextColor());

        // Tapping the added text opens a new dialog instance, which is told apart from the first
        // by identity. Done must change the same TextView and add no view.
        added(a).get(0).performClick();
        TextEditorDialogFragment edit = textDialog(a, dialog);
        EditText input = edit.getView().findViewById(R.id.add_text_edit_text);
        assertEquals("你好", input.getText().toString());
        input.setText("再见");
        edit.getView().findViewById(R.id.add_text_done_tv).performClick();
        settle();
        assertEquals(1, added(a).size());
        assertEquals("再见", text.getText().toString());

        // Menu position 3 opens a blank dialog. Confirming it with no text must leave one added
        // view.
        menu(a, 3);
        TextEditorDialogFragment empty = textDialog(a, edit);
        empty.getView().findViewById(R.id.add_text_done_tv).performClick();
        settle();
        assertEquals(1, added(a).size());
    }

    @Test
    public void brushPaintsErasesUndoesAndRedoes() throws Exception {
        EditImageActivity a = open(EditImageTypeEnum.ADD_BRUSH);
        BrushFragment panel = shownPanel(a, BrushFragment.class);
        XTabLayout tabs = panel.getView().findViewById(R.id.tabLayout);
        assertEquals("画笔", tabs.getTabAt(0).getText());
        assertEquals("橡皮擦", tabs.getTabAt(1).getText());
        RecyclerView colours = panel.getView().findViewById(R.id.add_text_color_picker_recycler_view);
        assertEquals(12, colours.getAdapter().getItemCount());
        // Swatch 2 is expected to be green_color_picker. With width 30, the stroke along the
        // middle row paints about 30 rows of column 100.
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((SeekBar) panel.getView().findViewById(R.id.seekBar)).setProgress(30);
        Bitmap before = draw(editor(a));
        stroke(a, 0);
        Bitmap painted = draw(editor(a));
        int middle = painted.getHeight() / 2;
        assertEquals(a.getColor(R.color.green_color_picker), painted.getPixel(100, middle));
        assertEquals(30, thickness(before, painted, 100), 3);

        // Undo and redo of a brush stroke must restore the exact earlier drawings, not just
        // similar ones.
        panel.getView().findViewById(R.id.undoButton).performClick();
        assertTrue(draw(editor(a)).sameAs(before));
        panel.getView().findViewById(R.id.redoButton).performClick();
        assertTrue(draw(editor(a)).sameAs(painted));

        // On the eraser tab, the same stroke must bring the middle pixel of column 100 back to its
        // unpainted value.
        tabs.getTabAt(1).select();
        stroke(a, 0);
        assertEquals(before.getPixel(100, middle), draw(editor(a)).getPixel(100, middle));

        // Close hides the panel, and strokes after it draw nothing.
        panel.getView().findViewById(R.id.closeButton).performClick();
        settle();
        assertTrue(panel.isHidden());
        Bitmap closed = draw(editor(a));
        stroke(a, 0);
        assertTrue(draw(editor(a)).sameAs(closed));
    }

    @Test
    public void transparencyOfTheSelectedItem() throws Exception {
        EditImageActivity a = open(EditImageTypeEnum.ADD_TEXT);
        // The first text comes from the dialog open mode ADD_TEXT opens, and the second from menu
        // position 3. The alpha bar must be visible once items exist.
        addText(a, null, "甲");
        menu(a, 3);
        addText(a, null, "乙");
        View alphaView = a.findViewById(R.id.alphaView);
        assertEquals(View.VISIBLE, alphaView.getVisibility());
        TextView first = added(a).get(0).findViewById(R.id.tvPhotoEditorText);
        TextView second = added(a).get(1).findViewById(R.id.tvPhotoEditorText);

        // Tapping the first text selects it and also opens its edit dialog, which is dismissed so
        // that only the selection stays.
        added(a).get(0).performClick();
        textDialog(a, null).dismiss();
        ((SeekBar) alphaView.findViewById(R.id.seekBar)).setProgress(40);
        assertEquals(0.4f, first.getAlpha(), 0.001);
        assertEquals(1f, second.getAlpha(), 0);
    }

    @Test
    public void saveWritesThePictureToTheAlbumAndOpensTheSharePanel() throws Exception {
        EditImageActivity a = open(EditImageTypeEnum.ADD_TEXT);
        addText(a, null, "水印水印");
        // Menu position 4 opens the brush panel. The stroke 50 rows above the middle is confirmed,
        // so it is part of the saved picture.
        menu(a, 4);
        shownPanel(a, BrushFragment.class);
        stroke(a, -50);
        BrushFragment brush = panel(a, BrushFragment.class);
        brush.getView().findViewById(R.id.confrimButton).performClick();
        settle();

        // The right navigation button saves. Exactly one file must appear in the album folder
        // under Pictures.
        a.findViewById(R.id.navRightButton).performClick();
        settle();
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Constants.ALBUM_NAME);
        File[] saved = album.listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved picture is 320 wide and keeps the 3:2 ratio: 200 × 320 / 300 ≈ 213, within 1.
        assertEquals(320, picture.getWidth());
        assertEquals(213, picture.getHeight(), 1);
        assertEquals(a.getString(R.string.save_watermark_success), ShadowToast.getTextOfLatestToast());
        // Counts near-red pixels down column 160 and near-white pixels along the middle row. About
        // 25 red rows are expected from the brush stroke, and at least one white pixel.
        int red = a.getColor(R.color.red_color_picker), strokes = 0, white = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            strokes += near(picture.getPixel(160, y), red) ? 1 : 0;
        }
        for (int x = 0; x < picture.getWidth(); x++) {
            white += near(picture.getPixel(x, picture.getHeight() / 2), Color.WHITE) ? 1 : 0;
        }
        assertEquals(25, strokes, 4);
        assertTrue(white > 0);

        ShareFragment share = panel(a, ShareFragment.class);
        assertFalse(share.isHidden());
        // The first back press only hides the share panel. The second one finishes the editor.
        a.onBackPressed();
        settle();
        assertTrue(share.isHidden());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void sharePanelSharesToEachPlatformAndLeaves() throws Exception {
        EditImageActivity a = open(EditImageTypeEnum.DEFAULT);
        a.findViewById(R.id.navRightButton).performClick();
        settle();
        ShareFragment share = panel(a, ShareFragment.class);
        // With no app able to take the share, the panel shows the failure toast.
        share(a, R.id.shareToWechat);
        assertEquals("分享失败，请稍后重试", ShadowToast.getTextOfLatestToast());

        for (String app : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            ComponentName component = new ComponentName(app, app + ".Share");
            shadowOf(a.getPackageManager()).addActivityIfNotPresent(component);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("image/*");
            shadowOf(a.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
        int[] buttons = {R.id.shareToWechat, R.id.shareToMoment, R.id.shareToQQ, R.id.shareToQZone};
        String[] apps = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq", "com.tencent.mobileqq"};
        // Each button must start an intent bound to its package, carrying a 320-wide picture as
        // EXTRA_STREAM, and must show the success toast. The toast is reset per round so that an
        // earlier toast can't pass.
        for (int i = 0; i < 4; i++) {
            ShadowToast.reset();
            share(a, buttons[i]);
            Intent sent = shadowOf(a).getNextStartedActivity();
            assertEquals(apps[i], sent.getPackage());
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(320, BitmapFactory.decodeFile(stream.getPath()).getWidth());
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }

        // Finish hides the panel, and saving again shows it. Back-to-home finishes the editor.
        share.getView().findViewById(R.id.finishButton).performClick();
        settle();
        assertTrue(share.isHidden());
        a.findViewById(R.id.navRightButton).performClick();
        settle();
        assertFalse(share.isHidden());
        share.getView().findViewById(R.id.backToHomeButton).performClick();
        assertTrue(a.isFinishing());
    }

    // ---- helpers ----

    /** Taps a share button and answers its permission request as the system's permission screen does. */
    private static void share(EditImageActivity a, int button) {
        panel(a, ShareFragment.class).getView().findViewById(button).performClick();
        // The tap must have started the permission request activity. new int[n] answers every
        // permission with 0, which is PackageManager.PERMISSION_GRANTED.
        Intent asked = shadowOf(a).getNextStartedActivity();
        String[] permissions = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[permissions.length]));
        settle();
    }

    /** Types text into the open text dialog (after the dialog `previous`) and confirms it. */
    static void addText(EditImageActivity a, TextEditorDialogFragment previous, String text) {
        TextEditorDialogFragment dialog = textDialog(a, previous);
        ((EditText) dialog.getView().findViewById(R.id.add_text_edit_text)).setText(text);
        dialog.getView().findViewById(R.id.add_text_done_tv).performClick();
        settle();
    }

    /**
     * Accepts only a dialog other than previous that already has its view. A null previous accepts
     * any shown dialog, while a non-null one waits for the next instance.
     */
    static TextEditorDialogFragment textDialog(EditImageActivity a, TextEditorDialogFragment previous) {
        return waitFor(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.TAG);
            return f != previous && f != null && f.getView() != null ? (TextEditorDialogFragment) f : null;
        });
    }

    private static void choose(RecyclerView list, PhotoFilter filter) {
        // The adapter position equals the filter's ordinal. Scrolling first makes the holder exist
        // before the wait.
        list.scrollToPosition(filter.ordinal());
        waitFor(() -> list.findViewHolderForAdapterPosition(filter.ordinal())).itemView.performClick();
        settle();
    }

    private static boolean near(int p, int color) {
        // Sum of absolute RGB differences below 60, ignoring alpha. For example, (200, 40, 40)
        // against (255, 0, 0) gives 55 + 40 + 40 = 135, which is not near.
        return Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color)) + Math.abs(Color.blue(p) - Color.blue(color)) < 60;
    }

    private static boolean grey(int p) {
        // Exact channel equality, with no tolerance.
        return Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p);
    }

    /** The centre pixel of the picture as the editor shows it. */
    private static int pixel(EditImageActivity a) {
        // x = 160 is the middle of a 320-wide editor.
        return draw(editor(a)).getPixel(160, editor(a).getHeight() / 2);
    }

    /** Rows of column x that differ between two drawings. */
    private static int thickness(Bitmap before, Bitmap after, int x) {
        int rows = 0;
        // Both bitmaps must be the same size. One row counts however many of its pixels along x
        // differ.
        for (int y = 0; y < before.getHeight(); y++) {
            rows += before.getPixel(x, y) != after.getPixel(x, y) ? 1 : 0;
        }
        return rows;
    }

    /** A finger drawn across the picture, dy rows below its middle, through the window. */
    static void stroke(Activity a, int dy) {
        // Three events are sent to the decor view at one height: DOWN at 60, MOVE at 160 and UP at
        // 260 pixels right of the editor's left edge, 1 ms apart. They go through normal window
        // dispatch.
        int[] at = new int[2];
        editor(a).getLocationInWindow(at);
        View root = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i, actions[i], at[0] + 60 + 100 * i, at[1] + editor(a).getHeight() / 2 + dy, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    static Bitmap draw(View view) {
        // Creating the bitmap throws on a view that hasn't been laid out, because width and height
        // are 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Bitmap bitmapOf(ImageView view) {
        // Assumes the drawable is a BitmapDrawable, and throws ClassCastException otherwise.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static ViewGroup editor(Activity a) {
        return a.findViewById(R.id.sourceImageView);
    }

    /** The views added on the canvas (after the picture and the drawing layer). */
    static List<View> added(Activity a) {
        List<View> views = new ArrayList<>();
        // Children 0 and 1 are skipped. Index 0 is the source ImageView that the crop test reads.
        for (int i = 2; i < editor(a).getChildCount(); i++) {
            views.add(editor(a).getChildAt(i));
        }
        return views;
    }

    /** Taps the editor's feature menu entry at position. */
    static void menu(EditImageActivity a, int position) {
        RecyclerView menu = a.findViewById(R.id.featuresRecyclerView);
        // Positions used by the tests: 1 crop, 3 text, 4 brush, 5 filter.
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private static Fragment page(ViewPager pager, int position) {
        // The adapter returns the page fragment, and the wait lasts until it has created its view.
        Fragment page = ((HotWatermarkViewPagerAdapter) pager.getAdapter()).getItem(position);
        waitFor(() -> page.getView() != null);
        return page;
    }

    static <F extends Fragment> F panel(EditImageActivity a, Class<F> type) {
        // Returns the first fragment of that type, or null if there is none. Hidden fragments
        // count too.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static <F extends Fragment> F shownPanel(EditImageActivity a, Class<F> type) {
        // Waits until the panel exists and is not hidden, then settles so that its show transition
        // finishes.
        F panel = waitFor(() -> panel(a, type) != null && !panel(a, type).isHidden() ? panel(a, type) : null);
        settle();
        return panel;
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks up the class chain. A name found in no class ends in a NullPointerException once
        // the walk passes Object.
        for (Class<?> c = owner.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
    }

    /** Lets animations and posted work finish. */
    static void settle() {
        // Advances the main looper one second of simulated time, which runs tasks posted with
        // delays up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The picture the tests edit: red and blue stripes, 300 x 200. */
    static Uri picture() throws Exception {
        // 300 x 200 with stripes 3 pixels wide. Columns 0 to 2 get the first colour, 3 to 5 the
        // second, and so on.
        return picture("picture.png", 300, 200, Color.rgb(200, 40, 40), Color.rgb(40, 40, 200));
    }

    static Uri picture(String name, int width, int height, int color1, int color2) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, x / 3 % 2 == 0 ? color1 : color2);
            }
        }
        // Files share the cache directory by name, so the same name overwrites the earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The editor as HomeActivity.toImageEditActivity starts it, on the test's picture. */
    static EditImageActivity open(EditImageTypeEnum type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The extra keys come from string resources. The picture goes as a URI string and the type
        // as the enum itself.
        Intent intent = new Intent(app, EditImageActivity.class)
                .putExtra(app.getString(R.string.intent_params_source_image_uri), picture().toString())
                .putExtra(app.getString(R.string.intent_params_edit_imge_type), type);
        // setup() takes the editor through create, start, resume and visible before the test uses
        // it.
        return started(Robolectric.buildActivity(EditImageActivity.class, intent).setup()).get();
    }

    /**
     * Static, so it spans the tests in the JVM. Only destroyStarted empties it.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    static <C extends ActivityController<?>> C started(C controller) {
        STARTED.add(controller);
        return controller;
    }

    /** Destroys the test's screens, so that they leave the app's event bus. */
    @After
    public void destroyScreens() {
        destroyStarted();
    }

    static void destroyStarted() {
        for (ActivityController<?> controller : STARTED) {
            // Tears down each controller in lifecycle order, then forgets them all so that none is
            // destroyed twice.
            controller.pause().stop().destroy();
        }
        STARTED.clear();
    }
}
