/*
 * Home screen: shows a three-column grid of items with a header that hosts a native ad, and turns
 * item taps into picking and editing a photo. Taps go to the presenter; the view methods it
 * implements start the camera or a content picker under separate request codes. onActivityResult
 * hands the chosen image Uri back to the presenter through didFinishSelectImage.
 * toImageEditActivity then opens either the grid crop screen, whose result leads to the grid
 * preview with the presenter's slice count, or the general edit screen. The camera output Uri
 * survives recreation through the saved state bundle.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.misaza.policylib.PermissionPolicy;
import com.misaza.policylib.Policy;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerHomeComponent;
import com.misaza.watermarkcamera.mvp.contract.HomeContract;
import com.misaza.watermarkcamera.mvp.model.EditImageTypeEnum;
import com.misaza.watermarkcamera.mvp.model.HomeItem;
import com.misaza.watermarkcamera.mvp.model.PhotoSourceTypeEnum;
import com.misaza.watermarkcamera.mvp.presenter.HomePresenter;
import com.misaza.watermarkcamera.utils.FileUtils;
import com.misaza.watermarkcamera.utils.PermissionPageUtils;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeActivity extends BaseActivity<HomePresenter>
        implements HomeContract.View, EasyPermissions.RationaleCallbacks {
    /**
     * Request codes keep the camera, gallery picker and crop results apart in onActivityResult;
     * the permission code tags the EasyPermissions request.
     */
    private final static int RC_STORAGE_PHONE_PERM = 125;
    private final static int REQUEST_CODE_CAMERA = 690;
    private final static int REQUEST_CODE_ALBUM = 691;
    private final static int REQUEST_CODE_UCROP = 692;

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @Inject
    BaseQuickAdapter mAdapter;
    @BindView(R.id.setting_view)
    ViewGroup mSettingView;

    private NativeExpressADView nativeExpressADView;
    private View headerView;
    /**
     * Uri of the MediaStore row the camera writes into. It must outlive the trip to the camera
     * app, so it is saved and restored with instance state.
     */
    private Uri mCameraUri;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A photo the camera app takes while this activity is recreated goes to the saved URI.
        if (savedInstanceState != null) {
            mCameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        // Three columns per row; the header added below sits at adapter position 0, above the
        // items.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Inflated against the RecyclerView's parent only for layout params, without attaching.
        // loadNativeAdSuccess later fills it with the ad.
        headerView = getLayoutInflater().inflate(R.layout.layout_home_recycler_view_header, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.addHeaderView(headerView, 0);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d(TAG, view.getClass().toString());
                // The presenter decides what the tapped item does.
                mPresenter.didClickRecyclerView(adapter, view, position);
            }
        });

        mSettingView.setOnClickListener((view) -> {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void openCamera() {

        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles the capture intent, nothing is started and mCameraUri keeps its old
        // value.
        if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
            Uri uri = createImageUri();
            // Stored before the null check, so a failed insert leaves mCameraUri null and no
            // camera is started.
            mCameraUri = uri;
            if (uri != null) {
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // The write grant lets the camera app store the photo in the MediaStore row behind
                // this Uri.
                openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(openCameraIntent, REQUEST_CODE_CAMERA);
            }
        }
    }

    @Override
    public void openGellery() {
        // GET_CONTENT with an image MIME type lets a picker app return one image; its Uri arrives
        // as the result intent's data.
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhoto.setType("image/*");
        startActivityForResult(pickPhoto, REQUEST_CODE_ALBUM);
    }

    @Override
    public void toPhotoSpliceActivity() {
        Intent intent = new Intent(this, PhotoSpliceActivity.class);
        startActivity(intent);
    }

    @Override
    public void showPermissionLMissing(PhotoSourceTypeEnum sourceType) {

        // Gallery wording is the default, so every source type other than CAMERA gets it.
        int messageId = R.string.gellery_permission_missing;
        switch (sourceType) {
            case CAMERA:
                messageId = R.string.camera_permission_missing;
                break;

            default:
                break;
        }

        // The positive button hands off to PermissionPageUtils; the negative button only closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle(messageId)
                .setMessage(R.string.to_permission_setting_tip)
                .setPositiveButton(R.string.permission_setting_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionPageUtils permissionPageUtils = new PermissionPageUtils(HomeActivity.this);
                        permissionPageUtils.jumpPermissionPage();
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .create().show();
    }

    /**
     * 在内置或外置储存卡上, 创建一个新的外部照片路径, 用于存放调用相机拍照后所得到的图片
     *
     * @return 用于存放拍照图片的uri路径
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        // An empty insert creates a new image row and returns its Uri, on external storage when
        // mounted and internal storage otherwise.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in initData under the same "cameraUri" key.
        outState.putParcelable("cameraUri", mCameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code; a cancelled photo's empty
        // MediaStore row is deleted.
        if (resultCode != RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                getContentResolver().delete(mCameraUri, null, null);
            }
            return;
        }

        // Only RESULT_OK reaches this point. Camera results reuse the Uri stored before launch,
        // since the photo was written there rather than returned in data.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA: {

                didFinishSelectImage(mCameraUri);
            }
            break;
            case REQUEST_CODE_ALBUM: {

                // A missing result intent is caught and printed, so nothing is passed to the
                // presenter.
                try {
                    Uri uri = data.getData();
                    didFinishSelectImage(uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

            case REQUEST_CODE_UCROP: {
                // The cropped file lies in the cache directory chosen in toImageEditActivity. The
                // preview also gets mPresenter.mSlicesCount, the count the crop screen's picker
                // posts in ChangeSlicesCountEvent.
                Uri resultUri = UCrop.getOutput(data);
                Intent intent = new Intent(this, GongGePreviewActivity.class);
                intent.putExtra("imageUrl", resultUri.toString());
                intent.putExtra("slicesCount", mPresenter.mSlicesCount);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Single route from both camera and gallery results to the presenter.
     */
    private void didFinishSelectImage(Uri imageFileUri) {

        mPresenter.didFinishSelectImage(imageFileUri);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view kept from the last successful load.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public void showInfo(ArrayList<HomeItem> info) {
        // Replaces the adapter's list and redraws every row.
        mAdapter.setList(info);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void toImageEditActivity(Uri imageUri, EditImageTypeEnum editType) {

        // The nine-grid type goes through the crop flow and returns via REQUEST_CODE_UCROP. Every
        // other type opens EditImageActivity directly, passing the source Uri as a string and the
        // type under keys read from string resources.
        if (editType == EditImageTypeEnum.JIU_GONG_GE) {
            UCrop.Options options = new UCrop.Options();
            int statusBarColor = ResourceUtils.getColor(HomeActivity.this, R.color.ucrop_status_bar_color);
            options.setToolbarColor(statusBarColor);
            options.setStatusBarColor(statusBarColor);
            options.setHideBottomControls(true);
            options.setCropGridColor(ResourceUtils.getColor(HomeActivity.this, R.color.ucrop_seprate_line_color));

            // Crop output goes to a new .jpg file in the cache directory, named by FileUtils.
            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), FileUtils.getPhotoFileName(".jpg")));
            UCrop uCrop = UCrop.of(imageUri, destinationUri)
                    .withAspectRatio(1, 1)
                    .withOptions(options);
            Intent intent = uCrop.getIntent(this);
            // Keeps uCrop's extras but swaps the target class to GongGeCropActivity, so the grid
            // controls appear; the 1:1 start ratio matches the nine-slice entry selected there
            // first.
            intent.setClass(this, GongGeCropActivity.class);
            startActivityForResult(intent, REQUEST_CODE_UCROP);
        } else {
            Intent intent = new Intent(this, EditImageActivity.class);

            String sourceImageUrlKey = getString(R.string.intent_params_source_image_uri);
            String editImageTypeKey = getString(R.string.intent_params_edit_imge_type);
            intent.putExtra(sourceImageUrlKey, imageUri.toString());
            intent.putExtra(editImageTypeKey, editType);
            startActivity(intent);
        }
    }

    @Override
    public void loadNativeAdSuccess(List<NativeExpressADView> adList) {
        // The header inflated in initData hosts the ad; if the container id is absent, the loaded
        // ads are ignored.
        ViewGroup headerAdContainer = this.headerView.findViewById(R.id.homeRecyclerItemViewHeader);
        if (headerAdContainer != null) {

            // Only one ad view is held at a time: the old one is destroyed before the first entry
            // of the new list replaces it, so the list must not be empty.
            if (nativeExpressADView != null) {
                nativeExpressADView.destroy();
            }

            nativeExpressADView = adList.get(0);

            // 2: 视频广告
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                // Media events of video ads go to the presenter's listener.
                nativeExpressADView.setMediaListener(mPresenter.mediaListener);
            }

            /**
             * 调用 render 方法后，sdk 才会开始渲染广告
             */
            nativeExpressADView.render();
            /** 添加新广告之前需要保证之前的广告已经被 remove 掉了 */
            if (headerAdContainer.getChildCount() > 0) {
                headerAdContainer.removeAllViews();
            }
            headerAdContainer.addView(nativeExpressADView);
        }
    }

    /**
     * Collects the permissions still missing, here only phone state. Returns true when none are
     * missing; otherwise it starts a request and returns false.
     */
    private Boolean showBeforePolicyDialog() {
        List<PermissionPolicy> policyList = new ArrayList<>();
        PermissionPolicy phonePolicy = new PermissionPolicy();
        phonePolicy.setPermission(Manifest.permission.READ_PHONE_STATE);
        phonePolicy.setTitle("手机/电话权限");
        phonePolicy.setDes("校验IMEI&IMSI码，作为您的账号标识。");
        phonePolicy.setIcon(R.mipmap.icon_tel);
        phonePolicy.setRequest(false);
        if (!Policy.getInstance().hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            policyList.add(phonePolicy);
        }
        int size = policyList.size();
        if (size == 0) {
            return true;
        }

        requestPermission(policyList);
        return false;
    }

    /**
     * request permission
     *
     * @param policies permission list
     */
    @AfterPermissionGranted(RC_STORAGE_PHONE_PERM)
    public void requestPermission(List<PermissionPolicy> policies) {
        String[] perms;
        List<String> permissionList = new ArrayList<>();
        // Flattens each policy's permission into one array. If all are granted it only logs;
        // otherwise EasyPermissions asks for them under RC_STORAGE_PHONE_PERM.
        for (PermissionPolicy item : policies) {
            Collections.addAll(permissionList, item.getPermission());
        }
        perms = permissionList.toArray(new String[permissionList.size()]);
        if (EasyPermissions.hasPermissions(this, perms)) {
            Log.d(TAG, "取得所有权限");
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "权限", RC_STORAGE_PHONE_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d(TAG, "onRationaleAccepted");
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d(TAG, "onRationaleDenied");
    }

    /**
     * Returns the activity itself for callers that need an Activity through the view contract.
     */
    @SuppressWarnings("deprecation")
    @Override
    public Activity getActivity() {
        return this;
    }
}
