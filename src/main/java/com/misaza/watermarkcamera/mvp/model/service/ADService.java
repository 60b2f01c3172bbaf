/*
 * Fetches a list of ad models through Retrofit from a full URL supplied on each call, and tags the
 * request with a Domain-Name header.
 */
package com.misaza.watermarkcamera.mvp.model.service;

import com.misaza.watermarkcamera.mvp.model.gdt.ADModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface ADService {

    @GET
    @Headers(value = {"Domain-Name: adDomain"})
    Observable<List<ADModel>> inquireAdModels(@Url String url);
}
