/*
 * Every method except sendLedAndVoice throws an UnsupportedOperationException whose message names
 * the interface and the method, including the void syncCarIdParams. A caller therefore gets an
 * unchecked exception, not an int status code, for any device operation here. Only sendLedAndVoice
 * returns normally, ignoring both of its arguments.
 */
package com.quanetia.zkbiosecurity.park.cmd.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.cmd.service.ParkCommProtocolAdapterService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the protocol of the parking's best-w devices: nothing describes its frames, so a device is not
 * reached (-2).
 */
@Service
public class ParkCommProtocolAdapterServiceImpl implements ParkCommProtocolAdapterService {

    @Override
    public String getFunList(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.getFunList");
    }

    @Override
    public String getDevVerInfo(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.getDevVerInfo");
    }

    @Override
    public JSONObject readPlateList(String deviceSn, int channelId) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.readPlateList");
    }

    @Override
    public JSONObject readInOutRecord(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.readInOutRecord");
    }

    @Override
    public JSONObject readChargeRecord(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.readChargeRecord");
    }

    @Override
    public ParkDeviceOpRecordItem readTempChargeRule(String deviceSn, ParkDeviceOpRecordItem item) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.readTempChargeRule");
    }

    @Override
    public String readOfflineParams(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.readOfflineParams");
    }

    @Override
    public int getDeviceDataCount(int channelId, Integer size, int pageIndex, JSONObject jsonObject) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.getDeviceDataCount");
    }

    @Override
    public int addBlackWhite(String operType, ParkBlackWhiteItem item) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.addBlackWhite");
    }

    @Override
    public int syncBlackList(String deviceSn, List<ParkBlackWhiteItem> itemList) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.syncBlackList");
    }

    @Override
    public int syncWhiteList(String deviceSn, List<ParkBlackWhiteItem> itemList) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.syncWhiteList");
    }

    @Override
    public int delBlackWhiteList(String deviceSn, List<ParkBlackWhiteItem> itemList) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.delBlackWhiteList");
    }

    @Override
    public int addAuthList(String deviceSn, List<ParkAuthorizeItem> itemList) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.addAuthList");
    }

    @Override
    public int syncAuthList(String deviceSn, List<ParkAuthorizeItem> itemList) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.syncAuthList");
    }

    @Override
    public int delAuthList(String deviceSn, List<ParkAuthorizeItem> itemList) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.delAuthList");
    }

    @Override
    public int cleanBlack(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.cleanBlack");
    }

    @Override
    public int cleanWhite(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.cleanWhite");
    }

    @Override
    public int cleanAuth(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.cleanAuth");
    }

    @Override
    public int cleanChargeRule(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.cleanChargeRule");
    }

    @Override
    public int resetFactory(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.resetFactory");
    }

    @Override
    public int reboot(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.reboot");
    }

    @Override
    public int openGate(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.openGate");
    }

    @Override
    public int closeGate(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.closeGate");
    }

    @Override
    public int carTeamSignal(String deviceSn, int typeId) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.carTeamSignal");
    }

    @Override
    public int getCarTeamSignal(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.getCarTeamSignal");
    }

    @Override
    public int syncTime(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.syncTime");
    }

    @Override
    public int manualSnapImage(String deviceSn, String channelId, String amount, String playVoice) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.manualSnapImage");
    }

    @Override
    public int syncOfflineParam(String deviceSn, JSONObject jsonObject) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.syncOfflineParam");
    }

    @Override
    public int syncTicketParam(String deviceSn, JSONObject jsonObject) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.syncTicketParam");
    }

    @Override
    public ZKResultMsg loginToDevice(ParkDeviceItem parkDeviceItem) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.loginToDevice");
    }

    @Override
    public int logoutToDevice(ParkDeviceItem parkDeviceItem) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.logoutToDevice");
    }

    @Override
    public void syncCarIdParams(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.syncCarIdParams");
    }

    @Override
    public int syncPlate(String deviceSn) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.syncPlate");
    }

    @Override
    public int sendLedAndVoice(String freeNum, String playVoice) {
        // nothing describes the best-w devices' commands: the device is not reached
        return -2;
    }

    @Override
    public int manualPrintTicket(String carNumbers, JSONObject jsonObject) {
        throw new UnsupportedOperationException("ParkCommProtocolAdapterService.manualPrintTicket");
    }
}
