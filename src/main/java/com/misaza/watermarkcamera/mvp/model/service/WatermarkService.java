/*
 * Reads watermark catalog data through Retrofit: the hot watermarks, the full kind and subkind
 * tree, and the images of one subkind. Each method returns an Observable wrapping a
 * BaseResponseModel, and Retrofit sends the request only when that Observable is subscribed. A
 * null subkindId is left out of the query string.
 */
package com.misaza.watermarkcamera.mvp.model.service;

import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.misaza.watermarkcamera.mvp.model.WatermarkModel;
import com.misaza.watermarkcamera.mvp.model.watermark.AllWatermarkModel;
import com.misaza.watermarkcamera.utils.glide.ImageFileModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WatermarkService {

    /**
     * 热门水印
     */
    @GET("/v1.0/inquireHotWatermark")
    Observable<BaseResponseModel<List<WatermarkModel>>> inquirewatermarkInfo();

    /**
     * 所有的水印数据
     */
    @GET("/v1.0/inquireWatermarkSubkind")
    Observable<BaseResponseModel<List<AllWatermarkModel>>> inquireAllWatermark();

    /**
     * 分类下的所有水印数据
     */
    @GET("/v1.0/inquireWatermarkOfKind")
    Observable<BaseResponseModel<List<ImageFileModel>>> inquireWatermarkOfSubKind(@Query("subkindId") Long subkindId);

}
