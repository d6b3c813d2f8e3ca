/*
 * Translates between the platform's intelligent-analysis DTOs and a camera's JSON configuration
 * records for motion, smart motion, target cross counting, occlusion and video cover settings.
 * Each record has a private helper that wraps a Data object in an envelope with Type 0 to read or
 * 1 to write and Ch and Dev fixed at 1. The helper sends it through HttpRequestUtil.requestDigest
 * under a record-specific ZKIpcMsgType and turns an SDKException into an InvokeException. Getters
 * read once and map device keys onto DTO fields; setters read the current Data first, overwrite
 * only the fields the caller supplied, then write the whole object back. Smart motion and cross
 * counting keep their alarm schedule and handle type in a separate link record chosen by
 * DetectLinkType, so they make a second read, and a second write, through frmDetectLinkPara.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKIpcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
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
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.Point;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.RepeatVisitorGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SituationalConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SoundDetectionConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoCoverRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.ZoneInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrAlarmTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrCounterPara;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrDetectionCommonConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionDetParam;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionHandleType;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrOcclusionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrSmartMotionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.NormalIntelligentService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.ZKNvrUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring bean named normalIntelligentZKIpcService, bound to the ZKIPC server type. getHeaders and
 * checkJsonRespond, which every helper calls, are inherited, not defined here.
 */
@Service("normalIntelligentZKIpcService")
public class NormalIntelligentZKIpcServiceImpl extends AbstractZKIpcService implements NormalIntelligentService<IServerType.ZKIPC> {
    private static final Logger LOGGER = LoggerFactory.getLogger(NormalIntelligentZKIpcServiceImpl.class);

    /**
     * Reads the plain motion record and maps it onto a ZKNvrMotionChannelConfig. When the response
     * has no Data, the returned respond carries no channel config. Only the VcmInfo of obj is
     * used; its request body is ignored.
     */
    @Override
    public MotionConfigRespond getMotionConfig(ParamBean<MotionConfigRequest> obj) {
        MotionConfigRespond motionConfigRespond = new MotionConfigRespond();
        // Type 0 with an empty Data object asks the device for its current record.
        JSONObject jsonObject = this.motionConfig(0,obj.getVcmInfo(),new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        if (Objects.nonNull(data)){
            ZKNvrMotionChannelConfig motionChannelConfig = new ZKNvrMotionChannelConfig();
            ZKNvrMotionChannelConfig.MotionDetetion motionDetetion = motionChannelConfig.new MotionDetetion();
            // Device flags are integers, so only the value 1 maps to true.
            motionDetetion.setEnableHandleMotion(data.getInteger("Enable")==1);
            motionDetetion.setMotionSensitive(data.getInteger("Sensitive"));

            ZKNvrMotionHandleType motionHandleType = new ZKNvrMotionHandleType();
            // The device counts handle types 4 higher than the DTO, and setMotionConfig adds the 4
            // back. Example: a device HandleType of 6 gives a DTO value of 2, and writing 2 sends
            // 6 again.
            motionHandleType.setHandleType(data.getInteger("HandleType")-4);
            motionDetetion.setMotionHandleType(motionHandleType);
            motionChannelConfig.setMotionDetetion(motionDetetion);
            // MotionScope is read as a string and parsed by fastjson into nested integer lists.
            motionChannelConfig.setMotionScope((List<List<Integer>>) JSONArray.parse(data.getString("MotionScope")));
            // The schedule is set only when the util returns a list; otherwise the field is left
            // unset.
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(data.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)){
                motionChannelConfig.setAlarmTime(alarmTimes);
            }
            motionConfigRespond.setZknvrMotionChannelConfig(motionChannelConfig);
        }

        return motionConfigRespond;
    }

