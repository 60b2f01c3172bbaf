/*
 * Binds MosaicContract.Model to MosaicModel for MosaicComponent and adds no other objects to the
 * graph.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.MosaicContract;
import com.misaza.watermarkcamera.mvp.model.MosaicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MosaicModule {

    @Binds
    abstract MosaicContract.Model bindMosaicModel(MosaicModel model);
}
