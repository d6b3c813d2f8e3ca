package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsCameraSettingService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSettingItem;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsCameraSettingService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsCameraSettingServiceImpl implements IvsCameraSettingService {

    @Override
    public IvsCameraSettingItem getVidCameraSettingParam(String channelCode, String type, String domainCode) {
        throw new UnsupportedOperationException("IvsCameraSettingService.getVidCameraSettingParam");
    }

    @Override
    public ZKResultMsg setVidCameraSettingParam(String channelCode, String type, IvsCameraSettingItem item) {
        throw new UnsupportedOperationException("IvsCameraSettingService.setVidCameraSettingParam");
    }
}
