/*
 * keepAlive marks the cached device at the item's IP address off line, unless its state is already
 * offLine, and returns the localized common_dev_offlinePrompt failure; every other
 * ParkDeviceHttpService method throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceHttpService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the http session of the parking's ID cameras (zk-CarId): nothing describes it, so a camera is
 * not reached and stays off line.
 */
@Service
public class ParkDeviceHttpServiceImpl implements ParkDeviceHttpService {

    @Autowired
    private ParkCacheService parkCacheService;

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
        // nothing describes the http session of the ID cameras: the camera is not reached and stays off line
        JSONObject devObj = parkCacheService.getCacheDevInfo(tmp.getIpAddress());
        if (devObj != null && !"offLine".equals(devObj.getString("state"))) {
            parkCacheService.updateDevOffLine(devObj);
        }
        return I18nUtil.i18nMsg(ZKResultMsg.failMsg("common_dev_offlinePrompt"));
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
