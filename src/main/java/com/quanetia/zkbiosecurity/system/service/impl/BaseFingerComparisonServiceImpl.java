/*
 * Startup runner and matcher that hands fingerprint work to the JNA interface
 * BaseFingerSdkService. Its run step has Order 11, so it runs before the crop runner at 12, and on
 * Windows it only writes two log lines. NativeToSetThreshold passes both thresholds straight
 * through and discards the returned status. NativeToProcess turns the native comparison result
 * into a boolean.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.quanetia.zkbiosecurity.base.utils.SystemOsUtil;
import com.quanetia.zkbiosecurity.dll.LibraryService;
import com.quanetia.zkbiosecurity.system.sdk.service.BaseFingerSdkService;
import com.quanetia.zkbiosecurity.system.service.BaseFingerComparisonService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(11)
public class BaseFingerComparisonServiceImpl implements BaseFingerComparisonService, CommandLineRunner {
    private static Logger logger = LoggerFactory.getLogger(BaseFingerComparisonServiceImpl.class);
    @Autowired
    private LibraryService libraryService;
    @Autowired
    private BaseFingerSdkService baseFingerSdkService;

    @Override
    public void run(String... strings) throws Exception {
        if (SystemOsUtil.isWindow()) {
            try {
                logger.info("----------  start init zkfinger10 -----------");
                logger.info("----------  end init matchdll -----------");
            } catch (Exception e) {
                logger.info("----------  init zkfinger10 error -----------", e);
            }
        }
    }

    /**
     * threshold goes to the score argument and oneToOneThreshold to the type argument, by
     * position.
     */
    @Override
    public void NativeToSetThreshold(int threshold, int oneToOneThreshold) {
        baseFingerSdkService.SetThreshold(threshold, oneToOneThreshold);
    }

    /**
     * Only a native result of exactly 1 counts as a match; 0, a negative or any other value gives
     * false.
     */
    @Override
    public boolean NativeToProcess(String regTemplate, String verTemplate) {
        return (baseFingerSdkService.process(regTemplate, verTemplate) == 1) ? true : false;
    }
}
