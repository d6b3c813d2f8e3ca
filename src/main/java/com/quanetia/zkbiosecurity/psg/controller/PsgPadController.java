/*
 * Serves the pad client's passage-gate endpoints: logout, a live view of gates grouped by the
 * caller's authorized areas, gate commands, gate options, and person and transaction queries. Most
 * handlers read their input from the access token or a JSON body and delegate to PsgPadService.
 * They then pass the returned ZKResultMsg through I18nUtil.i18nMsg before responding. Gate
 * commands go through PsgRTMonitorService.operateGate. dealResultData turns the map it returns
 * into one result, reading each command's outcome through PsgDeviceService and resolving failure
 * codes through PsgBaseDictionaryService.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.remote.PsgPadRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgBaseDictionaryService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgPadService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.utils.PsgEnumUtil;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateOptionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class PsgPadController extends BaseController implements PsgPadRemote {

	private static final Logger log = LoggerFactory.getLogger(PsgPadController.class);
	
	@Autowired
	private PsgPadService psgPadService;
	@Autowired
	private PsgRTMonitorService psgRTMonitorService;
	@Autowired
	private PsgDeviceService psgDeviceService;
	@Autowired
	private PsgBaseDictionaryService psgBaseDictionaryService;
	
	/**
	 * Ends the session for the given token and answers success unless the service throws, since
	 * the service call returns nothing to inspect.
	 */
	@Override
	public ZKResultMsg logout(@RequestParam(name = "access_token") String token){
		psgPadService.logout(token);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}
	
	/**
	 * Builds one entry per area the token may see, narrowed by the optional areaIds and gateIds
	 * strings from the body. Each entry holds the area id and name, its reshaped gates and the
	 * area's in-count total.
	 */
	@Override
	public ZKResultMsg getRtMonitorAllGates(@RequestParam(name = "access_token") String token, @RequestBody JSONObject data) {
		String areaIds = data.getString("areaIds");		
		String gateIds = data.getString("gateIds");
		// The service reduces the requested areas to those authorized for the token, and the loop
		// below visits only these.
		List<String> authAreaIdList = psgPadService.getAuthAreaIds(token, areaIds);
		JSONArray retData = new JSONArray();
		JSONObject dev = null;
		for(String authAreaId : authAreaIdList) {
			JSONObject gateStateJson = new JSONObject();
			JSONArray newGateStates = new JSONArray();
			JSONArray gateState = psgPadService.getGateStates(authAreaId, gateIds);
			JSONObject authAreaJson = psgPadService.getAuthAreaInfoById(authAreaId);
			if(Objects.nonNull(gateState) && gateState.size() > 0) {
				for (int i = 0; i < gateState.size(); i++) {					
					JSONObject gate = gateState.getJSONObject(i);
					dev = putGateDataToMonitor(gate);
					newGateStates.add(dev);
				}
			}
			// Areas with no matching gates are left out of the response entirely, so a gateIds
			// filter that hits one area yields a single entry.
			if(newGateStates.size() > 0) {
				gateStateJson.put("gates", newGateStates);
				gateStateJson.put("areaId", authAreaJson.get("id"));
				gateStateJson.put("areaName", authAreaJson.get("name"));
				// The counter comes from the service's in-count total for the whole area, not from
				// summing the gates copied above.
				int counter = psgPadService.countAllGateInCount(authAreaId);
				gateStateJson.put("counter", counter);
				retData.add(gateStateJson);			
			}
		}
		return I18nUtil.i18nMsg(new ZKResultMsg(retData));
	}

	/**
	 * Copies the fields the pad displays into a fresh object. fastjson's getIntValue yields 0 for
	 * a missing key, so absent numeric fields come out as 0 rather than null.
	 */
	private JSONObject putGateDataToMonitor(JSONObject gate) {
		JSONObject data = new JSONObject();
		int alarm = gate.getIntValue("alarm");
		
		data.put("id",gate.getString("id"));
		data.put("name",gate.getString("name"));
		data.put("gateType",gate.getString("gateType"));		
		data.put("relay",gate.getIntValue("relay"));
		
		// The raw alarm code is replaced with the state PsgEnumUtil.GateImage derives from it
		// rather than passed through.
		data.put("alarm",PsgEnumUtil.GateImage.getAlarmState(alarm));
		data.put("gateState",gate.getIntValue("gateState"));
		data.put("connect",gate.getIntValue("connect"));
		data.put("passMode",gate.getIntValue("passMode"));
		data.put("inCount", Objects.nonNull(gate.getIntValue("inCount")) ? gate.getIntValue("inCount") : 0);
		data.put("outCount", Objects.nonNull(gate.getIntValue("outCount")) ? gate.getIntValue("outCount") : 0);
		data.put("alarmCount", Objects.nonNull(gate.getIntValue("alarmCount")) ? gate.getIntValue("alarmCount") : 0);
		return data;
	}

	/**
	 * Passes its command name and the ids string to operateGate, then condenses the outcome with
	 * dealResultData; the five handlers below differ only in the command name.
	 */
	@Override
	public ZKResultMsg openInGate(@RequestParam String ids) {
		Map<String, String> dataMap = psgRTMonitorService.operateGate("openInGate", ids);
		return dealResultData(dataMap);
	}

	@Override
	public ZKResultMsg openOutGate(@RequestParam String ids) {
		Map<String, String> dataMap = psgRTMonitorService.operateGate("openOutGate", ids);
		return dealResultData(dataMap);
	}
	
	@Override
	public ZKResultMsg lockGate(@RequestParam String ids) {
		Map<String, String> dataMap = psgRTMonitorService.operateGate("lockGate", ids);
		return dealResultData(dataMap);
	}

	@Override
	public ZKResultMsg unLockGate(@RequestParam String ids) {
		Map<String, String> dataMap = psgRTMonitorService.operateGate("unLockGate", ids);
		return dealResultData(dataMap);
	}

	@Override
	public ZKResultMsg normalOpenGate(@RequestParam String ids) {
		Map<String, String> dataMap = psgRTMonitorService.operateGate("normalOpenGate", ids);
		return dealResultData(dataMap);
	}

	@Override
	public ZKResultMsg disableNormalOpenGate(@RequestParam String ids) {
		Map<String, String> dataMap = psgRTMonitorService.operateGate("disableNormalOpenGate", ids);
		return dealResultData(dataMap);
	}

	@Override
	public ZKResultMsg reboot(@RequestParam String id) {	
		ZKResultMsg ret = psgPadService.reboot(id);
		return I18nUtil.i18nMsg(ret);
	}
	
	/**
	 * Both id and passMode are forwarded as strings without parsing, so any format checks belong
	 * to the service.
	 */
	@Override
	public ZKResultMsg setGatePassMode(@RequestBody JSONObject data) {
		String id = data.getString("id");
		String passMode = data.getString("passMode");
		ZKResultMsg ret = psgPadService.setGatePassMode(id, passMode);
		return I18nUtil.i18nMsg(ret);
	}
	
	@Override
	public ZKResultMsg switchPassRule(@RequestBody JSONObject data) {
		String id = data.getString("id");
		String passModeFunOn = data.getString("passModeFunOn");
		ZKResultMsg ret = psgPadService.switchPassRule(id, passModeFunOn);
		return I18nUtil.i18nMsg(ret);
	}
	
	/**
	 * The numeric mode, 0 when absent, picks the command name from PsgConstants.RESET_COUNT_MODE,
	 * and that command then runs like the other gate commands against the single gate id.
	 */
	@Override
	public ZKResultMsg resetCounter(@RequestBody JSONObject data) {
		String id = data.getString("id");
		Integer modeNum = data.getIntValue("mode");
		String mode = PsgConstants.RESET_COUNT_MODE.get(modeNum);
		Map<String, String> dataMap = psgRTMonitorService.operateGate(mode, id);
		return dealResultData(dataMap);
	}
	
	/**
	 * A missing device fails at once with code 400. Otherwise failures from command results,
	 * offline gates and gates lacking the function are appended into one message. Any non-empty
	 * message turns the result into a 400 carrying that text, and data is set to an empty string.
	 */
	private ZKResultMsg dealResultData(Map<String, String> dataMap) {
		String cmdIdData = dataMap.get("cmdId");
		String msg = "";
		ZKResultMsg resultMsg = new ZKResultMsg();
		if("true".equals(dataMap.get("notExistDev"))){
			msg = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
			resultMsg.setRet("400");
			resultMsg.setMsg(msg);
			return resultMsg;
		}
		// cmdId holds comma-separated id=name pairs; for example "101=Gate A" queries command 101
		// and reports any failure under "Gate A".
		if (!"".equals(cmdIdData)) {
			for (String cmdData : cmdIdData.split(",")) {
				String cmdId = cmdData.split("=")[0];
				String doorName = cmdData.split("=")[1];
				// Asks the device service for the command's result, passing 20 as the second
				// argument; a null map is reported as a plain failure for that gate.
				Map<String, String> resultMap = psgDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
				if (Objects.isNull(resultMap)) {
					msg += doorName + ',' + I18nUtil.i18nCode("common_op_failed");
				} else {
					Integer ret = Integer.valueOf(resultMap.get("result"));
					if (Objects.isNull(ret)) {
						msg += doorName + ',' + I18nUtil.i18nCode("common_op_failed");
					} else if (ret < 0) {
						String failedInfo = I18nUtil.i18nCode(psgBaseDictionaryService.getCommReason(ret));
						msg += doorName + ',' + I18nUtil.i18nCode("common_dev_opFaileAndReason") + failedInfo;
					}
				}
			}
		}
		// offline and notSupport are comma-separated gate names, and each name adds its own prompt
		// to the message.
		if (!"".equals(dataMap.get("offline"))) {
			for (String gateName : dataMap.get("offline").split(",")) {
				msg += gateName + ',' + I18nUtil.i18nCode("common_dev_offlinePrompt");
			}
		}
		if (!"".equals(dataMap.get("notSupport"))) {
			for (String gateName : dataMap.get("notSupport").split(",")) {
				msg += gateName + ',' + I18nUtil.i18nCode("psg_dev_devNotSupportFunction");
			}
		}
		// Only when something was appended does the result become a failure; otherwise the default
		// ZKResultMsg is returned.
		if (!"".equals(msg)) {
			resultMsg.setRet("400");
			resultMsg.setMsg(msg);
		}
		resultMsg.setData("");
		return I18nUtil.i18nMsg(resultMsg);
	}

	@Override
	public ZKResultMsg getGateById(@RequestParam String id) {
		ZKResultMsg ret = psgPadService.getGateById(id);
		return I18nUtil.i18nMsg(ret);
	}

	@Override
	public ZKResultMsg saveGateOptions(@RequestBody PsgGateOptionItem psgGateOptionItem) {
		psgPadService.saveGateOptions(psgGateOptionItem);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	/**
	 * Applies the submitted options to the gates listed in gateIds and returns the service's
	 * result, rather than a fixed success as saveGateOptions does.
	 */
	@Override
	public ZKResultMsg syncGateOptions(@RequestBody PsgGateOptionItem psgGateOptionItem, @RequestParam(name = "gateIds") String gateIds) {
		ZKResultMsg ret = psgPadService.syncGateOptions(psgGateOptionItem, gateIds);
		return I18nUtil.i18nMsg(ret);
	}

	/**
	 * Blank or missing filters become empty strings, and paging defaults to page 0 with 50 rows,
	 * so an empty body asks the service for the first page of 50.
	 */
	@Override
	public ZKResultMsg getLevelPersons(@RequestParam(name = "access_token") String token, @RequestBody JSONObject data) {
		String userName = StringUtils.isNotBlank(data.getString("userName")) ? data.getString("userName") : "";
		String pin = StringUtils.isNotBlank(data.getString("pin")) ? data.getString("pin") : "";
		int pageNo = StringUtils.isNotBlank(data.getString("pageNo")) ? data.getIntValue("pageNo") : 0;
		int pageSize = StringUtils.isNotBlank(data.getString("pageSize")) ? data.getIntValue("pageSize") : 50;

		ZKResultMsg ret = psgPadService.getLevelPersons(token, userName, pin, pageNo, pageSize);
		return I18nUtil.i18nMsg(ret);
	}

	/**
	 * Paging defaults match getLevelPersons. The time bounds are parsed in the yyyy-MM-dd HH:mm:ss
	 * style, while pin, devAlias and eventName are passed as given, null when absent.
	 */
	@Override
	public ZKResultMsg getTransactions(@RequestParam(name = "access_token") String token, @RequestBody JSONObject data) {
		int pageNo = StringUtils.isNotBlank(data.getString("pageNo")) ? data.getIntValue("pageNo") : 0;
		int pageSize = StringUtils.isNotBlank(data.getString("pageSize")) ? data.getIntValue("pageSize") : 50;

		PsgTransactionItem psgTransactionItem = new PsgTransactionItem();
		psgTransactionItem.setStartTime(
				DateUtil.stringToDate(data.getString("startTime"), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
		psgTransactionItem
				.setEndTime(DateUtil.stringToDate(data.getString("endTime"), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
		psgTransactionItem.setPin(data.getString("pin"));
		psgTransactionItem.setDevAlias(data.getString("devAlias"));
		psgTransactionItem.setEventName(data.getString("eventName"));

		ZKResultMsg ret = psgPadService.getTransactions(token, psgTransactionItem, pageNo, pageSize);
		return I18nUtil.i18nMsg(ret);
	}

	@Override
	public ZKResultMsg getAuthAreaGateList(@RequestParam(name = "access_token") String token) {
		ZKResultMsg ret = psgPadService.getAuthAreaGateList(token);
		return I18nUtil.i18nMsg(ret);
	}

	/**
	 * Reduces each gate to just its id and name for a selection list; a null or empty list yields
	 * an empty array, not an error.
	 */
	@Override
	public ZKResultMsg getGateSelectList(@RequestParam(name = "access_token") String token) {
		//权限区域通道列表
		List<PsgGateItem> psgGateItemList = psgPadService.getGateSelectList(token);
		JSONArray dataArray = new JSONArray();
		if (Objects.nonNull(psgGateItemList) && psgGateItemList.size() > 0) {
			for (PsgGateItem psgGateItem : psgGateItemList) {
				JSONObject gateJson = new JSONObject();
				gateJson.put("id", psgGateItem.getId());
				gateJson.put("name", psgGateItem.getName());
				dataArray.add(gateJson);
			}
		}
		return I18nUtil.i18nMsg(new ZKResultMsg(dataArray));
	}
}
