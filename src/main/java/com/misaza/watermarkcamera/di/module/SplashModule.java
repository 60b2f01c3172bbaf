/*
 * Binds SplashContract.Model to SplashModel; the binding is unscoped, so each request gets a new
 * instance unless SplashModel itself carries a scope.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.SplashContract;
import com.misaza.watermarkcamera.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);
}
