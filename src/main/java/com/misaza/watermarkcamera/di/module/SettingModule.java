/*
 * Supplies SettingContract.Model as SettingModel; as an abstract module it holds only this type
 * alias.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.SettingContract;
import com.misaza.watermarkcamera.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
