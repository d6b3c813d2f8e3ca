/*
 * Answers STOMP messages from the real-time monitor by sending gate and auxiliary-input state to a
 * topic. getDevState parses the JSON request, asks PsgRTMonitorService for combined state within
 * the given area ids, and rebuilds each gate entry through putGateDataToMonitor. Aux-in entries
 * keep their fields and gain an image chosen from their connect value. getAlarmAudioPath maps a
 * localized alarm name to a sound path through PsgDeviceEventService.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceEventService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.utils.PsgEnumUtil;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventItem;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class PsgRTMonitorWSController {

    @Autowired
    private PsgRTMonitorService psgRTMonitorService;

    @Autowired
    private PsgDeviceEventService psgDeviceEventService;

    @MessageMapping("/psgRTMonitor/getEventData")
    @SendTo("/topic/psgRTMonitor/getEventData")
    public Object getEventData(String _params) {
        return null;
    }

    /**
     * @description: 获取门禁点状态数据
     * @param params 请求参数
     * @return com.alibaba.fastjson.JSONObject
     */
    @MessageMapping("/psgRTMonitor/getDevState")
    @SendTo("/topic/psgRTMonitor/getDevState")
    public Object getDevState(String params) {
        JSONObject paramJson = JSONObject.parseObject(params);
        // A missing areaIds key is sent to the service as an empty string.
        String areaIds = paramJson.containsKey("areaIds") ?  paramJson.getString("areaIds") : "";
        JSONObject data = new JSONObject();
        JSONArray stateArray = null, gateStates = new JSONArray(), auxInStates = new JSONArray();
        // The service's data must be a JSONObject holding gateState and auxInState arrays.
        JSONObject devState = (JSONObject)psgRTMonitorService.getDevStateData(areaIds).getData(),dev=null;
        stateArray = devState.getJSONArray("gateState");
        // A missing or empty array leaves the gateStates key out of the reply rather than sending
        // an empty array; auxInStates below works the same way.
        if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
            for (int i = 0; i < stateArray.size(); i++) {
                JSONObject gate = stateArray.getJSONObject(i);
                dev = putGateDataToMonitor(gate);
                gateStates.add(dev);
            }
            data.put("gateStates", gateStates);
        }
        stateArray = devState.getJSONArray("auxInState");
        if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
            for (int i = 0; i < stateArray.size(); i++) {
                JSONObject auxIn = stateArray.getJSONObject(i);
                int connect = auxIn.getIntValue("connect");
                // The aux-in icon is picked only from the connect value.
                auxIn.put("image", PsgEnumUtil.AuxInImage.getValue(connect));
                auxInStates.add(auxIn);
            }
            data.put("auxInStates", auxInStates);
        }
        return data;
    }

    /**
     * Builds a new object with only the listed fields, so any other fields in the service's gate
     * entry are not sent to clients.
     */
    private JSONObject putGateDataToMonitor(JSONObject gate) {
        JSONObject data = new JSONObject();
        int relay = gate.getIntValue("relay");
        int alarm = gate.getIntValue("alarm");
        int connect = gate.getIntValue("connect");
        int gateState = gate.getIntValue("gateState");
        // The alarm label depends on both gateState and alarm; a blank label is sent as "none".
        String alarmValue = PsgEnumUtil.Alarm.getValue(gateState, alarm);
        data.put("id", gate.getString("id"));
        data.put("areaId", gate.getString("areaId"));
        data.put("devAlias", gate.getString("devAlias"));
        data.put("devSn", gate.getString("devSn"));
        data.put("no", gate.getString("no"));
        data.put("name", gate.getString("name"));
        data.put("connect", connect);
        data.put("alarm", StringUtils.isNotBlank(alarmValue)?alarmValue:"none");
        data.put("image", PsgEnumUtil.GateImage.getValue(gateState, connect, alarm, relay));
        // Operation controls are shown only when gateState is 1 or 3.
        data.put("opDisplay",(gateState == 1 || gateState == 3)?"inline":"none");
        // The alarm sound is added only when alarm is positive and the gate's isDisableAudio flag
        // is false.
        if (alarm > 0 && !gate.getBoolean("isDisableAudio")) {
            data.put("audio","/public/media/sound/alarm.wav");
        }
        return data;
    }

    /**
     * Returns "" for the localized "none" name. The three duress names are first mapped to one
     * shared event name and tamper to another, and the generic alarm name returns the fixed wav at
     * once. Otherwise it looks up device events by the resulting name and gate id and uses the
     * first item's media path, or "" if that path is blank or nothing is found.
     */
    private String getAlarmAudioPath(String alarmName,String gateId)
    {
        String alarmAudioPath = "";
        if(!I18nUtil.i18nCode("common_none").equals(alarmName)){
            if (I18nUtil.i18nCode("psg_rtMonitor_duressOpen").equals(alarmName)
                    || I18nUtil.i18nCode("psg_rtMonitor_duressFingerOpen").equals(alarmName)
                    || I18nUtil.i18nCode("psg_rtMonitor_duressPwdOpen").equals(alarmName) )  {
                alarmName = I18nUtil.i18nCode("psg_newEventNo_101");
            } else if(I18nUtil.i18nCode("psg_rtMonitor_tamper").equals(alarmName)){
                alarmName = I18nUtil.i18nCode("psg_eventNo_100");
            } else if(I18nUtil.i18nCode("psg_rtMonitor_alarm").equals(alarmName)){
                return "/public/media/sound/alarm.wav";
            }
            List<PsgDeviceEventItem> psgDeviceEvents = psgDeviceEventService.getItemsByNameAndGateId(alarmName,gateId);
            if(Objects.nonNull(psgDeviceEvents) && !psgDeviceEvents.isEmpty() && Objects.nonNull(psgDeviceEvents.get(0))
                    && StringUtils.isNotBlank(psgDeviceEvents.get(0).getBaseMediaFilePath())){
                alarmAudioPath =  psgDeviceEvents.get(0).getBaseMediaFilePath();
            }
        }
        return alarmAudioPath;
    }

}
