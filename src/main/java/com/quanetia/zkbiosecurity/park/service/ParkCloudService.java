/*
 * Declares the calls the parking module makes to a cloud or third-party side; every method returns
 * the reply as a fastjson JSONObject except sendUnattendedMsg, sendParkingLot and sendThirdParty,
 * which return nothing. Most methods come in send/del pairs per record kind, where send takes a
 * list of items and del takes a list of ids, and every one of these pairs is marked @Deprecated.
 * The methods not deprecated are the entry and exit data, parking meter data, park parameters,
 * unattended messages, remaining spaces, level records and sendThirdParty.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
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
 * Unlike the other parking service interfaces, this one does not extend BaseService, so it offers
 * only the calls declared here. sendCheckoutData and sendParkingMeterData name the plate parameter
 * carNumber while sendCheckinData names it carNum; the meter call also carries its data content as
 * a plain String.
 */
public interface ParkCloudService
{
    /**
     * 远程授权验证 进场
     */
    JSONObject sendCheckinData(String carNum);

    /**
     * 上传 车辆出场数据
     */
    JSONObject sendCheckoutData(String carNumber);

    /**
     * 获取到远程授权计费结果后上传数据给第三方  可以用于当vehicleCheckoutData接口不满足业务需求时使用
     */
    JSONObject sendParkingMeterData(String carNumber, String parkingDataContent);

    /**
     * 推送停车场参数给第三方
     */
    JSONObject sendParkParams(Map<String, String> parloDataContent);

    /**
     * 推送无人值守消息
     */
    void sendUnattendedMsg(ParkCheckOutInfo info);

    /**
     * 车牌卡类信息上传 [list]
     */
    @Deprecated
    JSONObject sendCarType(List<ParkCarTypeItem> items);

    /**
     * 车牌卡类信息删除 [list]
     */
    @Deprecated
    JSONObject delCarType(List<String> ids);

    /**
     * 固定收费规则上传 [list]
     */
    @Deprecated
    JSONObject sendFixedCharge(List<ParkFixedChargeItem> items);

    /**
     * 固定收费规则删除 [list]
     */
    @Deprecated
    JSONObject delFixedCharge(List<String> ids);

    /**
     * 车场区域上传 [list]
     */
    @Deprecated
    JSONObject sendParkingArea(List<ParkParkingAreaItem> items);

    /**
     * 车场区域删除 [list]
     */
    @Deprecated
    JSONObject delParkingArea(List<String> ids);

    /**
     * 车位区域上传 [list]
     */
    @Deprecated
    JSONObject sendParkingSpace(List<ParkParkingSpaceItem> items);

    /**
     * 车位区域删除 [list]
     */
    @Deprecated
    JSONObject delParkingSpace(List<String> ids);

    /**
     * 停车场剩余车位数上传
     */
    JSONObject sendParkingRemainingSpace(ParkParkingRemainingSpacesItem item);

    /**
     * 出入口区域上传 [list]
     */
    @Deprecated
    JSONObject sendEntranceArea(List<ParkEntranceAreaItem> items);

    /**
     * 出入口区域删除 [list]
     */
    @Deprecated
    JSONObject delEntranceArea(List<String> ids);

    /**
     * 人员模块上传 [list]
     */
    @Deprecated
    JSONObject sendPerson(List<ParkPersonItem> items);

    /**
     *  人员模块删除 [list]
     */
    @Deprecated
    JSONObject delPerson(List<String> ids);

    /**
     * 车牌信息上传 [list]
     */
    @Deprecated
    JSONObject sendCarNumber(List<ParkCarNumberItem> items);

    /**
     * 车牌信息删除 [list]
     */
    @Deprecated
    JSONObject delCarNumber(List<String> ids);

    /**
     * 授权信息上传 [list]
     */
    @Deprecated
    JSONObject sendAuthorize(List<ParkAuthorizeItem> items);

    /**
     * 授权信息删除 [list]
     */
    @Deprecated
    JSONObject delAuthorize(List<String> ids);

    /**
     * 白名单模块上传 [list]
     */
    @Deprecated
    JSONObject sendBlackWhite(List<ParkBlackWhiteItem> items);

    /**
     * 白名单模块删除 [list]
     */
    @Deprecated
    JSONObject delBlackWhite(List<String> ids);

    /**
     * 设备信息上传 [list]
     */
    @Deprecated
    JSONObject sendDevice(List<ParkDeviceItem> items);

    /**
     * 设备信息删除 [list]
     */
    @Deprecated
    JSONObject delDevice(List<String> ids);

    /**
     * 亭站信息上传 [list]
     */
    @Deprecated
    JSONObject sendPavilio(List<ParkPavilioItem> items);

    /**
     * 亭站信息删除 [list]
     */
    @Deprecated
    JSONObject delPavilio(List<String> ids);

    /**
     * 车道信息上传 [list]
     */
    @Deprecated
    JSONObject sendChannel(List<ParkChannelItem> items);

    /**
     * 车道信息删除 [list]
     */
    @Deprecated
    JSONObject delChannel(List<String> ids);

    /**
     * 日报信息上传  [item]
     */
    @Deprecated
    JSONObject sendDailyReport(ParkDailyReportItem item);

    /**
     * 月报信息上传 [item]
     */
    @Deprecated
    JSONObject sendMonthlyReport(ParkMonthlyReportItem item);

    /**
     * 残余车位明细上传 [list],传入所有信息
     */
    JSONObject sendLevelRecord(List<ParkLevelRecordItem> items);

    /**
     * 超时计费信息上传 [list]
     */
    @Deprecated
    JSONObject sendOvertimeCharge(List<ParkOvertimeChargeItem> items);

    /**
     * 超时计费信息删除 [list]
     */
    @Deprecated
    JSONObject delOvertimeCharge(List<String> ids);

    /**
     * 超时计费明细上传 [list]
     */
    @Deprecated
    JSONObject sendOvertimeChargeExtend(List<ParkOvertimeChargeExtendItem> items);

    /**
     * 超时计费明细删除 [list]
     */
    @Deprecated
    JSONObject delOvertimeChargeExtend(List<String> ids);

    /**
     * 换班信息上传 [list]
     */
    @Deprecated
    JSONObject sendChangeShifts(List<ParkChangeShiftsItem> items);

    /**
     * 换班信息删除 [list]
     */
    @Deprecated
    JSONObject delChangeShifts(List<String> ids);

    /**
     * 财务结缩报表上传 [list]
     */
    @Deprecated
    JSONObject sendFinancialStatements(List<ParkFinancialStatementsItem> items);

    /**
     * 财务结缩报表删除 [list]
     */
    @Deprecated
    JSONObject delFinancialStatements(List<String> ids);

    /** 
     * 班次定义上传 [list]
     */
    @Deprecated
    JSONObject sendShiftDefinition(List<ParkShiftDefinitionItem> items);

    /**
     * 班次定义删除 [list]
     */
    @Deprecated
    JSONObject delShiftDefinition(List<String> ids);

    /**
     * 工作记录上传 [list]
     */
    @Deprecated
    JSONObject sendWorkRecord(List<ParkWorkRecordItem> items);

    /**
     * 工作记录删除 [list]
     */
    @Deprecated
    JSONObject delWorkRecord(List<String> ids);

    /**
     * 上传给第三方收免费退款
     */
    @Deprecated
    void sendParkingLot(ParkCheckOutInfo info);

    /**
     * 在用户点击 发送消息给第三方时触发
     * @param param key --> type 类型 value; key --> data 数据 value
     */
    void sendThirdParty(Map<String, Object> param);
}
