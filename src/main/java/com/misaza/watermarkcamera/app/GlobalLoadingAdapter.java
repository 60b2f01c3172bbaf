/*
 * Supplies Gloading status views. It reuses convertView when it is already a
 * GlobalLoadingStatusView, otherwise creates one bound to the holder's retry task, and always
 * applies the requested status before returning the view.
 */
package com.misaza.watermarkcamera.app;

import android.view.View;

import com.billy.android.loading.Gloading;

public class GlobalLoadingAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GlobalLoadingStatusView result = null;
        if (convertView != null && convertView instanceof GlobalLoadingStatusView) {
            result = (GlobalLoadingStatusView) convertView;
        }
        if (result == null) {
            result = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        result.setStatus(status);
        return result;
    }
}
