/*
 * HostnameVerifier whose verify method returns true for every host name and session.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class TrustAnyHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
