/*
 * Base URLs for the main and ad APIs, each overridable through a JVM system property.
 */
package com.misaza.watermarkcamera.app;

public interface Api {
    String baseUrl = System.getProperty("api.baseUrl", "http://www.app-server.example");

    String adBaseUrl = System.getProperty("api.adBaseUrl", "http://adnet.cdn.app-server.example");
}
