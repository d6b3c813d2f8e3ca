/*
 * Turns generic PTZ requests into JSON bodies for the device's PTZ control endpoint, and reads or
 * writes a channel's guard point settings over HTTP. control picks one of three paths by command.
 * Fast locate builds a body with two points. Stop sends the mapped command and then resends the
 * same body with cmd replaced. Every other command is mapped through requestToNvr800. Each call
 * goes through HttpRequestUtil with the JSON converters at the bottom and headers from
 * getJSONHeaders, and each response passes checkRespond. SDKException is rethrown as
 * InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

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
import com.quanetia.zkbiosecurity.cuserver.service.PTZService;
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

/**
 * @desc NVR800 云台控制及守望点相关接口
 */
@Service("ptzNVR800Service")
public class PTZNVR800ServiceImpl extends AbstractNvr800Service implements PTZService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(PTZNVR800ServiceImpl.class);

    /**
     * 快速定位下发cmd=52及两个坐标点；
     * PTZ_STOP先下发对应停止命令，再下发cmd=15，两次下发的失败均忽略并返回成功
     */
    @Override
    public PTZControlRespond control(VcmReqBaseInfo vcmInfo, PTZControlRequest request) {
        // Fast locate does not use requestToNvr800, so the body carries only channel, cmd and a
        // "point" array. It has no speed or ctl_stop fields.
        if (PTZCmdEnum.PTZ_FAST_LOCATE.equals(request.getPtzCmdEnum())) {
            PTZControlRequestNvr800 ptzControlRequestNvr800 = new PTZControlRequestNvr800();
            JSONObject data = ptzControlRequestNvr800.getData();
            data.put("channel", request.getChannelCode());
            data.put("cmd", 52);
            data.put("point", new JSONArray());
            JSONObject point1 = new JSONObject();
            point1.put("x", request.getX1());
            point1.put("y", request.getY1());
            JSONObject point2 = new JSONObject();
            point2.put("x", request.getX2());
            point2.put("y", request.getY2());
            // The array is looked up again from data for each add. The order is fixed: the (x1,
            // y1) point goes first and the (x2, y2) point second.
            data.getJSONArray("point").add(point1);
            data.getJSONArray("point").add(point2);
            ptzControlRequestNvr800.setData(data);
            return sendControl(vcmInfo, ptzControlRequestNvr800);
        } else if (PTZCmdEnum.PTZ_STOP.equals(request.getPtzCmdEnum())) {
            // The first send uses the cmd and ctl_stop that the command map gives for PTZ_STOP.
            PTZControlRequestNvr800 ptzControlRequestNvr800 = requestToNvr800(request);
            try {
                // Any failure is swallowed, including the InvokeException that sendControl throws,
                // so the second send always runs.
                sendControl(vcmInfo, ptzControlRequestNvr800);
            } catch (Exception ignored) {

            }
            try {
                // The same request object is reused. Channel, ctl_stop and any optional fields
                // from the first send stay as they were, and only cmd is overwritten with 15.
                JSONObject data = ptzControlRequestNvr800.getData();
                data.put("cmd", 15);
                sendControl(vcmInfo, ptzControlRequestNvr800);
            } catch (Exception ignored) {

            }

            // The result is "success" whatever either send returned or threw; both device results
            // are discarded.
            PTZControlRespond ptzControlRespond = new PTZControlRespond();
            ptzControlRespond.setResult("success");
            return ptzControlRespond;
        }
        else {
            // Here, unlike the stop path, any failure from sendControl reaches the caller.
            PTZControlRequestNvr800 ptzControlRequestNvr800 = requestToNvr800(request);
            return sendControl(vcmInfo, ptzControlRequestNvr800);
        }
    }

    /**
     * Only the device's result string is copied into the generic respond, and only after
     * checkRespond has accepted the response. An SDKException becomes InvokeException("500") with
     * a reason from reasonHelper; other runtime exceptions pass through unchanged.
     */
    private PTZControlRespond sendControl(VcmReqBaseInfo vcmInfo, PTZControlRequestNvr800 ptzControlRequestNvr800) {
        PTZControlRespond ptzControlRespond = new PTZControlRespond();
        try {
            PTZControlRespondNvr800 ptzControlRespondNvr800 = HttpRequestUtil.request(vcmInfo,
                    Nvr800MsgType.PTZ_CONTROL_NVR800_URI, this.objectToMsgConvertor(ptzControlRequestNvr800, false),
                    this.msgToObjectConvertor(null, PTZControlRespondNvr800.class), getJSONHeaders(vcmInfo));
            LOGGER.debug("PTZ control from sdk is end.");
            this.checkRespond(ptzControlRespondNvr800);
            LOGGER.debug("PTZ control end..");
            ptzControlRespond.setResult(ptzControlRespondNvr800.getResult());
            return ptzControlRespond;
        } catch (SDKException e) {
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Returns true when checkRespond accepts the reply; a failure throws InvokeException, so false
     * is never returned.
     */
    @Override
    public boolean setGuardPoint(ParamBean<GuardPointSetRequest> obj) {
        try {
            GuardPointRequestNvr800 requestNvr800 = new GuardPointRequestNvr800(obj.getRequestBody());
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Nvr800MsgType.GUARD_POINT_SET_NVR800_URI, this.objectToMsgConvertor(requestNvr800, false),
                    this.msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            LOGGER.debug("Set guardPoint from sdk is end.");
            this.checkRespond(respondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public GuardPointRespond getGuardPoint(ParamBean<ChannelRequest> obj) {
        try {
            // Only the channel code is sent. The reply's data object holds enable, wait_time and
            // preset_index.
            SingleChannelRequestNvr800 requestNvr800 = new SingleChannelRequestNvr800(obj.getRequestBody().getChannelCode());
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Nvr800MsgType.GUARD_POINT_GET_NVR800_URI, this.objectToMsgConvertor(requestNvr800, false),
                    this.msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            LOGGER.debug("Set guardPoint from sdk is end.");
            this.checkRespond(respondNvr800);
            GuardPointRespond respond = new GuardPointRespond();
            // The channel code is echoed from the request, not read from the device reply.
            respond.setChannelCode(obj.getRequestBody().getChannelCode());
            // With fastjson, getIntValue gives 0 when wait_time or preset_index is absent, and
            // getBoolean gives null when enable is absent.
            respond.setEnable(respondNvr800.getData().getBoolean("enable"));
            respond.setWaitSeconds(respondNvr800.getData().getIntValue("wait_time"));
            respond.setPresetIndex(respondNvr800.getData().getIntValue("preset_index"));
            return respond;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * PTZControlRequest 对象转 PTZControlRequestNvr800 对象
     */
    private PTZControlRequestNvr800 requestToNvr800(PTZControlRequest req){
        // The base cmd and ctl_stop come from the map for the enum name. Speed, point_cruise_time
        // and preset_index are added only when the request value is non-null; each is first put
        // into cmdInfo and then copied into data. Example: speed 5 with no preset gives data
        // {speed:5, channel, cmd, ctl_stop} and no preset_index key.
        PTZControlRequestNvr800 ptzControlRequestNvr800 = new PTZControlRequestNvr800();
        PTZCmdInfoNvr800 ptzCmdInfoNvr800 = new PTZCmdInfoNvr800();
        // A new PTZCmdInfoNvr800 is built on each call; the raw Map it returns is then written to
        // with the optional values.
        Map cmdInfo = ptzCmdInfoNvr800.getCmdInfoMap(req.getPtzCmdEnum().toString());
        JSONObject data = ptzControlRequestNvr800.getData();
        if (null != req.getSpeed()) {
            cmdInfo.put("speed", req.getSpeed());
            data.put("speed", cmdInfo.get("speed"));
        }
        if (null != req.getPointCruiseTime()) {
            cmdInfo.put("point_cruise_time", req.getPointCruiseTime());
            data.put("point_cruise_time", cmdInfo.get("point_cruise_time"));
        }
        if (null != req.getPresetIndex()) {
            cmdInfo.put("preset_index", req.getPresetIndex());
            data.put("preset_index", cmdInfo.get("preset_index"));
        }
        data.put("channel", req.getChannelCode());
        // cmd and ctl_stop are always put into data, even when the map has no such entry.
        data.put("cmd", cmdInfo.get("cmd"));
        data.put("ctl_stop", cmdInfo.get("ctl_stop"));
        return ptzControlRequestNvr800;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        // isTransferred is ignored; bodies are always JSON built from the given object.
        return new ObjectToJSONMsgConvertor<>(el);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; the reply is parsed straight into cClass.
        return new JSONMsgToObjectConvertor<T>(cClass);
    }

}
