/*
 * Serves intelligent-analysis configuration calls for SDC cameras over a JSON interface, as a
 * Spring bean built on AbstractSdcService. The perimeter-face, face-recognition and cross-counting
 * methods each send one request through HttpRequestUtil.requestDigest. Each request uses a message
 * type from SdcMsgType, the device info from VcmReqBaseInfo and headers from getJSONHeaders; the
 * setters also send the request body's config as the message body. Each reply is parsed into a
 * fastjson JSONObject by the converter from msgToObjectConvertor and passed through
 * checkJsonRespond. It is then returned raw, mapped to a response DTO, or reduced to true. An
 * SDKException raised inside the try is rethrown as InvokeException with code "500" and a reason
 * built by SdcReasonUtil.reasonHelper.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.MotionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.NormalIntelligentRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.OcclusionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.QueueDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.RepeatVisitorRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VideoCoverRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraModeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.FaceCaptureRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MaskAlarmItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.RepeatVisitorGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SituationalConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SoundDetectionConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoCoverRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.NormalIntelligentService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.springframework.stereotype.Service;

/**
 * Registered with Spring under the bean name given here and tagged with SdcServiceType 1; the two
 * converter factories at the end of the class make every body sent and every reply read here JSON.
 */
@Service("normalIntelligentServiceSdcRestStrategy")
@SdcServiceType(1)
public class NormalIntelligentServiceSdcRestStrategy extends AbstractSdcService implements NormalIntelligentService<IServerType.SDC> {

    @Override
    public MotionConfigRespond getMotionConfig(ParamBean<MotionConfigRequest> obj) {
        return null;
    }

    @Override
    public boolean setMotionConfig(ParamBean<MotionConfigRequest> obj) {
        return false;
    }

