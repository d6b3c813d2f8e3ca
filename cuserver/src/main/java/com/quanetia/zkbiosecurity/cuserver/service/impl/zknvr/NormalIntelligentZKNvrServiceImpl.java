/*
 * Translates a network video recorder's intelligent-analysis and e-mail settings between the CU
 * server's beans and the recorder's JSON messages. Each feature has a private helper that wraps a
 * Type code, a channel number and a Data object, sends it with HttpRequestUtil.requestDigest,
 * checks the reply and turns an SDKException into InvokeException. Type 0 reads and Type 1 writes.
 * Getters copy Data into beans and turn 0/1 integers into booleans. Most setters read Data first,
 * overwrite only the fields the caller supplied and send it back, so omitted fields keep the
 * recorder's values; the video cover and e-mail setters build Data from scratch.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.MotionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.NormalIntelligentRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.OcclusionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.QueueDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.RepeatVisitorRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VideoCoverRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraModeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.EmailConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.FaceCaptureRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MaskAlarmItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.Point;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.RepeatVisitorGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SituationalConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SoundDetectionConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoCoverRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoLostRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.ZoneInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrAlarmTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrAudioConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrCounterPara;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrDetectionCommonConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionDetParam;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionHandleType;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrOcclusionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrPtz;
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
 * Spring bean chosen through the ZKNVR server-type marker of NormalIntelligentService. It declares
 * no fields besides the logger. Each public call is one or two independent request round trips to
 * the recorder described by the caller's VcmReqBaseInfo.
 */
@Service
public class NormalIntelligentZKNvrServiceImpl extends AbstractZKNvrService implements NormalIntelligentService<IServerType.ZKNVR> {

    /**
     * Used by the request helpers at the bottom to record an SDKException before it is rethrown as
     * InvokeException.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(NormalIntelligentZKNvrServiceImpl.class);

    /**
     * Reads the channel's motion detection settings with a Type 0 request and copies Data into a
     * ZKNvrMotionChannelConfig. When the reply has no Data, the response is returned with no
     * channel config set. A flag becomes true only for the value 1, so both 0 and 2 read as false.
     */
    @Override
    public MotionConfigRespond getMotionConfig(ParamBean<MotionConfigRequest> obj) {
        MotionConfigRespond motionConfigRespond = new MotionConfigRespond();

        // Reads send an empty Data object, and the recorder fills Data in its reply.
        JSONObject jsonObject = this.motionConfig(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        if (Objects.nonNull(data)) {
            ZKNvrMotionChannelConfig motionChannelConfig = new ZKNvrMotionChannelConfig();
            // IsLocal must be present in Data, because comparing a null Integer with 1 unboxes it
            // and throws NullPointerException. The same holds for every flag read with == 1 in
            // this class.
            motionChannelConfig.setIsLocal(data.getInteger("IsLocal") == 1);

            JSONObject motionDetetionJson = data.getJSONObject("MotionDetetion");
            if (Objects.nonNull(motionDetetionJson)) {
                // MotionDetetion is an inner class, so it has to be created through the enclosing
                // config instance.
                ZKNvrMotionChannelConfig.MotionDetetion motionDetetion = motionChannelConfig.new MotionDetetion();
                motionDetetion.setEnableWriteLog(motionDetetionJson.getInteger("EnableWriteLog") == 1);
                motionDetetion.setEnableHandleMotion(motionDetetionJson.getInteger("EnableHandleMotion") == 1);
                motionDetetion.setMotionSensitive(motionDetetionJson.getInteger("MotionSensitive"));

                JSONObject motionHandleTypeJson = motionDetetionJson.getJSONObject("MotionHandleType");
                if (Objects.nonNull(motionHandleTypeJson)) {
                    ZKNvrMotionHandleType motionHandleType = new ZKNvrMotionHandleType();
                    motionHandleType.setHandleType(motionHandleTypeJson.getInteger("HandleType"));
                    // If converting the alarm output list throws ClassCastException, an empty list
                    // is used and the rest of the read goes on. The same fallback applies wherever
                    // a try block surrounds such a list below.
                    try {
                        motionHandleType.setRelAlarmOut(motionHandleTypeJson.getJSONArray("RelAlarmOut").toJavaList(Integer.class));
                    } catch (ClassCastException e) {
                        motionHandleType.setRelAlarmOut(new ArrayList<Integer>());
                    }
                    motionDetetion.setMotionHandleType(motionHandleType);
                }
                motionChannelConfig.setMotionDetetion(motionDetetion);
            }
            motionChannelConfig.setMotionAreaMode(data.getInteger("MotionAreaMode"));
            // MotionScope is read as text and parsed again as a JSON array. This gives a raw list
            // of lists, which setMotionConfig writes back under the same key.
            motionChannelConfig.setMotionScope((List) JSONArray.parse(data.getString("MotionScope")));
            motionChannelConfig.setDetScale(data.getInteger("DetScale"));

            // The config's alarm schedule is replaced only when the utility returns a non-null
            // result. Otherwise the bean keeps its own default.
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(data.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)) {
                motionChannelConfig.setAlarmTime(alarmTimes);
            }
            // These three related-channel lists have no ClassCastException fallback, unlike
            // RelAlarmOut, so the reply has to carry each of them as a convertible array.
            motionChannelConfig.setRelRecordChan(data.getJSONArray("RelRecordChan").toJavaList(Integer.class));
            motionChannelConfig.setRelPreviewChan(data.getJSONArray("RelPreviewChan").toJavaList(Integer.class));
            motionChannelConfig.setRelSnapChan(data.getJSONArray("RelSnapChan").toJavaList(Integer.class));
            // PTZ is converted by ZKNvrUtils. The setters later combine the caller's PTZ with the
            // device's PTZ JSON through buildPtzToJson.
            motionChannelConfig.setPtz(ZKNvrUtils.buildJsonToPtz(data.getJSONObject("PTZ")));
            motionChannelConfig.setSupportLocalNum(data.getInteger("SupportLocalNum"));
            motionConfigRespond.setZknvrMotionChannelConfig(motionChannelConfig);
        }

        return motionConfigRespond;
    }

