/*
 * Backs the intelligent application pages, mostly the vehicle and face recognition linkage large
 * screen: it opens views, reads and saves that screen's settings and restores its defaults through
 * ivsIntelApplicationService. Opening the screen first calls delVehicleDataInRedis on the service.
 * The grid list and the message handler return no data.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsIntelApplicationRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntelApplicationService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsLargeScreenEventItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsIntelApplicationController extends BaseController implements IvsIntelApplicationRemote {

	@Autowired
	private IvsIntelApplicationService ivsIntelApplicationService;

	@Override
	@RequiresPermissions("ivs:ext:intelligenceApplication")
	public ModelAndView index() {
		return new ModelAndView("ivs/intelApplication/ivsIntelApplication");
	}

	/**
	 * 打开车辆人脸识别联动大屏
	 */
	@Override
	public ModelAndView openMixeCheckLargeScreen() {
		// Runs before the view is returned, so every opening of the screen clears the vehicle data
		// first.
		ivsIntelApplicationService.delVehicleDataInRedis();
		return new ModelAndView("ivs/intelApplication/ivsMixeCheckLargeScreen");
	}

	/**
	 * 大屏事件列表，返回空数据
	 */
	@Override
	public DxGrid list(IvsLargeScreenEventItem condition) {
		// Builds an empty pager with a total of 0, so the grid renders with no rows.
		Pager pager = new Pager();
		ArrayList<IvsLargeScreenEventItem> itemList = new ArrayList<>();
		pager.setTotal(itemList.size());
		pager.setData(itemList);
		return GridUtil.convert(pager, IvsLargeScreenEventItem.class);
	}

	/**
	 * 车辆人脸识别联动大屏设置
	 */
	@Override
	public ModelAndView toIvsMixeCheckSetPage() {
		return new ModelAndView("ivs/intelApplication/ivsMixeCheckSet");
	}

	/**
	 * 获取车辆人脸识别联动大屏设置数据
	 */
	@Override
	public ZKResultMsg getMixeCheckSet() {
		return new ZKResultMsg(ivsIntelApplicationService.getMixeCheckSet());
	}

	/**
	 * 保存车辆人脸识别联动大屏设置数据
	 */
	@Override
	@LogRequest(module = "ivs_module", object = "ivs_intelligent_application",
			opType = "ivs_mixeCheck_largeScreen", requestParams = {"targetAttribute", "motorVehicle", "targetWhole"}, opContent = "common_adf_setting")
	public ZKResultMsg saveMixeCheckSetInfo(String targetAttribute, String motorVehicle, String targetWhole, String showContent) {
		// The four parameters are stored as one JSON object; showContent is saved but is not among
		// the requestParams the LogRequest annotation records.
		JSONObject ret  = new JSONObject();
		ret.put("targetAttribute", targetAttribute);
		ret.put("motorVehicle", motorVehicle);
		ret.put("targetWhole", targetWhole);
		ret.put("showContent", showContent);
		ivsIntelApplicationService.saveMixeCheckSetInfo(ret);
		return ZKResultMsg.successMsg();
	}

	/**
	 * 恢复初始化设置
	 */
	@Override
	@LogRequest(module = "ivs_module", object = "ivs_intelligent_application",
			opType = "ivs_mixeCheck_largeScreen", opContent = "ivs_restoreDefault")
	public ZKResultMsg restoreDefaultSet() {
		// Restoring defaults uses the service's initDataToRedis; this method has no separate reset
		// step.
		ivsIntelApplicationService.initDataToRedis();
		return ZKResultMsg.successMsg();
	}

	/**
	 * Messages sent to /ivsScreenAlarmsMonitor/getEventData would have their return value
	 * broadcast to the /topic destination, but this handler returns null, so nothing is sent.
	 */
	@MessageMapping("/ivsScreenAlarmsMonitor/getEventData")
	@SendTo("/topic/ivsScreenAlarmsMonitor/getEventData")
	public Object getEventData(String params) {
		return null;
	}

}
