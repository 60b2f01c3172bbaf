/*
 * Maps LocationContract.Model to LocationModel; Dagger constructs LocationModel itself and returns
 * it under the interface type.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.LocationContract;
import com.misaza.watermarkcamera.mvp.model.LocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LocationModule {

    @Binds
    abstract LocationContract.Model bindLocationModel(LocationModel model);
}
