/*
 * Shows a settings screen with a titled nav bar whose left button finishes the activity, and a
 * vertical list of four text rows whose taps open the privacy policy, the user agreement,
 * feedback, or the personal ad settings screen. Dependencies come from a Dagger component built
 * with the app component and this view; initView supplies the layout, and initData then fills the
 * already bound views. The remaining view callbacks pass messages and intents to ArmsUtils or
 * finish the activity.
 */
package com.misaza.watermarkcamera.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerSettingComponent;
import com.misaza.watermarkcamera.mvp.contract.SettingContract;
import com.misaza.watermarkcamera.mvp.presenter.SettingPresenter;
import com.misaza.watermarkcamera.mvp.ui.adapter.SettingAdapter;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

  @BindView(R.id.navLefButton)
  ImageView mNavLeftButton;
  @BindView(R.id.navTitleTextView)
  TextView mNavTitleTextView;
  @BindView(R.id.recycleView)
  RecyclerView mRecycleView;
  private SettingAdapter mAdapter;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerSettingComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_setting;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Relies on the bound fields being set before initData runs; a null title view would throw
    // here.
    mNavTitleTextView.setText(ResourceUtils.getString(this,R.string.setting_title));
    RxView.clicks(mNavLeftButton).subscribe(aVoid -> {
      finish();
    });

    // Row order is the contract with the switch below (0 privacy, 1 user agreement, 2 feedback, 3
    // ad settings), so inserting or reordering rows changes which screen each tap opens.
    List<String> itemList = new ArrayList<>();
    itemList.add(ResourceUtils.getString(this,R.string.setting_privicy_policy));
    itemList.add(ResourceUtils.getString(this,R.string.setting_user_agreetment));
    itemList.add(ResourceUtils.getString(this,R.string.setting_feedback));
    itemList.add(ResourceUtils.getString(this,R.string.personal_ad_setting));
    mRecycleView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new SettingAdapter(R.layout.setting_recycler_view_item,itemList);
    mRecycleView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position is the adapter index of the tapped row; tapping the third row gives 2 and opens
        // FeedbackActivity, while any position outside 0 to 3 does nothing.
        switch (position){
          case 0: {
            Intent intent = new Intent(SettingActivity.this,RuleActivity.class);
            // Both rule rows open RuleActivity and differ only in this flag, true for privacy and
            // false for the agreement, and in the page address.
            intent.putExtra("privateRule",true);
            intent.putExtra("url","http://www.company.example/web/watermark/oppo/privacy.html");
            SettingActivity.this.startActivity(intent);
            break;
          }
          case 1:{
            Intent intent = new Intent(SettingActivity.this,RuleActivity.class);
            intent.putExtra("privateRule",false);
            intent.putExtra("url","http://www.company.example/web/watermark/oppo/useragreetment.html");
            SettingActivity.this.startActivity(intent);
            break;
          }
          case 2:{
            Intent intent = new Intent(SettingActivity.this,FeedbackActivity.class);
            SettingActivity.this.startActivity(intent);
            break;
          }
          case 3:{
            // getContext is used because inside this anonymous listener "this" is the listener,
            // not the activity.
            PersonalAdSettingActivity.launch(getContext());
            break;
          }
        }
      }
    });

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    // A null message throws before any snackbar is shown; launchActivity below checks its intent
    // the same way.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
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

  Context getContext(){
    return this;
  }
}
