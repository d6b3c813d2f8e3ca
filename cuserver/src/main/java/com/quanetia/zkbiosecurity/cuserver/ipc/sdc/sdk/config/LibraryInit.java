/*
 * Runs once at application startup: when system.loadSdcLib is true it asks the injected
 * LibraryService to initialise and then copy the native libraries, and otherwise it only logs that
 * nothing is copied.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.config;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(0)
public class LibraryInit implements CommandLineRunner {

    private static final Logger logger = LoggerFactory.getLogger(LibraryInit.class);

    @Resource
    private LibraryService libraryService;

    /**
     * Defaults to false when system.loadSdcLib is unset, so copying the libraries only happens
     * when it is switched on.
     */
    @Value("${system.loadSdcLib:false}")
    private boolean loadSdcLib;

    @Override
    public void run(String... strings) throws Exception {
        // copy the native libraries unless jna.library.path already points at them
        if (loadSdcLib) {
            // A substring match on the property value decides this, and a null property counts as
            // not pointing at the libraries, so the copy goes ahead.
            if (!(System.getProperty("jna.library.path") != null && System.getProperty("jna.library.path").contains(LibraryUtil.BIOSECURITY_DLL_FILE))) {
                libraryService.init();
                libraryService.copyToJavaLibraryPath();
            }
        } else {
            logger.info("LibraryInit config not copy lib");
        }
    }
}
