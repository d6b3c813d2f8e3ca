/*
 * Turns generic pan-tilt-zoom calls into IVS1800 HTTP requests and maps the replies back. control
 * sends a PTZ command, setGuardPoint stores a guard position, and getGuardPoint reads one through
 * a GET URL built from the channel and domain codes. Each call serializes its request body to JSON
 * with objectToMsgConvertor, parses the reply with msgToObjectConvertor and passes it to
 * checkRespond. Any SDKException is logged and rethrown as an InvokeException with code "500".
 * Camera codes are the channel code alone, or "channel#domain" when a domain code is present.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.ivs1800.impl;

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
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.AbstractIvs1800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PTZV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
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

@Service("ptzIvs1800V2Service")
public class PTZIvs1800V2ServiceImpl extends AbstractIvs1800Service implements PTZV2Service<IServerType.IVS1800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(PTZIvs1800V2ServiceImpl.class);
    /**
     * Cruise service that getCruiseNo uses to look up a cruise by channel, domain, name and type.
     */
    @Autowired
    private CruiseIvs1800V2ServiceImpl cruiseIvs1800V2Service;



    /**
     * Fast locate is built by hand with control code 31 and two corner points, while every other
     * command goes through requestToIvs1800. The reply's lock status is the only field copied into
     * the result.
     */
    @Override
    public PTZControlRespond control(VcmReqBaseInfo vcmInfo, PTZControlRequest request) {
        PTZControlRespond ptzControlRespond = new PTZControlRespond();

        if ("PTZ_CRUISE".equalsIgnoreCase(request.getPtzCmdEnum().toString())
                || "PTZ_CRUISE_STOP".equalsIgnoreCase(request.getPtzCmdEnum().toString())) {
            // 巡航
            request.setCruiseNo(request.getCruiseNo());
        }

        PTZControlRequestIvs1800 ptzControlRequestIvs1800;
        if (PTZCmdEnum.PTZ_FAST_LOCATE.equals(request.getPtzCmdEnum())) {
            // 快速定位
            ptzControlRequestIvs1800 = new PTZControlRequestIvs1800();
            // For example, channel "101" in domain "D1" gives camera code "101#D1", and a blank
            // domain leaves just "101".
            if (StringUtils.isBlank(request.getDomainCode())) {
                ptzControlRequestIvs1800.setCameraCode(request.getChannelCode());
            } else {
                ptzControlRequestIvs1800.setCameraCode(request.getChannelCode() + "#" + request.getDomainCode());
            }
            ptzControlRequestIvs1800.setControlCode(31);
            // The two points travel as "x,y" strings, so x1=10, y1=20, x2=200, y2=150 give
            // controlPara1 "10,20" and controlPara2 "200,150".
            ptzControlRequestIvs1800.setControlPara1(request.getX1() + "," + request.getY1());
            ptzControlRequestIvs1800.setControlPara2(request.getX2() + "," + request.getY2());
        } else {
            // 控制标准请求转换为IVS1800请求的格式
            ptzControlRequestIvs1800 = requestToIvs1800(request);
        }

        try {
            PTZControlRespondIvs1800 ptzControlRespondIvs1800 = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.PTZ_CONTROL_IVS1800_URI,
                    objectToMsgConvertor(ptzControlRequestIvs1800, false),
                    msgToObjectConvertor(null, PTZControlRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));

            checkRespond(ptzControlRespondIvs1800);

            ptzControlRespond.setLockStatus(ptzControlRespondIvs1800.getLockStatus());
            return ptzControlRespond;
        } catch (SDKException e) {
            // The VCM IP goes into the log so the failing device can be found, and the text from
            // Ivs1800Utils.reasonHelper becomes the InvokeException message.
            LOGGER.error("IVS 1800 PTZ control error," + "IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }


    /**
     * Wraps the request body in its IVS1800 form and posts it. The reply is parsed as a PTZ
     * control reply and only checked, so true is returned whenever checkRespond lets it through.
     */
    @Override
    public boolean setGuardPoint(ParamBean<GuardPointSetRequest> obj) {
        GuardPointSetRequestIvs1800 requestIvs1800 = new GuardPointSetRequestIvs1800(obj.getRequestBody());
        try {
            PTZControlRespondIvs1800 ptzControlRespondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.GUARD_POINT_SET_IVS1800_URI,
                    objectToMsgConvertor(requestIvs1800, false),
                    msgToObjectConvertor(null, PTZControlRespondIvs1800.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkRespond(ptzControlRespondIvs1800);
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
            // Channel and domain codes go into the path, so channel "101" and domain "D1" give
            // /ptz/guardposition/101/D1/v1.0, and the call is a GET with no body.
            String url = String.format("/ptz/guardposition/%s/%s/v1.0", request.getChannelCode(), request.getDomainCode());
            Ivs1800MsgType ivs1800MsgType = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
            GuardPointRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(), ivs1800MsgType,
                    msgToObjectConvertor(null, GuardPointRespondIvs1800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondIvs1800);
            GuardPointRespond respond = new GuardPointRespond();
            respond.setChannelCode(request.getChannelCode());
            // fastjson's getIntValue yields 0 for a missing key, so an absent enableGuardPosition
            // reads as disabled, and any non-zero value means enabled.
            respond.setPresetIndex(respondIvs1800.getGuardPosInfo().getIntValue("presetIndex"));
            respond.setWaitSeconds(respondIvs1800.getGuardPosInfo().getIntValue("waitTime"));
            respond.setEnable(respondIvs1800.getGuardPosInfo().getIntValue("enableGuardPosition") != 0);
            return respond;
        } catch (SDKException e) {
            LOGGER.error("get guard point fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Starts from the per-command defaults that PTZCmdInfoIvs1800 returns for the enum name, then
     * overlays request values before copying controlPara1, controlPara2 and controlCode into the
     * IVS1800 request.
     */
    private PTZControlRequestIvs1800 requestToIvs1800(PTZControlRequest req) {
        PTZControlRequestIvs1800 ptzControlRequestIvs1800 = new PTZControlRequestIvs1800();
        PTZCmdInfoIvs1800 ptzCmdInfoIvs1800 = new PTZCmdInfoIvs1800();
        Map cmdInfo = ptzCmdInfoIvs1800.getCmdInfoMap(req.getPtzCmdEnum().toString());
        // Speed, when given, becomes controlPara2 as text, so 5 gives "5".
        if (null != req.getSpeed()) {
            cmdInfo.put("controlPara2", String.valueOf(req.getSpeed()));
        }
        // Only one of move mode, preset index and cruise number fills controlPara1, in that order
        // of precedence, so a request carrying both a move mode and preset 3 sends the move mode.
        if (StringUtils.isNotBlank(req.getMoveMode())) {
            cmdInfo.put("controlPara1", req.getMoveMode());
        } else if (null != req.getPresetIndex()) {
            cmdInfo.put("controlPara1", String.valueOf(req.getPresetIndex()));
        } else if (StringUtils.isNotBlank(req.getCruiseNo())) {
            cmdInfo.put("controlPara1", req.getCruiseNo());
        }

        // The auxiliary type is applied last and overrides whatever controlPara1 held, and because
        // isNotEmpty is used even a whitespace-only value wins here.
        if (StringUtils.isNotEmpty(req.getPtzAuxType())){
            cmdInfo.put("controlPara1",req.getPtzAuxType());
        }

        ptzControlRequestIvs1800.setControlPara1((String) cmdInfo.get("controlPara1"));
        ptzControlRequestIvs1800.setControlPara2((String) cmdInfo.get("controlPara2"));
        if (StringUtils.isBlank(req.getDomainCode())) {
            ptzControlRequestIvs1800.setCameraCode(req.getChannelCode());
        } else {
            ptzControlRequestIvs1800.setCameraCode(req.getChannelCode() + "#" + req.getDomainCode());
        }
        ptzControlRequestIvs1800.setControlCode((Integer) cmdInfo.get("controlCode"));
        return ptzControlRequestIvs1800;
    }

    /**
     * Asks the cruise service for the cruise named "defaultCruise" of type 1 on the request's
     * channel and domain.
     */
    private JSONObject getCruiseNo(VcmReqBaseInfo vcmInfo, PTZControlRequest req) {
        CruiseRequest cruise = new CruiseRequest();
        cruise.setChannelCode(req.getChannelCode());
        cruise.setDomainCode(req.getDomainCode());
        cruise.setName("defaultCruise");
        cruise.setCruiseType(1);
        return cruiseIvs1800V2Service.getCruiseNoByCondition(vcmInfo, cruise);
    }


    /**
     * Always builds a JSON body, and the isTransferred flag has no effect.
     */
    @Override

    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E entity, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(entity);
    }

    /**
     * Always parses JSON into cClass, and pClass is not consulted.
     */
    @Override

    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }


}
