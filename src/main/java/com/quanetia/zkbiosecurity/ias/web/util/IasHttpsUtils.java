/*
 * Downloads an https resource into a byte array, giving up after three seconds when connecting or
 * waiting on a read.
 */
package com.quanetia.zkbiosecurity.ias.web.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Reads a linkage record's file from an https address.
 */
public class IasHttpsUtils {

    public static byte[] doGet(String url) throws IOException {
        // Casting to HttpsURLConnection makes a plain http address fail with ClassCastException.
        HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(3 * 1000);
        conn.setReadTimeout(3 * 1000);
        try (InputStream is = conn.getInputStream()) {
            return is.readAllBytes();
        } finally {
            conn.disconnect();
        }
    }
}
