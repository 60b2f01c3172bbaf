/*
 * Provides WatermarkStoreContract.Model by delegating to WatermarkStoreModel; the @Binds method
 * has no body, and Dagger generates the wiring.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.WatermarkStoreContract;
import com.misaza.watermarkcamera.mvp.model.WatermarkStoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WatermarkStoreModule {

    @Binds
    abstract WatermarkStoreContract.Model bindWatermarkStoreModel(WatermarkStoreModel model);
}
