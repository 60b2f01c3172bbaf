/*
 * Binds FliterContract.Model to FliterModel; the module is abstract because @Binds methods have no
 * body.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.FliterContract;
import com.misaza.watermarkcamera.mvp.model.FliterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FliterModule {

    @Binds
    abstract FliterContract.Model bindFliterModel(FliterModel model);
}
