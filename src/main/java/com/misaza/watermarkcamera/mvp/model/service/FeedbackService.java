/*
 * Posts user feedback through Retrofit, sending app name, text and contact as URL query parameters
 * rather than a request body, and returns the wrapped server reply as an Observable.
 */
package com.misaza.watermarkcamera.mvp.model.service;

import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedbackService {
    @POST("/v1.0/createFeedback")
    Observable<BaseResponseModel<Object>> createFeedback(@Query("appName") String appName, @Query("feedback") String feedback, @Query("contact") String contact);
}
