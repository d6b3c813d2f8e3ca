/*
 * A GET request that can carry a request body, because it extends the entity-enclosing base that
 * HttpClient's own HttpGet does not.
 */
package com.quanetia.zkbiosecurity.system.utils;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public class MyHttpGet extends HttpEntityEnclosingRequestBase {

    public final static String METHOD_NAME = "GET";

    @Override
    public String getMethod() {
        return METHOD_NAME;
    }

    public MyHttpGet(final String uri) {
        super();
        setURI(URI.create(uri));
    }

    public MyHttpGet(final URI uri) {
        super();
        setURI(uri);
    }

    /**
     * Leaves the URI unset, so setURI must be called before the request runs.
     */
    public MyHttpGet() {
        super();
    }
}
