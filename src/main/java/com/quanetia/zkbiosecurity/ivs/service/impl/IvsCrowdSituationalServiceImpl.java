/*
 * Turns each crowd-setting call into a single post to one CU-server route, through two helpers.
 * Reads, and the counter clear, send only the camera's code and name the server by the id passed
 * in. Writes parse the screen's JSON and forward it whole, taking the server from its
 * parentDeviceId. Either way IvsCuServerClient.postToServer logs in to that video server before
 * the post, and its ZKResultMsg is returned unchanged.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsCrowdSituationalService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: the crowd settings of a camera (people counting, queue length, crowd density,
 * heat map, leaving the post), read and written on its video server through the CU server. The
 * controller hands a camera's code first and its server's id second; a setting to write is the
 * JSON of the screen, with the camera's code and its server's id (parentDeviceId).
 */
@Service
public class IvsCrowdSituationalServiceImpl implements IvsCrowdSituationalService {

    /**
     * Every call here goes through this client. A server id that is blank or has no saved server
     * fails with ivs_device_notExist before any HTTP request is made.
     */
    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    private ZKResultMsg get(String channelCode, String parentDeviceId, String path) {
        // The body holds only channelCode. clearCrossCounting and getAlarmAudio use this same
        // form, so they carry nothing beyond the camera's code.
        return ivsCuServerClient.postToServer(parentDeviceId, path, new JSONObject().fluentPut("channelCode", channelCode));
    }

    private ZKResultMsg set(String param, String path) {
        // param must be the text of a JSON object. The parentDeviceId inside it picks the server
        // and also travels on in the body with the other fields.
        JSONObject setting = JSON.parseObject(param);
        return ivsCuServerClient.postToServer(setting.getString("parentDeviceId"), path, setting);
    }

    @Override
    public ZKResultMsg getCrossCounting(String channelCode, String parentDeviceId) {
        return get(channelCode, parentDeviceId, IvsCuConstans.GET_CROSSCOUNTING);
    }

    @Override
    public ZKResultMsg clearCrossCounting(String channelCode, String parentDeviceId) {
        return get(channelCode, parentDeviceId, IvsCuConstans.CLEAR_CROSSCOUNTING);
    }

    @Override
    public ZKResultMsg getAlarmAudio(String channelCode, String parentDeviceId) {
        return get(channelCode, parentDeviceId, IvsCuConstans.GET_ALARM_AUDIO);
    }

    @Override
    public ZKResultMsg setCrossCounting(String param) {
        return set(param, IvsCuConstans.SET_CROSS_COUNTING);
    }

    @Override
    public ZKResultMsg getQueueLength(String channelCode, String parentDeviceId) {
        return get(channelCode, parentDeviceId, IvsCuConstans.GET_QUEUE_DETECT);
    }

    @Override
    public ZKResultMsg setQueueLength(String param) {
        return set(param, IvsCuConstans.SET_QUEUE_DETECT);
    }

    @Override
    public ZKResultMsg getPopulationDensity(String channelCode, String parentDeviceId) {
        return get(channelCode, parentDeviceId, IvsCuConstans.GET_CROWD_DENSITY);
    }

    @Override
    public ZKResultMsg setPopulationDensity(String param) {
        return set(param, IvsCuConstans.SET_CROWD_DENSITY);
    }

    @Override
    public ZKResultMsg getHeatMap(String channelCode, String parentDeviceId) {
        return get(channelCode, parentDeviceId, IvsCuConstans.GET_HEAT_MAP_CONFIG);
    }

    @Override
    public ZKResultMsg setHeatMap(String param) {
        return set(param, IvsCuConstans.SET_HEAT_MAP_CONFIG);
    }

    @Override
    public ZKResultMsg getLeaveDetect(String channelCode, String parentDeviceId) {
        return get(channelCode, parentDeviceId, IvsCuConstans.GET_LEAVE_DETECT);
    }

    @Override
    public ZKResultMsg setLeaveDetect(String param) {
        return set(param, IvsCuConstans.SET_LEAVE_DETECT);
    }
}
