package com.misaza.watermarkcamera.utils.glide;

import java.io.Serializable;

/**
 * A watermark picture: its thumbnail (url, cacheKey) and the full picture (originurl,
 * originCacheKey). The cache keys name the pictures in Glide's cache.
 */
public class ImageFileModel implements Serializable {
    public String url;
    public String cacheKey;
    public String originurl;
    public String originCacheKey;
}
