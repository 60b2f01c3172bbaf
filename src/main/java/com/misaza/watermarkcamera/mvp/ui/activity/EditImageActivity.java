/*
 * Runs the photo-editing screen. It loads the image named in the launching intent into a
 * PhotoEditor view and shows a grid of edit features; menu clicks go to the presenter, which calls
 * back into the show methods here. Each show method records the current edit type on the
 * presenter, hides the navigation bar and menu, and slides in one tool fragment, or it opens the
 * crop screen or the text dialog. Tool fragments report back through the listener interfaces this
 * class implements, and each tool's confirm and cancel run the same close method, which resets the
 * edit type to DEFAULT and brings the bars back. Saving renders the editor to a bitmap, writes it
 * to the gallery and opens the share fragment. Overlays arrive as EventBus events, and the seek
 * bar sets the alpha of the selected overlay.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerEditImageComponent;
import com.misaza.watermarkcamera.mvp.contract.EditImageContract;
import com.misaza.watermarkcamera.mvp.model.EditImageTypeEnum;
import com.misaza.watermarkcamera.mvp.model.FeatureModel;
import com.misaza.watermarkcamera.mvp.model.WatermarkListener;
import com.misaza.watermarkcamera.mvp.model.eventbus.AddLocationEvent;
import com.misaza.watermarkcamera.mvp.model.eventbus.AddWatermarkEvent;
import com.misaza.watermarkcamera.mvp.model.filter.FilterListener;
import com.misaza.watermarkcamera.mvp.model.mosaic.BrushListener;
import com.misaza.watermarkcamera.mvp.model.mosaic.MosaicListener;
import com.misaza.watermarkcamera.mvp.model.share.ShareListener;
import com.misaza.watermarkcamera.mvp.presenter.EditImagePresenter;
import com.misaza.watermarkcamera.mvp.ui.fragment.BrushFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.FliterFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.HotWatermarkFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.MosaicFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.ShareFragment;
import com.misaza.watermarkcamera.mvp.ui.fragment.TextEditorDialogFragment;
import com.misaza.watermarkcamera.utils.FileUtils;
import com.misaza.watermarkcamera.utils.ImageUtil;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.misaza.watermarkcamera.utils.WaterMarkUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.yalantis.ucrop.UCrop;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.custom.OnPhotoClickListener;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the filter, brush, mosaic, watermark and share listener interfaces, plus
 * PhotoEditor's click and change callbacks, so the fragments and the editor call straight into
 * this activity rather than through the presenter.
 */
