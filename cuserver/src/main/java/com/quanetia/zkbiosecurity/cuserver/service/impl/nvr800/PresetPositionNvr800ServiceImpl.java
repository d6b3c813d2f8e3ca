/*
 * Handles the PTZ preset positions of an NVR800 device over HTTP: adding, deleting, updating and
 * listing them. Each public method builds a JSON `data` body with a private builder and posts it
 * through `HttpRequestUtil` with the JSON converters below and the headers from `getJSONHeaders`.
 * It then passes the reply to `checkRespond` and maps the result into `PresetPositionRespond`.
 * Update is a delete followed by an add with the same request. An `SDKException` raised inside any
 * request block is logged and rethrown as an `InvokeException` with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.PresetPositionRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.PresetPositionRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.PresetPositionService;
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

/**
 * 云台预置位请求报文
 */
@Service("presetPositionNvr800Service")
public class PresetPositionNvr800ServiceImpl extends AbstractNvr800Service implements PresetPositionService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(PresetPositionNvr800ServiceImpl.class);

    /**
     * The result echoes `presetIndex` and `pointCruiseTime` from the incoming request; the reply's
     * data is never read here, so these values show what was asked for, not what the device
     * reports.
     */
    @Override
    public PresetPositionRespond add(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = addRequestToNvr800(req);
        try {
            PresetPositionRespondNvr800 presetPositionRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.PTZ_CONTROL_NVR800_URI,
                    objectToMsgConvertor(presetPositionRequestNvr800, false),
                    msgToObjectConvertor(null, PresetPositionRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondNvr800);
            PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
            presetPositionRespond.setPresetIndex(req.getPresetIndex());
            presetPositionRespond.setPointCruiseTime(req.getPointCruiseTime());
            return presetPositionRespond;
        } catch (SDKException e) {
            // Only `SDKException` is caught and converted, with its reason taken from
            // `Nvr800Utils.reasonHelper`; any other runtime exception leaves the method unchanged.
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Delete posts to the same control URI as add, and its result carries only the preset index
     * from the request.
     */
    @Override
    public PresetPositionRespond del(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = delRequestToNvr800(req);
        try {
            PresetPositionRespondNvr800 presetPositionRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.PTZ_CONTROL_NVR800_URI,
                    objectToMsgConvertor(presetPositionRequestNvr800, false),
                    msgToObjectConvertor(null, PresetPositionRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondNvr800);
            LOGGER.debug("preset position end..");
            PresetPositionRespond presetPositionRespond = new PresetPositionRespond();
            presetPositionRespond.setPresetIndex(req.getPresetIndex());
            return presetPositionRespond;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * 先删除再添加一个新的预置位
     */
    @Override
    public PresetPositionRespond upt(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        // Both calls get the same `req`, so its index and cruise time define the preset that is
        // created again; if `del` throws, `add` is never reached.
        del(vcmInfo, req);
        return add(vcmInfo, req);
    }

    /**
     * List uses a separate preset URI and reads the reply's `preset_point` array, in which each
     * position stands for one preset.
     */
    @Override
    public List<PresetPositionRespond> list(VcmReqBaseInfo vcmInfo, PresetPositionRequest req) {
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = listRequestToNvr800(req);
        try {
            PresetPositionRespondNvr800 presetPositionRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.PTZ_PRESET_POSITION_NVR800_URI,
                    objectToMsgConvertor(presetPositionRequestNvr800, false),
                    msgToObjectConvertor(null, PresetPositionRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(presetPositionRespondNvr800);
            LOGGER.debug("list preset position end..");
            JSONArray presetPointArray = presetPositionRespondNvr800.getData().getJSONArray("preset_point");
            List<PresetPositionRespond> respondList = new ArrayList<>();
            for (int i = 0; i < presetPointArray.size(); i++) {
                // `getIntValue` turns each element into an int, and only positive values become
                // results; for example `[0, 15, 0, 30]` gives preset 2 with time 15 and preset 4
                // with time 30.
                int time = presetPointArray.getIntValue(i);
                if (time > 0) {
                    PresetPositionRespond respond = new PresetPositionRespond();
                    // Array positions are zero-based while preset indexes start at 1, hence the `+
                    // 1`.
                    respond.setPresetIndex(i + 1);
                    respond.setPointCruiseTime(time);
                    respondList.add(respond);
                }
            }
            return respondList;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * The add and delete bodies share the `channel` and `preset_index` keys; they differ only in
     * the `cmd` value (18 here, 19 in the delete builder) and in the `point_cruise_time` key that
     * only add sends.
     */
    private PresetPositionRequestNvr800 addRequestToNvr800(PresetPositionRequest req) {
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = new PresetPositionRequestNvr800();
        JSONObject data = new JSONObject();
        data.put("cmd", 18);
        data.put("channel", req.getChannelCode());
        data.put("preset_index", req.getPresetIndex());
        data.put("point_cruise_time", req.getPointCruiseTime());
        presetPositionRequestNvr800.setData(data);
        return presetPositionRequestNvr800;
    }

    private PresetPositionRequestNvr800 delRequestToNvr800(PresetPositionRequest req) {
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = new PresetPositionRequestNvr800();
        JSONObject data = new JSONObject();
        data.put("cmd", 19);
        data.put("channel", req.getChannelCode());
        data.put("preset_index", req.getPresetIndex());
        presetPositionRequestNvr800.setData(data);
        return presetPositionRequestNvr800;
    }

    /**
     * The list body has no `cmd` key; it sends only the channel and `command_flag` set to false.
     */
    private PresetPositionRequestNvr800 listRequestToNvr800(PresetPositionRequest req) {
        PresetPositionRequestNvr800 presetPositionRequestNvr800 = new PresetPositionRequestNvr800();
        JSONObject data = new JSONObject();
        data.put("channel", req.getChannelCode());
        data.put("command_flag", false);
        presetPositionRequestNvr800.setData(data);
        return presetPositionRequestNvr800;
    }
    
    /**
     * `isTransferred` is ignored, and the object is always serialized as a JSON message.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * `pClass` is ignored; the reply is parsed as JSON straight into `cClass`.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