    /**
     * Combines two reads. The smart motion record supplies region limits, the enable flag and
     * per-region parameters. The link record with DetectLinkType 18 supplies the schedule and the
     * handle type.
     */
    @Override
    public MotionConfigRespond getSmartMotionConfig(ParamBean<MotionConfigRequest> obj) {
        MotionConfigRespond motionConfigRespond = new MotionConfigRespond();

        JSONObject requestBody = new JSONObject();
        // requestBody goes out empty on this read. Only after the read returns is it filled with
        // the link keys and reused as the body of the second read.
        JSONObject jsonObject = this.smartMotionConfig(0,obj.getVcmInfo(),requestBody);
        // DetectLinkType 18 selects the smart motion linkage record, and AlarmTimeType 1 is sent
        // with it. setSmartMotionConfig writes back with the same pair.
        requestBody.put("DetectLinkType", 18);
        requestBody.put("AlarmTimeType", 1);
        JSONObject frmDetectLinkPara = this.frmDetectLinkPara(0, obj.getVcmInfo(),requestBody);
        JSONObject data = jsonObject.getJSONObject("Data");
        if (Objects.nonNull(data)){
            ZKNvrSmartMotionChannelConfig smartMotionChannelConfig = new ZKNvrSmartMotionChannelConfig();
            smartMotionChannelConfig.setSupportRegionNum(data.getInteger("SupportRegionNum"));
            smartMotionChannelConfig.setSupportPointNum(data.getInteger("SupportPointNum"));
            smartMotionChannelConfig.setEnableMotionDect(data.getInteger("EnableMotionDect")==1);
            JSONArray motionDetParamJsonArr = data.getJSONArray("MotionDetParam");
            if(Objects.nonNull(motionDetParamJsonArr)){
                List<ZKNvrMotionDetParam> motionDetParams = new ArrayList<>();
                // Each MotionDetParam entry becomes one ZKNvrMotionDetParam, in device order; the
                // device key ObjectType maps to objType.
                for (int i = 0; i < motionDetParamJsonArr.size(); i++) {
                    JSONObject motionDetParamJson = (JSONObject) motionDetParamJsonArr.get(i);
                    ZKNvrMotionDetParam motionDetParam = new ZKNvrMotionDetParam();
                    motionDetParam.setSensitive(motionDetParamJson.getInteger("Sensitive"));
                    motionDetParam.setObjType(motionDetParamJson.getInteger("ObjectType"));
                    motionDetParam.setScale(motionDetParamJson.getInteger("Scale"));
                    // Each inner JSON array of CounterPoint becomes one Integer array.
                    motionDetParam.setCounterPoint(motionDetParamJson.getJSONArray("CounterPoint").toJavaList(Integer[].class));
                    motionDetParams.add(motionDetParam);
                }
                smartMotionChannelConfig.setMotionDetParam(motionDetParams);
            }

            // Schedule and handle type come from the link record, not from the smart motion Data.
            // HandleType is copied as is, without the offset of 4 used for plain motion.
            JSONObject frmDetectLinkParaData = frmDetectLinkPara.getJSONObject("Data");
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(frmDetectLinkParaData.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)){
                smartMotionChannelConfig.setAlarmTime(alarmTimes);
            }
            ZKNvrMotionHandleType smartMotionHandleType = new ZKNvrMotionHandleType();
            smartMotionHandleType.setHandleType(frmDetectLinkParaData.getInteger("HandleType"));
            smartMotionChannelConfig.setMotionDetHandleType(smartMotionHandleType);

            motionConfigRespond.setZknvrSmartMotionChannelConfig(smartMotionChannelConfig);
        }
        return motionConfigRespond;
    }

    /**
     * Read-modify-write. It fetches the current motion Data, overwrites only the fields that are
     * non-null in the request, and writes the merged object with Type 1, so device keys the DTO
     * does not cover keep their values. Returns true once the write returns; failures surface as
     * InvokeException from motionConfig.
     */
    @Override
    public boolean setMotionConfig(ParamBean<MotionConfigRequest> obj) {
        MotionConfigRequest requestBody = obj.getRequestBody();
        ZKNvrMotionChannelConfig zknvrMotionChannelConfig = requestBody.getZknvrMotionChannelConfig();
        // 先获取当前配置
        JSONObject motionConfig = this.motionConfig(0, obj.getVcmInfo(),new JSONObject());
        JSONObject data = motionConfig.getJSONObject("Data");
        ZKNvrMotionChannelConfig.MotionDetetion motionDetetion = zknvrMotionChannelConfig.getMotionDetetion();
        if (Objects.nonNull(motionDetetion)){
            data.getJSONObject("MotionDetetion");
            Boolean enableHandleMotion = motionDetetion.getEnableHandleMotion();
            if (Objects.nonNull(enableHandleMotion)){
                // Writes the flag as 1 or 0, the inverse of the mapping in getMotionConfig.
                data.put("Enable",enableHandleMotion?1:0);
            }
            Integer motionSensitive = motionDetetion.getMotionSensitive();
            if (Objects.nonNull(motionSensitive)){
                data.put("Sensitive",motionSensitive);
            }
            ZKNvrMotionHandleType motionHandleType = motionDetetion.getMotionHandleType();
            if (Objects.nonNull(motionHandleType)){
                // Reverses the offset in getMotionConfig: a DTO value of 2 becomes device value 6.
                data.put("HandleType",motionHandleType.getHandleType()+4);
            }
        }
        List<List<Integer>> motionScope = zknvrMotionChannelConfig.getMotionScope();
        if (Objects.nonNull(motionScope)){
            // toArray turns the outer list into an array of inner lists, which fastjson sends as a
            // nested JSON array.
            data.put("MotionScope",motionScope.toArray());
        }
        List<List<ZKNvrAlarmTime>> alarmTime = zknvrMotionChannelConfig.getAlarmTime();
        if (Objects.nonNull(alarmTime)){
            data.put("AlarmTime",ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
        }
        // Type 1 writes. The response is checked inside motionConfig and not used here.
        this.motionConfig(1, obj.getVcmInfo(),data);
        return true;
    }

    /**
     * Writes in two steps that mirror getSmartMotionConfig: first the merged smart motion Data,
     * then the link record with DetectLinkType 18. If the second step throws, the first write has
     * already gone to the device.
     */
    @Override
    public boolean setSmartMotionConfig(ParamBean<MotionConfigRequest> obj) {
        MotionConfigRequest requestBody = obj.getRequestBody();
        ZKNvrSmartMotionChannelConfig config = requestBody.getZknvrSmartMotionChannelConfig();
        // 先获取当前配置
        JSONObject motionConfig = this.smartMotionConfig(0, obj.getVcmInfo(),new JSONObject());
        // The current Data is the base, so keys the DTO lacks are written back unchanged.
        JSONObject data = motionConfig.getJSONObject("Data");
        Boolean enableMotionDect = config.getEnableMotionDect();
        if (Objects.nonNull(enableMotionDect)){
            data.put("EnableMotionDect",enableMotionDect?1:0);
        }
        List<ZKNvrMotionDetParam> motionDetParam = config.getMotionDetParam();
        if (Objects.nonNull(motionDetParam)){
            // A supplied list replaces the whole MotionDetParam array instead of merging with it
            // entry by entry.
            data.put("MotionDetParam", JSONArray.toJSON(motionDetParam));
        }
        this.smartMotionConfig(1,obj.getVcmInfo(),data);

        // 报警信号联动配置
        JSONObject linkageData = new JSONObject();
        linkageData.put("DetectLinkType", 18);
        linkageData.put("AlarmTimeType", 1);
        // The current link record is read first, so its other keys survive the write.
        JSONObject frmDetectLinkPara = this.frmDetectLinkPara(0, obj.getVcmInfo(),linkageData);
        JSONObject frmDetectLinkData = frmDetectLinkPara.getJSONObject("Data");
        List<List<ZKNvrAlarmTime>> alarmTime = config.getAlarmTime();
        if (Objects.nonNull(alarmTime)){
            frmDetectLinkData.put("AlarmTime",ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
        }
        // Unlike the fields above, the handle type is written unconditionally, so the request must
        // carry a MotionDetHandleType.
        frmDetectLinkData.put("HandleType",config.getMotionDetHandleType().getHandleType());
        // The selector keys are set again on the Data being written, so the device applies it to
        // the same linkage record that was read.
        frmDetectLinkData.put("DetectLinkType", 18);
        frmDetectLinkData.put("AlarmTimeType", 1);
        this.frmDetectLinkPara(1, obj.getVcmInfo(),frmDetectLinkData);
        return true;
    }

    @Override
    public FaceCaptureRespond getPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> obj) {
        return null;
    }

    @Override
    public JSONObject setPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> obj) {
        return null;
    }

    @Override
    public CameraModeRespond getCameraModeConfig(ParamBean<NormalIntelligentRequest> obj) {
        return null;
    }

    @Override
    public boolean setCameraModeConfig(ParamBean<NormalIntelligentRequest> obj) {
        return false;
    }

    @Override
    public MaskAlarmItemRespond getMaskAlarmConfig(ParamBean<NormalIntelligentRequest> obj) {
        return null;
    }

    @Override
    public boolean setMaskAlarmConfig(ParamBean<NormalIntelligentRequest> obj) {
        return false;
    }

    @Override
    public JSONObject getFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> obj) {
        return null;
    }

    @Override
    public boolean setFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> obj) {
        return false;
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
     * Reads the target-counting record and the link record with DetectLinkType 1 and merges both
     * into one ZKNvrDetectionCommonConfig. The respond always carries a config object, which stays
     * empty when the counting read returns no Data.
     */
    @Override
    public SituationalConfigRespond getCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        SituationalConfigRespond situationalConfigRespond = new SituationalConfigRespond();
        JSONObject requestBody = new JSONObject();
        // As in getSmartMotionConfig, requestBody is sent empty for the counting read and then
        // reused, now holding DetectLinkType 1, for the link read. No AlarmTimeType is added on
        // this path.
        JSONObject crossCountingConfig = this.crossCountingConfig(0,vcmInfo,requestBody);
        requestBody.put("DetectLinkType", 1);
        JSONObject frmDetectLinkPara = this.frmDetectLinkPara(0, vcmInfo, requestBody);
        JSONObject data = crossCountingConfig.getJSONObject("Data");
        ZKNvrDetectionCommonConfig config = new ZKNvrDetectionCommonConfig();
        if (Objects.nonNull(data)){
            // SupportLineNum lands in supportNum, and setCrossCounting writes it back under the
            // same key.
            config.setSupportNum(data.getInteger("SupportLineNum"));
            config.setSupportPointNum(data.getInteger("SupportPointNum"));
            config.setEnable(data.getInteger("EnableTargetCount")==1);

            JSONArray counterParaJsonArr = data.getJSONArray("CounterPara");
            if (Objects.nonNull(counterParaJsonArr)){
                List<ZKNvrCounterPara> counterPara = new ArrayList<>();
                // Builds one ZKNvrCounterPara per CounterPara entry, in device order. Each 1/0
                // flag becomes a boolean, ObjectType maps to objType and CountIntervalTime maps to
                // intervalTime.
                for (int i = 0; i < counterParaJsonArr.size(); i++) {
                    ZKNvrCounterPara zkNvrCounterPara = new ZKNvrCounterPara();
                    JSONObject counterParaJson = (JSONObject) counterParaJsonArr.get(i);
                    zkNvrCounterPara.setDetType(counterParaJson.getInteger("DetType"));
                    zkNvrCounterPara.setObjType(counterParaJson.getInteger("ObjectType"));
                    zkNvrCounterPara.setCounterPoint(counterParaJson.getJSONArray("CounterPoint").toJavaList(Integer[].class));
                    zkNvrCounterPara.setScale(counterParaJson.getInteger("Scale"));
                    zkNvrCounterPara.setEnableFlowCount(counterParaJson.getInteger("EnableFlowCount")==1);
                    zkNvrCounterPara.setIntervalTime(counterParaJson.getInteger("CountIntervalTime"));
                    zkNvrCounterPara.setCountAlarmThreshold(counterParaJson.getInteger("CountAlarmThreshold"));
                    zkNvrCounterPara.setEnableTimeFlowCount(counterParaJson.getInteger("EnableTimeFlowCount")==1);
                    // CountTime is a flat integer list, unlike CounterPoint, which is a list of
                    // integer arrays.
                    zkNvrCounterPara.setCountTime(counterParaJson.getJSONArray("CountTime").toJavaList(Integer.class));
                    zkNvrCounterPara.setTotalAlarmThreshold(counterParaJson.getInteger("TotalAlarmThreshold"));
                    zkNvrCounterPara.setPointNum(counterParaJson.getInteger("PointNum"));
                    counterPara.add(zkNvrCounterPara);
                }
                config.setCounterPara(counterPara);
            }


            // The alarm schedule and handle type come from the link record, with HandleType copied
            // as is.
            JSONObject frmDetectLinkParaData = frmDetectLinkPara.getJSONObject("Data");
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(frmDetectLinkParaData.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)){
                config.setAlarmTime(alarmTimes);
            }
            ZKNvrMotionHandleType smartMotionHandleType = new ZKNvrMotionHandleType();
            smartMotionHandleType.setHandleType(frmDetectLinkParaData.getInteger("HandleType"));
            config.setCounterHandleType(smartMotionHandleType);
            }
        situationalConfigRespond.setZknvrDetectionCommonConfig(config);
        return situationalConfigRespond;
    }

    /**
     * Sends one FRM_TARGET_COUNT_PARA message: Type 0 reads, 1 writes, channel and device are
     * fixed at 1, and data is nested under Data. The response passes through checkJsonRespond
     * before it is returned. An SDKException from the request or from that check is logged and
     * rethrown as an InvokeException with code 500.
     */
    private JSONObject crossCountingConfig(Integer type, VcmReqBaseInfo vcmInfo, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", 1);
        reqJson.put("Dev", 1);
        reqJson.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_TARGET_COUNT_PARA,
                    this.objectToMsgConvertor(reqJson, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException sdkException) {
            LOGGER.error("zk ipc crossCountingConfig error {}",sdkException.getMessage());
            throw new InvokeException("500", sdkException.getMessage());
        }
    }

    /**
     * Uses the same envelope as the other helpers, under FRM_DETECT_LINK_PARA. The DetectLinkType
     * inside data picks which linkage record is read or written: 18 for smart motion and 1 for
     * cross counting in this class.
     */
    private JSONObject frmDetectLinkPara(Integer type, VcmReqBaseInfo vcmInfo, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", 1);
        reqJson.put("Dev", 1);
        reqJson.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_DETECT_LINK_PARA,
                    this.objectToMsgConvertor(reqJson, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException sdkException) {
            LOGGER.error("zk ipc frmDetectLinkPara error {}",sdkException.getMessage());
            throw new InvokeException("500", sdkException.getMessage());
        }
    }

    /**
     * Read-modify-write of the counting record, followed by a read-modify-write of the link record
     * with DetectLinkType 1. Returns true when both writes complete. A failing step throws
     * InvokeException, possibly after the counting write has already been applied.
     */
    @Override
    public Boolean setCrossCounting(ParamBean<QueueDetectionRequest> obj) {
        QueueDetectionRequest requestBody = obj.getRequestBody();
        ZKNvrDetectionCommonConfig config = requestBody.getZknvrDetectionCommonConfig();
        // 先获取当前配置
        JSONObject jsonObject = this.crossCountingConfig(0, obj.getVcmInfo(), new JSONObject());
        // The device's current Data is the base, so only the supplied fields change.
        JSONObject data = jsonObject.getJSONObject("Data");
        Integer supportLineNum = config.getSupportNum();
        if (Objects.nonNull(supportLineNum)) {
            data.put("SupportLineNum", supportLineNum);
        }
        Integer supportPointNum = config.getSupportPointNum();
        if (Objects.nonNull(supportPointNum)) {
            data.put("SupportPointNum", supportPointNum);
        }
        Boolean enableTargetCount = config.getEnable();
        if (Objects.nonNull(enableTargetCount)) {
            data.put("EnableTargetCount", enableTargetCount ? 1 : 0);
        }
        List<ZKNvrCounterPara> counterPara = config.getCounterPara();
        if(Objects.nonNull(counterPara)){
            // The caller's list replaces the device array entirely. fastjson writes its boolean
            // properties as true or false, so the loop below overwrites the two count flags with
            // the 1/0 form the read side expects. Index i matches counterPara.get(i) because the
            // JSON array is built from this same list, in order.
            data.put("CounterPara", JSONArray.toJSON(counterPara));
            for (int i = 0; i < data.getJSONArray("CounterPara").size(); i++) {
                data.getJSONArray("CounterPara").getJSONObject(i).put("EnableFlowCount",counterPara.get(i).getEnableFlowCount()?1:0);
                data.getJSONArray("CounterPara").getJSONObject(i).put("EnableTimeFlowCount",counterPara.get(i).getEnableTimeFlowCount()?1:0);
            }
        }


        this.crossCountingConfig(1, obj.getVcmInfo(), data);
        // 报警信号联动配置
        JSONObject requestBody1 = new JSONObject();
        requestBody1.put("DetectLinkType", 1);
        // The link record is read first, so keys this method does not touch are written back as
        // they were.
        JSONObject frmDetectLinkPara = this.frmDetectLinkPara(0, obj.getVcmInfo(), requestBody1);
        JSONObject frmDetectLinkData = frmDetectLinkPara.getJSONObject("Data");
        List<List<ZKNvrAlarmTime>> alarmTime = config.getAlarmTime();
        if (Objects.nonNull(alarmTime)){
            frmDetectLinkData.put("AlarmTime",ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
        }
        // HandleType is required here: it is written whether or not the caller changed it.
        frmDetectLinkData.put("HandleType",config.getCounterHandleType().getHandleType());
        // Repeating the selector key keeps the write on the cross counting linkage record.
        frmDetectLinkData.put("DetectLinkType", 1);
        this.frmDetectLinkPara(1, obj.getVcmInfo(),frmDetectLinkData);
        return true;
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
    public RepeatVisitorGetRespond getRepeatVisitor(ParamBean<RepeatVisitorRequest> obj) {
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
     * Sends nothing and returns true when the request carries no occlusion config. Otherwise it
     * reads the FRM_VIDEO_HIDE_PARA Data, overwrites the supplied fields and writes the result
     * back with Type 1.
     */
    @Override
    public boolean setOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        OcclusionConfigRequest config = obj.getRequestBody();
        ZKNvrOcclusionChannelConfig zknvrOcclusionChannelConfig = config.getZknvrOcclusionChannelConfig();
        if (Objects.nonNull(zknvrOcclusionChannelConfig)){
            JSONObject jsonObject = this.occlusionConfig(0,vcmInfo, new JSONObject());
            JSONObject data = jsonObject.getJSONObject("Data");
            Boolean enableHideAlarm = zknvrOcclusionChannelConfig.getEnableHideAlarm();
            if (Objects.nonNull(enableHideAlarm)){
                // Enable is written as 1 or 0, matching the check in getOcclusionConfig.
                data.put("Enable",enableHideAlarm?1:0);
            }
            Integer sensitivity = zknvrOcclusionChannelConfig.getSensitivity();
            if (Objects.nonNull(sensitivity)){
                data.put("Sensitivity",sensitivity);
            }
            List<Integer> hideRect = zknvrOcclusionChannelConfig.getHideRect();
            if (Objects.nonNull(hideRect)){
                // The flat integer list is written as the Shelters array, and getOcclusionConfig
                // reads it back as the same flat list.
                data.put("Shelters",hideRect.toArray());
            }
            List<List<ZKNvrAlarmTime>> alarmTime = zknvrOcclusionChannelConfig.getAlarmTime();
            if (Objects.nonNull(alarmTime)){
                data.put("AlarmTime",ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
            }
            // The handle type is written unconditionally and without the plain-motion offset, so
            // motionHandleType must be set.
            data.put("HandleType",zknvrOcclusionChannelConfig.getMotionHandleType().getHandleType());
            this.occlusionConfig(1, vcmInfo,data);
        }
        return true;
    }

    /**
     * Maps the occlusion Data onto a ZKNvrOcclusionChannelConfig. The handle type is set only when
     * the device returns one, and the respond stays empty when there is no Data.
     */
    @Override
    public OcclusionConfigRespond getOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        OcclusionConfigRespond occlusionConfigRespond = new OcclusionConfigRespond();
        JSONObject jsonObject = this.occlusionConfig(0,obj.getVcmInfo(),new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        if (Objects.nonNull(data)){
            ZKNvrOcclusionChannelConfig config = new ZKNvrOcclusionChannelConfig();
            config.setEnableHideAlarm(data.getInteger("Enable")==1);
            config.setSensitivity(data.getInteger("Sensitivity"));
            config.setHideRect(data.getJSONArray("Shelters").toJavaList(Integer.class));
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(data.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)){
                config.setAlarmTime(alarmTimes);
            }
            Integer handleType = data.getInteger("HandleType");
            if (Objects.nonNull(handleType)){
                ZKNvrMotionHandleType motionHandleType = new ZKNvrMotionHandleType();
                motionHandleType.setHandleType(handleType);
                config.setMotionHandleType(motionHandleType);
            }
            occlusionConfigRespond.setZknvrOcclusionChannelConfig(config);
        }
        return occlusionConfigRespond;
    }

    /**
     * Converts each polygon zone to its bounding rectangle and writes the shelter list with Type
     * 1. It does not read the current record first, so every shelter on the device is replaced.
     * Returns true, and sends nothing when the request has no config.
     */
    @Override
    public boolean setVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        VideoCoverRequest requestBody = obj.getRequestBody();
        VideoCoverRespond config = requestBody.getConfig();
        if (Objects.nonNull(config)){
            JSONObject data = new JSONObject();
            // getEnable is unboxed, so the request must carry the enable flag.
            data.put("EnableHide",config.getEnable()?1:0);
            JSONArray shelters = new JSONArray();
            List<ZoneInfo> zones = config.getZones();
            if(Objects.nonNull(zones) && zones.size()>0){
                for (ZoneInfo zone : zones) {
                    // Null zones and zones without points are dropped and take no shelter slot.
                    if (Objects.isNull(zone)){
                        continue;
                    }
                    List<Point> points = zone.getPoints();
                    if (Objects.isNull(points) || points.size()<=0){
                        continue;
                    }
                    JSONObject shelter = new JSONObject();
                    // 获取左上角的顶点
                    int leftX = points.get(0).getLeft();
                    int topY = points.get(0).getTop();
                    // 获取右下角顶点
                    int rightX = leftX;
                    int downY = topY;
                    // Takes the bounding box of all the points, so any polygon becomes an
                    // axis-aligned rectangle. Example: points (10,20), (50,20) and (30,70) give a
                    // top-left of (10,20), width 40 and height 50.
                    for (Point point : points) {
                        leftX = Math.min(leftX, point.getLeft());
                        topY = Math.min(topY, point.getTop());
                        rightX = Math.max(rightX, point.getLeft());
                        downY = Math.max(downY, point.getTop());
                    }
                    shelter.put("HideAreaTopLeftX", leftX);
                    shelter.put("HideAreaTopLeftY",  topY);
                    shelter.put("HideAreaWidth", rightX - leftX);
                    shelter.put("HideAreaHeight", downY - topY);
                    shelters.add(shelter);
                }
            }
            // 不足4个区域时用空区域补齐
            int zoneCount = shelters.size();
            // Pads with all-zero rectangles up to four entries, which getVideoCoverConfig counts
            // as unused. Example: two real zones add two padding entries. A list already longer
            // than four is sent unchanged.
            if (zoneCount<4){
                for (int j = 0; j < 4-zoneCount; j++) {
                    JSONObject shelter = new JSONObject();
                    shelter.put("HideAreaTopLeftX", 0);
                    shelter.put("HideAreaTopLeftY", 0);
                    shelter.put("HideAreaWidth", 0);
                    shelter.put("HideAreaHeight", 0);
                    shelters.add(shelter);
                }
            }
            data.put("Shelters",shelters);
            // The response is checked inside videoCoverConfig and then ignored.
            this.videoCoverConfig(1,obj.getVcmInfo(),data);
        }

        return true;
    }

    /**
     * Rebuilds zones from the device's rectangles. maxNum is fixed at 4, and curNum starts at 4
     * and drops by one for each all-zero shelter. Example: four shelters holding one real
     * rectangle give a curNum of 1. Empty shelters still appear in zones, with zero-size points.
     */
    @Override
    public VideoCoverRespond getVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        VideoCoverRespond videoCoverRespond = new VideoCoverRespond();
        JSONObject jsonObject = this.videoCoverConfig(0, obj.getVcmInfo(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        if (Objects.nonNull(data)){
            Integer enableHide = data.getInteger("EnableHide");
            // Only an EnableHide of 1 counts as enabled.
            videoCoverRespond.setEnable(enableHide==1);
            videoCoverRespond.setMaxNum(4);
            int curNum = 4;
            JSONArray shelters = data.getJSONArray("Shelters");
            if(Objects.nonNull(shelters) && shelters.size()>0){
                List<ZoneInfo> zoneInfos = new ArrayList<>();
                for (int i = 0; i < shelters.size() && curNum >=0; i++) {
                    ZoneInfo zoneInfo = new ZoneInfo();
                    JSONObject shelter = shelters.getJSONObject(i);
                    Integer hideAreaTopLeftX = shelter.getInteger("HideAreaTopLeftX");
                    Integer hideAreaTopLeftY = shelter.getInteger("HideAreaTopLeftY");
                    Integer hideAreaWidth = shelter.getInteger("HideAreaWidth");
                    Integer hideAreaHeight = shelter.getInteger("HideAreaHeight");
                    if(hideAreaTopLeftX==0 && hideAreaTopLeftY==0 && hideAreaWidth==0 && hideAreaHeight==0){
                        curNum--;
                    }
                    // Zones are numbered from 1 in device order, and their color is set to 0.
                    zoneInfo.setNo(i+1);
                    zoneInfo.setColor(0);
                    // Each rectangle becomes four corner points, in the order top-left, top-right,
                    // bottom-left, bottom-right. Example: X 10, Y 20, width 40 and height 50 give
                    // (10,20), (50,20), (10,70) and (50,70).
                    List<Point> points = new ArrayList<>();
                    Point point = new Point();
                    point.setLeft(hideAreaTopLeftX);
                    point.setTop(hideAreaTopLeftY);
                    points.add(point);
                    point = new Point();
                    point.setLeft(hideAreaTopLeftX+hideAreaWidth);
                    point.setTop(hideAreaTopLeftY);
                    points.add(point);
                    point = new Point();
                    point.setLeft(hideAreaTopLeftX);
                    point.setTop(hideAreaTopLeftY+hideAreaHeight);
                    points.add(point);
                    point = new Point();
                    point.setLeft(hideAreaTopLeftX+hideAreaWidth);
                    point.setTop(hideAreaTopLeftY+hideAreaHeight);
                    points.add(point);
                    zoneInfo.setPoints(points);
                    zoneInfos.add(zoneInfo);
                }
                // curNum and zones are set only when the device returns a non-empty Shelters
                // array.
                videoCoverRespond.setCurNum(curNum);
                videoCoverRespond.setZones(zoneInfos);
            }
        }
        return videoCoverRespond;
    }


    /**
     * Sends FRM_VIDEO_HIDE_PARA in the standard envelope. It first writes AlarmTimeType 1 into the
     * caller's data object, so the key goes out with both reads and writes and stays on that
     * object afterwards.
     */
    private JSONObject occlusionConfig(Integer type, VcmReqBaseInfo vcmInfo, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", 1);
        reqJson.put("Dev", 1);
        data.put("AlarmTimeType",1);
        reqJson.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_VIDEO_HIDE_PARA,
                    this.objectToMsgConvertor(reqJson, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException sdkException) {
            LOGGER.error("zk ipc occlusionConfig error {}",sdkException.getMessage());
            throw new InvokeException("500", sdkException.getMessage());
        }
    }

    /**
     * Works like occlusionConfig but for FRM_VIDEO_SHELTER_PARA, and also adds AlarmTimeType 1 to
     * the caller's data.
     */
    private JSONObject videoCoverConfig(Integer type, VcmReqBaseInfo vcmInfo, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", 1);
        reqJson.put("Dev", 1);
        data.put("AlarmTimeType",1);
        reqJson.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_VIDEO_SHELTER_PARA,
                    this.objectToMsgConvertor(reqJson, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException sdkException) {
            LOGGER.error("zk ipc videoCoverConfig error {}",sdkException.getMessage());
            throw new InvokeException("500", sdkException.getMessage());
        }
    }

    /**
     * Envelope helper for FRM_MOTION_DET_PARA, the plain motion record used by getMotionConfig and
     * setMotionConfig. Errors are logged and rethrown as InvokeException with code 500.
     */
    private JSONObject motionConfig(Integer type, VcmReqBaseInfo vcmInfo, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", 1);
        reqJson.put("Dev", 1);
        reqJson.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_MOTION_DET_PARA,
                    this.objectToMsgConvertor(reqJson, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException sdkException) {
            LOGGER.error("zk ipc motionConfig error {}",sdkException.getMessage());
            throw new InvokeException("500", sdkException.getMessage());
        }
    }

    /**
     * Envelope helper for FRM_MOTION_DET_PARA_V2, the record holding smart motion regions and
     * sensitivity. The schedule and handle type for this feature live in the link record instead.
     */
    private JSONObject smartMotionConfig(Integer type, VcmReqBaseInfo vcmInfo, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", 1);
        reqJson.put("Dev", 1);
        reqJson.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_MOTION_DET_PARA_V2,
                    this.objectToMsgConvertor(reqJson, false),
                    this.msgToObjectConvertor(null, JSONObject.class),
                    this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException sdkException) {
            LOGGER.error("zk ipc smartMotionConfig error {}",sdkException.getMessage());
            throw new InvokeException("500", sdkException.getMessage());
        }
    }

    /**
     * Every helper sends its envelope through this JSON convertor; the isTransferred flag is not
     * used.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Responses are parsed straight into cClass, which is JSONObject for every helper here; pClass
     * is not used.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
