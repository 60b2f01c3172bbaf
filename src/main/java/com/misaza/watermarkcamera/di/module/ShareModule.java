/*
 * Aliases ShareContract.Model to ShareModel, so ShareComponent can satisfy requests for the
 * interface.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.ShareContract;
import com.misaza.watermarkcamera.mvp.model.ShareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareModule {

    @Binds
    abstract ShareContract.Model bindShareModel(ShareModel model);
}
