/*
 * Translates generic pan-tilt-zoom requests into IVS1800 REST calls for PTZ control and for
 * setting and reading a channel's guard point. The control method builds the device request in one
 * of two ways: fast-locate requests are filled directly, and other commands start from a
 * per-command map via requestToIvs1800, with cruise commands also looking up a cruise number
 * through the injected cruise service. Every call goes through HttpRequestUtil with the JSON
 * converters defined at the bottom and headers from getJSONHeaders. Each response passes through
 * checkRespond before its fields are read. An SDKException is rethrown as an InvokeException with
 * code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.bean.PTZCmdEnum;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PTZControlRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean.PTZCmdInfoIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.ptz.GuardPointSetRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.ptz.PTZControlRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.GuardPointRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PTZControlRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.GuardPointRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.PTZControlRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.PTZService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(value = "ptzIvs1800Service")
public class PTZIvs1800ServiceImpl extends AbstractIvs1800Service implements PTZService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(PTZIvs1800ServiceImpl.class);

    /**
     * Used only by getCruiseNo, to resolve the cruise number for PTZ_CRUISE commands.
     */
    @Autowired
    private CruiseIvs1800ServiceImpl cruiseIvs1800Service;

    /**
     * Only the lock status from the device reply is copied into the returned PTZControlRespond;
     * the other fields of the result are left unset.
     */
    @Override
    public PTZControlRespond control(VcmReqBaseInfo vcmInfo, PTZControlRequest request) {
        PTZControlRespond ptzControlRespond = new PTZControlRespond();
        PTZControlRequestIvs1800 ptzControlRequestIvs1800;
        // Fast locate does not use the command map: control code 31 is sent as is, and each
        // parameter carries one point as "x,y". For example, x1=10 and y1=20 give controlPara1
        // "10,20".
        if (PTZCmdEnum.PTZ_FAST_LOCATE.equals(request.getPtzCmdEnum())) {
            ptzControlRequestIvs1800 = new PTZControlRequestIvs1800();
            // The camera code is the channel alone when the domain is blank; otherwise it is
            // "channel#domain", for example "c1#d1". requestToIvs1800 repeats the same rule.
            if (StringUtils.isBlank(request.getDomainCode())) {
                ptzControlRequestIvs1800.setCameraCode(request.getChannelCode());
            } else {
                ptzControlRequestIvs1800.setCameraCode(request.getChannelCode() + "#" + request.getDomainCode());
            }
            ptzControlRequestIvs1800.setControlCode(31);
            ptzControlRequestIvs1800.setControlPara1(request.getX1() + "," +  request.getY1());
            ptzControlRequestIvs1800.setControlPara2(request.getX2() + "," +  request.getY2());
        } else {
            ptzControlRequestIvs1800 = requestToIvs1800(request);
            // Matches the enum's string form against "PTZ_CRUISE" case-insensitively.
            if ("PTZ_CRUISE".equalsIgnoreCase(request.getPtzCmdEnum().toString())) {
                JSONObject cruise = getCruiseNo(vcmInfo, request);
                String cruiseNo = cruise.getString("cruiseNo");
                // The looked-up number replaces controlPara1 only when it is non-empty; otherwise
                // the value chosen by requestToIvs1800 stays.
                if (StringUtils.isNotEmpty(cruiseNo)) {
                    ptzControlRequestIvs1800.setControlPara1(cruiseNo);
                }
            }
        }

        LOGGER.info("ptz control data:{}", JsonUtil.convertBeanToJSON(ptzControlRequestIvs1800));

        try {
            PTZControlRespondIvs1800 ptzControlRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.PTZ_CONTROL_IVS1800_URI,
                    this.objectToMsgConvertor(ptzControlRequestIvs1800, false),
                    this.msgToObjectConvertor(null, PTZControlRespondIvs1800.class),
                    this.getJSONHeaders(vcmInfo));

            // The device reply is checked before the lock status is read from it.
            this.checkRespond(ptzControlRespondIvs1800);
            ptzControlRespond.setLockStatus(ptzControlRespondIvs1800.getLockStatus());
            return ptzControlRespond;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Wraps the generic body in the IVS1800 DTO through its constructor and reuses the PTZ control
     * reply type to parse the answer. It returns true once checkRespond completes without
     * throwing.
     */
    @Override
    public boolean setGuardPoint(ParamBean<GuardPointSetRequest> obj) {
        GuardPointSetRequestIvs1800 requestIvs1800 = new GuardPointSetRequestIvs1800(obj.getRequestBody());
        try {
            PTZControlRespondIvs1800 ptzControlRespondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.GUARD_POINT_SET_IVS1800_URI,
                    this.objectToMsgConvertor(requestIvs1800, false),
                    this.msgToObjectConvertor(null, PTZControlRespondIvs1800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(ptzControlRespondIvs1800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("Set guard point fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    @Override
    public GuardPointRespond getGuardPoint(ParamBean<ChannelRequest> obj) {
        try {
            ChannelRequest request = obj.getRequestBody();
            // Channel and domain are path segments, so channel "c1" and domain "d1" give
            // "/ptz/guardposition/c1/d1/v1.0". The call is a GET, so the request overload without
            // a body converter is used.
            String url = String.format("/ptz/guardposition/%s/%s/v1.0", request.getChannelCode(), request.getDomainCode());
            Ivs1800MsgType ivs1800MsgType = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
            GuardPointRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),ivs1800MsgType, this.msgToObjectConvertor(null, GuardPointRespondIvs1800.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(respondIvs1800);
            GuardPointRespond respond = new GuardPointRespond();
            respond.setChannelCode(request.getChannelCode());
            // fastjson's getIntValue returns 0 for a missing key, so an absent presetIndex or
            // waitTime becomes 0.
            respond.setPresetIndex(respondIvs1800.getGuardPosInfo().getIntValue("presetIndex"));
            respond.setWaitSeconds(respondIvs1800.getGuardPosInfo().getIntValue("waitTime"));
            // Any non-zero enableGuardPosition counts as enabled; a zero or missing flag gives
            // false.
            respond.setEnable(respondIvs1800.getGuardPosInfo().getIntValue("enableGuardPosition")==0? false:true);
            return respond;
        }catch (SDKException e) {
            LOGGER.error("get guard point fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Looks up the control code and default parameters by the command's enum name. Speed, when
     * present, overrides controlPara2. controlPara1 takes the first set value among moveMode,
     * presetIndex and cruiseNo; if none is set, it keeps the map's value.
     */
    private PTZControlRequestIvs1800 requestToIvs1800(PTZControlRequest req) {
        PTZControlRequestIvs1800 ptzControlRequestIvs1800 = new PTZControlRequestIvs1800();
        PTZCmdInfoIvs1800 ptzCmdInfoIvs1800 = new PTZCmdInfoIvs1800();
        Map cmdInfo = ptzCmdInfoIvs1800.getCmdInfoMap(req.getPtzCmdEnum().toString());
        if (null != req.getSpeed()) {
            cmdInfo.put("controlPara2", String.valueOf(req.getSpeed()));
        }

        // The order sets precedence: with moveMode "1" and presetIndex 3 both set, controlPara1
        // becomes "1".
        if (StringUtils.isNotBlank(req.getMoveMode())) {
            cmdInfo.put("controlPara1", req.getMoveMode());
        } else if (null != req.getPresetIndex()) {
            cmdInfo.put("controlPara1", String.valueOf(req.getPresetIndex()));
        } else if (StringUtils.isNotBlank(req.getCruiseNo())) {
            cmdInfo.put("controlPara1", req.getCruiseNo());
        }

        ptzControlRequestIvs1800.setControlPara1((String) cmdInfo.get("controlPara1"));
        ptzControlRequestIvs1800.setControlPara2((String) cmdInfo.get("controlPara2"));

        if (StringUtils.isBlank(req.getDomainCode())) {
            ptzControlRequestIvs1800.setCameraCode(req.getChannelCode());
        } else {
            ptzControlRequestIvs1800.setCameraCode(req.getChannelCode() + "#" + req.getDomainCode());
        }
        // The map must hold an Integer under "controlCode", or this cast fails.
        ptzControlRequestIvs1800.setControlCode((Integer) cmdInfo.get("controlCode"));
        return ptzControlRequestIvs1800;
    }

    /**
     * Queries the cruise service by channel, domain, the fixed name and cruise type 1. control
     * reads the "cruiseNo" field of the JSON that comes back.
     */
    private JSONObject getCruiseNo(VcmReqBaseInfo vcmInfo, PTZControlRequest req) {
        CruiseRequest cruise = new CruiseRequest();
        cruise.setChannelCode(req.getChannelCode());
        cruise.setDomainCode(req.getDomainCode());
        cruise.setName("QuaneTiaBiosecurityCurise");
        cruise.setCruiseType(1);
        return cruiseIvs1800Service.getCruiseNoByCondition(vcmInfo, cruise);
    }

    /**
     * Always a JSON serializer; the isTransferred flag is ignored.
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
