package com.quanetia.zkbiosecurity.park.api.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiCarNumberItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiFixedVehicleItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiPayNotifyItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiPlateItem;
import org.springframework.stereotype.Service;

@Service
public class ParkApiServiceImpl implements ParkApiService {

    @Override
    public ApiResultMessage addBlackWhite(String carNumber, String reason, String operator, String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.addBlackWhite");
    }

    @Override
    public ApiResultMessage addBlackWhite(String carNumber, String reason, String operator, String parkCode, String startTime, String endTime) {
        throw new UnsupportedOperationException("ParkApiService.addBlackWhite");
    }

    @Override
    public ApiResultMessage editBlackWhite(String carNumber, String reason, String operator, String blackWhiteId, String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.editBlackWhite");
    }

    @Override
    public ApiResultMessage delBlackWhite(String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.delBlackWhite");
    }

    @Override
    public ApiResultMessage addCarNumber(ParkApiCarNumberItem carNumberItem) {
        throw new UnsupportedOperationException("ParkApiService.addCarNumber");
    }

    @Override
    public ApiResultMessage addCarNumber(ParkApiCarNumberItem carNumberItem, String source) {
        throw new UnsupportedOperationException("ParkApiService.addCarNumber");
    }

    @Override
    public ApiResultMessage getCarNumber(String pin) {
        throw new UnsupportedOperationException("ParkApiService.getCarNumber");
    }

    @Override
    public ApiResultMessage delCarNumber(String carNumberId, String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.delCarNumber");
    }

    @Override
    public ApiResultMessage addFixedVehicle(ParkApiFixedVehicleItem carNumberItem) {
        throw new UnsupportedOperationException("ParkApiService.addFixedVehicle");
    }

    @Override
    public ApiResultMessage delFixedVehicle(String carNumberId, String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.delFixedVehicle");
    }

    @Override
    public ApiResultMessage getFixedVehicle(String carNumber, String personId) {
        throw new UnsupportedOperationException("ParkApiService.getFixedVehicle");
    }

    @Override
    public ApiResultMessage getParkingAreaList(Integer pageIndex, Integer pageSize, String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.getParkingAreaList");
    }

    @Override
    public ApiResultMessage getParkingSpaceList(Integer pageIndex, Integer pageSize, String parkCode, String areaId) {
        throw new UnsupportedOperationException("ParkApiService.getParkingSpaceList");
    }

    @Override
    public ApiResultMessage getParkingEntranceList(Integer pageIndex, Integer pageSize, String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.getParkingEntranceList");
    }

    @Override
    public ApiResultMessage getParkingCarTypeList(Integer pageIndex, Integer pageSize, String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.getParkingCarTypeList");
    }

    @Override
    public ApiResultMessage getParkChannelList(Integer pageIndex, Integer pageSize, String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.getParkChannelList");
    }

    @Override
    public ApiResultMessage openGateChannel(String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.openGateChannel");
    }

    @Override
    public ApiResultMessage getParkingDiscountList(Integer pageIndex, Integer pageSize, String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.getParkingDiscountList");
    }

    @Override
    public ApiResultMessage vehicleBilling(ParkApiPlateItem plateItem) {
        throw new UnsupportedOperationException("ParkApiService.vehicleBilling");
    }

    @Override
    public ApiResultMessage payNotify(ParkApiPayNotifyItem body) {
        throw new UnsupportedOperationException("ParkApiService.payNotify");
    }

    @Override
    public ApiResultMessage checkParams(Integer pageIndex, Integer pageSize, String areaId, String parkCode) {
        throw new UnsupportedOperationException("ParkApiService.checkParams");
    }
}
