/*
 * Answers STOMP monitor requests with device status rows for the given areas, shaped as a grid
 * payload and broadcast on a topic. Each device becomes a row with a status colour and level, user
 * data holding its area and status, and a fixed column order. The requesting clientId is echoed
 * back in the payload.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceMonitorService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceMonitorItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class EleDeviceMonitorWSController extends BaseController {

    @Autowired
    private EleDeviceMonitorService eleDeviceMonitorService;
    @Autowired
    private EleDeviceService eleDeviceService;

    @MessageMapping("/eleDeviceMonitor/getDeviceEvents")
    @SendTo("/topic/eleDeviceMonitor/getDeviceEvents")
    public JSONObject getDeviceEvents(String _params) {
        JSONObject params = JSONObject.parseObject(_params);
        JSONObject dxGrid = new JSONObject();
        // A missing areaId key becomes an empty string, which is passed to the service unchanged.
        String areaIds = params.containsKey("areaId") ? params.getString("areaId") : "";
        // The whole result is sent as one block starting at position 0, and total_count equals the
        // number of rows built.
        dxGrid.put("pos", 0);
        List rows = new ArrayList<>();
        List<EleDeviceMonitorItem> eleDeviceMonitorItems = eleDeviceMonitorService.getDeviceMonitor(areaIds);
        eleDeviceMonitorItems.forEach(item -> {
            JSONObject row = new JSONObject();
            row.put("id", item.getId());

            JSONObject userData = new JSONObject();
            userData.put("areaId", item.getAreaId());
            userData.put("status", item.getDevStatus());
            row.put("userdata", userData);
            // "normal" maps to green and level 0, "disable" maps to orange and level 1, and every
            // other status, including null, maps to red and level 2.
            if ("normal".equals(item.getDevStatus())) {
                row.put("style", "color:green");
                row.put("dataLevel", (short) 0);
            } else if ("disable".equals(item.getDevStatus())) {
                row.put("style", "color:#E57A14");
                row.put("dataLevel", (short) 1);
            } else {
                row.put("style", "color:red");
                row.put("dataLevel", (short) 2);
            }
            // The column order is name, serial, area, operation state, current state, command
            // count, last error, then the fixed operation column, and the client grid reads the
            // values by position.
            JSONArray data = new JSONArray();
            data.add(item.getDevName());
            data.add(item.getDevSn());
            data.add(item.getAreaName());
            data.add(item.getOpState());
            data.add(item.getCurState());
            data.add(item.getCmdCount());
            data.add(item.getLastError().equals("") ? I18nUtil.i18nCode("common_none") : item.getLastError());
            data.add("0,1");//操作
            row.put("data", data);
            rows.add(row);
        });
        dxGrid.put("rows", rows);
        // clientId is copied exactly as the request sent it, and it is null when the key is
        // absent.
        dxGrid.put("clientId", params.get("clientId"));
        dxGrid.put("total_count", rows.size());
        return dxGrid;
    }
}
