package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.adms.service.Adms4PsgService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * What the device server tells the passage module of its devices: a passage device registered, its
 * options, its gates' and running state changed.
 */
@Service
public class Adms4PsgServiceImpl implements Adms4PsgService {

    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private PsgRTMonitorService psgRTMonitorService;
    @Autowired
    private PsgDeviceMonitorService psgDeviceMonitorService;

    @Override
    public boolean addDevice(String sn) {
        return psgDeviceService.addDevice(sn);
    }

    @Override
    public void updatePsgDeviceGateStates(String sn) {
        psgRTMonitorService.updatePsgDeviceGateStates(sn);
    }

    @Override
    public void updatePsgDeviceRunState(String sn) {
        PsgDeviceItem device = psgDeviceService.getItemByDevSn(sn);
        if (device != null) {
            psgDeviceMonitorService.updatePsgDeviceRunState(device.getId());
        }
    }

    /**
     * Keeps the options that the device reported.
     */
    @Override
    public boolean updateDeviceOptions(Map<String, String> options, String sn, String newOptionKey) {
        if (psgDeviceService.getItemByDevSn(sn) == null) {
            return false;
        }
        Map<String, String> reported = new HashMap<>(options);
        reported.put("SN", sn);
        psgDeviceService.updateDevOptions(reported);
        return true;
    }

    @Override
    public void updatePsgDeviceIrStates(String sn) {
        psgRTMonitorService.updatePsgDeviceIrStates(sn);
    }
}