public class EditImageActivity extends BaseActivity<EditImagePresenter> implements EditImageContract.View,
        FilterListener, BrushListener, MosaicListener, WatermarkListener, ShareListener, OnPhotoClickListener, OnPhotoEditorListener, OnSeekChangeListener {

    @BindView(R.id.navigation_bar)
    ViewGroup mNavigationBar;
    @BindView(R.id.navTitleTextView)
    TextView mNavTitleTextView;
    @BindView(R.id.navLefButton)
    ImageView mNavLeftButton;
    @BindView(R.id.navRightButton)
    TextView mNavRightButton;
    @BindView(R.id.alphaView)
    ViewGroup mAlphaView;
    @BindView(R.id.featuresRecyclerView)
    RecyclerView mFeaturesRecyclerView;
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.sourceImageView)
    PhotoEditorView mPhotoEditView;
    @BindView(R.id.seekBar)
    IndicatorSeekBar mSeekBar;
    @BindView(R.id.container)
    ViewGroup mContainerView;
    /**
     * Built in initData once the source image is set, and used by nearly every callback below, so
     * none of them can run before initData.
     */
    private PhotoEditor mPhotoEditor;
    private FliterFragment mFliterFragment;
    private BrushFragment mBMFragment;
    private MosaicFragment mMosaicFragment;
    private HotWatermarkFragment mWatermarkFragment;
    ShareFragment mShareFragment;
    /**
     * Starts as the URI from the intent and is replaced by the cropped output after each
     * successful crop, so later crops and getImageUri work on the latest result.
     */
    private Uri mEditImageUri;
    /**
     * Kept apart from the editor so the filter can be re-applied after a crop reloads the source
     * image, and shown to the filter fragment as its starting choice.
     */
    private PhotoFilter mCurrentPhotoFilterType = PhotoFilter.NONE;
    /**
     * Loading wrapper around the fragment container, created in initData and used by the save flow
     * to show and hide a loading state.
     */
    Gloading.Holder mHolder;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the contract view and injects its @Inject fields, which is how
        // mAdapter gets its value.
        DaggerEditImageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns only the layout id, not an inflated view.
        return R.layout.activity_edit_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNavTitleTextView.setText(ResourceUtils.getString(EditImageActivity.this, R.string.edit_image_title));
        mNavRightButton.setVisibility(View.VISIBLE);
        // mHolder is assigned further down in this method, but this lambda runs only on a later
        // click, so the holder exists by then.
        RxView.clicks(mNavRightButton).subscribe(o -> {
            mHolder.showLoading();
            // Transparency is kept in the saved bitmap, and clearing is turned off so the added
            // overlays stay on screen after saving.
            SaveSettings saveSettings = new SaveSettings.Builder()
                    .setClearViewsEnabled(false)
                    .setTransparencyEnabled(true)
                    .build();
            mPhotoEditor.saveAsBitmap(saveSettings, EditImageActivity.this, new OnSaveBitmap() {
                @Override
                public void onBitmapReady(Bitmap obj) {
                    mHolder.showLoadSuccess();
                    // On a successful gallery write, the bitmap is handed to the share fragment in
                    // a SET_SHARE_BITMAP Message. The share fragment is then shown, and the finish
                    // flag is set so that the back button closes the share panel first. On a
                    // failed write, only a toast appears and the editor stays as it was.
                    if (ImageUtil.saveImageToGallery(getApplicationContext(), obj)) {
                        Toast.makeText(getApplicationContext(), R.string.save_watermark_success, Toast.LENGTH_LONG)
                                .show();
                        Message message = new Message();
                        message.what = ShareFragment.SET_SHARE_BITMAP;
                        message.obj = obj;
                        mShareFragment.setData(message);
                        showFragment(mShareFragment);
                        mShareFragment.showSlideInAnimation();
                        hideNavigation();
                        mPresenter.setFinishEdit(true);
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.save_watermark_fail, Toast.LENGTH_LONG)
                                .show();
                    }
                }

                // Dismisses the loading state on failure too, so the screen is never left blocked
                // after a failed render.
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    mHolder.showLoadSuccess();
                    Toast.makeText(getApplicationContext(), R.string.save_watermark_fail, Toast.LENGTH_LONG)
                            .show();
                }
            });
        });
        RxView.clicks(mNavLeftButton).subscribe(o -> finish());
        // The wrapper gets a fixed id, so it can be found as a view like any other.
        mHolder = Gloading.getDefault().wrap(mContainerView);
        mHolder.getWrapper().setId(R.id.loading_wrap_view);
        String key = getString(R.string.intent_params_source_image_uri);
        // The source image arrives as a URI string extra, keyed by a string resource, and is kept
        // for cropping and for the filter fragment.
        Uri uri = Uri.parse(getIntent().getStringExtra(key));
        if (uri != null) {
            mPhotoEditView.getSource().setImageURI(uri);
            mEditImageUri = uri;
        } else {
            Toast.makeText(this, R.string.error_no_image, Toast.LENGTH_LONG)
                    .show();
            finish();
        }
        // Pinch scaling is enabled for text overlays, and this activity receives photo clicks so
        // that tapping an overlay can select it.
        mPhotoEditor = new PhotoEditor.Builder(this, mPhotoEditView)
                .setPinchTextScalable(true)
                .setOnPhotoClickListener(this)
                .build();
        mPhotoEditor.setOnPhotoEditorListener(this);
        mPhotoEditor.setBrushColor(ResourceUtils.getColor(EditImageActivity.this, R.color.red_color_picker));
        // Starts at 100, which onSeeking turns into alpha 1.0, fully opaque.
        mSeekBar.setProgress(100);
        mSeekBar.setOnSeekChangeListener(this);
        // The feature menu is laid out as a grid of six columns. Item clicks go straight to the
        // presenter, which chooses which show method to call back.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        mFeaturesRecyclerView.setLayoutManager(gridLayoutManager);
        mFeaturesRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mPresenter.menuDidClick(adapter, view, position);
            }
        });
        // These must run after mEditImageUri is set above, because the filter fragment is handed
        // that URI with SET_IMAGE_URI.
        initFliterFragment();
        initBrushFragment();
        initMosaicFragment();
        initHotWatermarkFragment();
        initShareFragment();
        // The initial edit type comes from the intent as a serialized enum and is handed to the
        // presenter, which owns the current edit type for the whole screen.
        String editTypeKey = getString(R.string.intent_params_edit_imge_type);
        EditImageTypeEnum editType = (EditImageTypeEnum) getIntent().getSerializableExtra(editTypeKey);
        mPresenter.setmCurrentEditType(editType);
        // Drawing stays off until switchBrush is called, so touches on the image do not paint
        // strokes.
        mPhotoEditor.setBrushDrawingMode(false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Each init method adds its fragment to the container and hides it in the same transaction.
     * After that, opening and closing a tool only toggles visibility, and the fragment instance
     * lives as long as the activity.
     */
    private void initHotWatermarkFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mWatermarkFragment = HotWatermarkFragment.newInstance(this);
        transaction.add(R.id.container, mWatermarkFragment);
        transaction.hide(mWatermarkFragment);
        transaction.commit();
    }

    private void initMosaicFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mMosaicFragment = MosaicFragment.newInstance(EditImageActivity.this);
        transaction.add(R.id.container, mMosaicFragment);
        transaction.hide(mMosaicFragment);
        transaction.commit();
    }

    private void initFliterFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mFliterFragment = new FliterFragment();
        transaction.add(R.id.container, mFliterFragment);
        transaction.hide(mFliterFragment);
        transaction.commit();
        // The URI goes first, then this activity as the filter listener. Both go through setData
        // as Messages, the same way the other fragments receive values.
        Message message = new Message();
        message.what = FliterFragment.SET_IMAGE_URI;
        message.obj = mEditImageUri;
        mFliterFragment.setData(message);
        message.what = FliterFragment.SET_FILTER_LISTENER;
        message.obj = EditImageActivity.this;
        mFliterFragment.setData(message);
    }

    private void initBrushFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mBMFragment = BrushFragment.newInstance(EditImageActivity.this);
        transaction.add(R.id.container, mBMFragment);
        transaction.hide(mBMFragment);
        transaction.commit();
    }

    private void initShareFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mShareFragment = ShareFragment.newInstance(EditImageActivity.this);
        transaction.add(R.id.container, mShareFragment);
        transaction.hide(mShareFragment);
        transaction.commit();
    }

    @Override
    public void showFeatureMenu(List<FeatureModel> data) {
        mAdapter.setList(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showWatermark() {
        mPresenter.setmCurrentEditType(EditImageTypeEnum.ADD_WATERMARK);
        hideNavigation();
        hideBottomMenu();
        showFragment(mWatermarkFragment);
        mWatermarkFragment.showSlideInAnimation();
    }

    @Override
    public void toUcropActivity() {
        mPresenter.setmCurrentEditType(EditImageTypeEnum.CROP_IMAGE);
        Uri cropUri = Uri.fromFile(new File(getCacheDir(), FileUtils.getPhotoFileName(".jpg")));
        UCrop uCrop = UCrop.of(mEditImageUri, cropUri);
        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(ResourceUtils.getColor(EditImageActivity.this, R.color.ucrop_status_bar_color));
        options.setToolbarColor(ResourceUtils.getColor(EditImageActivity.this, R.color.ucrop_status_bar_color));
        options.setHideBottomControls(true);
        options.setCropGridColor(ResourceUtils.getColor(EditImageActivity.this, R.color.ucrop_seprate_line_color));
        uCrop.withOptions(options);
        Intent cropIntent = uCrop.getIntent(EditImageActivity.this);
        cropIntent.setClass(this, MyUcropActivity.class);
        startActivityForResult(cropIntent, UCrop.REQUEST_CROP);
    }

    @Override
    public void showFilterFragment() {
        mPresenter.setmCurrentEditType(EditImageTypeEnum.ADD_FILTER);
        hideNavigation();
        hideBottomMenu();
        showFragment(mFliterFragment);
        mFliterFragment.showSlideInAnimation();
        // Passes the filter currently applied, so the fragment can reflect it.
        Message message = new Message();
        message.what = FliterFragment.SET_ORIGIN_FILTER_TYPE;
        message.obj = mCurrentPhotoFilterType;
        mFliterFragment.setData(message);
    }

    @Override
    public void showBrushFragment() {
        mPresenter.setmCurrentEditType(EditImageTypeEnum.ADD_BRUSH);
        hideNavigation();
        hideBottomMenu();
        showFragment(mBMFragment);
        mBMFragment.showSlideInAnimation();
        mPhotoEditor.setBrushColor(mPhotoEditor.getBrushColor());
        // The current brush size and the current brush colour go each in its own Message.
        Message message = new Message();
        message.what = BrushFragment.SET_BRUSH_SIZE;
        message.obj = mPhotoEditor.getBrushSize();
        mBMFragment.setData(message);
        message = new Message();
        message.what = BrushFragment.SET_BRUSH_COLOR;
        message.obj = mPhotoEditor.getBrushColor();
        mBMFragment.setData(message);
    }

    @Override
    public void showAddTextFragment() {
        showAddTextFragment(null, null, ResourceUtils.getColor(EditImageActivity.this, R.color.white));
    }

    /**
     * Shared by add and edit. With a non-null textView the dialog's result rewrites that overlay
     * in place; with none it adds a new text overlay in the chosen colour and returns the edit
     * type to DEFAULT.
     */
    private void showAddTextFragment(final View textView, String inputText, int color) {
        mPresenter.setmCurrentEditType(EditImageTypeEnum.ADD_TEXT);
        TextEditorDialogFragment textEditorDialogFragment =
                TextEditorDialogFragment.show(this, inputText, color);
        textEditorDialogFragment.setOnTextEditorListener(new TextEditorDialogFragment.TextEditor() {
            @Override
            public void onDone(String inputText, int colorCode) {
                if (textView != null) {
                    mPhotoEditor.editText(textView, inputText, colorCode);
                } else {
                    mPresenter.setmCurrentEditType(EditImageTypeEnum.DEFAULT);
                    TextStyleBuilder styleBuilder = new TextStyleBuilder();
                    styleBuilder.withTextColor(colorCode);
                    mPhotoEditor.addText(inputText, styleBuilder);
                }
            }
        });
    }

    @Override
    public void showMosaicFragment() {
        mPresenter.setmCurrentEditType(EditImageTypeEnum.ADD_MOSAIC);
        mMosaicFragment.showSlideInAnimation();
        hideNavigation();
        hideBottomMenu();
        mPhotoEditor.setMosaicMode(mPhotoEditView.getSource().getDrawable());
        showFragment(mMosaicFragment);
        Message message = new Message();
        message.what = MosaicFragment.SET_MOSAIC_WIDTH;
        message.obj = WaterMarkUtil.px2dip(mPhotoEditor.getMosaicBrushSize());
        mMosaicFragment.setData(message);
    }

    @Override
    public Uri getImageUri() {
        return mEditImageUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result is ignored here, so the image and URI stay unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                // After a crop, the cropped file becomes the working image and is loaded into the
                // source view. The stored filter is then applied again, because loading a new
                // source image would otherwise show it without the filter.
                mPresenter.setmCurrentEditType(EditImageTypeEnum.DEFAULT);
                Uri croppedUri = UCrop.getOutput(data);
                mEditImageUri = croppedUri;
                mPhotoEditView.getSource().setImageURI(croppedUri);
                mPhotoEditor.setFilterEffect(mCurrentPhotoFilterType);
                break;
        }
    }

    @Override
    public void onFilterSelected(PhotoFilter photoFilter) {
        setmCurrentPhotoFilterType(photoFilter);
    }

    @Override
    public void onFilterCanclled() {
        closeFilterFragment();
    }

    @Override
    public void onFilterConfirm() {
        closeFilterFragment();
    }

    private void closeFilterFragment() {
        // Every close method starts the same way: reset the edit type to DEFAULT, then hide the
        // tool and restore navigation and menu, undoing the steps of its show method.
        mPresenter.setmCurrentEditType(EditImageTypeEnum.DEFAULT);
        hideFragment(mFliterFragment);
        showNavigation();
        showBottomMenu();
    }

    @Override
    public void onBrushCanclled() {
        closeBrushFragment();
    }

    @Override
    public void onBrushConfirm() {
        closeBrushFragment();
    }

    private void closeBrushFragment() {
        mPresenter.setmCurrentEditType(EditImageTypeEnum.DEFAULT);
        hideFragment(mBMFragment);
        showNavigation();
        showBottomMenu();
        // Turns drawing off again so touches on the image stop painting once the brush panel is
        // closed.
        mPhotoEditor.setBrushDrawingMode(false);
    }

    @Override
    public void onBrushWidthChanged(float width) {
        // Width values from the fragment go to the editor unchanged; brush and eraser sizes are
        // set separately.
        mPhotoEditor.setBrushSize(width);
    }

    @Override
    public void onEraserWidthChanged(float width) {
        mPhotoEditor.setBrushEraserSize(width);
    }

    @Override
    public void changeBrushColor(int colorCode) {
        mPhotoEditor.setBrushColor(colorCode);
    }

    @Override
    public void onBrushUndo() {
        // Undo and redo act on the editor's brush strokes only.
        mPhotoEditor.undoBrushView();
    }

    @Override
    public void onBrushRedo() {
        mPhotoEditor.redoBrushView();
    }

    @Override
    public void switchBrush() {
        // Turns drawing on, which only the brush panel does. closeBrushFragment turns it off
        // again.
        mPhotoEditor.setBrushDrawingMode(true);
    }

    @Override
    public void switchEraser() {
        mPhotoEditor.brushEraser();
    }

    @Override
    public void onMosaicCanclled() {
        closeMosaicFragment();
    }

    @Override
    public void onMosaicConfirm() {
        closeMosaicFragment();
    }

    private void closeMosaicFragment() {
        mPresenter.setmCurrentEditType(EditImageTypeEnum.DEFAULT);
        hideFragment(mMosaicFragment);
        showNavigation();
        showBottomMenu();
        // Leaves mosaic mode so the editor no longer paints mosaic after the panel closes.
        mPhotoEditor.cancelMosaicMode();
    }

    @Override
    public void onMosaicUndo() {
        // After each undo or redo, the fragment's undo and redo buttons are refreshed from the
        // editor's own history state.
        mPhotoEditor.mosaicUndo();
        mMosaicFragment.setUndoAble(mPhotoEditor.isMosaicUndoAble());
        mMosaicFragment.setRedoAble(mPhotoEditor.isMosaicRedoAble());
    }

    @Override
    public void onMosaicRedo() {
        mPhotoEditor.mosaicRedo();
        mMosaicFragment.setUndoAble(mPhotoEditor.isMosaicUndoAble());
        mMosaicFragment.setRedoAble(mPhotoEditor.isMosaicRedoAble());
    }

    @Override
    public void onMosaicWidthChanged(float width) {
        // The float width is truncated, not rounded, before it reaches the editor; for example
        // 12.7 becomes 12.
        mPhotoEditor.setMosaicBrushSize((int) width);
    }

    /**
     * A null fragment is ignored. Each call commits its own transaction, and only visibility
     * changes, because the fragment was added in initData.
     */
    final void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .show(fragment)
                .commit();
    }

    private void hideFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .hide(fragment)
                .commit();
    }

    final void hideNavigation() {
        // Slides the bar up by 44dp over 250 ms. While it moves, the height is set to 44dp plus
        // the current offset plus 1, so it shrinks along with the slide. At 3x density, 44dp is
        // 132px: halfway the offset is -66, giving a height of 67, and at the end the height is
        // 1px rather than 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mNavigationBar, "translationY",
                new float[]{0.0F, -WaterMarkUtil.dp2px(44)});
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) mNavigationBar.getLayoutParams();
                layoutParams.height = (int) (WaterMarkUtil.dp2px(44) + (Float) animation.getAnimatedValue() +
                        1);
                mNavigationBar.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }

    private void showNavigation() {
        // Mirror of hideNavigation: the offset runs from -44dp back to 0, so the bar height grows
        // from 1px back to 44dp plus 1.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mNavigationBar, "translationY",
                new float[]{-WaterMarkUtil.dp2px(44), 0});
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) mNavigationBar.getLayoutParams();
                layoutParams.height = (int) (WaterMarkUtil.dp2px(44) + (Float) animation.getAnimatedValue() +
                        1);
                mNavigationBar.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }

    private void hideAlphaView() {
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);
        TransitionManager.beginDelayedTransition(constraintLayout);
        ConstraintSet set = new ConstraintSet();
        set.clone(this, R.layout.activity_edit_image);
        set.constrainHeight(R.id.alphaView, WaterMarkUtil.dp2px(1));
        set.applyTo(constraintLayout);
    }

    private void showAlphaView() {
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);
        TransitionManager.beginDelayedTransition(constraintLayout);
        ConstraintSet set = new ConstraintSet();
        set.clone(this, R.layout.activity_edit_image);
        set.constrainHeight(R.id.alphaView, WaterMarkUtil.dp2px(60));
        set.applyTo(constraintLayout);
    }

    private void hideBottomMenu() {
        // View animations do not change visibility, so the grid is set INVISIBLE when the fade-out
        // ends; otherwise it would pop back once the animation finished. INVISIBLE keeps its
        // layout space.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha_hidden);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mFeaturesRecyclerView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mFeaturesRecyclerView.startAnimation(animation);
    }

    private void showBottomMenu() {
        // Visibility is restored before the fade-in starts, so the fade-in can be seen.
        mFeaturesRecyclerView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(EditImageActivity.this, R.anim.alpha_show);
        mFeaturesRecyclerView.startAnimation(animation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddWatermarkEvent(AddWatermarkEvent event) {
        if (event.bitmap != null) {
            mPhotoEditor.addImage(event.bitmap);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddLocationEvent(AddLocationEvent event) {
        if (event.locationView != null) {
            mPhotoEditor.addLocation(event.locationView);
        }
    }

    /**
     * Stores the filter and applies it in one step, so the stored value and what the editor shows
     * stay in step.
     */
    public void setmCurrentPhotoFilterType(PhotoFilter mCurrentPhotoFilterType) {
        this.mCurrentPhotoFilterType = mCurrentPhotoFilterType;
        mPhotoEditor.setFilterEffect(this.mCurrentPhotoFilterType);
    }

    @Override
    public void onWatermarkCanclled() {
        closeWatermarkFragment();
    }

    @Override
    public void onWatermarkConfirm() {
        closeWatermarkFragment();
    }

    private void closeWatermarkFragment() {
        // The watermark panel closes like the other tools and needs no extra editor reset.
        mPresenter.setmCurrentEditType(EditImageTypeEnum.DEFAULT);
        hideFragment(mWatermarkFragment);
        showNavigation();
        showBottomMenu();
    }

    @Override
    public void onClickBacktoHome() {
        finish();
    }

    @Override
    public void onClickFinish() {
        closeShareFragment();
        mPresenter.setFinishEdit(false);
    }

    private void closeShareFragment() {
        hideFragment(mShareFragment);
        showNavigation();
    }

    @Override
    public void onBackPressed() {
        // An open share panel takes priority. Otherwise the presenter's edit type picks the tool
        // to close: ADD_MOSAIC runs closeMosaicFragment. Any other type, such as DEFAULT, ADD_TEXT
        // or CROP_IMAGE, falls through to the normal back behaviour.
        if (mPresenter.getFinishEdit()) {
            closeShareFragment();
            mPresenter.setFinishEdit(false);
        } else {
            EditImageTypeEnum type = mPresenter.getmCurrentEditType();
            switch (type) {
                case ADD_WATERMARK:
                    closeWatermarkFragment();
                    break;
                case ADD_MOSAIC:
                    closeMosaicFragment();
                    break;
                case ADD_FILTER:
                    closeFilterFragment();
                    break;
                case ADD_BRUSH:
                    closeBrushFragment();
                    break;
                default:
                    super.onBackPressed();
                    break;
            }
        }
    }

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {

    }

    @Override
    public void OnImageClick(View rootView) {
        // Tapping an image overlay only updates which overlay is selected.
        changeAddedViewSelected(rootView);
    }

    /**
     * Target of the alpha seek bar. It is assigned only when an overlay is found selected and is
     * not cleared here when it is deselected.
     */
    private View selectedWatermark;

    // The frmBorder tag holds whether an added view is currently selected
    private void changeAddedViewSelected(View rootView) {
        List<View> addedViews = mPhotoEditor.getAddedViews();
        for (View addedView : addedViews) {
            if (addedView instanceof FrameLayout) {
                FrameLayout frmBorder = addedView.findViewById(R.id.frmBorder);
                ImageView imgPhotoEditorClose = addedView.findViewById(R.id.imgPhotoEditorClose);
                if (addedView == rootView) {
                    boolean isSelected = frmBorder.getTag() != null && (boolean) frmBorder.getTag();
                    if (isSelected) {
                        selectedWatermark = addedView;
                        mAlphaView.setVisibility(View.VISIBLE);
                    } else {
                        mAlphaView.setVisibility(View.GONE);
                    }
                } else {
                    frmBorder.setBackgroundResource(0);
                    imgPhotoEditorClose.setVisibility(View.GONE);
                    frmBorder.setTag(false);
                }
            }
        }
    }

    @Override
    public void OnTextClick(View rootView, String text, int colorCode) {
        changeAddedViewSelected(rootView);
        showAddTextFragment(rootView, text, colorCode);
    }

    @Override
    public void OnLocationViewClick(View rootView) {
        changeAddedViewSelected(rootView);
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        // numberOfAddedViews is a count, so the newest overlay sits at index count minus one; for
        // a count of 3 that is get(2). A count above the list size is skipped. Setting the tag to
        // true before the selection runs makes the new overlay the selected one and clears every
        // other.
        if (viewType == ViewType.IMAGE || viewType == ViewType.TEXT || viewType == ViewType.LOCATION) {
            if (numberOfAddedViews <= mPhotoEditor.getAddedViews().size()) {
                View rootView = mPhotoEditor.getAddedViews().get(numberOfAddedViews - 1);
                FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
                frmBorder.setTag(true);
                changeAddedViewSelected(rootView);
            }
        }
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {

    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // Progress is divided by 100 to get alpha, so 40 gives 0.4. Nothing changes while no
        // overlay has been selected yet.
        if (selectedWatermark != null) {
            changeWatermarkAlpha(selectedWatermark, seekParams.progressFloat / 100);
        }
    }

    private void changeWatermarkAlpha(View rootView, float alpha) {
        // The three lookups cover image, text and location overlays, and only the children found
        // in this overlay change. Alpha goes on the content child and not on the root, so the
        // border and close icon keep their own opacity.
        View imageView = rootView.findViewById(R.id.imgPhotoEditorImage);
        View textView = rootView.findViewById(R.id.tvPhotoEditorText);
        View infoView = rootView.findViewById(R.id.locationInfoView);
        if (imageView != null) {
            imageView.setAlpha(alpha);
        }
        if (textView != null) {
            textView.setAlpha(alpha);
        }
        if (infoView != null) {
            infoView.setAlpha(alpha);
        }
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }
}
