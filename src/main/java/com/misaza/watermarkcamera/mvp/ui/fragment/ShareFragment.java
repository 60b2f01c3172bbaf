/*
 * Shows the share screen for a bitmap delivered through setData and sends that bitmap to one of
 * four share targets. A target click first calls checkSharePermission with a request code. The
 * permission result callback then maps that code to a SHARE_MEDIA platform and starts a
 * ShareAction, which reports back through this fragment's UMShareListener methods as snackbar
 * texts. The back button and the end of the finish slide-out animation report to the ShareListener
 * given to newInstance. Dagger supplies the presenter, and the @BindView fields are filled by
 * ShareFragment_ViewBinding.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerShareComponent;
import com.misaza.watermarkcamera.mvp.contract.ShareContract;
import com.misaza.watermarkcamera.mvp.model.share.ShareListener;
import com.misaza.watermarkcamera.mvp.presenter.SharePresenter;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareFragment extends BaseFragment<SharePresenter> implements ShareContract.View,UMShareListener {

    /**
     * Request codes sent to requestPermissions and read back in onRequestPermissionsResult to pick
     * the platform; the switch tells them apart only by value, so they must stay distinct.
     */
    public static final int REQUEST_SHARE_QQ = 12;
    public static final int REQUEST_SHARE_QZONE = 13;
    public static final int REQUEST_SHARE_WECHAT = 14;
    public static final int REQUEST_SHARE_MOMENT = 15;
    /**
     * Only a Message whose what equals this value changes the bitmap in setData; any other what is
     * ignored.
     */
    public static final int SET_SHARE_BITMAP = 1;
    private ShareListener mShareListener;
    /**
     * Image used by every share target; it is set only in setData and read when a permission
     * result arrives.
     */
    private Bitmap mToShareBitMap;

    @BindView(R.id.backToHomeButton)
    Button mBackToHomeButton;

    @BindView(R.id.finishButton)
    Button mFinfishButton;

    @BindView(R.id.controlLayout)
    ViewGroup mControlLayout;

    @BindView(R.id.shareToMoment)
    ViewGroup mShareToMoment;

    @BindView(R.id.shareToQQ)
    ViewGroup mShareToQQ;

    @BindView(R.id.shareToWechat)
    ViewGroup mShareToWechat;

    @BindView(R.id.shareToQZone)
    ViewGroup mShareToQZone;

    /**
     * Keeps the listener that the back button and the end of the slide-out call; a null listener
     * makes those actions throw NullPointerException.
     */
    public static ShareFragment newInstance(ShareListener listener) {
        ShareFragment fragment = new ShareFragment();
        fragment.mShareListener = listener;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the share component with this fragment as its view and injects it, which fills
        // the presenter through ShareFragment_MembersInjector.
        DaggerShareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Each click stream is subscribed once here; the share targets only start the permission
        // step, and the share itself runs later in onRequestPermissionsResult.
        RxView.clicks(mBackToHomeButton).subscribe(aVoid -> {
            mShareListener.onClickBacktoHome();
        });

        // Finish does not call the listener directly; showSlideOutAnimation calls onClickFinish
        // once the animation ends.
        RxView.clicks(mFinfishButton).subscribe(aVoid -> {
            showSlideOutAnimation();
        });

        RxView.clicks(mShareToMoment).subscribe(aVoid -> {
            checkSharePermission(REQUEST_SHARE_MOMENT);
        });

        RxView.clicks(mShareToWechat).subscribe(aVoid -> {
            checkSharePermission(REQUEST_SHARE_WECHAT);
        });

        RxView.clicks(mShareToQQ).subscribe(aVoid -> {
            checkSharePermission(REQUEST_SHARE_QQ);
        });

        RxView.clicks(mShareToQZone).subscribe(aVoid -> {
            checkSharePermission(REQUEST_SHARE_QZONE);
        });
    }

    private void checkSharePermission(int requestCode) {
        // On Android 6.0 (API 23) and later the permissions are requested at runtime, and the
        // system answers through onRequestPermissionsResult with the same request code.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
            requestPermissions(permissionList, requestCode);
        } else {
            // Before Android 6.0 the permissions are granted at install, so the share starts now.
            onRequestPermissionsResult(requestCode, new String[0], new int[0]);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Wraps whatever bitmap setData stored last.
        UMImage image = new UMImage(getContext(), mToShareBitMap);
        // WeChat is the fallback, so a code outside the four constants still shares there; for
        // example code 12 maps to QQ and code 15 to WEIXIN_CIRCLE (Moments).
        SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
        switch (requestCode){
            case REQUEST_SHARE_MOMENT:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case REQUEST_SHARE_WECHAT:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case REQUEST_SHARE_QQ:
                media = SHARE_MEDIA.QQ;
                break;
            case REQUEST_SHARE_QZONE:
                media = SHARE_MEDIA.QZONE;
                break;
        }
        // The share runs on the hosting activity, and this fragment receives onStart, onResult,
        // onError or onCancel for it.
        new ShareAction(getActivity())
                .setPlatform(media)
                .withMedia(image)
                .setCallback(this)
                .share();
    }

    @Override
    public void setData(@Nullable Object data) {
        // data must be a Message; any other type throws ClassCastException at this cast.
        Message message = (Message)data;
        if (message.what == SET_SHARE_BITMAP){
            mToShareBitMap = (Bitmap)message.obj;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Both view methods reject a null argument through Preconditions before handing off to
        // ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Slides the control layout in from the bottom; unlike the slide-out, it notifies no listener.
     */
    public void showSlideInAnimation() {
        Animation slide_in = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_in_bottom);
        mControlLayout.startAnimation(slide_in);
    }

    public void showSlideOutAnimation() {
        Animation slide_out = AnimationUtils.loadAnimation(getContext(), R.anim.abc_slide_out_bottom);
        // onClickFinish fires only from onAnimationEnd, so the layout has finished sliding out
        // before the host reacts.
        slide_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                mShareListener.onClickFinish();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mControlLayout.startAnimation(slide_out);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Outcomes reach the user only as snackbar texts through showMessage; onStart does
        // nothing.
        showMessage("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // String.valueOf turns a null throwable message into the text "null" before it is logged.
        Log.d(TAG,String.valueOf(throwable.getMessage()));
        showMessage("分享失败，请稍后重试");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showMessage("分享取消");
    }
}
