package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.service.ParkBestTestService;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the test commands of the parking's best-w devices: nothing describes their frames, so a device
 * is not reached (-2, or the off line message).
 */
@Service
public class ParkBestTestServiceImpl implements ParkBestTestService {

    @Override
    public Long cmdControlOutput(String openGate) {
        // nothing describes the best-w devices' commands: the device is not reached
        return -2L;
    }

    @Override
    public String sendBestCmd(String cmd, String isSync) {
        return I18nUtil.i18nCode("common_dev_offlinePrompt");
    }
}
