package com.quanetia.zkbiosecurity.park.app.service.impl;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.park.app.service.ParkAppService;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppChannelItem;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppFixCarLienceItem;
import com.quanetia.zkbiosecurity.park.app.vo.ParkAppPavilioItem;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ParkAppServiceImpl implements ParkAppService {

    @Override
    public AppResultMessage getParkParam() {
        throw new UnsupportedOperationException("ParkAppService.getParkParam");
    }

    @Override
    public AppResultMessage setParkParam(Map<String, String> paramMap) {
        throw new UnsupportedOperationException("ParkAppService.setParkParam");
    }

    @Override
    public AppResultMessage getParkCarType() {
        throw new UnsupportedOperationException("ParkAppService.getParkCarType");
    }

    @Override
    public AppResultMessage getParkCarLicensePlate() {
        throw new UnsupportedOperationException("ParkAppService.getParkCarLicensePlate");
    }

    @Override
    public AppResultMessage getParkChargeDetail(String keyword, String startDate, String endDate, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAppService.getParkChargeDetail");
    }

    @Override
    public AppResultMessage getParkChargeDetailById(String chargeRule) {
        throw new UnsupportedOperationException("ParkAppService.getParkChargeDetailById");
    }

    @Override
    public AppResultMessage getParkRecordinById(String id) {
        throw new UnsupportedOperationException("ParkAppService.getParkRecordinById");
    }

    @Override
    public AppResultMessage getParkChannel(int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAppService.getParkChannel");
    }

    @Override
    public AppResultMessage getParkChannelById(String id) {
        throw new UnsupportedOperationException("ParkAppService.getParkChannelById");
    }

    @Override
    public AppResultMessage delParkChannel(String ids) {
        throw new UnsupportedOperationException("ParkAppService.delParkChannel");
    }

    @Override
    public AppResultMessage manualChannelOpening(String channelId) {
        throw new UnsupportedOperationException("ParkAppService.manualChannelOpening");
    }

    @Override
    public AppResultMessage editParkChannel(ParkAppChannelItem item) {
        throw new UnsupportedOperationException("ParkAppService.editParkChannel");
    }

    @Override
    public AppResultMessage getParkDeviceIps(String keyWord) {
        throw new UnsupportedOperationException("ParkAppService.getParkDeviceIps");
    }

    @Override
    public AppResultMessage getParkPavilio(int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAppService.getParkPavilio");
    }

    @Override
    public AppResultMessage getParkPavilioById(String id) {
        throw new UnsupportedOperationException("ParkAppService.getParkPavilioById");
    }

    @Override
    public AppResultMessage delParkPavilio(String ids) {
        throw new UnsupportedOperationException("ParkAppService.delParkPavilio");
    }

    @Override
    public AppResultMessage editParkPavilio(ParkAppPavilioItem item) {
        throw new UnsupportedOperationException("ParkAppService.editParkPavilio");
    }

    @Override
    public AppResultMessage getParkEntranceArea(String entranceId, String areaId, String parkCode, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAppService.getParkEntranceArea");
    }

    @Override
    public AppResultMessage getParkLotandAreaById(String id) {
        throw new UnsupportedOperationException("ParkAppService.getParkLotandAreaById");
    }

    @Override
    public AppResultMessage getParkCarDelay(String carNumber, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAppService.getParkCarDelay");
    }

    @Override
    public AppResultMessage getParkCarDelayById(String id) {
        throw new UnsupportedOperationException("ParkAppService.getParkCarDelayById");
    }

    @Override
    public AppResultMessage editParkCarDelay(String carNumberId, String ids, String parkAreas, String day) {
        throw new UnsupportedOperationException("ParkAppService.editParkCarDelay");
    }

    @Override
    public AppResultMessage getParkAuthorize(String name, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAppService.getParkAuthorize");
    }

    @Override
    public AppResultMessage getParkAuthorizeById(String id) {
        throw new UnsupportedOperationException("ParkAppService.getParkAuthorizeById");
    }

    @Override
    public AppResultMessage editFixCarLience(ParkAppFixCarLienceItem fixCarLienceItem) {
        throw new UnsupportedOperationException("ParkAppService.editFixCarLience");
    }

    @Override
    public AppResultMessage editTempCarLience(String personId, String channelIds) {
        throw new UnsupportedOperationException("ParkAppService.editTempCarLience");
    }

    @Override
    public AppResultMessage isTempCarExist() {
        throw new UnsupportedOperationException("ParkAppService.isTempCarExist");
    }

    @Override
    public AppResultMessage getFixCarChargeByCarTypeId(String id) {
        throw new UnsupportedOperationException("ParkAppService.getFixCarChargeByCarTypeId");
    }

    @Override
    public AppResultMessage getCarNumberByPersonPin(String personid) {
        throw new UnsupportedOperationException("ParkAppService.getCarNumberByPersonPin");
    }

    @Override
    public AppResultMessage getParkParkingSpace(String parkingSpace, String keyword, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAppService.getParkParkingSpace");
    }

    @Override
    public AppResultMessage getParkingLotModel() {
        throw new UnsupportedOperationException("ParkAppService.getParkingLotModel");
    }

    @Override
    public AppResultMessage isModelExist() {
        throw new UnsupportedOperationException("ParkAppService.isModelExist");
    }

    @Override
    public AppResultMessage getParkRecordin(String keyword, String channelId, String lotId, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAppService.getParkRecordin");
    }

    @Override
    public AppResultMessage fixCarCancel(String id, String policy) {
        throw new UnsupportedOperationException("ParkAppService.fixCarCancel");
    }

    @Override
    public AppResultMessage getParkPerson(String personPin, String carNumber, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("ParkAppService.getParkPerson");
    }

    @Override
    public AppResultMessage getParkDoorFilterByChannel(String channelId) {
        throw new UnsupportedOperationException("ParkAppService.getParkDoorFilterByChannel");
    }

    @Override
    public AppResultMessage getChannelInfo(String id) {
        throw new UnsupportedOperationException("ParkAppService.getChannelInfo");
    }
}
