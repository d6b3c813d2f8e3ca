/*
 * Declares the command layer that talks to park devices through a protocol adapter. Most commands
 * take a device serial number and return an int status, while reads return JSONObject or String
 * payloads. Login returns a ZKResultMsg, and syncCarIdParams returns nothing. List commands send
 * black, white or authorisation items for one device, and clean commands clear a whole category on
 * it.
 */
package com.quanetia.zkbiosecurity.park.cmd.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;

import java.util.List;

public interface ParkCommProtocolAdapterService {

    String getFunList(String deviceSn);

    String getDevVerInfo(String deviceSn);

    /**
     * Needs both the device serial and a numeric channel id.
     */
    JSONObject readPlateList(String deviceSn,int channelId);

    JSONObject readInOutRecord(String deviceSn);

    JSONObject readChargeRecord(String deviceSn);

    /**
     * Takes an op-record item along with the serial and returns a ParkDeviceOpRecordItem, so the
     * result can carry data read from the device.
     */
    ParkDeviceOpRecordItem readTempChargeRule(String deviceSn, ParkDeviceOpRecordItem item);

    String readOfflineParams(String deviceSn);

    /**
     * Has no device serial and works from a channel id, a boxed page size, a page index and a
     * JSONObject.
     */
    int getDeviceDataCount(int channelId, Integer size, int pageIndex, JSONObject jsonObject);

    /**
     * Sends one item with an operType string instead of a serial and a list, unlike the sync and
     * delete list commands.
     */
    int addBlackWhite(String operType,ParkBlackWhiteItem item);

    int syncBlackList(String deviceSn,List<ParkBlackWhiteItem> itemList);

    int syncWhiteList(String deviceSn,List<ParkBlackWhiteItem> itemList);

    int delBlackWhiteList(String deviceSn,List<ParkBlackWhiteItem> itemList);

    int addAuthList(String deviceSn,List<ParkAuthorizeItem> itemList);

    int syncAuthList(String deviceSn,List<ParkAuthorizeItem> itemList);

    int delAuthList(String deviceSn,List<ParkAuthorizeItem> itemList);

    int cleanBlack(String deviceSn);

    int cleanWhite(String deviceSn);

    int cleanAuth(String deviceSn);

    int cleanChargeRule(String deviceSn);

    int resetFactory(String deviceSn);

    int reboot(String deviceSn);

    int openGate(String deviceSn);

    int closeGate(String deviceSn);

    int carTeamSignal(String deviceSn, int typeId);

    int getCarTeamSignal(String deviceSn);

    int syncTime(String deviceSn);

    int manualSnapImage(String deviceSn,String channelId,String amount,String playVoice);

    int syncOfflineParam(String deviceSn,JSONObject jsonObject);

    int syncTicketParam(String deviceSn, JSONObject jsonObject);

    /**
     * Returns a ZKResultMsg, while logoutToDevice returns only an int, and ParkHttpCmdService's
     * loginToDevice also returns an int.
     */
    ZKResultMsg loginToDevice(ParkDeviceItem parkDeviceItem);

    int logoutToDevice(ParkDeviceItem parkDeviceItem);

    void syncCarIdParams(String deviceSn);

    int syncPlate(String deviceSn);

    /**
     * Is keyed by freeNum rather than a device serial, and manualPrintTicket is keyed by a
     * carNumbers string.
     */
    int sendLedAndVoice(String freeNum, String playVoice);

    int manualPrintTicket(String carNumbers, JSONObject jsonObject);

}
