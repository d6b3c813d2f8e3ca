/*
 * Reads and writes a camera's behavior-analysis, vehicle and intelligent-alarm settings by
 * wrapping HTTP-style commands such as "GET <uri>", "PUT <uri>" or "DELETE <uri>" in a
 * DEVICE_REQUEST_PASSTHROUGH request aimed at one channel, then parsing the JSON array the camera
 * returns in resultInfo. Each getter pairs a detection-rule fetch with a fetch of that rule's
 * alarm-linkage config, selected by appending an action name to ALARM_PASS_ALARM_PARAM. It then
 * maps camera values to client values: coordinates are doubled, bitmasks become names, and seconds
 * of the day become HH:mm:ss. Each behavior setter runs in a fixed order. It first PUTs the
 * linkage config, which holds the guard times, the capture interval and the audio and white-light
 * actions. It then DELETEs the existing areas or lines by index and PUTs the new rule with
 * coordinates halved. Any failed step throws InvokeException with code "500", so a later step
 * never runs on top of a failed earlier one.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorAreaItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorGetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.IgtAlarmConfigSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VehicleParameterSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligent.BehaviorSetRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligent.IgtAlarmConfigRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThroughInfoIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThrouthRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean.AreaList;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean.Line;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean.Point;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent.SdcAlarmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent.SdcVehicleDetectRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AlarmPlanItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.Nvr800AreaItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.PointItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.VehicleParameterRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorAlarmPlanItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorLineItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.IgtAlarmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.IgtAlarmConfigTargetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.penetrateRequest.CameraPassThrouthRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.bean.SdcAreanBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.intelligent.SdcVehicleDetectRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.intelligent.SdcVehicleIllegalAlarmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.intelligent.SdcVehicleParameterConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.BehaviorAnalysisService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered under the bean name behaviorAnalysis1800Service and bound to the IServerType.IVS1800
 * variant of BehaviorAnalysisService. getJSONHeaders and checkRespond are inherited rather than
 * declared here.
 */
@Service("behaviorAnalysis1800Service")
public class BehaviorAnalysis1800ServiceImpl extends AbstractIvs1800Service implements BehaviorAnalysisService<IServerType.IVS1800> {

    private final static Logger LOGGER = LoggerFactory.getLogger(BehaviorAnalysis1800ServiceImpl.class);

    /**
     * Base query for the per-rule alarm-linkage config; callers append an action name such as
     * "action_intrusionDetection", so the same URI is used both to GET and to PUT one rule's
     * linkage settings.
     */
    private static final String ALARM_PASS_ALARM_PARAM = SdcMsgType.ALARM_PASS_ALARM_PARAM.getUri() + "?AppName=itgtSaas&Name=";


