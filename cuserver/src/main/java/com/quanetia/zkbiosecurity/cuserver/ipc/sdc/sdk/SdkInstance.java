/*
 * Loads the native camera SDK once at startup and exposes it through a static accessor used by the
 * SDK services. As a Spring CommandLineRunner, run executes after the application context starts;
 * until a load succeeds getInstance returns null, and environmentService.prepare runs only after a
 * library was loaded.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk;

import com.sun.jna.Native;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.SystemOsUtil;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.EnvironmentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class SdkInstance implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(SdkInstance.class);
    private static HWPuSDK hwPuSDK;
    @Autowired
    private EnvironmentService environmentService;
    /**
     * Defaults to false, so the native library is loaded only when system.loadSdcLib is set to
     * true.
     */
    @Value("${system.loadSdcLib:false}")
    private boolean loadSdcLib;

    public static HWPuSDK getInstance() {
        return hwPuSDK;
    }

    @Override
    public void run(String... args) {
        try {
            if (loadSdcLib) {
                log.debug("jna.library.path is {}", System.getProperty("jna.library.path"));
                boolean loadLibrary = false;
                // The library name differs by OS; on any other OS nothing is loaded and no success
                // message is logged.
                if (SystemOsUtil.isWindow()) {
                    hwPuSDK = Native.loadLibrary("HWPuSDK", HWPuSDK.class);
                    loadLibrary = true;
                } else if (SystemOsUtil.isLinux()) {
                    hwPuSDK = Native.loadLibrary("hwpusdk", HWPuSDK.class);
                    loadLibrary = true;
                }

                if (loadLibrary) {
                    log.info("SDC SDK init success");
                    environmentService.prepare();
                }
            } else {
                log.info("config not load sdc library");
            }
        } catch (Exception | UnsatisfiedLinkError e) {
            log.error("SDC SDK init fail", e);
        }
    }
}
