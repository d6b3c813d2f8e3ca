/*
 * Runs one background thread per device subscription. It repeatedly asks the device's event
 * endpoint for new events and turns each batch into AlarmEventRespond and MetaEventRespond
 * messages that are pushed through webSocketService. The loop keeps going while subscriptionHelp
 * holds an entry for domainCode. Between polls, the readerId/sequence/lapNumber cursor returned by
 * the device is sent back, and it is cleared after a failed request. Each element of alarm_list is
 * routed by key to a handler that maps device JSON fields, converts the device time format, and
 * falls back to a live snapshot from snapshotNvr800Service when an image is missing. When the
 * subscription disappears the loop ends and the entry is removed again.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.EventRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BehaviorBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.DetectObjectBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.FaceBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.MetaEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.NonVehicleBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.PersonBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.SituationAnalysisBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.ThirdAlgorithmBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.VehicleBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.EventRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmCodeTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.EventNameHelper;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.ReflectionUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.message.BasicHeader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends Thread directly, so the owner must call start() to begin polling. Only run() and the
 * public alarmCommon are reachable from outside; every other method executes on this thread.
 */
public class EventGetThread extends Thread {

    private static final Logger LOGGER = LoggerFactory.getLogger(EventGetThread.class);

    /**
     * Key used to look up the live subscription on every pass, and copied into every event this
     * thread sends.
     */
    private final String domainCode;
    /**
     * Together with sequence and lapNumber, this forms the read cursor echoed to the device. All
     * three are null on the first request and again after any failed request. They are replaced
     * from each non-null response, and only this thread touches them.
     */
    private Integer readerId;
    private Integer sequence;
    private Integer lapNumber;

    /**
     * All three services are fetched by bean name in the constructor rather than injected, because
     * the thread is created with new. They are shared with the rest of the application.
     */
    private final WebSocketService webSocketService;
    private final SubscriptionHelp subscriptionHelp;
    private final SnapshotNvr800ServiceImpl snapshotNvr800Service;

    /**
     * The ip is used only to name the thread, which makes its log lines identifiable. Connection
     * details come from subscriptionHelp on each pass instead.
     */
    public EventGetThread(String domainCode, String ip) {
        super("NVR800-" + ip + "-eventThread");
        this.domainCode = domainCode;
        webSocketService = (WebSocketService) SpringContextUtil.getBean("webSocketService");
        subscriptionHelp = (SubscriptionHelp) SpringContextUtil.getBean("subscriptionHelp");
        snapshotNvr800Service = (SnapshotNvr800ServiceImpl) SpringContextUtil.getBean("snapshotNvr800Service");
    }

