package com.misaza.watermarkcamera.mvp.model.share;

/**
 * 分享区域的点击事件回调
 */
public interface ShareListener {
    /** 完成分享 */
    void onClickFinish();
    /** 返回主页 */
    void onClickBacktoHome();
}
