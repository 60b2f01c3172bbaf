package com.misaza.watermarkcamera.app;

public interface Api {
    String baseUrl = "http://www.app-server.example";

    String adBaseUrl = "http://adnet.cdn.app-server.example";
}
