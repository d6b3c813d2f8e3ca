/*
 * Drives pan-tilt-zoom control of SDC cameras over a JSON interface, as a Spring bean built on
 * AbstractSdcService. control splits on the command: a fast-locate request goes out as a
 * hand-built JSONObject carrying two coordinate pairs. Every other command is first turned by
 * requestToSdc into a PTZControlRequestSdc, whose opCode and params start from that command's
 * defaults. Both paths end in a sendControl overload that sends the body to
 * SdcMsgType.PTZ_CONTROL_SDC_URI, runs checkJsonRespond and reports "success"; an SDKException
 * becomes InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.rest;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.bean.PTZCmdEnum;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PTZControlRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.PTZControlRequestSdc;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean.PTZCmdInfoSdc;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.GuardPointRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PTZControlRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.PTZService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("ptzServiceSdcRestStrategy")
@SdcServiceType(1)
public class PTZServiceSdcRestStrategy extends AbstractSdcService implements PTZService<IServerType.SDC> {

    @Override
    public PTZControlRespond control(VcmReqBaseInfo vcmInfo, PTZControlRequest request) {

        PTZControlRequestSdc ptzControlRequestSdc = new PTZControlRequestSdc();
        // PTZCmdEnum.PTZ_FAST_LOCATE.equals(...) is false for a null command, so a null enum takes
        // the else branch and throws in requestToSdc when toString is called on it.
        if (PTZCmdEnum.PTZ_FAST_LOCATE.equals(request.getPtzCmdEnum())) {
            JSONObject requestJson = new JSONObject();
            // Fast locate skips the per-command defaults map and sets opCode 33 directly, and its
            // params are strings rather than integers: X1=10, Y1=20, X2=110, Y2=90 give param1
            // "10,20" and param2 "110,90".
            requestJson.put("opCode", 33);
            requestJson.put("param1", request.getX1() + "," + request.getY1());
            requestJson.put("param2", request.getX2() + "," + request.getY2());
            return sendControl(vcmInfo, requestJson);
        } else {
            ptzControlRequestSdc = requestToSdc(request);
            return sendControl(vcmInfo, ptzControlRequestSdc);
        }
    }

    /**
     * 设置守望点
     *
     * @param obj
     * @return
     */
    @Override
    public boolean setGuardPoint(ParamBean<GuardPointSetRequest> obj) {
        return false;
    }

    /**
     * 获取守望点配置
     *
     * @param obj
     * @return
     */
    @Override
    public GuardPointRespond getGuardPoint(ParamBean<ChannelRequest> obj) {
        return null;
    }

    /**
     * Both sendControl overloads use the same URI and headers and differ only in the body type
     * handed to the JSON converter; a checked reply yields a new PTZControlRespond with result
     * "success", and the device's reply itself is not returned.
     */
    private PTZControlRespond sendControl(VcmReqBaseInfo vcmInfo, JSONObject requestJson) {
        PTZControlRespond ptzControlRespond =new PTZControlRespond();
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.PTZ_CONTROL_SDC_URI, objectToMsgConvertor(requestJson, false),msgToObjectConvertor(null,JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(result);
            ptzControlRespond.setResult("success");
            return ptzControlRespond;
        }catch (SDKException e){
            throw new InvokeException("500",SdcReasonUtil.reasonHelper(e));
        }
    }

    private PTZControlRespond sendControl(VcmReqBaseInfo vcmInfo, PTZControlRequestSdc ptzControlRequestSdc) {
        PTZControlRespond ptzControlRespond = new PTZControlRespond();
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.PTZ_CONTROL_SDC_URI, objectToMsgConvertor(ptzControlRequestSdc, false),msgToObjectConvertor(null,JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(result);
            ptzControlRespond.setResult("success");
            return ptzControlRespond;
        }catch (SDKException e){
            throw new InvokeException("500",SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * Overrides on param1 run in a fixed order, so the last one present wins: moveMode, then
     * presetIndex, then cruiseNo. For example, moveMode "2" with presetIndex 5 sends param1 5, and
     * adding cruiseNo "3" sends param1 3; param2 comes only from speed.
     */
    private PTZControlRequestSdc requestToSdc(PTZControlRequest request) {
        PTZControlRequestSdc ptzControlRequestSdc = new PTZControlRequestSdc();
        PTZCmdInfoSdc ptzCmdInfoSdc = new PTZCmdInfoSdc();
        // Start from the command's default values, then apply those given in the request
        Map cmdInfo = ptzCmdInfoSdc.getCmdInfoMap(request.getPtzCmdEnum().toString());

        // moveMode and cruiseNo arrive as strings, and Integer.parseInt throws
        // NumberFormatException on non-numeric text, which neither control nor sendControl
        // catches.
        if (StringUtils.isNotBlank(request.getMoveMode())) {
            cmdInfo.put("param1", Integer.parseInt(request.getMoveMode()));
        }
        if (null != request.getSpeed()) {
            cmdInfo.put("param2", request.getSpeed());
        }
        if (null != request.getPresetIndex()) {
            cmdInfo.put("param1", request.getPresetIndex());
        }
        if (StringUtils.isNotBlank(request.getCruiseNo())) {
            cmdInfo.put("param1", Integer.parseInt(request.getCruiseNo()));
        }
        // Only opCode, param1 and param2 are copied out of the map into the typed request, so any
        // other entries it holds are not sent.
        ptzControlRequestSdc.setParam1((Integer) cmdInfo.get("param1"));
        ptzControlRequestSdc.setParam2((Integer) cmdInfo.get("param2"));
        ptzControlRequestSdc.setOpCode((Integer) cmdInfo.get("opCode"));
        return ptzControlRequestSdc;
    }

    /**
     * Outgoing bodies, JSONObject and PTZControlRequestSdc alike, are wrapped in
     * ObjectToJSONMsgConvertor without reading isTransferred; msgToObjectConvertor below likewise
     * ignores pClass and parses replies into cClass.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass,Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
