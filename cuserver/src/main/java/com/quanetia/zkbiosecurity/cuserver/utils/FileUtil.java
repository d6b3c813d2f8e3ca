/*
 * Keeps files under one base directory. getLocalFullPath joins the mutable systemFilePath with a
 * relative path, and the save methods create parent directories and write Base64-decoded pictures
 * or multipart uploads there, wrapping IO failures in UncheckedIOException.
 * getContentFromInputStream turns a device answer body into text, and the delete methods report
 * whether a file was removed.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.UUID;

import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpHeaders;
import org.apache.hc.core5.http.HttpResponse;
import org.springframework.web.multipart.MultipartFile;

/**
 * Files that the server keeps for a while: uploaded pictures and packages, and pictures decoded from
 * Base64 before they are sent on to a device. Relative paths are under systemFilePath.
 */
public class FileUtil {

    /**
     * Defaults to a cuserver folder under the JVM temp directory and ends in a separator, because
     * paths are built by plain concatenation.
     */
    private static String systemFilePath = System.getProperty("java.io.tmpdir") + File.separator + "cuserver"
        + File.separator;

    private FileUtil() {
    }

    public static void setSystemFilePath(String path) {
        // The path is shared by all callers and should end with a separator, since "base" +
        // "upload/a.jpg" would give "baseupload/a.jpg".
        systemFilePath = path;
    }

    public static String getLocalFullPath(String relativePath) {
        return systemFilePath + relativePath;
    }

    /**
     * The body of a device's answer as text: an image body comes back Base64 encoded.
     */
    public static String getContentFromInputStream(InputStream inputStream, HttpResponse response)
        throws IOException {
        // The whole body is buffered in memory, and the stream is not closed here.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        Header contentType = response == null ? null : response.getFirstHeader(HttpHeaders.CONTENT_TYPE);
        // Only the first Content-Type header is checked, case-insensitively. For example,
        // "image/jpeg" gives Base64, while "application/json" or a null response gives UTF-8 text.
        if (contentType != null && contentType.getValue().toLowerCase().startsWith("image")) {
            return Base64.getEncoder().encodeToString(out.toByteArray());
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /**
     * Writes a Base64 picture (with or without a data: prefix) to a new file and returns it.
     */
    public static File base64ToImage(String base64) {
        // A random UUID name keeps temporary files apart; the .jpg extension is fixed whatever the
        // decoded content is.
        File file = new File(getLocalFullPath("upload/tmp/" + UUID.randomUUID() + ".jpg"));
        // The mkdirs result is ignored; if the directory cannot be made, Files.write fails and its
        // IOException is rethrown unchecked.
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), decode(base64));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /**
     * Writes a Base64 picture to dir/fileName under systemFilePath.
     */
    public static File saveFile(String dir, String fileName, String base64) {
        // dir and fileName are joined directly, so dir needs its trailing separator, e.g. "face/"
        // + "1.jpg".
        File file = new File(getLocalFullPath(dir + fileName));
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            // Files.write with no options creates the file or truncates an existing one, so a name
            // already in use is overwritten.
            Files.write(file.toPath(), decode(base64));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    public static File saveMultipartFile(String dir, String fileName, MultipartFile multipartFile) {
        File file = new File(getLocalFullPath(dir + fileName));
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), multipartFile.getBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    public static boolean deleteFile(File file) {
        // Returns false for null, for a file that does not exist, and when the delete itself
        // fails.
        return file != null && file.exists() && file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    public static boolean deleteFileByFilePath(String path) {
        return deleteFile(path);
    }

    private static byte[] decode(String base64) {
        // A data URL such as "data:image/png;base64,<payload>" keeps only what follows the first
        // comma. The MIME decoder then skips line breaks and any other characters outside the
        // Base64 alphabet.
        String data = base64.contains(",") && base64.startsWith("data:") ? base64.substring(base64.indexOf(',') + 1)
            : base64;
        return Base64.getMimeDecoder().decode(data);
    }
}