    /**
     * Makes four passthrough GETs in sequence: the detection range, the intrusion linkage config,
     * and then the audio and light capabilities inside getAudioAndLightAbility; the first failing
     * call throws and nothing is returned.
     */
    @Override
    public BehaviorRespond getPerimeterZone(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_ALARM_DETECTION_RANGE_GET.getUri());
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_intrusionDetection");
        BehaviorRespond behaviorRespond = getBehaviorRespond(behavior, alarmPlan);
        //获取音频和白光灯的能力
        getAudioAndLightAbility(obj, alarmPlan, behaviorRespond);
        return behaviorRespond;
    }

    /**
     * 获取音频和白光灯的能力
     *
     * @param obj
     * @param alarmPlan
     * @param behaviorRespond
     */
    private void getAudioAndLightAbility(ParamBean<BehaviorGetRequest> obj, JSONObject alarmPlan, BehaviorRespond behaviorRespond) {
        // Fills the audio and white-light fields from the first alarmParam entry of the linkage
        // config; Optional.get throws if the JSON cannot be converted, and a camera that does not
        // report a capability leaves that field at the response's default.
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        //判断音频能力
        JSONObject audio = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.AUDIO_IAAS_CAPABILITY.getUri());
        JSONObject light = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.ALARM_PASS.getUri());
        JSONObject action = light.getJSONObject("action");
        boolean isHavaAudio = false;
        boolean isHavaLight = false;
        // Audio fields are written only when the camera reports isSupportAudioFile as true; if the
        // key is absent or false, audioEnable is never set here.
        if (audio.containsKey("isSupportAudioFile")) {
            if (audio.getBoolean("isSupportAudioFile")) {
                if (alarmConfigRespond.getAlarmParam().get(0).getAction() != null) {
                    List<SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies> linkageStrategiesList = alarmConfigRespond.getAlarmParam().get(0).getAction();
                    // A single scan finds whether any linkage action is named "audios" (sound
                    // playback) or "twinkle" (white light); any other action names are ignored.
                    for (SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies linkageStrategies : linkageStrategiesList) {
                        if ("audios".equals(linkageStrategies.getName())) {
                            isHavaAudio = true;
                        }
                        if ("twinkle".equals(linkageStrategies.getName())) {
                            isHavaLight = true;
                        }
                    }
                    if (isHavaAudio) {
                        // The first "audios" entry is used; its param string has the form
                        // "audios=<base64 file>;audiocount=<base64 count>", so index 0 yields the
                        // file name and index 1 the playback count, and Integer.valueOf throws if
                        // the decoded count is not numeric.
                        SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies strategies = linkageStrategiesList.stream()
                                .filter(audioParam -> "audios".equals(audioParam.getName())).collect(Collectors.toList()).get(0);
                        behaviorRespond.setAudioEnable(true);
                        behaviorRespond.setAudioFile(getAudioStringInfo(strategies.getParam().getParam(), 0));
                        behaviorRespond.setAudioPlaybackTimes(Integer.valueOf(getAudioStringInfo(strategies.getParam().getParam(), 1)));
                    } else {
                        behaviorRespond.setAudioEnable(false);
                    }
                } else {
                    behaviorRespond.setAudioEnable(false);
                }
            }
        }
        // The light section runs independently of the audio section and only when the ALARM_PASS
        // action reports isSupportTwinkleaction as true.
        if (action.containsKey("isSupportTwinkleaction")) {
            if (action.getBoolean("isSupportTwinkleaction")) {
                if (alarmConfigRespond.getAlarmParam().get(0).getAction() != null) {
                    List<SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies> linkageStrategiesList = alarmConfigRespond.getAlarmParam().get(0).getAction();
                    // 白光灯联动也要在不支持音频时识别
                    isHavaLight = linkageStrategiesList.stream().anyMatch(lightParam -> "twinkle".equals(lightParam.getName()));
                    if (isHavaLight) {
                        SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies twinkle = linkageStrategiesList.stream()
                                .filter(audioParam -> "twinkle".equals(audioParam.getName())).collect(Collectors.toList()).get(0);
                        behaviorRespond.setWhiteLightIllumEnable(true);
                        // For a "twinkle" action the inner param name holds the camera's frequency
                        // code, such as "midfre" mapped to "Medium", and the inner param string
                        // "time=<base64>" decodes to the flash duration.
                        behaviorRespond.setWhiteLightIlluminator(changeLightIlluminator(twinkle.getParam().getName()));
                        behaviorRespond.setFlashDuration(Integer.valueOf(getLightStringInfo(twinkle.getParam().getParam())));
                    } else {
                        behaviorRespond.setWhiteLightIllumEnable(false);
                    }
                } else {
                    behaviorRespond.setWhiteLightIllumEnable(false);
                }
            }
        }
    }

    /**
     * Maps the camera's light frequency code to the client label; it is the inverse of
     * changeLightIlluminatorToSdc, any other code returns null, and a null code throws as a String
     * switch does.
     */
    private String changeLightIlluminator(String param) {
        String result = null;
        switch (param) {
            case "lowfre":
                result = "Low";
                break;
            case "midfre":
                result = "Medium";
                break;
            case "highfre":
                result = "High";
                break;
            case "lightfre":
                result = "Steady on";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Splits on ';', picks the segment at index, takes the text after its first '=' and
     * Base64-decodes it as UTF-8. For example, "audios=YS53YXY=;audiocount=Mw==" with index 1
     * gives "Mw" after split drops the trailing empty pieces, and the decoder accepts the missing
     * padding, so the result is "3".
     */
    private String getAudioStringInfo(String param, Integer index) {
        String[] split = param.split(";");
        String[] split1 = split[index].split("=");
        String audio = split1[1];
        Base64.Decoder decoder = Base64.getDecoder();
        return new String(decoder.decode(audio), StandardCharsets.UTF_8);
    }

    /**
     * Same decoding for the single-segment light param: "time=MTA=" splits to "MTA", which decodes
     * to "10".
     */
    private String getLightStringInfo(String param) {
        String[] split1 = param.split("=");
        String light = split1[1];
        Base64.Decoder decoder = Base64.getDecoder();
        return new String(decoder.decode(light), StandardCharsets.UTF_8);
    }

    /**
     * Reads tripwire lines instead of areas. indexList collects each line's camera index so a
     * later set can DELETE exactly those lines before writing new ones.
     */
    @Override
    public BehaviorRespond getPerimeterLine(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_ALARM_DETECTION_CROSS_LINE_GET.getUri());
        Optional<BehaviorSetRequestIvs1800> operateBean = JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorSetRequestIvs1800.class);
        BehaviorSetRequestIvs1800 sdcBehavior = operateBean.get();
        BehaviorRespond behaviorRespond = new BehaviorRespond();
        behaviorRespond.setSensitivity(sdcBehavior.getSensitivity());
        // The detection config's alarmTime stored below is replaced later in this method by the
        // linkage config's sourceParam.time.
        behaviorRespond.setEnable(sdcBehavior.getEnable() == 1);
        behaviorRespond.setToleranceTime(sdcBehavior.getUlRemainTime());
        behaviorRespond.setAlarmInterval(sdcBehavior.getAlarmTime());
        behaviorRespond.setDetectType(getDetectType(sdcBehavior.getObjFilterFlag()));
        //识别模式 目标识别模式（0：对象识别中心，1：对象识别底部，2：对象识别顶部）
        behaviorRespond.setRecognizeMode(changeRecongnizeModeToString(sdcBehavior.getTargetRecMode()));
        List<Integer> indexList = new ArrayList<>();
        List<BehaviorLineItemRespond> lineitemList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(sdcBehavior.getLines().getLineList())) {
            for (Line line : sdcBehavior.getLines().getLineList()) {
                BehaviorLineItemRespond lineItem = new BehaviorLineItemRespond();
                lineItem.setLineName(line.getLineName());
                lineItem.setEnable(line.getEnable() == 1);
                lineItem.setIndex(line.getIndex());
                indexList.add(line.getIndex());
                // Direction codes: 0 becomes "A<->B", 2 becomes "A->B" and 1 becomes "B->A"; any
                // other value leaves ruleType null.
                lineItem.setRuleType(changeRuleTypeToString(line.getDirection()));
                // Camera coordinates are half of the client's, so each endpoint is doubled here
                // and halved again on the set path; a camera x of 320 is reported as 640.
                lineItem.setX1(line.getPosS().getPointX() * 2);
                lineItem.setY1(line.getPosS().getPointY() * 2);
                lineItem.setX2(line.getPosE().getPointX() * 2);
                lineItem.setY2(line.getPosE().getPointY() * 2);
                lineitemList.add(lineItem);
            }
        }
        behaviorRespond.setIndexList(indexList);
        behaviorRespond.setLineList(lineitemList);
        // Only the first alarmParam entry is read. Its sourceParam.time becomes the capture
        // interval, and its guard times become the alarm plan list.
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_tripwireDetection");
        // 联动抓拍间隔
        JSONObject alarmInterval = alarmPlan.getJSONArray("alarmParam").getJSONObject(0);
        behaviorRespond.setAlarmInterval(alarmInterval.getJSONObject("sourceParam").getInteger("time"));
        List<BehaviorAlarmPlanItemRespond> alarmPlanList = getBehaviorAlarmPlan(alarmPlan);
        behaviorRespond.setAlarmPlanList(alarmPlanList);
        //获取音频和白光灯的能力
        getAudioAndLightAbility(obj, alarmPlan, behaviorRespond);

        return behaviorRespond;
    }

    /**
     * Same read path as getPerimeterZone, paired with the abandon-detection linkage config.
     */
    @Override
    public BehaviorRespond getItemLeave(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_ALARM_DETECTION_ITEMLEAVE_GET.getUri());
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_abandonDetection");
        BehaviorRespond behaviorRespond = getBehaviorRespond(behavior, alarmPlan);
        //获取音频和白光灯的能力
        getAudioAndLightAbility(obj, alarmPlan, behaviorRespond);
        return behaviorRespond;
    }

    /**
     * Same read path as getPerimeterZone, paired with the removed-detection linkage config.
     */
    @Override
    public BehaviorRespond getItemMove(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_ALARM_DETECTION_ITEMMOVE_GET.getUri());
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_removedDetection");
        BehaviorRespond behaviorRespond = getBehaviorRespond(behavior, alarmPlan);
        //获取音频和白光灯的能力
        getAudioAndLightAbility(obj, alarmPlan, behaviorRespond);
        return behaviorRespond;
    }

    /**
     * Reads the illegal-parking config. Its areas are numbered 1, 2, 3 and so on by their position
     * in the camera's list, not by a camera-side index.
     */
    @Override
    public VehicleParameterRespond getVehicleIllegal(ParamBean<BehaviorGetRequest> obj) {
        JSONObject config = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.VLPR_APP_ILLEGA_PARKING_GET.getUri());
        VehicleParameterRespond respond = new VehicleParameterRespond();
        Optional<SdcVehicleIllegalAlarmRespond> optional = JsonUtil.convertJsonToBean(config.toJSONString(), SdcVehicleIllegalAlarmRespond.class);
        SdcVehicleIllegalAlarmRespond sdcRespond = optional.get();
        respond.setSensitivity(sdcRespond.getVehStopSensitivity());
        respond.setIllegalParkingTriggerTime(sdcRespond.getParkTime());
        respond.setEnable(sdcRespond.getEnable() == 1);
        List<BehaviorAreaItemRespond> areaList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(sdcRespond.getAreaList().getArea())) {
            int index = 1;
            for (SdcAreanBean.AreaBean areaBean : sdcRespond.getAreaList().getArea()) {
                BehaviorAreaItemRespond areaItem = new BehaviorAreaItemRespond();
                // The camera bean's own point objects are doubled in place and handed to the
                // response, so the bean's points end up in client scale.
                areaBean.getPoint().forEach(pointItem -> {
                    pointItem.setPointX(pointItem.getPointX() * 2);
                    pointItem.setPointY(pointItem.getPointY() * 2);
                });
                areaItem.setIndex(index++);
                areaItem.setPointList(areaBean.getPoint());
                areaItem.setPointNum(areaBean.getPoint().size());
                areaList.add(areaItem);
            }
        }
        respond.setAreaList(areaList);
        // The alarm plan and the capture interval both come from the first alarmParam entry of the
        // illegal-parking linkage config.
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_illegalParking");
        respond.setAlarmPlanList(getBehaviorAlarmPlan(alarmPlan));
        // 联动抓拍间隔
        JSONObject alarmInterval = alarmPlan.getJSONArray("alarmParam").getJSONObject(0);
        respond.setAlarmInterval(alarmInterval.getJSONObject("sourceParam").getInteger("time"));
        return respond;
    }

    /**
     * One passthrough GET followed by a pure mapping in getVehicleDetectRespond.
     */
    @Override
    public VehicleParameterRespond getVehicleDetect(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.VHD_APP_PARAM_GET.getUri());
        return getVehicleDetectRespond(behavior);
    }

    /**
     * 获取车辆检测摄像机参数
     *
     * @param behavior
     * @return
     */
    private VehicleParameterRespond getVehicleDetectRespond(JSONObject behavior) {
        // Flags stored as 1 or 0 on the camera become booleans, an empty priority province or city
        // becomes "无", and each area keeps its camera index and name with new doubled PointItem
        // copies.
        VehicleParameterRespond respond = new VehicleParameterRespond();
        // 转换成摄像机返回体实例
        Optional<SdcVehicleDetectRespond> optional = JsonUtil.convertJsonToBean(behavior.toJSONString(), SdcVehicleDetectRespond.class);
        SdcVehicleDetectRespond vehicleDetect1800 = optional.get();
        respond.setBrightCompensationSwitch(vehicleDetect1800.getExposureEnable() == 1);
        respond.setCompensationLevel(vehicleDetect1800.getRoiMeterLevel());
        // 摄像机的优先输出省份或城市为空时，nvr返回”无“
        respond.setPriorityProvinceOrCity("".equals(vehicleDetect1800.getPlateLocalZH()) ? "无" : vehicleDetect1800.getPlateLocalZH());
        respond.setEnable(vehicleDetect1800.getEnable() == 1);
        // 车牌识别 Area“检测区域”对象
        List<BehaviorAreaItemRespond> areaList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(vehicleDetect1800.getAreaList().getArea())) {
            for (AreaList.Area area : vehicleDetect1800.getAreaList().getArea()) {
                BehaviorAreaItemRespond areaItemRespond = new BehaviorAreaItemRespond();
                areaItemRespond.setIndex(area.getIndex());
                areaItemRespond.setAreaName(area.getAreaName());
                areaItemRespond.setPointNum(area.getPointNum());
                List<PointItem> pointList = new ArrayList<>();
                if (!CollectionUtils.isEmpty(area.getPoint())) {
                    for (Point point : area.getPoint()) {
                        PointItem item = new PointItem();
                        item.setPointX(point.getPointX() * 2);
                        item.setPointY(point.getPointY() * 2);
                        pointList.add(item);
                    }
                }
                areaItemRespond.setPointList(pointList);
                areaList.add(areaItemRespond);
            }
        }
        // Lanes are not modelled field by field. They are serialized and parsed back into a
        // fastjson JSONArray, so the client receives the camera's lane JSON unchanged.
        respond.setLane(JSONArray.parseArray(JSON.toJSONString(vehicleDetect1800.getLane())));
        respond.setLaneNum(vehicleDetect1800.getLaneNum());
        respond.setAreaList(areaList);

        return respond;
    }


    /**
     * One passthrough GET followed by a pure mapping in getVehicleParameterRespond.
     */
    @Override
    public VehicleParameterRespond getVehicleParameter(ParamBean<BehaviorGetRequest> obj) {
        JSONObject object = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.VLPR_APP_PARAM_GET.getUri());
        return getVehicleParameterRespond(object);
    }

    /**
     * 获取车牌参数信息
     *
     * @param object
     */
    private VehicleParameterRespond getVehicleParameterRespond(JSONObject object) {
        // The area list is set only when the camera returns areas, and the points are doubled in
        // place. The whole camera bean is also attached through setSdcVehicleParameterConfig. When
        // the client sends it back, changeVehicleRequestParameter uses it as the base, which keeps
        // the camera fields this class does not edit.
        Optional<SdcVehicleParameterConfigRespond> optional = JsonUtil.convertJsonToBean(object.toJSONString(), SdcVehicleParameterConfigRespond.class);
        SdcVehicleParameterConfigRespond sdcRespond = optional.get();
        VehicleParameterRespond respond = new VehicleParameterRespond();
        respond.setEnable(sdcRespond.getEnable() == 1);
        respond.setBrightCompensationSwitch(sdcRespond.getExposureEnable() == 1);
        respond.setPriorityProvinceOrCity("".equals(sdcRespond.getPlateLocalZH()) ? "无" : sdcRespond.getPlateLocalZH());
        respond.setCompensationLevel(sdcRespond.getRoiMeterLevel());
        if (!CollectionUtils.isEmpty(sdcRespond.getAreaList().getArea())) {
            List<BehaviorAreaItemRespond> areaList = new ArrayList<>();
            for (SdcAreanBean.AreaBean areaBean : sdcRespond.getAreaList().getArea()) {
                BehaviorAreaItemRespond areaItem = new BehaviorAreaItemRespond();
                areaItem.setAreaName(areaBean.getAreaName());
                areaBean.getPoint().forEach(pointItem -> {
                    pointItem.setPointX(pointItem.getPointX() * 2);
                    pointItem.setPointY(pointItem.getPointY() * 2);
                });
                areaItem.setPointNum(areaBean.getPoint().size());
                areaItem.setPointList(areaBean.getPoint());
                areaList.add(areaItem);
            }
            respond.setAreaList(areaList);
        }
        respond.setAlgMode(sdcRespond.getAlgMode());
        respond.setPlateExposureTime(sdcRespond.getPlateExposureTime());
        respond.setEnhanceLevel(sdcRespond.getEnhanceLevel());
        // These nested structures are passed through as raw fastjson objects by a
        // serialize-then-parse round trip; changeVehicleRequestParameter turns them back into
        // beans.
        respond.setCampusModePara(JSON.parseObject(JSON.toJSONString(sdcRespond.getCampusModePara())));
        respond.setLaneAttr(JSONArray.parseArray(JSON.toJSONString(sdcRespond.getLaneAttr())));
        respond.setLaneLineList(JSONArray.parseArray(JSON.toJSONString(sdcRespond.getLaneLineList())));
        respond.setTripLaneList(JSONArray.parseArray(JSON.toJSONString(sdcRespond.getTripLaneList())));
        respond.setSdcVehicleParameterConfig(sdcRespond);
        return respond;
    }


    /**
     * Beyond the common read, a non-null filterSensitivity triggers an extra passthrough GET of
     * the electro-mobile elevator setting. Its Data.enable value of 1 becomes eleSwitch true.
     */
    @Override
    public BehaviorRespond getElectroMobile(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_ALARM_DETECTION_ELECTRO_MOBILE_GET.getUri());
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_motorBikeDetection");
        BehaviorRespond behaviorRespond = getBehaviorRespond(behavior, alarmPlan);
        // 过滤灵敏度存在时，获取电动车进电梯开关
        if (Objects.nonNull(behaviorRespond.getFilterSensitivity())) {
            CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
            passThrouthRequestIvs1800.setCameraCode(obj.getRequestBody().getChannelCode());
            CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
            infoIvs1800.setRequestUrl("GET /SDCAPI/V1.0/ElectroMobileInvadeElevator");
            passThrouthRequestIvs1800.setInfo(infoIvs1800);

            try {
                // 请求iVS-1800的ivs800模块请求摄像机下的指令
                CameraPassThrouthRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                        Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH, objectToMsgConvertor(passThrouthRequestIvs1800, false),
                        msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class), getJSONHeaders(obj.getVcmInfo()));
                // 请求结果
                JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
                // An empty or unparseable-to-empty result array is reported as "param_error"
                // before the first element is read.
                if (CollectionUtils.isEmpty(jsonArray)) {
                    throw new InvokeException("500", "param_error");
                }
                // 分解提取结果
                JSONObject returnJson = jsonArray.getJSONObject(0);
                LOGGER.info("returnJson data: {}", returnJson.toJSONString());
                behaviorRespond.setEleSwitch(returnJson.getJSONObject("Data").getIntValue("enable") == 1);
            } catch (SDKException e) {
                LOGGER.error("error", e);
                throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
            }
        }

        //获取音频和白光灯的能力
        getAudioAndLightAbility(obj, alarmPlan, behaviorRespond);
        return behaviorRespond;
    }


    /**
     * Same read path as getPerimeterZone, paired with the entering-detection linkage config.
     */
    @Override
    public BehaviorRespond getAreaEnter(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_ALARM_DETECTION_AREA_ENTER_GET.getUri());
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_enteringDetection");
        BehaviorRespond behaviorRespond = getBehaviorRespond(behavior, alarmPlan);
        //获取音频和白光灯的能力
        getAudioAndLightAbility(obj, alarmPlan, behaviorRespond);
        return behaviorRespond;
    }

    /**
     * Same read path as getPerimeterZone, paired with the exiting-detection linkage config.
     */
    @Override
    public BehaviorRespond getAreaExit(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_ALARM_DETECTION_AREA_EXIT_GET.getUri());
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_exitingDetection");
        BehaviorRespond behaviorRespond = getBehaviorRespond(behavior, alarmPlan);
        //获取音频和白光灯的能力
        getAudioAndLightAbility(obj, alarmPlan, behaviorRespond);
        return behaviorRespond;
    }

    /**
     * Same read path as getPerimeterZone, paired with the wander-detection linkage config.
     */
    @Override
    public BehaviorRespond getLoitering(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_ALARM_DETECTION_LOITERING_GET.getUri());
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_wanderDetection");
        BehaviorRespond behaviorRespond = getBehaviorRespond(behavior, alarmPlan);
        //获取音频和白光灯的能力
        getAudioAndLightAbility(obj, alarmPlan, behaviorRespond);
        return behaviorRespond;
    }

    /**
     * Same read path as getPerimeterZone, paired with the fast-moving-detection linkage config.
     */
    @Override
    public BehaviorRespond getFastMovement(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_ALARM_DETECTION_FAST_MOVEMENT_GET.getUri());
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_fastMovingDetection");
        BehaviorRespond behaviorRespond = getBehaviorRespond(behavior, alarmPlan);
        //获取音频和白光灯的能力
        getAudioAndLightAbility(obj, alarmPlan, behaviorRespond);
        return behaviorRespond;
    }

    /**
     * Reads the global analysis config. A null result gives an empty IgtAlarmConfigRespond, and
     * otherwise the numeric codes are mapped to labels by the change*ToString helpers below.
     */
    @Override
    public IgtAlarmConfigRespond getIgtAlarmConfig(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_GET.getUri());
        if (behavior == null) {
            return new IgtAlarmConfigRespond();
        }
        Optional<IgtAlarmConfigRequestIvs1800> operateBean = JsonUtil.convertJsonToBean(behavior.toJSONString(), IgtAlarmConfigRequestIvs1800.class);
        IgtAlarmConfigRequestIvs1800 igtAlarmConfigIvs1800 = operateBean.get();
        IgtAlarmConfigRespond alarmConfigRespond = new IgtAlarmConfigRespond();
        alarmConfigRespond.setEnable(igtAlarmConfigIvs1800.getEnable() == 1);
        alarmConfigRespond.setSendMetadataSwitch(igtAlarmConfigIvs1800.getSendMetaEnable() == 1);
        IgtAlarmConfigRequestIvs1800.VideoAnalyseParaBean videoAnalysePara = igtAlarmConfigIvs1800.getVideoAnalysePara();
        alarmConfigRespond.setBackgroundUpdateRate(changeBgUpdateRateToString(videoAnalysePara.getBgUpdateRate()));
        alarmConfigRespond.setShadowMode(changeshadowModeToString(videoAnalysePara.getShadowMode()));
        alarmConfigRespond.setDetectionSensitivity(changedetectionSensitivityToString(videoAnalysePara.getDetSensitivity()));
        // Target size limits are copied as width and height pairs into new
        // IgtAlarmConfigTargetRespond objects; the reverse mapping is in getAlarmConfigIvs1800.
        alarmConfigRespond.setMaxTargetSize(new IgtAlarmConfigTargetRespond(videoAnalysePara.getMaxSize().getWidth(), videoAnalysePara.getMaxSize().getHeight()));
        alarmConfigRespond.setMinTargetSize(new IgtAlarmConfigTargetRespond(videoAnalysePara.getMinSize().getWidth(), videoAnalysePara.getMinSize().getHeight()));
        alarmConfigRespond.setMaxTargetNum(videoAnalysePara.getMaxTargetNum());
        alarmConfigRespond.setTrackEnable(videoAnalysePara.getTrackEnable());
        alarmConfigRespond.setFieldType(videoAnalysePara.getFiledType());
        alarmConfigRespond.setTrackSensitivity(videoAnalysePara.getTrackSensitivity());
        alarmConfigRespond.setTwoBg(videoAnalysePara.getTwoBg());
        alarmConfigRespond.setInsensitiveObject(videoAnalysePara.getInsensitiveObject());
        alarmConfigRespond.setPerimeterEnhanceSwitch(videoAnalysePara.getEnableBehEnhance() == 1);
        alarmConfigRespond.setAlertInhibitionSwitch(videoAnalysePara.getAlertInhibition() == 1);
        alarmConfigRespond.setAlarmPicAiInfoSwitch(videoAnalysePara.getOverlayBoxEnable() == 1);
        return alarmConfigRespond;
    }

    /**
     * Shared GET path for every reader. The camera reply is a JSON array whose first element
     * carries RspCode and Data, and Data may itself be an array, in which case its first object is
     * returned, or a single object. SDKException is converted to InvokeException through
     * Ivs1800Utils.reasonHelper.
     */
    private JSONObject getBehavior(VcmReqBaseInfo vcmReqBaseInfo, String channelCode, String configSdcType) {
        // iVS-1800 摄像机透传的请求对象
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        // 摄像机通道标识
        passThrouthRequestIvs1800.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        // 请求SDC接入设备的参数
        infoIvs1800.setRequestUrl("GET " + configSdcType);
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        try {
            // 请求iVS-1800的ivs800模块请求摄像机下的指令
            CameraPassThrouthRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo,
                    Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH, objectToMsgConvertor(passThrouthRequestIvs1800, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class), getJSONHeaders(vcmReqBaseInfo));
            // 请求结果
            JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
            if (CollectionUtils.isEmpty(jsonArray)) {
                throw new InvokeException("500", "param_error");
            }
            // 分解提取结果
            JSONObject returnJson = jsonArray.getJSONObject(0);
            // Data is tested as text: a serialized JSON array starts with "[", which selects the
            // array branch before any RspCode check.
            if (returnJson.getString("Data").startsWith("[")) {
                return returnJson.getJSONArray("Data").getJSONObject(0);
            } else {
                //RspCode返回码，0表示成功，其余值表示失败。
                if (!(returnJson.getInteger("RspCode") == 0) || returnJson.getJSONObject("Data").containsKey("ResponseStatus")) {
                    if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus") == null) {
                        throw new InvokeException("500", returnJson.getString("RspCode"));
                    }
                    //当摄像机不支持该接口时，StatusCode=3
                    if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode") == 3) {
                        throw new InvokeException("500", "cu_not_supported_error");
                    }
                    throw new InvokeException("500", returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getString("StatusString"));
                }
                // 提取感兴趣的数据
                return returnJson.getJSONObject("Data");
            }
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Every behavior setter follows this order: first the linkage PUT, then the DELETE of old
     * shapes and the rule PUT inside setBehavior. If the linkage write throws, the rule is left
     * untouched. The result is true or an exception, never false.
     */
    @Override
    public boolean setPerimeterZone(ParamBean<BehaviorSetRequest> obj) {
        updateAlarmPlanTimeAndAudioLight(obj, ALARM_PASS_ALARM_PARAM + "action_intrusionDetection");
        return setBehavior(obj, SdcMsgType.BEHAPP_ALARM_DETECTION_RANGE);
    }

    /**
     * The tripwire linkage config is written first, then the line rule.
     */
    @Override
    public boolean setPerimeterLine(ParamBean<BehaviorSetRequest> obj) {
        updateAlarmPlanTimeAndAudioLight(obj, ALARM_PASS_ALARM_PARAM + "action_tripwireDetection");
        return setBehavior(obj, SdcMsgType.BEHAPP_ALARM_DETECTION_CROSS_LINE_PUT);
    }

    /**
     * The abandon-detection linkage config is written first, then the rule.
     */
    @Override
    public boolean setItemLeave(ParamBean<BehaviorSetRequest> obj) {
        updateAlarmPlanTimeAndAudioLight(obj, ALARM_PASS_ALARM_PARAM + "action_abandonDetection");
        return setBehavior(obj, SdcMsgType.BEHAPP_ALARM_DETECTION_ITEMLEAVE_PUT);
    }

    /**
     * The removed-detection linkage config is written first, then the rule.
     */
    @Override
    public boolean setItemMove(ParamBean<BehaviorSetRequest> obj) {
        updateAlarmPlanTimeAndAudioLight(obj, ALARM_PASS_ALARM_PARAM + "action_removedDetection");
        return setBehavior(obj, SdcMsgType.BEHAPP_ALARM_DETECTION_ITEMMOVE_PUT);
    }

    /**
     * Illegal parking writes only guard times and interval through updateAlarmPlanTime, with no
     * audio or light actions. It then PUTs the converted parking config, and unlike setBehavior it
     * sends no prior DELETE.
     */
    @Override
    public boolean setVehicleIllegal(ParamBean<VehicleParameterSetRequest> obj) {
        VehicleParameterSetRequest requestBody = obj.getRequestBody();
        updateAlarmPlanTime(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), requestBody.getAlarmPlanList(), requestBody.getAlarmInterval(), ALARM_PASS_ALARM_PARAM + "action_illegalParking");
        // VehicleParameterSetRequest转SdcVehicleIllegalAlarmRespond，并调用透传接口
        SdcVehicleIllegalAlarmRespond convert = changeVehicleIllegal(requestBody);
        // iVS-1800 摄像机透传的请求对象
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        // 摄像机通道标识
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        // 请求SDC接入设备的违停参数
        infoIvs1800.setRequestUrl("PUT " + SdcMsgType.VLPR_APP_ILLEGA_PARKING_SET.getUri());
        infoIvs1800.setParam(JSON.toJSONString(convert));
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        //透传调用
        return cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800, null);
    }

    /**
     * 前端非法停车传入参数转摄像机的入参
     *
     * @param requestBody
     * @return
     */
    private SdcVehicleIllegalAlarmRespond changeVehicleIllegal(VehicleParameterSetRequest requestBody) {
        // Snapshot (snapEnable) and every area's enable are always sent as 1. The request's point
        // objects are halved in place and reused, so the request body is left in camera scale
        // afterwards.
        SdcVehicleIllegalAlarmRespond sdcRespon = new SdcVehicleIllegalAlarmRespond();
        sdcRespon.setEnable(requestBody.getEnable() ? 1 : 0);
        sdcRespon.setParkTime(requestBody.getIllegalParkingTriggerTime());
        sdcRespon.setSnapEnable(1);
        sdcRespon.setVehStopSensitivity(requestBody.getSensitivity());
        SdcAreanBean areaList = new SdcAreanBean();
        if (!CollectionUtils.isEmpty(requestBody.getAreaList())) {
            List<SdcAreanBean.AreaBean> area = new ArrayList<>();
            for (Nvr800AreaItem areaItem : requestBody.getAreaList()) {
                SdcAreanBean.AreaBean areaBean = new SdcAreanBean.AreaBean();
                areaBean.setEnable(1);
                areaBean.setIndex(areaItem.getIndex());
                areaBean.setAreaName(areaItem.getAreaName());
                areaItem.getPointList().forEach(pointItem -> {
                    pointItem.setPointX(pointItem.getPointX() / 2);
                    pointItem.setPointY(pointItem.getPointY() / 2);
                });
                areaBean.setPoint(areaItem.getPointList());
                area.add(areaBean);
            }
            areaList.setArea(area);
        }
        sdcRespon.setAreaList(areaList);
        return sdcRespon;
    }

    @Override
    public boolean setElectroMobile(ParamBean<BehaviorSetRequest> obj) {
        updateAlarmPlanTimeAndAudioLight(obj, ALARM_PASS_ALARM_PARAM + "action_motorBikeDetection");
        // 设置行为参数
        setBehavior(obj, SdcMsgType.BEHAPP_ALARM_DETECTION_ELECTRO_MOBILE_PUT);
        // 过滤灵敏度大于0时，设置电动车进电梯开关
        if (Objects.nonNull(obj.getRequestBody().getFilterSensitivity()) && obj.getRequestBody().getFilterSensitivity() > 0) {
            // iVS-1800 摄像机透传的请求对象
            CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
            // 摄像机通道标识
            passThrouthRequestIvs1800.setCameraCode(obj.getRequestBody().getChannelCode());
            CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
            // 请求SDC接入设备的参数
            infoIvs1800.setRequestUrl("PUT /SDCAPI/V1.0/ElectroMobileInvadeElevator");
            // 组装入参
            JSONObject data = new JSONObject();
            data.put("enable", obj.getRequestBody().getEleSwitch() ? 1 : 0);
            infoIvs1800.setParam(data.toJSONString());
            passThrouthRequestIvs1800.setInfo(infoIvs1800);

            //透传调用
            cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800, null);
        }

        return true;
    }

    @Override
    public boolean setVehicleDetect(ParamBean<VehicleParameterSetRequest> obj) {
        VehicleParameterSetRequest requestBody = obj.getRequestBody();
        // 调用车辆检测摄像机参数的接口
        // VehicleParameterSetRequest转SdcVehicleDetectRequest，并调用透传接口
        SdcVehicleDetectRequest convert = changeVehicleDetectParameter(requestBody);
        // iVS-1800 摄像机透传的请求对象
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        // 摄像机通道标识
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        // 请求SDC接入设备的车辆检测参数
        infoIvs1800.setRequestUrl("PUT " + SdcMsgType.VHD_APP_PARAM_SET.getUri());
        infoIvs1800.setParam(JSON.toJSONString(convert));
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        // 透传调用
        return cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800, 60);
    }

    /**
     * 前端车辆检测传入参数转摄像机的入参
     *
     * @param requestBody
     * @return
     */
    private SdcVehicleDetectRequest changeVehicleDetectParameter(VehicleParameterSetRequest requestBody) {
        // Builds a fresh request with enhanceMeter fixed at 1 and "无" sent as an empty string. New
        // Point copies carry halved coordinates, so the client's PointItems are not changed. When
        // the client sends no areas, no AreaList is attached at all.
        SdcVehicleDetectRequest sdcVehicleDetectRequest = new SdcVehicleDetectRequest();
        sdcVehicleDetectRequest.setLane(requestBody.getLane().toJavaList(SdcVehicleDetectRequest.LaneBean.class));
        sdcVehicleDetectRequest.setLaneNum(requestBody.getLaneNum());
        sdcVehicleDetectRequest.setEnable(requestBody.getEnable() ? 1 : 0);
        sdcVehicleDetectRequest.setExposureEnable(requestBody.getBrightCompensationSwitch() ? 1 : 0);
        sdcVehicleDetectRequest.setRoiMeterLevel(requestBody.getCompensationLevel());
        sdcVehicleDetectRequest.setEnhanceMeter(1);
        // “无”时传空
        sdcVehicleDetectRequest.setPlateLocalZH("无".equals(requestBody.getPriorityProvinceOrCity()) ? "" : requestBody.getPriorityProvinceOrCity());
        // 车牌识别 Area“检测区域”对象
        AreaList areaList = new AreaList();
        if (!CollectionUtils.isEmpty(requestBody.getAreaList())) {
            // areaNum is taken from the client list size, while each area's pointNum is recounted
            // from its own point list.
            areaList.setAreaNum(requestBody.getAreaList().size());
            List<AreaList.Area> area = new ArrayList<>();
            for (Nvr800AreaItem nvr800AreaItem : requestBody.getAreaList()) {
                AreaList.Area areaSdc = new AreaList.Area();
                areaSdc.setIndex(nvr800AreaItem.getIndex());
                areaSdc.setPointNum(nvr800AreaItem.getPointList().size());
                areaSdc.setAreaName(nvr800AreaItem.getAreaName());
                List<PointItem> pointList = nvr800AreaItem.getPointList();
                List<Point> sdcPoint = new ArrayList<>();
                for (PointItem pointItem : pointList) {
                    Point point = new Point();
                    point.setPointX(pointItem.getPointX() / 2);
                    point.setPointY(pointItem.getPointY() / 2);
                    sdcPoint.add(point);
                }
                areaSdc.setPoint(sdcPoint);
                area.add(areaSdc);
                areaList.setArea(area);
            }

            sdcVehicleDetectRequest.setAreaList(areaList);
        }

        return sdcVehicleDetectRequest;
    }

    /**
     * Same passthrough pattern as setVehicleDetect with the same larger timeout argument of 60,
     * targeting the plate-recognition parameter URI.
     */
    @Override
    public boolean setVehicleParameter(ParamBean<VehicleParameterSetRequest> obj) {
        VehicleParameterSetRequest requestBody = obj.getRequestBody();
        // VehicleParameterSetRequest转SdcVehicleParameterConfigRespond，并调用透传接口
        SdcVehicleParameterConfigRespond convert = changeVehicleRequestParameter(requestBody);
        // iVS-1800 摄像机透传的请求对象
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        // 摄像机通道标识
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        // 请求SDC接入设备的车牌参数
        infoIvs1800.setRequestUrl("PUT " + SdcMsgType.VLPR_APP_PARAM_SET.getUri());
        infoIvs1800.setParam(JSON.toJSONString(convert));
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        //透传调用
        return cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800, 60);
    }

    /**
     * 前端车牌设置传入参数转摄像机的入参
     *
     * @param requestBody
     * @return
     */
    private SdcVehicleParameterConfigRespond changeVehicleRequestParameter(VehicleParameterSetRequest requestBody) {
        SdcVehicleParameterConfigRespond sdcdConfig = requestBody.getSdcVehicleParameterConfig();
        // 它不为空，说明是参数设置，使用获取的数据给赋值到修改的数据上，为空说明是模型切换，就全部自己赋值
        SdcVehicleParameterConfigRespond convert = Objects.isNull(sdcdConfig) ? new SdcVehicleParameterConfigRespond() : sdcdConfig;
        // Only a fresh config gets these defaults: every feature flag is set to 1, and the
        // client's algorithm mode, exposure, enhancement, campus and lane data are converted back
        // into beans. An echoed config keeps whatever the camera returned for these fields.
        if (Objects.isNull(sdcdConfig)) {
            // 车类型精细化设置
            convert.setEnableVehicleMfrType(1);
            // 人脸特写设置
            convert.setEnableFacePic(1);
            // 是否发送监控车牌全景图
            convert.setSendPanoramapic(1);
            // 是否发送车牌图
            convert.setSendPlatePic(1);
            // 是否车牌增强
            convert.setVlprEnhancement(1);
            // 是否摩托车检测
            convert.setEnableMotoDet(1);
            // 算法检测模式
            convert.setAlgMode(requestBody.getAlgMode());
            convert.setPlateExposureTime(requestBody.getPlateExposureTime());
            convert.setEnhanceLevel(requestBody.getEnhanceLevel());
            // Optional.get throws if the client's campusModePara cannot be converted to
            // CampusModeParaBean.
            convert.setCampusModePara(JsonUtil.convertJsonToBean(requestBody.getCampusModePara().toJSONString(), SdcVehicleParameterConfigRespond.CampusModeParaBean.class).get());
            convert.setLaneAttr(JSONObject.parseArray(JSONObject.toJSONString(requestBody.getLaneAttr()), SdcVehicleParameterConfigRespond.LaneAttrBean.class));
            convert.setLaneLineList(JSONObject.parseArray(JSONObject.toJSONString(requestBody.getLaneLineList()), SdcVehicleParameterConfigRespond.LaneLineListBean.class));
            convert.setTripLaneList(JSONObject.parseArray(JSONObject.toJSONString(requestBody.getTripLaneList()), SdcVehicleParameterConfigRespond.TripLaneListBean.class));
        }
        // Fields from here on are always overwritten from the request, whether the base object was
        // echoed or freshly built.
        convert.setEnable(requestBody.getEnable() ? 1 : 0);
        // “无”时传空
        convert.setPlateLocalZH("无".equals(requestBody.getPriorityProvinceOrCity()) ? "" : requestBody.getPriorityProvinceOrCity());
        // 补光调节
        convert.setRoiMeterLevel(requestBody.getCompensationLevel());
        // 亮度补偿补光
        convert.setExposureEnable(requestBody.getBrightCompensationSwitch() ? 1 : 0);
        // AreaList “车牌识别”对象
        SdcAreanBean areaList = new SdcAreanBean();
        // Areas here carry only enable = 1 and the halved points, which are changed in place on
        // the request objects; no index or name is sent, unlike the illegal-parking conversion.
        if (!CollectionUtils.isEmpty(requestBody.getAreaList())) {
            List<SdcAreanBean.AreaBean> area = new ArrayList<>();
            for (Nvr800AreaItem areaItem : requestBody.getAreaList()) {
                SdcAreanBean.AreaBean areaBean = new SdcAreanBean.AreaBean();
                areaBean.setEnable(1);
                areaItem.getPointList().forEach(pointItem -> {
                    pointItem.setPointX(pointItem.getPointX() / 2);
                    pointItem.setPointY(pointItem.getPointY() / 2);
                });
                areaBean.setPoint(areaItem.getPointList());
                area.add(areaBean);
            }
            areaList.setArea(area);
        }
        convert.setAreaList(areaList);
        return convert;
    }

    /**
     * The entering-detection linkage config is written first, then the rule.
     */
    @Override
    public boolean setAreaEnter(ParamBean<BehaviorSetRequest> obj) {
        updateAlarmPlanTimeAndAudioLight(obj, ALARM_PASS_ALARM_PARAM + "action_enteringDetection");
        return setBehavior(obj, SdcMsgType.BEHAPP_ALARM_DETECTION_AREA_ENTER_PUT);
    }

    /**
     * The exiting-detection linkage config is written first, then the rule.
     */
    @Override
    public boolean setAreaExit(ParamBean<BehaviorSetRequest> obj) {
        updateAlarmPlanTimeAndAudioLight(obj, ALARM_PASS_ALARM_PARAM + "action_exitingDetection");
        return setBehavior(obj, SdcMsgType.BEHAPP_ALARM_DETECTION_AREA_EXIT_PUT);
    }

    /**
     * The wander-detection linkage config is written first, then the rule.
     */
    @Override
    public boolean setLoitering(ParamBean<BehaviorSetRequest> obj) {
        updateAlarmPlanTimeAndAudioLight(obj, ALARM_PASS_ALARM_PARAM + "action_wanderDetection");
        return setBehavior(obj, SdcMsgType.BEHAPP_ALARM_DETECTION_LOITERING_PUT);
    }

    /**
     * The fast-moving-detection linkage config is written first, then the rule.
     */
    @Override
    public boolean setFastMovement(ParamBean<BehaviorSetRequest> obj) {
        updateAlarmPlanTimeAndAudioLight(obj, ALARM_PASS_ALARM_PARAM + "action_fastMovingDetection");
        return setBehavior(obj, SdcMsgType.BEHAPP_ALARM_DETECTION_FAST_MOVEMENT_PUT);
    }

    /**
     * Runs its own copy of the passthrough check, not cameraPassThrouthResult: success needs
     * RspCode 0 and Data.ResponseStatus.StatusCode 0, and on failure the StatusCode text becomes
     * the error code.
     */
    @Override
    public boolean setIgtAlarmConfig(ParamBean<IgtAlarmConfigSetRequest> obj) {
        IgtAlarmConfigSetRequest request = obj.getRequestBody();
        // iVS-1800 摄像机透传的请求对象
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        // 摄像机通道标识
        passThrouthRequestIvs1800.setCameraCode(request.getChannelCode());
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        // 请求SDC接入设备的行为参数
        infoIvs1800.setRequestUrl("PUT " + SdcMsgType.BEHAPP_PUT.getUri());
        IgtAlarmConfigRequestIvs1800 alarmConfigIvs1800 = getAlarmConfigIvs1800(request);
        infoIvs1800.setParam(JSON.toJSONString(alarmConfigIvs1800));
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        try {
            // 请求iVS-1800的ivs800模块请求摄像机下的指令
            CameraPassThrouthRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH, objectToMsgConvertor(passThrouthRequestIvs1800, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class), getJSONHeaders(obj.getVcmInfo()));
            // 请求结果
            JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
            // 分解提取结果
            JSONObject returnJson = jsonArray.getJSONObject(0);
            LOGGER.debug("set IgtAlarmConfig  is end.");
            // 检查返回状态
            if (!(returnJson.getInteger("RspCode") == 0)
                    || !(returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode") == 0)) {
                if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus") == null) {
                    throw new InvokeException("500", returnJson.getString("RspCode"));
                }
                throw new InvokeException("500",
                        returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getString("StatusCode"));
            } else {
                LOGGER.debug("set IgtAlarmConfig end..");
            }

        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Calls the third-algorithm message type directly with no request body and no passthrough
     * wrapping. The inherited checkRespond decides success, and SDKException is converted to
     * InvokeException.
     */
    @Override
    public ThirdAlgorithmRespond thirdAlgorithm(VcmReqBaseInfo vcmInfo) {
        try {
            ThirdAlgorithmRespond rsp = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.INTELLIGENT_THIRD_ALGORITHM,
                    msgToObjectConvertor(null, ThirdAlgorithmRespond.class), getJSONHeaders(vcmInfo));
            checkRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Sends the ThirdAlgorithm body as JSON to the config message type and returns the checked
     * reply.
     */
    @Override
    public ThirdAlgorithmRespond thirdalgorithmParam(VcmReqBaseInfo vcmInfo, ThirdAlgorithm request) {
        try {
            ThirdAlgorithmRespond rsp = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.INTELLIGENT_THIRD_ALGORITHM_CONFIG,
                    objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, ThirdAlgorithmRespond.class), getJSONHeaders(vcmInfo));
            checkRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Same call shape as thirdalgorithmParam against the update message type. It returns true or
     * throws.
     */
    @Override
    public Boolean updateThirdalgorithmParam(VcmReqBaseInfo vcmInfo, ThirdAlgorithm request) {
        try {
            ThirdAlgorithmRespond rsp = HttpRequestUtil.request(vcmInfo,
                    Ivs1800MsgType.INTELLIGENT_THIRD_ALGORITHM_CONFIG_UPDATE,
                    objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, ThirdAlgorithmRespond.class), getJSONHeaders(vcmInfo));
            checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Same read path as getPerimeterZone, paired with the car-detection linkage config.
     */
    @Override
    public BehaviorRespond getParkDetect(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.BEHAPP_ALARM_DETECTION_PARK_DETECT_GET.getUri());
        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_PARAM + "action_carDetection");
        BehaviorRespond behaviorRespond = getBehaviorRespond(behavior, alarmPlan);
        //获取音频和白光灯的能力
        getAudioAndLightAbility(obj, alarmPlan, behaviorRespond);
        return behaviorRespond;
    }

    /**
     * The car-detection linkage config is written first, then the rule.
     */
    @Override
    public boolean setParkDetect(ParamBean<BehaviorSetRequest> obj) {
        updateAlarmPlanTimeAndAudioLight(obj, ALARM_PASS_ALARM_PARAM + "action_carDetection");
        return setBehavior(obj, SdcMsgType.BEHAPP_ALARM_DETECTION_PARK_DETECT_PUT);
    }


    /**
     * Converts the request to the camera bean and DELETEs the shapes named in indexList. It then
     * restores the new areas and lines on the same bean and PUTs it to the rule URI.
     */
    private boolean setBehavior(ParamBean<BehaviorSetRequest> obj, SdcMsgType sdcMsgType) {
        // 提取入参数据
        BehaviorSetRequest requestBody = obj.getRequestBody();
        // 行为参数的转换
        BehaviorSetRequestIvs1800 convert = BehaviorSetRequestIvs1800.convert(requestBody);
        // 记录之前的区域和画线数据
        BehaviorSetRequestIvs1800.Areas newAreas = convert.getAreas();
        BehaviorSetRequestIvs1800.Lines newLines = convert.getLines();
        //先将原有的框线数据全部删除，在重新设置
        deleteBehaviorAreaList(obj, convert, sdcMsgType);
        // 重新设置数据
        convert.setLines(newLines);
        convert.setAreas(newAreas);
        // 赋值告警类型，取自uri的最后一位
        convert.setAlarmType(Integer.valueOf(sdcMsgType.getUri().substring(sdcMsgType.getUri().length() - 1)));

        convert.setFilterSensitivity(requestBody.getFilterSensitivity());
        // iVS-1800 摄像机透传的请求对象
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        // 摄像机通道标识
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        // 请求SDC接入设备的行为参数
        infoIvs1800.setRequestUrl("PUT " + sdcMsgType.getUri());
        infoIvs1800.setParam(JSON.toJSONString(convert));
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        //透传调用
        return cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800, null);
    }

    /**
     * 更新联动抓拍的布控时间及音频、白光灯联动
     *
     * @param obj
     * @param uri
     * @return
     */
    private boolean updateAlarmPlanTimeAndAudioLight(ParamBean<BehaviorSetRequest> obj, String uri) {
        // Rebuilds one linkage config from the request: guard times, the capture interval, and
        // audio and light actions merged with the camera's current actions. That merge needs a GET
        // of the same URI before the PUT.
        BehaviorSetRequest requestBody = obj.getRequestBody();
        List<Nvr800AlarmPlanItem> alarmPlanList = requestBody.getAlarmPlanList();
        SdcAlarmConfigRespond sdcAlarmConfigRespond = new SdcAlarmConfigRespond();
        List<SdcAlarmConfigRespond.SdcAlarmParam> alarmParam = new ArrayList<>();
        SdcAlarmConfigRespond.SdcAlarmParam sdcAlarmParam = new SdcAlarmConfigRespond.SdcAlarmParam();
        List<SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime> guardTimes = new ArrayList<>();
        if (!CollectionUtils.isEmpty(alarmPlanList)) {
            for (Nvr800AlarmPlanItem nvr800AlarmPlanItem : alarmPlanList) {
                SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime guardTime = new SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime();
                // Clock strings become seconds of the day, so "08:30:00" is stored as 30600. Each
                // period is converted to the camera's weekday bitmask, and every entry is enabled.
                guardTime.setStartTime(changeTimeToInteger(nvr800AlarmPlanItem.getStartTime()));
                guardTime.setEndTime(changeTimeToInteger(nvr800AlarmPlanItem.getEndTime()));
                guardTime.setCycle(nvr800AlarmPlanItem.getCycleType());
                Integer period = nvr800AlarmPlanItem.getPeriod();
                guardTime.setPeriod(changePeriodToIvs(period));
                guardTime.setEnable(1);
                guardTimes.add(guardTime);
            }
        }
        boolean isAlarmAction = false;
        boolean isHavaAudio = false;
        boolean isHavaLight = false;

        JSONObject alarmPlan = getBehavior(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), uri);
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        List<SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies> action = new ArrayList<>();
        // isAlarmAction marks a camera with no actions. The new list then starts empty, and
        // enabled audio or light entries are simply appended.
        if (CollectionUtils.isEmpty(alarmConfigRespond.getAlarmParam().get(0).getAction())) {
            isAlarmAction = true;
        } else {
            action = alarmConfigRespond.getAlarmParam().get(0).getAction();
            for (SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies linkageStrategies : action) {
                if ("audios".equals(linkageStrategies.getName())) {
                    isHavaAudio = true;
                }
                if ("twinkle".equals(linkageStrategies.getName())) {
                    isHavaLight = true;
                }
            }
        }


        // When audio is enabled, an existing "audios" entry gets its param string replaced, and
        // otherwise a new entry is added. The param has the form "audios=<base64
        // file>;audiocount=<base64 count>".
        if (requestBody.getAudioEnable() != null && requestBody.getAudioEnable()) {
            if (isAlarmAction) {
                SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies audio = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies();
                audio.setDesc("");
                audio.setName("audios");
                SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean param = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean();
                param.setParam(getAudioBase64(requestBody.getAudioFile(), requestBody.getAudioPlaybackTimes() + ""));
                param.setName("audios");
                audio.setParam(param);
                action.add(audio);
            } else {
                if (isHavaAudio) {
                    SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies audio = action.stream()
                            .filter(audioParam -> "audios".equals(audioParam.getName())).collect(Collectors.toList()).get(0);
                    audio.getParam().setParam(getAudioBase64(requestBody.getAudioFile(), requestBody.getAudioPlaybackTimes() + ""));
                } else {
                    SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies audio = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies();
                    audio.setDesc("");
                    audio.setName("audios");
                    SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean param = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean();
                    param.setParam(getAudioBase64(requestBody.getAudioFile(), requestBody.getAudioPlaybackTimes() + ""));
                    param.setName("audios");
                    audio.setParam(param);
                    action.add(audio);
                }
            }
        } else {
            // When audio is disabled, every "audios" entry is filtered out into a new list.
            // Actions with other names are kept as the camera had them.
            if (isHavaAudio) {
                action = action.stream().filter(audioParam -> !"audios".equals(audioParam.getName())).collect(Collectors.toList());
            }
        }
        // Light follows the same add, update or remove rules as audio. The name field holds the
        // frequency code from changeLightIlluminatorToSdc, and the param holds "time=<base64 flash
        // duration>".
        if (requestBody.getWhiteLightIllumEnable() != null && requestBody.getWhiteLightIllumEnable()) {
            if (isAlarmAction) {
                SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies light = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies();
                light.setName("twinkle");
                light.setDesc("");
                SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean param = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean();
                param.setParam(getLightBase64(requestBody.getFlashDuration() + ""));
                param.setName(changeLightIlluminatorToSdc(requestBody.getWhiteLightIlluminator()));
                light.setParam(param);
                action.add(light);
            } else {
                if (isHavaLight) {
                    SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies light = action.stream()
                            .filter(audioParam -> "twinkle".equals(audioParam.getName())).collect(Collectors.toList()).get(0);
                    light.getParam().setParam(getLightBase64(requestBody.getFlashDuration() + ""));
                    light.getParam().setName(changeLightIlluminatorToSdc(requestBody.getWhiteLightIlluminator()));
                } else {
                    SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies light = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies();
                    light.setName("twinkle");
                    light.setDesc("");
                    SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean param = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean();
                    param.setParam(getLightBase64(requestBody.getFlashDuration() + ""));
                    param.setName(changeLightIlluminatorToSdc(requestBody.getWhiteLightIlluminator()));
                    light.setParam(param);
                    action.add(light);
                }
            }
        } else {
            if (isHavaLight) {
                action = action.stream().filter(audioParam -> !"twinkle".equals(audioParam.getName())).collect(Collectors.toList());
            }
        }

        // The list sent back contains the camera's untouched actions plus the added or updated
        // audio and light entries.
        sdcAlarmParam.setAction(action);

        SdcAlarmConfigRespond.SdcAlarmParam.SourceParam sourceParam = new SdcAlarmConfigRespond.SdcAlarmParam.SourceParam();
        // sourceParam.time carries the capture interval, the same field the getters read back as
        // alarmInterval.
        sourceParam.setTime(requestBody.getAlarmInterval());
        sdcAlarmParam.setSourceParam(sourceParam);

        sdcAlarmParam.setGuardTime(guardTimes);
        alarmParam.add(sdcAlarmParam);
        sdcAlarmConfigRespond.setAlarmParam(alarmParam);
        // iVS-1800 摄像机透传的请求对象
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        // 摄像机通道标识
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        // 请求SDC接入设备的告警联动参数
        infoIvs1800.setRequestUrl("PUT " + uri);
        infoIvs1800.setParam(JSON.toJSONString(sdcAlarmConfigRespond));
        passThrouthRequestIvs1800.setInfo(infoIvs1800);

        return cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800, null);
    }

    /**
     * 设置联动抓拍的布控时间
     *
     * @return
     */
    private boolean updateAlarmPlanTime(VcmReqBaseInfo vcmReqBaseInfo, String channelCode, List<Nvr800AlarmPlanItem> alarmPlanList, Integer alarmInterval, String uri) {
        // Builds a linkage config containing only guard times and the capture interval, with no
        // action list, and PUTs it through the passthrough.
        SdcAlarmConfigRespond sdcAlarmConfigRespond = new SdcAlarmConfigRespond();
        List<SdcAlarmConfigRespond.SdcAlarmParam> alarmParam = new ArrayList<>();
        SdcAlarmConfigRespond.SdcAlarmParam sdcAlarmParam = new SdcAlarmConfigRespond.SdcAlarmParam();
        List<SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime> guardTimes = new ArrayList<>();
        if (!CollectionUtils.isEmpty(alarmPlanList)) {
            for (Nvr800AlarmPlanItem nvr800AlarmPlanItem : alarmPlanList) {
                SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime guardTime = new SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime();
                guardTime.setStartTime(changeTimeToInteger(nvr800AlarmPlanItem.getStartTime()));
                guardTime.setEndTime(changeTimeToInteger(nvr800AlarmPlanItem.getEndTime()));
                guardTime.setCycle(nvr800AlarmPlanItem.getCycleType());
                Integer period = nvr800AlarmPlanItem.getPeriod();
                guardTime.setEnable(1);
                guardTime.setPeriod(changePeriodToIvs(period));
                guardTimes.add(guardTime);
            }
        }
        sdcAlarmParam.setGuardTime(guardTimes);
        SdcAlarmConfigRespond.SdcAlarmParam.SourceParam sourceParam = new SdcAlarmConfigRespond.SdcAlarmParam.SourceParam();
        sourceParam.setTime(alarmInterval);
        sdcAlarmParam.setSourceParam(sourceParam);
        alarmParam.add(sdcAlarmParam);
        sdcAlarmConfigRespond.setAlarmParam(alarmParam);
        // iVS-1800 摄像机透传的请求对象
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        // 摄像机通道标识
        passThrouthRequestIvs1800.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        // 请求SDC接入设备的告警联动参数
        infoIvs1800.setRequestUrl("PUT " + uri);
        infoIvs1800.setParam(JSON.toJSONString(sdcAlarmConfigRespond));
        passThrouthRequestIvs1800.setInfo(infoIvs1800);

        return cameraPassThrouthResult(vcmReqBaseInfo, passThrouthRequestIvs1800, null);
    }

    /**
     * Inverse of changeLightIlluminator: "Low", "Medium", "High" and "Steady on" map to camera
     * codes. Any other label gives null, and a null label throws.
     */
    private String changeLightIlluminatorToSdc(String param) {
        String SdcParam = null;
        switch (param) {
            case "Low":
                SdcParam = "lowfre";
                break;
            case "Medium":
                SdcParam = "midfre";
                break;
            case "High":
                SdcParam = "highfre";
                break;
            case "Steady on":
                SdcParam = "lightfre";
                break;
            default:
                break;

        }
        return SdcParam;
    }

    /**
     * 音频文件和播放次数转base64的信息
     *
     * @param audioFile
     * @param audioPlaybackTimes
     * @return
     */
    private String getAudioBase64(String audioFile, String audioPlaybackTimes) {
        // Each value is Base64-encoded separately as UTF-8: file "a.wav" and count "3" give
        // "audios=YS53YXY=;audiocount=Mw==", which getAudioStringInfo decodes back.
        StringBuilder param = new StringBuilder();
        String audioFileBase64 = Base64.getEncoder().encodeToString(audioFile.getBytes(StandardCharsets.UTF_8));
        String audioPlaybackTimesBase64 = Base64.getEncoder().encodeToString(audioPlaybackTimes.getBytes(StandardCharsets.UTF_8));
        param.append("audios=").append(audioFileBase64).append(";").append("audiocount=").append(audioPlaybackTimesBase64);
        return param.toString();
    }

    /**
     * Produces the light param string; a duration of "10" becomes "time=MTA=".
     */
    private String getLightBase64(String audioFile) {
        StringBuilder param = new StringBuilder();
        String audioFileBase64 = Base64.getEncoder().encodeToString(audioFile.getBytes(StandardCharsets.UTF_8));
        param.append("time=").append(audioFileBase64);
        return param.toString();
    }

    /**
     * Requires exactly the "HH:mm:ss" shape: "23:59:59" gives 86399, while a string without a
     * seconds part throws ArrayIndexOutOfBoundsException.
     */
    private Integer changeTimeToInteger(String startTime) {
        String[] split = startTime.split(":");
        Integer integer = Integer.parseInt(split[0]) * 3600;
        integer += (Integer.parseInt(split[1]) * 60);
        integer += Integer.parseInt(split[2]);
        return integer;
    }

    /**
     * 删除行为区域列表
     *
     * @param obj
     * @param convert
     * @param sdcMsgType
     * @return 透传调用是否成功
     */
    private boolean deleteBehaviorAreaList(ParamBean<BehaviorSetRequest> obj, BehaviorSetRequestIvs1800 convert, SdcMsgType sdcMsgType) {
        // A URI ending in "0" is treated as a line rule, and its lines are sent with indices only.
        // Any other ending sends index-only areas. The request's indexList must be non-null, and
        // it is normally the list the matching getter returned.
        BehaviorSetRequest requestBody = obj.getRequestBody();
        String substring = sdcMsgType.getUri().substring(sdcMsgType.getUri().length() - 1);
        convert.setAlarmType(Integer.valueOf(substring));

        List<BehaviorSetRequestIvs1800.Areas.Area> area = new ArrayList<>();
        BehaviorSetRequestIvs1800.Lines lines = new BehaviorSetRequestIvs1800.Lines();
        if (!"0".equals(substring)) {
            convert.setAreas(null);
            // 提取区域列表所有的序列
            for (Integer integer : requestBody.getIndexList()) {
                BehaviorSetRequestIvs1800.Areas.Area areaIndex = new BehaviorSetRequestIvs1800.Areas.Area();
                areaIndex.setIndex(integer);
                area.add(areaIndex);
            }
            BehaviorSetRequestIvs1800.Areas areas = new BehaviorSetRequestIvs1800.Areas();
            areas.setArea(area);
            convert.setAreas(areas);
        } else {
            convert.setLines(null);
            // 提取画线列表所有的序列
            List<Line> lineList = new ArrayList<>();
            for (Integer integer : requestBody.getIndexList()) {
                Line line = new Line();
                line.setIndex(integer);
                lineList.add(line);
            }
            lines.setLineList(lineList);
            convert.setLines(lines);
        }
        // iVS-1800 摄像机透传的请求对象
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        // 摄像机通道标识
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        // 请求SDC接入设备的行为参数
        infoIvs1800.setRequestUrl("DELETE " + sdcMsgType.getUri());
        infoIvs1800.setParam(JSON.toJSONString(convert));
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        //透传调用
        return cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800, null);
    }


    /**
     * SDC接入设备接口的透传请求
     *
     * @param vcmReqBaseInfo
     * @param passThrouthRequestIvs1800
     * @return
     */
    private boolean cameraPassThrouthResult(VcmReqBaseInfo vcmReqBaseInfo, CameraPassThrouthRequestIvs1800
            passThrouthRequestIvs1800, Integer timeOut) {
        // 请求接口返回的结果
        try {
            // 请求iVS-1800的ivs800模块请求摄像机下的指令
            CameraPassThrouthRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo,
                    Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH, objectToMsgConvertor(passThrouthRequestIvs1800, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class), getJSONHeaders(vcmReqBaseInfo), Objects.isNull(timeOut) ? 20 : timeOut);

            // Common PUT and DELETE check. The request used the caller's timeout, or 20 when
            // timeOut is null. The inherited checkRespond runs on the wrapper before the embedded
            // resultInfo array is examined.
            checkRespond(respondIvs1800);
            // 请求结果
            JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
            // A null or empty result array, or a null first element, is reported as
            // cu_device_not_return.
            if (CollectionUtils.isEmpty(jsonArray) || jsonArray.get(0) == null) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            // 分解提取结果
            JSONObject returnJson = jsonArray.getJSONObject(0);
            // 检查返回状态
            if (!(returnJson.getInteger("RspCode") == 0)
                    || !(returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode") == 0)) {
                // Success requires both RspCode 0 and Data.ResponseStatus.StatusCode 0. On
                // failure, the error code is the RspCode when no ResponseStatus exists, and
                // otherwise the StatusCode text, so a StatusCode of 5 throws
                // InvokeException("500", "5").
                if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus") == null) {
                    throw new InvokeException("500", returnJson.getString("RspCode"));
                }
                throw new InvokeException("500", returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getString("StatusCode"));
            }
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }

        // Reached only after every check passes, so callers receive true or an exception, never
        // false.
        return true;
    }

    /**
     * Inverse of getIgtAlarmConfig: booleans become 1 or 0 and labels become codes through the
     * change*ToInt helpers. An unknown label yields a null code.
     */
    private IgtAlarmConfigRequestIvs1800 getAlarmConfigIvs1800(IgtAlarmConfigSetRequest request) {
        IgtAlarmConfigRequestIvs1800 alarmConfigIvs1800 = new IgtAlarmConfigRequestIvs1800();
        alarmConfigIvs1800.setEnable(request.getEnable() ? 1 : 0);
        alarmConfigIvs1800.setSendMetaEnable(request.getSendMetadataSwitch() ? 1 : 0);
        IgtAlarmConfigRequestIvs1800.VideoAnalyseParaBean videoAnalyseParaBean = new IgtAlarmConfigRequestIvs1800.VideoAnalyseParaBean();
        videoAnalyseParaBean.setInsensitiveObject(request.getInsensitiveObject());
        videoAnalyseParaBean.setTrackEnable(request.getTrackEnable());
        videoAnalyseParaBean.setTrackSensitivity(request.getTrackSensitivity());
        videoAnalyseParaBean.setEnableBehEnhance(request.getEnableBehEnhance());
        videoAnalyseParaBean.setTwoBg(request.getTwoBg());
        videoAnalyseParaBean.setBgUpdateRate(changeBgUpdateRateToInt(request.getBackgroundUpdateRate()));
        videoAnalyseParaBean.setDetSensitivity(changedetectionSensitivityToInt(request.getDetectionSensitivity()));
        videoAnalyseParaBean.setShadowMode(changeshadowModeToInt(request.getShadowMode()));
        videoAnalyseParaBean.setMaxTargetNum(request.getMaxTargetNum());
        videoAnalyseParaBean.setFiledType(request.getFieldType());
        videoAnalyseParaBean.setMaxSize(new IgtAlarmConfigTargetRespond(request.getMaxTargetSize().getWidth(), request.getMaxTargetSize().getHeight()));
        videoAnalyseParaBean.setMinSize(new IgtAlarmConfigTargetRespond(request.getMinTargetSize().getWidth(), request.getMinTargetSize().getHeight()));
        // This overwrites the enableBehEnhance value copied from the request a few lines above, so
        // perimeterEnhanceSwitch decides what is sent.
        videoAnalyseParaBean.setEnableBehEnhance(request.getPerimeterEnhanceSwitch() ? 1 : 0);
        videoAnalyseParaBean.setAlertInhibition(request.getAlertInhibitionSwitch() ? 1 : 0);
        videoAnalyseParaBean.setOverlayBoxEnable(request.getAlarmPicAiInfoSwitch() ? 1 : 0);
        alarmConfigIvs1800.setVideoAnalysePara(videoAnalyseParaBean);
        return alarmConfigIvs1800;
    }

    /**
     * Shared mapping for area-based rules. Points are read by counting up to pointNum, so the
     * camera's pointNum must not exceed its point list. areaIndexList keeps the indices a later
     * set will DELETE.
     */
    private BehaviorRespond getBehaviorRespond(JSONObject behavior, JSONObject alarmPlan) {
        Optional<BehaviorSetRequestIvs1800> operateBean = JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorSetRequestIvs1800.class);
        BehaviorSetRequestIvs1800 behaviorSetRequestSdc = operateBean.get();
        BehaviorRespond behaviorRespond = new BehaviorRespond();
        behaviorRespond.setToleranceTime(behaviorSetRequestSdc.getUlRemainTime());
        behaviorRespond.setSensitivity(behaviorSetRequestSdc.getSensitivity());
        behaviorRespond.setUlRemainTime(behaviorSetRequestSdc.getUlRemainTime());
        behaviorRespond.setToleranceTime(behaviorSetRequestSdc.getUlRemainTime());
        behaviorRespond.setEnable(behaviorSetRequestSdc.getEnable() == 1);
        behaviorRespond.setDetectType(getDetectType(behaviorSetRequestSdc.getObjFilterFlag()));
        //识别模式 目标识别模式（0：对象识别中心，1：对象识别底部，2：对象识别顶部）
        behaviorRespond.setRecognizeMode(changeRecongnizeModeToString(behaviorSetRequestSdc.getTargetRecMode()));
        // 电动车和车辆设置的过滤灵敏度
        behaviorRespond.setFilterSensitivity(behaviorSetRequestSdc.getFilterSensitivity());
        //区域的数据信息
        List<Integer> areaIndexList = new ArrayList<>();
        List<BehaviorAreaItemRespond> areaList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(behaviorSetRequestSdc.getAreas().getArea())) {
            for (BehaviorSetRequestIvs1800.Areas.Area area : behaviorSetRequestSdc.getAreas().getArea()) {
                BehaviorAreaItemRespond areaItem = new BehaviorAreaItemRespond();
                areaItem.setAreaName(area.getAreaName());
                areaItem.setEnable(area.getEnable() == 1);
                areaItem.setIndex(area.getIndex());
                areaIndexList.add(area.getIndex());
                areaItem.setPointNum(area.getPointNum());
                List<PointItem> pointList = new ArrayList<>(area.getPointNum());
                for (int i = 0; i < area.getPointNum(); i++) {
                    PointItem pointItem = new PointItem();
                    pointItem.setPointX(area.getPoint().get(i).getPointX() * 2);
                    pointItem.setPointY(area.getPoint().get(i).getPointY() * 2);
                    pointList.add(pointItem);
                }
                areaItem.setPointList(pointList);
                areaList.add(areaItem);
            }
        }
        behaviorRespond.setAreaList(areaList);
        behaviorRespond.setIndexList(areaIndexList);

        //获取布放时间,布控间隔
        List<BehaviorAlarmPlanItemRespond> alarmPlanList = getBehaviorAlarmPlan(alarmPlan);
        // 联动抓拍间隔
        JSONObject alarmInterval = alarmPlan.getJSONArray("alarmParam").getJSONObject(0);
        // The capture interval comes from the first alarmParam entry's sourceParam.time; a linkage
        // config with no alarmParam array fails here.
        behaviorRespond.setAlarmInterval(alarmInterval.getJSONObject("sourceParam").getInteger("time"));
        behaviorRespond.setAlarmPlanList(alarmPlanList);
        return behaviorRespond;
    }

    /**
     * Returns an empty list when there is no alarmParam or no guard time. Seconds of the day are
     * formatted as milliseconds from the epoch in GMT+0, so 30600 prints as "08:30:00" regardless
     * of the server's time zone.
     */
    private List<BehaviorAlarmPlanItemRespond> getBehaviorAlarmPlan(JSONObject alarmPlan) {
        List<BehaviorAlarmPlanItemRespond> behaviorAlarmPlanItemResponds = new ArrayList<>();
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        List<SdcAlarmConfigRespond.SdcAlarmParam> alarmParam = alarmConfigRespond.getAlarmParam();
        if (!CollectionUtils.isEmpty(alarmParam)) {
            SdcAlarmConfigRespond.SdcAlarmParam sdcAlarmParam = alarmParam.get(0);
            if (!CollectionUtils.isEmpty(sdcAlarmParam.getGuardTime())) {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                for (SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime guardAlarmTime : sdcAlarmParam.getGuardTime()) {
                    BehaviorAlarmPlanItemRespond behaviorAlarmPlanItem = new BehaviorAlarmPlanItemRespond();
                    behaviorAlarmPlanItem.setStartTime(format.format(guardAlarmTime.getStartTime() * 1000));
                    // 由于范围是 从0：00到 23：59，但是结束时间存在24：00的时候，所以只能变成最大值
                    behaviorAlarmPlanItem.setEndTime(format.format((guardAlarmTime.getEndTime() == 86400 ? 86399 : guardAlarmTime.getEndTime()) * 1000));
                    behaviorAlarmPlanItem.setCycleType(guardAlarmTime.getCycle());
                    Integer newPeriod = changePeriod(guardAlarmTime.getPeriod());
                    // Only single-day masks and 127 are mapped by changePeriod. Any other mask,
                    // such as 3 for two days, comes back null and is reported as 0, the all-week
                    // value.
                    behaviorAlarmPlanItem.setPeriod(newPeriod == null ? 0 : newPeriod);
                    // startDate is always the server's current date, since the camera stores no
                    // date.
                    behaviorAlarmPlanItem.setStartDate(LocalDate.now() + "");
                    behaviorAlarmPlanItemResponds.add(behaviorAlarmPlanItem);
                }
                return behaviorAlarmPlanItemResponds;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Turns the camera's one-bit-per-day mask into a day number: 1 for Monday up to 64 for Sunday
     * becomes 1 to 7, and 127 becomes 0. Any other value returns null.
     */
    private Integer changePeriod(Integer period) {
        Integer newPeriod = null;
        switch (period) {
            case 1:
                // Monday
                newPeriod = 1;
                break;
            case 2:
                // Tuesday
                newPeriod = 2;
                break;
            case 4:
                // Wednesday
                newPeriod = 3;
                break;
            case 8:
                // Thursday
                newPeriod = 4;
                break;
            case 16:
                // Friday
                newPeriod = 5;
                break;
            case 32:
                // Saturday
                newPeriod = 6;
                break;
            case 64:
                // Sunday
                newPeriod = 7;
                break;
            // 全选
            case 127:
                newPeriod = 0;
                break;
            default:
                break;

        }
        return newPeriod;
    }

    /**
     * Inverse of changePeriod: 0 becomes 127 and day n becomes 2^(n-1), so Thursday (4) becomes 8.
     * Values outside 0 to 7 give null.
     */
    private Integer changePeriodToIvs(Integer period) {
        Integer newPeriod = null;
        switch (period) {
            // 全选
            case 0:
                newPeriod = 127;
                break;
            case 1:
                // Monday
                newPeriod = 1;
                break;
            case 2:
                // Tuesday
                newPeriod = 2;
                break;
            case 3:
                // Wednesday
                newPeriod = 4;
                break;
            case 4:
                // Thursday
                newPeriod = 8;
                break;
            case 5:
                // Friday
                newPeriod = 16;
                break;
            case 6:
                // Saturday
                newPeriod = 32;
                break;
            case 7:
                // Sunday
                newPeriod = 64;
            default:
                break;

        }
        return newPeriod;
    }


    /**
     * 画线是根据Direction来判断取值的
     *
     * @param directionInt
     * @return
     */
    private String changeRuleTypeToString(Integer directionInt) {
        String direction = null;
        if (directionInt == 0) {
            direction = "A<->B";
        } else if (directionInt == 2) {
            direction = "A->B";
        } else if (directionInt == 1) {
            direction = "B->A";
        }
        return direction;
    }

    /**
     * 根据objFilterFlag返回检测类型的对象
     *
     * @param objFilterFlag
     * @return
     */
    private List<String> getDetectType(Integer objFilterFlag) {
        // objFilterFlag is a bitmask: 1 is Pedestrian, 2 is Vehicle and 4 is NonVehicle. For
        // example, 6 yields ["Vehicle", "NonVehicle"], while 0 or a value above 7 yields an empty
        // list.
        String[] detect = {"Pedestrian", "Vehicle", "NonVehicle"};
        List<String> detectType = new ArrayList<>();
        if (objFilterFlag == 1) {
            detectType.add(detect[0]);
        } else if (objFilterFlag == 2) {
            detectType.add(detect[1]);
        } else if (objFilterFlag == 4) {
            detectType.add(detect[2]);
        } else if (objFilterFlag == 3) {
            detectType.add(detect[0]);
            detectType.add(detect[1]);
        } else if (objFilterFlag == 5) {
            detectType.add(detect[0]);
            detectType.add(detect[2]);
        } else if (objFilterFlag == 6) {
            detectType.add(detect[1]);
            detectType.add(detect[2]);
        } else if (objFilterFlag == 7) {
            detectType.add(detect[0]);
            detectType.add(detect[1]);
            detectType.add(detect[2]);
        }
        return detectType;
    }

    /**
     * Target recognition point: 0 is Center, 1 is Bottom and 2 is Top. Any other value gives null.
     */
    private String changeRecongnizeModeToString(Integer targetRecMode) {
        String recongnizeMode = null;
        switch (targetRecMode) {
            case 0:
                recongnizeMode = "Center";
                break;
            case 1:
                recongnizeMode = "Bottom";
                break;
            case 2:
                recongnizeMode = "Top";
                break;
            default:
                break;
        }
        return recongnizeMode;
    }

    /**
     * The codes do not follow sensitivity order: 0 is Low, 1 is Middle, 2 is High, 3 is Lower and
     * 4 is Lowest. Any other code gives null.
     */
    private String changedetectionSensitivityToString(Integer intDetectionSensitivity) {
        String detectionSensitivity = null;
        switch (intDetectionSensitivity) {
            // 低灵敏度
            case 0:
                detectionSensitivity = "LowSensitivity";
                break;
            // 中灵敏度
            case 1:
                detectionSensitivity = "MiddleSensitivity";
                break;
            case 2:
                detectionSensitivity = "HighSensitivity";
                break;
            case 3:
                detectionSensitivity = "LowerSensitivity";
                break;
            case 4:
                detectionSensitivity = "LowestSensitivity";
            default:
                break;
        }
        return detectionSensitivity;
    }

    /**
     * Inverse of changedetectionSensitivityToString. An unknown label gives null, and a null label
     * throws.
     */
    private Integer changedetectionSensitivityToInt(String stringDetectionSensitivity) {
        Integer detectionSensitivity = null;
        switch (stringDetectionSensitivity) {
            // 低灵敏度
            case "LowSensitivity":
                detectionSensitivity = 0;
                break;
            // 中灵敏度
            case "MiddleSensitivity":
                detectionSensitivity = 1;
                break;
            case "HighSensitivity":
                detectionSensitivity = 2;
                break;
            case "LowerSensitivity":
                detectionSensitivity = 3;
                break;
            case "LowestSensitivity":
                detectionSensitivity = 4;
            default:
                break;
        }
        return detectionSensitivity;
    }


    /**
     * Shadow mode codes: 0 is Weak, 1 is Normal and 2 is Strong. Any other code gives null.
     */
    private String changeshadowModeToString(Integer intShadowMode) {
        String shadowMode = null;
        switch (intShadowMode) {
            case 0:
                shadowMode = "WeakShadow";
                break;
            case 1:
                shadowMode = "NormalShadow";
                break;
            case 2:
                shadowMode = "StrongShadow";
                break;
            default:
                break;
        }
        return shadowMode;
    }

    /**
     * Inverse of changeshadowModeToString. An unknown label gives null.
     */
    private Integer changeshadowModeToInt(String StringShadowMode) {
        Integer shadowMode = null;
        switch (StringShadowMode) {
            case "WeakShadow":
                shadowMode = 0;
                break;
            case "NormalShadow":
                shadowMode = 1;
                break;
            case "StrongShadow":
                shadowMode = 2;
                break;
            default:
                break;
        }
        return shadowMode;
    }


    /**
     * Background update rate codes: 0 is Low, 1 is Middle and 2 is High. Any other code gives
     * null.
     */
    private String changeBgUpdateRateToString(Integer bgUpdateRate) {
        String backgroundUpdateRate = null;
        switch (bgUpdateRate) {
            case 0:
                backgroundUpdateRate = "Low";
                break;
            case 1:
                backgroundUpdateRate = "Middle";
                break;
            case 2:
                backgroundUpdateRate = "High";
                break;
            default:
                break;
        }
        return backgroundUpdateRate;
    }

    /**
     * Inverse of changeBgUpdateRateToString. An unknown label gives null.
     */
    private Integer changeBgUpdateRateToInt(String bgUpdateRate) {
        Integer backgroundUpdateRate = null;
        switch (bgUpdateRate) {
            case "Low":
                backgroundUpdateRate = 0;
                break;
            case "Middle":
                backgroundUpdateRate = 1;
                break;
            case "High":
                backgroundUpdateRate = 2;
                break;
            default:
                break;
        }
        return backgroundUpdateRate;
    }

    /**
     * isTransferred is ignored: every request body in this class is serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * pClass is ignored: replies are always parsed as JSON into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
