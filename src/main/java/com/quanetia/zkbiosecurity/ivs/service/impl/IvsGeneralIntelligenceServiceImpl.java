package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsGeneralIntelligenceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGeneralIntelligenceInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSoundDetectItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrMotionChannelConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrOcclusionChannelConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.zknvr.IvsZKNvrVideoLostItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsGeneralIntelligenceService. A camera's sound detection, motion detection, occlusion and video loss
 * settings, and its smart motion, are read and written on its video server (the item's parentDeviceId) through the CU
 * server; the general settings chosen by selectType (whose values are described nowhere) answer as a server that does not
 * answer.
 */
@Service
public class IvsGeneralIntelligenceServiceImpl implements IvsGeneralIntelligenceService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public ZKResultMsg getGeneralIntelligence(IvsGeneralIntelligenceInfoItem item) {
        // the setting chosen by selectType: no value of it is described, so no CU route is named for it
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg setGeneralIntelligence(IvsGeneralIntelligenceInfoItem item) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg getSoundDetect(IvsSoundDetectItem item) {
        return IvsCuServerClient.asItem(ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.GET_NORMAL_SOUND_DETECTION, IvsCuServerClient.withParts(item)), IvsSoundDetectItem.class);
    }

    @Override
    public ZKResultMsg setSoundDetect(IvsSoundDetectItem item) {
        return ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.SET_NORMAL_SOUND_DETECTION, IvsCuServerClient.withParts(item));
    }

    @Override
    public ZKResultMsg getZKNvrMotionDetect(IvsZKNvrMotionChannelConfigItem item) {
        return IvsCuServerClient.asItem(ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.GET_MOTION_DETECT, IvsCuServerClient.withParts(item)), IvsZKNvrMotionChannelConfigItem.class);
    }

    @Override
    public ZKResultMsg getZKNvrSmartMotion(String devSn, String channelAId) {
        // as the controller hands them (the camera's code, its video server): the smart motion setting as the server answers it
        return ivsCuServerClient.postToServer(channelAId, IvsCuConstans.GET_SMART_MOTION_DETECT, new JSONObject().fluentPut("channelCode", devSn));
    }

    @Override
    public ZKResultMsg setZKNvrMotionDetect(IvsZKNvrMotionChannelConfigItem item) {
        return ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.SET_MOTION_DETECT, IvsCuServerClient.withParts(item));
    }

    @Override
    public ZKResultMsg setZKNvrSmartMotion(String devSn) {
        // the setting as the screen's JSON, with the camera's code and its video server (parentDeviceId), written on the server
        JSONObject setting = JSON.parseObject(devSn);
        return ivsCuServerClient.postToServer(setting.getString("parentDeviceId"), IvsCuConstans.SET_SMART_MOTION_DETECT, setting);
    }

    @Override
    public ZKResultMsg getZKNvrOcclusion(IvsZKNvrOcclusionChannelConfigItem item) {
        return IvsCuServerClient.asItem(ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.GET_OCCLUSION_DETECT, IvsCuServerClient.withParts(item)), IvsZKNvrOcclusionChannelConfigItem.class);
    }

    @Override
    public ZKResultMsg setZKNvrOcclusion(IvsZKNvrOcclusionChannelConfigItem item) {
        return ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.SET_OCCLUSION_DETECT, IvsCuServerClient.withParts(item));
    }

    @Override
    public ZKResultMsg getVideoLost(IvsZKNvrVideoLostItem item) {
        return IvsCuServerClient.asItem(ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.VIDEO_lOST_GET, IvsCuServerClient.withParts(item)), IvsZKNvrVideoLostItem.class);
    }

    @Override
    public ZKResultMsg setVideoLost(IvsZKNvrVideoLostItem item) {
        return ivsCuServerClient.postToServer(item.getParentDeviceId(), IvsCuConstans.VIDEO_lOST_SET, IvsCuServerClient.withParts(item));
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsGeneralIntelligenceService.getItemsByPage");
    }
}
