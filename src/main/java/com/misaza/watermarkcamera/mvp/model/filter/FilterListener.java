/*
 * Callbacks from the filter picker: a filter chosen, editing cancelled, or editing confirmed.
 */
package com.misaza.watermarkcamera.mvp.model.filter;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterListener {
    /** 选择滤镜 */
    void onFilterSelected(PhotoFilter photoFilter);
    /** 取消编辑 */
    void onFilterCanclled();
    /** 完成编辑 */
    void onFilterConfirm();
}
