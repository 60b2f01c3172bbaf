/*
 * Drives whole user flows through real activities under Robolectric and checks the extras, pixels
 * and files they produce. Each test taps views found by their shown text, takes the intent an
 * activity started from its shadow and builds the next activity from it. Results are handed back
 * by hand with receiveResult, because Robolectric starts nothing on its own. The pictures come
 * from drawFile, with two flat colour halves, so the centre colour of a piece or a joined picture
 * tells which half it came from. Saved output is read back from the album folder under the public
 * Pictures directory.
 */
package com.misaza.watermarkcamera;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.watermarkcamera.app.Constants;
import com.jess.arms.base.BaseActivity;
import com.misaza.watermarkcamera.mvp.model.EditImageTypeEnum;
import com.misaza.watermarkcamera.mvp.presenter.HomePresenter;
import com.misaza.watermarkcamera.mvp.ui.activity.EditImageActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.GongGeCropActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.GongGePreviewActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.HomeActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.PhotoSpliceActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.SubkindWatermarkActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.WatermarkStoreActivity;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The watermark store, the nine-grid and the photo splice, and the rules they rest on. */
public class StoreAndGridTest extends AppTest {

    /**
     * The two colours differ by at least 32 in every channel, so assertColor's tolerance of under
     * 16 never confuses one for the other.
     */
    private static final int RED = 0xFFE02020;
    private static final int BLUE = 0xFF2040E0;