    /**
     * Polls in a tight loop with no delay between passes. Pacing therefore depends on how long
     * each HttpRequestUtil.request call blocks. A failure in either the request or the processing
     * is logged and the loop continues, so only removal of the subscription ends the thread.
     */
    @Override
    public void run() {
        // The subscription is checked here and then read again below. Connection settings and
        // headers therefore follow any update made to the entry between passes.
        while (subscriptionHelp.get(domainCode) != null) {
            boolean getFail = false;
            EventRequestNvr800 requestNvr800 = new EventRequestNvr800();
            requestNvr800.setReaderId(readerId);
            requestNvr800.setSequence(sequence);
            requestNvr800.setLapNumber(lapNumber);
            VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(domainCode);
            EventRespondNvr800 eventRespondNvr800 = null;
            try {
                // Response JSON is mapped onto EventRespondNvr800 by the convertor. The trailing
                // 10 is passed through unchanged to HttpRequestUtil.
                eventRespondNvr800 = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.EVENT_CHECK_URI,
                        new ObjectToJSONMsgConvertor(requestNvr800), new JSONMsgToObjectConvertor<>(EventRespondNvr800.class), getJSONHeaders(vcmReqBaseInfo), 10);
            } catch (Exception e) {
                LOGGER.error("NVR800 get event fail,IP:" + vcmReqBaseInfo.getVcmIp() + "params" + JSONObject.toJSON(requestNvr800), e);
                // Clearing the cursor makes the next request start without reader state instead of
                // resending values the device may no longer accept.
                readerId = null;
                sequence = null;
                lapNumber = null;
                getFail = true;
            }

            // A null response without an exception leaves the previous cursor in place, so the
            // next request repeats it.
            if (!getFail) {
                if (eventRespondNvr800 != null) {
                    readerId = eventRespondNvr800.getReaderId();
                    sequence = eventRespondNvr800.getSequence();
                    lapNumber = eventRespondNvr800.getLapNumber();
                }

                // The cursor has already been advanced from this response, so the next request
                // carries the new values whether or not dealData succeeds. An exception inside
                // dealData stops the rest of this batch, is logged, and the loop continues.
                if (eventRespondNvr800 != null && eventRespondNvr800.getData() != null) {
                    try {
                        dealData(eventRespondNvr800.getData(), vcmReqBaseInfo);
                    } catch (Exception e) {
                        LOGGER.error("deal data error", e);
                    }
                }
            }
        }
        // Reached only after another component has removed the entry. Removing it again here makes
        // the exit path leave no entry behind.
        subscriptionHelp.remove(domainCode);
        LOGGER.info("Event check exit,domainCode:{}", domainCode);
    }

    /**
     * Each element of alarm_list is tested against the keys in a fixed order, and only the first
     * matching key is handled. An element carrying, for example, both face_alarm and object_alarm
     * is processed only as a face alarm. Elements with none of the keys are skipped. A data object
     * without alarm_list produces nothing.
     */
    private void dealData(JSONObject data, VcmReqBaseInfo vcmReqBaseInfo) {
        if (!data.containsKey("alarm_list")) {
            return;
        }

        // The outer element also carries the shared time field. Each handler reads that time once
        // and then walks the array stored under its own key.
        JSONArray alarmListJson = data.getJSONArray("alarm_list");
        for (int i = 0; i < alarmListJson.size(); i++) {
            JSONObject alarmJson = alarmListJson.getJSONObject(i);

            if (alarmJson.containsKey("face_alarm")) {
                dealFaceAlarm(alarmJson, vcmReqBaseInfo);
            } else if (alarmJson.containsKey("channel_alarm")) {
                dealChannelAlarm(alarmJson, vcmReqBaseInfo);
            } else if (alarmJson.containsKey("realtime_data_report")) {
                dealRealtimeData(alarmJson, vcmReqBaseInfo);
            } else if (alarmJson.containsKey("behavior_meta_img_report")) {
                dealMetaData(alarmJson, vcmReqBaseInfo);
            } else if (alarmJson.containsKey("object_alarm")) {
                dealObjectAlarm(alarmJson, vcmReqBaseInfo);
            }
        }
    }

    /**
     * For each object_alarm element, one base alarm is built. Vehicle, HumanBody and NoneVehicle
     * types additionally get a matching meta event, sent before the alarm. ObjectType is compared
     * ignoring case. For any other type, no meta event is sent, and the alarm is still sent with
     * no code, since alarmCommon sets none.
     */
    private void dealObjectAlarm(JSONObject alarmObject, VcmReqBaseInfo vcmReqBaseInfo) {
        //time
        String time = getTime(alarmObject.getString("time"));
        // The array is fetched again on every iteration and for the size check. The result is the
        // same array each time, so indexes stay aligned.
        for (int i = 0; i < alarmObject.getJSONArray("object_alarm").size(); i++) {
            JSONArray alarmArray = alarmObject.getJSONArray("object_alarm");
            JSONObject alarmJson = alarmArray.getJSONObject(i);
            // The channel number is prefixed to form the channel code; for example, SnapChn 3
            // gives "CH3".
            String channelCode = "CH" + alarmJson.getString("SnapChn");

            // alarmCommon starts the alarm with status 1 and a fresh id. Status is overridden to 0
            // right after, and code and type are filled in per object type below.
            AlarmEventRespond alarmEventRespond = alarmCommon(alarmJson, time, vcmReqBaseInfo.getParentDeviceId());
            alarmEventRespond.setChannelCode(channelCode);
            alarmEventRespond.setStatus(0);
            alarmEventRespond.setDomainCode(domainCode);

            //机动车
            if ("Vehicle".equalsIgnoreCase(alarmJson.getString("ObjectType"))) {
                // In the device rectangle, X/Y is the top-left corner and Width/Height is the
                // size. The bottom-right corner is top-left plus size; for example, X=100, Y=50,
                // Width=40, Height=30 gives (100,50) to (140,80). CarRect must be present,
                // otherwise getJSONObject returns null, the call throws, and the rest of the batch
                // is abandoned.
                VehicleBean vehicleBean = new VehicleBean();
                vehicleBean.setLeftTopX(alarmJson.getJSONObject("CarRect").getIntValue("X"));
                vehicleBean.setLeftTopY(alarmJson.getJSONObject("CarRect").getIntValue("Y"));
                vehicleBean.setRightBtmX(vehicleBean.getLeftTopX() + alarmJson.getJSONObject("CarRect").getIntValue("Width"));
                vehicleBean.setRightBtmY(vehicleBean.getLeftTopY() + alarmJson.getJSONObject("CarRect").getIntValue("Height"));
                List<DetectObjectBean> vehicleDetectObject = new ArrayList<>();
                // ReflectionUtils.getDetectObject is called only after all four corners are
                // assigned, so whatever it reads from the bean already includes the finished
                // rectangle.
                DetectObjectBean detectObject = ReflectionUtils.getDetectObject(vehicleBean);
                vehicleDetectObject.add(detectObject);
                vehicleBean.setDetectObject(vehicleDetectObject);
                vehicleBean.setPlateNo(alarmJson.getString("LicensePlate"));
                vehicleBean.setPanorama(alarmJson.getString("SnapBgImg"));
                vehicleBean.setSnapshot(alarmJson.getString("SnapObjectImg"));
                vehicleBean.setPlateNo(alarmJson.getString("LicensePlate"));
                vehicleBean.setVehicleClass(alarmJson.getString("CarType"));
                vehicleBean.setVehicleModel(alarmJson.getString("CarSubBrandId"));
                vehicleBean.setVehicleBrand(alarmJson.getString("CarPreBrandId"));
                vehicleBean.setPlateColor(alarmJson.getString("PlateColor"));
                vehicleBean.setPlateClass(alarmJson.getString("PlateType"));
                // CarColor is the only vehicle field converted; every other attribute is copied as
                // the device string.
                vehicleBean.setVehicleColor(Nvr800Utils.vehicleColorConvertToIvs1800(alarmJson.getString("CarColor")));
                vehicleBean.setVehicleStyles(alarmJson.getString("CarYearBrand"));
                alarmEventRespond.setCode("ALARM_VEHICLE_DETECTION");
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_VEHICLE.toString());
                alarmEventRespond.setVehicleBean(vehicleBean);

                //meta
                MetaEventRespond metaEventRespond = new MetaEventRespond();
                // The meta event holds the same vehicleBean instance as the alarm sent after the
                // if/else chain, rather than a copy.
                metaEventRespond.setType(EventTypeEnum.META_DATA);
                metaEventRespond.setMetaType(MetaTypeEnum.MOTOR_VEHICLE);
                metaEventRespond.setDomainCode(domainCode);
                metaEventRespond.setChannelCode(channelCode);
                metaEventRespond.setVehicleBean(vehicleBean);
                metaEventRespond.setTime(time);
                metaEventRespond.setMsgId(UUID.randomUUID().toString());
                webSocketService.send(metaEventRespond);

            } else if ("HumanBody".equalsIgnoreCase(alarmJson.getString("ObjectType"))) {
                //人体
                FaceBean faceBean = new FaceBean();
                // Human bodies reuse FaceBean for the alarm, filled from HumanBgRect. A separate
                // PersonBean carries the same values for the meta event.
                faceBean.setPanorama(alarmJson.getString("SnapBgImg"));
                faceBean.setSnapshot(alarmJson.getString("SnapObjectImg"));
                // Same corner arithmetic as the vehicle branch, but using HumanBgRect; that key
                // must exist for this branch to complete.
                faceBean.setLeftTopX(alarmJson.getJSONObject("HumanBgRect").getIntValue("X"));
                faceBean.setLeftTopY(alarmJson.getJSONObject("HumanBgRect").getIntValue("Y"));
                faceBean.setRightBtmX(faceBean.getLeftTopX() + alarmJson.getJSONObject("HumanBgRect").getIntValue("Width"));
                faceBean.setRightBtmY(faceBean.getLeftTopY() + alarmJson.getJSONObject("HumanBgRect").getIntValue("Height"));
                List<DetectObjectBean> faceDetectObject = new ArrayList<>();
                DetectObjectBean detectObject = ReflectionUtils.getDetectObject(faceBean);
                faceDetectObject.add(detectObject);
                faceBean.setDetectObject(faceDetectObject);
                alarmEventRespond.setFaceBean(faceBean);
                alarmEventRespond.setCode("ALARM_PERSON");
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_FACE.toString());
                //meta
                MetaEventRespond metaEventRespond = new MetaEventRespond();
                metaEventRespond.setType(EventTypeEnum.META_DATA);
                metaEventRespond.setMetaType(MetaTypeEnum.PERSON);
                metaEventRespond.setDomainCode(domainCode);
                metaEventRespond.setChannelCode(channelCode);
                // PersonBean copies the FaceBean field by field. The detect-object list is shared
                // between the two beans, not duplicated. Gender is copied from faceBean, which
                // this branch never sets from the JSON.
                PersonBean personBean = new PersonBean();
                personBean.setPanorama(faceBean.getPanorama());
                personBean.setSnapshot(faceBean.getSnapshot());
                personBean.setLeftTopX(faceBean.getLeftTopX());
                personBean.setLeftTopY(faceBean.getLeftTopY());
                personBean.setRightBtmX(faceBean.getRightBtmX());
                personBean.setRightBtmY(faceBean.getRightBtmY());
                personBean.setDetectObject(faceDetectObject);
                personBean.setGenderCode(faceBean.getGenderCode());
                metaEventRespond.setMetaType(MetaTypeEnum.PERSON);
                metaEventRespond.setTime(time);
                metaEventRespond.setMsgId(UUID.randomUUID().toString());
                metaEventRespond.setPersonBean(personBean);
                webSocketService.send(metaEventRespond);

            } else if ("NoneVehicle".equalsIgnoreCase(alarmJson.getString("ObjectType"))) {
                //非机动车
                VehicleBean vehicleBean = new VehicleBean();
                // Non-motor vehicles are reported through a VehicleBean on the alarm and a
                // NonVehicleBean copy on the meta event, using the NonVehicleBgRect rectangle.
                vehicleBean.setLeftTopX(alarmJson.getJSONObject("NonVehicleBgRect").getIntValue("X"));
                vehicleBean.setLeftTopY(alarmJson.getJSONObject("NonVehicleBgRect").getIntValue("Y"));
                vehicleBean.setRightBtmX(vehicleBean.getLeftTopX() + alarmJson.getJSONObject("NonVehicleBgRect").getIntValue("Width"));
                vehicleBean.setRightBtmY(vehicleBean.getLeftTopY() + alarmJson.getJSONObject("NonVehicleBgRect").getIntValue("Height"));
                List<DetectObjectBean> vehicleDetectObject = new ArrayList<>();
                DetectObjectBean detectObject = ReflectionUtils.getDetectObject(vehicleBean);
                vehicleDetectObject.add(detectObject);
                vehicleBean.setDetectObject(vehicleDetectObject);
                vehicleBean.setPlateNo(alarmJson.getString("LicensePlate"));
                vehicleBean.setPanorama(alarmJson.getString("SnapBgImg"));
                vehicleBean.setSnapshot(alarmJson.getString("SnapObjectImg"));
                // This replaces the LicensePlate value assigned just above, so both the alarm and
                // the NonVehicleBean copy end up with an empty plate.
                vehicleBean.setPlateNo("");
                alarmEventRespond.setCode("ALARM_NON_VEHICLE_DETECTION");
                alarmEventRespond.setAlarmCodeType(AlarmCodeTypeEnum.ALARM_VEHICLE.toString());
                alarmEventRespond.setVehicleBean(vehicleBean);

                NonVehicleBean nonVehicleBean = new NonVehicleBean();
                nonVehicleBean.setLeftTopX(vehicleBean.getLeftTopX());
                nonVehicleBean.setLeftTopY(vehicleBean.getLeftTopY());
                nonVehicleBean.setRightBtmX(vehicleBean.getRightBtmX());
                nonVehicleBean.setRightBtmY(vehicleBean.getRightBtmY());
                nonVehicleBean.setDetectObject(vehicleDetectObject);
                nonVehicleBean.setPlateNo(vehicleBean.getPlateNo());
                nonVehicleBean.setPanorama(vehicleBean.getPanorama());
                nonVehicleBean.setSnapshot(vehicleBean.getSnapshot());
                //meta
                MetaEventRespond metaEventRespond = new MetaEventRespond();
                metaEventRespond.setType(EventTypeEnum.META_DATA);
                metaEventRespond.setMetaType(MetaTypeEnum.NON_MOTOR_VEHICLE);
                metaEventRespond.setDomainCode(domainCode);
                metaEventRespond.setChannelCode(channelCode);
                metaEventRespond.setNonVehicleBean(nonVehicleBean);
                metaEventRespond.setTime(time);
                metaEventRespond.setMsgId(UUID.randomUUID().toString());
                webSocketService.send(metaEventRespond);
            }

            // The filter name is taken from whatever code the branch set, so it is null for
            // unrecognised object types.
            alarmEventRespond.setFilterName(alarmEventRespond.getCode());
            webSocketService.send(alarmEventRespond);
        }
    }

    /**
     * Handles behavior image reports. Each element's pic_type is mapped to an alarm code. The
     * display name and alarm code type are derived from that code. The single behavior_meta_img
     * image is then used as both snapshot and panorama on a bean chosen by code type.
     */
    private void dealMetaData(JSONObject metaObject, VcmReqBaseInfo vcmReqBaseInfo) {
        //time
        String time = getTime(metaObject.getString("time"));
        for (int i = 0; i < metaObject.getJSONArray("behavior_meta_img_report").size(); i++) {
            JSONObject alarmJson = metaObject.getJSONArray("behavior_meta_img_report").getJSONObject(i);

            // Here the channel is used verbatim from the channel field, unlike the "CH"-prefixed
            // SnapChn used by face and object alarms.
            String channelCode = alarmJson.getString("channel");
            AlarmEventRespond alarmEventRespond = alarmCommon(alarmJson, time, vcmReqBaseInfo.getParentDeviceId());
            alarmEventRespond.setChannelCode(channelCode);
            alarmEventRespond.setStatus(0);
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
            // getInteger returns null when pic_type is absent; that null is passed unchanged to
            // Nvr800Utils.getSingleAlarmCode.
            alarmEventRespond.setCode(Nvr800Utils.getSingleAlarmCode(alarmJson.getInteger("pic_type")));
            alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));
            alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
            alarmEventRespond.setFilterName(alarmEventRespond.getCode());
            String panorama = alarmJson.getString("behavior_meta_img");
            // The bean is chosen by the code type derived above. Third-party algorithm and
            // behavior types get their own beans, and every other type falls back to
            // GeneralBusinessBean.
            if (AlarmCodeTypeEnum.ALARM_THIRD_ALGORITHM.toString().equals(alarmEventRespond.getAlarmCodeType())) {
                // 第三方视频分析事件
                ThirdAlgorithmBean thirdAlgorithmBean = new ThirdAlgorithmBean();
                thirdAlgorithmBean.setSnapshot(panorama);
                thirdAlgorithmBean.setPanorama(panorama);
                alarmEventRespond.setThirdAlgorithmBean(thirdAlgorithmBean);
                // The code is replaced after name, code type and filter name were computed from
                // the mapped code. Those three fields keep the original mapping, and only code
                // becomes "unknown".
                alarmEventRespond.setCode("unknown");
            } else if (AlarmCodeTypeEnum.ALARM_BEHAVIOR.toString().equals(alarmEventRespond.getAlarmCodeType())) {
                // 行为事件
                BehaviorBean behaviorBean = new BehaviorBean();
                behaviorBean.setSnapshot(panorama);
                behaviorBean.setPanorama(panorama);
                alarmEventRespond.setBehaviorBean(behaviorBean);
            } else {
                // 一般业务事件
                GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
                generalBusinessBean.setPanorama(panorama);
                generalBusinessBean.setSnapshot(panorama);
                alarmEventRespond.setGeneralBusinessBean(generalBusinessBean);
            }
            webSocketService.send(alarmEventRespond);
        }
    }

    /**
     * Handles realtime statistic reports. Each element becomes an alarm whose type is switched
     * from ALARM to REALTIME_DATA, with a code mapped from realtime_data_type and the in/out and
     * people counters copied over.
     */
    private void dealRealtimeData(JSONObject realtimeDataJson, VcmReqBaseInfo vcmReqBaseInfo) {
        String time = getTime(realtimeDataJson.getString("time"));
        for (int i = 0; i < realtimeDataJson.getJSONArray("realtime_data_report").size(); i++) {
            JSONObject alarmJson = realtimeDataJson.getJSONArray("realtime_data_report").getJSONObject(i);

            String channelCode = alarmJson.getString("channel");
            AlarmEventRespond alarmEventRespond = alarmCommon(alarmJson, time, vcmReqBaseInfo.getParentDeviceId());
            // This overrides the ALARM type that alarmCommon assigned, so consumers can tell
            // statistics apart from real alarms.
            alarmEventRespond.setType(EventTypeEnum.REALTIME_DATA);
            alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
            alarmEventRespond.setChannelCode(channelCode);
            String type = alarmJson.getString("realtime_data_type");

            alarmEventRespond.setCode(Nvr800Utils.getAiCode(type));
            alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
            alarmEventRespond.setFilterName(alarmEventRespond.getCode());

            SituationAnalysisBean situationAnalysisBean = new SituationAnalysisBean();

            // Only types that Nvr800Utils.isSnapshot accepts trigger a live snapshot, which is a
            // blocking device call. If the snapshot fails, snapShot returns "", and both image
            // fields are set to that empty string.
            if (Nvr800Utils.isSnapshot(type)) {
                situationAnalysisBean.setPanorama(snapShot(channelCode));
                situationAnalysisBean.setSnapshot(situationAnalysisBean.getPanorama());
            }

            alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));

            // getIntValue yields 0 for a missing counter, so an absent field is indistinguishable
            // from a real zero.
            situationAnalysisBean.setNowInCount(alarmJson.getIntValue("now_in_count"));
            situationAnalysisBean.setNowOutCount(alarmJson.getIntValue("now_out_count"));
            situationAnalysisBean.setTotalInCount(alarmJson.getIntValue("total_in_count"));
            situationAnalysisBean.setTotalOutCount(alarmJson.getIntValue("total_out_count"));
            situationAnalysisBean.setPeopleCount(alarmJson.getIntValue("people_count"));
            alarmEventRespond.setSituationAnalysisBean(situationAnalysisBean);
            alarmEventRespond.setStatus(0);
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
            webSocketService.send(alarmEventRespond);
        }
    }

    /**
     * Builds the base alarm shared by object, meta and realtime handlers. It sets type ALARM, the
     * given time, this thread's domainCode, a fresh random id, status 1, no meta type and
     * EMERGENCY level. Callers are expected to set channel, code and code type, and most override
     * status to 0.
     */
    public AlarmEventRespond alarmCommon(JSONObject notificationObject, String time, String parentDeviceId) {
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(time);
        alarmEventRespond.setDomainCode(domainCode);
        alarmEventRespond.setId(UUID.randomUUID().toString());
        alarmEventRespond.setStatus(1);
        alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
        alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
        alarmEventRespond.setParentDeviceId(parentDeviceId);
        return alarmEventRespond;
    }

    /**
     * Each face_alarm element produces one FACE meta event first. It may then produce a
     * matched-group alarm when GrpEnableAlarm is true. It then produces one further alarm per code
     * decoded from AlarmFlags. All of these alarms reuse a single AlarmEventRespond and faceBean,
     * so each send carries the fields left by the previous one, with only id, code and derived
     * names changed.
     */
    private void dealFaceAlarm(JSONObject faceAlarmJson, VcmReqBaseInfo vcmReqBaseInfo) {
        String time = getTime(faceAlarmJson.getString("time"));
        for (int i = 0; i < faceAlarmJson.getJSONArray("face_alarm").size(); i++) {
            JSONObject alarmJson = faceAlarmJson.getJSONArray("face_alarm").getJSONObject(i);

            // getIntValue turns a missing SnapChn into 0, giving channel code "CH0".
            int channel = alarmJson.getIntValue("SnapChn");
            String channelCode = "CH" + channel;
            FaceBean faceBean = new FaceBean();
            // A blank or absent Gender is reported as "0".
            faceBean.setGenderCode(StringUtils.isNotBlank(alarmJson.getString("Gender")) ? alarmJson.getString("Gender") : "0");
            faceBean.setAge(alarmJson.getIntValue("SnapAge"));
            // The device age group is used when present. Otherwise the group is derived from
            // SnapAge by getAgeRange; for example, age 25 gives group 3.
            if (alarmJson.containsKey("SnapAgeGrp")) {
                faceBean.setAgeGroup(alarmJson.getIntValue("SnapAgeGrp"));
            } else {
                faceBean.setAgeGroup(getAgeRange(alarmJson.getIntValue("SnapAge")));
            }
            // Expression is read as an int and then stringified, so a missing value becomes "0".
            faceBean.setExpression(String.valueOf(alarmJson.getIntValue("Expression")));
            faceBean.setHair(getHair(alarmJson.getIntValue("Hair")));
            faceBean.setHat(getHat(alarmJson.getIntValue("Hat")));
            faceBean.setGlassType(getGlassInfo(alarmJson.getIntValue("GlassType")));
            faceBean.setMouthMask(Nvr800Utils.getMouthMaskType(alarmJson.getIntValue("MouthMask")));
            faceBean.setMustache(getMustache(alarmJson.getIntValue("Mustache")));
            faceBean.setSnapshot(alarmJson.getString("SnapFaceImg"));
            faceBean.setPanorama(alarmJson.getString("SnapBgImg"));
            // getInteger keeps null when SnapId is absent, rather than defaulting to 0.
            faceBean.setSnapId(alarmJson.getInteger("SnapId"));
            // FaceRect is optional. Without it the corners are left at the bean's defaults and no
            // detect-object list is attached.
            if (alarmJson.containsKey("FaceRect")) {
                faceBean.setLeftTopX(alarmJson.getJSONObject("FaceRect").getIntValue("X"));
                faceBean.setLeftTopY(alarmJson.getJSONObject("FaceRect").getIntValue("Y"));
                faceBean.setRightBtmX(faceBean.getLeftTopX() + alarmJson.getJSONObject("FaceRect").getIntValue("Width"));
                faceBean.setRightBtmY(faceBean.getLeftTopY() + alarmJson.getJSONObject("FaceRect").getIntValue("Height"));
                List<DetectObjectBean> faceDetectObject = new ArrayList<>();
                DetectObjectBean detectObject = ReflectionUtils.getDetectObject(faceBean);
                faceDetectObject.add(detectObject);
                faceBean.setDetectObject(faceDetectObject);
            }

            // OverMaxCount appends a plus sign to the count; for example, AppearCnt "99" with
            // OverMaxCount true becomes "99+".
            faceBean.setAppearCount(alarmJson.getString("AppearCnt"));
            if (alarmJson.getBooleanValue("OverMaxCount")) {
                faceBean.setAppearCount(alarmJson.getString("AppearCnt") + "+");
            }

            // The meta event is sent before the target fields below are written. It holds the same
            // faceBean instance those writes modify.
            MetaEventRespond metaEventRespond = new MetaEventRespond();
            metaEventRespond.setType(EventTypeEnum.META_DATA);
            metaEventRespond.setTime(time);
            metaEventRespond.setDomainCode(domainCode);
            metaEventRespond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
            metaEventRespond.setChannelCode(channelCode);
            metaEventRespond.setMetaType(MetaTypeEnum.FACE);
            metaEventRespond.setFaceBean(faceBean);
            webSocketService.send(metaEventRespond);

            // This alarm is built whether or not GrpEnableAlarm is true, because the AlarmFlags
            // loop below reuses it even when the group alarm is not sent.
            AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
            alarmEventRespond.setType(EventTypeEnum.ALARM);
            alarmEventRespond.setTime(time);
            alarmEventRespond.setDomainCode(domainCode);
            alarmEventRespond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
            alarmEventRespond.setChannelCode(channelCode);
            alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
            alarmEventRespond.setMetaType(MetaTypeEnum.FACE);
            alarmEventRespond.setStatus(0);
            alarmEventRespond.setFaceBean(faceBean);
            alarmEventRespond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
            // GrpEnableAlarm must be present: getBoolean returns a Boolean, and unboxing a missing
            // value throws, which abandons the rest of the batch.
            if (alarmJson.getBoolean("GrpEnableAlarm")) {
                faceBean.setTargetName(alarmJson.getString("Name"));
                faceBean.setTargetId(alarmJson.getString("Remark"));
                faceBean.setTargetCredentialNumber(alarmJson.getString("IdCode"));
                faceBean.setGroupName(alarmJson.getString("GrpName"));
                // Policy is mapped through getGroupType: 0 gives "3", 1 gives "2", and anything
                // else gives "".
                faceBean.setGroupType(getGroupType(alarmJson.getIntValue("Policy")));
                faceBean.setSimilarityDegree(alarmJson.getDoubleValue("Similarity"));
                faceBean.setMatchedImage(alarmJson.getString("MatchedImage"));
                // An Id of "-1" takes the fixed ALARM_FACE_DETECTION code with alarmMatch 2. Any
                // other Id takes its code from the group type via Ivs1800Utils with alarmMatch 1.
                if ("-1".equals(alarmJson.getString("Id"))) {
                    faceBean.setAlarmMatch(2);
                    alarmEventRespond.setCode("ALARM_FACE_DETECTION");
                } else {
                    alarmEventRespond.setCode(Ivs1800Utils.getEventCode(faceBean.getGroupType()));
                    faceBean.setAlarmMatch(1);
                }
                // A live snapshot is requested only for this group alarm path, and only when the
                // event carried no face image.
                if (StringUtils.isEmpty(faceBean.getSnapshot())) {
                    faceBean.setSnapshot(snapShot(channelCode));
                }
                alarmEventRespond.setFilterName(alarmEventRespond.getCode());
                alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));
                alarmEventRespond.setId(UUID.randomUUID().toString());
                alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
                webSocketService.send(alarmEventRespond);
            }

            // AlarmFlags is turned into a comma-separated list of codes, and each code is sent as
            // its own alarm. For example, "A,B" yields two sends of the same object, one with code
            // A and one with code B, each with a new id.
            String alarmType = Nvr800Utils.getAlarmTypeByAlarmFlags(alarmJson.getInteger("AlarmFlags"));
            if (StringUtils.isNotBlank(alarmType)) {
                String[] typeArray = alarmType.split(",");
                for (String code : typeArray) {
                    if ("REPEAT_VISITOR".equalsIgnoreCase(code)) {
                        faceBean.setAppearCount(alarmJson.getString("AppearCnt"));
                        if (alarmJson.getBooleanValue("OverMaxCount")) {
                            faceBean.setAppearCount(alarmJson.getString("AppearCnt") + "+");
                        }
                        alarmEventRespond.setFaceBean(faceBean);
                    }
                    // A new id is assigned before every send so that consumers see distinct
                    // alarms, even though the object instance is reused.
                    alarmEventRespond.setId(UUID.randomUUID().toString());
                    alarmEventRespond.setCode(code);
                    alarmEventRespond.setFilterName(alarmEventRespond.getCode());
                    alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));
                    alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
                    webSocketService.send(alarmEventRespond);
                }
            }
        }
    }

    /**
     * Buckets an age into groups: under 1 gives 0, 1–11 gives 1, 12–17 gives 2, 18–29 gives 3,
     * 30–49 gives 4, and 50 or more gives 5. Negative ages also give 0.
     */
    private int getAgeRange(int snapAge) {
        int ageRange = 0;
        if (snapAge >= 50) {
            ageRange = 5;
        } else if (snapAge >= 30) {
            ageRange = 4;
        } else if (snapAge >= 18) {
            ageRange = 3;
        } else if (snapAge >= 12) {
            ageRange = 2;
        } else if (snapAge >= 1) {
            ageRange = 1;
        }
        return ageRange;
    }

    /**
     * Values other than 0 and 1 give an empty string, which then flows into
     * Ivs1800Utils.getEventCode.
     */
    private String getGroupType(int type) {
        if (type == 0) {
            return "3";
        } else if (type == 1) {
            return "2";
        }
        return "";
    }

    /**
     * -1 and 0 pass through as strings, 1 becomes "100", and any other value becomes "99".
     */
    private String getMustache(int mustache) {
        if (mustache == 1) {
            return "100";
        } else if (mustache == -1) {
            return "-1";
        } else if (mustache == 0) {
            return "0";
        } else {
            return "99";
        }
    }

    /**
     * -1 and 0 pass through, 1, 2 and 3 map to "100", "101" and "7", and every other value becomes
     * "99".
     */
    private String getGlassType(int glassType) {
        if (glassType == -1) {
            return "-1";
        } else if (glassType == 1) {
            return "100";
        } else if (glassType == 2) {
            return "101";
        } else if (glassType == 3) {
            return "7";
        } else if (glassType == 0) {
            return "0";
        } else {
            return "99";
        }
    }

    /**
     * This is the mapping actually applied to GlassType for faces. -1 and 0 pass through, 1
     * becomes "2", and any other value becomes "1".
     */
    private String getGlassInfo(int glassType) {
        if (glassType == -1) {
            return "-1";
        } else if (glassType == 0) {
            return "0";
        } else if (glassType == 1) {
            return "2";
        } else {
            return "1";
        }
    }

    /**
     * -1 and 0 pass through, 1 becomes "100", and any other value becomes "99".
     */
    private String getHat(int hat) {
        if (hat == -1) {
            return "-1";
        } else if (hat == 1) {
            return "100";
        } else if (hat == 0) {
            return "0";
        } else {
            return "99";
        }
    }

    /**
     * -1 and 0 pass through, 1 and 2 become "101" and "102", and any other value becomes "99".
     */
    private String getHair(int hair) {
        if (hair == -1) {
            return "-1";
        } else if (hair == 1) {
            return "101";
        } else if (hair == 2) {
            return "102";
        } else if (hair == 0) {
            return "0";
        } else {
            return "99";
        }
    }

    /**
     * Converts the device time pattern MM/dd/yyyy HH:mm:ss into the compact yyyyMMddHHmmss used in
     * outgoing events. SimpleDateFormat is not thread-safe, so fresh formatters are created on
     * each call. SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
     * of failing.
     */
    private String getTime(String strTime) {
        SimpleDateFormat sdfCuserver = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            SimpleDateFormat sdfNvr800 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date date = sdfNvr800.parse(strTime);
            return sdfCuserver.format(date);
        } catch (Exception e) {
            LOGGER.error("Can not deal time {}.", strTime);
        }
        // A null or unparsable time falls back to the current server time, so the event is still
        // sent but stamped with its processing time.
        return sdfCuserver.format(new Date());
    }

    /**
     * Unlike dealData, the four checks here are independent. One channel element can yield an
     * intelligent alarm, an offline alarm, a motion alarm and an IO alarm all in the same pass.
     */
    private void dealChannelAlarm(JSONObject channelAlarmJson, VcmReqBaseInfo vcmReqBaseInfo) {
        String time = getTime(channelAlarmJson.getString("time"));
        for (int i = 0; i < channelAlarmJson.getJSONArray("channel_alarm").size(); i++) {
            JSONObject channelJson = channelAlarmJson.getJSONArray("channel_alarm").getJSONObject(i);
            // int_alarm and camera_connect_status are entered whenever the key exists. The
            // handlers decide whether to send, while motion and IO require their flag to be true
            // here.
            if (channelJson.containsKey("int_alarm")) {
                dealIntAlarm(time, channelJson, vcmReqBaseInfo);
            }
            if (channelJson.containsKey("camera_connect_status")) {
                dealCameraConnectStatus(time, channelJson, vcmReqBaseInfo);
            }

            // The containsKey guard keeps getBoolean from returning null and failing to unbox.
            if (channelJson.containsKey("motion_alarm") && channelJson.getBoolean("motion_alarm")) {
                dealMotionAlarm(time, channelJson, vcmReqBaseInfo);
            }

            if (channelJson.containsKey("io_alarm") && channelJson.getBoolean("io_alarm")) {
                dealIoEventAlarm(time, channelJson, vcmReqBaseInfo);
            }
        }
    }

    /**
     * Sends a fixed-code ALARM_TYPE_DI alarm with a fixed display name. It adds the secondary
     * source type 1 and the device-supplied alarm input name.
     */
    private void dealIoEventAlarm(String time, JSONObject channelJson, VcmReqBaseInfo vcmReqBaseInfo) {
        AlarmEventRespond alarmEventRespond = generalBusinessCommon(time, channelJson, "ALARM_TYPE_DI", vcmReqBaseInfo.getParentDeviceId());
        alarmEventRespond.setName("开关量输出");
        alarmEventRespond.setAlarmSourceSecType(1);
        alarmEventRespond.setAlarmInName(channelJson.getString("io_alarm_name"));
        webSocketService.send(alarmEventRespond);
    }

    /**
     * Sends a fixed-code motion alarm. Unlike most alarms here, its name is a fixed string rather
     * than one looked up from the code.
     */
    private void dealMotionAlarm(String time, JSONObject channelJson, VcmReqBaseInfo vcmReqBaseInfo) {
        AlarmEventRespond alarmEventRespond = generalBusinessCommon(time, channelJson, "ALARM_TYPE_MOVE_DECTION", vcmReqBaseInfo.getParentDeviceId());
        alarmEventRespond.setName("移动侦测告警");
        webSocketService.send(alarmEventRespond);
    }

    /**
     * Builds a complete general-business alarm for fixed-code channel events. It uses the channel
     * field as is, status 0, a fresh id, and a code type and filter name derived from the given
     * code. It falls back to a blocking snapshot when the event carries no SnapBgImg.
     */
    private AlarmEventRespond generalBusinessCommon(String time, JSONObject channelJson, String alarmCode, String parentDeviceId) {
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        // 一般业务事件
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(time);
        alarmEventRespond.setDomainCode(domainCode);
        alarmEventRespond.setParentDeviceId(parentDeviceId);
        alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
        alarmEventRespond.setStatus(0);
        alarmEventRespond.setChannelCode(channelJson.getString("channel"));
        GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
        String panorama = channelJson.getString("SnapBgImg");
        // isEmpty treats both null and "" as missing. A failed snapshot also yields "", so the
        // image can still end up empty.
        if (StringUtils.isEmpty(panorama)) {
            panorama = snapShot(channelJson.getString("channel"));
        }
        generalBusinessBean.setPanorama(panorama);
        generalBusinessBean.setSnapshot(panorama);
        alarmEventRespond.setGeneralBusinessBean(generalBusinessBean);
        alarmEventRespond.setId(UUID.randomUUID().toString());
        alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
        alarmEventRespond.setCode(alarmCode);
        alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
        alarmEventRespond.setFilterName(alarmEventRespond.getCode());
        return alarmEventRespond;
    }

    /**
     * Only a connect_status exactly equal to "Offline" (case-sensitive) produces an event. Other
     * statuses, including any reconnect, are ignored. The offline alarm keeps status 1 and carries
     * no image.
     */
    private void dealCameraConnectStatus(String time, JSONObject channelJson, VcmReqBaseInfo vcmReqBaseInfo) {
        String channelCode = channelJson.getString("channel");
        JSONObject cameraInfo = channelJson.getJSONObject("camera_connect_status");
        String connectStatu = cameraInfo.getString("connect_status");
        if (!"Offline".equals(connectStatu)) {
            return;
        }
        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(time);
        alarmEventRespond.setDomainCode(domainCode);
        alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
        alarmEventRespond.setStatus(1);
        alarmEventRespond.setChannelCode(channelCode);
        alarmEventRespond.setCode("ALARM_IPC_OFFLINE");
        alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
        alarmEventRespond.setId(UUID.randomUUID().toString());
        alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
        alarmEventRespond.setFilterName(alarmEventRespond.getCode());
        alarmEventRespond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        webSocketService.send(alarmEventRespond);
    }

    /**
     * Handles intelligent-analysis alarms. The code comes from int_subtype via
     * Nvr800Utils.getAiCode, and the attached bean is chosen from that code.
     */
    private void dealIntAlarm(String time, JSONObject channelJson, VcmReqBaseInfo vcmReqBaseInfo) {
        String channelCode = channelJson.getString("channel");
        JSONObject intAlarm = channelJson.getJSONObject("int_alarm");
        // alarm_val must be present; a missing value throws when unboxed. A false value drops the
        // event silently.
        if (!intAlarm.getBoolean("alarm_val")) {
            return;
        }

        // The subtype string is mapped to the outgoing alarm code, which later drives both the
        // code type and the display name.
        String type = intAlarm.getString("int_subtype");

        AlarmEventRespond alarmEventRespond = new AlarmEventRespond();
        alarmEventRespond.setType(EventTypeEnum.ALARM);
        alarmEventRespond.setTime(time);
        alarmEventRespond.setDomainCode(domainCode);
        alarmEventRespond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        alarmEventRespond.setMetaType(MetaTypeEnum.NONE);
        alarmEventRespond.setStatus(0);
        alarmEventRespond.setCode(Nvr800Utils.getAiCode(type));
        alarmEventRespond.setFilterName(alarmEventRespond.getCode());

        // The image is resolved before the bean type is known. Every branch below stores the same
        // image as both snapshot and panorama.
        String panorama = channelJson.getString("SnapBgImg");
        if (StringUtils.isEmpty(panorama)) {
            panorama = snapShot(channelCode);
        }

        alarmEventRespond.setAlarmCodeType(DeviceUtil.getAlarmCodeType(alarmEventRespond.getCode()));
        // The behavior check runs first, so a code that Nvr800Utils.isBehavior accepts gets a
        // BehaviorBean and META type BEHAVIOR whatever its derived code type.
        if (Nvr800Utils.isBehavior(alarmEventRespond.getCode())) {
            alarmEventRespond.setMetaType(MetaTypeEnum.BEHAVIOR);
            BehaviorBean behaviorBean = new BehaviorBean();
            behaviorBean.setPanorama(panorama);
            behaviorBean.setSnapshot(panorama);
            alarmEventRespond.setBehaviorBean(behaviorBean);

            if ("ALARM_LIFT_ELE_BICYCLE".equals(alarmEventRespond.getCode())) {
                alarmEventRespond.setEleObjId(intAlarm.getString("EleObjId"));
            }
        } else if (AlarmCodeTypeEnum.ALARM_THIRD_ALGORITHM.toString().equals(alarmEventRespond.getAlarmCodeType())) {
            // For third-party algorithms the filter name is replaced by the device's alog_name, so
            // filtering follows the algorithm name rather than the code.
            ThirdAlgorithmBean thirdAlgorithmBean = new ThirdAlgorithmBean();
            thirdAlgorithmBean.setThirdAlgorithmName(channelJson.getJSONObject("int_alarm").getString("alog_name"));
            thirdAlgorithmBean.setSnapshot(panorama);
            thirdAlgorithmBean.setPanorama(panorama);
            alarmEventRespond.setThirdAlgorithmBean(thirdAlgorithmBean);
            alarmEventRespond.setFilterName(channelJson.getJSONObject("int_alarm").getString("alog_name"));
        } else if (AlarmCodeTypeEnum.ALARM_SITUATION_ANALYSIS.toString().equals(alarmEventRespond.getAlarmCodeType())) {
            SituationAnalysisBean situationAnalysisBean = new SituationAnalysisBean();
            situationAnalysisBean.setPanorama(panorama);
            situationAnalysisBean.setSnapshot(panorama);
            alarmEventRespond.setSituationAnalysisBean(situationAnalysisBean);
        } else if (AlarmCodeTypeEnum.ALARM_VEHICLE.toString().equals(alarmEventRespond.getAlarmCodeType())) {
            VehicleBean vehicleBean = new VehicleBean();
            vehicleBean.setPanorama(panorama);
            vehicleBean.setSnapshot(panorama);
            alarmEventRespond.setVehicleBean(vehicleBean);
        } else if (AlarmCodeTypeEnum.ALARM_FACE.toString().equals(alarmEventRespond.getAlarmCodeType())) {
            FaceBean faceBean = new FaceBean();
            faceBean.setSnapshot(panorama);
            faceBean.setPanorama(panorama);
            alarmEventRespond.setFaceBean(faceBean);
        } else {
            // 一般业务事件
            GeneralBusinessBean generalBusinessBean = new GeneralBusinessBean();
            generalBusinessBean.setPanorama(panorama);
            generalBusinessBean.setSnapshot(panorama);
            alarmEventRespond.setGeneralBusinessBean(generalBusinessBean);
        }
        // Channel, name, level and id are applied after the branch, so they are the same for every
        // bean type.
        alarmEventRespond.setChannelCode(channelCode);
        alarmEventRespond.setName(EventNameHelper.getEventName(alarmEventRespond.getCode()));
        alarmEventRespond.setAlarmLevel(AlarmLevelEnum.EMERGENCY);
        alarmEventRespond.setId(UUID.randomUUID().toString());
        webSocketService.send(alarmEventRespond);
    }

    //snapshot
    private String snapShot(String channelCode) {
        // Requests a live image for the channel using the current subscription's connection info.
        // It blocks this polling thread while it waits. Any exception, including a null response,
        // is logged and turned into "".
        try {
            SnapshotRequest snapshotRequest = new SnapshotRequest();
            snapshotRequest.setChannelCode(channelCode);
            // The subscription is looked up again here. A snapshot attempted after the entry was
            // removed fails inside the try and yields "".
            SnapshotRespond snapshotRespond = snapshotNvr800Service.createSnapshot(subscriptionHelp.get(domainCode), snapshotRequest);
            return snapshotRespond.getImgBase64Str();
        } catch (Exception e) {
            LOGGER.error("Snapshot fail", e);
        }
        return "";
    }

    /**
     * Builds the headers for each poll: Content-Type JSON first, then every header configured on
     * the subscription, in order.
     */
    private List<Header> getJSONHeaders(VcmReqBaseInfo vcmInfo) {
        List<Header> headers = new ArrayList<>();
        headers.add(new BasicHeader("Content-Type", "application/json"));
        // With no configured headers, only Content-Type is sent. Configured headers are appended
        // without checking for duplicate names.
        if (null == vcmInfo.getHeaders() || vcmInfo.getHeaders().isEmpty()) return headers;
        for (VcmReqBaseInfo.Header header : vcmInfo.getHeaders()) {
            headers.add(new BasicHeader(header.getKey(), header.getValue()));
        }
        return headers;
    }
}
