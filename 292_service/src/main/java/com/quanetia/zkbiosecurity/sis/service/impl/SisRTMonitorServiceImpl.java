package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisRTMonitorService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import org.springframework.stereotype.Service;

@Service
public class SisRTMonitorServiceImpl implements SisRTMonitorService {

    @Override
    public String operateDevice(String operate, String objectId, String aceessDeviceID) {
        throw new UnsupportedOperationException("SisRTMonitorService.operateDevice");
    }

    @Override
    public void startControl(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.startControl");
    }

    @Override
    public void stopControl(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.stopControl");
    }

    @Override
    public void reverseMotor(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.reverseMotor");
    }

    @Override
    public void stopMotor(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.stopMotor");
    }

    @Override
    public void forwardMotor(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.forwardMotor");
    }

    @Override
    public void startMaintain(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.startMaintain");
    }

    @Override
    public void stopMaintain(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.stopMaintain");
    }

    @Override
    public void startRay(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.startRay");
    }

    @Override
    public void stopRay(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.stopRay");
    }

    @Override
    public void startXRayControl(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.startXRayControl");
    }

    @Override
    public void stopXRayControl(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.stopXRayControl");
    }

    @Override
    public void reverseXaryMotor(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.reverseXaryMotor");
    }

    @Override
    public void stopXaryMotor(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.stopXaryMotor");
    }

    @Override
    public void forwardXaryMotor(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.forwardXaryMotor");
    }

    @Override
    public void startXaryMaintain(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.startXaryMaintain");
    }

    @Override
    public void stopXaryMaintain(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.stopXaryMaintain");
    }

    @Override
    public void starXarytRay(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.starXarytRay");
    }

    @Override
    public void stopXaryRay(SisDeviceItem sisDeviceItem) {
        throw new UnsupportedOperationException("SisRTMonitorService.stopXaryRay");
    }

    @Override
    public String operatXaryeDevice(SisDeviceItem sisDeviceItem, String operate) {
        throw new UnsupportedOperationException("SisRTMonitorService.operatXaryeDevice");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisRTMonitorService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisRTMonitorService.getItemsByPage");
    }
}
