package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.config;

import java.io.File;

/**
 * Where the SDC cameras' native libraries are put for JNA to load them.
 */
public class LibraryUtil {

    /** The folder, under the system's temporary folder, that holds the native libraries. */
    public static final String BIOSECURITY_DLL_FILE = "biosecurity_sdc_lib";

    /** The class path folder that the native libraries are shipped in. */
    public static final String LIBRARY_RESOURCE_PATH = "sdclib/";

    private LibraryUtil() {
    }

    public static File libraryFolder() {
        return new File(System.getProperty("java.io.tmpdir"), BIOSECURITY_DLL_FILE);
    }
}
