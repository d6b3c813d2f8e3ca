/*
 * Stand-in for the Digifort video management server, which is not rebuilt: no server is reached.
 * No event is delivered, the server lists no cameras, no camera is working, the session and the
 * global event names are empty and no recording is downloaded.
 */
package com.quanetia.zkbiosecurity.ivideo.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoEventOfDigifortService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccTransactionItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class IVideoEventOfDigifortServiceImpl implements IVideoEventOfDigifortService {

    @Override
    public boolean sendEvent(IVideoGetAccTransactionItem iVideoGetAccTransactionItem) {
        return false;
    }

    @Override
    public JSONObject getCamerasList() {
        JSONObject list = new JSONObject();
        list.put("cameras", new JSONArray());
        return list;
    }

    @Override
    public boolean isCameraWorking(String cameraId) {
        return false;
    }

    @Override
    public JSONObject getSessionInfo() {
        return new JSONObject();
    }

    @Override
    public JSONObject getGlobalEventNames() {
        return new JSONObject();
    }

    @Override
    public List<String> downloadRecordFiles(String controlEntityId, Long eventTime) {
        return new ArrayList<>();
    }
}
