package com.quanetia.zkbiosecurity.cuserver.utils;

import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Requests to a Milesight camera's CGI interface. The callers name only the path and the query, so
 * the camera's address is the setting milesight.url (a system property, http://127.0.0.1 when unset).
 */
public class MilesightUtils {

    private static final int TIMEOUT = 5000;

    private MilesightUtils() {
    }

    /**
     * Sends the request with basic authentication and returns the answer; a status of 400 or more
     * is an SDKException with that status.
     */
    public static String sendSuccessRequest(String userName, String password, String path, String query, String body,
        String method) throws SDKException {
        String base = System.getProperty("milesight.url", "http://127.0.0.1");
        try {
            HttpURLConnection connection =
                (HttpURLConnection)new URL(base + "/" + path + (query == null ? "" : "?" + query)).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod(method);
            String credentials = userName + ":" + password;
            connection.setRequestProperty("Authorization",
                "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    in.transferTo(out);
                }
            }
            if (status >= 400) {
                throw new SDKException(String.valueOf(status), out.toString(StandardCharsets.UTF_8));
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new SDKException("request error.", e.getMessage());
        }
    }
}
