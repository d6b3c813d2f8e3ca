package com.quanetia.zkbiosecurity.vms.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderGroupItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderRealTimeItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderSpiltItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * The module's VmsDecoderService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsDecoderServiceImpl implements VmsDecoderService {

    @Override
    public Pager getVmsDecoderList(VmsDecoderItem item, int offset, int length) {
        // held by the video server, which this platform reaches through its native library (not here): nothing answers, so nothing is listed
        return new Pager(offset, length);
    }

    @Override
    public VmsDecoderItem getDecoderInformationByName(final String name) {
        // held by the video server, reached through its native library (not here): it does not answer
        return null;
    }

    @Override
    public ZKResultMsg save(VmsDecoderItem item, String decoderGroupId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg delete(String decoderId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public boolean searchDecoder(Integer checkConnect) {
        // held by the video server, reached through its native library (not here): it does not answer
        return false;
    }

    @Override
    public List<Map<String,Object>> getDecoder() {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
    }

    @Override
    public ZKResultMsg spiltDecoder(VmsDecoderSpiltItem decoderSpiltItem, Integer winId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg getSpiltDecoder(String decoderId, int mode) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public List<String> getSpiltDecoder(JSONArray channelId, String decoderId, int windowId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
    }

    @Override
    public ZKResultMsg getDecoderAbility(String decoderId) {
        throw new UnsupportedOperationException("VmsDecoderService.getDecoderAbility");
    }

    @Override
    public ZKResultMsg openRealtimeDecoder(VmsDecoderRealTimeItem decoderRealTimeItem) {
        throw new UnsupportedOperationException("VmsDecoderService.openRealtimeDecoder");
    }

    @Override
    public ZKResultMsg closeRealtimeDecoder(String channelId, String decoderId, String winId) {
        throw new UnsupportedOperationException("VmsDecoderService.closeRealtimeDecoder");
    }

    @Override
    public ZKResultMsg getReplayDecoder(String decoderId, JSONObject param) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg closeReplayDecoder(String decoderId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg getReplayTimeUtc(String decoderId) {
        throw new UnsupportedOperationException("VmsDecoderService.getReplayTimeUtc");
    }

    @Override
    public ZKResultMsg replayDecoderControl(String decoderId, int type, String speed) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg spliceReplayDecoder(String decoderId, int splitType, int endScreenNum) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg activeReplayDecoder(String channelId, String decoderId) {
        throw new UnsupportedOperationException("VmsDecoderService.activeReplayDecoder");
    }

    @Override
    public ZKResultMsg soundReplayDecoder(String decoderId, String openMode, String activeNo) {
        throw new UnsupportedOperationException("VmsDecoderService.soundReplayDecoder");
    }

    @Override
    public ZKResultMsg addDecoderGroup(VmsDecoderGroupItem item) {
        throw new UnsupportedOperationException("VmsDecoderService.addDecoderGroup");
    }

    @Override
    public ZKResultMsg deleteDecoderGroup(String decoderGroupId) {
        throw new UnsupportedOperationException("VmsDecoderService.deleteDecoderGroup");
    }

    @Override
    public ZKResultMsg addDecoderChannel(VmsDecoderGroupItem decoderGroupItem) {
        throw new UnsupportedOperationException("VmsDecoderService.addDecoderChannel");
    }

    @Override
    public ZKResultMsg deleteDecoderChannel(VmsDecoderGroupItem decoderGroupItem) {
        throw new UnsupportedOperationException("VmsDecoderService.deleteDecoderChannel");
    }

    @Override
    public ZKResultMsg getDecoderScheme(String decoderId) {
        throw new UnsupportedOperationException("VmsDecoderService.getDecoderScheme");
    }

    @Override
    public ZKResultMsg setDecoderSchemeStaySecond(String decoderId, String plans, String stayTime) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public ZKResultMsg setDecoderSchemePoll(String decoderId, String planName) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public List<TreeItem> getDecoderTree() {
        // held by the video server, reached through its native library (not here): it does not answer
        return new ArrayList<>();
    }

    @Override
    public ZKResultMsg autoCloseRepaly() {
        // the decoders are devices that this platform reaches through their native library (not here): no replay is open
        return new ZKResultMsg();
    }
}
