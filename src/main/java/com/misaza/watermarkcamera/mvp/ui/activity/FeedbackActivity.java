/*
 * Feedback screen where the user types feedback and a contact, and non-empty feedback is sent to
 * the presenter together with the app package name. The Dagger component supplies the presenter.
 * initData wires the back and submit buttons and wraps the content area in a Gloading holder for
 * the loading states. After a successful submit the user is sent back to the home screen.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.billy.android.loading.Gloading;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerFeedbackComponent;
import com.misaza.watermarkcamera.mvp.contract.FeedbackContract;
import com.misaza.watermarkcamera.mvp.presenter.FeedbackPresenter;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    /**
     * Set at the end of initData; showLoading and hideLoading depend on it.
     */
    private Gloading.Holder mHolder;

    @BindView(R.id.navLefButton) ImageView mNavLeftButton;
    @BindView(R.id.navTitleTextView) TextView mNavTitleTextView;

    //反馈内容
    @BindView(R.id.feedback_edit_text) EditText mfeedbackEditText;
    @BindView(R.id.contact_edit_text) EditText mContactEditText;

    @BindView(R.id.feedback_error_mark) ViewGroup mFeedbackErrorView;
    @BindView(R.id.submit_button) Button mSubmitButton;

    @BindView(R.id.contentViewGroup) ViewGroup mContentViewGroup;



    /**
     * Builds the feedback component from the app component and this view, then injects this
     * activity, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedbackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavTitleTextView.setText(ResourceUtils.getString(this,R.string.setting_feedback));
        RxView.clicks(mNavLeftButton).subscribe(v->{
            finish();
        });
        mFeedbackErrorView.setVisibility(View.GONE);
        // Only the feedback text is checked: empty text shows the error mark and sends nothing,
        // while the contact may be left empty and is passed as typed.
        RxView.clicks(mSubmitButton).subscribe(v->{
            String content = mfeedbackEditText.getText().toString();
            if (content == null || content.length() <= 0){
                mFeedbackErrorView.setVisibility(View.VISIBLE);
            }else {
                mFeedbackErrorView.setVisibility(View.GONE);
                String contact = mContactEditText.getText().toString();
                mPresenter.createFeedback(getPackageName(),content,contact);
            }
        });

        // The holder lets the content area be switched between a loading state and the loaded
        // content.
        mHolder = Gloading.getDefault().wrap(mContentViewGroup);

    }


    @Override
    public void showLoading() {
        mHolder.showLoading();
    }

    /**
     * Ending the loading state means showing the wrapped content again, so hiding loading is done
     * by reporting success.
     */
    @Override
    public void hideLoading() {
        mHolder.showLoadSuccess();
    }

    @Override
    public void submitSuccess() {
        showMessage(ResourceUtils.getString(this,R.string.feedback_submit_success));
        // SINGLE_TOP with CLEAR_TOP reuses a HomeActivity already in the task and finishes the
        // activities above it, this one included, instead of stacking a new home screen.
        Intent intent = new Intent(FeedbackActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with an exception before it can reach Toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
