/*
 * Stand-in for the loader of the native libraries (face cropping, fingerprint comparison, licence
 * client) that come with the installed product and not with this source. It loads a library from
 * the folder system.lib.path when the library's file is there; when it is not, the native calls
 * of that library are not available, and the code that makes them reports so.
 */
package com.quanetia.zkbiosecurity.dll;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LibraryService {

    private static final Logger log = LoggerFactory.getLogger(LibraryService.class);

    /**
     * @param name the library's path under the library folder, without its prefix and suffix
     *             ("cropface/zkcropface" is cropface/libzkcropface.so on Linux)
     */
    public void loadLibrary(String name) {
        File file = new File(LibraryUtil.getDynamicLibAbsolutePath("/" + mapLibraryName(name)));
        if (file.isFile()) {
            System.load(file.getAbsolutePath());
        } else {
            log.warn("native library {} is not installed ({})", name, file);
        }
    }

    private static String mapLibraryName(String name) {
        int slash = name.lastIndexOf('/');
        return name.substring(0, slash + 1) + System.mapLibraryName(name.substring(slash + 1));
    }
}
