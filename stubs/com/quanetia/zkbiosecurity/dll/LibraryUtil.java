/*
 * Stand-in for the helper that locates the files of the product's native libraries: they lie in
 * the folder that the system property system.lib.path names (lib under the working folder when
 * it names none).
 */
package com.quanetia.zkbiosecurity.dll;

import java.io.File;

public class LibraryUtil {

    public static String getDynamicLibAbsolutePath(String path) {
        return new File(System.getProperty("system.lib.path", "lib"), path).getAbsolutePath();
    }
}
