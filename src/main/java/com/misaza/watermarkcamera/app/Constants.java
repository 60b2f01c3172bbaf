/*
 * Holds the album name string shared across the app.
 */
package com.misaza.watermarkcamera.app;

public interface Constants {
    String ALBUM_NAME = "水印相机";
}
