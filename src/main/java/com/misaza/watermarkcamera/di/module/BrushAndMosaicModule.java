/*
 * Tells Dagger to satisfy BrushAndMosaicContract.Model requests with BrushAndMosaicModel, which
 * Dagger must be able to construct itself.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.BrushAndMosaicContract;
import com.misaza.watermarkcamera.mvp.model.BrushAndMosaicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BrushAndMosaicModule {

    @Binds
    abstract BrushAndMosaicContract.Model bindBrushAndMosaicModel(BrushAndMosaicModel model);
}
