/*
 * Drives pan-tilt-zoom functions and guard-point settings on NVR channels. control starts a
 * request with Type 1 and the channel number taken from the channel code after its two-character
 * prefix. Plain movement and lens commands are mapped to a numeric Cmd and sent as one PTZ control
 * message. Preset recall, 3D positioning and cruise are handed to helpers that reuse the same
 * request object, replace its Data, and send it under their own message types. Guard points are
 * written with Type 1 and read with Type 0 under the dome-park message. Each helper and operation
 * rethrows an SDKException as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.zknvr.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.bean.PTZCmdEnum;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PTZControlRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.GuardPointRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PTZControlRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr.AbstractZKNvrService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PTZV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description zk nvr 云台控制
 */
@Service(value = "ptzZKNvrV2ServiceImpl")
public class PTZZKNvrV2ServiceImpl extends AbstractZKNvrService implements PTZV2Service<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(PTZZKNvrV2ServiceImpl.class);

    /**
     * Builds and sends one PTZ command for the channel in the request. Most commands share the
     * single request at the end, while some return early through dedicated helpers.
     */
    @Override
    public PTZControlRespond control(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest request) {

        PTZControlRespond ptzControlRespond = new PTZControlRespond();
        JSONObject jsonObject = new JSONObject();
        // 业务类型，1：云台控制
        jsonObject.put("Type", 1);
        // 通道
        jsonObject.put("Ch", Integer.valueOf(request.getChannelCode().substring(2)));
        // When speed is given, zero or below sets IsStop 1 and a positive value sets IsStop 0. For
        // example, speed 5 sends Speed 5 and IsStop 0. A null speed sends Speed 0 and no IsStop.
        JSONObject data = new JSONObject();
        if(Objects.nonNull(request.getSpeed())) {
            data.put("Speed", request.getSpeed());
            if (request.getSpeed() <= 0) {
                // 停止
                data.put("IsStop", 1);
            } else {
                // 非停止
                data.put("IsStop", 0);
            }
        } else {
            data.put("Speed", 0);
        }
        // Cmd stays 0 for PTZ_STOP. That case instead sets IsStop 1, overriding whatever the speed
        // step put there.
        Integer cmd = 0;
        // 针对各种云台命令进行组装
        PTZCmdEnum ptzCmdEnum = request.getPtzCmdEnum();
        // Switching on a null command enum throws NullPointerException before anything is sent.
        switch (ptzCmdEnum) {
            case PTZ_UP:
                cmd = 21;
                break;
            case PTZ_DOWN:
                cmd = 22;
                break;
            case PTZ_LEFT:
                cmd = 23;
                break;
            case PTZ_RIGHT:
                cmd = 24;
                break;
            case PTZ_STOP:
                data.put("IsStop", 1);
                break;
            case PTZ_UP_LEFT:
                cmd = 25;
                break;
            case PTZ_UP_RIGHT:
                cmd = 26;
                break;
            case PTZ_DOWN_LEFT:
                cmd = 27;
                break;
            case PTZ_DOWN_RIGHT:
                cmd = 28;
                break;
            case PTZ_HORIZONTAL_AUTO_SCAN:
                cmd = 29;
                break;
            case PTZ_LENS_ZOOM_OUT:
                cmd = 12;
                break;
            case PTZ_LENS_ZOOM_IN:
                cmd = 11;
                break;
            case PTZ_LENS_APERTURE_OPEN:
                cmd = 15;
                break;
            case PTZ_LENS_APERTURE_CLOSE:
                cmd = 16;
                break;
            case PTZ_LENS_FOCAL_NEAR:
                cmd = 13;
                break;
            case PTZ_LENS_FOCAL_FAR:
                cmd = 14;
                break;
            // These branches return straight away, so the Data built above, with its speed and
            // stop flag, is never sent. The helpers get jsonObject with Type and Ch already set
            // and put in their own Data.
            case PTZ_CMD_CALL_PRESET:
                return ptzPreset(vcmReqBaseInfo, ptzControlRespond, request.getPresetIndex(), jsonObject);
            case PTZ_FAST_LOCATE:
                return ptzFastLocate(vcmReqBaseInfo, request.getX1(), request.getX2(), request.getY1(),
                        request.getY2(), ptzControlRespond, jsonObject);
            case PTZ_CHANGE_CRUISE_TIME:
                return setPtzCruiseTime(vcmReqBaseInfo, request.getPresetIndex(), request.getPointCruiseTime(), ptzControlRespond, jsonObject);
            case PTZ_CRUISE:
                return ptzCruise(vcmReqBaseInfo, request.getCruiseNo(), ptzControlRespond, jsonObject, 1);
            case PTZ_CRUISE_STOP:
                return ptzCruise(vcmReqBaseInfo, request.getCruiseNo(), ptzControlRespond, jsonObject, 0);
            // Commands outside this list are answered with a result message rather than an
            // exception, and nothing is sent to the device.
            default:
                ptzControlRespond.setResult("quanetia nvr nonsupport this cmd...");
                return ptzControlRespond;
        }
        data.put("Cmd", cmd);
        jsonObject.put("Data", data);
        // 统一走云台命令
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_PTZ_CONTROL,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            // The result is set to "success" only after the reply has passed the check.
            ptzControlRespond.setResult("success");
        } catch (SDKException e) {
            LOGGER.debug("quanetia nvr ptz control error..");
            throw new InvokeException("500", e.getMessage());
        }
        return ptzControlRespond;
    }

    private PTZControlRespond setPtzCruiseTime(VcmReqBaseInfo vcmReqBaseInfo, Integer presetIndex, Integer pointCruiseTime, PTZControlRespond ptzControlRespond, JSONObject jsonObject) {
        return null;
    }

    /**
     * Recalls a preset by sending Cmd 39 with the preset index. It keeps the Type 1 and Ch set by
     * control.
     */
    private PTZControlRespond ptzPreset(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRespond ptzControlRespond, Integer presetIndex, JSONObject reqParams) {
        JSONObject data = new JSONObject();
        data.put("Cmd", 39);
        data.put("Index", presetIndex);
        reqParams.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_PTZ_PRESET,
                    objectToMsgConvertor(reqParams, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            ptzControlRespond.setResult("success");
        } catch (SDKException e) {
            LOGGER.debug("QUANETIA NVR PTZ CONTROL ERROR..");
            throw new InvokeException("500", e.getMessage());
        }
        return ptzControlRespond;
    }

    /**
     * Sends a rectangle for 3D positioning: x1 and y1 become the start corner, and x2 and y2 the
     * stop corner. The call in control passes the values in the same x1, x2, y1, y2 order as the
     * parameters.
     */
    private PTZControlRespond ptzFastLocate(VcmReqBaseInfo vcmReqBaseInfo, int x1, int x2, int y1, int y2, PTZControlRespond ptzControlRespond, JSONObject reqParams) {
        JSONObject data = new JSONObject();
        data.put("StartX", x1);
        data.put("StartY", y1);
        data.put("StopX", x2);
        data.put("StopY", y2);
        reqParams.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_PTZ_EXTEND_3D_POSITION,
                    objectToMsgConvertor(reqParams, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            ptzControlRespond.setResult("success");
        } catch (SDKException e) {
            LOGGER.debug("QUANETIA NVR PTZ CONTROL ERROR..");
            throw new InvokeException("500", e.getMessage());
        }
        return ptzControlRespond;
    }

    /**
     * Overwrites the Type set by control with 4 and keeps Ch. run is 1 to start the cruise path
     * and 0 to stop it.
     */
    private PTZControlRespond ptzCruise(VcmReqBaseInfo vcmReqBaseInfo, String cruiseNo, PTZControlRespond ptzControlRespond, JSONObject reqParams, Integer run) {
        reqParams.put("Type", 4);
        JSONObject data = new JSONObject();
        // cruiseNo is parsed as an integer, so a null or non-numeric value throws
        // NumberFormatException, which the SDKException catch below does not cover.
        data.put("CruisePath", Integer.valueOf(cruiseNo));
        data.put("Run", run);
        reqParams.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_PTZ_CRUISE,
                    objectToMsgConvertor(reqParams, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            ptzControlRespond.setResult("success");
        } catch (SDKException e) {
            LOGGER.debug("QUANETIA NVR PTZ CONTROL ERROR..");
            throw new InvokeException("500", e.getMessage());
        }
        return ptzControlRespond;
    }

    /**
     * Writes the park (guard point) settings with Type 1. Park type 0 and park speed 8 are fixed.
     * It returns true on success and otherwise throws, so it never returns false.
     */
    @Override
    public boolean setGuardPoint(ParamBean<GuardPointSetRequest> obj) {
        JSONObject reqParams = new JSONObject();
        GuardPointSetRequest requestBody = obj.getRequestBody();
        reqParams.put("Type", 1);
        // The channel code keeps its first two characters as a prefix. For example, "CH3" gives
        // channel 3.
        reqParams.put("Ch", Integer.valueOf(obj.getRequestBody().getChannelCode().substring(2)));
        JSONObject data = new JSONObject();
        // Only an explicit FALSE disables the guard point. A null enable flag is sent as enabled.
        data.put("Enable", Boolean.FALSE.equals(requestBody.getEnable()) ? 0 : 1);
        data.put("ParkTimeOut", requestBody.getWaitSeconds());
        data.put("ParkType", 0);
        data.put("ParkIdx", requestBody.getPresetIndex());
        data.put("ParkSpeed", 8);
        reqParams.put("Data", data);

        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), ZKNvrMsgType.FRM_PTZ_DOME_PARK,
                    objectToMsgConvertor(reqParams, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.debug("QUANETIA NVR SET GUARD POINT ERROR..");
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Reads the park settings with Type 0 and copies enable, timeout and preset index from the
     * reply's Data. The channel code is echoed from the request, not read from the reply.
     */
    @Override
    public GuardPointRespond getGuardPoint(ParamBean<ChannelRequest> obj) {
        GuardPointRespond guardPointRespond = new GuardPointRespond();
        JSONObject reqParams = new JSONObject();
        reqParams.put("Type", 0);
        reqParams.put("Ch", Integer.valueOf(obj.getRequestBody().getChannelCode().substring(2)));
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), ZKNvrMsgType.FRM_PTZ_DOME_PARK,
                    objectToMsgConvertor(reqParams, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            JSONObject data = rsp.getJSONObject("Data");
            guardPointRespond.setEnable(data.getBoolean("Enable"));
            guardPointRespond.setChannelCode(obj.getRequestBody().getChannelCode());
            guardPointRespond.setWaitSeconds(data.getInteger("ParkTimeOut"));
            guardPointRespond.setPresetIndex(data.getInteger("ParkIdx"));
        } catch (SDKException e) {
            LOGGER.debug("QUANETIA NVR GET GUARD POINT ERROR...");
            throw new InvokeException("500", e.getMessage());
        }
        return guardPointRespond;
    }

    /**
     * Wraps the object as a JSON message. isTransferred is not used.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Decodes replies into cClass. pClass is not used.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
