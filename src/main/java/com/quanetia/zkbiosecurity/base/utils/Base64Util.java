package com.quanetia.zkbiosecurity.base.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.commons.lang3.StringUtils;

/**
 * Base64 of bytes, of UTF-8 text and of images.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String data) {
        return Base64.getMimeDecoder().decode(data);
    }

    /**
     * @return the UTF-8 text that the Base64 string holds, or null for a blank one
     */
    public static String getFromBase64(String data) {
        if (StringUtils.isBlank(data)) {
            return null;
        }
        return new String(decode(data), StandardCharsets.UTF_8);
    }

    /**
     * Writes the image that a Base64 string holds (with or without its data: prefix) to a file.
     *
     * @return false when the string is blank or the file can't be written
     */
    public static boolean generateImage(String imgBase64, String filePath) {
        if (StringUtils.isBlank(imgBase64)) {
            return false;
        }
        String data = imgBase64.contains(",") ? imgBase64.substring(imgBase64.indexOf(',') + 1) : imgBase64;
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(decode(data));
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
