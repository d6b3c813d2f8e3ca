package com.quanetia.zkbiosecurity.park.api.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiCarNumberItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiFixedVehicleItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiPayNotifyItem;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiPlateItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.service.ParkCarTypeService;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkDiscountStrategyService;
import com.quanetia.zkbiosecurity.park.service.ParkEntranceAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingSpaceService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDiscountStrategyItem;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParkApiServiceImpl implements ParkApiService {

    @Autowired
    private ParkParkingAreaService parkParkingAreaService;
    @Autowired
    private ParkParkingSpaceService parkParkingSpaceService;
    @Autowired
    private ParkEntranceAreaService parkEntranceAreaService;
    @Autowired
    private ParkCarTypeService parkCarTypeService;
    @Autowired
    private ParkChannelService parkChannelService;
    @Autowired
    private ParkDiscountStrategyService parkDiscountStrategyService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;

    /** A page (from 0) of the service's items, in the caller's size. */
    private ApiResultMessage page(BaseService service, BaseItem condition, Integer pageIndex, Integer pageSize) {
        return ApiResultMessage.successMessage(service.getItemsByPage(condition, pageIndex == null ? 0 : pageIndex, pageSize == null ? 20 : pageSize).getData());
    }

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
        return page(parkParkingAreaService, new ParkParkingAreaItem(), pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage getParkingSpaceList(Integer pageIndex, Integer pageSize, String parkCode, String areaId) {
        ParkParkingSpaceItem condition = new ParkParkingSpaceItem();
        condition.setParkingAreaId(areaId);
        return page(parkParkingSpaceService, condition, pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage getParkingEntranceList(Integer pageIndex, Integer pageSize, String parkCode) {
        return page(parkEntranceAreaService, new ParkEntranceAreaItem(), pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage getParkingCarTypeList(Integer pageIndex, Integer pageSize, String parkCode) {
        return page(parkCarTypeService, new ParkCarTypeItem(), pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage getParkChannelList(Integer pageIndex, Integer pageSize, String parkCode) {
        return page(parkChannelService, new ParkChannelItem(), pageIndex, pageSize);
    }

    @Override
    public ApiResultMessage openGateChannel(String parkCode) {
        // the caller gives the channel's id
        ParkCheckOutInfo info = new ParkCheckOutInfo();
        info.setParkChannelId(parkCode);
        ZKResultMsg msg = parkRecordoutService.openGateByChannelId(info);
        return msg.isSuccess() ? ApiResultMessage.successMessage() : ApiResultMessage.message(-1, I18nUtil.i18nCode(msg.getMsg()));
    }

    @Override
    public ApiResultMessage getParkingDiscountList(Integer pageIndex, Integer pageSize, String parkCode) {
        return page(parkDiscountStrategyService, new ParkDiscountStrategyItem(), pageIndex, pageSize);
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
