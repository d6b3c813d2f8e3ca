/*
 * Adds, updates, deletes and lists PTZ preset positions for one channel of an NVR by sending small
 * JSON bodies through HttpRequestUtil.requestDigest with the device headers. The three edit
 * operations share editPresetPosition and differ only in the command number. list reads a per-slot
 * status array through getList and turns it into preset entries. The two converter overrides make
 * both the request body and the reply JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.zknvr.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr.AbstractZKNvrService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PresetPositionV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("presetPositionZkNvrV2Service")
public class PresetPositionZkNvrV2ServiceImpl extends AbstractZKNvrService implements PresetPositionV2Service<IServerType.ZKNVR> {
    private static final Logger LOGGER = LoggerFactory.getLogger(PresetPositionZkNvrV2ServiceImpl.class);

    @Override
    public PresetPositionRespond add(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        // The channel number is the channel code with its first two characters dropped, so a code
        // of a two-character prefix followed by 5 targets channel 5. A shorter or non-numeric code
        // fails before any request is sent.
        editPresetPosition(vcmInfo,Integer.valueOf(req.getChannelCode().substring(2)),req.getPresetIndex(),8);
        PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
        presetPositionRespond.setPresetIndex(req.getPresetIndex());
        // Point cruise time is only echoed back when the caller supplied it; it is never sent to
        // the device.
        if(req.getPointCruiseTime() != null){
            presetPositionRespond.setPointCruiseTime(req.getPointCruiseTime());
        }
        return presetPositionRespond;
    }

    @Override
    public PresetPositionRespond del(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        // Deleting sends command 40 instead of 8. The reply carries only the requested index, not
        // anything read back from the device.
        editPresetPosition(vcmInfo,Integer.valueOf(req.getChannelCode().substring(2)),req.getPresetIndex(),40);
        PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
        presetPositionRespond.setPresetIndex(req.getPresetIndex());
        return presetPositionRespond;
    }

    @Override
    public PresetPositionRespond upt(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        // Updating sends the same command as add, so overwriting an existing index and creating a
        // new one are the same request here.
        editPresetPosition(vcmInfo,Integer.valueOf(req.getChannelCode().substring(2)),req.getPresetIndex(),8);
        PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
        presetPositionRespond.setPresetIndex(req.getPresetIndex());
        return presetPositionRespond;
    }

    @Override
    public List<PresetPositionRespond> list(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        List<PresetPositionRespond> presetPositionResponds = new ArrayList<>();
        JSONArray presetPointStatus = getList(vcmInfo,Integer.valueOf(req.getChannelCode().substring(2)));
        // A null or empty status array yields an empty list rather than an error.
        if(Objects.nonNull(presetPointStatus) && presetPointStatus.size()>0 ){
            for (int i = 0; i < presetPointStatus.size(); i++) {
                Integer status = presetPointStatus.getInteger(i);
                // Slot positions are zero-based but preset indexes are one-based. For example, a
                // status array [0,1,1] produces presets 2 and 3, each named after its own index.
                if(1 == status ){
                    PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
                    presetPositionRespond.setPresetIndex(i+1);
                    presetPositionRespond.setPresetName(String.valueOf(i+1));
                    presetPositionResponds.add(presetPositionRespond);
                }
            }
        }
        return presetPositionResponds;
    }


    /**
     * Builds {Type:1, Ch, Data:{Cmd, Index}} and sends it as an FRM_PTZ_PRESET request. The reply
     * is checked before returning, so callers see a failure as an exception rather than as a
     * return value.
     */
    private void editPresetPosition(VcmReqBaseInfo vcmInfo, Integer ch, Integer index, Integer cmd){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type",1);
        jsonObject.put("Ch",ch);
        JSONObject data = new JSONObject();
        data.put("Cmd",cmd);// 设置预置点8   取消预置点40
        data.put("Index",index);
        jsonObject.put("Data",data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_PTZ_PRESET,this.objectToMsgConvertor(jsonObject, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.debug("QUANETIA NVR PTZ CONTROL ERROR..");
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Sends the same Type and Ch body as the edit request but without Data, as
     * FRM_PTZ_PRESET_POINT_STATUS. It returns Data.PresetPointStatus from the checked reply.
     */
    private JSONArray getList(VcmReqBaseInfo vcmInfo, Integer ch){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type",1);
        jsonObject.put("Ch",ch);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo,
                    ZKNvrMsgType.FRM_PTZ_PRESET_POINT_STATUS,this.objectToMsgConvertor(jsonObject, false),
                    this.msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            JSONArray presetPointStatus = rsp.getJSONObject("Data").getJSONArray("PresetPointStatus");

            return presetPointStatus;
        } catch (SDKException e) {
            LOGGER.debug("QUANETIA NVR PTZ CONTROL ERROR..");
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * The isTransferred flag is ignored; every body is serialised as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * Only the target class is used; pClass is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
