/*
 * Plain mutable holder for one home-screen entry: its action type, display label, image resource
 * id and background colour as a resolved int.
 */
package com.misaza.watermarkcamera.mvp.model;

public class HomeItem {
    public HomeItemType type;
    public String name;
    public int resourceId;
    public int backgroundColor;

    public HomeItem(HomeItemType type, String name, int resourceId, int backgroundColor) {
        this.type = type;
        this.name = name;
        this.resourceId = resourceId;
        this.backgroundColor = backgroundColor;
    }
}
