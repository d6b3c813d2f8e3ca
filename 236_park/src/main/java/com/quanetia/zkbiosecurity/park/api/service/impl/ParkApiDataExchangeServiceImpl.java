package com.quanetia.zkbiosecurity.park.api.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.park.api.service.ParkApiDataExchangeService;
import com.quanetia.zkbiosecurity.park.api.vo.ParkApiRealTimeDataItem;
import org.springframework.stereotype.Service;

@Service
public class ParkApiDataExchangeServiceImpl implements ParkApiDataExchangeService {

    @Override
    public ApiResultMessage plateCarHandler(JSONObject plateCarItem) {
        throw new UnsupportedOperationException("ParkApiDataExchangeService.plateCarHandler");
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
        throw new UnsupportedOperationException("ParkApiDataExchangeService.commActive");
    }

    @Override
    public String heartBeat(String deviceId, String deviceSn) {
        throw new UnsupportedOperationException("ParkApiDataExchangeService.heartBeat");
    }

    @Override
    public String plateDataHandler(JSONObject plateCarItem) {
        throw new UnsupportedOperationException("ParkApiDataExchangeService.plateDataHandler");
    }
}
