/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk;

import java.io.File;

/** a file that a request carries */
public class FileItem {

    private final File file;

    public FileItem(String path) {
        this.file = new File(path);
    }

    public File getFile() {
        return file;
    }
}
