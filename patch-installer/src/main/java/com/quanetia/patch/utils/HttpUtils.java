/*
 * Sends form POSTs and query-string downloads to the upgrade server over HttpURLConnection. Every
 * request goes through open, which sets the timeouts. Its body is read through answer, which turns
 * a status of 400 or more into an IOException. Both public methods rethrow any IOException as
 * UncheckedIOException. URI is shared static state that stays empty until init fills it.
 */
package com.quanetia.patch.utils;

import com.quanetia.patch.ui.IProcess;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The installer's HTTP client of the upgrade server, whose address (URI) the installation's
 * options.upgrade_server gives, else the installer's upgrade_server setting.
 */
public class HttpUtils {

    /**
     * Milliseconds, applied separately to connecting and to each read, so a slow but steady
     * download is not cut off by it.
     */
    private static final int TIMEOUT = 10000;

    public static String URI = "";

    private HttpUtils() {
    }

    public static void init() {
        // The installation's value wins; the installer setting is only the default handed to the
        // ini lookup.
        URI = ConfigUtils.getIniValue("options", "upgrade_server", ConfigUtils.getValue("upgrade_server", ""));
    }

    /**
     * Posts the parameters as a form and returns the answer's body.
     */
    public static String post(String url, Map<String, String> params) {
        try {
            HttpURLConnection connection = open(url);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                // The body must be written before answer asks for the status, because asking for
                // the response code sends the request and the output stream can no longer be
                // written after that.
                out.write(query(params).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = answer(connection)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Downloads the file at url with the parameters into localFilePath, showing the share done on
     * pro between its minimum and maximum.
     */
    public static void downloadGet(String url, Map<String, String> params, String localFilePath, IProcess pro) {
        String query = query(params);
        try {
            HttpURLConnection connection = open(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query);
            // This is -1 when the server sends no length, which turns progress reporting off
            // below.
            long length = connection.getContentLengthLong();
            File file = new File(localFilePath);
            if (file.getParentFile() != null) {
                Files.createDirectories(file.getParentFile().toPath());
            }
            try (InputStream in = answer(connection); OutputStream out = Files.newOutputStream(file.toPath())) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (pro != null && length > 0) {
                        // Whole percent done; for example, 4096 of 8192 bytes gives 50.
                        pro.setProcessValue((int)(done * 100 / length), "");
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        return connection;
    }

    private static InputStream answer(HttpURLConnection connection) throws IOException {
        int status = connection.getResponseCode();
        // Answers in the 4xx and 5xx range become an IOException naming the status and URL, and
        // their body is not read.
        if (status >= 400) {
            throw new IOException("HTTP " + status + " from " + connection.getURL());
        }
        return connection.getInputStream();
    }

    private static String query(Map<String, String> params) {
        // Keys and values are encoded as UTF-8, with spaces becoming "+". A null value becomes an
        // empty one, and pairs follow the map's iteration order.
        return params.entrySet().stream()
            .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "="
                + URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), StandardCharsets.UTF_8))
            .collect(Collectors.joining("&"));
    }
}
