/*
 * Forwards each behavior-analysis rule setting (item leave, perimeter zone, loitering and so on)
 * to an NVR800 device. Every public setter only chooses the device URI from Nvr800MsgType and
 * hands the request to one of two private helpers. The helpers turn the request body into JSON,
 * wrap it in BehaviorSetRequestV2Nvr800, send it over HTTP through HttpRequestUtil using this
 * class's JSON converters and headers, and check the reply. Device failures reach the caller as
 * InvokeException, and success always returns true.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl;

import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.BaseRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.behavior.BehaviorSetRequestV2Nvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.behavior.BehaviorSetV2Request;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.AbstractNvr800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.BehaviorAnalysisV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * nvr800的行为分析业务层
 */
@Service("behaviorAnalysisV2Service")
public class BehaviorAnalysisNvr800V2ServiceImpl extends AbstractNvr800Service implements BehaviorAnalysisV2Service<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(BehaviorAnalysisNvr800V2ServiceImpl.class);

    /**
     * Each setter differs only in the URI it passes, so adding a behavior type needs a new
     * Nvr800MsgType constant and a one-line delegate like this one.
     */
    @Override
    public Boolean setItemLeave(ParamBean<BehaviorSetV2Request> paramBean) {
        return setBehavior(paramBean, Nvr800MsgType.PERIMETER_ITEM_LEAVE_SET_URI);
    }

    @Override
    public Boolean setItemMove(ParamBean<BehaviorSetV2Request> paramBean) {
        return setBehavior(paramBean, Nvr800MsgType.PERIMETER_ITEM_MOVE_SET_URI);
    }

    /**
     * Vehicle-illegal is the only setter sent through setVehicleConfigParameter, whose request
     * call omits the extra trailing argument that setBehavior passes.
     */
    @Override
    public Boolean setVehicleIllegal(ParamBean<BehaviorSetV2Request> paramBean) {
        return setVehicleConfigParameter(paramBean, Nvr800MsgType.PERIMETER_VEHICLE_ILLEGAL_SET_URI);
    }

    @Override
    public Boolean setElectroMobile(ParamBean<BehaviorSetV2Request> paramBean) {
        return setBehavior(paramBean, Nvr800MsgType.PERIMETER_ELECTOR_MOBILE_SET_URI);
    }

    @Override
    public Boolean setPerimeterZone(ParamBean<BehaviorSetV2Request> paramBean) {
        return setBehavior(paramBean, Nvr800MsgType.PERIMETER_ZONE_SET_URI);
    }

    @Override
    public Boolean setPerimeterLine(ParamBean<BehaviorSetV2Request> paramBean) {
        return setBehavior(paramBean, Nvr800MsgType.PERIMETER_LINE_SET_URI);
    }

    @Override
    public Boolean setAreaEnter(ParamBean<BehaviorSetV2Request> paramBean) {
        return setBehavior(paramBean, Nvr800MsgType.AREA_ENTER_SET_URI);
    }

    @Override
    public Boolean setAreaExit(ParamBean<BehaviorSetV2Request> paramBean) {
        return setBehavior(paramBean, Nvr800MsgType.AREA_EXIT_SET_URI);
    }

    @Override
    public Boolean setLoitering(ParamBean<BehaviorSetV2Request> paramBean) {
        return setBehavior(paramBean, Nvr800MsgType.LOITERING_SET_URI);
    }

    @Override
    public Boolean setFastMovement(ParamBean<BehaviorSetV2Request> paramBean) {
        return setBehavior(paramBean, Nvr800MsgType.FAST_MOVEMENT_SET_URI);
    }

    @Override
    public Boolean setParkingDetect(ParamBean<BehaviorSetV2Request> paramBean) {
        return setBehavior(paramBean, Nvr800MsgType.PARKING_DETECT_SET);
    }


    /**
     * Returns true or throws; it never returns false.
     */
    private Boolean setBehavior(ParamBean<BehaviorSetV2Request> paramBean,
                                Nvr800MsgType nvr800MsgType) {

        BehaviorSetV2Request request = paramBean.getRequestBody();

        // The request bean is serialized to a JSON string first, and that string, not the bean, is
        // what the NVR800 wrapper receives.
        BehaviorSetRequestV2Nvr800 requestNvr800 = new BehaviorSetRequestV2Nvr800(JsonUtil.convertBeanToJSON(request));
        try {
            // The final argument 20 is passed only on this path. The reply is parsed into
            // BaseRespondNvr800 because msgToObjectConvertor ignores its source class.
            BaseRespondNvr800 respondNvr800 = HttpRequestUtil.request(paramBean.getVcmInfo(),
                    nvr800MsgType,
                    objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, BaseRespondNvr800.class),
                    getJSONHeaders(paramBean.getVcmInfo()),
                    20);

            // The inherited checkRespond inspects the device reply. Any SDKException from the
            // request or the check is handled by the catch below.
            checkRespond(respondNvr800);
        } catch (SDKException e) {
            LOGGER.error("setBehavior error", e);
            // The failure is logged with its stack trace and rethrown as InvokeException with code
            // "500" and a reason from Nvr800Utils, so callers see a single exception type.
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

        return true;
    }

    /**
     * This matches setBehavior step for step, except that the request call has no trailing 20
     * argument.
     */
    private Boolean setVehicleConfigParameter(ParamBean<BehaviorSetV2Request> paramBean, Nvr800MsgType nvr800MsgType) {
        BehaviorSetV2Request request = paramBean.getRequestBody();

        BehaviorSetRequestV2Nvr800 requestNvr800 = new BehaviorSetRequestV2Nvr800(JsonUtil.convertBeanToJSON(request));
        try {
            BaseRespondNvr800 respondNvr800 = HttpRequestUtil.request(paramBean.getVcmInfo(),
                    nvr800MsgType,
                    objectToMsgConvertor(requestNvr800, false),
                    msgToObjectConvertor(null, BaseRespondNvr800.class),
                    getJSONHeaders(paramBean.getVcmInfo()));

            checkRespond(respondNvr800);
        } catch (SDKException e) {
            LOGGER.error("setVehicleConfigParameter error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

        return true;
    }

    /**
     * The isTransferred flag is ignored: every outgoing object is sent as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E object, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(object);
    }

    /**
     * The sourceClass is ignored: replies are always parsed from JSON straight into targetClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> sourceClass, Class<T> targetClass) {
        return new JSONMsgToObjectConvertor<>(targetClass);
    }
}
