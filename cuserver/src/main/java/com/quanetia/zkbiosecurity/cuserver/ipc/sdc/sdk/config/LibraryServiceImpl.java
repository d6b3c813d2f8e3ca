/*
 * Copies each configured native library from the class path into a folder under the system
 * temporary directory, then adds that folder to jna.library.path, and loadLibrary loads a file
 * from that same folder by absolute path. init creates the folder and should run before
 * copyToJavaLibraryPath, because Files.copy fails when the folder is missing and that failure is
 * only logged.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Puts the SDC cameras' native libraries (the names that system.sdcLibs lists, shipped under sdclib/
 * on the class path) in the library folder and points jna.library.path at it, so that SdkInstance
 * can load them.
 */
@Service
public class LibraryServiceImpl implements LibraryService {

    private static final Logger logger = LoggerFactory.getLogger(LibraryServiceImpl.class);

    /**
     * Defaults to the single name libhwpusdk.so, and Spring splits a comma-separated setting into
     * several names.
     */
    @Value("${system.sdcLibs:libhwpusdk.so}")
    private String[] libraries;

    @Override
    public void init() {
        File folder = LibraryUtil.libraryFolder();
        if (!folder.exists() && !folder.mkdirs()) {
            logger.error("cannot create the library folder {}", folder);
        }
    }

    @Override
    public void copyToJavaLibraryPath() {
        File folder = LibraryUtil.libraryFolder();
        for (String name : libraries) {
            try (InputStream in = getClass().getClassLoader().getResourceAsStream(LibraryUtil.LIBRARY_RESOURCE_PATH + name)) {
                if (in == null) {
                    logger.error("native library {} is not on the class path", name);
                    // A missing library is skipped, so the other names are still copied.
                    continue;
                }
                // REPLACE_EXISTING lets a restart overwrite a library left in the folder by an
                // earlier run instead of failing.
                Files.copy(in, new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                logger.error("copy native library {} fail", name, e);
            }
        }
        String path = System.getProperty("jna.library.path");
        // An existing value is kept and the folder is appended after File.pathSeparator, for
        // example "/opt/lib" becomes "/opt/lib:/tmp/biosecurity_sdc_lib" on Linux.
        System.setProperty("jna.library.path",
            path == null || path.isEmpty() ? folder.getAbsolutePath() : path + File.pathSeparator + folder.getAbsolutePath());
    }

    @Override
    public void loadLibrary(String name) {
        // The named file must already be in the folder, otherwise System.load throws
        // UnsatisfiedLinkError.
        System.load(new File(LibraryUtil.libraryFolder(), name).getAbsolutePath());
    }
}
