package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceHttpService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import org.springframework.stereotype.Service;

@Service
public class ParkDeviceHttpServiceImpl implements ParkDeviceHttpService {

    @Override
    public ZKResultMsg TestConnToDevice(ParkDeviceItem tmp) {
        throw new UnsupportedOperationException("ParkDeviceHttpService.TestConnToDevice");
    }

    @Override
    public ZKResultMsg editDevByConn(ParkDeviceItem tmp) {
        throw new UnsupportedOperationException("ParkDeviceHttpService.editDevByConn");
    }

    @Override
    public void delDevInfo(String ids) {
        throw new UnsupportedOperationException("ParkDeviceHttpService.delDevInfo");
    }

    @Override
    public ZKResultMsg delDevice(ParkDeviceItem tmp) {
        throw new UnsupportedOperationException("ParkDeviceHttpService.delDevice");
    }

    @Override
    public ZKResultMsg keepAlive(ParkDeviceItem tmp) {
        throw new UnsupportedOperationException("ParkDeviceHttpService.keepAlive");
    }

    @Override
    public int syncTime(ParkDeviceItem tmp) {
        throw new UnsupportedOperationException("ParkDeviceHttpService.syncTime");
    }

    @Override
    public void getDevVerInfo(ParkDeviceItem tmp, ParkDeviceOpRecordItem item) {
        throw new UnsupportedOperationException("ParkDeviceHttpService.getDevVerInfo");
    }

    @Override
    public int captureV(ParkDeviceItem tmp, String aRecordId, String eventId) {
        throw new UnsupportedOperationException("ParkDeviceHttpService.captureV");
    }

    @Override
    public int openChannelGate(ParkDeviceItem value) {
        throw new UnsupportedOperationException("ParkDeviceHttpService.openChannelGate");
    }

    @Override
    public int enableDev(String id) {
        throw new UnsupportedOperationException("ParkDeviceHttpService.enableDev");
    }
}
