package com.lenovo.lv.http;

/**
 * The one setting that points the servers the app names at another machine: the system property
 * "levoice.server" (for example "http://127.0.0.1:8080"). When it is set, a fixed address such as
 * "http://api.service.example/server/1.0/x" becomes "http://127.0.0.1:8080/api.service.example/server/1.0/x";
 * when it is not set, the address stays as it is.
 */
public final class ServerAddress {

    public static final String PROPERTY = "levoice.server";

    private ServerAddress() {
    }

    public static String of(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.length() == 0 || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        String rest = start < 0 ? url : url.substring(start + 3);
        return (base.endsWith("/") ? base : base + "/") + rest;
    }
}
