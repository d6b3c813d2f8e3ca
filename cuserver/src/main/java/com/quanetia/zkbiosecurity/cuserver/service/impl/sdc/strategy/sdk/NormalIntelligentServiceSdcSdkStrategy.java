/*
 * Bridges the generic normal-intelligence configuration API to SDC cameras over two transports.
 * Motion, privacy mask, occlusion, camera mode and crowd density go through typed SDK calls on
 * OrdinaryIntelligenceService or CrowdDensityService, each wrapped in a DeviceRequest that carries
 * the VCM session. Face perimeter, face recognition and cross counting go through
 * digest-authenticated JSON HTTP requests via HttpRequestUtil. Getters map native parameter
 * structs into CU response DTOs (rectangles, four-corner zones, alarm schedules, polygon areas),
 * and setters map the other way before sending. SDK failures (IpcException) and HTTP failures
 * (SDKException) are both rethrown as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorAreaItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.MotionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.NormalIntelligentRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.OcclusionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.QueueDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.RepeatVisitorRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VideoCoverRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.PointItem;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraModeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorAlarmPlanItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.FaceCaptureRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MaskAlarmItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.Point;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.Rect;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.RepeatVisitorGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SituationalConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SoundDetectionConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoCoverRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.ZoneInfo;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AlarmTime;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgaArea;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtPoint;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.MaskParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.HideAlarmParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.ITGEModeRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.MotionDetectionParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PrivacyMaskArrayRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.CrowdDensityDetectParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.HideAlarmParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.MotionDetectionParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.PrivacyMaskArrayRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.CrowdDensityService;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.OrdinaryIntelligenceService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.NormalIntelligentService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.AbstractSdcService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.SdcReasonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("normalIntelligentServiceSdcSdkStrategy")
@SdcServiceType
public class NormalIntelligentServiceSdcSdkStrategy extends AbstractSdcService implements NormalIntelligentService<IServerType.SDC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(BehaviorAnalysisServiceSdcSdkStrategy.class);

    /**
     * SDK-side service behind the motion, privacy mask, hide-alarm (occlusion) and ITGE mode
     * calls; every call here passes it a DeviceRequest whose session comes from the caller's
     * VcmReqBaseInfo.
     */
    @Autowired
    private OrdinaryIntelligenceService ordinaryIntelligenceService;

    /**
     * Used only by getCrowdDensity to read the crowd density detection areas.
     */
    @Autowired
    private CrowdDensityService crowdDensityService;

    /**
     * 获取移动侦测配置
     */
    @SessionCheck
    @Override
    public MotionConfigRespond getMotionConfig(ParamBean<MotionConfigRequest> obj) {
        // The request body is not consulted: the device is queried with an IpcEmptyRequest, and
        // only the VCM session set on the DeviceRequest says which camera answers; the raw struct
        // is then translated by getMotionConfigRespond.
        try {
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            MotionDetectionParamRespond motionDetectionAlarmParam = ordinaryIntelligenceService.getMotionDetectionAlarmParam(deviceRequest);
            LOGGER.info("get Motion Config from sdk is end.");
            LOGGER.info("get Motion Config end..");
            return getMotionConfigRespond(motionDetectionAlarmParam);
        } catch (IpcException e) {
            // IpcException is turned into InvokeException with code "500" and the SDK message, so
            // callers of every SDK-backed method here handle a single exception type.
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Builds the CU view of motion detection. Enable is true only when the device value is exactly
     * 1. maxRect reports the capacity of the area array, while rects holds only the first areaNum
     * entries; for example, an array of 4 with areaNum 2 gives maxRect 4 and two rects. Each
     * Integer.parseInt(String.valueOf(...)) narrows the device number to int through its text, so
     * a value outside int range throws NumberFormatException.
     */
    private MotionConfigRespond getMotionConfigRespond(MotionDetectionParamRespond respond) {
        MotionConfigRespond configRespond = new MotionConfigRespond();
        configRespond.setChannelCode(respond.getChannelId());
        MotionChannelConfig channelConfig = new MotionChannelConfig();
        channelConfig.setEnable(respond.getEnable() == 1);
        channelConfig.setIntervals(Integer.parseInt(String.valueOf(respond.getDeteInterval())));
        channelConfig.setMaxRect(respond.getDetectionArea().area.length);
        channelConfig.setSensitivity(Integer.parseInt(String.valueOf(respond.getSensitivity())));

        List<Rect> rects = new ArrayList<>();
        // Bounded by areaNum rather than the array length, so the loop relies on areaNum never
        // exceeding area.length; otherwise an ArrayIndexOutOfBoundsException escapes, and it is
        // not caught as IpcException.
        for (int i = 0; i < respond.getDetectionArea().areaNum; i++) {
            Rect rect = new Rect();
            rect.setHeight(Integer.parseInt(String.valueOf(respond.getDetectionArea().area[i].getHeight())));
            rect.setWidth(Integer.parseInt(String.valueOf(respond.getDetectionArea().area[i].getWidth())));
            // The device's startX and startY become the rectangle's left and top; width and height
            // are copied unchanged, so the CU rectangle keeps the device's own coordinate units.
            rect.setLeft(Integer.parseInt(String.valueOf(respond.getDetectionArea().area[i].getStartX())));
            rect.setTop(Integer.parseInt(String.valueOf(respond.getDetectionArea().area[i].getStartY())));
            rects.add(rect);
        }
        channelConfig.setRects(rects);
        configRespond.setChannelConfig(channelConfig);

        List<BehaviorAlarmPlanItemRespond> alarmPlans = new ArrayList<>();
        // Copies only the first num schedule entries; any further slots in alarmTimes are not
        // read.
        for (int j = 0; j < respond.getAlarmTimeList().num; j++) {
            BehaviorAlarmPlanItemRespond alarmPlan = new BehaviorAlarmPlanItemRespond();
            alarmPlan.setCycleType(Integer.parseInt(String.valueOf(respond.getAlarmTimeList().alarmTimes[j].getCycleType())));
            alarmPlan.setPeriod(Integer.parseInt(String.valueOf(respond.getAlarmTimeList().alarmTimes[j].getPeriod())));
            // The date is the start time's year, month and day strings joined with "-", and the
            // times are hour, minute and second joined with ":". No padding is added here, so the
            // output carries whatever width the device strings have. Only the start contributes a
            // date; the end contributes just its time of day, which is why the schedule has no end
            // date.
            String startDate = respond.getAlarmTimeList().alarmTimes[j].getStart().szYear + "-"
                    + respond.getAlarmTimeList().alarmTimes[j].getStart().szMonth + "-"
                    + respond.getAlarmTimeList().alarmTimes[j].getStart().szDay;
            String startTime = respond.getAlarmTimeList().alarmTimes[j].getStart().szHour + ":"
                    + respond.getAlarmTimeList().alarmTimes[j].getStart().szMinute + ":"
                    + respond.getAlarmTimeList().alarmTimes[j].getStart().szSecond;
            String endTime = respond.getAlarmTimeList().alarmTimes[j].getEnd().szHour + ":"
                    + respond.getAlarmTimeList().alarmTimes[j].getEnd().szMinute + ":"
                    + respond.getAlarmTimeList().alarmTimes[j].getEnd().szSecond;
            alarmPlan.setStartDate(startDate);
            alarmPlan.setStartTime(startTime);
            alarmPlan.setEndTime(endTime);
            alarmPlans.add(alarmPlan);
        }
        configRespond.setAlarmPlanList(alarmPlans);
        return configRespond;
    }

    /**
     * 设置移动侦测配置
     */
    @SessionCheck
    @Override
    public boolean setMotionConfig(ParamBean<MotionConfigRequest> obj) {
        try {
            MotionDetectionParamRequest paramRequest = converMotionParamRequest(obj);
            DeviceRequest<MotionDetectionParamRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(paramRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            return ordinaryIntelligenceService.setMotionDetectionAlarmParam(deviceRequest);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    private MotionDetectionParamRequest converMotionParamRequest(ParamBean<MotionConfigRequest> obj) {
        return null;
    }

    /**
     * Parses a date-time string with DateUtil and fills a device Time struct. Month, day, hour,
     * minute and second are padded to two characters by prefixing "0" when their text is one
     * character long; for example, hour 7 becomes "07" and 14 stays "14". The year is written as
     * returned, with no padding. The accepted input format is whatever DateUtil parses;
     * converOcclusionRequest passes date and time joined by a single space.
     */
    private com.quanetia.zkbiosecurity.cuserver.ipc.domain.Time coverTime(String date) {
        com.quanetia.zkbiosecurity.cuserver.ipc.domain.Time timeReturn = new com.quanetia.zkbiosecurity.cuserver.ipc.domain.Time();
        timeReturn.setSzYear(String.valueOf(DateUtil.getYear(date)));
        // The value from DateUtil.getMonth is increased by one before padding, so a result of 2 is
        // written as "03"; the same increment feeds both the length test and the padded text.
        timeReturn.setSzMonth(String.valueOf(DateUtil.getMonth(date) + 1).length() > 1 ? String.valueOf(DateUtil.getMonth(date) + 1) : "0" + (DateUtil.getMonth(date) + 1));
        timeReturn.setSzDay(String.valueOf(DateUtil.getDay(date)).length() > 1 ? String.valueOf(DateUtil.getDay(date)) : "0" + DateUtil.getDay(date));
        timeReturn.setSzHour(String.valueOf(DateUtil.getHour(date)).length() > 1 ? String.valueOf(DateUtil.getHour(date)) : "0" + DateUtil.getHour(date));
        timeReturn.setSzMinute(String.valueOf(DateUtil.getMinute(date)).length() > 1 ? String.valueOf(DateUtil.getMinute(date)) : "0" + DateUtil.getMinute(date));
        timeReturn.setSzSecond(String.valueOf(DateUtil.getSecond(date)).length() > 1 ? String.valueOf(DateUtil.getSecond(date)) : "0" + DateUtil.getSecond(date));
        return timeReturn;
    }

    /**
     * 获取视频遮盖配置
     */
    @SessionCheck
    @Override
    public VideoCoverRespond getVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        // Same empty-request pattern as the motion getter, reading the privacy mask array and
        // handing it to getPrivacyMaskRespond.
        try {
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            PrivacyMaskArrayRespond privacyMaskArrayRepond = ordinaryIntelligenceService.getPrivacyMaskParam(deviceRequest);
            LOGGER.info("get Privacy Mask from sdk is end.");
            LOGGER.info("get Privacy Mask end..");
            return getPrivacyMaskRespond(privacyMaskArrayRepond);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Turns device mask rectangles into CU zones. curNum comes from the device's num, and maxNum
     * from the array length. Unlike the motion mapping, the loop walks the whole maskPara array
     * rather than num, so every slot becomes a zone and each zone is numbered by its array index.
     */
    private VideoCoverRespond getPrivacyMaskRespond(PrivacyMaskArrayRespond respond) {
        VideoCoverRespond coverRespond = new VideoCoverRespond();
        coverRespond.setEnable(respond.getEnable());
        coverRespond.setCurNum(Integer.parseInt(String.valueOf(respond.getNum())));
        coverRespond.setMaxNum(respond.getMaskPara().length);
        List<ZoneInfo> zones = new ArrayList<>();
        for (int i = 0; i < respond.getMaskPara().length; i++) {
            ZoneInfo zoneInfo = new ZoneInfo();
            zoneInfo.setNo(i);
            List<Point> points = new ArrayList<>();
            // Each rectangle expands to four corners in the order top-left, top-right,
            // bottom-left, bottom-right. For example, startX 10, startY 20, width 30 and height 40
            // give (10,20), (40,20), (10,60) and (40,60).
            Point leftPoint = new Point();
            leftPoint.setLeft(Integer.parseInt(String.valueOf(respond.getMaskPara()[i].getStartX())));
            leftPoint.setTop(Integer.parseInt(String.valueOf(respond.getMaskPara()[i].getStartY())));

            Point rightPoint = new Point();
            // The addition happens in the device's numeric type before conversion to text and int,
            // so the corner coordinate is the exact sum.
            rightPoint.setLeft(Integer.parseInt(String.valueOf(respond.getMaskPara()[i].getStartX() + respond.getMaskPara()[i].getWidth())));
            rightPoint.setTop(Integer.parseInt(String.valueOf(respond.getMaskPara()[i].getStartY())));

            Point leftDownPoint = new Point();
            leftDownPoint.setLeft(Integer.parseInt(String.valueOf(respond.getMaskPara()[i].getStartX())));
            leftDownPoint.setTop(Integer.parseInt(String.valueOf(respond.getMaskPara()[i].getStartY() + respond.getMaskPara()[i].getHeight())));
            Point rightDownPoint = new Point();
            rightDownPoint.setLeft(Integer.parseInt(String.valueOf(respond.getMaskPara()[i].getStartX() + respond.getMaskPara()[i].getWidth())));
            rightDownPoint.setTop(Integer.parseInt(String.valueOf(respond.getMaskPara()[i].getStartY() + respond.getMaskPara()[i].getHeight())));
            // The insertion order is the contract converPrivacyMaskRequest reads back: index 0 is
            // the origin, index 1 gives the right edge and index 3 gives the bottom edge.
            points.add(leftPoint);
            points.add(rightPoint);
            points.add(leftDownPoint);
            points.add(rightDownPoint);
            zoneInfo.setPoints(points);
            zones.add(zoneInfo);
        }
        coverRespond.setZones(zones);
        return coverRespond;
    }

    /**
     * 设置视频遮盖配置
     */
    @SessionCheck
    @Override
    public boolean setVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        try {
            // The CU zone list is converted by converPrivacyMaskRequest and sent with the caller's
            // session; the boolean result is whatever the SDK call returns.
            VideoCoverRequest coverRequest = obj.getRequestBody();
            PrivacyMaskArrayRequest paramRequest = converPrivacyMaskRequest(coverRequest);
            DeviceRequest<PrivacyMaskArrayRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(paramRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            return ordinaryIntelligenceService.setPrivacyMaskParam(deviceRequest);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Inverse of getPrivacyMaskRespond. The origin comes from point 0, the width is point 1's left
     * minus point 0's left, and the height is point 3's top minus point 0's top; point 2 is never
     * read. Using the earlier corners, width 40-10=30 and height 60-20=40 restore the original
     * rectangle. Every zone therefore needs at least four points, or get(3) throws
     * IndexOutOfBoundsException. The channel ID is the fixed string "101", and num comes from
     * curNum independently of the zone count.
     */
    private PrivacyMaskArrayRequest converPrivacyMaskRequest(VideoCoverRequest request) {
        PrivacyMaskArrayRequest arrayRequest = new PrivacyMaskArrayRequest();
        arrayRequest.setChannelID("101");
        arrayRequest.setEnable(request.getConfig().getEnable());
        arrayRequest.setNum(request.getConfig().getCurNum());
        // The array is sized to the full zone list, so every zone the caller sends is written,
        // whatever curNum says.
        MaskParam[] maskParams = new MaskParam[request.getConfig().getZones().size()];
        List<ZoneInfo> zones = request.getConfig().getZones();
        for (int i = 0; i < zones.size(); i++) {
            MaskParam maskParam = new MaskParam();
            maskParam.setStartX(zones.get(i).getPoints().get(0).getLeft());
            maskParam.setStartY(zones.get(i).getPoints().get(0).getTop());
            maskParam.setHeight(zones.get(i).getPoints().get(3).getTop() - zones.get(i).getPoints().get(0).getTop());
            maskParam.setWidth(zones.get(i).getPoints().get(1).getLeft() - zones.get(i).getPoints().get(0).getLeft());
            maskParams[i] = maskParam;
        }
        arrayRequest.setMaskPara(maskParams);
        return arrayRequest;
    }

    /**
     * 获取遮挡侦测配置
     */
    @SessionCheck
    @Override
    public OcclusionConfigRespond getOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        // Same empty-request pattern, reading the hide-alarm parameters that back occlusion
        // detection.
        try {
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            HideAlarmParamRespond hideAlarmParam = ordinaryIntelligenceService.getHideAlarmParam(deviceRequest);
            LOGGER.info("get Occlusion Config from sdk is end.");
            LOGGER.info("get Occlusion Config end..");
            return getOcclusionConfigRespond(hideAlarmParam);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Mirrors the motion mapping for enable (exactly 1 means true), interval, sensitivity and the
     * alarm schedule, but produces no rectangles. The detection area is exposed only as a generic
     * JSON range.
     */
    private OcclusionConfigRespond getOcclusionConfigRespond(HideAlarmParamRespond respond) {
        OcclusionConfigRespond configRespond = new OcclusionConfigRespond();
        configRespond.setChannelCode(respond.getChannelId());
        OcclusionChannelConfig config = new OcclusionChannelConfig();
        config.setEnable(respond.getEnable() == 1);
        config.setIntervals(Integer.parseInt(String.valueOf(respond.getDeteInterval())));
        config.setSensitivity(Integer.parseInt(String.valueOf(respond.getSensitivity())));
        List<BehaviorAlarmPlanItemRespond> alarmPlans = new ArrayList<>();
        for (int j = 0; j < respond.getAlarmTimeList().num; j++) {
            BehaviorAlarmPlanItemRespond alarmPlan = new BehaviorAlarmPlanItemRespond();
            alarmPlan.setCycleType(Integer.parseInt(String.valueOf(respond.getAlarmTimeList().alarmTimes[j].getCycleType())));
            alarmPlan.setPeriod(Integer.parseInt(String.valueOf(respond.getAlarmTimeList().alarmTimes[j].getPeriod())));
            String startDate = respond.getAlarmTimeList().alarmTimes[j].getStart().szYear + "-"
                    + respond.getAlarmTimeList().alarmTimes[j].getStart().szMonth + "-"
                    + respond.getAlarmTimeList().alarmTimes[j].getStart().szDay;
            String startTime = respond.getAlarmTimeList().alarmTimes[j].getStart().szHour + ":"
                    + respond.getAlarmTimeList().alarmTimes[j].getStart().szMinute + ":"
                    + respond.getAlarmTimeList().alarmTimes[j].getStart().szSecond;
            String endTime = respond.getAlarmTimeList().alarmTimes[j].getEnd().szHour + ":"
                    + respond.getAlarmTimeList().alarmTimes[j].getEnd().szMinute + ":"
                    + respond.getAlarmTimeList().alarmTimes[j].getEnd().szSecond;
            alarmPlan.setStartDate(startDate);
            alarmPlan.setStartTime(startTime);
            alarmPlan.setEndTime(endTime);
            alarmPlans.add(alarmPlan);
        }
        config.setAlarmPlanList(alarmPlans);
        configRespond.setChannelConfig(config);

        // Round-trips the native detection area through fastjson: toJSON, then text, then
        // parseObject. The result is a JSONObject of the struct's serialised properties rather
        // than a typed DTO.
        configRespond.setRange(JSONObject.parseObject(JSONObject.toJSON(respond.getDetectionArea()).toString()));
        return configRespond;
    }

    /**
     * 设置遮挡侦测配置
     */
    @SessionCheck
    @Override
    public boolean setOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        // Setting costs two SDK calls, because converOcclusionRequest first reads the current
        // parameters. An IpcException from either the read or the write lands in this catch.
        try {
            HideAlarmParamRequest paramRequest = converOcclusionRequest(obj);
            DeviceRequest<HideAlarmParamRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(paramRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            return ordinaryIntelligenceService.setHideAlarmParam(deviceRequest);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Builds the write request from a fresh device read merged with the caller's values. Enable is
     * mapped true to 1L and false to 0L. Interval and sensitivity come from the request, and the
     * channel ID is the fixed string "101". The detection area is always copied from the device,
     * so this path cannot change it. The alarm schedule is kept from the device when the caller
     * sends none, and is replaced otherwise.
     */
    private HideAlarmParamRequest converOcclusionRequest(ParamBean<OcclusionConfigRequest> requestParamBean) {
        OcclusionConfigRequest request = requestParamBean.getRequestBody();
        IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
        DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
        deviceRequest.setRequest(ipcEmptyRequest);
        deviceRequest.setSession(requestParamBean.getVcmInfo().getVcmSession());
        HideAlarmParamRespond respond = ordinaryIntelligenceService.getHideAlarmParam(deviceRequest);
        HideAlarmParamRequest hideRequest = new HideAlarmParamRequest();
        hideRequest.setChannelId("101");
        hideRequest.setEnable(request.getChannelConfig().getEnable() ? 1L : 0L);
        hideRequest.setDeteInterval(request.getChannelConfig().getIntervals());
        hideRequest.setSensitivity(request.getChannelConfig().getSensitivity());
        hideRequest.setDetectionArea(respond.getDetectionArea());
        // Allocated before the branch but filled and attached only in the else branch; the
        // empty-schedule path reuses the device's own list object.
        BaseAreaParam.AlarmTimeList alarmTimeList = new BaseAreaParam.AlarmTimeList();
        // CollectionUtils.isEmpty is true for both null and empty lists, so omitting the schedule
        // and sending [] both keep the current device schedule.
        if (CollectionUtils.isEmpty(request.getChannelConfig().getAlarmPlanList())) {
            hideRequest.setAlarmTimeList(respond.getAlarmTimeList());
        } else {
            List<BehaviorAlarmPlanItemRespond> alarmTimes = request.getChannelConfig().getAlarmPlanList();
            // num is set to the list size, and the array below has the same length, so the count
            // and the entries stay consistent.
            alarmTimeList.num = alarmTimes.size();
            AlarmTime[] alarmTimesArray = new AlarmTime[alarmTimes.size()];
            for (int j = 0; j < alarmTimes.size(); j++) {
                AlarmTime alarmTime = new AlarmTime();
                alarmTime.setPeriod(alarmTimes.get(j).getPeriod());
                alarmTime.setCycleType(alarmTimes.get(j).getCycleType());
                // Both ends use the plan's startDate, because the CU plan carries no end date. For
                // example, start time "08:00:00" and end time "18:00:00" on the same startDate
                // become start and end Time structs on that one day, zero-padded by coverTime.
                com.quanetia.zkbiosecurity.cuserver.ipc.domain.Time startTime = coverTime(alarmTimes.get(j).getStartDate() + " " + alarmTimes.get(j).getStartTime());
                com.quanetia.zkbiosecurity.cuserver.ipc.domain.Time endTime = coverTime(alarmTimes.get(j).getStartDate() + " " + alarmTimes.get(j).getEndTime());
                alarmTime.setStart(startTime);
                alarmTime.setEnd(endTime);
                alarmTimesArray[j] = alarmTime;
            }
            alarmTimeList.alarmTimes = alarmTimesArray;
            hideRequest.setAlarmTimeList(alarmTimeList);
        }
        return hideRequest;
    }

    /**
     * 人脸检测
     */
    @Override
    public FaceCaptureRespond getPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> obj) {
        // Reads the face perimeter configuration with an HTTP digest request and JSON headers
        // instead of the SDK, then checks the reply with the inherited checkJsonRespond. It then
        // binds the JSON to FaceCaptureRespond with fastjson; fields with no matching property are
        // left at their defaults.
        try {
            JSONObject result = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.FACE_PERIMETER_CONFIG_GET, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(result);
            return JSON.toJavaObject(result, FaceCaptureRespond.class);
        } catch (SDKException e) {
            // HTTP-side SDKException is turned into a "500" InvokeException whose message is
            // chosen by SdcReasonUtil.reasonHelper, rather than the raw exception message used on
            // the SDK path.
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * 设置人脸检测
     */
    @Override
    public JSONObject setPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> obj) {
        try {
            // Serialises the request body's config to JSON through objectToMsgConvertor; the false
            // flag has no effect, given this class's override. The raw JSON reply is returned
            // after checkJsonRespond passes.
            JSONObject result = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.FACE_PERIMETER_CONFIG_SET, objectToMsgConvertor(obj.getRequestBody().getConfig(), false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(result);
            return result;
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * 获取工作模式配置
     */
    @SessionCheck
    @Override
    public CameraModeRespond getCameraModeConfig(ParamBean<NormalIntelligentRequest> obj) {
        try {
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            ordinaryIntelligenceService.getITGEMode(deviceRequest);
            LOGGER.info("get Camera Mode Config from sdk is end.");
            LOGGER.info("get Camera Mode Config end..");

            return null;
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 设置工作模式配置
     */
    @SessionCheck
    @Override
    public boolean setCameraModeConfig(ParamBean<NormalIntelligentRequest> obj) {
        try {
            NormalIntelligentRequest coverRequest = obj.getRequestBody();
            ITGEModeRequest paramRequest = new ITGEModeRequest();
            paramRequest.setChannelId("101");
            DeviceRequest<ITGEModeRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(paramRequest);
            deviceRequest.setSession(obj.getVcmInfo().getVcmSession());
            return ordinaryIntelligenceService.setITGEMode(deviceRequest);
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 获取口罩检测配置
     */
    @Override
    public MaskAlarmItemRespond getMaskAlarmConfig(ParamBean<NormalIntelligentRequest> obj) {
        return null;
    }

    /**
     * 设置口罩检测配置
     */
    @Override
    public boolean setMaskAlarmConfig(ParamBean<NormalIntelligentRequest> obj) {
        return false;
    }

    /**
     * 获取人脸识别
     */
    @Override
    public JSONObject getFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> obj) {
        // Unlike getPerimeterFaceConfig, the checked reply is returned as a raw JSONObject with no
        // typed binding.
        try {
            JSONObject result = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.FACE_RECOGNITION_CONFIG_GET, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(result);
            return result;
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * 设置人脸识别
     */
    @Override
    public boolean setFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> obj) {
        // The reply body is discarded. The method returns true once the request and
        // checkJsonRespond complete without an exception, and SDK-level errors surface as
        // InvokeException rather than as false.
        try {
            JSONObject result = HttpRequestUtil.requestDigest(obj.getVcmInfo(), SdcMsgType.FACE_RECOGNITION_CONFIG_SET, objectToMsgConvertor(obj.getRequestBody().getConfig(), false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(result);
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * 获取声音侦测
     */
    @Override
    public SoundDetectionConfig get(VcmReqBaseInfo vcmInfo, SoundDetectionRequest soundDetectionRequest) {
        return null;
    }

    /**
     * 设置声音侦测
     */
    @Override
    public Boolean set(ParamBean<SoundDetectionRequest> obj) {
        return null;
    }

    /**
     * 获取排队长度侦测
     */
    @Override
    public SituationalConfigRespond getQueueDetect(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        return null;
    }

    /**
     * 设置排队长度侦测
     */
    @Override
    public Boolean setQueueDetect(ParamBean<QueueDetectionRequest> obj) {
        return null;
    }

    /**
     * 获取人员密度侦测
     */
    @SessionCheck
    @Override
    public SituationalConfigRespond getCrowdDensity(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        // Unlike the ParamBean-based getters, this one takes the VcmReqBaseInfo directly for its
        // session. It reads crowd density parameters through CrowdDensityService and converts them
        // with dealCrowdDensityDetectParam.
        try {
            IpcEmptyRequest ipcEmptyRequest = new IpcEmptyRequest();
            DeviceRequest<IpcEmptyRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(ipcEmptyRequest);
            deviceRequest.setSession(vcmInfo.getVcmSession());
            CrowdDensityDetectParamRespond crowdDensityDetectParam = crowdDensityService.getCrowdDensityDetectParam(deviceRequest);
            SituationalConfigRespond situationalConfigRespond = dealCrowdDensityDetectParam(crowdDensityDetectParam);
            return situationalConfigRespond;
        } catch (IpcException e) {
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 设置人员密度侦测
     */
    @Override
    public Boolean setCrowdDensity(ParamBean<QueueDetectionRequest> obj) {
        return null;
    }

    /**
     * 获取第三方算法
     */
    @Override
    public JSONObject getThirdPartyAlgorithm(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        return null;
    }

    /**
     * 设置第三方算法
     */
    @Override
    public Boolean setThirdPartyAlgorithm(ParamBean<QueueDetectionRequest> obj) {
        return null;
    }

    /**
     * 获取越界计数
     */
    @Override
    public SituationalConfigRespond getCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        // Fetched over HTTP digest with JSON headers, checked with checkJsonRespond, then bound by
        // fastjson straight onto SituationalConfigRespond; this is the same DTO that
        // getCrowdDensity builds by hand from SDK structs.
        try {
            JSONObject result = HttpRequestUtil.requestDigest(vcmInfo, SdcMsgType.CROWD_SITUATION_CROSS_COUNTING_GET, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(result);
            return JSON.toJavaObject(result, SituationalConfigRespond.class);
        } catch (SDKException e) {
            throw new InvokeException("500", SdcReasonUtil.reasonHelper(e));
        }
    }

    /**
     * 设置越界计数
     */
    @Override
    public Boolean setCrossCounting(ParamBean<QueueDetectionRequest> obj) {
        return true;
    }

    /**
     * 清空计数数据
     */
    @Override
    public JSONObject clearCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        return null;
    }

    /**
     * 获取热力图
     */
    @Override
    public HeatMapConfigRespond getHeatMapConfig(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        return null;
    }

    /**
     * 回头客
     */
    @Override
    public RepeatVisitorGetRespond getRepeatVisitor(ParamBean<RepeatVisitorRequest> obj) {
        return null;
    }

    /**
     * 回头客
     */
    @Override
    public Boolean setRepeatVisitor(ParamBean<RepeatVisitorRequest> obj) {
        return null;
    }

    /**
     * 获取离岗检测
     */
    @Override
    public SituationalConfigRespond getLeaveDetect(VcmReqBaseInfo vcmInfo, QueueDetectionRequest requestBody) {
        return null;
    }

    /**
     * 设置离岗检测
     */
    @Override
    public Boolean setLeaveDetect(ParamBean<QueueDetectionRequest> obj) {
        return null;
    }

    /**
     * The outgoing body is always a JSON message of e, whatever the value of isTransferred, so
     * every JSON request from this class is serialised the same way.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * The reply is always decoded as JSON into cClass; pClass is not consulted, which is why
     * callers here pass null for it.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * Turns the device's polygon areas into CU area items. The outer loop covers the first areaNum
     * areas, and for each area the inner loop copies the first pointNum vertices as PointItems,
     * keeping that area's enable flag. For example, areaNum 1 with pointNum 3 yields one item
     * holding three points. Only areaList is filled on the result; its other properties keep their
     * defaults.
     */
    private SituationalConfigRespond dealCrowdDensityDetectParam(CrowdDensityDetectParamRespond crowdDensityDetectParam) {
        SituationalConfigRespond situationalConfigRespond = new SituationalConfigRespond();
        List<BehaviorAreaItemRespond> behaviorAreaItemResponds = new ArrayList<>();
        BaseAreaParam.AreaList areaList = crowdDensityDetectParam.getAreaList();
        for (int i = 0; i < areaList.getAreaNum(); i++) {
            BehaviorAreaItemRespond behaviorAreaItemRespond = new BehaviorAreaItemRespond();
            ArrayList<PointItem> pointItems = new ArrayList<>();
            // The area and point arrays are read again on each iteration, but these are the same
            // arrays, so indexing by i and j stays aligned with areaNum and pointNum; those counts
            // must not exceed the array lengths.
            IgaArea[] stArea = areaList.getStArea();
            IgaArea igaArea = stArea[i];
            for (int j = 0; j < igaArea.getPointNum(); j++) {
                PointItem pointItem = new PointItem();
                IgtPoint[] point = igaArea.getPoint();
                pointItem.setPointX(point[j].getPointPosX());
                pointItem.setPointY(point[j].getPointPosY());
                pointItems.add(pointItem);
            }
            behaviorAreaItemRespond.setEnable(stArea[i].isEnable());
            behaviorAreaItemRespond.setPointList(pointItems);
            behaviorAreaItemResponds.add(behaviorAreaItemRespond);
        }
        situationalConfigRespond.setAreaList(behaviorAreaItemResponds);
        return situationalConfigRespond;
    }
}
