/*
 * Checks two rules the editor relies on, using the helpers of EditorJobsTest. First, the edit type
 * passed in decides which tool is shown first. Second, back closes an open tool panel before it
 * finishes the editor. Each test opens editor screens with open(type) and inspects the four panel
 * fragments in PANELS by class. After each test, EditorJobsTest.destroyStarted is called on the
 * screens those helpers started.
 */
package com.misaza.watermarkcamera;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.misaza.watermarkcamera.mvp.model.EditImageTypeEnum;
import com.misaza.watermarkcamera.mvp.ui.activity.EditImageActivity;
import com.misaza.watermarkcamera.mvp.ui.activity.MyUcropActivity;
import com.misaza.watermarkcamera.mvp.ui.fragment.BrushFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.FliterFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.HotWatermarkFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.MosaicFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.TextEditorDialogFragment;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.misaza.watermarkcamera.EditorJobsTest.draw;
import static com.misaza.watermarkcamera.EditorJobsTest.editor;
import static com.misaza.watermarkcamera.EditorJobsTest.menu;
import static com.misaza.watermarkcamera.EditorJobsTest.open;
import static com.misaza.watermarkcamera.EditorJobsTest.panel;
import static com.misaza.watermarkcamera.EditorJobsTest.settle;
import static com.misaza.watermarkcamera.EditorJobsTest.shownPanel;
import static com.misaza.watermarkcamera.EditorJobsTest.stroke;
import static com.misaza.watermarkcamera.EditorJobsTest.textDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the editor's jobs rest on: the preselected tool and back handling. */
public class EditorRulesTest extends AppTest {

    /**
     * Order matters. Index i pairs with types[i] in preselectedTypeOpensItsTool and with
     * menuPositions[i] in backClosesTheOpenPanelBeforeTheEditor, so adding or reordering a panel
     * means changing both arrays.
     */
    private static final List<Class<? extends Fragment>> PANELS =
            Arrays.asList(HotWatermarkFragment.class, MosaicFragment.class, BrushFragment.class, FliterFragment.class);

    @After
    public void destroyScreens() {
        EditorJobsTest.destroyStarted();
    }

    /** Each edit type from the home screen opens its own tool and no other; DEFAULT opens none. */
    @Test
    public void preselectedTypeOpensItsTool() throws Exception {
        // The DEFAULT screen is opened first but checked last, so it must still show no panel, no
        // text dialog and no started activity after the other screens have opened theirs.
        EditImageActivity plain = open(EditImageTypeEnum.DEFAULT);
        EditImageTypeEnum[] types = {EditImageTypeEnum.ADD_WATERMARK, EditImageTypeEnum.ADD_MOSAIC,
                EditImageTypeEnum.ADD_BRUSH, EditImageTypeEnum.ADD_FILTER};
        for (int i = 0; i < types.length; i++) {
            EditImageActivity a = open(types[i]);
            shownPanel(a, PANELS.get(i));
            for (Class<? extends Fragment> other : PANELS) {
                // A panel must be unhidden exactly when it is the one paired with this type. For
                // example, with ADD_MOSAIC (i = 1) only MosaicFragment may be visible.
                assertEquals(other == PANELS.get(i), !panel(a, other).isHidden());
            }
        }
        EditImageActivity text = open(EditImageTypeEnum.ADD_TEXT);
        // ADD_TEXT has no entry in PANELS, so its tool is checked through the text dialog instead.
        textDialog(text, null);
        EditImageActivity crop = open(EditImageTypeEnum.CROP_IMAGE);
        // CROP_IMAGE shows no panel and starts MyUcropActivity instead; waitFor polls because that
        // start may come after setup returns.
        assertEquals(MyUcropActivity.class.getName(),
                waitFor(() -> shadowOf(crop).getNextStartedActivity()).getComponent().getClassName());

        for (Class<? extends Fragment> type : PANELS) {
            assertTrue(panel(plain, type).isHidden());
        }
        assertNull(plain.getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.TAG));
        assertNull(shadowOf(plain).getNextStartedActivity());
    }

    /** Back closes an open tool panel (leaving its drawing mode) and only then leaves the editor. */
    @Test
    public void backClosesTheOpenPanelBeforeTheEditor() throws Exception {
        EditImageActivity a = open(EditImageTypeEnum.DEFAULT);
        // These are the menu positions of the tools in PANELS order, so position 0 must bring up
        // HotWatermarkFragment and position 5 FliterFragment.
        int[] menuPositions = {0, 2, 4, 5};
        for (int i = 0; i < PANELS.size(); i++) {
            menu(a, menuPositions[i]);
            Fragment panel = shownPanel(a, PANELS.get(i));
            a.onBackPressed();
            // settle lets the back handling finish before the panel and finishing state are read.
            settle();
            assertTrue(panel.isHidden());
            assertFalse(a.isFinishing());
            assertEquals(View.VISIBLE, a.findViewById(R.id.featuresRecyclerView).getVisibility());
            // This snapshot is taken before a stroke. If the closed panel's drawing mode were
            // still on, the stroke would change the image and sameAs would fail.
            Bitmap before = draw(editor(a));
            stroke(a, 0);
            assertTrue(draw(editor(a)).sameAs(before));
        }
        // Back finishes the activity only now that no panel is open.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
