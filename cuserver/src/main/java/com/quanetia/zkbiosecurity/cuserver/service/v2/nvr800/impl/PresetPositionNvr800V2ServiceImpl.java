/*
 * Manages camera preset positions on the recorder through its JSON HTTP interface. It turns
 * generic preset requests into device request bodies, and device replies into generic responses.
 * Each operation builds a body with one of the private builders and sends it through
 * HttpRequestUtil with the JSON converters this class supplies. Any SDKException is wrapped in an
 * InvokeException with code "500". An update is a delete followed by an add with the same request.
 * Listing and detail both use the list builder but target different URIs and read the preset_point
 * array in different shapes.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.PresetPositionRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PtzDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.PresetPositionRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.AbstractNvr800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PresetPositionV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("presetPositionNvr800V2Service")
public class PresetPositionNvr800V2ServiceImpl extends AbstractNvr800Service implements PresetPositionV2Service<IServerType.NVR800>{

    private static final Logger LOGGER = LoggerFactory.getLogger(PresetPositionNvr800V2ServiceImpl.class);

    @Override
    public PresetPositionRespond add(VcmReqBaseInfo vcmInfo, PresetPositionRequest req){
        // The body is built outside the try, so anything thrown while building reaches the caller
        // unwrapped; only SDKException is caught below.
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = addRequestToNvr800(req);

        try{
            PresetPositionRespondNvr800 presetPositionRespondNvr800 = HttpRequestUtil.request(
                    vcmInfo,
                    Nvr800MsgType.PTZ_CONTROL_NVR800_V2_URI,objectToMsgConvertor(presetPositionRequestNvr800, false),
                    msgToObjectConvertor(null,PresetPositionRespondNvr800.class),getJSONHeaders(vcmInfo));
            // The reply goes through checkRespond before a result is built, and the returned
            // response carries only the preset index echoed from the request, not data from the
            // reply.
            checkRespond(presetPositionRespondNvr800);
            PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
            presetPositionRespond.setPresetIndex(req.getPresetIndex());
            return presetPositionRespond;
        }catch (SDKException e){
            LOGGER.error("error",e);
            throw new InvokeException("500",Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public PresetPositionRespond del(VcmReqBaseInfo vcmInfo, PresetPositionRequest req){
        // Delete posts to PTZ_CONTROL_NVR800_URI, while add posts to the V2 control URI.
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = delRequestToNvr800(req);

        try{
            PresetPositionRespondNvr800 presetPositionRespondNvr800 = HttpRequestUtil.request(
                    (vcmInfo),
                    Nvr800MsgType.PTZ_CONTROL_NVR800_URI,
                    objectToMsgConvertor(presetPositionRequestNvr800, false),
                    msgToObjectConvertor(null,PresetPositionRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondNvr800);
            PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
            presetPositionRespond.setPresetIndex(req.getPresetIndex());
            return presetPositionRespond;
        }catch (SDKException e){
            LOGGER.error("error", e);
            throw new InvokeException("500",Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public PresetPositionRespond upt(VcmReqBaseInfo vcmInfo, PresetPositionRequest req){
        // The delete's response is discarded, and if the delete throws, the add is never
        // attempted; the returned index comes from add alone.
        del(vcmInfo, req);
        return add(vcmInfo, req);
    }

    @Override
    public List<PresetPositionRespond> list(VcmReqBaseInfo vcmInfo, PresetPositionRequest req){

        try{
            // getPtzList does not call checkRespond, so the reply's data is read here without that
            // check.
            PresetPositionRespondNvr800 presetPositionRespondNvr800 = getPtzList(vcmInfo,req);

            // Here preset_point is read as an array of objects, each with preset_index,
            // preset_name and focus_enable.
            JSONArray presetPointArray = presetPositionRespondNvr800.getData().getJSONArray("preset_point");
            List<PresetPositionRespond> respondList = new ArrayList<>();

            for(int i = 0; i < presetPointArray.size(); i++){
                JSONObject presetPoint = (JSONObject)presetPointArray.get(i);
                PresetPositionRespond respond = new PresetPositionRespond();
                respond.setPresetIndex(presetPoint.getInteger("preset_index"));
                respond.setPresetName(presetPoint.getString("preset_name"));
                // focus_enable true maps to 1 and false to 0; hasTime is always false for entries
                // built by this method.
                respond.setFocusSwitch(presetPoint.getBoolean("focus_enable") ? 1 : 0);
                respond.setHasTime(false);
                respondList.add(respond);
            }

            return respondList;
        }catch (Exception e){
            LOGGER.error("error", e);
            throw new InvokeException("500","500");
        }
    }

    /**
     * Returns the raw device reply for the channel's preset list, without running checkRespond on
     * it.
     */
    public PresetPositionRespondNvr800 getPtzList(VcmReqBaseInfo vcmInfo, PresetPositionRequest req){
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = listRequestToNvr800(req);
        try{
            PresetPositionRespondNvr800 presetPositionRespondNvr800 = HttpRequestUtil.request(
                    vcmInfo,
                    Nvr800MsgType.PTZ_PRESET_POSITION_NVR800_V2_URI,
                    objectToMsgConvertor(presetPositionRequestNvr800, false),
                    msgToObjectConvertor(null, PresetPositionRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            return presetPositionRespondNvr800;
        }catch (SDKException e){
            LOGGER.error("error", e);
            throw new InvokeException("500",Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public PtzDetailRespond getPtzDetail(VcmReqBaseInfo vcmInfo, PresetPositionRequest req){
        // Sends the same list body as list() but to PTZ_PRESET_POSITION_NVR800_URI, whose
        // preset_point is read below as an array of integers indexed by position.
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = listRequestToNvr800(req);
        PtzDetailRespond detailRespond = new PtzDetailRespond();
        try{
            PresetPositionRespondNvr800 presetPositionRespondNvr800 = HttpRequestUtil.request(
                    (vcmInfo),
                    Nvr800MsgType.PTZ_PRESET_POSITION_NVR800_URI,
                    objectToMsgConvertor(presetPositionRequestNvr800, false),
                    msgToObjectConvertor(null, PresetPositionRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondNvr800);
            JSONArray presetPointArray = presetPositionRespondNvr800.getData().getJSONArray("preset_point");
            List<PresetPositionRespond> respondList = new ArrayList<>();

            for(int i = 0; i < presetPointArray.size(); i++){
                // Position i holds the cruise time for preset i + 1, and only positive times are
                // kept; for example [0, 10, 0, 5] yields preset 2 with time 10 and preset 4 with
                // time 5.
                int time = presetPointArray.getIntValue(i);
                if(time > 0) {
                    PresetPositionRespond respond = new PresetPositionRespond();
                    respond.setPresetIndex(i + 1);
                    respond.setPointCruiseTime(time);
                    // Every entry reported here gets the fixed speed 5, whatever the device holds.
                    respond.setSpeed(5);
                    respondList.add(respond);
                }
            }
            detailRespond.setPresetPositionList(respondList);
            // getBooleanValue returns false when the key is absent, so a reply without these flags
            // reports both states as off.
            detailRespond.setCruiseState(presetPositionRespondNvr800.getData().getBooleanValue("cruise_state"));
            detailRespond.setLineScanState(presetPositionRespondNvr800.getData().getBooleanValue("line_scan_state"));
            return detailRespond;
        }catch (SDKException e){
            LOGGER.error("error",e);
            throw new InvokeException("500",Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Builds the add body with cmd 18, the channel, and a nested preset_point object holding
     * index, name and focus flag.
     */
    private PresetPositionRequestNvr800 addRequestToNvr800(PresetPositionRequest req){
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = new PresetPositionRequestNvr800();
        JSONObject data = new JSONObject();
        data.put("cmd", 18);
        data.put("channel", req.getChannelCode());
        JSONObject presetPoint = new JSONObject();
        presetPoint.put("preset_index", req.getPresetIndex());
        presetPoint.put("preset_name", req.getPresetName());
        // A focus switch of 1 becomes true and any other value false.
        presetPoint.put("focus_enable", req.getFocusSwitch() == 1);
        data.put("preset_point", presetPoint);
        presetPositionRequestNvr800.setData(data);
        return presetPositionRequestNvr800;
    }

    /**
     * Builds the delete body with cmd 19, with preset_index placed at the top level of data rather
     * than nested.
     */
    private PresetPositionRequestNvr800 delRequestToNvr800(PresetPositionRequest req){
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = new PresetPositionRequestNvr800();
        JSONObject data = new JSONObject();
        data.put("cmd", 19);
        data.put("channel", req.getChannelCode());
        data.put("preset_index", req.getPresetIndex());
        presetPositionRequestNvr800.setData(data);
        return presetPositionRequestNvr800;
    }

    /**
     * Builds the list body with no cmd field, only the channel and command_flag set to false.
     */
    private PresetPositionRequestNvr800 listRequestToNvr800(PresetPositionRequest req){
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = new PresetPositionRequestNvr800();
        JSONObject data = new JSONObject();
        data.put("channel", req.getChannelCode());
        data.put("command_flag", false);
        presetPositionRequestNvr800.setData(data);
        return presetPositionRequestNvr800;
    }

    /**
     * isTransferred is ignored; the object is always serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred){
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * pClass is ignored; the reply is decoded straight into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass){
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
