/*
 * Maps FeedbackContract.Model to FeedbackModel, so Dagger builds the latter whenever the former is
 * requested.
 */
package com.misaza.watermarkcamera.di.module;

import com.misaza.watermarkcamera.mvp.contract.FeedbackContract;
import com.misaza.watermarkcamera.mvp.model.FeedbackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedbackModule {

    @Binds
    abstract FeedbackContract.Model bindFeedbackModel(FeedbackModel model);
}