    @Override
    public VideoCoverRespond getVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        return null;
    }

    @Override
    public boolean setVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        return false;
    }

    @Override
    public OcclusionConfigRespond getOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        return null;
    }

    @Override
    public boolean setOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        return false;
    }

    /**
     * Uses the requestDigest overload without a body converter, because a read sends nothing;
     * checkJsonRespond runs on the reply before JSON.toJavaObject maps it into FaceCaptureRespond.
     */
    @Override
    public FaceCaptureRespond getPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> obj){
        try {
            JSONObject result = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.FACE_PERIMETER_CONFIG_GET,msgToObjectConvertor(null,JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(result);
            FaceCaptureRespond faceCaptureRespond = JSON.toJavaObject(result, FaceCaptureRespond.class);

            return faceCaptureRespond;
        }catch (SDKException e){
            throw new InvokeException("500",SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * Sends obj.getRequestBody().getConfig() as JSON and, unlike setFaceRecognitionConfig, hands
     * the checked reply back to the caller as the raw JSONObject instead of a boolean.
     */
    @Override
    public JSONObject setPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> obj){
        try {
            // The false isTransferred flag has no effect here, because objectToMsgConvertor in
            // this class builds an ObjectToJSONMsgConvertor whatever the flag is.
            JSONObject result = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.FACE_PERIMETER_CONFIG_SET,objectToMsgConvertor(obj.getRequestBody().getConfig(),false),msgToObjectConvertor(null,JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(result);
            return result;
        }catch (SDKException e){
            throw new InvokeException("500",SdcReasonUtil.reasonHelper(e));
        }
    }

    @Override
    public CameraModeRespond getCameraModeConfig(ParamBean<NormalIntelligentRequest> obj){
        return null;
    }

    @Override
    public boolean setCameraModeConfig(ParamBean<NormalIntelligentRequest> obj){
        return false;
    }

    @Override
    public MaskAlarmItemRespond getMaskAlarmConfig(ParamBean<NormalIntelligentRequest> obj) {
        return null;
    }

    @Override
    public boolean setMaskAlarmConfig(ParamBean<NormalIntelligentRequest> obj){
        return false;
    }

    /**
     * Returns the checked reply as an untyped JSONObject, so callers read the face-recognition
     * fields by key rather than through a DTO.
     */
    @Override
    public JSONObject getFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> obj){
        try {
            JSONObject result = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.FACE_RECOGNITION_CONFIG_GET,msgToObjectConvertor(null,JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(result);
            return result;
        }catch (SDKException e){
            throw new InvokeException("500",SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * The reply is read and checked but then dropped; the method yields true once checkJsonRespond
     * returns, and any SDKException from the request or the check becomes an InvokeException
     * rather than a false result.
     */
    @Override
    public boolean setFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> obj){
        try {
            JSONObject result = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.FACE_RECOGNITION_CONFIG_SET,objectToMsgConvertor(obj.getRequestBody().getConfig(),false),msgToObjectConvertor(null,JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(result);
            return true;
        }catch (SDKException e){
            throw new InvokeException("500",SdcReasonUtil.reasonHelper(e));
        }
    }

    @Override
    public SoundDetectionConfig get(VcmReqBaseInfo vcmInfo, SoundDetectionRequest soundDetectionRequest) {
        return null;
    }

    @Override
    public Boolean set(ParamBean<SoundDetectionRequest> obj) {
        return null;
    }

    @Override
    public SituationalConfigRespond getQueueDetect(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        return null;
    }

    @Override
    public Boolean setQueueDetect(ParamBean<QueueDetectionRequest> obj) {
        return null;
    }

    @Override
    public SituationalConfigRespond getCrowdDensity(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        return null;
    }

    @Override
    public Boolean setCrowdDensity(ParamBean<QueueDetectionRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getThirdPartyAlgorithm(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        return null;
    }

    @Override
    public Boolean setThirdPartyAlgorithm(ParamBean<QueueDetectionRequest> obj) {
        return null;
    }

    /**
     * Takes the device info directly as vcmInfo instead of from a ParamBean, and uses it for both
     * the request target and the headers; the checked reply is mapped to SituationalConfigRespond.
     */
    @Override
    public SituationalConfigRespond getCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo,
                    SdcMsgType.CROWD_SITUATION_CROSS_COUNTING_GET,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(result);
            SituationalConfigRespond situational = JSON.toJavaObject(result, SituationalConfigRespond.class);
            return situational;
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * The config sent is typed as SituationalConfigRespond, the same class getCrossCounting
     * returns, so a value read from the device can be edited and sent back in the same shape.
     */
    @Override
    public Boolean setCrossCounting(ParamBean<QueueDetectionRequest> obj) {
        // This runs before the try block, so a NullPointerException from a missing request body
        // propagates as is; only SDKException is turned into InvokeException.
        SituationalConfigRespond requestJson = obj.getRequestBody().getConfig();
        try {
            JSONObject result = HttpRequestUtil.requestDigest(obj.getVcmInfo(),
                    SdcMsgType.CROWD_SITUATION_CROSS_COUNTING_SET,
                    objectToMsgConvertor(requestJson, false),
                    msgToObjectConvertor(null,JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(result);
            // true means the request completed and checkJsonRespond accepted the reply; failures
            // surface as InvokeException, never as false.
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    @Override
    public JSONObject clearCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        return null;
    }

    @Override
    public HeatMapConfigRespond getHeatMapConfig(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        return null;
    }

    @Override
    public Boolean setHeatMapConfig(ParamBean<HeatMapConfigRequest> obj) {
        return null;
    }

    @Override
    public RepeatVisitorGetRespond getRepeatVisitor(ParamBean<RepeatVisitorRequest> obj) {
        return null;
    }

    @Override
    public Boolean setRepeatVisitor(ParamBean<RepeatVisitorRequest> obj) {
        return null;
    }

    @Override
    public SituationalConfigRespond getLeaveDetect(VcmReqBaseInfo vcmInfo, QueueDetectionRequest requestBody) {
        return null;
    }

    @Override
    public Boolean setLeaveDetect(ParamBean<QueueDetectionRequest> obj) {
        return null;
    }

    /**
     * Factory used by the request calls above for outgoing bodies: it wraps the given object in an
     * ObjectToJSONMsgConvertor and never reads isTransferred, so true and false give the same JSON
     * body.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Builds the reply parser from the target class cClass alone; pClass is not consulted, so the
     * callers above pass null for it with no effect.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass,Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