    /** The watermark panel's "more" -> store -> a kind's tab -> a subkind -> its picture lands on the editor's canvas. */
    @Test
    public void watermarkStoreAddsPictureToCanvas() throws Exception {
        // An all-red 200x200 picture, passed to the editor as a file URI string.
        String photo = Uri.fromFile(drawFile("photo.png", RED, RED, 200, 200)).toString();
        Activity editor = Robolectric.buildActivity(EditImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
                .putExtra(string(R.string.intent_params_source_image_uri), photo)
                .putExtra(string(R.string.intent_params_edit_imge_type), EditImageTypeEnum.ADD_WATERMARK)).setup().get();
        // shown gives null until the view is actually visible, so the click waits for the view to
        // appear on screen, not merely to exist.
        waitFor(() -> shown(editor.findViewById(R.id.moreIconView))).performClick();
        // The store is not launched; its intent is read from the editor's shadow and built by hand
        // below.
        Intent storeIntent = shadowOf(editor).getNextStartedActivity();

        ActivityController<WatermarkStoreActivity> controller = Robolectric.buildActivity(WatermarkStoreActivity.class, storeIntent).create();
        // Only create has run, so this sees the loading view before any subkinds arrive.
        assertTrue(texts(controller.get()).contains(string(R.string.loading)));
        controller.start().resume().visible();
        waitFor(() -> find(controller.get(), "节日"));
        // Recreated, as on rotation: the restored pages show their subkinds again.
        Activity store = controller.recreate().get();
        // The controller was recreated in between, so this find checks that the restored pages
        // show the kind again.
        waitFor(() -> find(store, "节日"));
        assertTrue(texts(store).containsAll(List.of("文字", "生活", "心情")));
        // The matched text view sits inside the clickable item, so its parent is clicked next.
        find(store, "生活").performClick();
        ((View) waitFor(() -> find(store, "美食")).getParent()).performClick();
        Intent subkindIntent = shadowOf(store).getNextStartedActivity();
        assertEquals("美食", subkindIntent.getStringExtra("subkindTitle"));
        assertEquals(201L, subkindIntent.getLongExtra("subkindId", 0));

        // A subkind screen recreated, as on rotation, shows its pictures again.
        ActivityController<SubkindWatermarkActivity> rotated = Robolectric.buildActivity(SubkindWatermarkActivity.class, subkindIntent).setup();
        waitFor(() -> rotated.get().findViewById(R.id.watermarkPicRecyclerView));
        // Recreation is triggered only after the first instance has its list view.
        Activity recreated = rotated.recreate().get();
        waitFor(() -> {
            RecyclerView list = recreated.findViewById(R.id.watermarkPicRecyclerView);
            // Exactly two pictures are expected. A recreated screen that lost its list would have
            // no children and keep this condition false.
            return list != null && list.getChildCount() == 2;
        });
        // Ends the recreated screen's lifecycle before a fresh subkind screen is built from the
        // same intent.
        rotated.pause().stop().destroy();

        Activity subkind = Robolectric.buildActivity(SubkindWatermarkActivity.class, subkindIntent).setup().get();
        RecyclerView pictures = waitFor(() -> {
            RecyclerView list = subkind.findViewById(R.id.watermarkPicRecyclerView);
            // The lambda returns the list itself, not a boolean, so waitFor hands back the list
            // that is clicked below.
            return list != null && list.getChildCount() == 2 ? list : null;
        });
        pictures.getChildAt(0).performClick();
        // Picking a picture finishes both the subkind screen and the store, so control returns
        // straight to the editor.
        waitFor(() -> subkind.isFinishing() && store.isFinishing());
        ImageView added = waitFor(() -> editor.findViewById(R.id.imgPhotoEditorImage));
        // The picture file for the tapped item in the server's data. Only its width and centre
        // pixel are compared with what the editor shows.
        Bitmap expected = BitmapFactory.decodeFile("stubs/server/data/files/images/pic4.png");
        Bitmap shown = ((BitmapDrawable) added.getDrawable()).getBitmap();
        assertEquals(expected.getWidth(), shown.getWidth());
        assertEquals(expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /** Store failure state: a subkind whose answer is not a picture list shows the failure view; tapping it loads again. */
    @Test
    public void subkindAnswerErrorShowsFailureAndRetries() {
        Activity subkind = Robolectric.buildActivity(SubkindWatermarkActivity.class, new Intent()
                .putExtra("subkindTitle", "坏数据").putExtra("subkindId", 999L)).setup().get();
        // The failure text sits inside the retry target, so the next line clicks its parent.
        View failed = waitFor(() -> find(subkind, string(R.string.load_failed)));
        ((View) failed.getParent()).performClick();
        // Right after the tap the loading view is back, before the new answer has arrived.
        assertTrue(texts(subkind).contains(string(R.string.loading)));
        // The retry gets the same bad answer, so the failure view comes back.
        waitFor(() -> find(subkind, string(R.string.load_failed)));
    }

    /** Nine-grid tile -> pick -> six pieces -> crop -> the preview shows the 2x3 pieces and saves them. */
    @Test
    public void nineGridCropsAndSavesPieces() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // 300x200 with a red top half and a blue bottom half; 3:2 is exactly the ratio of a 2x3
        // grid.
        IntentForResult cropIntent = openCrop(home, drawFile("grid.png", RED, BLUE, 300, 200));
        GongGeCropActivity crop = Robolectric.buildActivity(GongGeCropActivity.class, cropIntent.intent).setup().get();
        // The piece count is chosen and confirmed only after the crop view holds an image.
        waitFor(() -> ((UCropView) crop.findViewById(com.yalantis.ucrop.R.id.ucrop)).getCropImageView().getDrawable());
        find(crop, "六图").performClick();
        crop.findViewById(R.id.confrimButton).performClick();
        waitFor(crop::isFinishing);
        // The crop result is passed back to home by hand; home then starts the preview, read on
        // the next line.
        shadowOf(home).receiveResult(cropIntent.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Intent previewIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(6, previewIntent.getIntExtra("slicesCount", 0));

        Activity preview = Robolectric.buildActivity(GongGePreviewActivity.class, previewIntent).setup().get();
        ViewGroup grid = preview.findViewById(R.id.slicesGridLayout);
        assertEquals(6, grid.getChildCount());
        for (int i = 0; i < 6; i++) {
            Bitmap piece = ((BitmapDrawable) ((ImageView) grid.getChildAt(i)).getDrawable()).getBitmap();
            // Six pieces give a crop ratio of 3/2, which covers the whole 300x200 picture, so the
            // top row (pieces 0 to 2) lies in the red half and the bottom row in the blue half.
            // Each piece must be square to within one pixel.
            assertColor(i < 3 ? RED : BLUE, piece.getPixel(piece.getWidth() / 2, piece.getHeight() / 2));
            assertEquals(piece.getWidth(), piece.getHeight(), 1);
        }
        preview.findViewById(R.id.navRightButton).performClick();
        File[] saved = album().listFiles();
        // This counts every file in the album folder, so it relies on the folder holding only this
        // save.
        assertEquals(6, saved.length);
        int red = 0;
        for (File file : saved) {
            Bitmap piece = BitmapFactory.decodeFile(file.getPath());
            // listFiles gives no fixed order, so red centres are tallied rather than checked by
            // position; a red channel above 128 marks a red piece.
            red += Color.red(piece.getPixel(piece.getWidth() / 2, piece.getHeight() / 2)) > 128 ? 1 : 0;
        }
        assertEquals(3, red);
    }

    /** Splice tile -> two picked photos -> the preview shows them joined -> the right button saves the joined picture. */
    @Test
    public void photoSpliceJoinsAndSaves() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tile(home, R.string.photo_splice).performClick();
        PhotoSpliceActivity splice = Robolectric.buildActivity(PhotoSpliceActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The splice screen asks for photos as soon as it starts, and the request is answered
        // below.
        IntentForResult pick = shadowOf(splice).getNextStartedActivityForResult();
        // a is 100x50 red and b is 200x200 blue, so the two sizes differ and the expected join
        // size shows how b is scaled.
        ClipData photos = ClipData.newRawUri("", Uri.fromFile(drawFile("a.png", RED, RED, 100, 50)));
        photos.addItem(new ClipData.Item(Uri.fromFile(drawFile("b.png", BLUE, BLUE, 200, 200))));
        Intent picked = new Intent();
        picked.setClipData(photos);
        shadowOf(splice).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        Bitmap joined = ((BitmapDrawable) ((ImageView) splice.findViewById(R.id.previewView)).getDrawable()).getBitmap();
        assertEquals(100, joined.getWidth());
        // 100 wide and 150 high: b is brought to a's width, 200x200 becoming 100x100, and stacked
        // under a's 50 rows, so 50 + 100 = 150.
        assertEquals(150, joined.getHeight());
        splice.findViewById(R.id.navRightButton).performClick();
        Bitmap saved = BitmapFactory.decodeFile(album().listFiles()[0].getPath());
        assertEquals(100, saved.getWidth());
        assertEquals(150, saved.getHeight());
        // (50,25) falls inside a's part, rows 0 to 49; (50,100) falls inside b's part, rows 50 to
        // 149.
        assertColor(RED, saved.getPixel(50, 25));
        assertColor(BLUE, saved.getPixel(50, 100));
    }

    /**
     * Rule: each piece count chosen on the crop screen draws its grid (rows x columns), sets the crop ratio that makes
     * every piece square, and tells HomePresenter the count; the screen opens on nine pieces.
     */
    @Test
    public void gridPieceCountsSetGridRatioAndCount() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GongGeCropActivity crop = Robolectric.buildActivity(GongGeCropActivity.class, openCrop(home, drawFile("counts.png", RED, BLUE, 300, 300)).intent).setup().get();
        waitFor(() -> ((UCropView) crop.findViewById(com.yalantis.ucrop.R.id.ucrop)).getCropImageView().getDrawable());
        // The first entry is null, so no tap is made and the screen's starting state of nine
        // pieces is checked.
        String[] labels = {null, "二图", "三图", "四图", "六图", "九图"};
        // Each row is {pieces, rows, columns}. For example, six pieces give 2 rows and 3 columns,
        // so the crop rect's width/height should be 3/2.
        int[][] grids = {{9, 3, 3}, {2, 1, 2}, {3, 1, 3}, {4, 2, 2}, {6, 2, 3}, {9, 3, 3}};
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null) {
                find(crop, labels[i]).performClick();
            }
            waitFor(() -> true);
            OverlayView overlay = crop.getOverlayView();
            Bitmap drawn = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
            // The overlay is drawn into a bitmap so its grid lines can be counted pixel by pixel.
            overlay.draw(new Canvas(drawn));
            RectF rect = overlay.getCropViewRect();
            String at = "pieces " + grids[i][0];
            // The scan with across false runs down the rect's height and crosses the horizontal
            // lines, which number rows minus one; the next check counts vertical lines for
            // columns.
            assertEquals(at, grids[i][1], lines(drawn, rect, false) + 1);
            assertEquals(at, grids[i][2], lines(drawn, rect, true) + 1);
            assertEquals(at, (float) grids[i][2] / grids[i][1], rect.width() / rect.height(), 0.02f);
            // The count must also reach HomePresenter, not only the drawn grid.
            assertEquals(at, grids[i][0], slicesCount(home));
        }
    }

    /** The grid lines crossed by a scan through the crop rect, along its width (across) or its height, the frame left out. */
    private static int lines(Bitmap drawn, RectF rect, boolean across) {
        int count = 0;
        boolean line = false;
        // Starting and stopping 3 pixels inside the rect keeps the frame's own edges out of the
        // count.
        for (int i = 3; i < (across ? rect.width() : rect.height()) - 3; i++) {
            // The scan runs 5 pixels in from the other edge so it travels beside the frame, not
            // along it.
            int pixel = across ? drawn.getPixel((int) rect.left + i, (int) rect.top + 5) : drawn.getPixel((int) rect.left + 5, (int) rect.top + i);
            // Only a step from a transparent pixel to a drawn one counts, so a line several pixels
            // thick counts once. A 3x3 grid gives 2 lines each way.
            count += !line && Color.alpha(pixel) != 0 ? 1 : 0;
            line = Color.alpha(pixel) != 0;
        }
        return count;
    }

    private static int slicesCount(HomeActivity home) throws Exception {
        // mPresenter is declared on BaseActivity, and getDeclaredField does not search
        // superclasses, so the field is looked up there and opened by reflection.
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        return ((HomePresenter) presenter.get(home)).mSlicesCount;
    }

    /** Storage granted, home's nine-grid tile tapped and the photo picked: home starts the crop screen for a result. */
    private static IntentForResult openCrop(HomeActivity home, File photo) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tile(home, R.string.jiugongge_screenshot).performClick();
        waitFor(() -> true);
        IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // The picked photo goes back as the result's data URI; home answers by starting the crop
        // screen for a result, which is read next.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        // Guards the helper's contract: the second request for a result must be the crop screen.
        assertEquals(GongGeCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        return crop;
    }

    private static View tile(HomeActivity home, int title) {
        View text = waitFor(() -> find(home, string(title)));
        RecyclerView list = home.findViewById(R.id.recycleView);
        // Climbs from the title text to the list item that holds it, and callers click that whole
        // item.
        return list.findContainingItemView(text);
    }

    private static File album() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Constants.ALBUM_NAME);
    }

    private static void assertColor(int expected, int actual) {
        // The failure message is the actual colour in hex. Alpha is ignored, and each of red,
        // green and blue may be off by less than 16 to absorb decoding.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 16
                && Math.abs(Color.green(expected) - Color.green(actual)) < 16 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static View shown(View view) {
        return view != null && view.isShown() ? view : null;
    }

    /** The shown view with that text, or null. */
    private static View find(Activity activity, String text) {
        ArrayList<View> out = new ArrayList<>();
        // findViewsWithText matches any text that contains the searched one, so the first match
        // that is shown wins.
        activity.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : out) {
            if (view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** A picture, top half and bottom half in two colours, written as a PNG into the app's cache. */
    private static File drawFile(String name, int top, int bottom, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Rows below height / 2 take the top colour. A height of 200 gives rows 0 to 99
                // top, and a height of 50 gives rows 0 to 24.
                bitmap.setPixel(x, y, y < height / 2 ? top : bottom);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the file holds exactly
            // these pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
