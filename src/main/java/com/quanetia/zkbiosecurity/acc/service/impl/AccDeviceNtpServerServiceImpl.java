package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccDeviceNtpServerService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The NTP server that the devices (by id) take their time from.
 */
@Service
public class AccDeviceNtpServerServiceImpl implements AccDeviceNtpServerService {

    @Autowired
    private AccDeviceService accDeviceService;

    /**
     * @param sn the device's id
     */
    @Override
    public boolean getNtpStatusById(String sn) {
        return accDeviceService.getNtpStatusById(sn);
    }

    /**
     * @param sn the device's id
     * @return whether the device took the settings (a failure throws)
     */
    @Override
    public boolean setNtpServer(String sn, Short ntpEnabled, String ntpServerAddr) {
        AccDeviceItem dev = accDeviceService.getItemById(sn);
        if (dev == null) {
            return false;
        }
        accDeviceService.setNtpServer(dev.getSn(), ntpEnabled, ntpServerAddr);
        return true;
    }
}
