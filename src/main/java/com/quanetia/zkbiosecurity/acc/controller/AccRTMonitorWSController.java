/*
 * Answers STOMP requests for real-time access-control monitoring. getDevState reads the JSON
 * payload and resolves its session to a security subject, from which it derives three
 * edit-permission flags. It then loads the device state for the requested areas and decorates the
 * door, auxiliary-input, auxiliary-output and reader entries with image keys and flags before
 * publishing the result to the topic. Door entries are rebuilt into new objects by
 * putDoorDataToMonitor, while the other entries are changed in place. getAlarmAudioPath maps a
 * translated alarm name to an audio path through the i18n labels and the device event lookup.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.utils.AccEnumUtil;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class AccRTMonitorWSController extends BaseController {

    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @Autowired
    private AccDeviceEventService accDeviceEventService;
    @Autowired
    private AccDeviceService accDeviceService;
    /**
     * Resolves the session id carried in the message payload to the subject whose permissions set
     * the hasEditPermission flags.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @Autowired
    private AccAuxInService accAuxInService;
    @MessageMapping("/accRTMonitor/getEventData")
    @SendTo("/topic/accRTMonitor/getEventData")
    public Object getEventData(String _params) {
        return null;
    }

    /**
     * The reply goes to every subscriber of the SendTo topic. params is JSON text with an optional
     * areaIds and a session. A result key such as doorStates is added only when its category has
     * at least one entry, so no state yields an empty object.
     */
    @MessageMapping("/accRTMonitor/getDevState")
    @SendTo("/topic/accRTMonitor/getDevState")
    public Object getDevState(String params) {
        JSONObject paramJson = JSONObject.parseObject(params);
        // A missing areaIds is sent to the service as an empty string.
        String areaIds = paramJson.containsKey("areaIds") ? paramJson.getString("areaIds") : "";
        JSONObject data = new JSONObject();
        JSONArray stateArray = null;
        JSONArray doorStates = new JSONArray();
        JSONArray auxInStates = new JSONArray();
        JSONArray auxOutStates = new JSONArray();
        JSONArray readerStates = new JSONArray();
        JSONObject dev = null;
        String sessionId = paramJson.getString("session");
        // An unknown session gives a null subject, so all three flags become false and clients see
        // no edit rights.
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(sessionId);
        boolean hasDoorEditPermission = securitySubject != null && securitySubject.hasPermission("acc:door:edit");
        boolean hasAuxInEditPermission = securitySubject != null && securitySubject.hasPermission("acc:auxIn:edit");
        boolean hasAuxOutEditPermission = securitySubject != null && securitySubject.hasPermission("acc:auxOut:edit");
        // The result data is cast to JSONObject and read under doorState, auxInState, auxOutState
        // and readerState. stateArray is reused for each of them in turn.
        JSONObject devState = (JSONObject) accRTMonitorService.getDevStateData(areaIds).getData();
        stateArray = devState.getJSONArray("doorState");
        if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
            for (int i = 0; i < stateArray.size(); i++) {
                JSONObject door = stateArray.getJSONObject(i);
                // The flag is stored as the text "true" or "false", and putDoorDataToMonitor
                // copies it through with getString.
                door.put("hasEditPermission", String.valueOf(hasDoorEditPermission));
                // Each door is replaced by a new object that holds only the chosen fields.
                dev = this.putDoorDataToMonitor(door);
                doorStates.add(dev);
            }
            data.put("doorStates", doorStates);
        }
        stateArray = devState.getJSONArray("auxInState");
        if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
            for (int i = 0; i < stateArray.size(); i++) {
                JSONObject auxIn = stateArray.getJSONObject(i);
                // fastjson getIntValue yields 0 for a missing key, so an entry without connect is
                // treated as 0.
                int connect = auxIn.getIntValue("connect");
                int auxInState = auxIn.getIntValue("auxInRTState");

                // The image is chosen from connect together with the value that paresAuxInVal
                // derives from connect and the raw state.
                auxIn.put("image", AccEnumUtil.AuxInImage.getValue(connect, accAuxInService.paresAuxInVal(connect, auxInState)));
                //添加纯数字参数，方便前端解析状态
                auxIn.put("auxInRTState", auxInState);
                auxIn.put("auxInConnect", connect);
                auxIn.put("hasEditPermission", String.valueOf(hasAuxInEditPermission));
                auxInStates.add(auxIn);
            }
            data.put("auxInStates", auxInStates);
        }
        stateArray = devState.getJSONArray("auxOutState");
        if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
            for (int i = 0; i < stateArray.size(); i++) {
                JSONObject auxOut = stateArray.getJSONObject(i);
                int connect = auxOut.getIntValue("connect");

                // The auxiliary-output image depends only on connect.
                auxOut.put("image", AccEnumUtil.AuxOutImage.getValue(connect));
                auxOut.put("hasEditPermission", String.valueOf(hasAuxOutEditPermission));
                auxOutStates.add(auxOut);
            }
            data.put("auxOutStates", auxOutStates);
        }
        stateArray = devState.getJSONArray("readerState");
        if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
            for (int i = 0; i < stateArray.size(); i++) {
                JSONObject reader = stateArray.getJSONObject(i);
                int connect = reader.getIntValue("connect");
                // Readers get only an image and no permission flag.
                reader.put("image", AccEnumUtil.ReaderState.getValue(connect));
                readerStates.add(reader);
            }
            data.put("readerStates", readerStates);
        }
        return data;
    }


    /**
     * 解析前台数据成实时监控可用数据
     *
     * @param door
     * @return
     */
    private JSONObject putDoorDataToMonitor(JSONObject door) {
        // The output is built fresh. Missing numeric or boolean fields in door read as 0 or false
        // through the fastjson getters.
        JSONObject data = new JSONObject();
        int sensor = door.getIntValue("sensor");
        int relay = door.getIntValue("relay");
        int alarm = door.getIntValue("alarm");
        int connect = door.getIntValue("connect");
        short alarmLevel = door.getShortValue("alarmLevel");
        //获取精确的门状态
        int doorState = door.getIntValue("doorState");
        //获取是否新访问类型的设备
        boolean isNewAccess = door.getBooleanValue("isNewAccess");
        // Computed before alarmLevel may be zeroed below, so the alarm text uses the original
        // level while the image uses the adjusted one.
        String alarmValue = AccEnumUtil.Alarm.getValue(doorState, alarmLevel, alarm);
        data.put("id", door.getString("id"));
        data.put("areaId", door.getString("areaId"));
        data.put("devAlias", door.getString("devAlias"));
        data.put("devSn", door.getString("devSn"));
        data.put("no", door.getString("no"));
        data.put("name", door.getString("name"));
        data.put("connect", connect);
        // For MQTT devices the entry already carries i18n keys. For other devices the numeric
        // codes are mapped through AccEnumUtil, and a blank result becomes "".
        if (accDeviceService.isMqttDevBySn(door.getString("devSn"))) {
            data.put("sensor", door.getString("sensorI18nKey"));
            data.put("relay", door.getString("relayI18nKey"));
            data.put("alarm", door.getString("alarmI18nKey"));
        } else {
            data.put("sensor", StringUtils.isNotBlank(AccEnumUtil.Sensor.getValue(doorState, sensor)) ? AccEnumUtil.Sensor.getValue(doorState, sensor) : "");
            data.put("relay", StringUtils.isNotBlank(AccEnumUtil.Relay.getValue(doorState, relay)) ? AccEnumUtil.Relay.getValue(doorState, relay) : "");
            data.put("alarm", StringUtils.isNotBlank(alarmValue) ? alarmValue : "");
        }
        // These adjustments come after the text fields, so only the image lookup sees them.
        if (isNewAccess) {
            alarmLevel = 0;
        }
        // A sensor value of 3 is passed to the image lookup as 0.
        if (sensor == 3) {
            sensor = 0;
        }

        data.put("image", AccEnumUtil.DoorImage.getValue(doorState, connect, alarmLevel,alarm,relay,sensor));
        data.put("lockDisplay", door.getString("lockDisplay"));
        // Operation controls are shown only when doorState is 1 or 3.
        data.put("opDisplay", doorState == 1 || doorState == 3 ? "inline" : "none");
        // A disconnected door (connect 0) always gets the alarm sound. A connected door with alarm
        // above 0 gets it only when isDisableAudio is false. Otherwise the entry has no audio key.
        if (connect == 0) {
            data.put("audio", "/public/media/sound/alarm.wav");
        } else if (alarm > 0) {
            //未禁用声音时才播放报警音
            if (!door.getBoolean("isDisableAudio")) {
                data.put("audio", "/public/media/sound/alarm.wav");
            }
        }
        data.put("hasEditPermission", door.getString("hasEditPermission"));
        return data;
    }

    /**
     * 获取报警对应的媒体音频
     * @param alarmName
     * @param doorId
     * @return
     */
    private String getAlarmAudioPath(String alarmName, String doorId) {
        // Names are compared with labels translated into the current locale. The duress variants
        // and tamper are rewritten to system event names, and a generic alarm returns the fixed
        // wav path at once without a lookup. The "none" label and any failed lookup both yield "".
        String alarmAudioPath = "";
        //如果不是无告警
        if (!I18nUtil.i18nCode("common_none").equals(alarmName)) {
            //----将告警译文翻译为事件四方码，方便兼容不同语言的匹配----
            //如果告警类型是挟持、挟持指纹或挟持密码
            if (I18nUtil.i18nCode("acc_rtMonitor_duressOpen").equals(alarmName)
                    || I18nUtil.i18nCode("acc_rtMonitor_duressFingerOpen").equals(alarmName)
                    || I18nUtil.i18nCode("acc_rtMonitor_duressPwdOpen").equals(alarmName)) {
                //事件名称是挟持报警
                alarmName = I18nUtil.i18nCode("acc_sysEventNo_AA0007");
            } else if (I18nUtil.i18nCode("acc_rtMonitor_tamper").equals(alarmName)) {
                //事件名称是防拆报警
                alarmName = I18nUtil.i18nCode("acc_sysEventNo_AA0006");
            } else if (I18nUtil.i18nCode("acc_rtMonitor_duressOpen").equals(alarmName)) {
                alarmName = I18nUtil.i18nCode("acc_sysEventNo_AA0007");
            } else if (I18nUtil.i18nCode("acc_rtMonitor_alarm").equals(alarmName)) {
                return "/public/media/sound/alarm.wav";
            }
            // Only the first matching event is used, and its media path is taken only when it is
            // not blank.
            List<AccDeviceEventItem> accDeviceEvents = accDeviceEventService.getItemsByNameAndDoorId(alarmName, doorId);
            if (Objects.nonNull(accDeviceEvents) && !accDeviceEvents.isEmpty() && Objects.nonNull(accDeviceEvents.get(0))
                    && StringUtils.isNotBlank(accDeviceEvents.get(0).getBaseMediaFilePath())) {
                alarmAudioPath = accDeviceEvents.get(0).getBaseMediaFilePath();
            }
        }
        return alarmAudioPath;
    }
}
