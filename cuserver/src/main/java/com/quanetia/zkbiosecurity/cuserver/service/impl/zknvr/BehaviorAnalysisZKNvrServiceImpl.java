/*
 * Converts three kinds of device behavior-analysis settings (region intrusion, virtual line
 * crossing, and left/removed object detection) between the ZKNvrDetectionCommonConfig DTO and the
 * JSON the device exchanges. Each getter sends a read request (Type 0) with an empty Data object
 * through one of three private request helpers, copies the reply's Data field by field into the
 * DTO, and wraps it in a BehaviorRespond. Each setter does read-modify-write: it fetches the
 * current Data, overwrites only the keys whose DTO value is non-null, and sends the whole object
 * back with Type 1. The helpers differ only in message type, and SDK failures surface as
 * InvokeException. The remaining interface operations return null or false without contacting the
 * device.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorGetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.IgtAlarmConfigSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VehicleParameterSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.VehicleParameterRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.IgtAlarmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrAlarmTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrAudioConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrCounterPara;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrDetectionCommonConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionHandleType;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrPtz;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.BehaviorAnalysisService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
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
 * 智能分析服务接口实现(ZKN-Nvr)
 */
@Service("behaviorAnalysisZKNvrService")
public class BehaviorAnalysisZKNvrServiceImpl extends AbstractZKNvrService implements BehaviorAnalysisService<IServerType.ZKNVR> {
    /**
     * Used by the three request helpers to log SDK failures just before they are rethrown as
     * InvokeException.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BehaviorAnalysisZKNvrServiceImpl.class);

    /**
     * Reads the region intrusion configuration of one channel through perimeterZone and maps it
     * into a ZKNvrDetectionCommonConfig. If the reply has no Data object, the response still
     * carries a config, but every field is left unset.
     */
    @Override
    public BehaviorRespond getPerimeterZone(ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond behaviorRespond = new BehaviorRespond();
        // Type 0 means read. The empty JSONObject becomes the Data part of the request envelope.
        JSONObject jsonObject = perimeterZone(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        ZKNvrDetectionCommonConfig config = new ZKNvrDetectionCommonConfig();
        // Without Data nothing is copied, and the empty config is returned as it is.
        if (Objects.nonNull(data)) {
            config.setSmartVersion(data.getInteger("SmartVersion"));
            // The region count is stored in the shared supportNum field. getPerimeterLine fills
            // the same field from SupportLineNum instead.
            config.setSupportNum(data.getInteger("SupportRegionNum"));
            config.setSupportPointNum(data.getInteger("SupportPointNum"));
            // The device sends flags as integers. Only 1 maps to true, so a value of 0 or 2 gives
            // false. These comparisons unbox the Integer directly, without the null checks used
            // for the audio and light keys below.
            config.setEnable(data.getInteger("EnableRegiDect") == 1);
            config.setEnablePreviewDisplay(data.getInteger("EnablePreviewDisplay") == 1);
            // Each AreaDetParam element describes one detection area. The elements are read in
            // order, so positions in the list match positions in the device's array.
            JSONArray counterParaJsonArr = data.getJSONArray("AreaDetParam");
            if (Objects.nonNull(counterParaJsonArr)) {
                List<ZKNvrCounterPara> counterPara = new ArrayList<>();
                for (int i = 0; i < counterParaJsonArr.size(); i++) {
                    ZKNvrCounterPara zkNvrCounterPara = new ZKNvrCounterPara();
                    JSONObject counterParaJson = (JSONObject) counterParaJsonArr.get(i);
                    zkNvrCounterPara.setDetType(counterParaJson.getInteger("DetType"));
                    zkNvrCounterPara.setObjType(counterParaJson.getInteger("ObjType"));
                    // CounterPoint is an array of arrays, converted into a list of Integer[]. Each
                    // inner array keeps the values exactly as the device sent them.
                    zkNvrCounterPara.setCounterPoint(counterParaJson.getJSONArray("CounterPoint").toJavaList(Integer[].class));
                    zkNvrCounterPara.setScale(counterParaJson.getInteger("Scale"));
                    zkNvrCounterPara.setIntervalTime(counterParaJson.getInteger("IntervalTime"));
                    zkNvrCounterPara.setPointNum(counterParaJson.getInteger("PointNum"));
                    counterPara.add(zkNvrCounterPara);
                }
                config.setCounterPara(counterPara);
            }
            // Each AudioConfig entry pairs an index with a name. The whole list is copied so a
            // client can see which entries exist.
            JSONArray audioConfigJsonArr = data.getJSONArray("AudioConfig");
            if (Objects.nonNull(audioConfigJsonArr)) {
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
            // These three keys are optional. Each is null-checked first, because comparing a null
            // Integer with 1 would throw NullPointerException on unboxing. When a key is absent,
            // the config field stays unset rather than becoming false or zero.
            if (Objects.nonNull(data.getInteger("AudioEnable"))) {
                config.setAudioEnable(data.getInteger("AudioEnable") == 1);
            }
            if (Objects.nonNull(data.getInteger("CurrentAudio"))) {
                config.setCurrentAudio(data.getInteger("CurrentAudio"));
            }
            if (Objects.nonNull(data.getInteger("LightEnable"))) {
                config.setLightEnable(data.getInteger("LightEnable") == 1);
            }
            // buildJsonToAlarmTime turns the nested AlarmTime array into a list of lists. A null
            // result leaves the field unset.
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(data.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)) {
                config.setAlarmTime(alarmTimes);
            }
            // The handling block is stored as counterHandleType. The setters read that field back
            // when they rebuild AreaDetHandleType.
            JSONObject motionDetHandleType = data.getJSONObject("AreaDetHandleType");
            ZKNvrMotionHandleType smartMotionHandleType = new ZKNvrMotionHandleType();
            smartMotionHandleType.setHandleType(motionDetHandleType.getInteger("HandleType"));
            // If converting RelAlarmOut's elements throws ClassCastException, an empty list is
            // stored instead. This keeps one malformed array from failing the whole read.
            try {
                smartMotionHandleType.setRelAlarmOut(motionDetHandleType.getJSONArray("RelAlarmOut").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                smartMotionHandleType.setRelAlarmOut(new ArrayList<>());
            }
            config.setCounterHandleType(smartMotionHandleType);
            // The linked record, preview and snapshot channel lists use the same fallback to an
            // empty list on ClassCastException.
            try {
                config.setRelRecordChan(data.getJSONArray("RelRecordChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelRecordChan(new ArrayList<>());
            }
            try {
                config.setRelPreviewChan(data.getJSONArray("RelPreviewChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelPreviewChan(new ArrayList<>());
            }
            try {
                config.setRelSnapChan(data.getJSONArray("RelSnapChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelSnapChan(new ArrayList<>());
            }
            // The PTZ sub-object is converted by ZKNvrUtils.buildJsonToPtz and stored as returned.
            config.setPtz(ZKNvrUtils.buildJsonToPtz(data.getJSONObject("PTZ")));
        }
        // The config is attached even when Data was missing, so callers always get a non-null
        // config object from this method.
        behaviorRespond.setZknvrDetectionCommonConfig(config);
        return behaviorRespond;
    }

    /**
     * Reads virtual line settings through igtAlarmConfig, using the same steps as
     * getPerimeterZone. The keys differ: SupportLineNum, EnableVirtuLine, VirtualLineParam and
     * VirtualLineHandleType. AudioEnable, CurrentAudio and LightEnable are never read here, so
     * those config fields stay unset in this response.
     */
    @Override
    public BehaviorRespond getPerimeterLine(ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond behaviorRespond = new BehaviorRespond();
        // This is a Type 0 read on the FRM_VIRTUAL_LINE_PARA message, with an empty Data payload.
        JSONObject jsonObject = igtAlarmConfig(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        ZKNvrDetectionCommonConfig config = new ZKNvrDetectionCommonConfig();
        if (Objects.nonNull(data)) {
            config.setSmartVersion(data.getInteger("SmartVersion"));
            config.setSupportNum(data.getInteger("SupportLineNum"));
            config.setSupportPointNum(data.getInteger("SupportPointNum"));
            config.setEnable(data.getInteger("EnableVirtuLine") == 1);
            config.setEnablePreviewDisplay(data.getInteger("EnablePreviewDisplay") == 1);
            // Each VirtualLineParam element becomes one ZKNvrCounterPara, including ObjType, in
            // the device's order.
            JSONArray counterParaJsonArr = data.getJSONArray("VirtualLineParam");
            if (Objects.nonNull(counterParaJsonArr)) {
                List<ZKNvrCounterPara> counterPara = new ArrayList<>();
                for (int i = 0; i < counterParaJsonArr.size(); i++) {
                    ZKNvrCounterPara zkNvrCounterPara = new ZKNvrCounterPara();
                    JSONObject counterParaJson = (JSONObject) counterParaJsonArr.get(i);
                    zkNvrCounterPara.setDetType(counterParaJson.getInteger("DetType"));
                    zkNvrCounterPara.setObjType(counterParaJson.getInteger("ObjType"));
                    zkNvrCounterPara.setCounterPoint(counterParaJson.getJSONArray("CounterPoint").toJavaList(Integer[].class));
                    zkNvrCounterPara.setScale(counterParaJson.getInteger("Scale"));
                    zkNvrCounterPara.setIntervalTime(counterParaJson.getInteger("IntervalTime"));
                    zkNvrCounterPara.setPointNum(counterParaJson.getInteger("PointNum"));
                    counterPara.add(zkNvrCounterPara);
                }
                config.setCounterPara(counterPara);
            }
            JSONArray audioConfigJsonArr = data.getJSONArray("AudioConfig");
            if (Objects.nonNull(audioConfigJsonArr)) {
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
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(data.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)) {
                config.setAlarmTime(alarmTimes);
            }
            // The line's handling block comes from VirtualLineHandleType and is exposed under the
            // same counterHandleType field as the region handling block.
            JSONObject motionDetHandleType = data.getJSONObject("VirtualLineHandleType");
            ZKNvrMotionHandleType smartMotionHandleType = new ZKNvrMotionHandleType();
            smartMotionHandleType.setHandleType(motionDetHandleType.getInteger("HandleType"));
            try {
                smartMotionHandleType.setRelAlarmOut(motionDetHandleType.getJSONArray("RelAlarmOut").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                smartMotionHandleType.setRelAlarmOut(new ArrayList<>());
            }
            config.setCounterHandleType(smartMotionHandleType);
            try {
                config.setRelRecordChan(data.getJSONArray("RelRecordChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelRecordChan(new ArrayList<>());
            }
            try {
                config.setRelPreviewChan(data.getJSONArray("RelPreviewChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelPreviewChan(new ArrayList<>());
            }
            try {
                config.setRelSnapChan(data.getJSONArray("RelSnapChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelSnapChan(new ArrayList<>());
            }
            config.setPtz(ZKNvrUtils.buildJsonToPtz(data.getJSONObject("PTZ")));
        }
        behaviorRespond.setZknvrDetectionCommonConfig(config);
        return behaviorRespond;
    }

    /**
     * 遗留物品
     */
    @Override
    public BehaviorRespond getItemLeave(ParamBean<BehaviorGetRequest> obj) {
        // Delegates to getObjectDectPara with a detType of 1. getItemMove passes 0 for the same
        // device message.
        return getObjectDectPara(obj, 1);
    }

    /**
     * Left-object and removed-object settings are both written through setObjectDectPara. Both
     * setters therefore send the same merged object-detection Data.
     */
    @Override
    public boolean setItemLeave(ParamBean<BehaviorSetRequest> obj) {
        return setObjectDectPara(obj);
    }

    /**
     * 物品移除
     */
    @Override
    public BehaviorRespond getItemMove(ParamBean<BehaviorGetRequest> obj) {
        // Delegates to getObjectDectPara with a detType of 0.
        return getObjectDectPara(obj, 0);
    }

    @Override
    public boolean setItemMove(ParamBean<BehaviorSetRequest> obj) {
        return setObjectDectPara(obj);
    }

    /**
     * Returns null without any device request. This service supplies no area-entry configuration.
     */
    @Override
    public BehaviorRespond getAreaEnter(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    /**
     * Returns null without any device request.
     */
    @Override
    public BehaviorRespond getAreaExit(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    /**
     * Returns null without any device request.
     */
    @Override
    public BehaviorRespond getLoitering(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public BehaviorRespond getFastMovement(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    /**
     * Returns null without any device request. Virtual line settings are read through
     * getPerimeterLine instead.
     */
    @Override
    public IgtAlarmConfigRespond getIgtAlarmConfig(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    /**
     * Writes region intrusion settings by read-modify-write. Only keys whose config value is
     * non-null are overwritten, so fields the caller leaves null keep the device's current values.
     * Any key the DTO does not cover goes back exactly as the device reported it.
     */
    @Override
    public boolean setPerimeterZone(ParamBean<BehaviorSetRequest> obj) {
        ZKNvrDetectionCommonConfig config = obj.getRequestBody().getZknvrDetectionCommonConfig();
        // The read must come first. The write sends the complete Data object, so starting from the
        // device's own copy preserves every key not set below.
        JSONObject jsonObject = perimeterZone(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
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
            // Booleans are sent back as 1 or 0, the inverse of the only-1-is-true rule the getters
            // apply.
            data.put("EnableRegiDect", enableTargetCount ? 1 : 0);
        }
        List<ZKNvrCounterPara> counterPara = config.getCounterPara();
        if (Objects.nonNull(counterPara)) {
            // JSONArray.toJSON serializes the DTO list and replaces the whole AreaDetParam array.
            // A non-null empty list therefore sends an empty array.
            data.put("AreaDetParam", JSONArray.toJSON(counterPara));
        }
        List<ZKNvrAudioConfig> audioConfig = config.getAudioConfig();
        if (Objects.nonNull(audioConfig)) {
            data.put("AudioConfig", JSONArray.toJSON(audioConfig));
        }
        Boolean audioEnable = config.getAudioEnable();
        if (Objects.nonNull(audioEnable)) {
            data.put("AudioEnable", audioEnable ? 1 : 0);
        }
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
            // buildAlarmTimeToJson converts the nested list back into the device's AlarmTime form,
            // replacing the previous value.
            data.put("AlarmTime", ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
        }
        ZKNvrMotionHandleType counterHandleType = config.getCounterHandleType();
        if (Objects.nonNull(counterHandleType)) {
            // The device's current AreaDetHandleType object is passed to
            // buildMotionHandleTypeToJson together with the caller's values, and the result
            // replaces that key.
            data.put("AreaDetHandleType", ZKNvrUtils.buildMotionHandleTypeToJson(data.getJSONObject("AreaDetHandleType"), counterHandleType));
        }
        List<Integer> relRecordChan = config.getRelRecordChan();
        if (Objects.nonNull(relRecordChan)) {
            // toArray produces an Object[] that fastjson serializes as a JSON array. A non-null
            // empty list sends an empty array, while null leaves the device's list unchanged.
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
            // As with the handling type, the device's existing PTZ object is passed alongside the
            // caller's ZKNvrPtz to build the replacement.
            data.put("PTZ", ZKNvrUtils.buildPtzToJson(data.getJSONObject("PTZ"), ptz));
        }
        // Type 1 writes the merged Data, and the reply is discarded. Failures reported as
        // SDKException arrive here as InvokeException, so reaching the return means the request
        // path raised nothing.
        perimeterZone(1, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), data);
        return true;
    }

    /**
     * Applies the same read-modify-write as setPerimeterZone to the FRM_VIRTUAL_LINE_PARA message.
     * It writes VirtualLineParam, EnableVirtuLine and VirtualLineHandleType. It has no
     * AudioEnable, CurrentAudio or LightEnable step, so those keys are sent back as the device
     * reported them.
     */
    @Override
    public boolean setPerimeterLine(ParamBean<BehaviorSetRequest> obj) {
        ZKNvrDetectionCommonConfig config = obj.getRequestBody().getZknvrDetectionCommonConfig();
        // The current virtual line Data is fetched first so that the write below carries every
        // unchanged key.
        JSONObject jsonObject = igtAlarmConfig(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        Integer supportLineNum = config.getSupportNum();
        if (Objects.nonNull(supportLineNum)) {
            data.put("SupportRegionNum", supportLineNum);
        }
        Integer supportPointNum = config.getSupportPointNum();
        if (Objects.nonNull(supportPointNum)) {
            data.put("SupportPointNum", supportPointNum);
        }
        Boolean enableTargetCount = config.getEnable();
        if (Objects.nonNull(enableTargetCount)) {
            // The enable flag is encoded as 1 or 0 under EnableVirtuLine, the key getPerimeterLine
            // reads.
            data.put("EnableVirtuLine", enableTargetCount ? 1 : 0);
        }
        List<ZKNvrCounterPara> counterPara = config.getCounterPara();
        if (Objects.nonNull(counterPara)) {
            // The caller's list replaces the whole VirtualLineParam array, serialized from the
            // ZKNvrCounterPara getters.
            data.put("VirtualLineParam", JSONArray.toJSON(counterPara));
        }
        List<ZKNvrAudioConfig> audioConfig = config.getAudioConfig();
        if (Objects.nonNull(audioConfig)) {
            data.put("AudioConfig", JSONArray.toJSON(audioConfig));
        }
        List<List<ZKNvrAlarmTime>> alarmTime = config.getAlarmTime();
        if (Objects.nonNull(alarmTime)) {
            data.put("AlarmTime", ZKNvrUtils.buildAlarmTimeToJson(alarmTime));
        }
        ZKNvrMotionHandleType counterHandleType = config.getCounterHandleType();
        if (Objects.nonNull(counterHandleType)) {
            // The device's VirtualLineHandleType object is passed in with the caller's handling
            // values to build the replacement.
            data.put("VirtualLineHandleType", ZKNvrUtils.buildMotionHandleTypeToJson(data.getJSONObject("VirtualLineHandleType"), counterHandleType));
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
        // The merged Data is written with Type 1 on the virtual line message. The return value
        // only means no exception was thrown.
        igtAlarmConfig(1, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), data);
        return true;
    }

    /**
     * Returns false without any device request, so callers see the setting as not applied.
     */
    @Override
    public boolean setAreaEnter(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setAreaExit(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setLoitering(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setFastMovement(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    /**
     * Returns false without contacting the device. Virtual line settings are written through
     * setPerimeterLine instead.
     */
    @Override
    public boolean setIgtAlarmConfig(ParamBean<IgtAlarmConfigSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setVehicleIllegal(ParamBean<VehicleParameterSetRequest> obj) {
        return false;
    }

    @Override
    public BehaviorRespond getElectroMobile(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public boolean setElectroMobile(ParamBean<BehaviorSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setVehicleDetect(ParamBean<VehicleParameterSetRequest> obj) {
        return false;
    }

    @Override
    public boolean setVehicleParameter(ParamBean<VehicleParameterSetRequest> obj) {
        return false;
    }

    @Override
    public VehicleParameterRespond getVehicleIllegal(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public VehicleParameterRespond getVehicleParameter(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    @Override
    public VehicleParameterRespond getVehicleDetect(ParamBean<BehaviorGetRequest> obj) {
        return null;
    }

    /**
     * Returns null without any device request, as do the two third-party algorithm methods below.
     */
    @Override
    public ThirdAlgorithmRespond thirdAlgorithm(VcmReqBaseInfo vcmInfo) {
        return null;
    }

    @Override
    public ThirdAlgorithmRespond thirdalgorithmParam(VcmReqBaseInfo vcmInfo, ThirdAlgorithm request) {
        return null;
    }

    @Override
    public Boolean updateThirdalgorithmParam(VcmReqBaseInfo vcmInfo, ThirdAlgorithm request) {
        return null;
    }

    /**
     * Applies read-modify-write to left/removed object detection on the frm_Object_Dect_Para
     * message. The type-specific keys are EnableObjDect, GoodsDetParam and GoodsDetHandleType.
     * Otherwise it follows the same steps as setPerimeterZone, including the AudioEnable,
     * CurrentAudio and LightEnable flags.
     */
    private boolean setObjectDectPara(ParamBean<BehaviorSetRequest> obj) {
        ZKNvrDetectionCommonConfig config = obj.getRequestBody().getZknvrDetectionCommonConfig();
        // Both item setters reach this read. Whatever the request holds is merged into the single
        // object-detection Data that the device returns for the channel.
        JSONObject jsonObject = frmObjectDectPara(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        Integer supportLineNum = config.getSupportNum();
        if (Objects.nonNull(supportLineNum)) {
            data.put("SupportLineNum", supportLineNum);
        }
        Integer supportPointNum = config.getSupportPointNum();
        if (Objects.nonNull(supportPointNum)) {
            data.put("SupportPointNum", supportPointNum);
        }
        Boolean enable = config.getEnable();
        if (Objects.nonNull(enable)) {
            data.put("EnableObjDect", enable ? 1 : 0);
        }
        List<ZKNvrCounterPara> counterPara = config.getCounterPara();
        if (Objects.nonNull(counterPara)) {
            // The caller's list replaces the whole GoodsDetParam array, serialized through the
            // ZKNvrCounterPara getters.
            data.put("GoodsDetParam", JSONArray.toJSON(counterPara));
        }
        List<ZKNvrAudioConfig> audioConfig = config.getAudioConfig();
        if (Objects.nonNull(audioConfig)) {
            data.put("AudioConfig", JSONArray.toJSON(audioConfig));
        }
        Boolean audioEnable = config.getAudioEnable();
        if (Objects.nonNull(audioEnable)) {
            data.put("AudioEnable", audioEnable ? 1 : 0);
        }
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
        ZKNvrMotionHandleType counterHandleType = config.getCounterHandleType();
        if (Objects.nonNull(counterHandleType)) {
            // The existing GoodsDetHandleType object is combined with the caller's handling values
            // by buildMotionHandleTypeToJson.
            data.put("GoodsDetHandleType", ZKNvrUtils.buildMotionHandleTypeToJson(data.getJSONObject("GoodsDetHandleType"), counterHandleType));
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
        // Type 1 sends the merged Data back on the object-detection message. The reply is not
        // inspected here beyond the helper's own checkJsonRespond call.
        frmObjectDectPara(1, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), data);
        return true;
    }

    /**
     * Reads object-detection settings from frm_Object_Dect_Para with the same steps and fallbacks
     * as getPerimeterZone. For each GoodsDetParam entry it reads DetType, CounterPoint, Scale,
     * IntervalTime and PointNum, but not ObjType. AudioEnable, CurrentAudio and LightEnable are
     * not read, so those config fields stay unset.
     */
    private BehaviorRespond getObjectDectPara(ParamBean<BehaviorGetRequest> obj, Integer detType) {
        BehaviorRespond behaviorRespond = new BehaviorRespond();
        JSONObject jsonObject = frmObjectDectPara(0, obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), new JSONObject());
        JSONObject data = jsonObject.getJSONObject("Data");
        ZKNvrDetectionCommonConfig config = new ZKNvrDetectionCommonConfig();
        if (Objects.nonNull(data)) {
            config.setSmartVersion(data.getInteger("SmartVersion"));
            config.setSupportNum(data.getInteger("SupportRegionNum"));
            config.setSupportPointNum(data.getInteger("SupportPointNum"));
            // EnableObjDect maps to true only when it equals 1.
            config.setEnable(data.getInteger("EnableObjDect") == 1);
            config.setEnablePreviewDisplay(data.getInteger("EnablePreviewDisplay") == 1);
            JSONArray goodsDetParam = data.getJSONArray("GoodsDetParam");
            if (Objects.nonNull(goodsDetParam)) {
                List<ZKNvrCounterPara> counterPara = new ArrayList<>();
                for (int i = 0; i < goodsDetParam.size(); i++) {
                    ZKNvrCounterPara zkNvrCounterPara = new ZKNvrCounterPara();
                    JSONObject counterParaJson = (JSONObject) goodsDetParam.get(i);
                    // DetType is taken from each entry as the device sent it and stored on that
                    // entry's ZKNvrCounterPara.
                    zkNvrCounterPara.setDetType(counterParaJson.getInteger("DetType"));
                    zkNvrCounterPara.setCounterPoint(counterParaJson.getJSONArray("CounterPoint").toJavaList(Integer[].class));
                    zkNvrCounterPara.setScale(counterParaJson.getInteger("Scale"));
                    zkNvrCounterPara.setIntervalTime(counterParaJson.getInteger("IntervalTime"));
                    zkNvrCounterPara.setPointNum(counterParaJson.getInteger("PointNum"));
                    counterPara.add(zkNvrCounterPara);
                }
                config.setCounterPara(counterPara);
            }
            JSONArray audioConfigJsonArr = data.getJSONArray("AudioConfig");
            if (Objects.nonNull(audioConfigJsonArr)) {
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
            List<List<ZKNvrAlarmTime>> alarmTimes = ZKNvrUtils.buildJsonToAlarmTime(data.getJSONArray("AlarmTime"));
            if (Objects.nonNull(alarmTimes)) {
                config.setAlarmTime(alarmTimes);
            }
            // The handling block comes from GoodsDetHandleType. If RelAlarmOut cannot be converted
            // to Integer, it falls back to an empty list.
            JSONObject handleType = data.getJSONObject("GoodsDetHandleType");
            ZKNvrMotionHandleType smartMotionHandleType = new ZKNvrMotionHandleType();
            smartMotionHandleType.setHandleType(handleType.getInteger("HandleType"));
            try {
                smartMotionHandleType.setRelAlarmOut(handleType.getJSONArray("RelAlarmOut").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                smartMotionHandleType.setRelAlarmOut(new ArrayList<>());
            }
            config.setCounterHandleType(smartMotionHandleType);
            try {
                config.setRelRecordChan(data.getJSONArray("RelRecordChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelRecordChan(new ArrayList<>());
            }
            try {
                config.setRelPreviewChan(data.getJSONArray("RelPreviewChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelPreviewChan(new ArrayList<>());
            }
            try {
                config.setRelSnapChan(data.getJSONArray("RelSnapChan").toJavaList(Integer.class));
            } catch (ClassCastException e) {
                config.setRelSnapChan(new ArrayList<>());
            }
            config.setPtz(ZKNvrUtils.buildJsonToPtz(data.getJSONObject("PTZ")));
        }
        behaviorRespond.setZknvrDetectionCommonConfig(config);
        return behaviorRespond;
    }


    /**
     * 获取，设置区域入侵参数（type 0 获取，1 设置）
     */
    private JSONObject perimeterZone(Integer type, VcmReqBaseInfo vcmInfo, String channel, JSONObject data) {
        // Every request uses the same envelope: Type (0 read, 1 write), the channel number,
        // IsLocal fixed at 1, and the Data payload. The two other helpers build it identically.
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        // The first two characters of the channel code are dropped and the rest is parsed, so a
        // code such as "ab12" gives channel 12. A code shorter than two characters throws
        // StringIndexOutOfBoundsException, and a non-numeric remainder throws
        // NumberFormatException.
        reqJson.put("Ch", Integer.valueOf(channel.substring(2)));
        reqJson.put("IsLocal", 1);
        reqJson.put("Data", data);
        try {
            // requestDigest sends the envelope, serialized by objectToMsgConvertor, under
            // FRM_REGION_DECT_PARA. The reply is parsed into a JSONObject by msgToObjectConvertor,
            // and checkJsonRespond runs on it before it is returned.
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_REGION_DECT_PARA,
                    objectToMsgConvertor(reqJson, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr motionConfig error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 获取，设置物品遗留、移除参数（type 0 获取，1 设置）
     */
    private JSONObject frmObjectDectPara(Integer type, VcmReqBaseInfo vcmInfo, String channel, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        // The channel code is parsed the same way as in perimeterZone, from the third character
        // onward.
        reqJson.put("Ch", Integer.valueOf(channel.substring(2)));
        reqJson.put("IsLocal", 1);
        reqJson.put("Data", data);
        try {
            // Differs from perimeterZone only in the frm_Object_Dect_Para message type. Reads and
            // writes for both left and removed objects go through this one call.
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.frm_Object_Dect_Para,
                    objectToMsgConvertor(reqJson, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            // Failures are converted to InvokeException with code "500", as in the other helpers.
            LOGGER.error("zkNvr motionConfig error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 获取，设置虚拟线（周界越线）参数（type 0 获取，1 设置）
     */
    private JSONObject igtAlarmConfig(Integer type, VcmReqBaseInfo vcmInfo, String channel, JSONObject data) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", type);
        // The channel code is parsed the same way as in perimeterZone, from the third character
        // onward.
        reqJson.put("Ch", Integer.valueOf(channel.substring(2)));
        reqJson.put("IsLocal", 1);
        reqJson.put("Data", data);
        try {
            // Uses the FRM_VIRTUAL_LINE_PARA message type. Everything else matches perimeterZone,
            // including the envelope and the error handling.
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_VIRTUAL_LINE_PARA,
                    objectToMsgConvertor(reqJson, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr motionConfig error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Every request helper passes its envelope here, and it is wrapped in an
     * ObjectToJSONMsgConvertor so the body is sent as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Builds a JSONMsgToObjectConvertor for cClass. Every call in this class asks for JSONObject,
     * so replies stay as generic JSON for the field-by-field mapping above.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
