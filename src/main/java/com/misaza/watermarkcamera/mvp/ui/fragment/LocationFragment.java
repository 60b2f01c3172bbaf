/*
 * Shows four location-watermark templates and turns the chosen one into a filled view. Tapping a
 * template stores its type in mTypeEnum, shows that template's spinner and asks the presenter to
 * start locating. The presenter later calls setLocationAndTimeInfo with a city and coordinates.
 * That method inflates the matching layout, writes the current time, date and location into it,
 * hides the spinner and posts the view on the default EventBus as an AddLocationEvent. mTypeEnum
 * is the only state linking the tap to the later callback, and initData must have wired the
 * listeners and called the presenter's initBDmap before any tap can work.
 */
package com.misaza.watermarkcamera.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.di.component.DaggerLocationComponent;
import com.misaza.watermarkcamera.mvp.contract.LocationContract;
import com.misaza.watermarkcamera.mvp.model.eventbus.AddLocationEvent;
import com.misaza.watermarkcamera.mvp.model.location.LocationTypeEnum;
import com.misaza.watermarkcamera.mvp.presenter.LocationPresenter;
import com.misaza.watermarkcamera.utils.DateUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.EventBus;

public class LocationFragment extends BaseFragment<LocationPresenter> implements LocationContract.View, View.OnClickListener {

    @BindView(R.id.location_template_1)
    ViewGroup mLocationTemplate1;
    @BindView(R.id.location_template_2)
    ViewGroup mLocationTemplate2;
    @BindView(R.id.location_template_3)
    ViewGroup mLocationTemplate3;
    @BindView(R.id.location_template_4)
    ViewGroup mLocationTemplate4;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar1;
    @BindView(R.id.progressBar2)
    ProgressBar mProgressBar2;
    @BindView(R.id.progressBar3)
    ProgressBar mProgressBar3;
    @BindView(R.id.progressBar4)
    ProgressBar mProgressBar4;


    /**
     * @return LocationFragment
     */
    public static LocationFragment newInstance() {
        return new LocationFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this fragment.
        // mPresenter is set only by this injection, so initData and onClick rely on it having run
        // first.
        DaggerLocationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only to supply layout parameters; with attachToRoot false, the
        // fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.fragment_location, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mLocationTemplate1.setOnClickListener(this);
        mLocationTemplate2.setOnClickListener(this);
        mLocationTemplate3.setOnClickListener(this);
        mLocationTemplate4.setOnClickListener(this);

        // Runs once at setup, so the presenter is prepared before any template tap calls
        // startLocation.
        mPresenter.initBDmap();
    }

    /**
     * Left empty because this screen takes no data from its host.
     */
    @Override
    public void setData(Object data) {

    }

    /**
     * Left empty because progress is shown by the per-template spinners that onClick and
     * setLocationAndTimeInfo toggle.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of producing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Null until the first tap, in which case setLocationAndTimeInfo drops the result. It is not
     * cleared after a result, so any further callback rebuilds the last tapped template.
     */
    private LocationTypeEnum mTypeEnum;


