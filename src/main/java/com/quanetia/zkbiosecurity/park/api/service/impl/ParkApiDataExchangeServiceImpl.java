package com.quanetia.zkbiosecurity.park.api.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiDataExchangeService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiRealTimeDataItem;
import com.quanetia.zkbiosecurity.park.bean.ParkVehiclePlateInfo;
import com.quanetia.zkbiosecurity.park.cmd.service.ParkHttpCmdService;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import org.springframework.stereotype.Service;

@Service
public class ParkApiDataExchangeServiceImpl implements ParkApiDataExchangeService {

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkHttpCmdService parkHttpCmdService;

    @Autowired
    private ParkDeviceService parkDeviceService;

    @Autowired
    private ParkParamsService parkParamsService;

    @Override
    public ApiResultMessage plateCarHandler(JSONObject plateCarItem) {
        // The plate that a camera reports, in the fields of the real-time data item (plate, plateColor,
        // ipAddress), goes the way of the camera's channel.
        ParkApiRealTimeDataItem item = plateCarItem.toJavaObject(ParkApiRealTimeDataItem.class);
        if (StringUtils.isBlank(item.getPlate()) || parkDeviceService.getByIpAddress(item.getIpAddress()) == null) {
            return ApiResultMessage.failedMessage(-1);
        }
        ParkVehiclePlateInfo plate = new ParkVehiclePlateInfo(item.getPlate());
        plate.setPlateColor(item.getPlateColor());
        parkDeviceService.routeBusiness(plate, item.getIpAddress(), null, item.getPlate());
        return ApiResultMessage.successMessage();
    }

    @Override
    public String devRealTimeDataUpload(ParkApiRealTimeDataItem realTimeDataItem) {
        throw new UnsupportedOperationException("ParkApiDataExchangeService.devRealTimeDataUpload");
    }

    @Override
    public ApiResultMessage devOfflineDataUpload(ParkApiRealTimeDataItem realTimeDataItem) {
        throw new UnsupportedOperationException("ParkApiDataExchangeService.devOfflineDataUpload");
    }

    @Override
    public boolean commActive() {
        // the cameras talk http with the platform only in the parking's http communication mode
        return ParkConstants.COMM_HTTP.equals(parkParamsService.getParkingLotCommMode());
    }

    @Override
    public String heartBeat(String serialNo, String ipAddress) {
        // the camera's heartbeat (its serial number and address): kept with its time, the camera is on line
        if (parkDeviceService.getByIpAddress(ipAddress) == null) {
            return JSON.toJSONString(ApiResultMessage.failedMessage(-1));
        }
        JSONObject status = new JSONObject();
        status.put("serialNo", serialNo);
        status.put("updateTime", System.currentTimeMillis());
        parkCacheService.setJson(ParkConstants.PARK_DEVICE_STATUS + ipAddress, status, 0L);
        parkHttpCmdService.getDevHeart(ipAddress);
        return JSON.toJSONString(ApiResultMessage.successMessage());
    }

    @Override
    public String plateDataHandler(JSONObject plateCarItem) {
        // the plate that the camera reports under AlarmInfoPlate, in the fields of the real-time data item
        JSONObject plate = plateCarItem.getJSONObject("AlarmInfoPlate");
        return JSON.toJSONString(plate == null ? ApiResultMessage.failedMessage(-1) : plateCarHandler(plate));
    }
}
