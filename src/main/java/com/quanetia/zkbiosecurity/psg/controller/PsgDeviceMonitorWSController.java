/*
 * Answers a WebSocket monitor request with a grid-shaped JSON snapshot of the devices in the
 * requested areas. The snapshot is broadcast to the getDeviceEvents topic, so every subscriber
 * receives it. Each row carries a colour and level from a live status lookup by device serial,
 * plus the monitor fields in a fixed column order.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceMonitorService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceMonitorItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class PsgDeviceMonitorWSController extends BaseController {

	@Autowired
	private PsgDeviceMonitorService psgDeviceMonitorService;
	
	@Autowired
	private PsgDeviceService psgDeviceService;

	// 向该位置发送websockt请求，去后台getDeviceEvents
	@MessageMapping("/psgDeviceMonitor/getDeviceEvents")
	@SendTo("/topic/psgDeviceMonitor/getDeviceEvents")
	public JSONObject getDeviceEvents(String _params) {
		JSONObject params = JSONObject.parseObject(_params);
		JSONObject dxGrid = new JSONObject();
		// A missing areaId becomes an empty string passed to the service.
		String areaIds = params.containsKey("areaId") ? params.getString("areaId") : "";
		// 分页参数,暂时没用了
		dxGrid.put("pos", 0);
		List rows = new ArrayList();
		List<PsgDeviceMonitorItem> psgDeviceMonitorItems = psgDeviceMonitorService.getDeviceMonitor(areaIds);
		psgDeviceMonitorItems.stream().forEach((item) -> {
			JSONObject row = new JSONObject();
			// Colour comes from this lookup, not from devStatus, which goes only into userdata.
			String status= psgDeviceService.getStatus(item.getDevSn());
			row.put("id", item.getId());
			JSONObject userData = new JSONObject();
			userData.put("areaId", item.getAreaId());
			userData.put("status", item.getDevStatus());
			row.put("userdata", userData);
			//设备绿色红色在此设置
			if (status.equals(String.valueOf(1))) {
				row.put("style", "color:green");
				row.put("dataLevel", (short) 0);
							} else if (status.equals(String.valueOf(2))) {
					row.put("style", "color:#E57A14");
					row.put("dataLevel", (short) 1);
				} else {
					
					row.put("style", "color:red");
					row.put("dataLevel", (short) 2);
				}

			// Column order here must match the client grid: name, serial, area, op state, current
			// state, command count, last error, then the fixed "0,1" value.
			JSONArray data = new JSONArray();
			data.add(item.getDevName());
			data.add(item.getDevSn());
			data.add(item.getAreaName());
			data.add(item.getOpState());
			data.add(item.getCurState());
			data.add(item.getCmdCount());
			data.add(item.getLastError().equals("") ? I18nUtil.i18nCode("common_none") : item.getLastError());
			data.add("0,1");
			row.put("data", data);
			rows.add(row);
		});
		dxGrid.put("rows", rows);
		// clientId is echoed back because the reply goes to a shared topic, which lets a client
		// pick out the answer to its own request.
		dxGrid.put("clientId", params.get("clientId"));
		dxGrid.put("total_count", rows.size());
		return dxGrid;
	}

}
