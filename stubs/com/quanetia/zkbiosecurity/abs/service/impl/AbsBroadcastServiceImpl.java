package com.quanetia.zkbiosecurity.abs.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.abs.service.AbsBroadcastService;
import com.quanetia.zkbiosecurity.abs.vo.AbsConnectItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsPlayMediaItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the broadcast server (the outside server that commands the broadcast terminals, reached
 * over HTTP and a websocket): no such server can be reached from here, so a connection gets no token, the
 * server lists no terminals, no media and no voices, an upload gives no media id, and what is to be played
 * is only logged.
 */
@Service
public class AbsBroadcastServiceImpl implements AbsBroadcastService {

    private static final Logger log = LoggerFactory.getLogger(AbsBroadcastServiceImpl.class);

    @Override
    public ZKResultMsg getConnectToken(AbsConnectItem connectItem) {
        return ZKResultMsg.failMsg("abs_params_connectFail");
    }

    @Override
    public JSONArray getEndPointArray() {
        return new JSONArray();
    }

    @Override
    public String uploadMediaFile(String endpointId, String mediaName, String appPath) {
        log.info("media file {} is not uploaded: no broadcast server can be reached", mediaName);
        return null;
    }

    @Override
    public String getDefaultMediaDirId() {
        return null;
    }

    @Override
    public String getEngineInfo() {
        return null;
    }

    @Override
    public void demandMusic(AbsPlayMediaItem item) {
        log.info("task {} is not played on {}: no broadcast server can be reached", item.getTaskName(), item.getEndPointIds());
    }

    @Override
    public void playText(AbsPlayMediaItem item) {
        log.info("task {} is not spoken on {}: no broadcast server can be reached", item.getTaskName(), item.getEndPointIds());
    }

    @Override
    public JSONArray getEndPointArrayByIds(List<String> endpointIds) {
        return new JSONArray();
    }

    @Override
    public List<String> getMediaIdList() {
        return new ArrayList<>();
    }
}