    @Override
    public void onClick(View v) {
        // Only the four template ids are registered with this listener, so no other id reaches
        // here. The result goes to the latest template only, so an earlier one's spinner is hidden.
        mProgressBar1.setVisibility(View.GONE);
        mProgressBar2.setVisibility(View.GONE);
        mProgressBar3.setVisibility(View.GONE);
        mProgressBar4.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.location_template_1:
                mTypeEnum = LocationTypeEnum.TEMPLATE_1;
                mProgressBar1.setVisibility(View.VISIBLE);
                break;
            case R.id.location_template_2:
                mTypeEnum = LocationTypeEnum.TEMPLATE_2;
                mProgressBar2.setVisibility(View.VISIBLE);

                break;
            case R.id.location_template_3:
                mTypeEnum = LocationTypeEnum.TEMPLATE_3;
                mProgressBar3.setVisibility(View.VISIBLE);
                break;
            case R.id.location_template_4:
                mTypeEnum = LocationTypeEnum.TEMPLATE_4;
                mProgressBar4.setVisibility(View.VISIBLE);
                break;
        }
        // Each tap starts a new location request, including a repeat tap on the same template.
        mPresenter.startLocation();
    }

    /**
     * With a null root the inflated view has no parent; it is handed off through the event and
     * attached by whoever receives it.
     */
    private View getLocationTemplateView(int resourceId) {
        return ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resourceId, null);
    }

    @Override
    public void setLocationAndTimeInfo(String city, double longtitude, double latitude) {
        // Ignores a location result that arrives before any template has been tapped.
        if (mTypeEnum != null) {
            View view = null;
            switch (mTypeEnum) {
                case TEMPLATE_1:
                    mProgressBar1.setVisibility(View.GONE);
                    view = getLocationTemplateView(R.layout.location_template_1);
                    fillLocationTemplate1(view, city);
                    break;
                case TEMPLATE_2:
                    mProgressBar2.setVisibility(View.GONE);
                    view = getLocationTemplateView(R.layout.location_template_2);
                    fillLocationTemplate2(view, city);
                    break;
                case TEMPLATE_3:
                    mProgressBar3.setVisibility(View.GONE);
                    view = getLocationTemplateView(R.layout.location_template_3);
                    fillLocationTemplate3(view, city);
                    break;
                case TEMPLATE_4:
                    mProgressBar4.setVisibility(View.GONE);
                    view = getLocationTemplateView(R.layout.location_template_4);
                    fillLocationTemplate4(view, city, longtitude, latitude);
                    break;
            }

            // Posts only when one of the four cases built a view. Subscribers to AddLocationEvent
            // receive the finished, detached view.
            if (view != null) {
                EventBus.getDefault().post(new AddLocationEvent(view));
            }
        }
    }

    /**
     * Each lookup is null-checked, so a layout that lacks one of these ids simply leaves that
     * field out. The time, date and weekday are read from the clock when the result arrives, not
     * when the template was tapped.
     */
    private void fillLocationTemplate1(View view, String address) {
        TextView timeTextView = view.findViewById(R.id.time_text_view);
        TextView dateTextView = view.findViewById(R.id.date_text_view);
        TextView dayTextView = view.findViewById(R.id.week_text_view);
        TextView addressTextView = view.findViewById(R.id.address_text_view);

        String time = DateUtil.getCurrentDateTime("HH:mm");
        String date = DateUtil.getCurrentDateTime("yyyy-MM-dd");
        String day = DateUtil.getCurrentDateTime("E");

        if (timeTextView != null) {
            timeTextView.setText(time);
        }
        if (dateTextView != null) {
            dateTextView.setText(date);
        }
        if (addressTextView != null) {
            addressTextView.setText(address);
        }
        if (dayTextView != null) {
            dayTextView.setText(day);
        }
    }

    /**
     * This layout has no weekday view, so the weekday is folded into the date text through the
     * "MM.dd E" pattern.
     */
    private void fillLocationTemplate2(View view, String address) {
        TextView timeTextView = view.findViewById(R.id.time_text_view);
        TextView dateTextView = view.findViewById(R.id.date_text_view);
        TextView addressTextView = view.findViewById(R.id.address_text_view);

        String time = DateUtil.getCurrentDateTime("HH:mm");
        String day = DateUtil.getCurrentDateTime("MM.dd E");

        if (timeTextView != null) {
            timeTextView.setText(time);
        }
        if (dateTextView != null) {
            dateTextView.setText(day);
        }
        if (addressTextView != null) {
            addressTextView.setText(address);
        }
    }

    /**
     * Same three fields as template 2, but the date view gets the full year-month-day pattern
     * followed by the weekday.
     */
    private void fillLocationTemplate3(View view, String address) {
        TextView timeTextView = view.findViewById(R.id.time_text_view);
        TextView dateTextView = view.findViewById(R.id.date_text_view);
        TextView addressTextView = view.findViewById(R.id.address_text_view);

        String time = DateUtil.getCurrentDateTime("HH:mm");
        String date = DateUtil.getCurrentDateTime("yyyy年MM月dd日 E");

        if (timeTextView != null) {
            timeTextView.setText(time);
        }
        if (dateTextView != null) {
            dateTextView.setText(date);
        }
        if (addressTextView != null) {
            addressTextView.setText(address);
        }
    }

    /**
     * Date and time share one view here. Each value gets a fixed label prefix, and coordinates go
     * through String.valueOf(double) without rounding. For example, 116.4 shows as "116.4", but
     * 0.0001 shows as "1.0E-4".
     */
    private void fillLocationTemplate4(View view, String address, double longtitude, double latitude) {
        TextView timeTextView = view.findViewById(R.id.date_text_view);
        TextView longtitudeTextView = view.findViewById(R.id.longtitude_text_view);
        TextView latitudeTextView = view.findViewById(R.id.latitude_text_view);
        TextView addressTextView = view.findViewById(R.id.address_text_view);

        String time = DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm");


        if (timeTextView != null) {
            timeTextView.setText("时间：" + time);
        }
        if (addressTextView != null) {
            addressTextView.setText("地址：" + address);
        }
        if (longtitudeTextView != null) {
            longtitudeTextView.setText("经度：" + String.valueOf(longtitude));
        }
        if (latitudeTextView != null) {
            latitudeTextView.setText("纬度：" + String.valueOf(latitude));
        }
    }
}
