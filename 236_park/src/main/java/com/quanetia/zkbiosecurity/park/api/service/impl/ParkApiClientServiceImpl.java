package com.quanetia.zkbiosecurity.park.api.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiClientService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiClientPavilionLoginItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiClientRecordInOutItem;
import org.springframework.stereotype.Service;

@Service
public class ParkApiClientServiceImpl implements ParkApiClientService {

    @Override
    public ApiResultMessage commActive() {
        throw new UnsupportedOperationException("ParkApiClientService.commActive");
    }

    @Override
    public ApiResultMessage pavilionActive(ParkApiClientPavilionLoginItem loginItem) {
        throw new UnsupportedOperationException("ParkApiClientService.pavilionActive");
    }

    @Override
    public ApiResultMessage getParkingParams(String header) {
        throw new UnsupportedOperationException("ParkApiClientService.getParkingParams");
    }

    @Override
    public ApiResultMessage getParkingArea(String header, String params) {
        throw new UnsupportedOperationException("ParkApiClientService.getParkingArea");
    }

    @Override
    public ApiResultMessage postParkingPavilionInfo(ParkApiClientPavilionLoginItem pavilionLoginItem) {
        throw new UnsupportedOperationException("ParkApiClientService.postParkingPavilionInfo");
    }

    @Override
    public ApiResultMessage getParkingChannelList(String header, String params) {
        throw new UnsupportedOperationException("ParkApiClientService.getParkingChannelList");
    }

    @Override
    public ApiResultMessage getParkingDeviceList(String header, String params) {
        throw new UnsupportedOperationException("ParkApiClientService.getParkingDeviceList");
    }

    @Override
    public ApiResultMessage getParkingCarType(String header) {
        throw new UnsupportedOperationException("ParkApiClientService.getParkingCarType");
    }

    @Override
    public ApiResultMessage getParkingAllowForbiddenList(String header, String params) {
        throw new UnsupportedOperationException("ParkApiClientService.getParkingAllowForbiddenList");
    }

    @Override
    public ApiResultMessage getParkingPersonList(String header, String params) {
        throw new UnsupportedOperationException("ParkApiClientService.getParkingPersonList");
    }

    @Override
    public ApiResultMessage getParkingFixedAuthList(String header, String params) {
        throw new UnsupportedOperationException("ParkApiClientService.getParkingFixedAuthList");
    }

    @Override
    public ApiResultMessage parkingRecordIn(ParkApiClientRecordInOutItem recordInOutItem) {
        throw new UnsupportedOperationException("ParkApiClientService.parkingRecordIn");
    }

    @Override
    public ApiResultMessage parkingRecordOut(ParkApiClientRecordInOutItem recordInOutItem) {
        throw new UnsupportedOperationException("ParkApiClientService.parkingRecordOut");
    }

    @Override
    public ApiResultMessage parkingRecordInOutPicture(JSONObject pictureJson) {
        throw new UnsupportedOperationException("ParkApiClientService.parkingRecordInOutPicture");
    }

    @Override
    public ApiResultMessage getParkingMoveRecordInList(String header, String content) {
        throw new UnsupportedOperationException("ParkApiClientService.getParkingMoveRecordInList");
    }

    @Override
    public ApiResultMessage heartBeat(JSONObject paramItem) {
        throw new UnsupportedOperationException("ParkApiClientService.heartBeat");
    }

    @Override
    public ApiResultMessage syncTime(String parkCode) {
        throw new UnsupportedOperationException("ParkApiClientService.syncTime");
    }

    @Override
    public ApiResultMessage verifyParkCode(String parkCode) {
        throw new UnsupportedOperationException("ParkApiClientService.verifyParkCode");
    }
}
