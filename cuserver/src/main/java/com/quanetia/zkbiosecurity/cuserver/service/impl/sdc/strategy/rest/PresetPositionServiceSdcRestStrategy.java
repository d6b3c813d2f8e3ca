/*
 * Sends preset-position requests for a PTZ camera to an SDC device as HTTP digest requests and
 * maps the JSON replies back into respond objects. The add, del and upt methods build the same
 * three-field JSON body from the request and differ only in the target SdcMsgType URI, while list
 * sends no body and reads the preset array from the reply. Each reply goes through
 * checkJsonRespond from the base class before it is used. Any SDKException becomes an
 * InvokeException with code "500" and a message from SdcReasonUtil. The two convertor factories
 * fix both directions of the exchange to JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.PresetPositionService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered as a Spring bean under this explicit name and marked with SdcServiceType(1), so
 * callers can select it by bean name or by that marker value.
 */
@Service("presetPositionServiceSdcRestStrategy")
@SdcServiceType(1)
public class PresetPositionServiceSdcRestStrategy extends AbstractSdcService implements PresetPositionService<IServerType.SDC> {

    @Override
    public PresetPositionRespond add(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        // The respond is returned empty, since nothing from the device reply is copied into it, so
        // success shows only as a return without an exception.
        PresetPositionRespond positionRespond = new PresetPositionRespond();
        JSONObject requestJson = new JSONObject();
        requestJson.put("index", req.getPresetIndex());
        requestJson.put("name", req.getPresetName());
        requestJson.put("enableFocusInfo", req.getFocusSwitch());
        try {
            // requestJson is serialized by ObjectToJSONMsgConvertor and the reply is read as a
            // JSONObject; the false flag has no effect because objectToMsgConvertor ignores it.
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo,
                    SdcMsgType.PTZ_ADD_PRESET_POSITION_SDC_URI, objectToMsgConvertor(requestJson,false),msgToObjectConvertor(null,JSONObject.class),
                    getJSONHeaders(vcmInfo));
            // Runs before the return so the base-class check on the reply takes place before
            // success is reported.
            checkJsonRespond(result);
            return positionRespond;
        } catch (SDKException e) {
            // The device-side failure becomes the service's InvokeException with code "500", and
            // SdcReasonUtil builds the message from the SDKException.
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    @Override
    public PresetPositionRespond del(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        PresetPositionRespond positionRespond = new PresetPositionRespond();
        // Same body and flow as add, with only the URI constant differing, so a change to the body
        // layout has to be made in all three methods.
        JSONObject requestJson = new JSONObject();
        requestJson.put("index", req.getPresetIndex());
        requestJson.put("name", req.getPresetName());
        requestJson.put("enableFocusInfo", req.getFocusSwitch());
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo,
                    SdcMsgType.PTZ_DEL_PRESET_POSITION_SDC_URI, objectToMsgConvertor(requestJson,false),msgToObjectConvertor(null,JSONObject.class),
                    getJSONHeaders(vcmInfo));
            checkJsonRespond(result);
            return positionRespond;
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    @Override
    public PresetPositionRespond upt(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        PresetPositionRespond positionRespond = new PresetPositionRespond();
        // Same body layout as add and del; only the update URI differs.
        JSONObject requestJson = new JSONObject();
        requestJson.put("index", req.getPresetIndex());
        requestJson.put("name", req.getPresetName());
        requestJson.put("enableFocusInfo", req.getFocusSwitch());
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo,
                    SdcMsgType.PTZ_UPT_PRESET_POSITION_SDC_URI, objectToMsgConvertor(requestJson,false),msgToObjectConvertor(null,JSONObject.class),
                    getJSONHeaders(vcmInfo));
            checkJsonRespond(result);
            return positionRespond;
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    @Override
    public List<PresetPositionRespond> list(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        List<PresetPositionRespond> respondList = new ArrayList<>();
        try {
            // This overload takes no request convertor, so no body is sent and req is not read;
            // the reply comes back as a raw String and is parsed with fastjson afterwards.
            String result = HttpRequestUtil.requestDigest(vcmInfo,
                    SdcMsgType.PTZ_GET_PRESET_POSITION_SDC_URI,msgToObjectConvertor(null,String.class),
                    getJSONHeaders(vcmInfo));
            JSONObject resultJson = JSON.parseObject(result);
            checkJsonRespond(resultJson);
            JSONArray payload = resultJson.getJSONArray("presetList");
            // Spring's CollectionUtils.isEmpty treats a missing presetList (null) the same as an
            // empty array, so both give an empty list rather than an exception.
            if (!CollectionUtils.isEmpty(payload)) {
                int size = payload.size();
                for (int i = 0; i < size; ++i) {
                    PresetPositionRespond positionRespond = new PresetPositionRespond();
                    JSONObject element = (JSONObject) payload.get(i);
                    // Only the index is copied, and getIntValue yields 0 for an entry without one;
                    // for example presetList [{"index":1},{"index":3}] gives two responds with
                    // presetIndex 1 and 3.
                    positionRespond.setPresetIndex(element.getIntValue("index"));
                    respondList.add(positionRespond);
                }
            }
            return respondList;
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored, so every object is serialized as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored and the reply is converted straight to cClass, such as JSONObject or
        // String as used above.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
