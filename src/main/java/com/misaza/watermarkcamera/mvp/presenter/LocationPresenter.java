/*
 * Turns a device position into an address line and passes the address, longitude and latitude to
 * the view. initBDmap must run before startLocation, because it creates the LocationManager and
 * the Geocoder from the injected Application. This presenter is itself the LocationListener, so a
 * fresh fix arrives through the same onLocationChanged that a cached fix is fed into. onDestroy
 * unregisters the listener before the base teardown.
 */
package com.misaza.watermarkcamera.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.misaza.watermarkcamera.mvp.contract.LocationContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Locates the device with the system LocationManager (the last known fix of an enabled provider,
 * else one new fix), looks up its address with the Geocoder and hands both to the view.
 */
@FragmentScope
public class LocationPresenter extends BasePresenter<LocationContract.Model, LocationContract.View> implements LocationListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Both helpers are set by initBDmap and stay null until then.
     */
    private LocationManager mLocationManager;
    private Geocoder mGeocoder;

    @Inject
    public LocationPresenter(LocationContract.Model model, LocationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The manager is null when initBDmap never ran, so there is nothing to unregister.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initBDmap() {
        mLocationManager = (LocationManager) mApplication.getSystemService(Context.LOCATION_SERVICE);
        mGeocoder = new Geocoder(mApplication);
    }

    public void startLocation() {
        // getProviders(true) lists only enabled providers, and their order decides which cached
        // fix wins. When no provider is enabled, the loop is skipped and a new update is
        // requested.
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null) {
                onLocationChanged(location);
                // Returning here prevents requesting a fresh update as well.
                return;
            }
        }
        // An empty Criteria sets no requirement, so the system picks the provider. The single
        // result is delivered on the main looper. These calls need the location permission to be
        // granted already; otherwise Android throws SecurityException.
        mLocationManager.requestSingleUpdate(new Criteria(), this, Looper.getMainLooper());
    }

    /**
     * The address lookup may use the network, so it runs on the io scheduler.
     */
    @Override
    public void onLocationChanged(Location location) {
        // The coordinates are copied into locals so that both the lambda and the subscriber
        // capture plain values.
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        Observable.fromCallable(() -> {
            List<Address> addresses = mGeocoder.getFromLocation(latitude, longitude, 1);
            // At most one result is requested, and only its first address line is used. No match
            // becomes an empty string, so the view still receives the coordinates. An IOException
            // from the lookup goes to mErrorHandler instead, and the view is not updated.
            return addresses == null || addresses.isEmpty() ? "" : addresses.get(0).getAddressLine(0);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String address) {
                        mRootView.setLocationAndTimeInfo(address, longitude, latitude);
                    }
                });
    }

    /**
     * Status, enable and disable notifications are not acted on.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
