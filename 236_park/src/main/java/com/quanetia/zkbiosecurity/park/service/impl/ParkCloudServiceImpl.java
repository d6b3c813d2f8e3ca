package com.quanetia.zkbiosecurity.park.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.service.ParkCloudService;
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
import org.springframework.stereotype.Service;

@Service
public class ParkCloudServiceImpl implements ParkCloudService {

    @Override
    public JSONObject sendCheckinData(String carNum) {
        throw new UnsupportedOperationException("ParkCloudService.sendCheckinData");
    }

    @Override
    public JSONObject sendCheckoutData(String carNumber) {
        throw new UnsupportedOperationException("ParkCloudService.sendCheckoutData");
    }

    @Override
    public JSONObject sendParkingMeterData(String carNumber, String parkingDataContent) {
        throw new UnsupportedOperationException("ParkCloudService.sendParkingMeterData");
    }

    @Override
    public JSONObject sendParkParams(Map<String, String> parloDataContent) {
        throw new UnsupportedOperationException("ParkCloudService.sendParkParams");
    }

    @Override
    public void sendUnattendedMsg(ParkCheckOutInfo info) {
        throw new UnsupportedOperationException("ParkCloudService.sendUnattendedMsg");
    }

    @Override
    public @Deprecated JSONObject sendCarType(List<ParkCarTypeItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendCarType");
    }

    @Override
    public @Deprecated JSONObject delCarType(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delCarType");
    }

    @Override
    public @Deprecated JSONObject sendFixedCharge(List<ParkFixedChargeItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendFixedCharge");
    }

    @Override
    public @Deprecated JSONObject delFixedCharge(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delFixedCharge");
    }

    @Override
    public @Deprecated JSONObject sendParkingArea(List<ParkParkingAreaItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendParkingArea");
    }

    @Override
    public @Deprecated JSONObject delParkingArea(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delParkingArea");
    }

    @Override
    public @Deprecated JSONObject sendParkingSpace(List<ParkParkingSpaceItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendParkingSpace");
    }

    @Override
    public @Deprecated JSONObject delParkingSpace(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delParkingSpace");
    }

    @Override
    public JSONObject sendParkingRemainingSpace(ParkParkingRemainingSpacesItem item) {
        throw new UnsupportedOperationException("ParkCloudService.sendParkingRemainingSpace");
    }

    @Override
    public @Deprecated JSONObject sendEntranceArea(List<ParkEntranceAreaItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendEntranceArea");
    }

    @Override
    public @Deprecated JSONObject delEntranceArea(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delEntranceArea");
    }

    @Override
    public @Deprecated JSONObject sendPerson(List<ParkPersonItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendPerson");
    }

    @Override
    public @Deprecated JSONObject delPerson(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delPerson");
    }

    @Override
    public @Deprecated JSONObject sendCarNumber(List<ParkCarNumberItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendCarNumber");
    }

    @Override
    public @Deprecated JSONObject delCarNumber(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delCarNumber");
    }

    @Override
    public @Deprecated JSONObject sendAuthorize(List<ParkAuthorizeItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendAuthorize");
    }

    @Override
    public @Deprecated JSONObject delAuthorize(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delAuthorize");
    }

    @Override
    public @Deprecated JSONObject sendBlackWhite(List<ParkBlackWhiteItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendBlackWhite");
    }

    @Override
    public @Deprecated JSONObject delBlackWhite(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delBlackWhite");
    }

    @Override
    public @Deprecated JSONObject sendDevice(List<ParkDeviceItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendDevice");
    }

    @Override
    public @Deprecated JSONObject delDevice(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delDevice");
    }

    @Override
    public @Deprecated JSONObject sendPavilio(List<ParkPavilioItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendPavilio");
    }

    @Override
    public @Deprecated JSONObject delPavilio(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delPavilio");
    }

    @Override
    public @Deprecated JSONObject sendChannel(List<ParkChannelItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendChannel");
    }

    @Override
    public @Deprecated JSONObject delChannel(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delChannel");
    }

    @Override
    public @Deprecated JSONObject sendDailyReport(ParkDailyReportItem item) {
        throw new UnsupportedOperationException("ParkCloudService.sendDailyReport");
    }

    @Override
    public @Deprecated JSONObject sendMonthlyReport(ParkMonthlyReportItem item) {
        throw new UnsupportedOperationException("ParkCloudService.sendMonthlyReport");
    }

    @Override
    public JSONObject sendLevelRecord(List<ParkLevelRecordItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendLevelRecord");
    }

    @Override
    public @Deprecated JSONObject sendOvertimeCharge(List<ParkOvertimeChargeItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendOvertimeCharge");
    }

    @Override
    public @Deprecated JSONObject delOvertimeCharge(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delOvertimeCharge");
    }

    @Override
    public @Deprecated JSONObject sendOvertimeChargeExtend(List<ParkOvertimeChargeExtendItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendOvertimeChargeExtend");
    }

    @Override
    public @Deprecated JSONObject delOvertimeChargeExtend(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delOvertimeChargeExtend");
    }

    @Override
    public @Deprecated JSONObject sendChangeShifts(List<ParkChangeShiftsItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendChangeShifts");
    }

    @Override
    public @Deprecated JSONObject delChangeShifts(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delChangeShifts");
    }

    @Override
    public @Deprecated JSONObject sendFinancialStatements(List<ParkFinancialStatementsItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendFinancialStatements");
    }

    @Override
    public @Deprecated JSONObject delFinancialStatements(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delFinancialStatements");
    }

    @Override
    public @Deprecated JSONObject sendShiftDefinition(List<ParkShiftDefinitionItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendShiftDefinition");
    }

    @Override
    public @Deprecated JSONObject delShiftDefinition(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delShiftDefinition");
    }

    @Override
    public @Deprecated JSONObject sendWorkRecord(List<ParkWorkRecordItem> items) {
        throw new UnsupportedOperationException("ParkCloudService.sendWorkRecord");
    }

    @Override
    public @Deprecated JSONObject delWorkRecord(List<String> ids) {
        throw new UnsupportedOperationException("ParkCloudService.delWorkRecord");
    }

    @Override
    public @Deprecated void sendParkingLot(ParkCheckOutInfo info) {
        throw new UnsupportedOperationException("ParkCloudService.sendParkingLot");
    }

    @Override
    public void sendThirdParty(Map<String, Object> param) {
        throw new UnsupportedOperationException("ParkCloudService.sendThirdParty");
    }
}
