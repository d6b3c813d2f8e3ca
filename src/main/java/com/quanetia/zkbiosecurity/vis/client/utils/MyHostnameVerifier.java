/*
 * Host name verifier that delegates to the platform default captured at class load, rejecting
 * every host when none exists.
 */
package com.quanetia.zkbiosecurity.vis.client.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks host names with the platform's default host name verifier.
 */
class MyHostnameVerifier implements HostnameVerifier {

    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Also rejects when the captured default is this class itself, avoiding self-delegation.
        if (PLATFORM_VERIFIER == null || PLATFORM_VERIFIER instanceof MyHostnameVerifier) {
            return false;
        }
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
