/*
 * Provides HomeActivity's list adapter and a permissions helper, and binds HomeContract.Model to
 * HomeModel.
 */
package com.misaza.watermarkcamera.di.module;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.contract.HomeContract;
import com.misaza.watermarkcamera.mvp.model.HomeModel;
import com.misaza.watermarkcamera.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HomeModule {

    /**
     * Exposed as a raw BaseQuickAdapter, so injection sites must request that type; there is one
     * instance per HomeComponent.
     */
    @ActivityScope
    @Provides
    static BaseQuickAdapter providesHomeAdapter() {
        return new HomeAdapter(R.layout.layout_home_recycler_view);
    }

    /**
     * Reads the activity from the view bound in HomeComponent's builder; the cast throws
     * ClassCastException unless that activity is a FragmentActivity.
     */
    @ActivityScope
    @Provides
    static RxPermissions providesRxPermissons(HomeContract.View view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