    /**
     * Follows the same flow as getMotionConfig, but uses the V2 motion message type, whose helper
     * also puts IsLocal=1 in the envelope. SmartVersion and the supported region and point counts
     * are copied exactly as the recorder reports them.
     */
    @Override
    public MotionConfigRespond getSmartMotionConfig(ParamBean<MotionConfigRequest> obj) {
        MotionConfigRespond motionConfigRespond = new MotionConfigRespond();

        JSONObject jsonObject = this.smartMotionConfig(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        if (Objects.nonNull(data)) {
            ZKNvrSmartMotionChannelConfig smartMotionChannelConfig = new ZKNvrSmartMotionChannelConfig();

            smartMotionChannelConfig.setSmartVersion(data.getInteger("SmartVersion"));
            smartMotionChannelConfig.setSupportRegionNum(data.getInteger("SupportRegionNum"));
            smartMotionChannelConfig.setSupportPointNum(data.getInteger("SupportPointNum"));
            smartMotionChannelConfig.setEnableMotionDect(data.getInteger("EnableMotionDect")==1);
            smartMotionChannelConfig.setEnablePreviewDisplay(data.getInteger("EnablePreviewDisplay")==1);
            smartMotionChannelConfig.setDetectionMode(data.getString("DetectionMode"));
            JSONArray motionDetParamJsonArr = data.getJSONArray("MotionDetParam");
            if(Objects.nonNull(motionDetParamJsonArr)) {
                List<ZKNvrMotionDetParam> motionDetParams = new ArrayList<>();
                for (int i = 0; i < motionDetParamJsonArr.size(); i++) {
                    // Each array element is cast straight to JSONObject, so every MotionDetParam
                    // entry must be a JSON object.
                    JSONObject motionDetParamJson = (JSONObject)motionDetParamJsonArr.get(i);
                    ZKNvrMotionDetParam motionDetParam = new ZKNvrMotionDetParam();
                    motionDetParam.setSensitive(motionDetParamJson.getInteger("Sensitive"));
                    motionDetParam.setObjType(motionDetParamJson.getInteger("ObjType"));
                    motionDetParam.setScale(motionDetParamJson.getInteger("Scale"));
                    // PointNum is kept as a string. CounterPoint becomes a list of Integer arrays,
                    // with one array for each element of the CounterPoint JSON array.
                    motionDetParam.setPointNum(motionDetParamJson.getString("PointNum"));
                    motionDetParam.setCounterPoint(motionDetParamJson.getJSONArray("CounterPoint").toJavaList(Integer[].class));
                    motionDetParams.add(motionDetParam);
                }
                smartMotionChannelConfig.setMotionDetParam(motionDetParams);
            }

            JSONArray audioConfigJsonArr = data.getJSONArray("AudioConfig");
            if(Objects.nonNull(audioConfigJsonArr)) {
                List<ZKNvrAudioConfig> audioConfigs = new ArrayList<>();
                for (int i = 0; i < audioConfigJsonArr.size(); i++) {
                    JSONObject audioConfigJson = (JSONObject)audioConfigJsonArr.get(i);
                    ZKNvrAudioConfig audioConfig = new ZKNvrAudioConfig();
                    audioConfig.setAudioIdx(audioConfigJson.getInteger("AudioIdx"));
                    audioConfig.setAudioName(audioConfigJson.getString("AudioName"));
                    audioConfigs.add(audioConfig);
                }
                smartMotionChannelConfig.setAudioConfig(audioConfigs);
            }
            // AudioEnable and LightEnable are required here. In getCrossCounting, by contrast, a
            // missing value is skipped.
            smartMotionChannelConfig.setAudioEnable(data.getInteger("AudioEnable")==1);
            smartMotionChannelConfig.setCurrentAudio(data.getString("CurrentAudio"));
            smartMotionChannelConfig.setLightEnable(data.getInteger("LightEnable")==1);
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(data.getJSONArray("AlarmTime"));
            if(Objects.nonNull(alarmTimes)) {
                smartMotionChannelConfig.setAlarmTime(alarmTimes);
            }
            // MotionDetHandleType has no null check, so the reply must contain it. Only its
            // RelAlarmOut conversion has a fallback.
            JSONObject motionDetHandleType = data.getJSONObject("MotionDetHandleType");
            ZKNvrMotionHandleType smartMotionHandleType= new ZKNvrMotionHandleType();
            smartMotionHandleType.setHandleType(motionDetHandleType.getInteger("HandleType"));
            try {
                smartMotionHandleType.setRelAlarmOut(motionDetHandleType.getJSONArray("RelAlarmOut").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                smartMotionHandleType.setRelAlarmOut(new ArrayList<Integer>());
            }
            smartMotionChannelConfig.setMotionDetHandleType(smartMotionHandleType);

            // Each related-channel list falls back to an empty list on ClassCastException, so one
            // list that cannot be converted does not lose the rest of the config.
            try {
                smartMotionChannelConfig.setRelRecordChan(data.getJSONArray("RelRecordChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                smartMotionChannelConfig.setRelRecordChan(new ArrayList<Integer>());
            }
            try {
                smartMotionChannelConfig.setRelPreviewChan(data.getJSONArray("RelPreviewChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                smartMotionChannelConfig.setRelPreviewChan(new ArrayList<Integer>());
            }
            try {
                smartMotionChannelConfig.setRelSnapChan(data.getJSONArray("RelSnapChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                smartMotionChannelConfig.setRelSnapChan(new ArrayList<Integer>());
            }
            smartMotionChannelConfig.setPtz(ZKNvrUtils.buildJsonToPtz(data.getJSONObject("PTZ")));
            motionConfigRespond.setZknvrSmartMotionChannelConfig(smartMotionChannelConfig);
        }

        return motionConfigRespond;
    }

    /**
     * Read-modify-write. The current Data is fetched with Type 0, each non-null field of the
     * request overwrites its key, and the whole Data is sent back with Type 1. A null field leaves
     * the device value unchanged, so a caller can change one setting by sending only that field.
     * The read reply must contain Data, since it is modified without a null check.
     */
    @Override
    public boolean setMotionConfig(ParamBean<MotionConfigRequest> obj) {
        MotionConfigRequest requestBody = obj.getRequestBody();
        ZKNvrMotionChannelConfig zknvrMotionChannelConfig = requestBody.getZknvrMotionChannelConfig();

        JSONObject motionConfig = this.motionConfig(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = motionConfig.getJSONObject("Data");

        // Booleans go back as 1 or 0, the encoding the getters decode.
        Boolean isLocal = zknvrMotionChannelConfig.getIsLocal();
        if (Objects.nonNull(isLocal)) {
            data.put("IsLocal", isLocal ? 1 : 0);
        }

        ZKNvrMotionChannelConfig.MotionDetetion motionDetetion = zknvrMotionChannelConfig.getMotionDetetion();
        if (Objects.nonNull(motionDetetion)) {
            // The nested object is edited in place inside the device's copy, so keys inside
            // MotionDetetion that the request does not touch are kept.
            JSONObject motionDetetionJson = data.getJSONObject("MotionDetetion");
            Boolean enableWriteLog = motionDetetion.getEnableWriteLog();
            if (Objects.nonNull(enableWriteLog)) {
                motionDetetionJson.put("EnableWriteLog", enableWriteLog ? 1 : 0);
            }
            Boolean enableHandleMotion = motionDetetion.getEnableHandleMotion();
            if (Objects.nonNull(enableHandleMotion)) {
                motionDetetionJson.put("EnableHandleMotion", enableHandleMotion ? 1 : 0);
            }
            Integer motionSensitive = motionDetetion.getMotionSensitive();
            if (Objects.nonNull(motionSensitive)) {
                motionDetetionJson.put("MotionSensitive", motionSensitive);
            }
            // The handle type is rebuilt only when the device already reports a MotionHandleType.
            // buildMotionHandleTypeToJson then combines the device's JSON with the request's
            // value.
            JSONObject motionHandleType = motionDetetionJson.getJSONObject("MotionHandleType");
            if (Objects.nonNull(motionHandleType)) {
                motionDetetionJson.put("MotionHandleType", ZKNvrUtils.buildMotionHandleTypeToJson(motionHandleType, motionDetetion.getMotionHandleType()));
            }

            data.put("MotionDetetion", motionDetetionJson);
        }
        Integer motionAreaMode = zknvrMotionChannelConfig.getMotionAreaMode();
        if (Objects.nonNull(motionAreaMode)) {
            data.put("MotionAreaMode", motionAreaMode);
        }
        List<List<Integer>> motionScope = zknvrMotionChannelConfig.getMotionScope();
        if (Objects.nonNull(motionScope)) {
            // Lists are written as plain arrays. For MotionScope this gives an array of lists,
            // which fastjson serializes as nested JSON arrays.
            data.put("MotionScope", motionScope.toArray());
        }
        Integer detScale = zknvrMotionChannelConfig.getDetScale();
        if (Objects.nonNull(detScale)) {
            data.put("DetScale", detScale);
        }
        List<List<ZKNvrAlarmTime>> alarmTime = zknvrMotionChannelConfig.getAlarmTime();
        if (Objects.nonNull(alarmTime)) {
            data.put("AlarmTime", ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
        }

        List<Integer> relRecordChan = zknvrMotionChannelConfig.getRelRecordChan();
        if (Objects.nonNull(relRecordChan)) {
            data.put("RelRecordChan", relRecordChan.toArray());
        }
        List<Integer> relPreviewChan = zknvrMotionChannelConfig.getRelPreviewChan();
        if (Objects.nonNull(relPreviewChan)) {
            data.put("RelPreviewChan", relPreviewChan.toArray());
        }
        List<Integer> relSnapChan = zknvrMotionChannelConfig.getRelSnapChan();
        if (Objects.nonNull(relSnapChan)) {
            data.put("RelSnapChan", relSnapChan.toArray());
        }
        ZKNvrPtz ptz = zknvrMotionChannelConfig.getPtz();
        if (Objects.nonNull(ptz)) {
            // The device's current PTZ object is passed in together with the request's PTZ, and
            // the utility builds the new value from both.
            data.put("PTZ", ZKNvrUtils.buildPtzToJson(data.getJSONObject("PTZ"), ptz));
        }

        Integer supportLocalNum = zknvrMotionChannelConfig.getSupportLocalNum();
        if (Objects.nonNull(supportLocalNum)) {
            data.put("SupportLocalNum", supportLocalNum);
        }

        // The Type 1 reply is not inspected. A failure surfaces as InvokeException from the
        // helper, so reaching the return means the write raised no SDKException.
        this.motionConfig(1, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), data);
        return true;
    }

    /**
     * Uses the same read-modify-write as setMotionConfig, against the V2 motion message.
     * SmartVersion, SupportRegionNum, SupportPointNum and DetectionMode are never written, so they
     * keep the values the recorder reported.
     */
    @Override
    public boolean setSmartMotionConfig(ParamBean<MotionConfigRequest> obj) {
        MotionConfigRequest requestBody = obj.getRequestBody();
        ZKNvrSmartMotionChannelConfig config = requestBody.getZknvrSmartMotionChannelConfig();
        JSONObject motionConfig = this.smartMotionConfig(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = motionConfig.getJSONObject("Data");

        Boolean enableMotionDect = config.getEnableMotionDect();
        if (Objects.nonNull(enableMotionDect)) {
            data.put("EnableMotionDect", enableMotionDect ? 1 : 0);
        }
        Boolean enablePreviewDisplay = config.getEnablePreviewDisplay();
        if (Objects.nonNull(enablePreviewDisplay)) {
            data.put("EnablePreviewDisplay", enablePreviewDisplay ? 1 : 0);
        }
        List<ZKNvrMotionDetParam> motionDetParam = config.getMotionDetParam();
        if (Objects.nonNull(motionDetParam)) {
            // The motion parameter and audio lists are serialized from the beans with
            // JSONArray.toJSON, so their keys come from the beans' fastjson mapping. Each list
            // replaces the device's list as a whole.
            data.put("MotionDetParam", JSONArray.toJSON(motionDetParam));
        }

        List<List<ZKNvrAlarmTime>> alarmTime = config.getAlarmTime();
        if (Objects.nonNull(alarmTime)) {
            data.put("AlarmTime", ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
        }

        Boolean audioEnable = config.getAudioEnable();
        if (Objects.nonNull(audioEnable)) {
            data.put("AudioEnable", audioEnable ? 1 : 0);
        }
        List<ZKNvrAudioConfig> audioConfig = config.getAudioConfig();
        if (Objects.nonNull(audioConfig)) {
            data.put("AudioConfig", JSONArray.toJSON(audioConfig));
        }
        String currentAudio = config.getCurrentAudio();
        if (Objects.nonNull(currentAudio)) {
            // CurrentAudio is a string in the bean but is sent as an integer, so it must hold a
            // decimal number. For example, "2" is written as 2, and a non-numeric value throws
            // NumberFormatException before any write is sent.
            data.put("CurrentAudio", Integer.valueOf(currentAudio));
        }

        Boolean lightEnable = config.getLightEnable();
        if (Objects.nonNull(lightEnable)) {
            data.put("LightEnable", lightEnable ? 1 : 0);
        }

        ZKNvrMotionHandleType motionDetHandleType = config.getMotionDetHandleType();
        if (Objects.nonNull(motionDetHandleType)) {
            // Unlike setMotionConfig, the handle type is rebuilt whenever the request carries one.
            // The device's current MotionDetHandleType is used as the base.
            data.put("MotionDetHandleType", ZKNvrUtils.buildMotionHandleTypeToJson(data.getJSONObject("MotionDetHandleType"), motionDetHandleType));
        }

        List<Integer> relRecordChan = config.getRelRecordChan();
        if (Objects.nonNull(relRecordChan)) {
            data.put("RelRecordChan", relRecordChan.toArray());
        }
        List<Integer> relPreviewChan = config.getRelPreviewChan();
        if (Objects.nonNull(relPreviewChan)) {
            data.put("RelPreviewChan", relPreviewChan.toArray());
        }
        List<Integer> relSnapChan = config.getRelSnapChan();
        if (Objects.nonNull(relSnapChan)) {
            data.put("RelSnapChan", relSnapChan.toArray());
        }
        ZKNvrPtz ptz = config.getPtz();
        if (Objects.nonNull(ptz)) {
            data.put("PTZ", ZKNvrUtils.buildPtzToJson(data.getJSONObject("PTZ"), ptz));
        }

        // The reply to the write is discarded, and errors arrive as InvokeException.
        this.smartMotionConfig(1, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), data);

        return true;
    }

    /**
     * Reads the video shelter settings and turns each stored rectangle into a numbered zone with
     * four corner points. The maximum is fixed at four. curNum starts at four and drops by one for
     * each all-zero rectangle, so it counts the rectangles in use. All-zero rectangles are still
     * returned as zones whose corners are all (0,0).
     */
    @Override
    public VideoCoverRespond getVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        VideoCoverRespond videoCoverRespond = new VideoCoverRespond();

        JSONObject jsonObject = this.videoCoverConfig(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        if (Objects.nonNull(data)) {
            JSONObject videoShelter = data.getJSONObject("VideoShelter");
            if (Objects.nonNull(videoShelter)) {
                Integer enableHide = videoShelter.getInteger("EnableHide");
                // EnableHide must be present. The value 1 means enabled, and any other value means
                // disabled.
                videoCoverRespond.setEnable(enableHide == 1);
                videoCoverRespond.setMaxNum(4);

                int curNum = 4;
                JSONArray shelters = videoShelter.getJSONArray("Shelters");
                // With no shelters in the reply, CurNum and Zones stay unset instead of being
                // reported as zero.
                if (Objects.nonNull(shelters) && shelters.size() > 0) {
                    List<ZoneInfo> zoneInfos = new ArrayList<>();
                    // The curNum >= 0 test stops the loop once a fifth all-zero rectangle drives
                    // curNum to -1. With the four slots that setVideoCoverConfig writes, every
                    // entry is visited. For example, [real, zero, zero, zero] yields four zones
                    // and curNum 1.
                    for (int i=0; i < shelters.size() && curNum >= 0; i++) {
                        ZoneInfo zoneInfo = new ZoneInfo();
                        JSONObject shelter = shelters.getJSONObject(i);
                        Integer hideAreaTopLeftX = shelter.getInteger("HideAreaTopLeftX");
                        Integer hideAreaTopLeftY = shelter.getInteger("HideAreaTopLeftY");
                        Integer hideAreaWidth = shelter.getInteger("HideAreaWidth");
                        Integer hideAreaHeight = shelter.getInteger("HideAreaHeight");
                        // All four values must be present, since they are unboxed for this test
                        // and for the corner sums below.
                        if(hideAreaTopLeftX == 0 && hideAreaTopLeftY == 0 && hideAreaWidth == 0 && hideAreaHeight == 0) {
                            curNum--;
                        }
                        // Zone numbers are 1-based positions in the shelter list, and every zone
                        // gets colour 0.
                        zoneInfo.setNo(i+1);
                        zoneInfo.setColor(0);

                        // Corners are added as top-left, top-right, bottom-left, bottom-right. A
                        // rectangle at (5,8) with width 10 and height 6 gives (5,8), (15,8),
                        // (5,14) and (15,14).
                        List<Point> points = new ArrayList<>();
                        Point point = new Point();
                        point.setLeft(hideAreaTopLeftX);
                        point.setTop(hideAreaTopLeftY);
                        points.add(point);

                        point = new Point();
                        point.setLeft(hideAreaTopLeftX + hideAreaWidth);
                        point.setTop(hideAreaTopLeftY);
                        points.add(point);

                        point = new Point();
                        point.setLeft(hideAreaTopLeftX);
                        point.setTop(hideAreaTopLeftY + hideAreaHeight);
                        points.add(point);

                        point = new Point();
                        point.setLeft(hideAreaTopLeftX + hideAreaWidth);
                        point.setTop(hideAreaTopLeftY + hideAreaHeight);
                        points.add(point);

                        zoneInfo.setPoints(points);

                        zoneInfos.add(zoneInfo);
                    }

                    videoCoverRespond.setCurNum(curNum);
                    videoCoverRespond.setZones(zoneInfos);
                }
            }
        }

        return videoCoverRespond;
    }

    /**
     * Writes the shelter list without reading the device first, so the request's enable flag and
     * zones replace the whole VideoShelter object. A null config sends nothing and still returns
     * true.
     */
    @Override
    public boolean setVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        VideoCoverRequest requestBody = obj.getRequestBody();
        VideoCoverRespond config = requestBody.getConfig();

        if (Objects.nonNull(config)) {
            JSONObject data = new JSONObject();
            JSONObject videoShelter = new JSONObject();
            // getEnable is unboxed, so the request must set it.
            videoShelter.put("EnableHide", config.getEnable() ? 1 : 0);

            JSONArray shelters = new JSONArray();
            List<ZoneInfo> zones = config.getZones();
            // Zone numbers are ignored here. Shelters are written in list order, a null zone or a
            // zone without points is left out, and a list of more than four zones is written in
            // full.
            if (Objects.nonNull(zones) && zones.size() > 0) {
                for (ZoneInfo zone : zones) {
                    if (Objects.nonNull(zone)) {
                        List<Point> points = zone.getPoints();
                        if (Objects.nonNull(points) && points.size() > 0) {
                            JSONObject shelter = new JSONObject();
                            // Each shelter is the rectangle that spans all the zone's points,
                            // whatever their order. For example, (10,20), (40,20), (10,60) and
                            // (40,60) give top-left (10,20), width 30 and height 40.
                            int leftX = points.get(0).getLeft();
                            int topY = points.get(0).getTop();
                            int rightX = leftX;
                            int downY = topY;
                            for (Point point : points) {
                                leftX = Math.min(leftX, point.getLeft());
                                topY = Math.min(topY, point.getTop());
                                rightX = Math.max(rightX, point.getLeft());
                                downY = Math.max(downY, point.getTop());
                            }
                            shelter.put("HideAreaTopLeftX", leftX);
                            shelter.put("HideAreaTopLeftY", topY);
                            shelter.put("HideAreaWidth", rightX - leftX);
                            shelter.put("HideAreaHeight", downY - topY);
                            shelters.add(shelter);
                        }
                    }
                }
            }
            // Shelter lists shorter than four are padded with all-zero rectangles, which
            // getVideoCoverConfig counts as unused slots. One zone gives three padding entries,
            // four in total. The padding count comes from the shelters written, so a null zone list,
            // a null zone or a zone without points counts as no zone.
            int zoneCount = shelters.size();
            if(zoneCount<4) {
                for(int j=0; j < 4-zoneCount;j++) {
                    JSONObject shelter = new JSONObject();
                    shelter.put("HideAreaTopLeftX", 0);
                    shelter.put("HideAreaTopLeftY", 0);
                    shelter.put("HideAreaWidth", 0);
                    shelter.put("HideAreaHeight", 0);
                    shelters.add(shelter);
                }
            }
            
            videoShelter.put("Shelters", shelters);
            data.put("VideoShelter", videoShelter);

            // The channel code comes from the request body. The Type 1 reply is not examined.
            this.videoCoverConfig(1, obj.getVcmInfo(), requestBody.getChannelCode(), data);
        }
        return true;
    }

    /**
     * Reads the occlusion alarm settings through the video hide message type. HideRect is returned
     * as a flat integer list, and the alarm schedule, handle type and PTZ are converted the same
     * way as in getMotionConfig.
     */
    @Override
    public OcclusionConfigRespond getOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        OcclusionConfigRespond occlusionConfigRespond = new OcclusionConfigRespond();

        JSONObject jsonObject = this.occlusionConfig(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        if (Objects.nonNull(data)) {
            ZKNvrOcclusionChannelConfig config = new ZKNvrOcclusionChannelConfig();
            // EnableHideAlarm and HideRect must be present. Sensitivity is copied as given, null
            // included.
            config.setEnableHideAlarm(data.getInteger("EnableHideAlarm") == 1);
            config.setSensitivity(data.getInteger("Sensitivity"));
            config.setHideRect(data.getJSONArray("HideRect").toJavaList(Integer.class));
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(data.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)) {
                config.setAlarmTime(alarmTimes);
            }
            // The handle type is optional. When it is present, a ClassCastException on RelAlarmOut
            // leaves an empty list.
            JSONObject hideAlarmHandleType = data.getJSONObject("HideAlarmHandleType");
            if (Objects.nonNull(hideAlarmHandleType)) {
                ZKNvrMotionHandleType motionHandleType = new ZKNvrMotionHandleType();
                motionHandleType.setHandleType(hideAlarmHandleType.getInteger("HandleType"));
                try {
                    motionHandleType.setRelAlarmOut(hideAlarmHandleType.getJSONArray("RelAlarmOut").toJavaList(Integer.class));
                } catch (ClassCastException e) {
                    motionHandleType.setRelAlarmOut(new ArrayList<Integer>());
                }
                config.setMotionHandleType(motionHandleType);
            }
            config.setPtz(ZKNvrUtils.buildJsonToPtz(data.getJSONObject("PTZ")));
            occlusionConfigRespond.setZknvrOcclusionChannelConfig(config);
        }
        return occlusionConfigRespond;
    }


    /**
     * Performs the read-modify-write for the occlusion settings only when the request carries a
     * ZKNvrOcclusionChannelConfig. Otherwise no request is sent and true is returned.
     */
    @Override
    public boolean setOcclusionConfig(ParamBean<OcclusionConfigRequest> obj){
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        OcclusionConfigRequest config = obj.getRequestBody();
        ZKNvrOcclusionChannelConfig zknvrOcclusionChannelConfig = config.getZknvrOcclusionChannelConfig();

        if(Objects.nonNull(zknvrOcclusionChannelConfig)) {
            JSONObject jsonObject = this.occlusionConfig(0, vcmInfo, obj.getRequestBody().getChannelCode(), new JSONObject());
            JSONObject data = jsonObject.getJSONObject("Data");
            Boolean enableHideAlarm = zknvrOcclusionChannelConfig.getEnableHideAlarm();
            if (Objects.nonNull(enableHideAlarm)) {
                data.put("EnableHideAlarm", enableHideAlarm ? 1 : 0);
            }
            Integer sensitivity = zknvrOcclusionChannelConfig.getSensitivity();
            if (Objects.nonNull(sensitivity)) {
                data.put("Sensitivity", sensitivity);
            }
            List<Integer> hideRect = zknvrOcclusionChannelConfig.getHideRect();
            if (Objects.nonNull(hideRect)) {
                // HideRect is written as a flat array, the same shape getOcclusionConfig reads.
                data.put("HideRect", hideRect.toArray());
            }
            List<List<ZKNvrAlarmTime>> alarmTime = zknvrOcclusionChannelConfig.getAlarmTime();
            if (Objects.nonNull(alarmTime)) {
                data.put("AlarmTime", ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
            }
            // The handle type and PTZ are rewritten only when the device reply already contains
            // them. In that case the request's values are combined with the device's JSON by the
            // utilities.
            JSONObject hideAlarmHandleType = data.getJSONObject("HideAlarmHandleType");
            if (Objects.nonNull(hideAlarmHandleType)) {
                data.put("HideAlarmHandleType", ZKNvrUtils.buildMotionHandleTypeToJson(hideAlarmHandleType, zknvrOcclusionChannelConfig.getMotionHandleType()));
            }
            JSONObject ptz = data.getJSONObject("PTZ");
            if (Objects.nonNull(ptz)) {
                data.put("PTZ", ZKNvrUtils.buildPtzToJson(ptz, zknvrOcclusionChannelConfig.getPtz()));
            }
            this.occlusionConfig(1, vcmInfo,obj.getRequestBody().getChannelCode(), data);
        }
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
     * Reads the target counting settings through the target count message, whose helper adds
     * IsLocal=1. The response always carries a ZKNvrDetectionCommonConfig, which stays empty when
     * the reply has no Data. SupportLineNum is stored through setSupportNum, and CountIntervalTime
     * through setIntervalTime.
     */
    @Override
    public SituationalConfigRespond getCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        SituationalConfigRespond situationalConfigRespond = new SituationalConfigRespond();

        JSONObject jsonObject = this.crossCountingConfig(0, vcmInfo, queueDetectionRequest.getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        ZKNvrDetectionCommonConfig config = new ZKNvrDetectionCommonConfig();

        if (Objects.nonNull(data)) {
            config.setSmartVersion(data.getInteger("SmartVersion"));
            config.setSupportNum(data.getInteger("SupportLineNum"));
            config.setSupportPointNum(data.getInteger("SupportPointNum"));
            // EnableTargetCount becomes the generic enable flag. It and EnablePreviewDisplay must
            // both be present.
            config.setEnable(data.getInteger("EnableTargetCount") == 1);
            config.setEnablePreviewDisplay(data.getInteger("EnablePreviewDisplay") == 1);
            JSONArray counterParaJsonArr = data.getJSONArray("CounterPara");
            if(Objects.nonNull(counterParaJsonArr)) {
                List<ZKNvrCounterPara> counterPara = new ArrayList<>();
                for (int i = 0; i < counterParaJsonArr.size(); i++) {
                    ZKNvrCounterPara zkNvrCounterPara = new ZKNvrCounterPara();
                    // In each counter entry, EnableFlowCount, EnableTimeFlowCount, CounterPoint
                    // and CountTime must be present, since they are compared or converted without
                    // a null check.
                    JSONObject counterParaJson = (JSONObject) counterParaJsonArr.get(i);
                    zkNvrCounterPara.setDetType(counterParaJson.getInteger("DetType"));
                    zkNvrCounterPara.setObjType(counterParaJson.getInteger("ObjType"));
                    zkNvrCounterPara.setCounterPoint(counterParaJson.getJSONArray("CounterPoint").toJavaList(Integer[].class));
                    zkNvrCounterPara.setScale(counterParaJson.getInteger("Scale"));
                    zkNvrCounterPara.setEnableFlowCount(counterParaJson.getInteger("EnableFlowCount") == 1);
                    zkNvrCounterPara.setIntervalTime(counterParaJson.getInteger("CountIntervalTime"));
                    zkNvrCounterPara.setCountAlarmThreshold(counterParaJson.getInteger("CountAlarmThreshold"));
                    zkNvrCounterPara.setEnableTimeFlowCount(counterParaJson.getInteger("EnableTimeFlowCount") == 1);
                    zkNvrCounterPara.setCountTime(counterParaJson.getJSONArray("CountTime").toJavaList(Integer.class));
                    zkNvrCounterPara.setTotalAlarmThreshold(counterParaJson.getInteger("TotalAlarmThreshold"));
                    zkNvrCounterPara.setPointNum(counterParaJson.getInteger("PointNum"));
                    counterPara.add(zkNvrCounterPara);
                }
                config.setCounterPara(counterPara);
            }

            JSONArray audioConfigJsonArr = data.getJSONArray("AudioConfig");
            if(Objects.nonNull(audioConfigJsonArr)) {
                List<ZKNvrAudioConfig> audioConfigs = new ArrayList<>();
                for (int i = 0; i < audioConfigJsonArr.size(); i++) {
                    JSONObject audioConfigJson = (JSONObject) audioConfigJsonArr.get(i);
                    ZKNvrAudioConfig audioConfig = new ZKNvrAudioConfig();
                    audioConfig.setAudioIdx(audioConfigJson.getInteger("AudioIdx"));
                    audioConfig.setAudioName(audioConfigJson.getString("AudioName"));
                    audioConfigs.add(audioConfig);
                }
                config.setAudioConfig(audioConfigs);
            }
            // These three keys are optional here. A missing key leaves the config field unset
            // instead of failing the read.
            if(data.getInteger("AudioEnable")!=null) {
                config.setAudioEnable(data.getInteger("AudioEnable") == 1);
            }
            if(data.getInteger("CurrentAudio")!=null) {
                config.setCurrentAudio(data.getInteger("CurrentAudio"));
            }
            if(data.getInteger("LightEnable")!=null) {
                config.setLightEnable(data.getInteger("LightEnable") == 1);
            }
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(data.getJSONArray("AlarmTime"));

            if(Objects.nonNull(alarmTimes)) {
                config.setAlarmTime(alarmTimes);
            }
            config.setSupportLocalChNum(data.getInteger("SupportLocalChNum"));
            // CounterHandleType is required and reuses the motion handle type bean. Only its
            // RelAlarmOut conversion has a fallback.
            JSONObject motionDetHandleType = data.getJSONObject("CounterHandleType");
            ZKNvrMotionHandleType smartMotionHandleType= new ZKNvrMotionHandleType();
            smartMotionHandleType.setHandleType(motionDetHandleType.getInteger("HandleType"));
            try {
                smartMotionHandleType.setRelAlarmOut(motionDetHandleType.getJSONArray("RelAlarmOut").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                smartMotionHandleType.setRelAlarmOut(new ArrayList<Integer>());
            }
            config.setCounterHandleType(smartMotionHandleType);

            try {
                config.setRelRecordChan(data.getJSONArray("RelRecordChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelRecordChan(new ArrayList<Integer>());
            }
            try {
                config.setRelPreviewChan(data.getJSONArray("RelPreviewChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelPreviewChan(new ArrayList<Integer>());
            }
            try {
                config.setRelSnapChan(data.getJSONArray("RelSnapChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelSnapChan(new ArrayList<Integer>());
            }
            config.setPtz(ZKNvrUtils.buildJsonToPtz(data.getJSONObject("PTZ")));
        }
        situationalConfigRespond.setZknvrDetectionCommonConfig(config);

        return situationalConfigRespond;
    }

    /**
     * Read-modify-write of the counting settings. Unlike setSmartMotionConfig, SupportLineNum and
     * SupportPointNum are overwritten from the request when given. SmartVersion and
     * EnablePreviewDisplay are never written and keep the values read from the device.
     */
    @Override
    public Boolean setCrossCounting(ParamBean<QueueDetectionRequest> obj) {
        ZKNvrDetectionCommonConfig config = obj.getRequestBody().getZknvrDetectionCommonConfig();

        JSONObject jsonObject = this.crossCountingConfig(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        Integer supportLineNum = config.getSupportNum();
        if(Objects.nonNull(supportLineNum)) {
            data.put("SupportLineNum",supportLineNum);
        }
        Integer supportPointNum = config.getSupportPointNum();
        if(Objects.nonNull(supportPointNum)) {
            data.put("SupportPointNum",supportPointNum);
        }
        Boolean enableTargetCount = config.getEnable();
        if(Objects.nonNull(enableTargetCount)) {
            data.put("EnableTargetCount", enableTargetCount ? 1 : 0);
        }
        List<ZKNvrCounterPara> counterPara = config.getCounterPara();
        if (Objects.nonNull(counterPara)) {
            // toJSON writes each counter's two Boolean flags as JSON true or false. The loop
            // replaces them with 1 or 0 so they match the integer flags getCrossCounting reads.
            // Index i pairs each JSON entry with the bean at the same position, because toJSON
            // keeps list order. Both flags must be non-null in every bean.
            data.put("CounterPara", JSONArray.toJSON(counterPara));
            for(int i=0;i<data.getJSONArray("CounterPara").size();i++) {
                data.getJSONArray("CounterPara").getJSONObject(i).put("EnableFlowCount",counterPara.get(i).getEnableFlowCount()?1:0);
                data.getJSONArray("CounterPara").getJSONObject(i).put("EnableTimeFlowCount",counterPara.get(i).getEnableTimeFlowCount()?1:0);
            }
        }
        List<ZKNvrAudioConfig> audioConfig = config.getAudioConfig();
        if (Objects.nonNull(audioConfig)) {
            data.put("AudioConfig", JSONArray.toJSON(audioConfig));
        }
        Boolean audioEnable = config.getAudioEnable();
        if (Objects.nonNull(audioEnable)) {
            data.put("AudioEnable", audioEnable ? 1 : 0);
        }
        // CurrentAudio is an Integer in this bean, so it is written without the string conversion
        // that setSmartMotionConfig needs.
        Integer currentAudio = config.getCurrentAudio();
        if (Objects.nonNull(currentAudio)) {
            data.put("CurrentAudio", currentAudio);
        }
        Boolean lightEnable = config.getLightEnable();
        if (Objects.nonNull(lightEnable)) {
            data.put("LightEnable", lightEnable ? 1 : 0);
        }
        List<List<ZKNvrAlarmTime>> alarmTime = config.getAlarmTime();
        if (Objects.nonNull(alarmTime)) {
            data.put("AlarmTime", ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
        }
        Integer supportLocalChNum = config.getSupportLocalChNum();
        if (Objects.nonNull(supportLocalChNum)) {
            data.put("SupportLocalChNum", supportLocalChNum);
        }
        ZKNvrMotionHandleType counterHandleType = config.getCounterHandleType();
        if (Objects.nonNull(counterHandleType)) {
            data.put("CounterHandleType", ZKNvrUtils.buildMotionHandleTypeToJson(data.getJSONObject("CounterHandleType"), counterHandleType));
        }
        List<Integer> relRecordChan = config.getRelRecordChan();
        if (Objects.nonNull(relRecordChan)) {
            data.put("RelRecordChan", relRecordChan.toArray());
        }
        List<Integer> relPreviewChan = config.getRelPreviewChan();
        if (Objects.nonNull(relPreviewChan)) {
            data.put("RelPreviewChan", relPreviewChan.toArray());
        }
        List<Integer> relSnapChan = config.getRelSnapChan();
        if (Objects.nonNull(relSnapChan)) {
            data.put("RelSnapChan", relSnapChan.toArray());
        }
        ZKNvrPtz ptz = config.getPtz();
        if (Objects.nonNull(ptz)) {
            data.put("PTZ", ZKNvrUtils.buildPtzToJson(data.getJSONObject("PTZ"), ptz));
        }

        // The write's reply is dropped. The method answers true once the helper returns without
        // throwing.
        this.crossCountingConfig(1, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), data);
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
     * Reads the video loss alarm settings. AlarmTime is set straight from the utility's result,
     * even when that result is null, while the other getters keep the bean default in that case.
     */
    @Override
    public VideoLostRespond getVideoLost(ParamBean<NormalIntelligentRequest> obj) {
        VideoLostRespond videoLostRespond = new VideoLostRespond();

        JSONObject jsonObject = this.videoLost(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        if (Objects.nonNull(data)) {
            videoLostRespond.setEnableVideoLost(data.getInteger("EnableVideoLost") == 1);
            videoLostRespond.setAlarmTime(ZKNvrUtils.buildJsonToAlarmTime(data.getJSONArray("AlarmTime")));
            JSONObject videoLostType = data.getJSONObject("VideoLostType");
            if (Objects.nonNull(videoLostType)) {
                ZKNvrMotionHandleType motionHandleType = new ZKNvrMotionHandleType();
                motionHandleType.setHandleType(videoLostType.getInteger("HandleType"));
                try {
                    motionHandleType.setRelAlarmOut(videoLostType.getJSONArray("RelAlarmOut").toJavaList(Integer.class));
                } catch (ClassCastException e) {
                    motionHandleType.setRelAlarmOut(new ArrayList<Integer>());
                }
                videoLostRespond.setVideoLostType(motionHandleType);
            }
            videoLostRespond.setPtz(ZKNvrUtils.buildJsonToPtz(data.getJSONObject("PTZ")));
        }

        return videoLostRespond;
    }

    /**
     * Read-modify-write of the video loss settings. It is skipped when the body or the read
     * reply's Data is null, and true is returned in every case that does not throw.
     */
    @Override
    public Boolean setVideoLost(ParamBean<VideoLostRespond> obj) {
        VideoLostRespond requestBody = obj.getRequestBody();
        if (Objects.nonNull(requestBody)) {
            JSONObject jsonObject = this.videoLost(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
            JSONObject data = jsonObject.getJSONObject("Data");
            if(Objects.nonNull(data)) {
                Boolean enableVideoLost = requestBody.getEnableVideoLost();
                if (Objects.nonNull(enableVideoLost)) {
                    data.put("EnableVideoLost", enableVideoLost ? 1 : 0);
                }
                List<List<ZKNvrAlarmTime>> alarmTime = requestBody.getAlarmTime();
                if (Objects.nonNull(alarmTime)) {
                    data.put("AlarmTime", ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
                }
                ZKNvrMotionHandleType videoLostType = requestBody.getVideoLostType();
                if (Objects.nonNull(videoLostType)) {
                    // The request's handle type is written field by field into the device's
                    // VideoLostType, which must exist in the reply. A null HandleType or
                    // RelAlarmOut keeps the device's value.
                    JSONObject videoLostTypeJson = data.getJSONObject("VideoLostType");
                    Integer handleType = videoLostType.getHandleType();
                    if (Objects.nonNull(handleType)) {
                        videoLostTypeJson.put("HandleType", handleType);
                    }
                    List<Integer> relAlarmOut = videoLostType.getRelAlarmOut();
                    if (Objects.nonNull(relAlarmOut)) {
                        videoLostTypeJson.put("RelAlarmOut", relAlarmOut.toArray());
                    }
                    data.put("VideoLostType", videoLostTypeJson);
                }
                ZKNvrPtz ptz = requestBody.getPtz();
                if (Objects.nonNull(ptz)) {
                    data.put("PTZ", ZKNvrUtils.buildPtzToJson(data.getJSONObject("PTZ"), ptz));
                }
                this.videoLost(1, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), data);
            }
        }
        return true;
    }

    /**
     * Reads the device-wide e-mail notification settings; the helper sends no channel. Recipients
     * come back as the RecvAddress of each RecvArray entry, including empty strings from padding
     * slots such as those setEmailConfig writes.
     */
    @Override
    public EmailConfigRespond getEmailConfig(ParamBean<EmptyRequest> obj) {
        EmailConfigRespond emailConfig = new EmailConfigRespond();
        JSONObject jsonObject = this.emailConfig(0, obj.getVcmInfo(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        if (Objects.nonNull(data)) {
            emailConfig.setSenderAddress(data.getString("SenderAddress"));
            emailConfig.setPassword(data.getString("Password"));
            // EnableSSL, Attachment and EnableVerify must be present. SmtpPort may be null.
            emailConfig.setEnableSSL(data.getInteger("EnableSSL") == 1);
            emailConfig.setSmtpServer(data.getString("SmtpServer"));
            emailConfig.setSmtpPort(data.getInteger("SmtpPort"));

            JSONArray recvArray = data.getJSONArray("RecvArray");
            if (Objects.nonNull(recvArray) && recvArray.size() > 0) {
                List<String> recvList = new ArrayList<>();
                for (int i = 0; i < recvArray.size(); i++) {
                    JSONObject recv = recvArray.getJSONObject(i);
                    recvList.add(recv.getString("RecvAddress"));
                }
                emailConfig.setRecvArray(recvList);
            }
            emailConfig.setAttachment(data.getInteger("Attachment") == 1);
            emailConfig.setEnableVerify(data.getInteger("EnableVerify") == 1);
        }
        return emailConfig;
    }

    /**
     * Builds Data from the request without reading the device first, so any key this method does
     * not set is absent from the write. The flags and the recipient list must be non-null, since
     * they are unboxed or iterated.
     */
    @Override
    public Boolean setEmailConfig(ParamBean<EmailConfigRespond> obj) {
        EmailConfigRespond requestBody = obj.getRequestBody();
        if(Objects.nonNull(requestBody)) {
            JSONObject data = new JSONObject();
            data.put("SenderAddress", requestBody.getSenderAddress());
            data.put("Password", requestBody.getPassword());
            data.put("EnableSSL", requestBody.getEnableSSL() ? 1 : 0);
            data.put("Attachment", requestBody.getAttachment() ? 1 : 0);
            data.put("SmtpServer", requestBody.getSmtpServer());
            data.put("SmtpPort", requestBody.getSmtpPort());

            JSONArray recvArray = new JSONArray();
            List<String> recvList = requestBody.getRecvArray();
            for (String recv : recvList) {
                JSONObject recvJson = new JSONObject();
                recvJson.put("RecvAddress", recv);
                recvArray.add(recvJson);
            }
            // Recipients are padded to four with empty addresses. For two recipients, two blank
            // entries follow. Longer lists are sent in full.
            if(recvList.size()<4) {
                for(int j=0;j<4-recvList.size();j++) {
                    JSONObject recvJson = new JSONObject();
                    recvJson.put("RecvAddress","");
                    recvArray.add(recvJson);
                }
            }
            data.put("RecvArray", recvArray);
            this.emailConfig(1, obj.getVcmInfo(), data);
        }
        return true;
    }

    /**
     * Sends the same sender and server settings with Type 3, together with only the first
     * recipient under RecvAddress instead of RecvArray. The recipient list must have at least one
     * entry, or get(0) throws IndexOutOfBoundsException.
     */
    @Override
    public Boolean testEmailConfig(ParamBean<EmailConfigRespond> obj) {
        EmailConfigRespond requestBody = obj.getRequestBody();
        if(Objects.nonNull(requestBody)) {
            JSONObject data = new JSONObject();
            data.put("SenderAddress", requestBody.getSenderAddress());
            data.put("Password", requestBody.getPassword());
            data.put("EnableSSL", requestBody.getEnableSSL() ? 1 : 0);
            data.put("Attachment", requestBody.getAttachment() ? 1 : 0);
            data.put("SmtpServer", requestBody.getSmtpServer());
            data.put("SmtpPort", requestBody.getSmtpPort());

            data.put("RecvAddress", requestBody.getRecvArray().get(0));
            this.emailConfig(3, obj.getVcmInfo(), data);
        }
        return true;
    }

    /**
     * Both convertor factories ignore their extra arguments. The object is sent as JSON, and
     * replies are parsed into the requested class, which the helpers here give as JSONObject.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * Sends one motion-detection exchange; callers pass type 0 to read and 1 to write. The channel
     * number is the channel code minus its first two characters, so a two-character prefix
     * followed by "12" becomes Ch 12. A code shorter than two characters, or one whose remainder
     * is not numeric, throws before any request is sent. The parsed reply is returned after
     * checkJsonRespond.
     */
    private JSONObject motionConfig(Integer type, VcmReqBaseInfo vcmInfo, String channel, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", Integer.valueOf(channel.substring(2)));
        reqJson.put("Data", data);
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_MOTION_DET_PARA, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));

            // checkJsonRespond sits inside the try block. If it throws SDKException, that
            // exception gets the same logging and conversion as one thrown by the request itself.
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException se) {
            LOGGER.error("zkNvr motionConfig error ", se.getMessage());
            // The InvokeException carries code 500 and the SDK message back to the caller.
            throw new InvokeException("500", se.getMessage());
        }
    }

    /**
     * Works like motionConfig, but uses the V2 motion message and puts IsLocal fixed at 1 in the
     * envelope instead of in Data.
     */
    private JSONObject smartMotionConfig(Integer type, VcmReqBaseInfo vcmInfo, String channel, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", Integer.valueOf(channel.substring(2)));
        reqJson.put("IsLocal", 1);
        reqJson.put("Data", data);
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_MOTION_DET_PARA_V2, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException se) {
            LOGGER.error("zkNvr smartMotionConfig error ", se.getMessage());
            throw new InvokeException("500", se.getMessage());
        }
    }

    /**
     * Runs the counting exchange. It shares the envelope of smartMotionConfig, IsLocal included,
     * and uses the target count message type.
     */
    private JSONObject crossCountingConfig(Integer type, VcmReqBaseInfo vcmInfo, String channel, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", Integer.valueOf(channel.substring(2)));
        reqJson.put("IsLocal", 1);
        reqJson.put("Data", data);
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_TARGET_COUNT_PARA, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException se) {
            LOGGER.error("zkNvr crossCountingConfig error ", se.getMessage());
            throw new InvokeException("500", se.getMessage());
        }
    }

    /**
     * Runs the video shelter exchange with the same envelope as motionConfig. Its error log also
     * records the recorder's IP.
     */
    private JSONObject videoCoverConfig(Integer type, VcmReqBaseInfo vcmInfo, String channel, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", Integer.valueOf(channel.substring(2)));
        reqJson.put("Data", data);
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_VIDEO_SHELTER_PARA, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException se) {
            LOGGER.error("zkNvr videoCoverConfig error ip: " + vcmInfo.getVcmIp(), se.getMessage());
            throw new InvokeException("500", se.getMessage());
        }
    }

    /**
     * Runs the occlusion exchange under the video hide message, with the same envelope and error
     * handling as videoCoverConfig.
     */
    private JSONObject occlusionConfig(Integer type, VcmReqBaseInfo vcmInfo, String channel, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", Integer.valueOf(channel.substring(2)));
        reqJson.put("Data", data);
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_VIDEO_HIDE_PARA, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException se) {
            LOGGER.error("zkNvr occlusionConfig error ip: " + vcmInfo.getVcmIp(), se.getMessage());
            throw new InvokeException("500", se.getMessage());
        }
    }

    /**
     * Runs the video loss exchange, with the same envelope and error handling as videoCoverConfig.
     */
    private JSONObject videoLost(Integer type, VcmReqBaseInfo vcmInfo, String channel, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Ch", Integer.valueOf(channel.substring(2)));
        reqJson.put("Data", data);
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_VIDEO_LOST_PARA, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException se) {
            LOGGER.error("zkNvr videoLost error ip: " + vcmInfo.getVcmIp(), se.getMessage());
            throw new InvokeException("500", se.getMessage());
        }
    }

    /**
     * Runs the device-wide e-mail exchange, whose envelope carries only Type and Data and no
     * channel. Type 0 reads, 1 writes, and 3 is the test request sent by testEmailConfig.
     */
    private JSONObject emailConfig(Integer type, VcmReqBaseInfo vcmInfo, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        reqJson.put("Data", data);
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_EMAIL_SETTING, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException se) {
            LOGGER.error("zkNvr emailConfig error ip: " + vcmInfo.getVcmIp(), se.getMessage());
            throw new InvokeException("500", se.getMessage());
        }
    }
}
