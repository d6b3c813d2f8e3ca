package com.quanetia.patch.api;

/**
 * The upgrade server's routes, after its address (HttpUtils.URI).
 */
public class API {

    public static final String CHECK_VERSION = "/api/patch/versions";
    public static final String DOWNLOAD_PATCH = "/api/patch/download";
    /** the progress of a client's upgrade; the caller appends &clientId= */
    public static final String PROCESS = "/api/patch/process?type=upgrade";

    private API() {
    }
}
