/*
 * Declares the outbound messages of the parking module. Entry and exit confirmations and meter
 * data return a String. Parameter, payment-result and third-party pushes, remaining spaces and
 * vehicle in/out records are sent without a result. The rest is a long run of deprecated send and
 * delete pairs for entities such as car types, devices, channels and shifts. sendParkParams takes
 * a String-to-String map, while sendThirdParty takes String-to-Object values. Each deprecated send
 * takes a list of items or a single item, and each delete partner takes only a list of String ids.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkWeChatCharge;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChangeShiftsItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDailyReportItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkFinancialStatementsItem;
import com.quanetia.zkbiosecurity.park.vo.ParkFixedChargeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkLevelRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkMonthlyReportItem;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeExtendItem;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingRemainingSpacesItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.vo.ParkShiftDefinitionItem;
import com.quanetia.zkbiosecurity.park.vo.ParkWorkRecordItem;

import java.util.List;
import java.util.Map;

/**
 * Only sendRecordinMsgs, sendRecordoutMsgs and sendParkingMeterData return a value; every other
 * method is void, so a caller learns nothing from them about whether a push went through.
 */
public interface ParkMessageSendService {

    // 入场确认消息
    String sendRecordinMsgs(String info);

    // 出场确认消息
    String sendRecordoutMsgs(String info);

    // 发送停车场计费表信息
    String sendParkingMeterData(String verDt, String txtcontent);

    /**
     * Takes a single ParkWeChatCharge rather than a list.
     */
    @Deprecated
    void sendParkingFee(ParkWeChatCharge charge);

    // 推送参数
    void sendParkParams(Map<String, String> params);

    // 推送脱机/在线缴费结果
    void sendUnattendedRet(ParkCheckOutInfo info);

    // 第三方推送
    void sendThirdParty(Map<String, Object> params);

    // 车辆类型
    @Deprecated
    void sendCarType(List<ParkCarTypeItem> items);

    /**
     * Delete partner of sendCarType, keyed by ids only.
     */
    @Deprecated
    void delCarType(List<String> ids);

    // 固定收费
    @Deprecated
    void sendFixedCharge(List<ParkFixedChargeItem> items);

    @Deprecated
    void delFixedCharge(List<String> ids);

    // 停车区域
    @Deprecated
    void sendParkingArea(List<ParkParkingAreaItem> items);

    @Deprecated
    void delParkingArea(List<String> ids);

    // 同步停车位
    @Deprecated
    void sendParkingSpace(List<ParkParkingSpaceItem> items);

    /**
     * Removes parking spaces by id only, so the item bodies sent by sendParkingSpace are not
     * needed.
     */
    @Deprecated
    void delParkingSpace(List<String> ids);

    // 停车场剩余车位
    void sendParkingRemainingSpace(ParkParkingRemainingSpacesItem item);

    // 出入口区域
    @Deprecated
    void sendEntranceArea(List<ParkEntranceAreaItem> items);

    @Deprecated
    void delEntranceArea(List<String> ids);

    // 人员
    @Deprecated
    void sendPerson(List<ParkPersonItem> items);

    @Deprecated
    void delPerson(List<String> ids);

    // 车辆信息
    @Deprecated
    void sendCarNumber(List<ParkCarNumberItem> items);

    @Deprecated
    void delCarNumber(List<String> ids);

    // 人员车辆关联表
    @Deprecated
    void sendAuthorize(List<ParkAuthorizeItem> items);

    /**
     * Partner of sendAuthorize, taking the ids of person-vehicle links rather than the items.
     */
    @Deprecated
    void delAuthorize(List<String> ids);

    // 车辆进出记录
    void sendLevelRecord(List<ParkLevelRecordItem> items);

    // 黑白名单
    @Deprecated
    void sendBlackWhite(List<ParkBlackWhiteItem> items);

    @Deprecated
    void delBlackWhite(List<String> ids);

    // 同步设备
    @Deprecated
    void sendDevice(List<ParkDeviceItem> items);

    @Deprecated
    void delDevice(List<String> ids);

    // 同步棚亭
    @Deprecated
    void sendPavilio(List<ParkPavilioItem> items);

    @Deprecated
    void delPavilio(List<String> ids);

    // 同步通道
    @Deprecated
    void sendChannel(List<ParkChannelItem> items);

    /**
     * Partner of sendChannel; channel removal needs only the ids.
     */
    @Deprecated
    void delChannel(List<String> ids);

    // 每日流量收益
    @Deprecated
    void sendDailyReport(ParkDailyReportItem items);

    // 每月流量收益
    @Deprecated
    void sendMonthlyReport(ParkMonthlyReportItem items);

    // 超时收费
    @Deprecated
    void sendOvertimeCharge(List<ParkOvertimeChargeItem> items);

    /**
     * Partner of sendOvertimeCharge; the extend items below have their own separate send and
     * delete pair.
     */
    @Deprecated
    void delOvertimeCharge(List<String> ids);


    // 收费规则
    @Deprecated
    void sendOvertimeChargeExtend(List<ParkOvertimeChargeExtendItem> items);

    @Deprecated
    void delOvertimeChargeExtend(List<String> ids);

    // 交接班
    @Deprecated
    void sendChangeShifts(List<ParkChangeShiftsItem> items);

    @Deprecated
    void delChangeShifts(List<String> ids);

    // 财务收费
    @Deprecated
    void sendFinancialStatements(List<ParkFinancialStatementsItem> items);

    @Deprecated
    void delFinancialStatements(List<String> ids);

    // 班次
    @Deprecated
    void sendShiftDefinition(List<ParkShiftDefinitionItem> items);

    @Deprecated
    void delShiftDefinition(List<String> ids);

    // 工作记录
    @Deprecated
    void sendWorkRecord(List<ParkWorkRecordItem> items);

    /**
     * Partner of sendWorkRecord; sendParkingLot after it takes one ParkCheckOutInfo, the same type
     * that sendUnattendedRet takes.
     */
    @Deprecated
    void delWorkRecord(List<String> ids);

    // 推送停车计费信息
    @Deprecated
    void sendParkingLot(ParkCheckOutInfo info);
}
