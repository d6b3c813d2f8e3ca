package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdgeDeviceDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdgeDevice;
import com.quanetia.zkbiosecurity.ivs.service.IvsCameraSettingService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSettingItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: a camera's settings (its streams, its on-screen text, its picture and
 * captures), read and written on the video server of its domain through the CU server. The
 * callers give the server's domain code, then the camera's code.
 */
@Service
public class IvsCameraSettingServiceImpl implements IvsCameraSettingService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Autowired
    private IvsEdgeDeviceDao ivsEdgeDeviceDao;

    /** The settings of the type asked, none where the video server does not answer them. */
    @Override
    public IvsCameraSettingItem getVidCameraSettingParam(String domainCode, String channelCode, String type) {
        JSONObject request = new JSONObject().fluentPut("channelCode", channelCode).fluentPut("type", type);
        ZKResultMsg answer = ivsCuServerClient.postToServer(serverId(domainCode), IvsCuConstans.GET_ZK_CONFIG_PATH, request);
        IvsCameraSettingItem setting = answer.isSuccess() && answer.getData() != null ? JSON.parseObject(JSON.toJSONString(answer.getData()), IvsCameraSettingItem.class)
            : new IvsCameraSettingItem();
        setting.setType(type);
        return setting;
    }

    @Override
    public ZKResultMsg setVidCameraSettingParam(String domainCode, String channelCode, IvsCameraSettingItem item) {
        JSONObject request = new JSONObject().fluentPut("channelCode", channelCode).fluentPut("type", item.getType()).fluentPut("zkNvrConfigRespond", item);
        return ivsCuServerClient.postToServer(serverId(domainCode), IvsCuConstans.SET_ZK_CONFIG__PATH, request);
    }

    private String serverId(String domainCode) {
        IvsEdgeDevice server = ivsEdgeDeviceDao.findFirstByDomainCode(domainCode);
        return server == null ? null : server.getId();
    }
}
