/*
 * Exposes gate real-time monitoring data, each call building a new ZKResultMsg whose data is what
 * a service returns. Event data and device-state data come from the real-time monitor service,
 * keyed by the clientId request parameter. Transaction details, video playback lists and chart
 * data come from the gate transaction service. The controller keeps no state of its own between
 * calls.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.sis.remote.SisGateRTMonitorRemote;
import com.quanetia.zkbiosecurity.sis.service.SisGateRTMonitorService;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisVideoPlayBackItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class SisGateRTMonitorController extends ExportController implements SisGateRTMonitorRemote {

	@Autowired
	private SisGateRTMonitorService sisGateRTMonitorService;
	@Autowired
	private SisGateTransactionService sisGateTransactionService;

	@Override
	public ZKResultMsg getEventData() {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// clientId comes from the inherited request rather than a method parameter. If the
		// parameter is absent, getParameter gives null and that null is passed to the service.
		String clientId = request.getParameter("clientId");
		JSONObject dataJson = sisGateRTMonitorService.getEventData(clientId);
		resultMsg.setData(dataJson);
		return resultMsg;
	}

	@Override
	public ZKResultMsg getDevStateData() {
		ZKResultMsg resultMsg = new ZKResultMsg();
		String clientId = request.getParameter("clientId");
		JSONObject dataJson = sisGateRTMonitorService.getDevStateData(clientId);
		resultMsg.setData(dataJson);
		return resultMsg;
	}
	@Override
	public ZKResultMsg getTherInfosAndPackagesByGateTransId(String id) {
		ZKResultMsg res = new ZKResultMsg();
		// The id is forwarded unchecked, and the JSON the service builds becomes the response data
		// as it is.
		JSONObject data = sisGateTransactionService.getTherInfosAndPackagesByGateTransId(id);
	    res.setData(data);
		return res;
	}

	/**
	 * The pager the service returns for this transaction id is converted with SisVideoPlayBackItem
	 * as the row class, not with a request item's class.
	 */
	public DxGrid getVmsPlayBackList(String id){
	   Pager pager = sisGateTransactionService.getVmsPlayBackList(id);
	   return GridUtil.convert(pager, SisVideoPlayBackItem.class);
    }

	@Override
	public ZKResultMsg getGateTrancatTodayEchart(){
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// getGateTrancatEchart takes no arguments here, so any time range behind the chart is
		// decided inside the service.
		zkResultMsg.setData(sisGateTransactionService.getGateTrancatEchart());
		return zkResultMsg;
	}
}
