package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorAreaItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.MotionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.NormalIntelligentRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.OcclusionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.QueueDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.RepeatVisitorRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.TargetRecognitionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VideoCoverRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.penetrate.PenetrateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligent.FaceCaptureConfigRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligent.QueueDetectionRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThroughInfoIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThrouthRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.bean.AreaList;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent.SdcAbilityRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent.SdcAlarmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent.SdcHeatMapConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent.SdcMotionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmAudioAndLight;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.OsdLocation;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.PointItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraModeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorAlarmPlanItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorLineItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.FaceCaptureRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MaskAlarmItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.Point;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.Rect;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.RepeatVisitorGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SdcQueueDetectConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SituationalConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SoundDetectionConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoCoverRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.ZoneInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.ConfigRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.LeaveDetectRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.DetectArea;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent.LeaveDetectConfigRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent.MotionConfigRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent.NormallConfigRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent.OcclusionConfigRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent.QueueDetectRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.penetrateRequest.CameraPassThrouthRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.bean.SdcAreanBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.intelligent.SdcCrossCountingConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.NormalIntelligentService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.math.BigDecimal;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean for the IVS1800 server type of NormalIntelligentService. Request sending, headers
 * and response checks (getJSONHeaders, checkRespond, checkJsonRespond) come from
 * AbstractIvs1800Service. The overrides at the end of the class plug JSON converters into each
 * HttpRequestUtil.request call.
 */
