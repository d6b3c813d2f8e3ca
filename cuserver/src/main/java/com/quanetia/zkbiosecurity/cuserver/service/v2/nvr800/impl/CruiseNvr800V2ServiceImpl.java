/*
 * Maps PTZ cruise-track operations onto NVR800 PTZ-control HTTP calls. Add, update and delete each
 * build one JSON command carrying a track index, name and preset list, and send it to the V2 PTZ
 * URI. List and detail make no request of their own. They read the channel's PTZ state through the
 * injected PresetPositionNvr800V2ServiceImpl and reshape its "curise_track" and "preset_point"
 * arrays into response DTOs. Set sends two commands to the older PTZ URI in order: first
 * per-preset dwell times, then the ordered array of preset indices.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.PresetPositionRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruisePoint;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruiseTrack;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.PresetPositionRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.AbstractNvr800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.CruiseV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("cruiseNvr800V2Service")
public class CruiseNvr800V2ServiceImpl extends AbstractNvr800Service implements CruiseV2Service<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CruiseNvr800V2ServiceImpl.class);

    /**
     * This is the source of the PTZ state that list and detail read.
     */
    @Autowired
    private PresetPositionNvr800V2ServiceImpl presetPositionNvr800Service;

    /**
     * Contacts no device and ignores both arguments. It always answers resultCode "0" with
     * cruiseNo "1".
     */
    @Override
    public JSONObject getCruiseNo(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resultCode", "0");
        jsonObject.put("content", new JSONObject());
        jsonObject.getJSONObject("content").put("cruiseNo", "1");
        return jsonObject;
    }

    /**
     * Update is identical to add: the same command 54 with the full track, so the device receives
     * the whole definition again.
     */
    @Override
    public CruiseRespond upt(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        return this.add(vcmInfo, req);
    }

    @Override
    public CruiseRespond add(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseRespond cruiseRespond = new CruiseRespond();
        // Command 54 carries the complete track. The built request object that comes back is not
        // used, and the response echoes only the caller's cruise number.
        ptzRequestToNvr800(vcmInfo, req, 54);
        cruiseRespond.setCruiseNo(req.getCruiseNo());
        return cruiseRespond;
    }

    @Override
    public CruiseRespond del(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseRespond cruiseRespond = new CruiseRespond();
        // Deletion uses command 55 but sends the same full payload, name and presets included,
        // that add builds.
        ptzRequestToNvr800(vcmInfo, req, 55);
        cruiseRespond.setCruiseNo(req.getCruiseNo());
        return cruiseRespond;
    }

    /**
     * Builds {cmd, channel, curise_track:{track_index, track_name, track_preset:[...]}} and posts
     * it. The "curise_track" key is kept exactly as written here.
     */
    private PresetPositionRequestNvr800 ptzRequestToNvr800(VcmReqBaseInfo vcmInfo, CruiseRequest req, Integer cmd) {

        PresetPositionRequestNvr800 presetPositionRequestNvr800 = new PresetPositionRequestNvr800();
        JSONObject data = new JSONObject();
        data.put("cmd", cmd);
        data.put("channel", req.getChannelCode());
        JSONObject curiseTrack = new JSONObject();
        // The cruise number must be a decimal integer string, otherwise Integer.valueOf throws
        // NumberFormatException before any request is made.
        curiseTrack.put("track_index", Integer.valueOf(req.getCruiseNo()));
        curiseTrack.put("track_name", req.getName());
        JSONArray trackPresets = new JSONArray();
        // With no cruise points the track is still sent, with an empty track_preset array.
        if (CollectionUtils.isNotEmpty(req.getCruisePoints())) {
            for (CruisePoint cruisePoint : req.getCruisePoints()) {
                JSONObject trackPreset = new JSONObject();
                trackPreset.put("preset_index", cruisePoint.getPresetIndex());
                trackPreset.put("cruise_time", cruisePoint.getDwellTime());
                trackPreset.put("cruise_speed", cruisePoint.getSpeed());
                trackPresets.add(trackPreset);
            }
        }

        curiseTrack.put("track_preset", trackPresets);
        data.put("curise_track", curiseTrack);

        presetPositionRequestNvr800.setData(data);
        try {
            PresetPositionRespondNvr800 presetPositionRespondNvr800 =
              HttpRequestUtil.request(vcmInfo, Nvr800MsgType.PTZ_CONTROL_NVR800_V2_URI, objectToMsgConvertor(presetPositionRequestNvr800, false),
                msgToObjectConvertor(null, PresetPositionRespondNvr800.class), getJSONHeaders(vcmInfo));
            // Any SDKException from the call or the check becomes InvokeException "500", so add,
            // upt and del never return on failure.
            checkRespond(presetPositionRespondNvr800);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return presetPositionRequestNvr800;
    }

    @Override
    public CruiseListRespond list(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        PresetPositionRequest request = new PresetPositionRequest();
        request.setChannelCode(req.getChannelCode());
        PresetPositionRespondNvr800 ptzList = presetPositionNvr800Service.getPtzList(vcmInfo, request);
        CruiseListRespond cruiseListRespond = new CruiseListRespond();
        // Pre-sizing with curiseTracks.size() means the state response must contain a
        // "curise_track" array.
        JSONArray curiseTracks = ptzList.getData().getJSONArray("curise_track");
        List<CruiseTrack> cruiseTrackRes = new ArrayList<>(curiseTracks.size());
        int cruiseStateIndex = 0;
        // A track index is read only when cruise_state is true; otherwise cruiseStateIndex stays
        // 0.
        if (ptzList.getData().getBoolean("cruise_state")) {
            cruiseStateIndex = ptzList.getData().getInteger("cruise_state_index");
        }
        for (int i = 0; i < curiseTracks.size(); i++) {
            JSONObject curiseTrack = (JSONObject) curiseTracks.get(i);
            CruiseTrack cruiseTrack = new CruiseTrack();
            cruiseTrack.setCruiseNo(curiseTrack.getString("track_index"));
            cruiseTrack.setName(curiseTrack.getString("track_name"));
            // Only the matching track gets status "1", and the others keep it unset. For example,
            // with cruise_state true and cruise_state_index 2, only the track with track_index 2
            // is marked.
            if (cruiseStateIndex == curiseTrack.getInteger("track_index")) {
                cruiseTrack.setCruiseStatus("1");
            }
            cruiseTrackRes.add(cruiseTrack);
        }
        cruiseListRespond.setChannelCode(req.getChannelCode());
        cruiseListRespond.setCruiseTracks(cruiseTrackRes);
        return cruiseListRespond;
    }

    @Override
    public CruiseDetailRespond detail(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseDetailRespond cruiseDetailRespond = new CruiseDetailRespond();
        PresetPositionRequest positionRequest = new PresetPositionRequest();
        positionRequest.setChannelCode(req.getChannelCode());
        positionRequest.setDomainCode(req.getDomainCode());
        PresetPositionRequest request = new PresetPositionRequest();
        request.setChannelCode(req.getChannelCode());
        PresetPositionRespondNvr800 ptzList = presetPositionNvr800Service.getPtzList(vcmInfo, request);
        JSONArray presetPointArray = ptzList.getData().getJSONArray("preset_point");
        // Builds a lookup from preset index to preset name, so each cruise point below can show
        // its preset's name.
        Map<Integer, String> positionRespondMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(presetPointArray)) {
            for (int i = 0; i < presetPointArray.size(); i++) {
                JSONObject presetPoint = (JSONObject) presetPointArray.get(i);
                positionRespondMap.put(presetPoint.getInteger("preset_index"), presetPoint.getString("preset_name"));
            }
        }
        JSONArray curiseTrackList = ptzList.getData().getJSONArray("curise_track");
        // Matching compares strings: a request cruiseNo "3" matches track_index 3 through
        // getString. Only the first match is used below.
        JSONArray curiseTracks =
          curiseTrackList.stream().filter(json -> req.getCruiseNo().equals(((JSONObject) json).getString("track_index")))
            .collect(Collectors.toCollection(JSONArray::new));

        List<PresetPositionRespond> positionResponds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(curiseTracks)) {
            JSONObject track = (JSONObject) curiseTracks.get(0);
            JSONArray trackPreset = track.getJSONArray("track_preset");
            for (int i = 0; i < trackPreset.size(); i++) {
                JSONObject curiseTrack = (JSONObject) trackPreset.get(i);
                PresetPositionRespond positionRespond = new PresetPositionRespond();
                positionRespond.setPresetIndex(curiseTrack.getInteger("preset_index"));
                // A preset index missing from preset_point gives a null preset name rather than an
                // error.
                positionRespond.setPresetName(positionRespondMap.get(curiseTrack.getInteger("preset_index")));
                positionRespond.setPointCruiseTime(curiseTrack.getInteger("cruise_time"));
                positionRespond.setSpeed(curiseTrack.getInteger("cruise_speed"));
                positionResponds.add(positionRespond);
            }
        }
        // When no track matches, the response still carries the requested number and channel, with
        // an empty point list.
        cruiseDetailRespond.setCruiseNo(req.getCruiseNo());
        cruiseDetailRespond.setCruisePoints(positionResponds);
        cruiseDetailRespond.setChannelCode(req.getChannelCode());
        return cruiseDetailRespond;
    }

    @Override
    public CruiseRespond set(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseRespond respond = new CruiseRespond();
        // With no cruise points, no device call is made and an empty response returns.
        if (CollectionUtils.isEmpty(req.getCruisePoints())) {
            return respond;
        }
        // Dwell times go first with command 17. That step logs and swallows its own failures, so
        // command 16 is still sent even if the time update fails.
        updatePresetPosition(vcmInfo, req);
        JSONArray customPositionArray = new JSONArray();
        // Only preset indices are sent, in request order. Speeds and the cruise number are not
        // part of this command.
        for (CruisePoint cruisePoint : req.getCruisePoints()) {
            customPositionArray.add(cruisePoint.getPresetIndex());
        }
        JSONObject paramObject = new JSONObject();
        paramObject.put("cmd", 16);
        paramObject.put("channel", req.getChannelCode());
        paramObject.put("custom_preset_array", customPositionArray);

        JSONObject dataObject = new JSONObject();
        // This older URI expects the payload wrapped by hand under a top-level "data" key, and its
        // reply is checked as a raw JSONObject through checkJsonRespond.
        dataObject.put("data", paramObject);

        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.PTZ_CONTROL_NVR800_URI, objectToMsgConvertor(dataObject, false),
              msgToObjectConvertor(null, JSONObject.class),
              getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("NVR 800 set cruise error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        // The returned response has no cruise number set.
        return respond;
    }

    /**
     * Sends command 17 with a preset_point_time_array of {preset_index, point_cruise_time}, taking
     * each dwell time from its cruise point.
     */
    private void updatePresetPosition(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        if (CollectionUtils.isEmpty(req.getCruisePoints())) {
            return;
        }
        JSONObject paramObject = new JSONObject();
        paramObject.put("channel", req.getChannelCode());
        paramObject.put("cmd", 17);
        JSONArray pointArray = new JSONArray();
        for (CruisePoint cruisePoint : req.getCruisePoints()) {
            JSONObject pointObject = new JSONObject();
            pointObject.put("preset_index", cruisePoint.getPresetIndex());
            pointObject.put("point_cruise_time", cruisePoint.getDwellTime());
            pointArray.add(pointObject);
        }
        paramObject.put("preset_point_time_array", pointArray);

        JSONObject dataObject = new JSONObject();
        dataObject.put("data", paramObject);

        try {
            // The reply is discarded and not checked, and the catch takes every Exception, so this
            // method never throws for a request failure.
            JSONObject object = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.PTZ_CONTROL_NVR800_URI, objectToMsgConvertor(dataObject, false),
              msgToObjectConvertor(null, JSONObject.class),
              getJSONHeaders(vcmInfo));
        } catch (Exception e) {
            LOGGER.error("NVR 800 update preset position error,IP:" + vcmInfo.getVcmIp(), e);
        }
    }

    /**
     * Both converter overrides ignore their flag or source-class argument and always use JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(eTemplate);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> sourceClass, Class<T> targetClass) {
        return new JSONMsgToObjectConvertor<T>(targetClass);
    }
}
