package com.obdario.yezai.network;

/**
 * Where the backend is. BASE_URL comes from the system property "yezai.base.url" (default
 * http://127.0.0.1:8080/, the backend replacement on this machine) and always ends with "/", as
 * Retrofit needs. It is not final, so a test may point it at the server it started before the
 * network module is built.
 */
public class BaseUrl {
    public static final String BASE_URL_PROPERTY = "yezai.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static String BASE_URL = withSlash(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));

    public static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
