/*
 * Lets Dagger hand out a HotWatermarkModel wherever HotWatermarkContract.Model is needed in the
 * HotWatermarkFragment graph.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.HotWatermarkContract;
import com.misaza.watermarkcamera.mvp.model.HotWatermarkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HotWatermarkModule {

    @Binds
    abstract HotWatermarkContract.Model bindHotWatermarkModel(HotWatermarkModel model);
}
