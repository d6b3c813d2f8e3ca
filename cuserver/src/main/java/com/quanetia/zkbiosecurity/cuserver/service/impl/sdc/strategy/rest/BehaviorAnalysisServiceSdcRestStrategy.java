/*
 * Routes the behavior-analysis operations for SDC-type servers through digest-authenticated HTTP
 * calls that carry JSON. Each supported getter sends one detection-type message with no body and
 * runs the parsed reply through checkJsonRespond. Each supported setter first converts the
 * caller's request DTO into its SDC form and sends it as the JSON body. Every HTTP call shares one
 * pattern: a SDKException is logged and rethrown as InvokeException with code "500". Vehicle,
 * electro-mobile and third-party-algorithm operations are not wired to the device here and return
 * false or null. The two converter factories at the end decide how bodies are serialized and how
 * replies are parsed for all of these calls.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.rest;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorGetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.IgtAlarmConfigSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VehicleParameterSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.BehaviorSetRequestSdc;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.IgtAlarmConfigSetRequestSdc;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.VehicleParameterRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.IgtAlarmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.BehaviorAnalysisService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The bean name given here is the key under which Spring registers this strategy, so any lookup by
 * name depends on this exact string; the number in SdcServiceType is passed through as is.
 */
@Service("behaviorAnalysisServiceSdcRestStrategy")
@SdcServiceType(1)
public class BehaviorAnalysisServiceSdcRestStrategy extends AbstractSdcService implements BehaviorAnalysisService<IServerType.SDC> {
    /**
     * One static logger is shared by every method; it records the SDKException stack trace before
     * that exception is translated.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BehaviorAnalysisServiceSdcRestStrategy.class);

    /**
     * The perimeter-zone read sends the detection-range GET message. The parsed JSONObject is used
     * only for checkJsonRespond, and the method returns a newly constructed, unpopulated
     * BehaviorRespond.
     */
    @Override
    public BehaviorRespond getPerimeterZone(ParamBean<BehaviorGetRequest> obj) {
        try {
            // requestDigest takes the device connection info, the message type, a reply converter
            // and headers. There is no body converter, so no payload is sent. The reply converter
            // comes from msgToObjectConvertor below, which parses the reply into a JSONObject.
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.BEHAPP_ALARM_DETECTION_RANGE_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            // checkJsonRespond comes from AbstractSdcService. It sits inside the try, so only an
            // SDKException it raises is caught and translated below; any other exception
            // propagates unchanged.
            checkJsonRespond(jsonObject);

        } catch (SDKException e) {
            // The full exception is logged here because the InvokeException built on the next line
            // carries only the reason text from SdcReasonUtil.reasonHelper and has no cause
            // attached.
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        // This line is reached only when neither the request nor the reply check threw an
        // exception.
        return new BehaviorRespond();
    }

    /**
     * Same read flow as getPerimeterZone, using the cross-line GET message type.
     */
    @Override
    public BehaviorRespond getPerimeterLine(ParamBean<BehaviorGetRequest> obj) {
        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.BEHAPP_ALARM_DETECTION_CROSS_LINE_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(jsonObject);

        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return new BehaviorRespond();
    }

    /**
     * Same read flow, using the item-leave GET message type. Its setter counterpart is
     * setItemLeave further down.
     */
    @Override
    public BehaviorRespond getItemLeave(ParamBean<BehaviorGetRequest> obj) {
        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.BEHAPP_ALARM_DETECTION_ITEMLEAVE_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(jsonObject);

        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return new BehaviorRespond();
    }

    /**
     * Same read flow, using the area-enter GET message type.
     */
    @Override
    public BehaviorRespond getAreaEnter(ParamBean<BehaviorGetRequest> obj) {
        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.BEHAPP_ALARM_DETECTION_AREA_ENTER_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(jsonObject);

        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return new BehaviorRespond();
    }

    /**
     * Same read flow, using the area-exit GET message type.
     */
    @Override
    public BehaviorRespond getAreaExit(ParamBean<BehaviorGetRequest> obj) {
        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.BEHAPP_ALARM_DETECTION_AREA_EXIT_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(jsonObject);

        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return new BehaviorRespond();
    }

    /**
     * Same read flow, using the loitering GET message type.
     */
    @Override
    public BehaviorRespond getLoitering(ParamBean<BehaviorGetRequest> obj) {
        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.BEHAPP_ALARM_DETECTION_LOITERING_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(jsonObject);

        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return new BehaviorRespond();
    }

    /**
     * Same read flow, using the fast-movement GET message type.
     */
    @Override
    public BehaviorRespond getFastMovement(ParamBean<BehaviorGetRequest> obj) {
        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.BEHAPP_ALARM_DETECTION_FAST_MOVEMENT_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(jsonObject);

        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return new BehaviorRespond();
    }

    /**
     * Reads the overall behavior-app alarm configuration with the BEHAPP_GET message rather than a
     * per-detection message. Like the other getters, it returns a new empty IgtAlarmConfigRespond
     * once the reply passes checkJsonRespond.
     */
    @Override
    public IgtAlarmConfigRespond getIgtAlarmConfig(ParamBean<BehaviorGetRequest> obj) {
        // vcmInfo is held in a local because it is used twice, once for the target and once for
        // getJSONHeaders.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo,
                    SdcMsgType.BEHAPP_GET, msgToObjectConvertor(null,JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return new IgtAlarmConfigRespond();
    }

    /**
     * Writes the perimeter-zone settings. The message type is BEHAPP_ALARM_DETECTION_RANGE,
     * without the _PUT suffix used by the other setters.
     */
    @Override
    public boolean setPerimeterZone(ParamBean<BehaviorSetRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        BehaviorSetRequest req = obj.getRequestBody();

        // BehaviorSetRequestSdc.convert maps the caller's generic behavior request into the SDC
        // request shape. Every behavior setter in this class uses this same converter and differs
        // only in message type.
        BehaviorSetRequestSdc newVehicleParamReq = BehaviorSetRequestSdc.convert(req);

        try {
            // This overload adds a body converter before the reply converter. The false flag is
            // ignored by objectToMsgConvertor here, so the DTO is always serialized with
            // ObjectToJSONMsgConvertor.
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.BEHAPP_ALARM_DETECTION_RANGE,
                    objectToMsgConvertor(newVehicleParamReq,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        // true means the request completed and the reply passed checkJsonRespond. A failure never
        // returns false; it surfaces as InvokeException.
        return true;
    }

    /**
     * Same write flow as setPerimeterZone, using the cross-line PUT message type.
     */
    @Override
    public boolean setPerimeterLine(ParamBean<BehaviorSetRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        BehaviorSetRequest req = obj.getRequestBody();

        BehaviorSetRequestSdc newVehicleParamReq = BehaviorSetRequestSdc.convert(req);

        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.BEHAPP_ALARM_DETECTION_CROSS_LINE_PUT,
                    objectToMsgConvertor(newVehicleParamReq,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return true;
    }

    /**
     * Same write flow, using the area-enter PUT message type.
     */
    @Override
    public boolean setAreaEnter(ParamBean<BehaviorSetRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        BehaviorSetRequest req = obj.getRequestBody();

        BehaviorSetRequestSdc newVehicleParamReq = BehaviorSetRequestSdc.convert(req);

        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.BEHAPP_ALARM_DETECTION_AREA_ENTER_PUT,
                    objectToMsgConvertor(newVehicleParamReq,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return true;
    }

    /**
     * Same write flow, using the area-exit PUT message type.
     */
    @Override
    public boolean setAreaExit(ParamBean<BehaviorSetRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        BehaviorSetRequest req = obj.getRequestBody();

        BehaviorSetRequestSdc newVehicleParamReq = BehaviorSetRequestSdc.convert(req);

        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.BEHAPP_ALARM_DETECTION_AREA_EXIT_PUT,
                    objectToMsgConvertor(newVehicleParamReq,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return true;
    }

    /**
     * Same write flow, using the loitering PUT message type.
     */
    @Override
    public boolean setLoitering(ParamBean<BehaviorSetRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        BehaviorSetRequest req = obj.getRequestBody();

        BehaviorSetRequestSdc newVehicleParamReq = BehaviorSetRequestSdc.convert(req);

        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.BEHAPP_ALARM_DETECTION_LOITERING_PUT,
                    objectToMsgConvertor(newVehicleParamReq,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return true;
    }

    /**
     * Same write flow, using the fast-movement PUT message type.
     */
    @Override
    public boolean setFastMovement(ParamBean<BehaviorSetRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        BehaviorSetRequest req = obj.getRequestBody();

        BehaviorSetRequestSdc newVehicleParamReq = BehaviorSetRequestSdc.convert(req);

        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.BEHAPP_ALARM_DETECTION_FAST_MOVEMENT_PUT,
                    objectToMsgConvertor(newVehicleParamReq,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return true;
    }

    /**
     * Writes the overall alarm configuration with BEHAPP_PUT. It takes an IgtAlarmConfigSetRequest
     * instead of a BehaviorSetRequest, so it uses its own converter.
     */
    @Override
    public boolean setIgtAlarmConfig(ParamBean<IgtAlarmConfigSetRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        IgtAlarmConfigSetRequest igtAlarmConfigSetRequest = obj.getRequestBody();
        // convertToSdc turns the caller's alarm-config DTO into the SDC body. This happens before
        // the try block, so an exception raised by the conversion is not translated into
        // InvokeException.
        IgtAlarmConfigSetRequestSdc sdcIgtAlarmConfigSetRequest = IgtAlarmConfigSetRequestSdc.convertToSdc(igtAlarmConfigSetRequest);

        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.BEHAPP_PUT,
                    objectToMsgConvertor(sdcIgtAlarmConfigSetRequest,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return true;
    }

    /**
     * Same write flow, using the item-leave PUT message type.
     */
    @Override
    public boolean setItemLeave(ParamBean<BehaviorSetRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        BehaviorSetRequest req = obj.getRequestBody();

        BehaviorSetRequestSdc newVehicleParamReq = BehaviorSetRequestSdc.convert(req);

        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.BEHAPP_ALARM_DETECTION_ITEMLEAVE_PUT,
                    objectToMsgConvertor(newVehicleParamReq,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return true;
    }


    /**
     * Same write flow, using the item-move PUT message type. The paired read is getItemMove just
     * below.
     */
    @Override
    public boolean setItemMove(ParamBean<BehaviorSetRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        BehaviorSetRequest req = obj.getRequestBody();

        BehaviorSetRequestSdc newVehicleParamReq = BehaviorSetRequestSdc.convert(req);

        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.BEHAPP_ALARM_DETECTION_ITEMMOVE_PUT,
                    objectToMsgConvertor(newVehicleParamReq,false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(jsonObject);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return true;
    }

    /**
     * Same read flow as the other getters, using the item-move GET message type.
     */
    @Override
    public BehaviorRespond getItemMove(ParamBean<BehaviorGetRequest> obj) {
        try {
            final JSONObject jsonObject = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.BEHAPP_ALARM_DETECTION_ITEMMOVE_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(jsonObject);

        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));// 调用接口出错
        }
        return new BehaviorRespond();
    }

	/**
	 * The vehicle-illegal setting is not sent to the device by this strategy. false is returned
	 * without any request.
	 */
	@Override
	public boolean setVehicleIllegal(ParamBean<VehicleParameterSetRequest> obj) {
		return false;
	}

	/**
	 * The electro-mobile setting is also not sent. Callers get false with no exception, which is
	 * different from a failed request on a supported setter.
	 */
	@Override
	public boolean setElectroMobile(ParamBean<BehaviorSetRequest> obj) {
        return false;
	}

	/**
	 * The vehicle-detect setting returns false without any HTTP call.
	 */
	@Override
	public boolean setVehicleDetect(ParamBean<VehicleParameterSetRequest> obj) {
		return false;
	}

	/**
	 * Vehicle parameters return false without any HTTP call.
	 */
	@Override
    public boolean setVehicleParameter(ParamBean<VehicleParameterSetRequest> obj) {
        return false;
    }

	/**
	 * The electro-mobile read returns null instead of an empty BehaviorRespond, so callers must
	 * null-check the result.
	 */
	@Override
	public BehaviorRespond getElectroMobile(ParamBean<BehaviorGetRequest> obj) {

		return null;
	}

	/**
	 * The vehicle-illegal read returns null without contacting the device.
	 */
	@Override
	public VehicleParameterRespond getVehicleIllegal(ParamBean<BehaviorGetRequest> obj) {
		
		return null;
	}

	/**
	 * The vehicle-detect read returns null without contacting the device.
	 */
	@Override
	public VehicleParameterRespond getVehicleDetect(ParamBean<BehaviorGetRequest> obj) {

		return null;
	}

	/**
	 * Third-party algorithm listing returns null.
	 */
	@Override
	public ThirdAlgorithmRespond thirdAlgorithm(VcmReqBaseInfo vcmInfo) {
		return null;
	}

	/**
	 * Third-party algorithm parameters return null, and the request argument is not read.
	 */
	@Override
	public ThirdAlgorithmRespond thirdalgorithmParam(VcmReqBaseInfo vcmInfo, ThirdAlgorithm request) {
		return null;
	}

	/**
	 * The return type is a boxed Boolean and the value is null, so a caller that unboxes it into
	 * boolean must check for null first.
	 */
	@Override
	public Boolean updateThirdalgorithmParam(VcmReqBaseInfo vcmInfo, ThirdAlgorithm request) {
		return null;
	}

	/**
	 * The vehicle-parameter read returns null without contacting the device.
	 */
	@Override
	public VehicleParameterRespond getVehicleParameter(ParamBean<BehaviorGetRequest> obj) {
		return null;
	}

	/**
	 * This is the body-converter factory used by every setter above. It wraps the object in
	 * ObjectToJSONMsgConvertor and ignores isTransferred, so passing true or false gives the same
	 * JSON serialization.
	 */
	@Override
	public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
		return new ObjectToJSONMsgConvertor<>(e);
	}

	/**
	 * This is the reply-converter factory used by every request above. Only cClass is used; pClass
	 * is ignored, which is why callers pass null. For example, msgToObjectConvertor(null,
	 * JSONObject.class) yields a JSONMsgToObjectConvertor that parses the reply into a JSONObject.
	 */
	@Override
	public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
		return new JSONMsgToObjectConvertor<>(cClass);
	}

}
