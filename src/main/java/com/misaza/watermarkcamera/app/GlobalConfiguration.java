/*
 * Sets up the app's network and lifecycle hooks for the framework. Requests get a 15-second write
 * timeout and pass through RetrofitUrlManager so domains can be switched. Every outgoing request
 * gets the isencrypt header. Responses from Api.baseUrl have their encrypted data field decrypted
 * into decodeData and the body rebuilt before callers see it. Network errors are printed and shown
 * as a "net error" snackbar. The general and ad activity lifecycle callbacks are registered here.
 */
package com.misaza.watermarkcamera.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.misaza.watermarkcamera.mvp.model.BaseResponseModel;
import com.misaza.watermarkcamera.utils.Aesutil;
import com.misaza.watermarkcamera.utils.JsonUtil;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        builder
                .baseurl(Api.baseUrl)
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    okhttpBuilder.writeTimeout(15, TimeUnit.SECONDS);
                    // Hooks the URL manager into this client so the "adDomain" mapping set up in
                    // MyApplication can redirect matching requests.
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                //这里可以提供一个全局处理http请求和响应结果的处理类,可以比客户端提前一步拿到服务器返回的结果,可以做一些操作,比如token超时,重新获取
                .globalHttpHandler(new GlobalHttpHandler() {
                    @Override
                    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                        // 如果服务接口需要加密，对数据进行解密
                        // 1. 判断返回的接口该不该解密
                        if (!response.request().url().toString().startsWith(Api.baseUrl)) {
                            return response;
                        }

                        // 2. 对返回的data数据进行解密
                        BaseResponseModel baseResponseModel = JsonUtil.objectFromJson(httpResult, BaseResponseModel.class);
                        // 没有data的返回（如出错时的空body）原样交给调用方
                        if (baseResponseModel == null || baseResponseModel.data == null) {
                            return response;
                        }
                        // 解码data
                        baseResponseModel.decodeData = JsonUtil.objectFromJson(Aesutil.decrypt(baseResponseModel.data), Object.class);
                        // 序列化，并创建ResponseBody
                        String newResponseBodyStr = JsonUtil.objectToJson(baseResponseModel);
                        // The new body keeps the original content type. It carries both the
                        // still-encrypted data and the decrypted decodeData, because the whole
                        // model is serialized.
                        ResponseBody newResponseBody = ResponseBody.create(response.body().contentType(), newResponseBodyStr);
                        // 替换原有的ResponseBody，并返回新的response
                        return response.newBuilder().body(newResponseBody).build();
                    }

                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                        // Added to every request, including those sent to the ad domain.
                        return request.newBuilder()
                                .addHeader("isencrypt", String.valueOf(AesConstants.isEncrypt))
                                .build();
                    }
                })
                //接口返回错误的处理
                .responseErrorListener((context1, t) -> {
                    t.printStackTrace();
                    ArmsUtils.snackbarText("net error");
                });

    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
        lifecycles.add(new ActivityAdLifecycleCallbackImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

}
