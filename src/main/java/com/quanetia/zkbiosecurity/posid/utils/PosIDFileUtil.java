package com.quanetia.zkbiosecurity.posid.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads the consumption module's plain (not encrypted) files.
 */
public class PosIDFileUtil {

    /** The bytes of the file at the path, or null where it cannot be read. */
    public static byte[] file2Byte(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
