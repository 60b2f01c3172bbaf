/*
 * Wraps a response: status code, description, a raw data string and a typed decodeData value.
 */
package com.misaza.watermarkcamera.mvp.model;

public class BaseResponseModel<T> {
    public Integer status;
    public String desc;
    public String data;
    public T decodeData;
}
