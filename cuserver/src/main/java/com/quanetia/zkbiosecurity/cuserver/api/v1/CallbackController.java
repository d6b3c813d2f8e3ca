package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch.FaceSearchBean;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.PeopleRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmLinkInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AreaBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BehaviorBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.DetectObjectBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.FaceBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.PointBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.SituationAnalysisBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.ThirdAlgorithmBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.VehicleBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.MasterDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmCallbackRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.AlarmLinkage.AlarmLinkageAction;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.FaceRepositoryManagementService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SmartDaraHelpService;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.EventNameHelper;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XMLConvertor;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.JAXBException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.xml.sax.SAXException;

/**
 * @Description call back controller
 */
@RestController
@RequestMapping("/rest/ics/v1/zk/callback")
public class CallbackController implements BaseController<AlarmService<?>> {
    private static final Logger LOGGER = LoggerFactory.getLogger(CallbackController.class);

    @Autowired
    private AlarmService<IServerType.IVS1800> subscriptionIvs1800Service;

    @Autowired
    private AlarmService<IServerType.NVR800> subscriptionNvr800Service;

    @Autowired
    private WebSocketService webSocketService;

    @Autowired
    private SnapshotService<IServerType.IVS1800> snapshotIvs1800Service;

    @Autowired
    private SubscriptionHelp subscriptionHelp;

    @Autowired
    private SmartDaraHelpService smartDaraHelpService;

    @Autowired
    private FaceRepositoryManagementService<IServerType.AiBox> faceRepositoryManagementService;

    @Autowired
    private FaceRepositoryManagementService<IServerType.T2Box> faceRepositoryManagementT2BoxService;

    /**
     * 智慧安防平台1800事件回调处理
     *
     * @param request
     * @param domainCode
     * @return
     */
    @RequestMapping(value = "/ivs1800/{domainCode}", method = RequestMethod.POST)
    public String callbackFor1800(HttpServletRequest request, @PathVariable String domainCode) {
        VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(domainCode);

        String content = getContent(request);
        if (StringUtils.isBlank(content)) {
            LOGGER.error("Received callback message is empty");
            return "";
        }
        content = content.replace("\\u0001", "");
        try {
            JSONObject contentObject = JSONObject.parseObject(content);
            //event xml data
            String xml = contentObject.getString("eventData");

            if (StringUtils.isEmpty(xml)) {
                return "";
            }

            //data type
            Integer eventType = contentObject.getInteger("eventType");

            if (eventType == 10025) {  //搜索设备结果
                dealSearchCamera(xml, vcmReqBaseInfo, domainCode);
            } else if (eventType == 10013) { // 1800报警事件

                dealAlarmData(xml, vcmReqBaseInfo, domainCode);
            } else if (eventType == 10800) { //不处理

            } else if (eventType == 10316) {
                dealCameraStatus(xml, vcmReqBaseInfo);
            }
        } catch (Exception e) {
            LOGGER.error("IVS1800 dealAlarmData error,IP:" + (vcmReqBaseInfo == null ? "" : vcmReqBaseInfo.getVcmIp()), e);
        }

        return "";
    }

    @RequestMapping("/onvif/{domainCode}")
    public String callbackForOnvif(HttpServletRequest request, @PathVariable String domainCode) {
        String content = getContent(request);
        LOGGER.info("onvif call back event data: {}", content);
        return "";
    }

    @RequestMapping("/aiBoxT1/{domainCode}")
    public String callbackForT1AiBox(@RequestBody JSONObject params, @PathVariable String domainCode) {

        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(DateUtil.dateToString(new Date(params.getLongValue("captime")), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        alarmEventRespond.setDomainCode(domainCode);
        alarmEventRespond.setMetaType(MetaTypeEnum.FACE);
        alarmEventRespond.setId(UUID.randomUUID().toString());
        alarmEventRespond.setChannelCode("CH" + params.getString("videoNO"));
        alarmEventRespond.setParentDeviceId(domainCode);
        alarmEventRespond.setStatus(0);
        alarmEventRespond.setDeviceSubType(String.valueOf(DeviceTypeEnum.AIBOX.val()));
        String mode = params.getString("mode");
        String objType = params.getString("obj_type");

        switch (mode) {
            case "0" :
            case "1" :
                if ("vehicle".equals(objType)) {
                    alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_VEHICLE.name());
                    alarmEventRespond.setCode("ALARM_VEHICLE_RECOGNITION");

                    VehicleBean vehicleBean = new VehicleBean();
                    JSONObject detectionResults = params.getJSONObject("detectionResults");
                    vehicleBean.setLeftTopX(detectionResults.getInteger("left"));
                    vehicleBean.setLeftTopY(detectionResults.getInteger("top"));
                    vehicleBean.setRightBtmX(detectionResults.getInteger("right"));
                    vehicleBean.setRightBtmY(detectionResults.getInteger("bottom"));
                    vehicleBean.setSnapshot(params.getString("img"));
                    vehicleBean.setPanorama(params.getString("fullimg"));
                    alarmEventRespond.setVehicleBean(vehicleBean);
                } else {
                    alarmEventRespond = buildFaceAlarm(params, alarmEventRespond, domainCode);
                }
                break;
            case "2" :
            case "3" :
                if ("vehicle".equals(objType)) {
                    alarmEventRespond = buildVehicleAlarm(params, alarmEventRespond);
                } else {
                    alarmEventRespond = buildBehaviorAlarm(params, alarmEventRespond);
                }
                break;
        }
        if (Objects.nonNull(alarmEventRespond)) {
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
            webSocketService.send(alarmEventRespond);
        }

        return "";
    }

    @RequestMapping("/cube/{domainCode}")
    public String callbackForCube(@RequestBody JSONObject params, @PathVariable String domainCode) {
        System.out.println(params.toJSONString());

        return "";
    }
    /**
     * 处理行为事件(AIBOX)
     *
     * @param params
     * @param alarmEventRespond
     * @return
     */
    private AlarmEventRespond buildBehaviorAlarm(JSONObject params, AlarmEventRespond alarmEventRespond) {
        alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_BEHAVIOR.name());
        String alertType = params.getString("alert_type");
        switch (alertType) {
            case "intrusion":
                alarmEventRespond.setCode("ALARM_INTRUSION");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_INTRUSION"));
                break;
            case "exit":
                alarmEventRespond.setCode("ALARM_EXIT");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_EXIT"));
                break;
            case "wander":
                alarmEventRespond.setCode("ALARM_OBJECT_WANDER");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_OBJECT_WANDER"));
                break;
            case "tripwire":
                alarmEventRespond.setCode("ALARM_TRIP_LINE");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_TRIP_LINE"));
                break;
            case "overwall":
                alarmEventRespond.setCode("ALARM_OVER_WALL");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_OVER_WALL"));
                break;
            case "gathering":
                alarmEventRespond.setCode("ALARM_GATHERING");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_GATHERING"));
                break;
            case "fight":
                alarmEventRespond.setCode("ALARM_FIGHT");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_FIGHT"));
                break;
            case "fall":
                alarmEventRespond.setCode("ALARM_FALL");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_FALL"));
                break;
            case "smoke":
                alarmEventRespond.setCode("ALARM_SMOKE");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_SMOKE"));
                break;
            case "run":
                alarmEventRespond.setCode("ALARM_RUN");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_RUN"));
                break;
            case "call":
                alarmEventRespond.setCode("ALARM_CALL");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_CALL"));
                break;
            case "watch_phone":
                alarmEventRespond.setCode("ALARM_WATCH_PHONE");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_WATCH_PHONE"));
                break;
        }
        BehaviorBean behaviorBean = new BehaviorBean();
        behaviorBean.setSnapshot(params.getString("img"));
        behaviorBean.setPanorama(params.getString("fullimg"));
        alarmEventRespond.setBehaviorBean(behaviorBean);
        return alarmEventRespond;
    }