@Service
public class NormalIntelligentIVS1800ServiceImpl extends AbstractIvs1800Service implements NormalIntelligentService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(NormalIntelligentIVS1800ServiceImpl.class);

    /**
     * Used in one place only, by setVideoCoverConfig, to write config type 11 back to the camera.
     */
    @Autowired
    private DeviceConfigManageIvs1800ServiceImpl deviceConfigManageIvs1800Service;

    /**
     * Used in one place only: getVideoCoverConfig calls its penetrate method to ask the camera
     * whether privacy zones may be polygons.
     */
    @Autowired
    private CommonIvs1800ServiceImpl commonIvs1800Service;

    /**
     * Shared prefix of every per-event alarm-plan URI. Callers append an event name such as
     * action_motionDetection or statistics_queueDetect, and the result is used both to GET the
     * plan and to PUT it back in updateAlarmPlanTime.
     */
    private static final String ALARM_PASS_ALARM_URI = SdcMsgType.ALARM_PASS_ALARM_PARAM.getUri() + "?AppName=itgtSaas&Name=";

    /**
     * Builds the motion response from two camera reads: the motion-detect parameters (enable,
     * sensitivity, rectangles) and the motion event's alarm plan. The alarm plan supplies the
     * interval, the schedule and the audio/light linkage.
     */
    @Override
    public MotionConfigRespond getMotionConfig(ParamBean<MotionConfigRequest> obj) {
        MotionConfigRespond motionConfigRespond = new MotionConfigRespond();
        // A pass-through GET; cameraPassThrouthInfo returns the response's Data object, or throws
        // InvokeException when the camera reports an error.
        JSONObject config = getSdcConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.COMMONITGT_MOTIONDETECT_GET.getUri());
        Optional<SdcMotionConfigRespond> operateBean = JsonUtil.convertJsonToBean(config.toString(), SdcMotionConfigRespond.class);
        // Optional.get without a presence check, so a body that JsonUtil cannot convert throws
        // NoSuchElementException here.
        SdcMotionConfigRespond motionSdcConfigRespond = operateBean.get();
        SdcMotionConfigRespond.MotionDetectPara motionDetectPara = motionSdcConfigRespond.getMotionDetectPara();
        MotionChannelConfig motionChannelConfig = new MotionChannelConfig();
        // The camera stores enable as an integer flag, and only the value 1 counts as enabled.
        motionChannelConfig.setEnable(motionDetectPara.getEnable() == 1);
        motionChannelConfig.setSensitivity(motionDetectPara.getSensitivity());
        List<Rect> rects = new ArrayList<>();
        // A camera with no rectangles may omit rectPoint; in that case the rects list stays empty
        // instead of the loop failing.
        if (!Objects.isNull(motionDetectPara.getArea().getRectPoint())) {
            for (SdcMotionConfigRespond.MotionDetectPara.AreaBean.RectPointBean rectDetection : motionDetectPara.getArea().getRectPoint()) {
                Rect rect = new Rect();
                // Camera corners are doubled into left/top/width/height. Example: x1=10, y1=5,
                // x2=60, y2=45 gives left 20, top 10, width 100, height 80. changeMotionConfig
                // reverses this by halving.
                rect.setLeft(rectDetection.getX1() * 2);
                rect.setTop(rectDetection.getY1() * 2);
                rect.setWidth((rectDetection.getX2() - rectDetection.getX1()) * 2);
                rect.setHeight((rectDetection.getY2() - rectDetection.getY1()) * 2);
                rects.add(rect);
            }
        }
        motionChannelConfig.setRects(rects);
        // The motion event's alarm plan is fetched once and reused for the interval, the schedule
        // and the audio/light linkage, so only one GET is spent on it.
        JSONObject alarmPlan = getSdcConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_URI + "action_motionDetection");
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();

        // The interval comes from the first alarmParam entry's source time; an empty alarmParam
        // list throws IndexOutOfBoundsException.
        motionChannelConfig.setIntervals(alarmConfigRespond.getAlarmParam().get(0).getSourceParam().getTime());
        motionChannelConfig.setAlarmPlanList(getBehaviorAlarmPlan(alarmConfigRespond));

        // Passes the plan already fetched; getAudioAndLightAbility reads the linkage actions from
        // it and fetches the camera's audio and light capabilities itself.
        AlarmAudioAndLight audioAndLightAbility = this.getAudioAndLightAbility(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), alarmPlan);
        motionChannelConfig.setAudioEnable(audioAndLightAbility.getAudioEnable());
        motionChannelConfig.setAudioFile(audioAndLightAbility.getAudioFile());
        motionChannelConfig.setAudioPlaybackTimes(audioAndLightAbility.getAudioPlaybackTimes());
        motionChannelConfig.setWhiteLightIlluminator(audioAndLightAbility.getWhiteLightIlluminator());
        motionChannelConfig.setWhiteLightIllumEnable(audioAndLightAbility.getWhiteLightIllumEnable());
        motionChannelConfig.setFlashDuration(audioAndLightAbility.getFlashDuration());
        motionConfigRespond.setChannelConfig(motionChannelConfig);
        return motionConfigRespond;
    }

    /**
     * Writes motion settings in two steps. First the alarm plan and audio/light linkage go through
     * updateAlarmPlanTime; then the detection parameters, stamped with the channel UUID, are PUT
     * through the pass-through. Either step throws InvokeException on failure, so the method
     * returns true or throws.
     */
    @Override
    public boolean setMotionConfig(ParamBean<MotionConfigRequest> obj) {
        MotionConfigRequest requestBody = obj.getRequestBody();
        MotionChannelConfig config = requestBody.getChannelConfig();
        // The alarm side is copied into an AlarmAudioAndLight because updateAlarmPlanTime takes
        // that single shape for every feature in this class.
        AlarmAudioAndLight audioAndLight = new AlarmAudioAndLight();
        audioAndLight.setAudioEnable(config.getAudioEnable());
        audioAndLight.setAudioFile(config.getAudioFile());
        audioAndLight.setAudioPlaybackTimes(config.getAudioPlaybackTimes());
        audioAndLight.setWhiteLightIllumEnable(config.getWhiteLightIllumEnable());
        audioAndLight.setWhiteLightIlluminator(config.getWhiteLightIlluminator());
        audioAndLight.setFlashDuration(config.getFlashDuration());
        audioAndLight.setAlarmInterval(config.getIntervals());
        audioAndLight.setAlarmPlanList(config.getAlarmPlanList());
        // The alarm plan is written before the motion parameters, so a failure in the second PUT
        // leaves the new plan already stored on the camera.
        this.updateAlarmPlanTime(obj.getVcmInfo(), requestBody.getChannelCode(), audioAndLight, ALARM_PASS_ALARM_URI + "action_motionDetection");
        SdcMotionConfigRespond sdcConfig = changeMotionConfig(requestBody);

        // The motion-detect PUT needs the channel's UUID. It is taken from the first CnsChnParam
        // entry, and an empty array throws IndexOutOfBoundsException.
        JSONObject UUIDJson = getSdcConfig(obj.getVcmInfo(), requestBody.getChannelCode(), SdcMsgType.CNS_PAAS_GET.getUri());
        JSONArray cnsChnParam = UUIDJson.getJSONArray("CnsChnParam");
        JSONObject UUID = (JSONObject) cnsChnParam.get(0);
        sdcConfig.setUUID(UUID.getString("uuid"));

        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 info = new CameraPassThroughInfoIvs1800();
        // Pass-through URLs are the HTTP method, a space and the camera URI; cameraPassThrouthInfo
        // and the other helpers build "GET " URLs the same way.
        info.setRequestUrl("PUT " + SdcMsgType.COMMONITGT_MOTIONDETECT_SET.getUri());
        info.setParam(JSON.toJSONString(sdcConfig));
        passThrouthRequestIvs1800.setInfo(info);
        // Returns true only when both RspCode and StatusCode are 0; any other outcome throws
        // instead of returning false.
        return cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800);
    }

    /**
     * Converts the client's rectangles back to camera corner points by halving with integer
     * division. Example: left 20, top 10, width 100, height 80 becomes x1=10, y1=5, x2=60, y2=45.
     * An odd value such as left 21 loses its half and reads back as 20.
     */
    private SdcMotionConfigRespond changeMotionConfig(MotionConfigRequest requestBody) {
        MotionChannelConfig channelConfig = requestBody.getChannelConfig();
        SdcMotionConfigRespond sdcMotionConfigRespond = new SdcMotionConfigRespond();
        SdcMotionConfigRespond.MotionDetectPara motionDetectPara = new SdcMotionConfigRespond.MotionDetectPara();
        motionDetectPara.setEnable(channelConfig.getEnable() ? 1 : 0);
        motionDetectPara.setSensitivity(channelConfig.getSensitivity());
        SdcMotionConfigRespond.MotionDetectPara.AreaBean area = new SdcMotionConfigRespond.MotionDetectPara.AreaBean();
        List<SdcMotionConfigRespond.MotionDetectPara.AreaBean.RectPointBean> rectPoint = new ArrayList<>();
        // When the client sends no rectangles, rectPoint is never set and the area goes out
        // without it, which getMotionConfig reads back as an empty list.
        if (!CollectionUtils.isEmpty(channelConfig.getRects())) {
            for (Rect rect : channelConfig.getRects()) {
                SdcMotionConfigRespond.MotionDetectPara.AreaBean.RectPointBean rectPointBean = new SdcMotionConfigRespond.MotionDetectPara.AreaBean.RectPointBean();
                rectPointBean.setX1(rect.getLeft() / 2);
                rectPointBean.setY1(rect.getTop() / 2);
                rectPointBean.setX2((rect.getWidth() + rect.getLeft()) / 2);
                rectPointBean.setY2((rect.getHeight() + rect.getTop()) / 2);
                rectPoint.add(rectPointBean);
            }
            area.setRectPoint(rectPoint);
        }

        motionDetectPara.setArea(area);
        sdcMotionConfigRespond.setMotionDetectPara(motionDetectPara);
        return sdcMotionConfigRespond;
    }

    /**
     * Builds a server device-config request of type 9, with rectangles as fractions: x and right
     * divide by 704, y and bottom by 576.
     */
    private NormallConfigRequestIvs1800 changeMotionParameter(MotionConfigRequest requestBody) {
        NormallConfigRequestIvs1800 configRequestIvs1800 = new NormallConfigRequestIvs1800();
        MotionChannelConfig channelConfig = requestBody.getChannelConfig();
        NormallConfigRequestIvs1800.NormalDetectionInfo configItem = new NormallConfigRequestIvs1800.NormalDetectionInfo();
        MotionConfigRespondIvs1800 motionDetection = new MotionConfigRespondIvs1800();
        motionDetection.setAutoClearAlarmTime(channelConfig.getIntervals());
        motionDetection.setDetectInterval(channelConfig.getDetectInterval());
        motionDetection.setMotionDetectionEnable(channelConfig.getEnable() ? 1 : 0);
        motionDetection.setPlatformMotionDetection(channelConfig.getPlatformMotionDetection());
        motionDetection.setRectNum(channelConfig.getMaxRect());
        motionDetection.setSensitivity(channelConfig.getSensitivity());
        List<MotionConfigRespondIvs1800.RectDetectionListBean> rectDetectionList = new ArrayList<>();
        // Iterates getRects() without an empty check, so a null rect list throws
        // NullPointerException here.
        for (Rect rect : channelConfig.getRects()) {
            MotionConfigRespondIvs1800.RectDetectionListBean rectDetection = new MotionConfigRespondIvs1800.RectDetectionListBean();
            // Rounds to six decimals with rounding mode 4, which is BigDecimal.ROUND_HALF_UP.
            // Example: left 352 gives 352/704 = 0.5.
            rectDetection.setLeft(new BigDecimal(rect.getLeft()).divide(new BigDecimal(704), 6, 4).doubleValue());
            rectDetection.setTop(new BigDecimal(rect.getTop()).divide(new BigDecimal(576), 6, 4).doubleValue());
            BigDecimal right = new BigDecimal(rect.getWidth()).add(new BigDecimal(rect.getLeft())).divide(new BigDecimal(704),
                    6, BigDecimal.ROUND_HALF_UP);
            rectDetection.setRight(right.doubleValue());
            BigDecimal bottom = new BigDecimal(rect.getHeight()).add(new BigDecimal(rect.getTop())).divide(new BigDecimal(576),
                    6, BigDecimal.ROUND_HALF_UP);
            rectDetection.setBottom(bottom.doubleValue());
            rectDetectionList.add(rectDetection);
        }
        motionDetection.setRectDetectionList(rectDetectionList);
        configItem.setMotionDetection(motionDetection);
        configRequestIvs1800.setConfigItem(configItem);
        configRequestIvs1800.setDeviceCode(requestBody.getChannelCode());
        configRequestIvs1800.setConfigType(9);
        return configRequestIvs1800;
    }

    /**
     * Reads mask zones from server config type 11, using the domain code as the NVR segment. It
     * then asks the camera, through the common penetrate call, whether zones may be polygons; this
     * lookup never fails the request.
     */
    @Override
    public VideoCoverRespond getVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        ConfigRespondIvs1800 respondIvs1800 = this.getConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(),
                obj.getVcmInfo().getDomainCode(), 11);
        JSONObject configObject = respondIvs1800.getConfigItem().getJSONObject("videoMask");
        VideoCoverRespond respond = new VideoCoverRespond();
        // curNum reports the camera's areaNum field as stored, not the size of trapeziformList.
        respond.setCurNum(configObject.getIntValue("areaNum"));
        // getInteger returns Integer, so comparing with 1 unboxes it, and a missing
        // enableVideoMask key throws NullPointerException.
        if (configObject.getInteger("enableVideoMask") == 1) {
            respond.setEnable(true);
        } else {
            respond.setEnable(false);
        }
        // The maximum zone count is fixed at 10 here, not read from the camera.
        respond.setMaxNum(10);
        JSONArray zoneArray = configObject.getJSONArray("trapeziformList");
        if (!CollectionUtils.isEmpty(zoneArray)) {
            for (int i = 0; i < zoneArray.size(); i++) {
                JSONObject zoneObject = zoneArray.getJSONObject(i);
                ZoneInfo zoneInfo = new ZoneInfo();
                // Zones are numbered 1, 2, 3… by their position in trapeziformList, so the
                // numbering does not survive reordering on the camera.
                zoneInfo.setNo(i + 1);
                Point point = new Point();
                // Stored corners are fractions that are scaled and rounded. Example: x1=0.25 gives
                // round(0.25*704)=176, and y1=0.5 gives round(0.5*576)=288.
                point.setLeft(Math.round(zoneObject.getFloatValue("x1") * 704));
                point.setTop(Math.round(zoneObject.getFloatValue("y1") * 576));
                zoneInfo.getPoints().add(point);
                point = new Point();
                point.setLeft(Math.round(zoneObject.getFloatValue("x2") * 704));
                point.setTop(Math.round(zoneObject.getFloatValue("y2") * 576));
                zoneInfo.getPoints().add(point);
                point = new Point();
                point.setLeft(Math.round(zoneObject.getFloatValue("x3") * 704));
                point.setTop(Math.round(zoneObject.getFloatValue("y3") * 576));
                zoneInfo.getPoints().add(point);
                point = new Point();
                point.setLeft(Math.round(zoneObject.getFloatValue("x4") * 704));
                point.setTop(Math.round(zoneObject.getFloatValue("y4") * 576));
                zoneInfo.getPoints().add(point);
                respond.getZones().add(zoneInfo);
            }
        }
        // Everything in this try only decides the polygon flag. Any failure (UUID lookup,
        // penetrate, parsing or a missing key) is logged, and polygon falls back to true.
        try {
            JSONObject UUIDJson = getSdcConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.CNS_PAAS_GET.getUri());
            JSONArray cnsChnParam = UUIDJson.getJSONArray("CnsChnParam");
            JSONObject UUID = (JSONObject) cnsChnParam.get(0);
            PenetrateRequest penetrateRequest = new PenetrateRequest();
            penetrateRequest.setRequestMethod("GET");
            // The penetrate channel code is the channel code and the domain code joined with "#".
            penetrateRequest.setChannelCode(obj.getRequestBody().getChannelCode() + "#" + obj.getVcmInfo().getDomainCode());
            ParamBean<PenetrateRequest> paramBean = new ParamBean<>();
            paramBean.setVcmInfo(obj.getVcmInfo());
            // The region query is scoped to the same channel UUID read from the first CnsChnParam
            // entry.
            penetrateRequest.setRequestUrl(SdcMsgType.CHANNEL_GET_REGION.getUri() + "?UUID=" + UUID.getString("uuid"));
            paramBean.setRequestBody(penetrateRequest);
            // Takes the first penetrate result's Data.regionIaasCapability[0]; a missing step
            // along this path throws and lands in the catch.
            JSONObject result = JSONArray.parseArray(commonIvs1800Service.penetrate(paramBean).getResultInfo()).getJSONObject(0).getJSONObject("Data")
                    .getJSONArray("regionIaasCapability").getJSONObject(0);
            // If privacy carries no polygon key, polygon defaults to true, the same value the
            // catch uses.
            if (result.getJSONObject("privacy").containsKey("polygon")) {
                respond.setPolygon(result.getJSONObject("privacy").getBooleanValue("polygon"));
            } else {
                respond.setPolygon(true);
            }
        } catch (Exception e) {
            LOGGER.error("IVS1800 get RegionIaas error, IP:" + (obj.getVcmInfo().getVcmIp()), e);
            respond.setPolygon(true);
        }
        return respond;
    }

    /**
     * Writes mask zones as config type 11 through deviceConfigManageIvs1800Service. Each zone is
     * scaled back to fractions; the result is whatever that service returns.
     */
    @Override
    public boolean setVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        VideoCoverRequest request = obj.getRequestBody();
        JSONObject configObject = new JSONObject();
        // getEnable() is unboxed, so a null enable in the request throws NullPointerException.
        if (request.getConfig().getEnable()) {
            configObject.put("enableVideoMask", 1);
        } else {
            configObject.put("enableVideoMask", 0);
        }
        configObject.put("reserve", "");
        JSONArray zoneArray = new JSONArray();
        if (!CollectionUtils.isEmpty(request.getConfig().getZones())) {
            // Each zone must have at least four points; only indexes 0 to 3 are read, so fewer
            // throw IndexOutOfBoundsException and extra points are dropped.
            for (int i = 0; i < request.getConfig().getZones().size(); i++) {
                ZoneInfo zoneInfo = request.getConfig().getZones().get(i);
                JSONObject zoneObject = new JSONObject();
                // Dividing by 704.0 keeps the fraction in floating point. Example: left 176 gives
                // 0.25, and top 288 divided by 576.0 gives 0.5, the reverse of the getter.
                zoneObject.put("x1", zoneInfo.getPoints().get(0).getLeft() / 704.0);
                zoneObject.put("y1", zoneInfo.getPoints().get(0).getTop() / 576.0);
                zoneObject.put("x2", zoneInfo.getPoints().get(1).getLeft() / 704.0);
                zoneObject.put("y2", zoneInfo.getPoints().get(1).getTop() / 576.0);
                zoneObject.put("x3", zoneInfo.getPoints().get(2).getLeft() / 704.0);
                zoneObject.put("y3", zoneInfo.getPoints().get(2).getTop() / 576.0);
                zoneObject.put("x4", zoneInfo.getPoints().get(3).getLeft() / 704.0);
                zoneObject.put("y4", zoneInfo.getPoints().get(3).getTop() / 576.0);
                zoneArray.add(zoneObject);
            }
        }
        configObject.put("trapeziformList", zoneArray);
        // areaNum is derived from the zones actually sent, so it stays equal to trapeziformList's
        // size; it is 0 when there are no zones.
        configObject.put("areaNum", zoneArray.size());
        JSONObject dataObject = new JSONObject();
        dataObject.put("videoMask", configObject);
        return deviceConfigManageIvs1800Service.setCameraConfig(obj.getVcmInfo(), 11, dataObject, request.getChannelCode());
    }

    /**
     * Reads occlusion settings from server config type 10, which gives enable, sensitivity and
     * interval. The schedule and audio/light linkage come from the camera's
     * action_videoBlockDetection alarm plan.
     */
    @Override
    public OcclusionConfigRespond getOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        OcclusionConfigRespond occlusionConfigRespond = new OcclusionConfigRespond();
        // Unlike video cover, the NVR segment here is the request's own nvrCode, not the domain
        // code.
        ConfigRespondIvs1800 config = getConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(),
                obj.getRequestBody().getNvrCode(), 10);
        // The videoHideAlarm object is converted to its bean, and the Optional is unwrapped
        // without a check, so an unconvertible body throws NoSuchElementException.
        Optional<OcclusionConfigRespondIvs1800> operateBean = JsonUtil.convertJsonToBean(config.getConfigItem().getJSONObject("videoHideAlarm").toString(), OcclusionConfigRespondIvs1800.class);
        OcclusionConfigRespondIvs1800 occlusionConfigIvs1800 = operateBean.get();
        OcclusionChannelConfig channelConfig = new OcclusionChannelConfig();
        channelConfig.setEnable(occlusionConfigIvs1800.getEnableVideoHide() == 1);
        channelConfig.setSensitivity(occlusionConfigIvs1800.getSensitivity());
        // The interval comes from the device config's autoClearAlarmTime, not from the alarm
        // plan's source time as in motion detection.
        channelConfig.setIntervals(occlusionConfigIvs1800.getAutoClearAlarmTime());
        JSONObject alarmPlan = getSdcConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_URI + "action_videoBlockDetection");
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        channelConfig.setAlarmPlanList(getBehaviorAlarmPlan(alarmConfigRespond));
        AlarmAudioAndLight audioAndLightAbility = this.getAudioAndLightAbility(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), alarmPlan);
        channelConfig.setAudioEnable(audioAndLightAbility.getAudioEnable());
        channelConfig.setAudioFile(audioAndLightAbility.getAudioFile());
        channelConfig.setAudioPlaybackTimes(audioAndLightAbility.getAudioPlaybackTimes());
        channelConfig.setWhiteLightIlluminator(audioAndLightAbility.getWhiteLightIlluminator());
        channelConfig.setWhiteLightIllumEnable(audioAndLightAbility.getWhiteLightIllumEnable());
        channelConfig.setFlashDuration(audioAndLightAbility.getFlashDuration());
        occlusionConfigRespond.setChannelConfig(channelConfig);
        return occlusionConfigRespond;
    }

    /**
     * Sends occlusion config type 10 to the server, then rewrites the action_videoBlockDetection
     * alarm plan, then checks the server's reply. The reply is checked only after the alarm plan
     * is written, so a rejected config still leaves the plan updated.
     */
    @Override
    public boolean setOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        OcclusionConfigRequest requestBody = obj.getRequestBody();
        NormallConfigRequestIvs1800 configRequestIvs1800 = changeOcclusionParameter(requestBody);
        OcclusionChannelConfig config = requestBody.getChannelConfig();
        AlarmAudioAndLight audioAndLight = new AlarmAudioAndLight();
        audioAndLight.setAudioEnable(config.getAudioEnable());
        audioAndLight.setAudioFile(config.getAudioFile());
        audioAndLight.setAudioPlaybackTimes(config.getAudioPlaybackTimes());
        audioAndLight.setWhiteLightIllumEnable(config.getWhiteLightIllumEnable());
        audioAndLight.setWhiteLightIlluminator(config.getWhiteLightIlluminator());
        audioAndLight.setFlashDuration(config.getFlashDuration());
        audioAndLight.setAlarmInterval(config.getIntervals());
        audioAndLight.setAlarmPlanList(config.getAlarmPlanList());
        JSONObject jsonObject;
        try {
            // A transport error (SDKException) is logged and becomes InvokeException with a reason
            // from Ivs1800Utils.reasonHelper, before any alarm-plan change.
            jsonObject = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.SET_DEVICE_CONFIG,
                    objectToMsgConvertor(configRequestIvs1800, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
        } catch (SDKException e) {
            LOGGER.error("Set occlusion config fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        this.updateAlarmPlanTime(obj.getVcmInfo(), requestBody.getChannelCode(), audioAndLight, ALARM_PASS_ALARM_URI + "action_videoBlockDetection");
        // checkJsonRespond comes from AbstractIvs1800Service and judges the server's body; nothing
        // after it depends on the body, so the method returns true once it passes.
        this.checkJsonRespond(jsonObject);
        return true;
    }

    /**
     * Builds occlusion config type 10 with a single rectangle covering the whole frame. The client
     * sends no region, so occlusion always watches the full picture.
     */
    private NormallConfigRequestIvs1800 changeOcclusionParameter(OcclusionConfigRequest requestBody) {
        NormallConfigRequestIvs1800 configRequestIvs1800 = new NormallConfigRequestIvs1800();
        configRequestIvs1800.setConfigType(10);
        configRequestIvs1800.setDeviceCode(requestBody.getChannelCode());
        OcclusionConfigRespondIvs1800 videoHideAlarm = new OcclusionConfigRespondIvs1800();
        videoHideAlarm.setAutoClearAlarmTime(requestBody.getChannelConfig().getIntervals());
        videoHideAlarm.setAreaNum(1);
        videoHideAlarm.setEnableVideoHide(requestBody.getChannelConfig().getEnable() ? 1 : 0);
        videoHideAlarm.setSensitivity(requestBody.getChannelConfig().getSensitivity());
        List<OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800> rectAreaList = new ArrayList<>();
        OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800 detectionRespondIvs1800 = new OcclusionConfigRespondIvs1800.RectDetectionRespondIvs1800();
        // Fraction corners (0,0) to (1,1) span the whole frame in the same 0–1 scale the
        // video-mask code uses.
        detectionRespondIvs1800.setLeft(0.0);
        detectionRespondIvs1800.setTop(0.0);
        detectionRespondIvs1800.setBottom(1.0);
        detectionRespondIvs1800.setRight(1.0);
        rectAreaList.add(detectionRespondIvs1800);
        videoHideAlarm.setRectAreaList(rectAreaList);
        NormallConfigRequestIvs1800.NormalDetectionInfo configItem = new NormallConfigRequestIvs1800.NormalDetectionInfo();
        configItem.setVideoHideAlarm(videoHideAlarm);
        configRequestIvs1800.setConfigItem(configItem);
        return configRequestIvs1800;
    }

    /**
     * Merges two camera reads: the perimeter face-capture config and the face-attribute switch.
     * Guard and unguard areas are flattened into one list, and the recognition_faceDetection alarm
     * plan adds the interval and schedule.
     */
    @Override
    public FaceCaptureRespond getPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> obj) {
        // getFaceCapture returns the Data object, or throws for a transport error, an empty result
        // or a ResponseStatus in the reply.
        JSONObject faceCapture = getFaceCapture(obj, SdcMsgType.FACE_PERIMETER_CONFIG_GET);
        JSONObject faceAttribute = getFaceCapture(obj, SdcMsgType.FACEATTRIBUTE_GET_SET);
        Optional<FaceCaptureConfigRequestIvs1800> operateBean = JsonUtil.convertJsonToBean(
                faceCapture.toJSONString(), FaceCaptureConfigRequestIvs1800.class);
        if (!operateBean.isPresent()) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        FaceCaptureConfigRequestIvs1800 faceCaptureConfig = operateBean.get();
        FaceCaptureRespond faceCaptureRespond = new FaceCaptureRespond();
        FaceCaptureRespond.Config config = new FaceCaptureRespond.Config();
        config.setFaceImgQuality(faceCaptureConfig.getFaceProcessPara().getFaceImgQuality());
        config.setFaceCapMode(faceCaptureConfig.getFacedetectPara().getFaceCapMode());
        config.setTimeCapture(faceCaptureConfig.getFacedetectPara().getTimedCapture());
        config.setFaceEnhancement(faceCaptureConfig.getFaceProcessPara().getFaceEnhancement() == 1);
        // Only enableFaceAttri is read from the attribute response, and it is unboxed, so a
        // missing key throws NullPointerException.
        config.setFaceAttrSwitch(faceAttribute.getInteger("enableFaceAttri") == 1);
        config.setFaceDetectMode(faceCaptureConfig.getFacedetectPara().getMode());
        List<FaceCaptureRespond.Config.AreaList> areaList = new ArrayList<>();
        (faceCaptureConfig.getGuardAreaList().getArea()).forEach(e -> {
            // Index 1 marks an area from the guard list. setFaceCapture relies on this to send it
            // back into GuardAreaList.
            FaceCaptureRespond.Config.AreaList area = new FaceCaptureRespond.Config.AreaList();
            // Camera points are doubled by getCoordinate, so the client sees twice the stored
            // values.
            area.setPointList(getCoordinate(e.getPoint()));
            area.setPointNum(e.getPointNum());
            area.setEnable(e.getEnable() == 1);
            area.setIndex(1);
            areaList.add(area);
        });
        (faceCaptureConfig.getUnGuardAreaList().getArea()).forEach(e -> {
            // Areas from the unguard list are tagged with index 2, which setFaceCapture maps back
            // to the unguard list with index 1.
            FaceCaptureRespond.Config.AreaList area1 = new FaceCaptureRespond.Config.AreaList();
            area1.setPointList(getCoordinate(e.getPoint()));
            area1.setPointNum(e.getPointNum());
            area1.setEnable(e.getEnable() == 1);
            area1.setIndex(2);
            areaList.add(area1);
        });
        config.setAreaList(areaList);
        config.setSendBodyNum(faceCaptureConfig.getFaceProcessPara().getSendBodyImgNum());
        config.setFaceExposure(faceCaptureConfig.getFacedetectPara().getFaceExposure() == 1);
        config.setSwitchIn(faceCaptureConfig.getFacedetectPara().getEnable() == 1);
        config.setSendBodyImg(faceCaptureConfig.getFaceProcessPara().getSendBodyImg() == 1);
        config.setFaceCapSensitivity(faceCaptureConfig.getFacedetectPara().getFaceCapSensitivity());
        config.setMaxPixel(faceCaptureConfig.getFacedetectPara().getMaxPupilDist());
        config.setMinPixel(faceCaptureConfig.getFacedetectPara().getMinPupilDist());
        config.setSendFaceImg(faceCaptureConfig.getFaceProcessPara().getSendFaceImg() == 1);
        config.setBodyImgQuality(faceCaptureConfig.getFaceProcessPara().getBodyImgQuality());
        config.setFaceSensitivity(faceCaptureConfig.getFacedetectPara().getFaceSensitivity());
        config.setSendFaceNum(faceCaptureConfig.getFaceProcessPara().getSendFaceImgNum());
        config.setBodySensitivity(faceCaptureConfig.getFacedetectPara().getBodySensitivity());
        config.setFaceExposureTime(faceCaptureConfig.getFacedetectPara().getFaceExposureTime());
        config.setRoiMeterLevel(faceCaptureConfig.getFacedetectPara().getRoiMeterLevel());
        config.setPanoramaImgQuality(faceCaptureConfig.getFaceProcessPara().getPanoramaImgQuality());
        config.setSendPanorama(faceCaptureConfig.getFaceProcessPara().getSendPanorama() == 1);
        JSONObject alarmPlan = getSdcConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_URI + "recognition_faceDetection");
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        // The interval is read from the raw JSON's first alarmParam.sourceParam.time, the same
        // value other getters take through the bean.
        JSONObject alarmInterval = (JSONObject)alarmPlan.getJSONArray("alarmParam").get(0);
        config.setAlarmInterval(alarmInterval.getJSONObject("sourceParam").getInteger("time"));
        List<BehaviorAlarmPlanItemRespond> alarmPlanList = getBehaviorAlarmPlan(alarmConfigRespond);
        config.setAlarmPlanList(alarmPlanList);
        faceCaptureRespond.setConfig(config);
        return faceCaptureRespond;
    }

    /**
     * GETs one face-app URI through the pass-through and returns the reply's Data object. An empty
     * result throws "param_error". A nonzero RspCode or any ResponseStatus inside Data is treated
     * as failure, so a successful GET must return Data without ResponseStatus.
     */
    private JSONObject getFaceCapture(ParamBean<NormalIntelligentRequest> obj, SdcMsgType configSdcType) {
        CameraPassThrouthRespondIvs1800 respondIvs1800;
        String channelCode = obj.getRequestBody().getChannelCode();
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        infoIvs1800.setRequestUrl("GET " + configSdcType.getUri());
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        try {
            respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH, objectToMsgConvertor(passThrouthRequestIvs1800, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class), getJSONHeaders(obj.getVcmInfo()));
            JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
            if (CollectionUtils.isEmpty(jsonArray)){
                throw new InvokeException("500", "param_error");
            }
            JSONObject returnJson = (JSONObject) jsonArray.get(0);
            // ResponseStatus counts as an error even when RspCode is 0; the three throws below
            // choose the reason.
            if (!(returnJson.getInteger("RspCode") == 0) || returnJson.getJSONObject("Data").containsKey("ResponseStatus")) {
                // With no ResponseStatus object, the RspCode itself becomes the error reason.
                if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus") == null) {
                    throw new InvokeException("500", returnJson.getString("RspCode"));
                }
                // StatusCode 3 is reported as "cu_not_supported_error"; any other StatusCode is
                // passed through as the reason text.
                if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode") == 3) {
                    throw new InvokeException("500", "cu_not_supported_error");
                }
                throw new InvokeException("500",
                        returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getString("StatusCode"));
            }
            return returnJson.getJSONObject("Data");
        } catch (SDKException e) {
            LOGGER.error("getFaceCapture error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Writes the recognition_faceDetection alarm plan from the request's snake_case fields, then
     * the face-capture and attribute configs through setFaceCapture. Its result is the
     * ResponseStatus of the last PUT.
     */
    @Override
    public JSONObject setPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> obj) {
        JSONObject config = obj.getRequestBody().getConfig();
        AlarmAudioAndLight audioAndLight = new AlarmAudioAndLight();
        // alarm_plan_list must be present; a missing key makes getJSONArray return null and the
        // toJSONString call throw NullPointerException.
        audioAndLight.setAlarmPlanList(JSONObject.parseArray(config.getJSONArray("alarm_plan_list").toJSONString(), BehaviorAlarmPlanItemRespond.class));
        // Only the plan and the interval are set; audio and light stay null, and
        // updateAlarmPlanTime then removes any existing audios or twinkle action.
        audioAndLight.setAlarmInterval(config.getInteger("alarm_interval"));
        this.updateAlarmPlanTime(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), audioAndLight, ALARM_PASS_ALARM_URI + "recognition_faceDetection");
        return setFaceCapture(obj, SdcMsgType.FACE_PERIMETER_CONFIG_SET);
    }

    /**
     * Converts the client config into the camera's face-capture bean and sends two pass-through
     * PUTs in order: the capture config, then the face-attribute switch. The first result is
     * discarded, but cameraPass throws on failure, so the second PUT runs only if the first
     * succeeded. The second PUT's ResponseStatus is returned.
     */
    private JSONObject setFaceCapture(ParamBean<NormalIntelligentRequest> obj, SdcMsgType configSdcType) {
        String channelCode = obj.getRequestBody().getChannelCode();
        JSONObject config = obj.getRequestBody().getConfig();
        Optional<FaceCaptureRespond.Config> operateBean = JsonUtil.convertJsonToBean(config.toJSONString(),
                FaceCaptureRespond.Config.class);
        // The request config must convert to FaceCaptureRespond.Config; otherwise the call fails
        // with "param_error" before anything is sent.
        if (!operateBean.isPresent()) {
            throw new InvokeException("500", "param_error");
        }
        FaceCaptureRespond.Config request = operateBean.get();
        FaceCaptureConfigRequestIvs1800.FacedetectPara facedetectPara = new FaceCaptureConfigRequestIvs1800.FacedetectPara();
        facedetectPara.setFaceCapMode(request.getFaceCapMode());
        facedetectPara.setTimedCapture(request.getTimeCapture());
        facedetectPara.setMode(request.getFaceDetectMode());
        facedetectPara.setFaceExposure(request.getFaceExposure() ? 1 : 0);
        facedetectPara.setEnable(request.getSwitchIn() ? 1 : 0);
        facedetectPara.setFaceCapSensitivity(request.getFaceCapSensitivity());
        // The alarm interval is also written into the capture parameters as alarmTime, besides the
        // separate alarm-plan update done by the caller.
        facedetectPara.setAlarmTime(request.getAlarmInterval());
        facedetectPara.setMaxPupilDist(request.getMaxPixel());
        facedetectPara.setMinPupilDist(request.getMinPixel());
        facedetectPara.setFaceSensitivity(request.getFaceSensitivity());
        facedetectPara.setBodySensitivity(request.getBodySensitivity());
        facedetectPara.setFaceExposureTime(request.getFaceExposureTime());
        // When both key-point sensitivities are 0, the plain sensitivities are reused. Example:
        // bodyKps=0, faceKps=0, body=3, face=4 sends bodyKps=3 and faceKps=4. If either is
        // nonzero, both are sent as given.
        if (request.getBodyKpsSensitivity() == 0 && request.getFaceKpsSensitivity() == 0) {
            facedetectPara.setBodyKpsSensitivity((request.getBodySensitivity()));
            facedetectPara.setFaceKpsSensitivity((request.getFaceSensitivity()));
        } else {
            facedetectPara.setBodyKpsSensitivity(request.getBodyKpsSensitivity());
            facedetectPara.setFaceKpsSensitivity(request.getFaceKpsSensitivity());
        }
        facedetectPara.setRoiMeterLevel(request.getRoiMeterLevel());

        FaceCaptureConfigRequestIvs1800.FaceProcessPara faceProcessPara = new FaceCaptureConfigRequestIvs1800.FaceProcessPara();
        faceProcessPara.setFaceImgQuality(request.getFaceImgQuality());
        faceProcessPara.setFaceEnhancement(request.getFaceEnhancement() ? 1 : 0);
        faceProcessPara.setSendBodyImgNum(request.getSendBodyNum());
        faceProcessPara.setSendBodyImg(request.getSendBodyImg() ? 1 : 0);
        faceProcessPara.setSendFaceImg(request.getSendFaceImg() ? 1 : 0);
        faceProcessPara.setBodyImgQuality(request.getBodyImgQuality());
        faceProcessPara.setSendFaceImgNum(request.getSendFaceNum());
        faceProcessPara.setPanoramaImgQuality(request.getPanoramaImgQuality());
        faceProcessPara.setSendPanorama(request.getSendPanorama() ? 1 : 0);

        List<FaceCaptureConfigRequestIvs1800.GuardAreaList.Area> areaList = new ArrayList<>();
        List<FaceCaptureConfigRequestIvs1800.GuardAreaList.Area> areaListUn = new ArrayList<>();
        // Areas are split by index: 1 goes to the guard list and 2 to the unguard list; any other
        // index is dropped without notice.
        request.getAreaList().forEach(e -> {
            FaceCaptureConfigRequestIvs1800.GuardAreaList.Area area = new FaceCaptureConfigRequestIvs1800.GuardAreaList.Area();
            // setCoordinate halves each point with integer division, the reverse of the getter's
            // doubling.
            area.setPoint(setCoordinate(e.getPointList()));
            area.setPointNum(e.getPointNum());
            area.setEnable(e.getEnable() ? 1 : 0);
            if (e.getIndex() == 1) {
                area.setAreaName("GuardArea 1");
                area.setIndex(e.getIndex());
                areaList.add(area);
            } else if (e.getIndex() == 2) {
                area.setAreaName("unGuardArea 1");
                // Unguard areas are renumbered to index 1 inside their own list; the 2 only marks
                // the list on the client side.
                area.setIndex(1);
                areaListUn.add(area);
            }
        });
        FaceCaptureConfigRequestIvs1800.GuardAreaList guardAreaList = new FaceCaptureConfigRequestIvs1800.GuardAreaList();
        FaceCaptureConfigRequestIvs1800.GuardAreaList unGuardAreaList = new FaceCaptureConfigRequestIvs1800.GuardAreaList();
        guardAreaList.setArea(areaList);
        unGuardAreaList.setArea(areaListUn);
        FaceCaptureConfigRequestIvs1800 faceCaptureConfig = new FaceCaptureConfigRequestIvs1800();
        faceCaptureConfig.setFaceProcessPara(faceProcessPara);
        faceCaptureConfig.setFacedetectPara(facedetectPara);
        faceCaptureConfig.setGuardAreaList(guardAreaList);
        faceCaptureConfig.setUnGuardAreaList(unGuardAreaList);
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        infoIvs1800.setRequestUrl("PUT " + configSdcType.getUri());
        infoIvs1800.setParam(JSON.toJSONString(faceCaptureConfig));
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        // The face-attribute request is prepared separately because it goes to its own URI with
        // its own body.
        CameraPassThrouthRequestIvs1800 passThrouthRequest = new CameraPassThrouthRequestIvs1800();
        passThrouthRequest.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 info = new CameraPassThroughInfoIvs1800();
        // The capture-config PUT must succeed before the attribute PUT, since cameraPass throws on
        // any non-success reply.
        cameraPass(obj, passThrouthRequestIvs1800);
        JSONObject requestObject = new JSONObject();
        requestObject.put("enableFaceAttri", request.getFaceAttrSwitch() ? 1 : 0);
        // Body attributes are always switched off here, whatever the camera had before.
        requestObject.put("enableBodyAttri", 0);
        info.setRequestUrl("PUT /SDCAPI/V1.0/FaceApp/FaceAttribute");
        info.setParam(requestObject.toJSONString());
        passThrouthRequest.setInfo(info);
        return cameraPass(obj, passThrouthRequest);
    }

    /**
     * Sends a pass-through PUT with an extra trailing argument of 20 that the other pass-through
     * helpers omit. Success needs RspCode 0 and StatusCode 0, and returns the ResponseStatus
     * object. A StatusCode of 3 becomes "cu_not_supported_error", and other codes are passed
     * through as the reason.
     */
    private JSONObject cameraPass(ParamBean<NormalIntelligentRequest> obj, CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800) {
        CameraPassThrouthRespondIvs1800 respondIvs1800;
        try {
            respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH, objectToMsgConvertor(passThrouthRequestIvs1800, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class), getJSONHeaders(obj.getVcmInfo()), 20);
            JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
            if (CollectionUtils.isEmpty(jsonArray)){
                throw new InvokeException("500", "param_error");
            }
            JSONObject returnJson = (JSONObject) jsonArray.get(0);
            JSONObject responseStatus = returnJson.getJSONObject("Data").getJSONObject("ResponseStatus");
            // Reads StatusCode from responseStatus without a null check, so the null branch below
            // is reached only when RspCode is nonzero.
            if (returnJson.getInteger("RspCode") == 0 && responseStatus.getInteger("StatusCode") == 0) {
                LOGGER.debug("setCameraPass end..");
                return responseStatus;
            } else {
                if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus") == null) {
                    throw new InvokeException("500", returnJson.getString("RspCode"));
                }
                if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode") == 3) {
                    throw new InvokeException("500", "cu_not_supported_error");
                }
                throw new InvokeException("500",
                        returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getString("StatusCode"));
            }
        } catch (SDKException e) {
            LOGGER.error("setCameraPass error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Combines the camera's current mode (a server GET) with the modes it supports (a camera
     * capability read through the pass-through).
     */
    @Override
    public CameraModeRespond getCameraModeConfig(ParamBean<NormalIntelligentRequest> obj) {
        CameraModeRespond modeRespond = new CameraModeRespond();
        modeRespond.setConfig(getCameraMode(obj));
        modeRespond.setCameraModeList(getCameraModeList(obj));
        return modeRespond;
    }

    /**
     * Lists supported modes from the camera's ability document. The list is empty unless multiMode
     * is set, and names are added in face, vlpr, va order.
     */
    private List<String> getCameraModeList(ParamBean<NormalIntelligentRequest> obj) {
        CameraPassThrouthRespondIvs1800 respondIvs1800;
        CameraPassThrouthRequestIvs1800 requestIvs1800 = new CameraPassThrouthRequestIvs1800();
        requestIvs1800.setCameraCode(obj.getRequestBody().getChannelCode());
        CameraPassThroughInfoIvs1800 info = new CameraPassThroughInfoIvs1800();
        info.setRequestUrl("GET " + SdcMsgType.ABILITY_GET.getUri());
        requestIvs1800.setInfo(info);
        try {
            respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH,
                    objectToMsgConvertor(requestIvs1800, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            LOGGER.debug("get ability from sdk is end.");
            JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
            JSONObject returnJson = (JSONObject) jsonArray.get(0);
            // Same error rules as getFaceCapture: a nonzero RspCode or any ResponseStatus in Data
            // fails the call.
            if (!(returnJson.getInteger("RspCode") == 0) || returnJson.getJSONObject("Data").containsKey("ResponseStatus")) {
                if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus") == null) {
                    throw new InvokeException("500", returnJson.getString("RspCode"));
                }
                if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode") == 3) {
                    throw new InvokeException("500", "cu_not_supported_error");
                }
                throw new InvokeException("500",
                        returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getString("StatusCode"));
            }
            // The ability Data is converted and unwrapped without a check, so an unconvertible
            // body throws NoSuchElementException.
            SdcAbilityRespond ability = JsonUtil.convertJsonToBean(returnJson.getJSONObject("Data").toJSONString(), SdcAbilityRespond.class).get();
            List<String> cameraModeList = new ArrayList<>();
            if (ability.isMultiMode()) {
                SdcAbilityRespond.MultiModeListBean multiModeList = ability.getMultiModeList();
                if (multiModeList.isFaceMode()) {
                    cameraModeList.add("FaceCardMode");
                }
                if (multiModeList.isVlprMode()) {
                    cameraModeList.add("MicroCardMode");
                }
                if (multiModeList.isVaMode()) {
                    cameraModeList.add("BehaviorAnalyseMode");
                }
            }
            return cameraModeList;
        } catch (SDKException e) {
            LOGGER.error("get ability happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * GETs the channel's ITGEMode from the server and converts it to the client's mode name; the
     * channel code is appended as a path segment.
     */
    private JSONObject getCameraMode(ParamBean<NormalIntelligentRequest> obj) {
        JSONObject config;
        Ivs1800MsgType ivs1800MsgType = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, Ivs1800MsgType.SYSTEM_ITGEMODE_GET_URI.getUri() + "/" + obj.getRequestBody().getChannelCode());
        try {
            config = HttpRequestUtil.request(obj.getVcmInfo(), ivs1800MsgType, msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
        } catch (SDKException e) {
            LOGGER.error("Get base config fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        this.checkJsonRespond(config);
        // getInteger may return null, and switching on a null Integer in changeCameraMode throws
        // NullPointerException.
        return changeCameraMode(config.getInteger("ITGEMode"));
    }

    /**
     * Maps 1, 4 and 7 to mode names. Any other number returns an empty object, so the client gets
     * no camera_mode key instead of an error.
     */
    private JSONObject changeCameraMode(Integer itgeMode) {
        String itgeModeStr = null;
        switch (itgeMode) {
            case 1:
                itgeModeStr = "FaceCardMode";
                break;
            case 4:
                itgeModeStr = "MicroCardMode";
                break;
            case 7:
                itgeModeStr = "BehaviorAnalyseMode";
                break;
            default:
        }
        JSONObject jsonObject = new JSONObject();
        if (itgeModeStr != null){
            jsonObject.put("camera_mode", itgeModeStr);
        }
        return jsonObject;
    }

    /**
     * PUTs the chosen ITGEMode for the channel to the server, and returns true after checkRespond
     * accepts the reply.
     */
    @Override
    public boolean setCameraModeConfig(ParamBean<NormalIntelligentRequest> obj) {
        JSONObject jsonpObject = new JSONObject();
        CameraPassThrouthRespondIvs1800 respondIvs1800;
        jsonpObject.put("deviceCode", obj.getRequestBody().getChannelCode());
        // An unknown camera_mode maps to null and is sent that way; a missing camera_mode throws
        // NullPointerException in the String switch.
        jsonpObject.put("ITGEMode", changeCameraModeToInt(obj.getRequestBody().getConfig().getString("camera_mode")));
        try {
            respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.SYSTEM_ITGEMODE_PUT_URI,
                    objectToMsgConvertor(jsonpObject, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
        } catch (SDKException e) {
            LOGGER.error("get ability happen exception ", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        this.checkRespond(respondIvs1800);
        return true;
    }

    /**
     * The reverse of changeCameraMode: names map back to 1, 4 and 7, and other names to null.
     */
    private Integer changeCameraModeToInt(String cameraMode) {
        Integer itgeMode = null;
        switch (cameraMode) {
            case "FaceCardMode":
                itgeMode = 1;
                break;
            case "MicroCardMode":
                itgeMode = 4;
                break;
            case "BehaviorAnalyseMode":
                itgeMode = 7;
                break;
            default:
        }
        return itgeMode;
    }

    /**
     * Reads the camera's mask-alarm config and converts alarmType/enable into the client's None,
     * Exist or Close state. The recognition_faceMaskAlarm plan adds linkage and schedule.
     */
    @Override
    public MaskAlarmItemRespond getMaskAlarmConfig(ParamBean<NormalIntelligentRequest> obj) {
        JSONObject faceRecognition = getFaceCapture(obj, SdcMsgType.FACE_MASKALARM_GET);
        MaskAlarmItemRespond maskAlarmItemRespond = new MaskAlarmItemRespond();
        MaskAlarmItemRespond.MaskAlarmItem maskAlarmItem = new MaskAlarmItemRespond.MaskAlarmItem();
        if (Objects.nonNull(faceRecognition)) {
            // enable 1 with alarmType 0 reads as None, and enable 1 with alarmType 1 as Exist.
            // Missing keys throw NullPointerException on unboxing.
            if (faceRecognition.getInteger("alarmType") == 0 && faceRecognition.getInteger("enable") == 1) {
                maskAlarmItem.setAlarmType("None");
            } else if (faceRecognition.getInteger("alarmType") == 1 && faceRecognition.getInteger("enable") == 1) {
                maskAlarmItem.setAlarmType("Exist");
            } else if (faceRecognition.getInteger("enable") == 0) {
                maskAlarmItem.setAlarmType("Close");
            }
            // standardMask maps 0 to false and 1 to true; any other value, including absence,
            // gives null.
            if (faceRecognition.getInteger("standardMask") == 0) {
                maskAlarmItem.setStandardMask(false);
            } else if (faceRecognition.getInteger("standardMask") == 1) {
                maskAlarmItem.setStandardMask(true);
            } else {
                maskAlarmItem.setStandardMask(null);
            }
            JSONObject alarmPlan = getSdcConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), ALARM_PASS_ALARM_URI + "recognition_faceMaskAlarm");
            AlarmAudioAndLight audioAndLightAbility = this.getAudioAndLightAbility(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), alarmPlan);
            maskAlarmItem.setAudioEnable(audioAndLightAbility.getAudioEnable());
            maskAlarmItem.setAudioFile(audioAndLightAbility.getAudioFile());
            maskAlarmItem.setAudioPlaybackTimes(audioAndLightAbility.getAudioPlaybackTimes());
            maskAlarmItem.setWhiteLightIlluminator(audioAndLightAbility.getWhiteLightIlluminator());
            maskAlarmItem.setWhiteLightIllumEnable(audioAndLightAbility.getWhiteLightIllumEnable());
            maskAlarmItem.setFlashDuration(audioAndLightAbility.getFlashDuration());
            SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
            List<BehaviorAlarmPlanItemRespond> alarmPlanList = getBehaviorAlarmPlan(alarmConfigRespond);
            maskAlarmItem.setAlarmPlanList(alarmPlanList);
            maskAlarmItemRespond.setConfig(maskAlarmItem);
        } else {
            throw new InvokeException("500", "cu_device_not_return");
        }
        return maskAlarmItemRespond;
    }

    /**
     * Converts the client's mask-alarm state back to camera fields, rewrites the
     * recognition_faceMaskAlarm plan, then PUTs the mask config through cameraPass. Returns true
     * or throws.
     */
    @Override
    public boolean setMaskAlarmConfig(ParamBean<NormalIntelligentRequest> obj) {
        String channelCode = obj.getRequestBody().getChannelCode();
        JSONObject config = obj.getRequestBody().getConfig();
        JSONObject maskAlarm = new JSONObject();
        // None sends alarmType 0 and Exist sends alarmType 1, both with enable 1.
        if ("None".equals(config.getString("alarm_type"))) {
            maskAlarm.put("alarmType", 0);
            maskAlarm.put("enable", 1);
        } else if ("Exist".equals(config.getString("alarm_type"))) {
            maskAlarm.put("alarmType", 1);
            maskAlarm.put("enable", 1);
        } else if ("Close".equals(config.getString("alarm_type"))) {
            maskAlarm.put("enable", 0);
        }
        // getBooleanValue treats a missing key as false, so standardMask is always written, as 0
        // or 1.
        if (!config.getBooleanValue("standardMask")) {
            maskAlarm.put("standardMask", 0);
        } else if (config.getBooleanValue("standardMask")) {
            maskAlarm.put("standardMask", 1);
        }

        AlarmAudioAndLight audioAndLight = new AlarmAudioAndLight();
        // Audio and light fields come from snake_case keys in the raw config. Missing keys give
        // nulls, and updateAlarmPlanTime then treats those actions as disabled.
        audioAndLight.setAudioEnable(config.getBoolean("audio_enable"));
        audioAndLight.setAudioFile(config.getString("audio_file"));
        audioAndLight.setAudioPlaybackTimes(config.getInteger("audio_playback_times"));
        audioAndLight.setWhiteLightIllumEnable(config.getBoolean("white_light_illuminator_enable"));
        audioAndLight.setWhiteLightIlluminator(config.getString("white_light_illuminator"));
        audioAndLight.setFlashDuration(config.getInteger("flash_duration"));
        // alarm_plan_list must be present, or toJSONString on the null array throws
        // NullPointerException.
        JSONArray alarmPlanList = config.getJSONArray("alarm_plan_list");
        audioAndLight.setAlarmPlanList(JSONObject.parseArray(alarmPlanList.toJSONString(), BehaviorAlarmPlanItemRespond.class));
        this.updateAlarmPlanTime(obj.getVcmInfo(), channelCode, audioAndLight, ALARM_PASS_ALARM_URI + "recognition_faceMaskAlarm");

        CameraPassThrouthRequestIvs1800 passMaskAlarm = new CameraPassThrouthRequestIvs1800();
        passMaskAlarm.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 infoFeatureSynergy = new CameraPassThroughInfoIvs1800();
        infoFeatureSynergy.setRequestUrl("PUT " + SdcMsgType.FACE_MASKALARM_SET.getUri());
        infoFeatureSynergy.setParam(maskAlarm.toJSONString());
        passMaskAlarm.setInfo(infoFeatureSynergy);
        cameraPass(obj, passMaskAlarm);
        return true;
    }

    /**
     * Makes three camera reads: recognition config, algorithm info and feature-synergy mode.
     * Synergy is reported as supported when the synergy reply has a featureSynergyMode key, and
     * that key's value is passed through as feature_usage_mode.
     */
    @Override
    public JSONObject getFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> obj) {
        JSONObject nextObject = new JSONObject();
        JSONObject faceRecognition = getFaceCapture(obj, SdcMsgType.FACE_RECOGNITION_CONFIG_GET);
        JSONObject faceLibs = getFaceCapture(obj, SdcMsgType.ITGT_ALGINFO);
        JSONArray igtAlthmInfo = faceLibs.getJSONArray("igtAlthmInfo");
        // althmType 1 gives the detection module version and 2 the recognition module version; if
        // several entries share a type, the last one wins.
        for (int i = 0; i < igtAlthmInfo.size(); i++) {
            JSONObject jsonObject = igtAlthmInfo.getJSONObject(i);
            if (jsonObject.getInteger("althmType") == 1) {
                nextObject.put("face_detect_module", jsonObject.getString("althmVer"));
            }
            if (jsonObject.getInteger("althmType") == 2) {
                nextObject.put("face_recognize_module", jsonObject.getString("althmVer"));
            }
        }
        JSONObject featureSynergy = getFaceCapture(obj, SdcMsgType.FACE_FEATURESYNERGY_GET);
        nextObject.put("switch", faceRecognition.getInteger("enable") == 1);
        nextObject.put("alarmTime", faceRecognition.getInteger("alarmTime"));
        boolean isSupportSynergy = false;
        if (featureSynergy.containsKey("featureSynergyMode")) {
            isSupportSynergy = true;
        }
        nextObject.put("is_support_synergy", isSupportSynergy);
        // When the key is absent, feature_usage_mode is null and is_support_synergy is false.
        nextObject.put("feature_usage_mode", featureSynergy.getInteger("featureSynergyMode"));
        JSONObject configRsp = new JSONObject();
        configRsp.put("config", nextObject);
        return configRsp;
    }

    /**
     * Builds the recognition and feature-synergy bodies from the client's switch and mode, then
     * sends them as two pass-through PUTs in that order.
     */
    @Override
    public boolean setFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> obj) {
        String channelCode = obj.getRequestBody().getChannelCode();
        JSONObject config = obj.getRequestBody().getConfig();
        JSONObject faceRecognition = new JSONObject();
        JSONObject featureSynergy = new JSONObject();
        faceRecognition.put("enable", config.getBoolean("switch") ? 1 : 0);
        // alarmTime is always written as 1, not taken from the request.
        faceRecognition.put("alarmTime", 1);
        featureSynergy.put("featureSynergyMode", config.getInteger("feature_usage_mode"));
        // Synergy is enabled or disabled together with recognition, following the same switch.
        featureSynergy.put("featureSynergyEnable", config.getBoolean("switch") ? 1 : 0);

        CameraPassThrouthRequestIvs1800 passFaceRecognition = new CameraPassThrouthRequestIvs1800();
        passFaceRecognition.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 info = new CameraPassThroughInfoIvs1800();
        info.setRequestUrl("PUT " + SdcMsgType.FACE_RECOGNITION_CONFIG_SET.getUri());
        info.setParam(faceRecognition.toJSONString());
        passFaceRecognition.setInfo(info);

        CameraPassThrouthRequestIvs1800 passFeatureSynergy = new CameraPassThrouthRequestIvs1800();
        passFeatureSynergy.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 infoFeatureSynergy = new CameraPassThroughInfoIvs1800();
        infoFeatureSynergy.setRequestUrl("PUT " + SdcMsgType.FACE_FEATURESYNERGY_SET.getUri());
        infoFeatureSynergy.setParam(featureSynergy.toJSONString());
        passFeatureSynergy.setInfo(infoFeatureSynergy);

        // If the recognition PUT fails, cameraPass throws and the synergy PUT is never sent.
        cameraPass(obj, passFaceRecognition);
        cameraPass(obj, passFeatureSynergy);
        return true;
    }

    /**
     * Doubles each x and y into a new array. Example: {x:150, y:90} becomes {x:300, y:180}.
     * Missing x or y keys throw NullPointerException on unboxing.
     */
    private JSONArray getCoordinate(JSONArray array) {
        JSONArray array1 = new JSONArray();
        for (int i = 0; i < array.size(); i++) {
            JSONObject aObject = new JSONObject();
            JSONObject jsonObject = array.getJSONObject(i);
            aObject.put("x", jsonObject.getInteger("x") * 2);
            aObject.put("y", jsonObject.getInteger("y") * 2);
            array1.add(aObject);
        }
        return array1;
    }

    /**
     * Halves each x and y with integer division. Example: {x:301, y:181} becomes {x:150, y:90}, so
     * odd values lose 1 after a round trip.
     */
    private JSONArray setCoordinate(JSONArray array) {
        JSONArray array1 = new JSONArray();
        for (int i = 0; i < array.size(); i++) {
            JSONObject aObject = new JSONObject();
            JSONObject jsonObject = array.getJSONObject(i);
            aObject.put("x", jsonObject.getInteger("x") / 2);
            aObject.put("y", jsonObject.getInteger("y") / 2);
            array1.add(aObject);
        }
        return array1;
    }

    /**
     * Reads rising-sound and falling-sound detection from server config types 100 and 101. Each
     * type has its own alarm plan (audio_audioUp and audio_audioDown) and its own audio/light
     * linkage.
     */
    @Override
    public SoundDetectionConfig get(VcmReqBaseInfo vcmInfo, SoundDetectionRequest soundDetectionRequest) {
        SoundDetectionConfig soundConfigConfig = new SoundDetectionConfig();
        JSONObject riseSwitchConfig = this.getConfigJson(vcmInfo, soundDetectionRequest.getChannelCode(),
                soundDetectionRequest.getNvrCode(), 100);
        JSONObject cameraAudioUpConfig = riseSwitchConfig.getJSONObject("cameraAudioUpConfig");
        // getIntValue gives 0 for a missing key, so an absent enableAudioUp reads as off.
        soundConfigConfig.setRiseSwitch(cameraAudioUpConfig.getIntValue("enableAudioUp") == 1);
        soundConfigConfig.setRiseSensitivity(cameraAudioUpConfig.getIntValue("sensitivity"));
        JSONObject riseSwitchAlarmPlan = getSdcConfig(vcmInfo, soundDetectionRequest.getChannelCode(), ALARM_PASS_ALARM_URI + "audio_audioUp");
        SdcAlarmConfigRespond riseSwitchRespond = JsonUtil.convertJsonToBean(riseSwitchAlarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        List<BehaviorAlarmPlanItemRespond> riseSwitchAlarmList = getBehaviorAlarmPlan(riseSwitchRespond);
        soundConfigConfig.setRiseAlarmPlanList(riseSwitchAlarmList);
        AlarmAudioAndLight riseAudioAndLight = this.getAudioAndLightAbility(vcmInfo, soundDetectionRequest.getChannelCode(), riseSwitchAlarmPlan);
        soundConfigConfig.setRiseAudioEnable(riseAudioAndLight.getAudioEnable());
        soundConfigConfig.setRiseAudioFile(riseAudioAndLight.getAudioFile());
        soundConfigConfig.setRiseAudioPlaybackTimes(riseAudioAndLight.getAudioPlaybackTimes());
        soundConfigConfig.setRiseWhiteLightIlluminatorEnable(riseAudioAndLight.getWhiteLightIllumEnable());
        soundConfigConfig.setRiseWhiteLightIlluminator(riseAudioAndLight.getWhiteLightIlluminator());
        soundConfigConfig.setRiseFlashDuration(riseAudioAndLight.getFlashDuration());

        JSONObject declineConfig = this.getConfigJson(vcmInfo, soundDetectionRequest.getChannelCode(),
                soundDetectionRequest.getNvrCode(), 101);
        JSONObject cameraAudioDownConfig = declineConfig.getJSONObject("cameraAudioDownConfig");
        soundConfigConfig.setDeclineSwitch(cameraAudioDownConfig.getIntValue("enableAudioDown") == 1);
        soundConfigConfig.setDeclineSensitivity(cameraAudioDownConfig.getIntValue("sensitivity"));
        JSONObject declineAlarmPlan = getSdcConfig(vcmInfo, soundDetectionRequest.getChannelCode(), ALARM_PASS_ALARM_URI + "audio_audioDown");
        SdcAlarmConfigRespond declineRespond = JsonUtil.convertJsonToBean(declineAlarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        List<BehaviorAlarmPlanItemRespond> declineAlarmList = getBehaviorAlarmPlan(declineRespond);
        soundConfigConfig.setDeclineAlarmPlanList(declineAlarmList);
        AlarmAudioAndLight declineAudioAndLight = this.getAudioAndLightAbility(vcmInfo, soundDetectionRequest.getChannelCode(), declineAlarmPlan);
        soundConfigConfig.setDeclineAudioEnable(declineAudioAndLight.getAudioEnable());
        soundConfigConfig.setDeclineAudioFile(declineAudioAndLight.getAudioFile());
        soundConfigConfig.setDeclineAudioPlaybackTimes(declineAudioAndLight.getAudioPlaybackTimes());
        soundConfigConfig.setDeclineWhiteLightIlluminatorEnable(declineAudioAndLight.getWhiteLightIllumEnable());
        soundConfigConfig.setDeclineWhiteLightIlluminator(declineAudioAndLight.getWhiteLightIlluminator());
        soundConfigConfig.setDeclineFlashDuration(declineAudioAndLight.getFlashDuration());
        return soundConfigConfig;
    }

    /**
     * Writes both sound alarm plans first (rising, then falling), then config type 100, and type
     * 101 only if type 100 succeeded. setSoundDetection returns true or throws, so the result is
     * true unless an exception is raised.
     */
    @Override
    public Boolean set(ParamBean<SoundDetectionRequest> obj) {
        SoundDetectionConfig config = obj.getRequestBody().getConfig();
        // A single AlarmAudioAndLight is filled for the rising plan, sent, then overwritten with
        // the falling values; each updateAlarmPlanTime call reads it before the next overwrite.
        AlarmAudioAndLight audioAndLight = new AlarmAudioAndLight();
        audioAndLight.setAudioEnable(config.getRiseAudioEnable());
        audioAndLight.setAudioFile(config.getRiseAudioFile());
        audioAndLight.setAudioPlaybackTimes(config.getRiseAudioPlaybackTimes());
        audioAndLight.setWhiteLightIllumEnable(config.getRiseWhiteLightIlluminatorEnable());
        audioAndLight.setWhiteLightIlluminator(config.getRiseWhiteLightIlluminator());
        audioAndLight.setFlashDuration(config.getRiseFlashDuration());
        audioAndLight.setAlarmPlanList(config.getRiseAlarmPlanList());
        this.updateAlarmPlanTime(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), audioAndLight, ALARM_PASS_ALARM_URI + "audio_audioUp");
        audioAndLight.setAudioEnable(config.getDeclineAudioEnable());
        audioAndLight.setAudioFile(config.getDeclineAudioFile());
        audioAndLight.setAudioPlaybackTimes(config.getDeclineAudioPlaybackTimes());
        audioAndLight.setWhiteLightIllumEnable(config.getDeclineWhiteLightIlluminatorEnable());
        audioAndLight.setWhiteLightIlluminator(config.getDeclineWhiteLightIlluminator());
        audioAndLight.setFlashDuration(config.getDeclineFlashDuration());
        audioAndLight.setAlarmPlanList(config.getDeclineAlarmPlanList());
        this.updateAlarmPlanTime(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), audioAndLight, ALARM_PASS_ALARM_URI + "audio_audioDown");
        // The same request object is reused for both types; only configType and configItem are
        // replaced between the two sends.
        NormallConfigRequestIvs1800 normallConfigRequestIvs1800 = new NormallConfigRequestIvs1800();
        normallConfigRequestIvs1800.setDeviceCode(obj.getRequestBody().getChannelCode());

        Boolean result = false;
        normallConfigRequestIvs1800.setConfigType(100);
        NormallConfigRequestIvs1800.NormalDetectionInfo riseSwitchConfigInfo = new NormallConfigRequestIvs1800.NormalDetectionInfo();
        JSONObject riseSwitchConfig = new JSONObject();
        riseSwitchConfig.put("enableAudioUp", config.getRiseSwitch() ? 1 : 0);
        riseSwitchConfig.put("sensitivity", config.getRiseSensitivity());
        riseSwitchConfigInfo.setCameraAudioUpConfig(riseSwitchConfig);
        normallConfigRequestIvs1800.setConfigItem(riseSwitchConfigInfo);
        // Type 101 is sent only after type 100 has gone through.
        Boolean bBoolean = setSoundDetection(obj, normallConfigRequestIvs1800);
        if (bBoolean) {
            normallConfigRequestIvs1800.setConfigType(101);
            NormallConfigRequestIvs1800.NormalDetectionInfo declineConfigInfo = new NormallConfigRequestIvs1800.NormalDetectionInfo();
            JSONObject declineConfig = new JSONObject();
            declineConfig.put("enableAudioDown", config.getDeclineSwitch() ? 1 : 0);
            declineConfig.put("sensitivity", config.getDeclineSensitivity());
            declineConfigInfo.setCameraAudioDownConfig(declineConfig);
            normallConfigRequestIvs1800.setConfigItem(declineConfigInfo);
            result = setSoundDetection(obj, normallConfigRequestIvs1800);
        }
        return result;
    }

    /**
     * Sends one device-config request to the server. Transport errors become InvokeException, and
     * checkJsonRespond judges the reply body, so true is the only value returned.
     */
    private Boolean setSoundDetection(ParamBean<SoundDetectionRequest> obj, NormallConfigRequestIvs1800 request) {
        JSONObject jsonObject;
        try {
            jsonObject = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.SET_DEVICE_CONFIG,
                    objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
        } catch (SDKException e) {
            LOGGER.error("Get base config fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        this.checkJsonRespond(jsonObject);
        return true;
    }

    /**
     * Reads queue-detection parameters from the camera through the pass-through, doubles the
     * guard-area points, and adds the statistics_queueDetect alarm plan and linkage.
     */
    @Override
    public SituationalConfigRespond getQueueDetect(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        SituationalConfigRespond detectRespond = new SituationalConfigRespond();
        JSONObject config = getSdcConfig(vcmInfo, queueDetectionRequest.getChannelCode(), SdcMsgType.CROWD_SITUATION_APP_GET.getUri());
        Optional<SdcQueueDetectConfigRespond> operateBean = JsonUtil.convertJsonToBean(config.toJSONString(), SdcQueueDetectConfigRespond.class);
        SdcQueueDetectConfigRespond sdcQueueDetectConfig = operateBean.get();
        SdcQueueDetectConfigRespond.QueueDetectParamBean queueIvs1800 = sdcQueueDetectConfig.getQueueDetectParam();
        // The camera's timeThreshold becomes alarmThreshold, averTimePerCapita becomes stayTime,
        // and reportTime becomes timingReportInterval; changeQueueDetectParameter reverses the
        // same pairs.
        detectRespond.setAlarmThreshold(queueIvs1800.getTimeThreshold());
        detectRespond.setEnable(queueIvs1800.getEnable() == 1);
        detectRespond.setSensitivity(queueIvs1800.getSensitivity());
        detectRespond.setStayTime(queueIvs1800.getAverTimePerCapita());
        detectRespond.setTimingReportEnable(queueIvs1800.getTimingReportEnable());
        detectRespond.setTimingReportInterval(queueIvs1800.getReportTime());
        // getGuardAreaList() is dereferenced without a null check; an empty area list leaves
        // areaList unset, not empty.
        if (!CollectionUtils.isEmpty(queueIvs1800.getGuardAreaList().getArea())) {
            List<BehaviorAreaItemRespond> areaList = new ArrayList<>();
            for (SdcAreanBean.AreaBean detectAreaInfo : queueIvs1800.getGuardAreaList().getArea()) {
                BehaviorAreaItemRespond areaItemRespond = new BehaviorAreaItemRespond();
                areaItemRespond.setPointNum(detectAreaInfo.getPointNum());
                // The points are doubled in place on the converted bean and that same list is
                // handed to the response. Example: (100, 60) becomes (200, 120).
                detectAreaInfo.getPoint().forEach(pointItem -> {
                            pointItem.setPointX(pointItem.getPointX() * 2);
                            pointItem.setPointY(pointItem.getPointY() * 2);
                        }
                );
                areaItemRespond.setPointList(detectAreaInfo.getPoint());
                areaList.add(areaItemRespond);
            }
            detectRespond.setAreaList(areaList);
        }
        JSONObject alarmPlan = getSdcConfig(vcmInfo, queueDetectionRequest.getChannelCode(), ALARM_PASS_ALARM_URI + "statistics_queueDetect");
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        List<BehaviorAlarmPlanItemRespond> alarmPlanList = getBehaviorAlarmPlan(alarmConfigRespond);
        detectRespond.setAlarmPlanList(alarmPlanList);
        detectRespond.setAlarmInterval(alarmConfigRespond.getAlarmParam().get(0).getSourceParam().getTime());
        AlarmAudioAndLight audioAndLightAbility = this.getAudioAndLightAbility(vcmInfo, queueDetectionRequest.getChannelCode(), alarmPlan);
        detectRespond.setAudioEnable(audioAndLightAbility.getAudioEnable());
        detectRespond.setAudioFile(audioAndLightAbility.getAudioFile());
        detectRespond.setAudioPlaybackTimes(audioAndLightAbility.getAudioPlaybackTimes());
        detectRespond.setWhiteLightIllumEnable(audioAndLightAbility.getWhiteLightIllumEnable());
        detectRespond.setWhiteLightIlluminator(audioAndLightAbility.getWhiteLightIlluminator());
        detectRespond.setFlashDuration(audioAndLightAbility.getFlashDuration());
        return detectRespond;
    }

    /**
     * Rewrites the statistics_queueDetect alarm plan, then PUTs the converted queue parameters
     * through the pass-through. Returns true or throws.
     */
    @Override
    public Boolean setQueueDetect(ParamBean<QueueDetectionRequest> obj) {
        QueueDetectionRequest requestBody = obj.getRequestBody();
        SituationalConfigRespond config = requestBody.getConfig();
        AlarmAudioAndLight audioAndLight = new AlarmAudioAndLight();
        audioAndLight.setAlarmInterval(config.getAlarmInterval());
        audioAndLight.setAlarmPlanList(config.getAlarmPlanList());
        audioAndLight.setAudioEnable(config.getAudioEnable());
        audioAndLight.setAudioFile(config.getAudioFile());
        audioAndLight.setAudioPlaybackTimes(config.getAudioPlaybackTimes());
        audioAndLight.setWhiteLightIllumEnable(config.getWhiteLightIllumEnable());
        audioAndLight.setWhiteLightIlluminator(config.getWhiteLightIlluminator());
        audioAndLight.setFlashDuration(config.getFlashDuration());
        this.updateAlarmPlanTime(obj.getVcmInfo(), requestBody.getChannelCode(), audioAndLight, ALARM_PASS_ALARM_URI + "statistics_queueDetect");
        SdcQueueDetectConfigRespond sdcConfig = changeQueueDetectParameter(requestBody);
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 info = new CameraPassThroughInfoIvs1800();
        info.setRequestUrl("PUT " + SdcMsgType.CROWD_SITUATION_APP_SET.getUri());
        info.setParam(JSON.toJSONString(sdcConfig));
        passThrouthRequestIvs1800.setInfo(info);
        return cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800);
    }

    /**
     * Builds the camera's queue bean from the client config. pointNum is the actual point count,
     * and guard areas are left empty when the client sends none.
     */
    private SdcQueueDetectConfigRespond changeQueueDetectParameter(QueueDetectionRequest requestBody) {
        SituationalConfigRespond config = requestBody.getConfig();
        SdcQueueDetectConfigRespond queueDetectConfig = new SdcQueueDetectConfigRespond();
        SdcQueueDetectConfigRespond.QueueDetectParamBean queueDetectParam = new SdcQueueDetectConfigRespond.QueueDetectParamBean();
        queueDetectParam.setTimeThreshold(config.getAlarmThreshold());
        queueDetectParam.setEnable(config.getEnable() ? 1 : 0);
        queueDetectParam.setSensitivity(config.getSensitivity());
        queueDetectParam.setAverTimePerCapita(config.getStayTime());
        queueDetectParam.setTimingReportEnable(config.getTimingReportEnable());
        queueDetectParam.setReportTime(config.getTimingReportInterval());

        SdcAreanBean guardAreaList = new SdcAreanBean();
        if (!CollectionUtils.isEmpty(config.getAreaList())) {
            List<SdcAreanBean.AreaBean> area = new ArrayList<>();
            for (BehaviorAreaItemRespond areaItem : config.getAreaList()) {
                SdcAreanBean.AreaBean areaBean = new SdcAreanBean.AreaBean();
                areaBean.setAreaName(areaItem.getAreaName());
                areaBean.setPointNum(areaItem.getPointList().size());
                // Halves the request's own PointItem objects in place, so after this call the
                // request holds camera-scale values. Example: (201, 120) becomes (100, 60).
                areaItem.getPointList().forEach(pointItem -> {
                    pointItem.setPointX(pointItem.getPointX() / 2);
                    pointItem.setPointY(pointItem.getPointY() / 2);
                });
                areaBean.setPoint(areaItem.getPointList());
                area.add(areaBean);
            }
            guardAreaList.setArea(area);
        }
        queueDetectParam.setGuardAreaList(guardAreaList);
        queueDetectConfig.setQueueDetectParam(queueDetectParam);
        return queueDetectConfig;
    }

    /**
     * Builds a server device-config request of type 121 for queue detection, with each area
     * disabled and points halved in place.
     */
    private QueueDetectionRequestIvs1800 changeQueueDetectionParameter(QueueDetectionRequest requestBody) {
        QueueDetectionRequestIvs1800 requestIvs1800 = new QueueDetectionRequestIvs1800();
        SituationalConfigRespond config = requestBody.getConfig();
        requestIvs1800.setConfigType(121);
        requestIvs1800.setDeviceCode(requestBody.getChannelCode());
        QueueDetectRespondIvs1800 respondIvs1800 = new QueueDetectRespondIvs1800();
        respondIvs1800.setTimingReportEnable(config.getTimingReportEnable());
        respondIvs1800.setTimingReportInterval(config.getTimingReportInterval());
        respondIvs1800.setEnableQD(config.getEnable() ? 1 : 0);
        respondIvs1800.setSensitivity(config.getSensitivity());
        respondIvs1800.setAlarmThreshold(config.getAlarmThreshold());
        respondIvs1800.setAverQueueTime(config.getStayTime());
        List<DetectArea> detectAreaInfos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(config.getAreaList())) {
            for (BehaviorAreaItemRespond areaItemRespond : config.getAreaList()) {
                DetectArea detectArea = new DetectArea();
                detectArea.setAreaName(areaItemRespond.getAreaName());
                detectArea.setEnable(0);
                detectArea.setPointsNum(areaItemRespond.getPointList().size());
                areaItemRespond.getPointList().forEach(pointItem -> {
                    pointItem.setPointX(pointItem.getPointX() / 2);
                    pointItem.setPointY(pointItem.getPointY() / 2);
                });
                detectArea.setPoints(areaItemRespond.getPointList());
                detectAreaInfos.add(detectArea);
            }
            // detectAreaNum is set only when areas exist; with none, it keeps whatever the bean
            // defaults to.
            respondIvs1800.setDetectAreaNum(config.getAreaList().size());
        }
        respondIvs1800.setDetectAreaInfos(detectAreaInfos);
        requestIvs1800.setConfigItem(respondIvs1800);
        return requestIvs1800;
    }

    /**
     * Reads crowd-density parameters from the camera through the same queue bean type, under
     * crowdDensityParam. Points are doubled in place, and the statistics_crowdDensity plan
     * supplies the interval, the schedule and the linkage.
     */
    @Override
    public SituationalConfigRespond getCrowdDensity(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        SituationalConfigRespond detectRespond = new SituationalConfigRespond();
        JSONObject config = getSdcConfig(vcmInfo, queueDetectionRequest.getChannelCode(), SdcMsgType.CROWD_DENSITY_GET.getUri());
        Optional<SdcQueueDetectConfigRespond> operateBean = JsonUtil.convertJsonToBean(config.toJSONString(), SdcQueueDetectConfigRespond.class);
        SdcQueueDetectConfigRespond sdcConfig = operateBean.get();
        SdcQueueDetectConfigRespond.QueueDetectParamBean queueIvs1800 = sdcConfig.getCrowdDensityParam();
        // alarmThreshold carries peopleNumThreshold here, not the time threshold used for queues.
        detectRespond.setAlarmThreshold(queueIvs1800.getPeopleNumThreshold());
        detectRespond.setEnable(queueIvs1800.getEnable() == 1);
        detectRespond.setSensitivity(queueIvs1800.getSensitivity());
        detectRespond.setTimingReportEnable(queueIvs1800.getTimingReportEnable());
        detectRespond.setTimingReportInterval(queueIvs1800.getReportTime());
        if (!CollectionUtils.isEmpty(queueIvs1800.getGuardAreaList().getArea())) {
            List<BehaviorAreaItemRespond> areaList = new ArrayList<>();
            for (SdcAreanBean.AreaBean detectAreaInfo : queueIvs1800.getGuardAreaList().getArea()) {
                BehaviorAreaItemRespond areaItemRespond = new BehaviorAreaItemRespond();
                areaItemRespond.setPointNum(detectAreaInfo.getPointNum());
                detectAreaInfo.getPoint().forEach(pointItem -> {
                            pointItem.setPointX(pointItem.getPointX() * 2);
                            pointItem.setPointY(pointItem.getPointY() * 2);
                        }
                );
                areaItemRespond.setPointList(detectAreaInfo.getPoint());
                areaList.add(areaItemRespond);
            }
            detectRespond.setAreaList(areaList);
        }
        JSONObject alarmPlan = getSdcConfig(vcmInfo, queueDetectionRequest.getChannelCode(), ALARM_PASS_ALARM_URI + "statistics_crowdDensity");
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        List<BehaviorAlarmPlanItemRespond> alarmPlanList = getBehaviorAlarmPlan(alarmConfigRespond);
        detectRespond.setAlarmPlanList(alarmPlanList);
        detectRespond.setAlarmInterval(alarmConfigRespond.getAlarmParam().get(0).getSourceParam().getTime());
        AlarmAudioAndLight audioAndLightAbility = this.getAudioAndLightAbility(vcmInfo, queueDetectionRequest.getChannelCode(), alarmPlan);
        detectRespond.setAudioEnable(audioAndLightAbility.getAudioEnable());
        detectRespond.setAudioFile(audioAndLightAbility.getAudioFile());
        detectRespond.setAudioPlaybackTimes(audioAndLightAbility.getAudioPlaybackTimes());
        detectRespond.setWhiteLightIllumEnable(audioAndLightAbility.getWhiteLightIllumEnable());
        detectRespond.setWhiteLightIlluminator(audioAndLightAbility.getWhiteLightIlluminator());
        detectRespond.setFlashDuration(audioAndLightAbility.getFlashDuration());
        return detectRespond;
    }

    /**
     * Rewrites the statistics_crowdDensity alarm plan, then PUTs the converted crowd-density
     * parameters. Returns true or throws.
     */
    @Override
    public Boolean setCrowdDensity(ParamBean<QueueDetectionRequest> obj) {
        QueueDetectionRequest requestBody = obj.getRequestBody();
        SituationalConfigRespond config = requestBody.getConfig();
        AlarmAudioAndLight audioAndLight = new AlarmAudioAndLight();
        audioAndLight.setAlarmInterval(config.getAlarmInterval());
        audioAndLight.setAlarmPlanList(config.getAlarmPlanList());
        audioAndLight.setAudioEnable(config.getAudioEnable());
        audioAndLight.setAudioFile(config.getAudioFile());
        audioAndLight.setAudioPlaybackTimes(config.getAudioPlaybackTimes());
        audioAndLight.setWhiteLightIllumEnable(config.getWhiteLightIllumEnable());
        audioAndLight.setWhiteLightIlluminator(config.getWhiteLightIlluminator());
        audioAndLight.setFlashDuration(config.getFlashDuration());
        this.updateAlarmPlanTime(obj.getVcmInfo(), requestBody.getChannelCode(), audioAndLight, ALARM_PASS_ALARM_URI + "statistics_crowdDensity");
        SdcQueueDetectConfigRespond sdcConfig = changeCrowdDensityParameter(requestBody);
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 info = new CameraPassThroughInfoIvs1800();
        info.setRequestUrl("PUT " + SdcMsgType.CROWD_DENSITY_SET.getUri());
        info.setParam(JSON.toJSONString(sdcConfig));
        passThrouthRequestIvs1800.setInfo(info);
        return cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800);
    }

    /**
     * Builds crowdDensityParam from the client config. The points are halved in place, and
     * pointNum is taken from the list size before halving, which does not change the count.
     */
    private SdcQueueDetectConfigRespond changeCrowdDensityParameter(QueueDetectionRequest requestBody) {
        SituationalConfigRespond config = requestBody.getConfig();
        SdcQueueDetectConfigRespond sdcConfig = new SdcQueueDetectConfigRespond();
        SdcQueueDetectConfigRespond.QueueDetectParamBean crowdDensityParam = new SdcQueueDetectConfigRespond.QueueDetectParamBean();
        crowdDensityParam.setEnable(config.getEnable() ? 1 : 0);
        crowdDensityParam.setPeopleNumThreshold(config.getAlarmThreshold());
        crowdDensityParam.setSensitivity(config.getSensitivity());
        crowdDensityParam.setTimingReportEnable(config.getTimingReportEnable());
        crowdDensityParam.setReportTime(config.getTimingReportInterval());
        SdcAreanBean guardAreaList = new SdcAreanBean();
        if (!CollectionUtils.isEmpty(config.getAreaList())) {
            List<SdcAreanBean.AreaBean> area = new ArrayList<>();
            for (BehaviorAreaItemRespond areaItem : config.getAreaList()) {
                SdcAreanBean.AreaBean areaBean = new SdcAreanBean.AreaBean();
                areaBean.setPointNum(areaItem.getPointList().size());
                areaItem.getPointList().forEach(pointItem -> {
                    pointItem.setPointX(pointItem.getPointX() / 2);
                    pointItem.setPointY(pointItem.getPointY() / 2);
                });
                areaBean.setPoint(areaItem.getPointList());
                areaBean.setAreaName(areaItem.getAreaName());
                area.add(areaBean);
            }
            guardAreaList.setArea(area);
        }
        crowdDensityParam.setGuardAreaList(guardAreaList);
        sdcConfig.setCrowdDensityParam(crowdDensityParam);
        return sdcConfig;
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
     * Reads cross-line counting from the camera. It returns the guard areas (only when areaNum is
     * nonzero), at most one reference line, the statistics_humanCount plan and its linkage.
     */
    @Override
    public SituationalConfigRespond getCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        SituationalConfigRespond situationalConfigRespond = new SituationalConfigRespond();
        JSONObject config = getSdcConfig(vcmInfo, queueDetectionRequest.getChannelCode(), SdcMsgType.CROWD_SITUATION_CROSS_COUNTING_GET.getUri());
        Optional<SdcCrossCountingConfigRespond> operateBean = JsonUtil.convertJsonToBean(config.toJSONString(), SdcCrossCountingConfigRespond.class);
        SdcCrossCountingConfigRespond sdcRespond = operateBean.get();
        SdcCrossCountingConfigRespond.AlgParamsBean algParams = sdcRespond.getAlgParams();
        // For cross counting the interval comes from autoClearAlarmTime in the algorithm
        // parameters, not from the alarm plan.
        situationalConfigRespond.setAlarmInterval(algParams.getAutoClearAlarmTime());
        situationalConfigRespond.setClearAtZero(algParams.getClearAtZero() == 1);
        situationalConfigRespond.setAlarmHumanNumber(algParams.getAlarmTargetNum());
        situationalConfigRespond.setEnable(algParams.getEnable() == 1);
        situationalConfigRespond.setTimingReportEnable(algParams.getTimingReportEnable());
        situationalConfigRespond.setTimingReportInterval(algParams.getReportTime());
        situationalConfigRespond.setSensitivity(algParams.getSensitivity());
        List<BehaviorAreaItemRespond> areaList = new ArrayList<>();
        // The area list is read only when areaNum is nonzero; otherwise the response gets an empty
        // list.
        if (sdcRespond.getGuardAreaList().getAreaNum() != 0) {
            SdcAreanBean guardAreaList = sdcRespond.getGuardAreaList();
            for (SdcAreanBean.AreaBean sdcAreaBean : guardAreaList.getArea()) {
                BehaviorAreaItemRespond areaItem = new BehaviorAreaItemRespond();
                areaItem.setPointNum(sdcAreaBean.getPointNum());
                sdcAreaBean.getPoint().forEach(pointItem -> {
                    pointItem.setPointX(pointItem.getPointX() * 2);
                    pointItem.setPointY(pointItem.getPointY() * 2);
                });
                areaItem.setPointList(sdcAreaBean.getPoint());
                areaList.add(areaItem);
            }
        }
        situationalConfigRespond.setAreaList(areaList);
        List<BehaviorLineItemRespond> lineList = new ArrayList<>();
        SdcCrossCountingConfigRespond.AlgParamsBean.RefLineBean refLine = sdcRespond.getAlgParams().getRefLine();
        // A line is reported only when all four coordinates are nonzero. Example: a line starting
        // at x=0 is dropped even if its other coordinates are set.
        if (refLine.getStartPoint().getPosX() != 0 && refLine.getStartPoint().getPosY() != 0
                && refLine.getEndPoint().getPosX() != 0 && refLine.getEndPoint().getPosY() != 0) {
            BehaviorLineItemRespond behaviorLineItemRespond = new BehaviorLineItemRespond();
            // Coordinates are doubled. Example: start (50, 40) and end (150, 40) become (100, 80)
            // and (300, 80).
            behaviorLineItemRespond.setX1(refLine.getStartPoint().getPosX() * 2);
            behaviorLineItemRespond.setY1(refLine.getStartPoint().getPosY() * 2);
            behaviorLineItemRespond.setX2(refLine.getEndPoint().getPosX() * 2);
            behaviorLineItemRespond.setY2(refLine.getEndPoint().getPosY() * 2);
            // inDirection 0 gives "B->A" and 1 gives "A->B"; other values leave ruleType null.
            behaviorLineItemRespond.setRuleType(changeRuleType(algParams.getInDirection()));
            lineList.add(behaviorLineItemRespond);
        }
        situationalConfigRespond.setLineList(lineList);
        JSONObject alarmPlan = getSdcConfig(vcmInfo, queueDetectionRequest.getChannelCode(), ALARM_PASS_ALARM_URI + "statistics_humanCount");
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        List<BehaviorAlarmPlanItemRespond> alarmPlanList = getBehaviorAlarmPlan(alarmConfigRespond);
        situationalConfigRespond.setAlarmPlanList(alarmPlanList);
        AlarmAudioAndLight audioAndLightAbility = this.getAudioAndLightAbility(vcmInfo, queueDetectionRequest.getChannelCode(), alarmPlan);
        situationalConfigRespond.setAudioEnable(audioAndLightAbility.getAudioEnable());
        situationalConfigRespond.setAudioFile(audioAndLightAbility.getAudioFile());
        situationalConfigRespond.setAudioPlaybackTimes(audioAndLightAbility.getAudioPlaybackTimes());
        situationalConfigRespond.setWhiteLightIllumEnable(audioAndLightAbility.getWhiteLightIllumEnable());
        situationalConfigRespond.setWhiteLightIlluminator(audioAndLightAbility.getWhiteLightIlluminator());
        situationalConfigRespond.setFlashDuration(audioAndLightAbility.getFlashDuration());
        return situationalConfigRespond;
    }

    /**
     * Derives the audio and light linkage from an alarm plan that has already been fetched. It
     * also makes two more pass-through GETs for the audio capability and the alarm-pass
     * capabilities. Audio fields are filled only when the camera supports audio files, and light
     * fields only when it supports the twinkle action; otherwise they stay unset. Only the first
     * alarmParam entry is examined.
     */
    private AlarmAudioAndLight getAudioAndLightAbility(VcmReqBaseInfo vcmInfo, String channelCode, JSONObject alarmPlan) {
        AlarmAudioAndLight audioAndLight = new AlarmAudioAndLight();
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        JSONObject audio = getSdcConfig(vcmInfo, channelCode, SdcMsgType.AUDIO_IAAS_CAPABILITY.getUri());
        JSONObject light = getSdcConfig(vcmInfo, channelCode, SdcMsgType.ALARM_PASS.getUri());
        JSONObject action = light.getJSONObject("action");
        boolean isHavaAudio = false;
        boolean isHavaLight = false;
        // containsKey is checked first, so a camera without the flag skips the audio block.
        if (audio.containsKey("isSupportAudioFile") && audio.getBoolean("isSupportAudioFile")) {
            if (null != alarmConfigRespond.getAlarmParam().get(0).getAction()) {
                List<SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies> linkageStrategiesList = alarmConfigRespond.getAlarmParam().get(0).getAction();
                // Records whether the first alarmParam has an "audios" action and a "twinkle"
                // action; the light block reuses the twinkle flag.
                for (SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies linkageStrategies : linkageStrategiesList) {
                    if ("audios".equals(linkageStrategies.getName())) {
                        isHavaAudio = true;
                    }
                    if ("twinkle".equals(linkageStrategies.getName())) {
                        isHavaLight = true;
                    }
                }
                if (isHavaAudio) {
                    SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies strategies = linkageStrategiesList.stream()
                            .filter(audioParam -> "audios".equals(audioParam.getName()))
                            .collect(Collectors.toList())
                            .get(0);
                    audioAndLight.setAudioEnable(true);
                    // Audio params look like "audios=<base64>;audiocount=<base64>". Index 0
                    // decodes the file name and index 1 the play count, which is then parsed as an
                    // integer.
                    audioAndLight.setAudioFile(getAudioStringInfo(strategies.getParam().getParam(), 0));
                    audioAndLight.setAudioPlaybackTimes(Integer.valueOf(getAudioStringInfo(strategies.getParam().getParam(), 1)));
                } else {
                    audioAndLight.setAudioEnable(false);
                }
            } else {
                audioAndLight.setAudioEnable(false);
            }
        }
        // The light capability is read from the action object of the ALARM_PASS reply; a missing
        // action object throws NullPointerException here.
        if (action.containsKey("isSupportTwinkleaction") && action.getBoolean("isSupportTwinkleaction")) {
            if (null != alarmConfigRespond.getAlarmParam().get(0).getAction()) {
                List<SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies> linkageStrategiesList = alarmConfigRespond.getAlarmParam().get(0).getAction();
                if (isHavaLight || linkageStrategiesList.stream().anyMatch(l -> "twinkle".equals(l.getName()))) {
                    SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies twinkle = linkageStrategiesList.stream()
                            .filter(audioParam -> "twinkle".equals(audioParam.getName()))
                            .collect(Collectors.toList())
                            .get(0);
                    audioAndLight.setWhiteLightIllumEnable(true);
                    // The twinkle param's name holds the camera's frequency code, which
                    // changeLightIlluminator turns into Low, Medium, High or Steady on.
                    audioAndLight.setWhiteLightIlluminator(changeLightIlluminator(twinkle.getParam().getName()));
                    // The twinkle param is "time=<base64>", and its decoded text must parse as an
                    // integer flash duration.
                    audioAndLight.setFlashDuration(Integer.valueOf(getLightStringInfo(twinkle.getParam().getParam())));
                } else {
                    audioAndLight.setWhiteLightIllumEnable(false);
                }
            } else {
                audioAndLight.setWhiteLightIllumEnable(false);
            }
        }
        return audioAndLight;
    }

    /**
     * Splits on ";" to pick an entry and on "=" to take the value, then Base64-decodes it as
     * UTF-8. Split drops trailing empty strings, so Base64 padding is lost, which Java's basic
     * decoder accepts. A value holding "=" anywhere else would be cut short.
     */
    private String getAudioStringInfo(String param, Integer index){
        String[] split = param.split(";");
        String[] split1 = split[index].split("=");
        String audio = split1[1];
        Base64.Decoder decoder = Base64.getDecoder();
        return new String(decoder.decode(audio), StandardCharsets.UTF_8);
    }

    /**
     * Takes the part after the first "=" of a single "time=..." entry and Base64-decodes it as
     * UTF-8; getLightBase64 produces the same format.
     */
    private String getLightStringInfo(String param){
        String[] split1 = param.split("=");
        String light = split1[1];
        Base64.Decoder decoder = Base64.getDecoder();
        return new String(decoder.decode(light), StandardCharsets.UTF_8);
    }

    /**
     * Maps the camera's twinkle frequency code to the client's label. Unknown codes give null, and
     * a null code throws NullPointerException in the String switch.
     */
    private String changeLightIlluminator(String param) {
        String Nvr800 = null;
        switch(param){
            case "lowfre":
                Nvr800 = "Low";
                break;
            case "midfre":
                Nvr800 = "Medium";
                break;
            case "highfre":
                Nvr800 = "High";
                break;
            case "lightfre":
                Nvr800 = "Steady on";
        }
        return Nvr800;
    }

    /**
     * Converts only the first alarmParam's guard times into client schedule items. It returns an
     * empty list when there are no params or no guard times. Times are seconds from midnight,
     * formatted as HH:mm:ss.
     */
    private List<BehaviorAlarmPlanItemRespond> getBehaviorAlarmPlan(SdcAlarmConfigRespond alarmConfigRespond) {
        List<BehaviorAlarmPlanItemRespond> behaviorAlarmPlanItemResponds = new ArrayList<>();
        List<SdcAlarmConfigRespond.SdcAlarmParam> alarmParam = alarmConfigRespond.getAlarmParam();
        if (!CollectionUtils.isEmpty(alarmParam)) {
            SdcAlarmConfigRespond.SdcAlarmParam sdcAlarmParam = alarmParam.get(0);
            if (!CollectionUtils.isEmpty(sdcAlarmParam.getGuardTime())) {
                // The formatter is pinned to GMT+0, so seconds-since-midnight print as clock time
                // without a local offset.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                for (SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime guardAlarmTime : sdcAlarmParam.getGuardTime()) {
                    BehaviorAlarmPlanItemRespond behaviorAlarmPlanItem = new BehaviorAlarmPlanItemRespond();
                    // Seconds are multiplied by 1000 to get epoch milliseconds. Example: 5415
                    // formats as "01:30:15".
                    behaviorAlarmPlanItem.setStartTime(format.format(guardAlarmTime.getStartTime() * 1000));
                    // An end of 86400 is clamped to 86399, so a full-day plan prints "23:59:59"
                    // instead of wrapping to "00:00:00".
                    behaviorAlarmPlanItem.setEndTime(format.format(((guardAlarmTime.getEndTime() == 86400 ? 86399 : guardAlarmTime.getEndTime()) * 1000)));
                    behaviorAlarmPlanItem.setCycleType(guardAlarmTime.getCycle());
                    Integer newPeriod = changePeriod(guardAlarmTime.getPeriod());
                    // changePeriod returns null for unrecognized values, which becomes 0 here, the
                    // same value as 127; the distinction is lost on read.
                    behaviorAlarmPlanItem.setPeriod(newPeriod == null ? 0 : newPeriod);
                    // startDate is always today's date in ISO form from LocalDate.now(), not a
                    // value stored on the camera.
                    behaviorAlarmPlanItem.setStartDate(LocalDate.now() + "");
                    behaviorAlarmPlanItemResponds.add(behaviorAlarmPlanItem);
                }
                return behaviorAlarmPlanItemResponds;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Wraps a camera URI (query string included) in a pass-through "GET " request for the channel,
     * and returns the camera's Data object through cameraPassThrouthInfo.
     */
    private JSONObject getSdcConfig(VcmReqBaseInfo vcmInfo, String channelCode, String configSdcType) {
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        infoIvs1800.setRequestUrl("GET " + configSdcType);
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        return cameraPassThrouthInfo(vcmInfo, passThrouthRequestIvs1800);
    }

    /**
     * Sends a pass-through GET and unwraps the first result. If Data is a JSON array, its first
     * element is returned with no status check. Otherwise the same rules as getFaceCapture apply:
     * a nonzero RspCode or any ResponseStatus fails the call, and StatusCode 3 becomes
     * "cu_not_supported_error".
     */
    private JSONObject cameraPassThrouthInfo(VcmReqBaseInfo vcmInfo, CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800) {
        CameraPassThrouthRespondIvs1800 respondIvs1800;
        try {
            respondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH,
                    objectToMsgConvertor(passThrouthRequestIvs1800, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
            if (CollectionUtils.isEmpty(jsonArray)){
                throw new InvokeException("500", "param_error");
            }
            JSONObject returnJson = (JSONObject) jsonArray.get(0);
            // getString on Data is dereferenced directly, so a reply without Data throws
            // NullPointerException before the checks below.
            if(returnJson.getString("Data").startsWith("[")){
                return (JSONObject) returnJson.getJSONArray("Data").get(0);
            }else{
                if (!(returnJson.getInteger("RspCode") == 0) || returnJson.getJSONObject("Data").containsKey("ResponseStatus")) {
                    if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus") == null) {
                        throw new InvokeException("500", returnJson.getString("RspCode"));
                    }
                    if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode") == 3) {
                        throw new InvokeException("500", "cu_not_supported_error");
                    }
                    throw new InvokeException("500",
                            returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getString("StatusCode"));
                }
                return returnJson.getJSONObject("Data");
            }
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Sends a pass-through PUT and requires both RspCode 0 and ResponseStatus.StatusCode 0. It
     * returns true on success and throws InvokeException otherwise, so callers treat the boolean
     * as always true.
     */
    private boolean cameraPassThrouthResult(VcmReqBaseInfo vcmInfo, CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800) {
        CameraPassThrouthRespondIvs1800 respondIvs1800;
        try {
            respondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH,
                    objectToMsgConvertor(passThrouthRequestIvs1800, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
            // An empty result or a null first entry is reported as "cu_device_not_return".
            if (CollectionUtils.isEmpty(jsonArray) || Objects.isNull(jsonArray.get(0))) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            JSONObject returnJson = (JSONObject) jsonArray.get(0);
            LOGGER.debug("set config from sdk is end.");
            if (!(returnJson.getInteger("RspCode") == 0) || !(returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode") == 0)) {
                if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus") == null) {
                    throw new InvokeException("500", returnJson.getString("RspCode"));
                }
                throw new InvokeException("500",
                        returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getString("StatusCode"));
            }
            LOGGER.debug("set config end..");
            return true;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }

    }

    /**
     * Rewrites the statistics_humanCount alarm plan, then PUTs the converted cross-counting
     * parameters. Returns true or throws.
     */
    @Override
    public Boolean setCrossCounting(ParamBean<QueueDetectionRequest> obj) {
        QueueDetectionRequest requestBody = obj.getRequestBody();
        SituationalConfigRespond config = requestBody.getConfig();
        AlarmAudioAndLight audioAndLight = new AlarmAudioAndLight();
        audioAndLight.setAlarmInterval(config.getAlarmInterval());
        audioAndLight.setAlarmPlanList(config.getAlarmPlanList());
        audioAndLight.setAudioEnable(config.getAudioEnable());
        audioAndLight.setAudioFile(config.getAudioFile());
        audioAndLight.setAudioPlaybackTimes(config.getAudioPlaybackTimes());
        audioAndLight.setWhiteLightIllumEnable(config.getWhiteLightIllumEnable());
        audioAndLight.setWhiteLightIlluminator(config.getWhiteLightIlluminator());
        audioAndLight.setFlashDuration(config.getFlashDuration());
        this.updateAlarmPlanTime(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), audioAndLight, ALARM_PASS_ALARM_URI + "statistics_humanCount");
        SdcCrossCountingConfigRespond sdcConfig = changeCrossCountingParameter(requestBody);
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 info = new CameraPassThroughInfoIvs1800();
        info.setRequestUrl("PUT " + SdcMsgType.CROWD_SITUATION_CROSS_COUNTING_SET.getUri());
        info.setParam(JSON.toJSONString(sdcConfig));
        passThrouthRequestIvs1800.setInfo(info);
        return cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800);
    }

    /**
     * Rebuilds one event's alarm plan and PUTs it back to the same URI. The schedule comes from
     * the request, and the audios/twinkle actions are added, updated or removed. The current plan
     * is read first so that other linkage actions in its first alarmParam are carried over. The
     * written body has exactly one alarmParam holding actions, source time and guard times.
     */
    private boolean updateAlarmPlanTime(VcmReqBaseInfo vcmReqBaseInfom, String channelCode, AlarmAudioAndLight requestBody, String uri) {
        SdcAlarmConfigRespond sdcAlarmConfigRespond = new SdcAlarmConfigRespond();
        List<SdcAlarmConfigRespond.SdcAlarmParam> alarmParam = new ArrayList<>();
        SdcAlarmConfigRespond.SdcAlarmParam sdcAlarmParam = new SdcAlarmConfigRespond.SdcAlarmParam();
        List<SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime> guardTimes = new ArrayList<>();
        // With no plan items the guard-time list is empty, and the camera is sent a plan with no
        // scheduled periods.
        if (!CollectionUtils.isEmpty(requestBody.getAlarmPlanList())) {
            for (BehaviorAlarmPlanItemRespond alarmPlanItem : requestBody.getAlarmPlanList()) {
                SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime guardTime = new SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime();
                // Clock strings become seconds. Example: "08:00:00" gives 28800 and "23:59:59"
                // gives 86399.
                guardTime.setStartTime(changeTimeToInteger(alarmPlanItem.getStartTime()));
                guardTime.setEndTime(changeTimeToInteger(alarmPlanItem.getEndTime()));
                guardTime.setCycle(alarmPlanItem.getCycleType());
                Integer period = alarmPlanItem.getPeriod();
                // changePeriodToIvs maps the client's 0 to 127 and 1–7 to single bits 1, 2, 4 …
                // 64; any other value is sent as null.
                guardTime.setPeriod(changePeriodToIvs(period));
                // Every written period is enabled; the client has no way to keep a disabled
                // period.
                guardTime.setEnable(1);
                guardTimes.add(guardTime);
            }
        }
        boolean isAlarmAction = false;
        boolean isHavaAudio = false;
        boolean isHavaLight = false;
        // The current plan is fetched from the same URI that the new plan is written to.
        JSONObject alarmPlan = getSdcConfig(vcmReqBaseInfom, channelCode, uri);
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        List<SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies> action = new ArrayList<>();
        // An empty or absent action list counts as no existing linkage, so audio or light can only
        // be added, never updated.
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
        // A null or false audio flag means remove: an existing "audios" action is filtered out,
        // and nothing is added.
        if (requestBody.getAudioEnable() != null && requestBody.getAudioEnable()) {
            if (isAlarmAction) {
                SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies audio = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies();
                audio.setDesc("");
                audio.setName("audios");
                SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean param = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean();
                // Builds "audios=<base64 file>;audiocount=<base64 count>". A null playback count
                // is sent as the text null, and a null file name throws NullPointerException.
                param.setParam(getAudioBase64(requestBody.getAudioFile(), requestBody.getAudioPlaybackTimes() + ""));
                param.setName("audios");
                audio.setParam(param);
                action.add(audio);
            } else if (isHavaAudio) {
                SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies audio = action.stream()
                        .filter(audioParam -> "audios".equals(audioParam.getName()))
                        .collect(Collectors.toList())
                        .get(0);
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
        } else {
            if (isHavaAudio) {
                action = action.stream()
                        .filter(audioParam -> !"audios".equals(audioParam.getName()))
                        .collect(Collectors.toList());
            }
        }
        // Light follows the same add/update/remove rules as audio, keyed on the "twinkle" action.
        if (requestBody.getWhiteLightIllumEnable() != null && requestBody.getWhiteLightIllumEnable()) {
            if (isAlarmAction) {
                SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies light = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies();
                light.setName("twinkle");
                light.setDesc("");
                SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean param = new SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies.ParamBean();
                // Flash duration is stringified before encoding, so a null duration is encoded as
                // the text null.
                param.setParam(getLightBase64(requestBody.getFlashDuration() + ""));
                // The client label is mapped back to the camera frequency code; a null label
                // throws NullPointerException in the String switch.
                param.setName(changeLightIlluminatorToSdc(requestBody.getWhiteLightIlluminator()));
                light.setParam(param);
                action.add(light);
            } else if (isHavaLight) {
                SdcAlarmConfigRespond.SdcAlarmParam.LinkageStrategies light = action.stream()
                        .filter(audioParam -> "twinkle".equals(audioParam.getName()))
                        .collect(Collectors.toList())
                        .get(0);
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
        } else {
            if (isHavaLight) {
                action = action.stream()
                        .filter(audioParam -> !"twinkle".equals(audioParam.getName()))
                        .collect(Collectors.toList());

            }
        }
        sdcAlarmParam.setAction(action);
        SdcAlarmConfigRespond.SdcAlarmParam.SourceParam sourceParam = new SdcAlarmConfigRespond.SdcAlarmParam.SourceParam();
        // The source time carries the request's alarm interval; a null interval is written as
        // null.
        sourceParam.setTime(requestBody.getAlarmInterval());
        sdcAlarmParam.setSourceParam(sourceParam);
        sdcAlarmParam.setGuardTime(guardTimes);
        alarmParam.add(sdcAlarmParam);
        sdcAlarmConfigRespond.setAlarmParam(alarmParam);
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        infoIvs1800.setRequestUrl("PUT " + uri);
        infoIvs1800.setParam(JSON.toJSONString(sdcAlarmConfigRespond));
        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        return cameraPassThrouthResult(vcmReqBaseInfom, passThrouthRequestIvs1800);
    }

    /**
     * Formats an audio linkage param as "audios=" + Base64(file) + ";audiocount=" + Base64(count),
     * both UTF-8. getAudioStringInfo reads entries 0 and 1 of this format.
     */
    private String getAudioBase64(String audioFile, String audioPlaybackTimes) {
        StringBuilder param = new StringBuilder();
        String audioFileBase64 = Base64.getEncoder().encodeToString(audioFile.getBytes(StandardCharsets.UTF_8));
        String audioPlaybackTimesBase64 = Base64.getEncoder().encodeToString(audioPlaybackTimes.getBytes(StandardCharsets.UTF_8));
        param.append("audios=").append(audioFileBase64).append(";").append("audiocount=").append(audioPlaybackTimesBase64);
        return param.toString();
    }

    /**
     * Formats a light linkage param as "time=" + Base64 of the text, UTF-8; despite the parameter
     * name, callers pass the flash duration.
     */
    private String getLightBase64(String audioFile) {
        StringBuilder param = new StringBuilder();
        String audioFileBase64 = Base64.getEncoder().encodeToString(audioFile.getBytes(StandardCharsets.UTF_8));
        param.append("time=").append(audioFileBase64);
        return param.toString();
    }

    /**
     * Reverse of changeLightIlluminator: Low, Medium, High and Steady on map to the camera codes,
     * and anything else to null.
     */
    private String changeLightIlluminatorToSdc(String param) {
        String SdcParam = null;
        switch(param){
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
        }
        return SdcParam;
    }

    /**
     * Maps the camera's period bit value to a client index. The single bits 1, 2, 4 … 64 become 1
     * to 7, and 127 (all seven bits set) becomes 0. Example: 8 gives 4. Any other value, such as a
     * combination like 3, returns null.
     */
    private Integer changePeriod(Integer period) {
        Integer newPeriod = null;
        switch (period) {
            case 127:
                newPeriod = 0;
                break;
            case 1:
                newPeriod = 1;
                break;
            case 2:
                newPeriod = 2;
                break;
            case 4:
                newPeriod = 3;
                break;
            case 8:
                newPeriod = 4;
                break;
            case 16:
                newPeriod = 5;
                break;
            case 32:
                newPeriod = 6;
                break;
            case 64:
                newPeriod = 7;
                break;
            default:
        }
        return newPeriod;
    }

    /**
     * Maps inDirection 0 to "B->A" and 1 to "A->B"; other values give null, and a null input
     * throws NullPointerException on unboxing.
     */
    private String changeRuleType(Integer inDirection) {
        String ruleType = null;
        switch (inDirection) {
            case 0:
                ruleType = "B->A";
                break;
            case 1:
                ruleType = "A->B";
                break;
            default:
        }
        return ruleType;
    }

    /**
     * Reverse of changeRuleType; any other string gives null, and a null string throws
     * NullPointerException in the switch.
     */
    private Integer changeRuleTypeToInt(String inDirection) {
        Integer ruleType = null;
        switch (inDirection) {
            case "B->A":
                ruleType = 0;
                break;
            case "A->B":
                ruleType = 1;
                break;
            default:
        }
        return ruleType;
    }

    /**
     * Parses "HH:mm:ss" into seconds since midnight. Example: "01:30:15" gives 3600 + 1800 + 15 =
     * 5415. The string needs three colon-separated integers, or parseInt or the array index
     * throws.
     */
    private Integer changeTimeToInteger(String startTime) {
        String[] split = startTime.split(":");
        Integer integer = Integer.parseInt(split[0]) * 3600;
        integer += (Integer.parseInt(split[1]) * 60);
        integer += Integer.parseInt(split[2]);
        return integer;
    }

    /**
     * Reverse of changePeriod. Example: 3 gives 4 and 0 gives 127; any other index gives null, and
     * a null input throws NullPointerException on unboxing.
     */
    private Integer changePeriodToIvs(Integer period) {
        Integer newPeriod = null;
        switch (period) {
            case 0:
                newPeriod = 127;
                break;
            case 1:
                newPeriod = 1;
                break;
            case 2:
                newPeriod = 2;
                break;
            case 3:
                newPeriod = 4;
                break;
            case 4:
                newPeriod = 8;
                break;
            case 5:
                newPeriod = 16;
                break;
            case 6:
                newPeriod = 32;
                break;
            case 7:
                newPeriod = 64;
                break;
            default:
        }
        return newPeriod;
    }

    /**
     * Reads the channel UUID and the current heat-map config, PUTs the new parameters, and then,
     * only when enabled, PUTs the weekly guard plan. Each PUT throws on failure, so true is
     * returned only when every step succeeded.
     */
    @Override
    public Boolean setHeatMapConfig(ParamBean<HeatMapConfigRequest> obj) {
        HeatMapConfigRequest requestBody = obj.getRequestBody();
        HeatMapConfigRespond config = requestBody.getConfig();
        JSONObject UUIDJson = getSdcConfig(obj.getVcmInfo(), requestBody.getChannelCode(), SdcMsgType.CNS_PAAS_GET.getUri());
        JSONArray cnsChnParam = UUIDJson.getJSONArray("CnsChnParam");
        JSONObject UUID = (JSONObject) cnsChnParam.get(0);
        String uuid = UUID.getString("uuid");
        // The current config is fetched so that its ptzLocation can be copied; the client never
        // edits it.
        JSONObject ptzLocation = getSdcConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), SdcMsgType.HEAT_MAP_GET.getUri() + "?UUID=" + UUID.getString("uuid"));
        Optional<SdcHeatMapConfigRespond> operateBean = JsonUtil.convertJsonToBean(ptzLocation.toJSONString(), SdcHeatMapConfigRespond.class);
        SdcHeatMapConfigRespond sdcHeatMapConfigRespond = operateBean.get();
        sdcHeatMapConfigRespond.setUUID(uuid);
        // changeHeatMapParameter takes only the UUID and ptzLocation from the device bean; every
        // other field comes from the request.
        SdcHeatMapConfigRespond sdcConfig = changeHeatMapParameter(requestBody, sdcHeatMapConfigRespond);
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(requestBody.getChannelCode());
        CameraPassThroughInfoIvs1800 info = new CameraPassThroughInfoIvs1800();
        info.setRequestUrl("PUT " + SdcMsgType.HEAT_MAP_SET.getUri());
        info.setParam(JSON.toJSONString(sdcConfig));
        passThrouthRequestIvs1800.setInfo(info);
        cameraPassThrouthResult(obj.getVcmInfo(), passThrouthRequestIvs1800);
        // A disabled heat map leaves the camera's existing guard plan untouched.
        if (config.getEnable()) {
            updateHeatMapTime(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), config, uuid, SdcMsgType.HEAT_MAP_GUARD_PLAN_SET.getUri());
        }
        return true;
    }


    /**
     * Converts the client's weekly plan into the camera's heat-map guard plan and PUTs it. Each
     * element of alarmPlanList is one day; its position in the list becomes weekDay 0, 1, 2 …, and
     * its entries are start_time/end_time pairs passed through unchanged.
     */
    private boolean updateHeatMapTime(VcmReqBaseInfo vcmInfo, String channelCode, HeatMapConfigRespond config, String uuid, String uri) {
        SdcHeatMapConfigRespond heatMapConfigRespond = new SdcHeatMapConfigRespond();
        heatMapConfigRespond.setUUID(uuid);
        List<SdcHeatMapConfigRespond.HotMapTimes> heatMapGuardPlan = new ArrayList<>();
        if (!CollectionUtils.isEmpty(config.getAlarmPlanList())) {
            int i = 0;
            for (Object o : config.getAlarmPlanList()) {
                // Each day is serialized and re-parsed as a JSON array, so it must serialize to an
                // array of objects; a null day leaves that weekday without timePlanPerDay.
                JSONArray alamPlan = JSON.parseArray(JSONObject.toJSONString(o));
                SdcHeatMapConfigRespond.HotMapTimes hotMapTimes = new SdcHeatMapConfigRespond.HotMapTimes();
                hotMapTimes.setWeekDay(i++);
                if (alamPlan != null) {
                    List<SdcHeatMapConfigRespond.HotMapTimes.DayPlans> dayPlans = new ArrayList<>();
                    for (Object o1 : alamPlan) {
                        // Each entry is cast to JSONObject, so a day holding anything other than
                        // objects throws ClassCastException.
                        JSONObject time = (JSONObject) o1;
                        SdcHeatMapConfigRespond.HotMapTimes.DayPlans dayPlan = new SdcHeatMapConfigRespond.HotMapTimes.DayPlans();
                        dayPlan.setStartTime(time.getInteger("start_time"));
                        dayPlan.setEndTime(time.getInteger("end_time"));
                        dayPlans.add(dayPlan);
                    }
                    hotMapTimes.setTimePlanPerDay(dayPlans);
                }
                heatMapGuardPlan.add(hotMapTimes);
            }
        }
        heatMapConfigRespond.setHeatMapGuardPlan(heatMapGuardPlan);
        CameraPassThrouthRequestIvs1800 requestIvs1800 = new CameraPassThrouthRequestIvs1800();
        requestIvs1800.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 info = new CameraPassThroughInfoIvs1800();
        info.setRequestUrl("PUT " + uri);
        info.setParam(JSON.toJSONString(heatMapConfigRespond));
        requestIvs1800.setInfo(info);
        return cameraPassThrouthResult(vcmInfo, requestIvs1800);
    }

    /**
     * Builds the heat-map parameters. ptzLocation is copied from the camera's current config, and
     * the enable and metadata flags come from the request; every area is marked enabled, and its
     * points are halved in place.
     */
    private SdcHeatMapConfigRespond changeHeatMapParameter(HeatMapConfigRequest requestBody, SdcHeatMapConfigRespond sdcConfig) {
        HeatMapConfigRespond config = requestBody.getConfig();
        SdcHeatMapConfigRespond heatMapConfigRespond = new SdcHeatMapConfigRespond();
        heatMapConfigRespond.setUUID(sdcConfig.getUUID());
        SdcHeatMapConfigRespond.HeatMapParaBean heatMapPara = new SdcHeatMapConfigRespond.HeatMapParaBean();
        heatMapPara.setPtzLocation(sdcConfig.getHeatMapPara().getPtzLocation());
        heatMapPara.setEnable(config.getEnable() ? 1 : 0);
        heatMapPara.setIsSendMeta(config.getMetaDataSwitch() ? 1 : 0);
        SdcAreanBean guardAreaList = new SdcAreanBean();
        if (!CollectionUtils.isEmpty(config.getAreaList())) {
            List<SdcAreanBean.AreaBean> area = new ArrayList<>();
            for (BehaviorAreaItemRespond areaItem : config.getAreaList()) {
                SdcAreanBean.AreaBean areaBean = new SdcAreanBean.AreaBean();
                areaBean.setIndex(areaItem.getIndex());
                areaBean.setEnable(1);
                areaBean.setAreaName(areaItem.getAreaName());
                areaItem.getPointList().forEach(pointItem -> {
                    pointItem.setPointX(pointItem.getPointX() / 2);
                    pointItem.setPointY(pointItem.getPointY() / 2);
                });
                areaBean.setPoint(areaItem.getPointList());
                areaBean.setPointNum(areaItem.getPointList().size());
                area.add(areaBean);
            }
            guardAreaList.setArea(area);
        }
        heatMapPara.setGuardAreaList(guardAreaList);
        heatMapConfigRespond.setHeatMapPara(heatMapPara);
        return heatMapConfigRespond;
    }

    /**
     * Builds the cross-counting parameters for the camera. The points of the reference line and of
     * the areas are halved. The line list is looped, but each pass overwrites the same refLine and
     * inDirection, so only the last line takes effect.
     */
    private SdcCrossCountingConfigRespond changeCrossCountingParameter(QueueDetectionRequest requestBody) {
        SituationalConfigRespond config = requestBody.getConfig();
        SdcCrossCountingConfigRespond configRequestIvs1800 = new SdcCrossCountingConfigRespond();
        SdcCrossCountingConfigRespond.AlgParamsBean algParam = new SdcCrossCountingConfigRespond.AlgParamsBean();
        algParam.setEnable(config.getEnable() ? 1 : 0);
        algParam.setClearAtZero(config.getClearAtZero() ? 1 : 0);
        algParam.setSensitivity(config.getSensitivity());
        algParam.setAutoClearAlarmTime(config.getAlarmInterval());
        algParam.setAlarmTargetNum(config.getAlarmHumanNumber());

        SdcCrossCountingConfigRespond.AlgParamsBean.RefLineBean refLine = new SdcCrossCountingConfigRespond.AlgParamsBean.RefLineBean();
        if (!CollectionUtils.isEmpty(config.getLineList())) {
            for (BehaviorLineItemRespond lineItemRespond : config.getLineList()) {
                // The rule type becomes inDirection: "B->A" gives 0, "A->B" gives 1, and other
                // strings give null.
                algParam.setInDirection(changeRuleTypeToInt(lineItemRespond.getRuleType()));
                OsdLocation pointItemStart = new OsdLocation();
                pointItemStart.setPosX(lineItemRespond.getX1() / 2);
                pointItemStart.setPosY(lineItemRespond.getY1() / 2);
                refLine.setStartPoint(pointItemStart);
                OsdLocation pointItemEnd = new OsdLocation();
                pointItemEnd.setPosX(lineItemRespond.getX2() / 2);
                pointItemEnd.setPosY(lineItemRespond.getY2() / 2);
                refLine.setEndPoint(pointItemEnd);
            }
        }
        algParam.setRefLine(refLine);
        algParam.setTimingReportEnable(config.getTimingReportEnable());
        algParam.setReportTime(config.getTimingReportInterval());
        configRequestIvs1800.setAlgParams(algParam);

        SdcAreanBean guardAreaList = new SdcAreanBean();
        if (!CollectionUtils.isEmpty(config.getAreaList())) {
            // areaNum is set only when areas exist, matching getCrossCounting, which skips the
            // area list when areaNum is 0.
            guardAreaList.setAreaNum(config.getAreaList().size());
            List<BehaviorAreaItemRespond> areaList = config.getAreaList();
            List<SdcAreanBean.AreaBean> area = new ArrayList<>();
            for (BehaviorAreaItemRespond areaItemRespond : areaList) {
                SdcAreanBean.AreaBean areaBean = new SdcAreanBean.AreaBean();
                // Area names and point counts are not sent; only the halved points are, and they
                // are halved in place on the request objects.
                areaItemRespond.getPointList().forEach(pointItem -> {
                    pointItem.setPointX(pointItem.getPointX() / 2);
                    pointItem.setPointY(pointItem.getPointY() / 2);
                });
                areaBean.setPoint(areaItemRespond.getPointList());
                area.add(areaBean);
            }
            guardAreaList.setArea(area);
        }
        configRequestIvs1800.setGuardAreaList(guardAreaList);
        return configRequestIvs1800;
    }

    /**
     * Sends the server's clear-human-count request for one channel. A nonzero resultCode returns
     * null; success returns {"result":"success"}. Transport errors become InvokeException.
     */
    @Override
    public JSONObject clearCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        JSONObject object = new JSONObject();
        object.put("deviceCode", queueDetectionRequest.getChannelCode());
        JSONObject jsonObject;
        try {
            jsonObject = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.CLEAR_HUMANCOUNT, objectToMsgConvertor(object, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            // A missing resultCode throws NullPointerException on unboxing, instead of returning
            // null.
            if (!(jsonObject.getInteger("resultCode") == 0)) {
                return null;
            }
            JSONObject retJson = new JSONObject();
            retJson.put("result", "success");
            return retJson;
        } catch (SDKException e) {
            LOGGER.error("Clear CrossCounting fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Reads the channel UUID, the heat-map parameters and the weekly guard plan, and returns them
     * in client form. The plan is returned as seven day arrays indexed by weekDay.
     */
    @Override
    public HeatMapConfigRespond getHeatMapConfig(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        JSONObject UUIDJson = getSdcConfig(vcmInfo, queueDetectionRequest.getChannelCode(), SdcMsgType.CNS_PAAS_GET.getUri());
        JSONArray cnsChnParam = UUIDJson.getJSONArray("CnsChnParam");
        JSONObject UUID = (JSONObject) cnsChnParam.get(0);
        JSONObject sdcConfig = getSdcConfig(vcmInfo, queueDetectionRequest.getChannelCode(), SdcMsgType.HEAT_MAP_GET.getUri() + "?UUID=" + UUID.getString("uuid"));
        Optional<SdcHeatMapConfigRespond> operateBean = JsonUtil.convertJsonToBean(sdcConfig.toJSONString(), SdcHeatMapConfigRespond.class);
        SdcHeatMapConfigRespond heatMapConfig1800 = operateBean.get();
        SdcHeatMapConfigRespond.HeatMapParaBean heatMapPara = heatMapConfig1800.getHeatMapPara();
        HeatMapConfigRespond heatMapConfigRespond = new HeatMapConfigRespond();
        heatMapConfigRespond.setEnable(heatMapPara.getEnable() == 1);
        heatMapConfigRespond.setMetaDataSwitch(heatMapPara.getIsSendMeta() == 1);
        List<BehaviorAreaItemRespond> areaList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(heatMapPara.getGuardAreaList().getArea())) {
            for (SdcAreanBean.AreaBean detectAreaInfo : heatMapPara.getGuardAreaList().getArea()) {
                BehaviorAreaItemRespond areaItemRespond = new BehaviorAreaItemRespond();
                areaItemRespond.setIndex(detectAreaInfo.getIndex());
                areaItemRespond.setPointNum(detectAreaInfo.getPointNum());
                areaItemRespond.setEnable(detectAreaInfo.getEnable() == 1);
                areaItemRespond.setAreaName(detectAreaInfo.getAreaName());

                List<PointItem> pointList = new ArrayList<>();
                // Points are copied into new PointItem objects, doubled, so the converted bean
                // itself is left unchanged.
                for (PointItem point : detectAreaInfo.getPoint()) {
                    PointItem pointItem = new PointItem();
                    pointItem.setPointX(point.getPointX() * 2);
                    pointItem.setPointY(point.getPointY() * 2);
                    pointList.add(pointItem);
                }
                areaItemRespond.setPointList(pointList);
                areaList.add(areaItemRespond);
            }
        }
        heatMapConfigRespond.setAreaList(areaList);
        JSONObject sdcHeatMapConfig = getSdcConfig(vcmInfo, queueDetectionRequest.getChannelCode(), SdcMsgType.HEAT_MAP_GUARD_PLAN_GET.getUri() + "?UUID=" + UUID.getString("uuid"));
        Optional<SdcHeatMapConfigRespond> optional = JsonUtil.convertJsonToBean(sdcHeatMapConfig.toJSONString(), SdcHeatMapConfigRespond.class);
        SdcHeatMapConfigRespond sdcHeatMapConfigRespond = optional.get();
        // Seven empty day lists are created first, so days missing from the camera plan still
        // appear as empty arrays.
        List<List<JSONObject>> hotMapTimeList = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            hotMapTimeList.add(i, new ArrayList<>());
        }
        if (!CollectionUtils.isEmpty(sdcHeatMapConfigRespond.getHeatMapGuardPlan())) {
            for (SdcHeatMapConfigRespond.HotMapTimes hotMapTime : sdcHeatMapConfigRespond.getHeatMapGuardPlan()) {
                List<JSONObject> dayPlans = new ArrayList<>();
                if (!CollectionUtils.isEmpty(hotMapTime.getTimePlanPerDay())) {
                    for (SdcHeatMapConfigRespond.HotMapTimes.DayPlans dayPlan : hotMapTime.getTimePlanPerDay()) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("start_time", dayPlan.getStartTime());
                        jsonObject.put("end_time", dayPlan.getEndTime());
                        dayPlans.add(jsonObject);
                    }
                    // Each day's plans replace the slot given by weekDay; a weekDay outside 0–6
                    // throws IndexOutOfBoundsException, and a day with no plans keeps its empty
                    // slot.
                    hotMapTimeList.set(hotMapTime.getWeekDay(), dayPlans);
                }
            }
            // alarmPlanList is set only when the camera returns a non-empty guard plan; otherwise
            // it stays unset instead of seven empty days.
            heatMapConfigRespond.setAlarmPlanList(JSONArray.parseArray(JSON.toJSONString(hotMapTimeList)));
        }
        return heatMapConfigRespond;
    }

    /**
     * GETs /device/deviceconfig/{type}/{camera}/{nvr} from the server and returns the raw JSON
     * after checkJsonRespond; used where the config item is read by key.
     */
    private JSONObject getConfigJson(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode, String nvrCode, int type) {
        JSONObject respondIvs1800;
        String url = "/device/deviceconfig/" + type + "/" + cameraCode + "/" + nvrCode;
        try {
            respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, url),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
        } catch (SDKException e) {
            LOGGER.error("Get base config fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        this.checkJsonRespond(respondIvs1800);
        return respondIvs1800;
    }

    /**
     * Same URL as getConfigJson, but the reply is converted to ConfigRespondIvs1800 and judged by
     * checkRespond instead of checkJsonRespond.
     */
    private ConfigRespondIvs1800 getConfig(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode, String nvrCode, int type) {
        ConfigRespondIvs1800 respondIvs1800;
        String url = "/device/deviceconfig/" + type + "/" + cameraCode + "/" + nvrCode;
        try {
            respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, url),
                    msgToObjectConvertor(null, ConfigRespondIvs1800.class),
                    getJSONHeaders(vcmReqBaseInfo));
        } catch (SDKException e) {
            LOGGER.error("Get base config fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        this.checkRespond(respondIvs1800);
        return respondIvs1800;
    }

    @Override
    public RepeatVisitorGetRespond getRepeatVisitor(ParamBean<RepeatVisitorRequest> obj) {
        return null;
    }

    /**
     * Reads leave detection from server config type 123 under configItem.cameraLeaveDetectConfig.
     * Guard areas get new PointItem objects with doubled points, and the statistics_leaveDetect
     * plan adds the interval, schedule and linkage.
     */
    @Override
    public SituationalConfigRespond getLeaveDetect(VcmReqBaseInfo vcmInfo, QueueDetectionRequest requestBody) {
        SituationalConfigRespond leaveDetectRespond = new SituationalConfigRespond();
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("cameraCode", requestBody.getChannelCode());
        JSONObject situationalConfig = getConfigJson(vcmInfo, requestBody.getChannelCode(), null,
                123);
        Optional<LeaveDetectRespondIvs1800> operateBean = JsonUtil.convertJsonToBean(situationalConfig.getJSONObject("configItem").getJSONObject("cameraLeaveDetectConfig").toJSONString(), LeaveDetectRespondIvs1800.class);
        if (!operateBean.isPresent()) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        LeaveDetectRespondIvs1800 respond = operateBean.get();
        leaveDetectRespond.setLeavetime(respond.getLeaveDurationTime());
        leaveDetectRespond.setEnable(respond.getEnable() == 1);
        leaveDetectRespond.setAlarmOsdEnable(respond.getAlarmOsdEnable() == 1);
        leaveDetectRespond.setOnDutyNum(respond.getOnDutyNum());
        // With no guard-area list the response's areaList stays unset; with an empty one it is an
        // empty list.
        if (Objects.nonNull(respond.getGuardAreaList())) {
            List<BehaviorAreaItemRespond> areaList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(respond.getGuardAreaList().getArea())) {
                for (AreaList.Area areaBean : respond.getGuardAreaList().getArea()) {
                    BehaviorAreaItemRespond areaItem = new BehaviorAreaItemRespond();
                    List<PointItem> pointList = new ArrayList<>();
                    areaBean.getPoint().forEach(a -> {
                        PointItem pointItem = new PointItem();
                        pointItem.setPointX(a.getPointX() * 2);
                        pointItem.setPointY(a.getPointY() * 2);
                        pointList.add(pointItem);
                    });
                    areaItem.setIndex(areaBean.getIndex());
                    areaItem.setPointList(pointList);
                    areaItem.setAreaName(areaBean.getAreaName());
                    areaItem.setEnable(areaBean.getEnable() == 1);
                    // pointNum is recounted from the returned points, not read from a stored
                    // count.
                    areaItem.setPointNum(areaBean.getPoint().size());
                    areaList.add(areaItem);
                }
            }
            leaveDetectRespond.setAreaList(areaList);
        }
        JSONObject alarmPlan = getSdcConfig(vcmInfo, requestBody.getChannelCode(), ALARM_PASS_ALARM_URI + "statistics_leaveDetect");
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(), SdcAlarmConfigRespond.class).get();
        leaveDetectRespond.setAlarmInterval(alarmConfigRespond.getAlarmParam().get(0).getSourceParam().getTime());
        leaveDetectRespond.setAlarmPlanList(getBehaviorAlarmPlan(alarmConfigRespond));
        AlarmAudioAndLight audioAndLightAbility = this.getAudioAndLightAbility(vcmInfo, requestBody.getChannelCode(), alarmPlan);
        leaveDetectRespond.setAudioEnable(audioAndLightAbility.getAudioEnable());
        leaveDetectRespond.setAudioFile(audioAndLightAbility.getAudioFile());
        leaveDetectRespond.setAudioPlaybackTimes(audioAndLightAbility.getAudioPlaybackTimes());
        leaveDetectRespond.setWhiteLightIlluminator(audioAndLightAbility.getWhiteLightIlluminator());
        leaveDetectRespond.setWhiteLightIllumEnable(audioAndLightAbility.getWhiteLightIllumEnable());
        leaveDetectRespond.setFlashDuration(audioAndLightAbility.getFlashDuration());
        return leaveDetectRespond;
    }

    /**
     * Sends leave-detection config type 123 to the server, then rewrites the
     * statistics_leaveDetect alarm plan, then checks the server's reply. As with occlusion, the
     * plan is written before the reply is judged.
     */
    @Override
    public Boolean setLeaveDetect(ParamBean<QueueDetectionRequest> obj) {
        QueueDetectionRequest requestBody = obj.getRequestBody();
        NormallConfigRequestIvs1800 configRequestIvs1800 = changeLeaveDetectParameter(requestBody);
        SituationalConfigRespond config = requestBody.getConfig();
        AlarmAudioAndLight audioAndLight = new AlarmAudioAndLight();
        audioAndLight.setAudioEnable(config.getAudioEnable());
        audioAndLight.setAudioFile(config.getAudioFile());
        audioAndLight.setAudioPlaybackTimes(config.getAudioPlaybackTimes());
        audioAndLight.setWhiteLightIllumEnable(config.getWhiteLightIllumEnable());
        audioAndLight.setWhiteLightIlluminator(config.getWhiteLightIlluminator());
        audioAndLight.setFlashDuration(config.getFlashDuration());
        audioAndLight.setAlarmInterval(config.getAlarmInterval());
        audioAndLight.setAlarmPlanList(config.getAlarmPlanList());
        JSONObject jsonObject;
        try {
            jsonObject = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.SET_DEVICE_CONFIG,
                    objectToMsgConvertor(configRequestIvs1800, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
        } catch (SDKException e) {
            LOGGER.error("Set leaveDetect config fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        this.updateAlarmPlanTime(obj.getVcmInfo(), requestBody.getChannelCode(), audioAndLight, ALARM_PASS_ALARM_URI + "statistics_leaveDetect");
        this.checkJsonRespond(jsonObject);
        return true;
    }

    /**
     * 摄像机支持的目标识别权限接口
     */
    @Override
    public JSONObject getTargetAuth(ParamBean<ChannelListRequest> obj) {
        // Sends the channel code as deviceList to the server's ability-authorization endpoint and
        // maps each returned device code to a flag. A device with resultCode 0 maps to true or
        // false (targetAbility equal to 1); any other resultCode maps to null.
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("deviceList", obj.getRequestBody().getChannelCode());
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.DEVICE_ABILITY_AUTH_POST, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            JSONObject channelObject = new JSONObject();
            for (int i = 0; i < rsp.getJSONArray("resultInfo").size(); i++) {
                JSONObject resultInfo = rsp.getJSONArray("resultInfo").getJSONObject(i);
                if (resultInfo.getInteger("resultCode") == 0) {
                    channelObject.put(resultInfo.getString("devCode"), resultInfo.getIntValue("targetAbility") == 1);
                } else {
                    channelObject.put(resultInfo.getString("devCode"), null);
                }
            }
            return channelObject;
        } catch (SDKException e) {
            LOGGER.error("get targetAuth error,IP:" + (obj.getVcmInfo().getVcmIp()), e);
            // An SDK error code "400" is reported as "cu_device_not_support"; other SDK errors go
            // through reasonHelper.
            if ("400".equals(e.getErrorCode())) {
                throw new InvokeException("500", "cu_device_not_support");
            }
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 按通道目标识别权限配置接口
     */
    @Override
    public JSONArray setTargetAuth(ParamBean<TargetRecognitionRequest> obj) {
        // PUTs the target-ability flag for the given channel and returns one entry per device in
        // the reply, each with a result flag and the channel code. Failed devices also carry a
        // reason.
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("deviceList", obj.getRequestBody().getChannelCode());
            dataObject.put("targetAbility", obj.getRequestBody().getTargetAbility() ? 1 : 0);
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.DEVICE_ABILITY_AUTH_PUT,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            JSONArray respond = new JSONArray();
            for (int i = 0; i < rsp.getJSONArray("resultInfo").size(); i++) {
                JSONObject resultInfo = rsp.getJSONArray("resultInfo").getJSONObject(i);
                JSONObject channelObject = new JSONObject();
                if (resultInfo.getInteger("resultCode") == 0) {
                    channelObject.put("result", true);
                    channelObject.put("channelCode", resultInfo.getString("devCode"));
                    respond.add(channelObject);
                } else {
                    channelObject.put("result", false);
                    channelObject.put("channelCode", resultInfo.getString("devCode"));
                    // The resultCode "189310005" is reported as "no_support"; any other failing
                    // code is passed through as the reason.
                    if ("189310005".equals(resultInfo.getString("resultCode"))) {
                        channelObject.put("reason", "no_support");
                    } else {
                        channelObject.put("reason", resultInfo.getString("resultCode"));
                    }
                    respond.add(channelObject);
                }
            }
            return respond;
        } catch (SDKException e) {
            LOGGER.error("set targetAuth error,IP:" + (obj.getVcmInfo().getVcmIp()), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * 转化保存入参
     */
    private NormallConfigRequestIvs1800 changeLeaveDetectParameter(QueueDetectionRequest requestBody) {
        // Builds leave-detection config type 123 from the client config. Each area keeps its name,
        // index and enable flag, its points are halved in place, and it gets an empty location
        // object.
        NormallConfigRequestIvs1800 configRequestIvs1800 = new NormallConfigRequestIvs1800();
        configRequestIvs1800.setConfigType(123);
        configRequestIvs1800.setDeviceCode(requestBody.getChannelCode());
        LeaveDetectConfigRespondIvs1800 leaveDetectConfig = new LeaveDetectConfigRespondIvs1800();
        leaveDetectConfig.setEnable(requestBody.getConfig().getEnable() ? 1 : 0);
        leaveDetectConfig.setOnDutyNum(requestBody.getConfig().getOnDutyNum());
        leaveDetectConfig.setAlarmOsdEnable(requestBody.getConfig().getAlarmOsdEnable() ? 1 : 0);
        leaveDetectConfig.setLeaveDurationTime(requestBody.getConfig().getLeavetime());
        LeaveDetectConfigRespondIvs1800.GuardAreaList guardAreaList = new LeaveDetectConfigRespondIvs1800.GuardAreaList();
        List<LeaveDetectConfigRespondIvs1800.GuardAreaList.Area> Area = new ArrayList<>();
        // getAreaList() is streamed without a null check, so a request without areaList throws
        // NullPointerException.
        requestBody.getConfig().getAreaList().stream().forEach(a -> {
            LeaveDetectConfigRespondIvs1800.GuardAreaList.Area area = new LeaveDetectConfigRespondIvs1800.GuardAreaList.Area();
            area.setAreaName(a.getAreaName());
            area.setEnable(a.getEnable() ? 1 : 0);
            area.setIndex(a.getIndex());
            List<PointItem> pointList = a.getPointList();
            for (PointItem pointItem : pointList) {
                pointItem.setPointX(pointItem.getPointX() / 2);
                pointItem.setPointY(pointItem.getPointY() / 2);
            }
            area.setPoint(pointList);
            area.setPointNum(pointList.size());
            LeaveDetectConfigRespondIvs1800.GuardAreaList.Area.Location location = new LeaveDetectConfigRespondIvs1800.GuardAreaList.Area.Location();
            area.setLocation(location);
            Area.add(area);
        });
        guardAreaList.setArea(Area);
        leaveDetectConfig.setGuardAreaList(guardAreaList);
        NormallConfigRequestIvs1800.NormalDetectionInfo configItem = new NormallConfigRequestIvs1800.NormalDetectionInfo();
        configItem.setCameraLeaveDetectConfig(leaveDetectConfig);
        configRequestIvs1800.setConfigItem(configItem);
        return configRequestIvs1800;
    }

    /**
     * Always builds a JSON body converter; isTransferred is ignored.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * Always decodes the reply as JSON into cClass; pClass is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
