package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.ele.service.EleDeviceNtpServerService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The time server settings of the lift devices.
 */
@Service
@Transactional
public class EleDeviceNtpServerServiceImpl implements EleDeviceNtpServerService {

    @Override
    public boolean getNtpStatusById(String eleDeviceId) {
        throw new UnsupportedOperationException("getNtpStatusById");
    }

    @Override
    public boolean setNtpServer(String devCN, Short ntpServer, String flag) {
        throw new UnsupportedOperationException("setNtpServer");
    }
}