    @PostMapping("/{domainCode}")
    public void callbackForT2AiBox(@RequestParam("sn") String deviceSn, @RequestParam("alarm_info") String alarmInfo,
                                   @PathVariable String domainCode, @RequestPart(value = "picture", required = false) MultipartFile[] pics) {
        JSONObject data = JSONObject.parseObject(alarmInfo);
        JSONObject params = data.getJSONObject("additional");
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(DateUtil.dateToString(new Date(data.getJSONObject("global_info").getLongValue("time_ms")), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        alarmEventRespond.setDomainCode(domainCode);
        alarmEventRespond.setMetaType(MetaTypeEnum.FACE);
        alarmEventRespond.setId(UUID.randomUUID().toString());
        alarmEventRespond.setChannelCode("CH" + params.getString("device_id"));
        alarmEventRespond.setParentDeviceId(domainCode);
        alarmEventRespond.setStatus(0);
        alarmEventRespond.setDeviceSubType(String.valueOf(DeviceTypeEnum.T2BOX.val()));

        String major = params.getString("alarm_major");
        String minor = params.getString("alarm_minor");

        switch (major) {
            case "face_basic_business":
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_FACE.name());
                alarmEventRespond.setCode("ALARM_FACE_RECOGNITION");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_FACE_RECOGNITION"));

                alarmEventRespond = buildT2FaceAlarm(data, alarmEventRespond, pics, minor, domainCode);

                break;
            case "structure":
                return;
            case "alert_alarm":
            case "safety_alarm":
            case "goods_alarm":
            case "mclz_alarm":
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_BEHAVIOR.name());
                alarmEventRespond = buildT2AlertAlarm(data, alarmEventRespond, pics, minor);
                break;
            case "headcount_alarm":
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_SITUATION_ANALYSIS.name());

                if ("CROSS_LINE".equals(minor)) {
                    JSONObject headCountAlarm = data.getJSONObject("warehouseV20Events").getJSONArray("alarmEvents").getJSONObject(0);
                    alarmEventRespond.setCode("ALARM_" + headCountAlarm.getString("subType"));

                    try {
                        SituationAnalysisBean situationAnalysisBean = new SituationAnalysisBean();
                        if (pics != null && pics.length > 0) {
                            situationAnalysisBean.setSnapshot(Base64.getEncoder().encodeToString(pics[0].getBytes()));
                        }
                        if (pics != null && pics.length > 1) {
                            situationAnalysisBean.setPanorama(Base64.getEncoder().encodeToString(pics[1].getBytes()));
                        }
                        alarmEventRespond.setSituationAnalysisBean(situationAnalysisBean);
                    } catch (IOException e) {
                        LOGGER.error("Fail to get alarm event image!");
                    }
                }
                break;
            case "fire_alarm":
                alarmEventRespond.setAlarmCodeType("ALARM_FIRE");
                return;
            case "gkpw_alarm":
                alarmEventRespond.setAlarmCodeType("ALARM_GKPW");
                return;
            case "diagnosis_alarm":
                alarmEventRespond.setAlarmCodeType("ALARM_DIAGNOSIS");
                return;
            case "sdwe_alarm":
                alarmEventRespond.setAlarmCodeType("ALARM_SDWE");
                return;
            case "city_alarm":
                alarmEventRespond.setAlarmCodeType("ALARM_CITY");
                return;
            default:
                return;
        }
        alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);

        webSocketService.send(alarmEventRespond);

    }

    private AlarmEventRespond buildT2AlertAlarm(JSONObject data, AlarmEventRespond alarmEventRespond,
                                                MultipartFile[] pics, String minor) {
        alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_BEHAVIOR.name());
        switch (minor) {
            case "PARK":
                alarmEventRespond.setCode("ALARM_VE_ILLEGAL_PARKING");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_VE_ILLEGAL_PARKING"));
                break;
            case "INTRUSION":
                alarmEventRespond.setCode("ALARM_INTRUSION");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_INTRUSION"));
                break;
            case "EXIT":
                alarmEventRespond.setCode("ALARM_EXIT");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_EXIT"));
                break;
            case "WANDER":
                alarmEventRespond.setCode("ALARM_OBJECT_WANDER");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_OBJECT_WANDER"));
                break;
            case "TRIPWIRE":
                alarmEventRespond.setCode("ALARM_TRIP_LINE");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_TRIP_LINE"));
                break;
            case "OVERWALL":
                alarmEventRespond.setCode("ALARM_OVER_WALL");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_OVER_WALL"));
                break;
            case "GATHERING":
                alarmEventRespond.setCode("ALARM_GATHERING");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_GATHERING"));
                break;
            case "FIGHT":
                alarmEventRespond.setCode("ALARM_FIGHT");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_FIGHT"));
                break;
            case "FALL":
                alarmEventRespond.setCode("ALARM_FALL");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_FALL"));
                break;
            case "SMOKING":
                alarmEventRespond.setCode("ALARM_SMOKE");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_SMOKE"));
                break;
            case "RUN":
                alarmEventRespond.setCode("ALARM_RUN");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_RUN"));
                break;
            case "CALL":
                alarmEventRespond.setCode("ALARM_CALL");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_CALL"));
                break;
            case "WATCH_PHONE":
                alarmEventRespond.setCode("ALARM_WATCH_PHONE");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_WATCH_PHONE"));
                break;
            case "HOLDWEAPON":
                alarmEventRespond.setCode("ALARM_HOLDWEAPON");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_HOLDWEAPON"));
                break;
            case "LEAVE_POST":
                alarmEventRespond.setCode("ALARM_LEAVE_POST");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_LEAVE_POST"));
                break;
            case "PERSON_LESS_QUERYING":
                alarmEventRespond.setCode("ALARM_PERSON_LESS_QUERYING");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_PERSON_LESS_QUERYING"));
                break;
            case "PERSON_OVER_QUERYING":
                alarmEventRespond.setCode("ALARM_PERSON_OVER_QUERYING");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_PERSON_OVER_QUERYING"));
                break;
            case "SLEEP":
                alarmEventRespond.setCode("ALARM_SLEEP");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_SLEEP"));
                break;
            case "SAFETY_CAP":
                alarmEventRespond.setCode("ALARM_SAFETY_CAP");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_SAFETY_CAP"));
                break;
            case "SAFETY_UNIFORM":
                alarmEventRespond.setCode("ALARM_SAFETY_UNIFORM");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_SAFETY_UNIFORM"));
                break;
            case "SAFETY_BELT":
                alarmEventRespond.setCode("ALARM_SAFETY_BELT");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_SAFETY_BELT"));
                break;
            case "REFLECTIVE_VEST":
                alarmEventRespond.setCode("ALARM_REFLECTIVE_VEST");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_REFLECTIVE_VEST"));
                break;
            case "FIRE":
                alarmEventRespond.setCode("ALARM_T2_FIRE");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_T2_FIRE"));
                break;
            case "SMOKE":
                alarmEventRespond.setCode("ALARM_T2_SMOKE");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_T2_SMOKE"));
                break;
            case "FIRE_EQUIPMENT":
                alarmEventRespond.setCode("ALARM_FIRE_EQUIPMENT");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_FIRE_EQUIPMENT"));
                break;
            case "RESPIRATOR":
                alarmEventRespond.setCode("ALARM_RESPIRATOR");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_RESPIRATOR"));
                break;
            case "OIL_SPILL":
                alarmEventRespond.setCode("ALARM_OIL_SPILL");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_OIL_SPILL"));
                break;
            case "SUNDRY_DETECT":
                alarmEventRespond.setCode("ALARM_SUNDRY_DETECT");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_SUNDRY_DETECT"));
                break;
            case "GOODS_FORGET":
                alarmEventRespond.setCode("ALARM_GOODS_FORGET");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_GOODS_FORGET"));
                break;
            case "GOODS_GUARD":
                alarmEventRespond.setCode("ALARM_GOODS_GUARD");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_GOODS_GUARD"));
                break;
            case "NEW_GOODS_DETECT":
                alarmEventRespond.setCode("ALARM_NEW_GOODS_DETECT");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_NEW_GOODS_DETECT"));
                break;
            case "MICE":
                alarmEventRespond.setCode("ALARM_MICE");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_MICE"));
                break;
            case "CHEF_CLOTH":
                alarmEventRespond.setCode("ALARM_CHEF_CLOTH");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_CHEF_CLOTH"));
                break;
            case "CHEF_HAT":
                alarmEventRespond.setCode("ALARM_CHEF_HAT");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_CHEF_HAT"));
                break;
            case "CHEF_RESPIRATOR":
                alarmEventRespond.setCode("ALARM_CHEF_RESPIRATOR");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_CHEF_RESPIRATOR"));
                break;
            case "TRASHBIN":
                alarmEventRespond.setCode("ALARM_TRASHBIN");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_TRASHBIN"));
                break;
            case "FLAME_WITHOUT_HUMAN":
                alarmEventRespond.setCode("ALARM_FLAME_WITHOUT_HUMAN");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_FLAME_WITHOUT_HUMAN"));
                break;
        }
        BehaviorBean behaviorBean = new BehaviorBean();
        try {
            if (pics != null && pics.length > 0) {
                behaviorBean.setSnapshot(Base64.getEncoder().encodeToString(pics[0].getBytes()));
            }
            if (pics != null && pics.length > 1) {
                behaviorBean.setPanorama(Base64.getEncoder().encodeToString(pics[1].getBytes()));
            }
        } catch (IOException e) {
            LOGGER.error("Fail to get alarm event image!");
        }

        alarmEventRespond.setBehaviorBean(behaviorBean);
        return alarmEventRespond;
    }

    private AlarmEventRespond buildT2FaceAlarm(JSONObject data, AlarmEventRespond alarmEventRespond,
                                               MultipartFile[] pics, String minor, String domainCode) {
        FaceBean faceBean = new FaceBean();
        try {
            if (pics != null && pics.length > 0) {
                faceBean.setSnapshot(Base64.getEncoder().encodeToString(pics[0].getBytes()));
            }
            if (pics != null && pics.length > 1) {
                faceBean.setPanorama(Base64.getEncoder().encodeToString(pics[1].getBytes()));
            }
        } catch (IOException e) {
            LOGGER.error("Fail to get alarm event image!");
        }

        JSONObject obj = null;
        switch (minor) {
            case "body_capture":
                obj = data.getJSONArray("pedestrians").getJSONObject(0);
                faceBean.setGenderCode(obj.getString("gender"));
                break;
            case "face_capture":
            case "face_low_comparison_score":
                obj = data.getJSONArray("faces").getJSONObject(0);
                faceBean.setAge(obj.getInteger("age"));
                faceBean.setGenderCode(obj.getString("gender"));
                break;
            case "face_comparison_successful":
                obj = data.getJSONArray("faces").getJSONObject(0);
                JSONObject recognitionInfo = obj.getJSONArray("recognition_info").getJSONObject(0);
                faceBean.setAge(obj.getInteger("age"));
                faceBean.setGenderCode(obj.getInteger("gender") - 1 + "");
                faceBean.setGlassType(ternaryType(obj.getString("wear_glasses")));
                faceBean.setHat(ternaryType(obj.getString("wear_hat")));
                faceBean.setMouthMask(ternaryType(obj.getString("wear_respirator")));
                faceBean.setSimilarityDegree(recognitionInfo.getDouble("face_score"));
                faceBean.setTargetId(recognitionInfo.getString("person_uuid"));
                faceBean.setTargetName(recognitionInfo.getString("person_name"));
                faceBean.setGroupName(recognitionInfo.getJSONArray("groups_info").getJSONObject(0).getString("group_name"));
                setGroupType(faceBean);
                break;
        }

        alarmEventRespond.setFaceBean(faceBean);
        return alarmEventRespond;
    }

    private String ternaryType(String type) {
        String ternaryRype = "0";
        switch (type) {
            case "2":
                ternaryRype = "2";
                break;
            case "3":
                ternaryRype = "1";
                break;
            case "1":
                break;
        }

        return ternaryRype;
    }

    /**
     * 处理车辆事件(AIBOX)
     *
     * @param params
     * @param alarmEventRespond
     * @return
     */
    private AlarmEventRespond buildVehicleAlarm(JSONObject params, AlarmEventRespond alarmEventRespond) {
        alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_VEHICLE.name());
        String alertType = params.getString("alert_type");
        switch (alertType) {
            case "exit":
                alarmEventRespond.setCode("ALARM_VE_ILLEGAL_EXIT");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_VE_ILLEGAL_EXIT"));
                break;
            case "park":
                alarmEventRespond.setCode("ALARM_VE_ILLEGAL_PARKING");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_VE_ILLEGAL_PARKING"));
                break;
            case "tripwire":
                alarmEventRespond.setCode("ALARM_VE_ILLEGAL_TRIPWIRE");
                alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_VE_ILLEGAL_TRIPWIRE"));
                break;
        }

        VehicleBean vehicleBean = new VehicleBean();
        JSONObject detectionResults = params.getJSONObject("detectionResults");
        vehicleBean.setLeftTopX(detectionResults.getInteger("left"));
        vehicleBean.setLeftTopY(detectionResults.getInteger("top"));
        vehicleBean.setRightBtmX(detectionResults.getInteger("right"));
        vehicleBean.setRightBtmY(detectionResults.getInteger("bottom"));
        vehicleBean.setSnapshot(params.getString("img"));
        vehicleBean.setPanorama(params.getString("fullimg"));
        alarmEventRespond.setVehicleBean(vehicleBean);

        return alarmEventRespond;
    }

    private Map<String, String> groupInfoCache = new ConcurrentHashMap<>();

    /**
     * 处理人脸事件(AIBOX)
     *
     * @param params
     * @param alarmEventRespond
     * @return
     */
    private AlarmEventRespond buildFaceAlarm(JSONObject params, AlarmEventRespond alarmEventRespond, String domainCode) {
        alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_FACE.name());
        alarmEventRespond.setCode("ALARM_FACE_RECOGNITION");
        alarmEventRespond.setName(EventNameHelper.getEventName("ALARM_FACE_RECOGNITION"));

        FaceBean faceBean = new FaceBean();
        if ("face".equals(params.getString("obj_type"))) {
            //处理人脸报警
            JSONObject faceAttr = params.getJSONObject("faceAttr");
            if (Objects.nonNull(faceAttr) && !faceAttr.toJSONString().equals("{}")) {
                faceBean.setGenderCode(faceAttr.getString("gender"));
                faceBean.setAge(faceAttr.getInteger("age"));
                faceBean.setGlassType(faceAttr.getString("glasses"));
                faceBean.setHat(faceAttr.getString("hat"));
                faceBean.setMouthMask(faceAttr.getString("respirator"));
            }

            JSONObject top1 = params.getJSONObject("top1");
            JSONObject detectionResults = params.getJSONObject("detectionResults");
            if (Objects.nonNull(detectionResults)) {
                faceBean.setLeftTopX(detectionResults.getInteger("left"));
                faceBean.setLeftTopY(detectionResults.getInteger("top"));
                faceBean.setRightBtmX(detectionResults.getInteger("right"));
                faceBean.setRightBtmY(detectionResults.getInteger("bottom"));
            }

            if ("0".equals(params.getString("mode"))) {
                return null;
            } else if ("1".equals(params.getString("mode"))) {
                faceBean.setSnapshot(params.getString("captureImg"));
                faceBean.setPanorama(params.getString("captureFullImg"));
            }

            VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(domainCode);
            if (Objects.isNull(vcmReqBaseInfo)) {
                return null;
            }
            if (Objects.nonNull(top1) && !top1.toJSONString().equals("{}")) {
                faceBean.setSimilarityDegree(top1.getInteger("scores").intValue());
                faceBean.setTargetId(top1.getString("imageId"));
                faceBean.setGroupName(getGroupName(top1.getString("groupId"), vcmReqBaseInfo));
                setGroupType(faceBean);
            } else {
                PeopleRequest peopleRequest = new PeopleRequest();
                List<String> pictures = new ArrayList<>();
                peopleRequest.setPictures(pictures);
                peopleRequest.setGender("未知");
                peopleRequest.setName("未知");
            }
            alarmEventRespond.setFaceBean(faceBean);
        } else if ("body".equals(params.getString("obj_type"))) {
            //人体报警抓拍不处理
            return null;
        }
        return alarmEventRespond;
    }

    /**
     * 根据中英文版本的分组名称，设置分组类型
     *
     * @param faceBean
     */
    public void setGroupType(FaceBean faceBean) {
        if ("禁止名单".equals(faceBean.getGroupName()) ||
                "Forbidden List".equals(faceBean.getGroupName())) {
            faceBean.setGroupType("2");
        } else if ("访客通行名单".equals(faceBean.getGroupName()) ||
                "Visitor Pass List".equals(faceBean.getGroupName())) {
            faceBean.setGroupType("5");
        } else if ("访客禁止名单".equals(faceBean.getGroupName()) ||
                "Visitor Forbidden List".equals(faceBean.getGroupName())) {
            faceBean.setGroupType("6");
        } else {
            if (faceBean.getSimilarityDegree() > 0) {
                faceBean.setGroupType("3");
            }
        }
    }

    public String getGroupName(String groupId, VcmReqBaseInfo vcmReqBaseInfo) {
        String groupName = groupInfoCache.get(groupId);
        if (groupName == null) {
            FaceRepositorySearchRespond rp = faceRepositoryManagementService.search(vcmReqBaseInfo, null);
            if (Objects.nonNull(rp) && rp.getRepositories().size() > 0) {
                List<FaceRepository> rps = rp.getRepositories();
                rps.forEach(faceRepository -> groupInfoCache.put(faceRepository.getGroupId(), faceRepository.getName()));
            }
            groupName = groupInfoCache.get(groupId);
        }
        return groupName;
    }

    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * 创建禁用DOCTYPE和外部实体的XML解析器
     */
    private static SAXReader createSafeReader() {
        SAXReader reader = new SAXReader();
        try {
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException e) {
            LOGGER.warn("Fail to configure xml reader", e);
        }
        return reader;
    }

    /**
     * 处理相机状态变化(1800)
     *
     * @param xml
     * @param vcmReqBaseInfo
     */
    private void dealCameraStatus(String xml, VcmReqBaseInfo vcmReqBaseInfo) {
        LOGGER.info("ivs 1800 camera status data:{}", xml);
        DeviceEventRespond deviceEventRespond = new DeviceEventRespond();
        deviceEventRespond.setType(EventTypeEnum.OPERATE_RESULT);
        deviceEventRespond.setSubtype("cameraEvent");

        try {
            SAXReader reader = createSafeReader();
            Document document = reader.read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            Element root = document.getRootElement();
            JSONObject data = new JSONObject();
            data.put("cameraCode", root.element("DevCode").getText());
            data.put("domainCode", vcmReqBaseInfo.getDomainCode());
            data.put("parentDeviceId", vcmReqBaseInfo.getParentDeviceId());
            data.put("fileType", root.element("FileType").getText());
            data.put("status", root.element("Status").getText());
            data.put("resultCode", root.element("ResultCode").getText());
            if (Objects.nonNull(root.element("Progress"))) {
                if (StringUtils.equals(root.element("Progress").getText(), "-2")) {
                    data.put("progress", "0");
                } else if (StringUtils.isNotBlank(root.element("Progress").getText())) {
                    data.put("progress", root.element("Progress").getText());
                }
            } else {
                data.put("progress", "50");
            }
            deviceEventRespond.getData().getChannels().add(data);

        } catch (Exception e) {
            LOGGER.error("ivs 1800 parse camera event xml error", e);
        }
        webSocketService.send(deviceEventRespond);
    }

    /**
     * 处理搜索相机的返回事件(1800)
     *
     * @param xml
     * @param vcmInfo
     * @param domainCode
     */
    private void dealSearchCamera(String xml, VcmReqBaseInfo vcmInfo, String domainCode) {
        LOGGER.info("ivs 1800 search camera data:{}", xml);
        DeviceEventRespond deviceEventRespond = new DeviceEventRespond();
        deviceEventRespond.setType(EventTypeEnum.OPERATE_RESULT);
        deviceEventRespond.setSubtype("searchCamera");
        try {
            SAXReader reader = createSafeReader();
            Document document = reader.read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            Element root = document.getRootElement();
            List<Element> elementList = root.element("DevList").elements("DevInfo");
            if (!CollectionUtils.isEmpty(elementList)) {
                for (Element element : elementList) {
                    CameraSearchRespond searchRespond = new CameraSearchRespond();
                    searchRespond.setIp(element.element("DevIP").getText());
                    searchRespond.setPort(element.element("DevPort").getText());
                    searchRespond.setProtocol(element.element("DevProtocolType").getText());
                    searchRespond.setVendor(element.element("DevVendor").getText());
                    searchRespond.setDeviceType(element.element("DevModelType").getText());
                    searchRespond.setSerialNumber(element.element("DevSN").getText());
                    if ("HUAWEI".equalsIgnoreCase(searchRespond.getVendor())) {
                        searchRespond.setVendor("HW");
                    }
                    deviceEventRespond.getData().getCameras().add(searchRespond);
                }
            }
            deviceEventRespond.setPercent(root.element("Percent").getText());
            deviceEventRespond.setDomainCode(root.element("ServerCode").getText());
        } catch (DocumentException e) {
            LOGGER.error("Callback fail when convertXMLToBean camera fail", e);
            return;
        }
        LOGGER.info("ivs 1800 search camera data:{}", deviceEventRespond.toJSON());
        webSocketService.send(deviceEventRespond);
    }

    /**
     * 处理1800报警数据
     *
     * @param xml
     * @param vcmReqBaseInfo
     * @param domainCode
     */
    private void dealAlarmData(String xml, VcmReqBaseInfo vcmReqBaseInfo, String domainCode) {

        if (vcmReqBaseInfo == null) {
            LOGGER.info("IVS1800 call back ignore, domainCode:{}", domainCode);
            return;
        }

        AlarmCallbackRespondIvs1800 respondIvs1800;
        try {
            respondIvs1800 = XMLConvertor.convertXMLToBean(xml, AlarmCallbackRespondIvs1800.class);
        } catch (JAXBException e) {
            LOGGER.error("Callback fail when convertXMLToBean fail", e);
            return;
        }
        LOGGER.info("callback alarm data:{}", xml);
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        alarmEventRespond.setId(String.valueOf(respondIvs1800.getAlarmEventId()));
        alarmEventRespond.setName(Ivs1800Utils.getEventName(respondIvs1800));
        alarmEventRespond.setCode(getAlarmEventCode(alarmEventRespond, respondIvs1800));
        if (StringUtils.isNotBlank(vcmReqBaseInfo.getDomainCode())) {
            alarmEventRespond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        } else {
            alarmEventRespond.setDomainCode(respondIvs1800.getDevDomainCode());
        }

        alarmEventRespond.setStatus(respondIvs1800.getAlarmStatus());
        alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
        alarmEventRespond.setType(EventTypeEnum.ALARM);

        alarmEventRespond.setTime(convertToLocalTime(respondIvs1800.getOccurTime()));
        alarmEventRespond.setNotificationId("");
        alarmEventRespond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());

        if (ObjectUtils.isNotEmpty(respondIvs1800.getAlarmLinkageInfoList())) {
            List<AlarmLinkInfoRespond> alarmLinkInfos = new ArrayList<>();
            List<AlarmLinkageAction> action = respondIvs1800.getAlarmLinkageInfoList().getActionList().getAction();

            for (AlarmLinkageAction alarmLinkageAction : action) {

                AlarmLinkInfoRespond infoRespond = new AlarmLinkInfoRespond();
                infoRespond.setActionType(alarmLinkageAction.getActionType());
                infoRespond.setActionBranch(alarmLinkageAction.getActionBranch());

                List<String> devList = new ArrayList<>();
                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(alarmLinkageAction.getDevList().getDevInfo())) {
                    alarmLinkageAction.getDevList().getDevInfo().forEach(dev -> devList.add(dev.getDevCode()));
                }
                infoRespond.setDevList(devList);
                infoRespond.setGlobalParam(alarmLinkageAction.getGlobalParam());

                alarmLinkInfos.add(infoRespond);
            }
            alarmEventRespond.setAlarmLinkInfos(alarmLinkInfos);
        }

        if (respondIvs1800.getAlarmLevelValue() == 100) {
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
        } else if (respondIvs1800.getAlarmLevelValue() == 80) {
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.IMPORTANT);
        } else if (respondIvs1800.getAlarmLevelValue() == 50) {
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.NORMAL);
        } else {
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.NOTICE);
        }

        if (ObjectUtils.isNotEmpty(respondIvs1800.getIsUserDefined())
                && respondIvs1800.getIsUserDefined() == 1) {

            alarmEventRespond.setIsUserDefined(1);
            alarmEventRespond.setAlarmLevelName(respondIvs1800.getAlarmLevelName());
            alarmEventRespond.setAlarmLevelValue(respondIvs1800.getAlarmLevelValue());
            alarmEventRespond.setAlarmLevelColor(respondIvs1800.getAlarmLevelColor());
        } else {

            alarmEventRespond.setIsUserDefined(0);
        }

        alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
        if (!StringUtils.isEmpty(alarmEventRespond.getAlarmCodeType())) {
            alarmEventRespond.setFilterName(alarmEventRespond.getCode());
        }

        String snapshotImage = "";
        String panoramaImage = "";
        try {
            if (ObjectUtils.isNotEmpty(respondIvs1800.getSnapshot())
                    && ObjectUtils.isNotEmpty(respondIvs1800.getPanorama())) {
                snapshotImage = smartDaraHelpService.getDynamicGroupImage(vcmReqBaseInfo, respondIvs1800.getSnapshot());
                panoramaImage = smartDaraHelpService.getDynamicGroupImage(vcmReqBaseInfo, respondIvs1800.getPanorama());

            } else if (ConfigHolder.getSnapSwitch()) {
                SnapshotRespond snapshotRespond = snapshotIvs1800Service.createSnapshot(vcmReqBaseInfo, new SnapshotRequest(alarmEventRespond.getChannelCode()));
                snapshotImage = snapshotRespond.getImgBase64Str();
                panoramaImage = snapshotImage;
            }

        } catch (Exception e) {
            if (e instanceof InvokeException) {
                LOGGER.info("call back snapshot api error,IP:{},origin:{}", vcmReqBaseInfo.getVcmIp(), ((InvokeException) e).getOriginalValue());
            }
            LOGGER.error("call back snapshot error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
        }
        if (AlarmCodeTypeEnum.ALARM_THIRD_ALGORITHM.toString().equals(alarmEventRespond.getAlarmCodeType())) {
            alarmEventRespond.setCode(StringUtils.isNotEmpty(respondIvs1800.getThirdAlarmType()) ? respondIvs1800.getThirdAlarmType() : AlarmCodeTypeEnum.ALARM_THIRD_ALGORITHM.name());
            ThirdAlgorithmBean thirdAlgorithmBean = new ThirdAlgorithmBean();
            thirdAlgorithmBean.setPanorama(panoramaImage);
            thirdAlgorithmBean.setSnapshot(snapshotImage);
            thirdAlgorithmBean.setThirdAlgorithmName(StringUtils.isNotBlank(respondIvs1800.getAlarmDesc()) ? respondIvs1800.getAlarmDesc() : "unknown");

            alarmEventRespond.setThirdAlgorithmBean(thirdAlgorithmBean);
            alarmEventRespond.setFilterName(thirdAlgorithmBean.getThirdAlgorithmName());
        } else if (AlarmCodeTypeEnum.ALARM_BEHAVIOR.toString().equals(alarmEventRespond.getAlarmCodeType())) {
            BehaviorBean behaviorBean = new BehaviorBean();
            behaviorBean.setPanorama(panoramaImage);
            behaviorBean.setSnapshot(snapshotImage);

            alarmEventRespond.setBehaviorBean(behaviorBean);
        } else if (AlarmCodeTypeEnum.ALARM_SITUATION_ANALYSIS.toString().equals(alarmEventRespond.getAlarmCodeType())) {
            SituationAnalysisBean situationAnalysisBean = new SituationAnalysisBean();
            situationAnalysisBean.setPanorama(panoramaImage);
            situationAnalysisBean.setSnapshot(snapshotImage);

            alarmEventRespond.setSituationAnalysisBean(situationAnalysisBean);
        } else if (AlarmCodeTypeEnum.ALARM_FACE.toString().equals(alarmEventRespond.getAlarmCodeType())) {
            FaceBean faceBean = new FaceBean();
            faceBean.setPanorama(panoramaImage);
            faceBean.setSnapshot(snapshotImage);
            if ("ALARM_FACE_MASK_PLATFORM".equals(alarmEventRespond.getCode())) {
                List<DetectObjectBean> detectObjectList = new ArrayList<>();
                faceBean.setDetectObject(dealFaceMaskPlatformXmlInfo(detectObjectList, respondIvs1800.getExtParam()));
            }
            alarmEventRespond.setFaceBean(faceBean);
        } else if (AlarmCodeTypeEnum.ALARM_VEHICLE.toString().equals(alarmEventRespond.getAlarmCodeType())) {
            VehicleBean vehicleBean = new VehicleBean();
            vehicleBean.setPanorama(panoramaImage);
            vehicleBean.setSnapshot(snapshotImage);
            alarmEventRespond.setVehicleBean(vehicleBean);
        } else if (AlarmCodeTypeEnum.ALARM_GENERAL_BUSINESS.toString().equals(alarmEventRespond.getAlarmCodeType())) {
            GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
            generalBusinessBean.setPanorama(panoramaImage);
            generalBusinessBean.setSnapshot(snapshotImage);
            if ("ALARM_HEATIMG_TEMPER".equals(alarmEventRespond.getCode())) {
                generalBusinessBean = dealHeatimgTemperXmlInfo(generalBusinessBean, respondIvs1800.getExtParam());
            }
            alarmEventRespond.setGeneralBusinessBean(generalBusinessBean);
        } else {
            //IPC/设备离线告警的status设为1
            if ("ALARM_IPC_OFFLINE".equals(alarmEventRespond.getCode())
                    ||  "ALARM_DEVICE_OFFLINE".equals(alarmEventRespond.getCode())) {
                alarmEventRespond.setStatus(1);

            }
            //处理中转台告警信息中位置信息
            if (StringUtils.isNotBlank(respondIvs1800.getLocationInfo())) {
                alarmEventRespond.setLocationInfo(respondIvs1800.getLocationInfo());
            }
        }
        webSocketService.send(alarmEventRespond);
    }

    /**
     *  返回事件类型编码(1800)
     *
     * @param alarmEventRespond
     * @param respondIvs1800
     * @return
     */
    private String getAlarmEventCode(AlarmEventRespond alarmEventRespond, AlarmCallbackRespondIvs1800 respondIvs1800) {
        alarmEventRespond.setCode(respondIvs1800.getAlarmType().replaceAll("ALARM_LEAVE_DETECT", "ALARM_PERSON_LEAVE_DETECT"));
        alarmEventRespond.setChannelCode(respondIvs1800.getAlarmInCode());
        if ("ALARM_TYPE_DI".equals(alarmEventRespond.getCode()) || "ALARM_TYPE_SELF_DI".equals(alarmEventRespond.getCode())) {
            alarmEventRespond.setAlarmSourceSecType(1);
            alarmEventRespond.setAlarmSourceCode(respondIvs1800.getAlarmInCode());
            alarmEventRespond.setAlarmInName(respondIvs1800.getAlarmInName());
        }
        return alarmEventRespond.getCode();
    }

    /**
     * Parsing temperature anomaly data from the alarm notification message.
     *
     * @param generalBusinessBean
     * @param xml
     */
    private GeneralBusinessBean dealHeatimgTemperXmlInfo(GeneralBusinessBean generalBusinessBean, String xml) {
        try {
            if (StringUtils.isNotEmpty(xml) && xml.startsWith("<")) {
                SAXReader reader = createSafeReader();
                Document document = reader.read(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

                Element extParam = document.getRootElement();
                generalBusinessBean.setTemAnomalyName(extParam.element("name").getText());
                generalBusinessBean.setTemperatureResult(extParam.element("result").getText());
                generalBusinessBean.setTemperatureAlarmContion(extParam.element("alarmContion").getText());
                generalBusinessBean.setTemperatureValue(extParam.element("temperatureValue").getText());
                generalBusinessBean.setTemperatureUnit(extParam.element("temperatureUnit").getText());
                generalBusinessBean.setTemperaturePresetId(extParam.element("presetID").getText());

                List<Element> elementList = extParam.element("area").elements("point");
                if (!CollectionUtils.isEmpty(elementList)) {
                    List<PointBean> points = new ArrayList<>();
                    AreaBean areaBean = new AreaBean();
                    for (Element element : elementList) {
                        PointBean point = new PointBean();
                        point.setXValue(Integer.parseInt(element.elementText("x")));
                        point.setYValue(Integer.parseInt(element.elementText("y")));
                        points.add(point);
                    }
                    areaBean.setPointBeans(points);
                    generalBusinessBean.setAreaBean(areaBean);
                }
            }
            return generalBusinessBean;
        } catch (DocumentException e) {
            LOGGER.error("Callback fail when convertXMLToBean camera fail", e);
            return new GeneralBusinessBean();
        }
    }

    /**
     * 时间格式转换(1800)
     *
     * @param strTime
     * @return
     */
    private String convertToLocalTime(String strTime) {
        if (StringUtils.isBlank(strTime)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date;
        try {
            date = sdf.parse(strTime);
        } catch (ParseException e) {
            LOGGER.info("Date[{}] format error", strTime);
            return strTime;
        }
        sdf.setTimeZone(TimeZone.getTimeZone(ConfigHolder.getTimeZone()));
        return sdf.format(date);
    }

    private String getContent(HttpServletRequest request) {
        try (BufferedReader br = request.getReader()) {
            String str;
            StringBuilder sb = new StringBuilder();
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            return sb.toString();
        } catch (IOException e) {
            LOGGER.error("Read from request fail", e);
        }
        return null;
    }

    /**
     * Callback interface
     */
    @PostMapping("/bio")
    public ContentResponse<String, Boolean> callbackForBio(@RequestBody String data) {
        try {
            JSONObject dataObject = JSONObject.parseObject(data);
            JSONArray deviceArray = dataObject.getJSONArray("data");
            DeviceEventRespond respond = new DeviceEventRespond();
            respond.setSubtype(dataObject.getString("subType"));
            respond.setType(EventTypeEnum.OPERATE_RESULT);
            respond.getData().setChangeId(dataObject.getString("changeId"));
            if ("parentDeviceChangeStatus".equals(respond.getSubtype())
                    || "parentDeviceDeleteStatus".equals(respond.getSubtype())
                    || "parentDeviceAddStatus".equals(respond.getSubtype())
                    || "parentDeviceUpdateStatus".equals(respond.getSubtype())
                    || "parentDeviceAbnormalReason".equals(respond.getSubtype())) {
                if (!CollectionUtils.isEmpty(deviceArray)) {
                    for (int i = 0; i < deviceArray.size(); i++) {
                        JSONObject deviceObject = deviceArray.getJSONObject(i);
                        MasterDeviceRespond parentDeviceBean = JsonUtil.convertJsonToBean(deviceObject.toJSONString(), MasterDeviceRespond.class).get();
                        respond.getData().getParentDevices().add(parentDeviceBean);
                    }
                }
            } else if ("channelChangeStatus".equals(respond.getSubtype())) {
                respond.getData().setChannels(deviceArray);
            }
            LOGGER.info("push device data:{}", respond.toJSON());
            webSocketService.send(respond);
        } catch (Exception e) {
            LOGGER.error("call back bio error", e);
        }
        return ResultHelper.success(true);
    }

    //处理中转台告警信息中人脸戴口罩信息
    private List<DetectObjectBean> dealFaceMaskPlatformXmlInfo(List<DetectObjectBean> detectObjectList, String xml) {
        try {
            if (StringUtils.isNotEmpty(xml) && xml.startsWith("<")) {
                xml = "<content>" + xml + "</content>";

                FaceSearchBean faceSearchBean = XMLConvertor.convertXMLToBean(xml, FaceSearchBean.class);

                DetectObjectBean detectObject = new DetectObjectBean();
                detectObject.setLeft(faceSearchBean.getLeft());
                detectObject.setTop(faceSearchBean.getTop());
                detectObject.setRight(faceSearchBean.getRight());
                detectObject.setBottom(faceSearchBean.getBottom());
                detectObjectList.add(detectObject);
            }
            return detectObjectList;
        } catch (JAXBException e) {
            LOGGER.error("Callback fail when convertXMLToBean camera fail", e);
            return detectObjectList;
        }
    }

    @Override
    public AlarmService<IServerType.IVS3800> getIvs3800Server() {
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public AlarmService<IServerType.IVS1800> getIvs1800Server() {
        return subscriptionIvs1800Service;
    }

    @Override
    public AlarmService<IServerType.NVR800> getNvr800Server() {
        return subscriptionNvr800Service;
    }
}
