package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.ele.service.EleDeviceMonitorService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceMonitorItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The devices' monitor: each lift device's state and its waiting commands.
 */
@Service
@Transactional
public class EleDeviceMonitorServiceImpl implements EleDeviceMonitorService {

    @Override
    public List<EleDeviceMonitorItem> getDeviceMonitor(String authFilter) {
        throw new UnsupportedOperationException("getDeviceMonitor");
    }

    @Override
    public void updateEleDeviceRunState(String sn) {
        throw new UnsupportedOperationException("updateEleDeviceRunState");
    }

    @Override
    public List<EleDeviceMonitorItem> filterDeviceState(EleDeviceItem eleDevice, int pageSize, int pageName, String authFilter) {
        throw new UnsupportedOperationException("filterDeviceState");
    }
}
