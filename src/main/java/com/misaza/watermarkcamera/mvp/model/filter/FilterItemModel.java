package com.misaza.watermarkcamera.mvp.model.filter;

import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * One entry of the filter list; isSelected marks the chosen one.
 */
public class FilterItemModel {
    public PhotoFilter filterType;
    public boolean isSelected;

    public FilterItemModel(PhotoFilter filterType) {
        this.filterType = filterType;
    }
}
