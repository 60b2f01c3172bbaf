/*
 * Shows a loading, failed, empty or success state as an icon over a text line, inflated from
 * view_global_loading_status. setStatus picks the image, text, click handling and visibility for
 * each state. In the failed state a tap on the whole view runs the retry task supplied at
 * construction.
 */
package com.misaza.watermarkcamera.app;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.android.loading.Gloading;
import com.misaza.watermarkcamera.R;
import com.misaza.watermarkcamera.utils.NetUtil;

public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    private final Runnable mRetryTask;
    private final ImageView mImageView;
    private final TextView mTextView;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        mImageView = findViewById(R.id.image);
        mTextView = findViewById(R.id.text);
        mRetryTask = retryTask;
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setMsgViewVisibility(boolean visible) {
        mTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setStatus(int status) {
        // Defaults for unrecognized statuses: loading image, str_none text, visible, and not
        // clickable.
        int img = R.drawable.loading;
        View.OnClickListener onClickListener = null;
        int txt = R.string.str_none;
        boolean visible = true;
        switch (status) {
            case Gloading.STATUS_LOADING:
                txt = R.string.loading;
                break;
            case Gloading.STATUS_LOAD_FAILED:
                // Network state is read at the moment setStatus runs, so a failure shows either
                // the no-network or the generic failure image and text.
                if (!NetUtil.isNetworkConnected(getContext())) {
                    txt = R.string.load_failed_no_network;
                    img = R.drawable.icon_no_wifi;
                } else {
                    txt = R.string.load_failed;
                    img = R.drawable.icon_failed;
                }
                // Only the failed state is clickable; every other status passes a null listener,
                // which removes any earlier retry handler.
                onClickListener = this;
                break;
            case Gloading.STATUS_EMPTY_DATA:
                txt = R.string.empty;
                img = R.drawable.icon_empty;
                break;
            case Gloading.STATUS_LOAD_SUCCESS:
                // Success hides the whole status view.
                visible = false;
                break;
        }
        mImageView.setImageResource(img);
        setOnClickListener(onClickListener);
        mTextView.setText(txt);
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Tapping does nothing when the view was built without a retry task.
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }
}
