/*
 * Maps SubkindWatermarkContract.Model to SubkindWatermarkModel, letting SubkindWatermarkComponent
 * inject the interface while Dagger constructs the concrete model.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.SubkindWatermarkContract;
import com.misaza.watermarkcamera.mvp.model.SubkindWatermarkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SubkindWatermarkModule {

    @Binds
    abstract SubkindWatermarkContract.Model bindSubkindWatermarkModel(SubkindWatermarkModel model);
}
