/*
 * Sends pan-tilt-zoom control and guard point commands to the recorder through its JSON HTTP
 * interface. control picks one of three paths. Fast locate builds a two-point body with command
 * 52. Stop sends the mapped command and then command 15, ignoring failures. Every other command is
 * mapped through requestToNvr800, with command 16 rewritten to 56 or 57 for cruise tracks. The
 * fast-locate and mapped paths return the result of sendControl, which posts to the V2 control URI
 * and turns SDKException into InvokeException with code "500". The guard point methods use their
 * own URIs and the generic reply type.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.bean.PTZCmdEnum;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PTZControlRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.GuardPointRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.PTZControlRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.SingleChannelRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.bean.PTZCmdInfoNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.GuardPointRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PTZControlRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.PTZControlRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.AbstractNvr800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PTZV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ptzNVR800V2Service")
public class PtzNvr800V2ServiceImpl extends AbstractNvr800Service implements PTZV2Service<IServerType.NVR800> {
    private static final Logger LOGGER= LoggerFactory.getLogger(PtzNvr800V2ServiceImpl.class);

    @Override
    public PTZControlRespond control(VcmReqBaseInfo vcmInfo, PTZControlRequest request) {

        // 快速定位
        if (PTZCmdEnum.PTZ_FAST_LOCATE.equals(request.getPtzCmdEnum())) {
            // The body is filled in directly instead of through requestToNvr800, so it carries no
            // speed, ctl_stop or other mapped fields.
            PTZControlRequestNvr800 ptzControlRequestNvr800 = new PTZControlRequestNvr800();
            JSONObject data = ptzControlRequestNvr800.getData();

            data.put("channel", request.getChannelCode());
            data.put("cmd", 52);

            // The point array holds exactly two points, in the order (x1, y1) then (x2, y2).
            data.put("point", new JSONArray());
            JSONObject point1 = new JSONObject();
            point1.put("x", request.getX1());
            point1.put("y", request.getY1());
            JSONObject point2 = new JSONObject();
            point2.put("x", request.getX2());
            point2.put("y", request.getY2());
            data.getJSONArray("point").add(point1);
            data.getJSONArray("point").add(point2);
            ptzControlRequestNvr800.setData(data);
            return sendControl(vcmInfo, ptzControlRequestNvr800);
        } else if (PTZCmdEnum.PTZ_STOP.equals(request.getPtzCmdEnum())) {
            PTZControlRequestNvr800 ptzControlRequestNvr800 = requestToNvr800(request);
            // send the mapped stop command, then again with cmd 15; failures are ignored
            try {
                sendControl(vcmInfo, ptzControlRequestNvr800);
            } catch (Exception e) {
            }

            // The same request object is reused, so channel, speed and ctl_stop carry over and
            // only cmd is overwritten.
            try {
                JSONObject data = ptzControlRequestNvr800.getData();
                data.put("cmd", 15);
                sendControl(vcmInfo, ptzControlRequestNvr800);
            } catch (Exception e) {
            }
            // Stop reports "success" whether or not either send failed.
            PTZControlRespond ptzControlRespond = new PTZControlRespond();
            ptzControlRespond.setResult("success");
            return ptzControlRespond;
        }

        PTZControlRequestNvr800 ptzControlRequestNvr800 = requestToNvr800(request);
        JSONObject data = ptzControlRequestNvr800.getData();
        // When the mapped command is 16, it becomes 56 with curise_track.track_index set from the
        // cruise number, or 57 if ctl_stop is true; for example, cruise number 2 with ctl_stop
        // false sends cmd 56 with track_index 2.
        if (data.getInteger("cmd") == 16) {
            data.put("cmd", 56);
            JSONObject curiseTrack = new JSONObject();
            curiseTrack.put("track_index", Integer.valueOf(request.getCruiseNo()));
            data.put("curise_track", curiseTrack);

            if (data.getBoolean("ctl_stop")) {
                data.put("cmd", 57);
            }
        }
        return sendControl(vcmInfo, ptzControlRequestNvr800);
    }

    /**
     * All non-stop control paths post through here, and a failure is wrapped without being logged,
     * unlike in the guard point methods.
     */
    private PTZControlRespond sendControl(VcmReqBaseInfo vcmInfo, PTZControlRequestNvr800 ptzControlRequestNvr800) {
        PTZControlRespond ptzControlRespond = new PTZControlRespond();
        try{
            PTZControlRespondNvr800 ptzControlRespondNvr800 = HttpRequestUtil.request(
                    vcmInfo,
                    Nvr800MsgType.PTZ_CONTROL_NVR800_V2_URI,objectToMsgConvertor(ptzControlRequestNvr800, false),
                    msgToObjectConvertor(null, PTZControlRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(ptzControlRespondNvr800);
            // The result text is copied from the device reply after checkRespond has run on it.
            ptzControlRespond.setResult(ptzControlRespondNvr800.getResult());
            return ptzControlRespond;
        }catch (SDKException e){
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public boolean setGuardPoint(ParamBean<GuardPointSetRequest> obj) {
        try {
            // The generic body is converted by the device request's constructor before sending.
            GuardPointRequestNvr800 requestNvr800 = new GuardPointRequestNvr800(obj.getRequestBody());
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.GUARD_POINT_SET_NVR800_URI, objectToMsgConvertor(requestNvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            LOGGER.debug("Set guardPoint from sdk is end.");
            checkRespond(respondNvr800);

            // Returns true only after checkRespond has run; every failure path throws instead of
            // returning false.
            return true;
        }catch (SDKException e){
            LOGGER.error("error",e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public GuardPointRespond getGuardPoint(ParamBean<ChannelRequest> obj) {
        try {
            // Only the channel code from the request body is sent.
            SingleChannelRequestNvr800 requestNvr800 = new SingleChannelRequestNvr800(obj.getRequestBody().getChannelCode());
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.GUARD_POINT_GET_NVR800_URI, objectToMsgConvertor(requestNvr800, false), msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            LOGGER.debug("Set guardPoint from sdk is end.");
            checkRespond(respondNvr800);
            GuardPointRespond respond = new GuardPointRespond();
            respond.setChannelCode(obj.getRequestBody().getChannelCode());
            // Missing keys in the reply give null for enable and 0 for wait_time and preset_index,
            // following fastjson's getBoolean and getIntValue.
            respond.setEnable(respondNvr800.getData().getBoolean("enable"));
            respond.setWaitSeconds(respondNvr800.getData().getIntValue("wait_time"));
            respond.setPresetIndex(respondNvr800.getData().getIntValue("preset_index"));
            return respond;
        }catch (SDKException e){
            LOGGER.error("error",e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Looks up a command map from PTZCmdInfoNvr800, keyed by the command enum's toString, which
     * supplies cmd and ctl_stop for the body.
     */
    private PTZControlRequestNvr800 requestToNvr800(PTZControlRequest req){
        PTZControlRequestNvr800 ptzControlRequestNvr800 = new PTZControlRequestNvr800();
        PTZCmdInfoNvr800 ptzCmdInfoNvr800 = new PTZCmdInfoNvr800();
        Map cmdInfo = ptzCmdInfoNvr800.getCmdInfoMap(req.getPtzCmdEnum().toString());

        JSONObject data = ptzControlRequestNvr800.getData();
        // Speed, point cruise time and preset index are each written into the map and then copied
        // into data only when set in the request, so a null field leaves that key out of the body.
        if(null != req.getSpeed()){
            cmdInfo.put("speed", req.getSpeed());
            data.put("speed", cmdInfo.get("speed"));
        }

        if(null != req.getPointCruiseTime()){
            cmdInfo.put("point_cruise_time", req.getPointCruiseTime());
            data.put("point_cruise_time", cmdInfo.get("point_cruise_time"));
        }

        if(null != req.getPresetIndex()){
            cmdInfo.put("preset_index", req.getPresetIndex());
            data.put("preset_index", cmdInfo.get("preset_index"));
        }
        data.put("channel", req.getChannelCode());
        // cmd and ctl_stop come only from the looked-up map, never from the request.
        data.put("cmd", cmdInfo.get("cmd"));
        data.put("ctl_stop", cmdInfo.get("ctl_stop"));
        return ptzControlRequestNvr800;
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
