/*
 * Serves the elevator real-time monitoring page and its floor and emergency commands. The view
 * methods copy settings or request parameters into request attributes and return a view name. Each
 * floor or emergency action asks EleRTMonitorService to issue commands and passes the returned map
 * to dealResultData. dealResultData looks up each command's outcome through EleDeviceService and
 * merges failures, offline devices and unsupported devices into one message with ret "400".
 * getAreasByUser reads the permitted areas for the current session id.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleRTMonitorRemote;
import com.quanetia.zkbiosecurity.ele.service.EleBaseDictionaryService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleParamsService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleRTMonitorController extends ExportController implements EleRTMonitorRemote {

	@Autowired
	private EleDeviceService eleDeviceService;
	@Autowired
	private EleRTMonitorService eleRTMonitorService;
	@Autowired
	private EleBaseDictionaryService eleBaseDictionaryService;
	@Autowired
	private EleParamsService eleParamService;
	@Autowired
	private PersParamsService persParamsService;

	/** {@inheritDoc} */
	@Override
	@RequiresPermissions(value = { "ele:rtMonitor", "ele:rtMonitor:browse" })
	public ModelAndView index() {
		// Both settings are read on each page load and exposed as request attributes for the
		// monitoring view.
		String loadPlugins = eleParamService.getVidParams().get("vid.loadPlugins");
		String personPhotoMaxHeight = eleParamService.getValByName("ele.personPhotoMaxHeight");
		request.setAttribute("loadPlugins", loadPlugins);
		request.setAttribute("personPhotoMaxHeight", personPhotoMaxHeight);
		return new ModelAndView("ele/rtMonitor/eleRTMonitor");
	}

	/** {@inheritDoc} */
	@RequiresPermissions(value = {"ele:rtMonitor:openFloor", "ele:rtMonitor:closeFloor"})
	@Override
	public ModelAndView remoteOperate() {
		// The opType parameter is copied back to the dialog view unchanged, so one view serves
		// both the open and close floor permissions accepted here.
		String opType = request.getParameter("opType");
		request.setAttribute("opType", opType);
		return new ModelAndView("ele/rtMonitor/opEleRemoteOperate");
	}

	/** {@inheritDoc} */
	@RequiresPermissions(value = "ele:rtMonitor:cancelEmergency")
	@Override
	public ModelAndView cancelEmergencyView() {
		String opType = request.getParameter("opType");
		request.setAttribute("opType", opType);
		return new ModelAndView("ele/rtMonitor/opEleCancelEmergency");
	}

	@Override
	@LogRequest(module = "ele_module", object = "common_leftMenu_rtMonitor", opType = "ele_eventNo_8", requestParams = "floorName", opContent = "ele_floor_name")
	@RequiresPermissions(value = "ele:rtMonitor:openFloor")
	public ZKResultMsg openFloor(String ids, String interval) {
		// openFloor is the only floor action that forwards interval; every other floor action
		// passes null.
		Map<String, String> dataMap = eleRTMonitorService.operateFloor("openFloor", interval, ids);
		return dealResultData(dataMap);
	}

	/** {@inheritDoc} */
	@Override
	@LogRequest(module = "ele_module", object = "common_leftMenu_rtMonitor", opType = "ele_eventNo_11", requestParams = "floorName", opContent = "ele_floor_name")
	@RequiresPermissions(value = "ele:rtMonitor:enableNormalOpenFloor")
	public ZKResultMsg enableNormalOpenFloor(String ids) {
		Map<String, String> dataMap = eleRTMonitorService.operateFloor("enableNormalOpenFloor", null, ids);
		return dealResultData(dataMap);
	}

	/** {@inheritDoc} */
	@Override
	@LogRequest(module = "ele_module", object = "common_leftMenu_rtMonitor", opType = "ele_eventNo_205", requestParams = "floorName", opContent = "ele_floor_name")
	@RequiresPermissions(value = "ele:rtMonitor:normalOpenFloor")
	public ZKResultMsg normalOpenFloor(String ids) {
		Map<String, String> dataMap = eleRTMonitorService.operateFloor("normalOpenFloor", null, ids);
		return dealResultData(dataMap);
	}

	/** {@inheritDoc} */
	@Override
	@RequiresPermissions(value = "ele:rtMonitor:closeFloor")
	@LogRequest(module = "ele_module", object = "common_leftMenu_rtMonitor", opType = "ele_eventNo_9", requestParams = "floorName", opContent = "ele_floor_name")
	public ZKResultMsg closeFloor(String ids) {
		 Map<String, String> dataMap = eleRTMonitorService.operateFloor("closeFloor", null, ids);
		return dealResultData(dataMap);
	}

    /** {@inheritDoc} */
    @Override
    @RequiresPermissions(value = "ele:rtMonitor:cancelEmergency")
    @LogRequest(module = "ele_module", object = "common_leftMenu_rtMonitor", opType = "ele_rtm_cancelEmergency", requestParams = "devName", opContent = "common_dev_name")
    public ZKResultMsg cancelEmergency(String ids) {
        // This action calls cancelEmergency on the service rather than operateFloor, but its
        // result map goes through the same dealResultData path.
        Map<String, String> dataMap = eleRTMonitorService.cancelEmergency("cancelEmergency", null, ids);
        return dealResultData(dataMap);
    }

	@Override
	@LogRequest(module = "ele_module", object = "common_leftMenu_rtMonitor", opType = "ele_eventNo_10", requestParams = "floorName", opContent = "ele_floor_name")
	@RequiresPermissions(value = "ele:rtMonitor:disableNormalOpenFloor")
	public ZKResultMsg disableNormalOpenFloor(String ids) {
		 Map<String, String> dataMap = eleRTMonitorService.operateFloor("disableNormalOpenFloor", null, ids);
		return dealResultData(dataMap);
	}

	/**
	 * 获取权限内区域
	 *
	 * @return
	 */
	@Override
	public ZKResultMsg getAreasByUser() {
		// The areas are looked up by the session id; an empty map leaves the success message
		// without a data object.
		Map<String, String> areaMap = eleRTMonitorService.getFilterAreaMap(request.getSession().getId());
		ZKResultMsg resultMsg = ZKResultMsg.successMsg();
		if (areaMap.size() > 0) {
			JSONObject dataJson = new JSONObject();
			dataJson.put("areaId", areaMap.get("areaIds"));
			dataJson.put("areaName", areaMap.get("areaName"));
			resultMsg.setData(dataJson);
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * Expects cmdId as comma-separated "commandId=floorName" pairs, and offline and notSupport as
	 * comma-separated names, with "" meaning none.
	 */
	private ZKResultMsg dealResultData(Map<String, String> dataMap ){
		String cmdIdData = dataMap.get("cmdId");
		String msg = "";
		ZKResultMsg resultMsg = new ZKResultMsg();
		// A missing device ends processing at once with ret "400" and ignores any commands or
		// offline names in the map.
		if ("true".equals(dataMap.get("notExistDev"))) {
			msg = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
			resultMsg.setRet("400");
			resultMsg.setMsg(msg);
			return resultMsg;
		}
		if (!"".equals(cmdIdData)){
			for (String cmdData :  cmdIdData.split(",")) {
				String cmdId = cmdData.split("=")[0];
				String floorName = cmdData.split("=")[1];
				// Each command result is fetched by its id with 20 as the second argument; a null
				// map and a null result both count as a plain failure for that floor.
				Map<String, String> resultMap = eleDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
				if(Objects.isNull(resultMap)){
					msg += (floorName+","+ I18nUtil.i18nCode("common_op_failed")+";") ;
					continue;
				} else {
					Integer ret = resultMap.get("result") == null ? null : Integer.valueOf(resultMap.get("result"));
					if (Objects.isNull(ret)) {
						msg += (floorName+","+ I18nUtil.i18nCode("common_op_failed")+";") ;
					} else if (ret < 0) {
						String failedInfo = I18nUtil.i18nCode(
								eleBaseDictionaryService.getCommReason(ret));
						msg += (floorName + "," + I18nUtil.i18nCode("common_dev_opFaileAndReason") + failedInfo + ";");
					}
				}
			}
		}
		// Offline and unsupported names are appended after the command failures, each ending in
		// ";".
		if (!"".equals(dataMap.get("offline"))) {
			for ( String floorName : dataMap.get("offline").split(",") ){
				msg += (floorName+","+I18nUtil.i18nCode("common_dev_offlinePrompt")+";") ;
			}
		}
		if (!"".equals(dataMap.get("notSupport"))) {
			for (String name : dataMap.get("notSupport").split(",")) {
				msg += (name + "," + I18nUtil.i18nCode("ele_dev_devNotSupportFunction") + ";");
			}
		}
		// Any accumulated text turns the reply into ret "400"; otherwise the new message keeps its
		// default ret.
		if (!"".equals(msg)) {
			resultMsg.setRet("400");
			resultMsg.setMsg(msg);
		}
		// Data is always set to an empty string, so callers read only ret and msg.
		resultMsg.setData("");
		return I18nUtil.i18nMsg(resultMsg);
	}
}
