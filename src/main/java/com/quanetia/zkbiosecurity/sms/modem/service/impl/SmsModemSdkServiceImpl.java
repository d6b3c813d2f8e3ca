/*
 * Spring Boot runs this once at startup. On Windows only, it asks the shared LibraryService to
 * load the native library "rxtxSerial" for serial port access; on other systems it does nothing.
 */
package com.quanetia.zkbiosecurity.sms.modem.service.impl;

import com.quanetia.zkbiosecurity.base.utils.SystemOsUtil;
import com.quanetia.zkbiosecurity.dll.LibraryService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(327)
public class SmsModemSdkServiceImpl implements CommandLineRunner {

    private static Logger logger = LoggerFactory.getLogger(SmsModemSdkServiceImpl.class);

    @Autowired
    private LibraryService libraryService;

    private Boolean loadSuccess = false;

    @Override
    public void run(String... args) throws Exception {
        if (SystemOsUtil.isWindow()) {
            logger.info("----------  start init commport -----------");
            // Any exception from loading passes out of run.
            libraryService.loadLibrary("rxtxSerial");
            logger.info("----------  end init commport -----------");
        }
    }


}
