/*
 * Pushes passage data to the pad monitor topics: one event row per transaction, gate states with
 * an area counter, and IR states. The gate and IR state arrays are not read from the items
 * directly but fetched from PsgPadService for the given gate list. Each push builds fresh JSON,
 * and no state is kept between calls.
 */
package com.quanetia.zkbiosecurity.psg.monitor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgPadMonitorRedirectService;
import com.quanetia.zkbiosecurity.psg.service.PsgPadService;
import com.quanetia.zkbiosecurity.psg.utils.PsgEnumUtil;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PsgPadMonitorRedirectServiceImpl implements PsgPadMonitorRedirectService {

    @Autowired
    private SimpMessagingTemplate messagingTemplate;

    @Autowired
    private PsgPadService psgPadService;

    /**
     * 发送实时通行记录
     *
     * @param psgTransactionItem
     */
    @Override
    public void sendPsgTransaction2RTMonitor(PsgTransactionItem psgTransactionItem) {
        // Unlike the main monitor, this payload is a bare one-element array with named fields
        // instead of a positional data array.
        JSONArray rows = new JSONArray();
        JSONObject row = new JSONObject();

        // 事件时间
        row.put("eventTime",
                DateUtil.dateToString(psgTransactionItem.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // 区域名称
        row.put("areaName", psgTransactionItem.getAreaName());
        // 设备
        row.put("devName",
                psgTransactionItem.getDevAlias() != null ?
                        psgTransactionItem.getDevAlias() + "(" + psgTransactionItem.getDevSn() + ")" : "");
        // 描述
        row.put("eventName", I18nUtil.i18nCode(psgTransactionItem.getEventName(), new Object[0]));
        // 等级
        short eventLevel = 0;
        // The level is derived from eventNo ranges: 20 to 99 gives 1, 100 to 199 gives 2, and
        // anything else stays 0. For example, event 27 gives 1, event 5 gives 0 and event 250
        // gives 0. getEventNo must be non-null.
        if (psgTransactionItem.getEventNo().shortValue() >= 20
                && psgTransactionItem.getEventNo().shortValue() <= 99) {
            eventLevel = 1;
        } else if (psgTransactionItem.getEventNo().shortValue() >= 100
                && psgTransactionItem.getEventNo().shortValue() <= 199) {
            eventLevel = 2;
        }
        row.put("eventLevel", eventLevel);

        rows.add(row);
        messagingTemplate.convertAndSend("/topic/psgPad/getEventData", rows);
    }

    /**
     * 推送门禁点开关状态
     *
     * @param psgGateItemList
     */
    @Override
    public void sendDeviceGateState2RTMonitor(List<PsgGateItem> psgGateItemList) {
        JSONObject data = new JSONObject();
        JSONArray gateStates = new JSONArray();
        JSONObject dev = null;
        // Each state returned by the pad service is reshaped into the fixed set of fields built by
        // putGateDataToMonitor.
        JSONArray stateArray = psgPadService.getGateStateByItems(psgGateItemList);
        if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
            for (int i = 0; i < stateArray.size(); i++) {
                JSONObject gate = stateArray.getJSONObject(i);
                dev = this.putGateDataToMonitor(gate);
                gateStates.add(dev);
            }
            data.put("gateStates", gateStates);
            // The counter is taken from the first gate's authAreaId, so every gate in the list is
            // counted under that one area. This runs only when states were returned, and the list
            // must then be non-empty for get(0).
            int count = psgPadService.countAllGateInCount(psgGateItemList.get(0).getAuthAreaId());

            data.put("counter", count);
        }
        // When no states are returned, the message is an empty object with neither gateStates nor
        // counter.
        messagingTemplate.convertAndSend("/topic/psgPad/getDevState", data);
    }

    /**
     * 发送IR状态
     *
     * @param psgGateItemList
     */
    @Override
    public void sendDeviceIrStates2RTMonitor(List<PsgGateItem> psgGateItemList) {
        JSONObject data = new JSONObject();
        JSONArray irStates = new JSONArray();
        // The IR entries are copied unchanged into a new array. An empty or null result sends an
        // object without irStates.
        JSONArray irStatesArray = psgPadService.getIrStatesByItems(psgGateItemList);
        if (Objects.nonNull(irStatesArray) && irStatesArray.size() > 0) {
            for (int i = 0; i < irStatesArray.size(); i++) {
                JSONObject gate = irStatesArray.getJSONObject(i);
                irStates.add(gate);
            }
            data.put("irStates", irStates);
        }
        messagingTemplate.convertAndSend("/topic/psgPad/getIrStates", data);
    }

    /**
     * 放置数据到监控页面
     *
     * @param gate
     * @return
     */
    private JSONObject putGateDataToMonitor(JSONObject gate) {
        JSONObject data = new JSONObject();
        int alarm = gate.getIntValue("alarm");
        data.put("id", gate.getString("id"));
        data.put("name", gate.getString("name"));
        data.put("gateType", gate.getString("gateType"));
        data.put("relay", gate.getIntValue("relay"));
        // The raw alarm integer is converted to an alarm state value, while relay, gateState,
        // connect and passMode pass through as integers, with 0 for missing keys.
        data.put("alarm", PsgEnumUtil.GateImage.getAlarmState(alarm));
        data.put("gateState", gate.getIntValue("gateState"));
        data.put("connect", gate.getIntValue("connect"));
        data.put("passMode", gate.getIntValue("passMode"));
        // The in, out and alarm counts keep whatever type the source holds and default to 0 when
        // the key is missing or null.
        data.put("inCount", Objects.nonNull(gate.get("inCount")) ? gate.get("inCount") : 0);
        data.put("outCount", Objects.nonNull(gate.get("outCount")) ? gate.get("outCount") : 0);
        data.put("alarmCount", Objects.nonNull(gate.get("alarmCount")) ? gate.get("alarmCount") : 0);
        return data;
    }
}
