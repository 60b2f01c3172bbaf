/*
 * Sets up app-wide services when the process starts. It initializes the key-value Store, the
 * default Gloading adapter, Umeng pre-initialization with the current channel name, and QQ and
 * WeChat share keys with their file-provider authorities. It then starts the URL manager in
 * advanced mode on Api.baseUrl and maps the "adDomain" name to Api.adBaseUrl.
 */
package com.misaza.watermarkcamera.app;

import com.billy.android.loading.Gloading;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.mvp.model.gdt.GDTChannelEnum;
import com.misaza.watermarkcamera.utils.ResourceUtils;
import com.jess.arms.base.BaseApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.yuan.storage.Store;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class MyApplication extends BaseApplication {

    /**
     * Its channelName is passed to Umeng as the distribution channel.
     */
    public GDTChannelEnum currentChannel = GDTChannelEnum.HUA_WEI;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs right after super.onCreate, so later reads of the Store, such as the ad callback's
        // cached ad list, find it initialized.
        Store.init(this, "KeyValueStore");
        Gloading.initDefault(new GlobalLoadingAdapter());

        String umengKey = ResourceUtils.getString(this, R.string.umegn_app_key);
        String channel = currentChannel.channelName;
        String qqAppId = ResourceUtils.getString(this, R.string.qq_app_id);
        String qqAppKey = ResourceUtils.getString(this, R.string.qq_app_key);
        String wxAppId = ResourceUtils.getString(this, R.string.wx_app_id);
        String wxAppKey = ResourceUtils.getString(this, R.string.wx_app_key);
        UMConfigure.preInit(this, umengKey, channel);
        PlatformConfig.setQQZone(qqAppId, qqAppKey);
        PlatformConfig.setQQFileProvider("com.misaza.watermarkcamera.fileprovider");
        PlatformConfig.setWeixin(wxAppId, wxAppKey);
        PlatformConfig.setWXFileProvider("com.misaza.watermarkcamera.fileprovider");

        // 以 baseUrl 开启高级模式
        RetrofitUrlManager.getInstance().startAdvancedModel(Api.baseUrl);
        // adDomain 为 Retrofit Service 中的 Domain-Name，对应广告接口的 url
        RetrofitUrlManager.getInstance().putDomain("adDomain", Api.adBaseUrl);
    }
}
