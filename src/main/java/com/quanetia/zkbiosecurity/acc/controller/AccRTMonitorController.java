/*
 * Serves the access-control real-time monitoring pages and their requests: it renders the monitor
 * views, reports door, auxiliary input and auxiliary output states, sends remote door and
 * auxiliary output commands, and builds the recent-event grid and level counts. Most calls pass
 * the current HTTP session id to services that use it to narrow results to that session's user.
 * Every remote door and auxiliary output command goes through the service's operateDoor or
 * operateAuxOut. Each returns a map of queued command ids plus offline, unsupported and
 * missing-device markers, which dealResultData turns into one localized summary message. The event
 * grid and newIndex both read events through getTransactionInfo, and the grid's row colours come
 * from getTranLevelMap, which falls back to the event-number ranges in getEventLevel.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccRTMonitorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAccessAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccParamService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccOffSiteApprovalItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorAlarmEventsItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccRTMonitorController extends ExportController implements AccRTMonitorRemote {

	@Autowired
	private AccRTMonitorService accRTMonitorService;
	@Autowired
	private AccDoorService accDoorService;
	@Autowired
	private AccAuxInService accAuxInService;
	@Autowired
	private AccAuxOutService accAuxOutService;
	@Autowired
	private AccDeviceService accDeviceService;
	@Autowired
	private AccBaseDictionaryService accBaseDictionaryService;
	@Autowired
	private AccParamService accParamService;
	@Autowired
	private AccTransactionService accTransactionService;
	@Autowired
	private AccAccessAlarmService accAccessAlarmService;
	@Autowired
	private AuthSessionServcie authSessionServcie;
	@Autowired
	private AuthAreaService authAreaService;
	@Autowired
	private PersCardService persCardService;
	
	@RequiresPermissions(value = { "acc:rtMonitor", "acc:rtMonitor:browse" })
	public ModelAndView index() {
		// The four parameter values are copied into request attributes unchanged, so a parameter
		// that is not set reaches the view as whatever the service returned for it.
		String loadPlugins = accParamService.getVidParams().get("vid.loadPlugins");
		String accIsShowPhoto = accParamService.getParamValByName("acc.isShowPhoto");
		String accIsShowSound = accParamService.getParamValByName("acc.isShowSound");
		String personPhotoMaxHeight = accParamService.getParamValByName("acc.personPhotoMaxHeight");
		request.setAttribute("accIsShowPhoto", accIsShowPhoto);
		request.setAttribute("accIsShowSound", accIsShowSound);
		request.setAttribute("personPhotoMaxHeight", personPhotoMaxHeight);
		request.setAttribute("loadPlugins", loadPlugins);
		return new ModelAndView("acc/rtMonitor/accRTMonitor");
	}

	/**
	 * Unlike index, this view also gets the session id, the names of the areas the session may
	 * see, and the time of the oldest event already shown, so the page can request only events
	 * newer than that time.
	 */
	public ModelAndView newIndex() {
		String loadPlugins = accParamService.getVidParams().get("vid.loadPlugins");
		String personPhotoMaxHeight = accParamService.getParamValByName("acc.personPhotoMaxHeight");
		request.setAttribute("personPhotoMaxHeight", personPhotoMaxHeight);
		request.setAttribute("loadPlugins", loadPlugins);
		// The oldest event's create time, formatted to milliseconds, is the point from which the
		// page asks for newer persons and events.
		request.setAttribute("queryPersonByTime",DateUtil.getDate(getTransactionStartDate(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS_SSS));
		request.setAttribute("accNewRTMonitorSession", request.getSession().getId());

		// The area ids are resolved to items only to join their names with commas, for example
		// areas "Lobby" and "Lab" give "Lobby,Lab".
		String areaIdsByAuthFilter = authAreaService.getAreaIdsByAuthFilter(request.getSession().getId());
		List<AuthAreaItem> authAreaItemList = authAreaService.getItemsByIds(areaIdsByAuthFilter);
		String authAreaNames = authAreaItemList.stream().map(AuthAreaItem::getName).collect(Collectors.joining(","));
		request.setAttribute("authAreaNames", authAreaNames);
		return new ModelAndView("acc/rtMonitor/accNewRTMonitor");
	}

	/***
	 * 获取加载事件最早的时间
	 * @return
	 */
	private Date getTransactionStartDate() {
		// Reads the same first page that getRtMonitorListEvent shows (page 0, 50 rows, limit 1000)
		// and takes the smallest create time. The result is now when there are no events, and also
		// when anything throws, so the page still loads.
		try {
			Date lastDate = new Date();
			Pager pager = getTransactionInfo(request.getSession().getId(),0, 50, 1000);
			if (pager != null && pager.getData() != null){
				List<AccTransactionItem> accTransactionItems = pager.getData();
				if (!accTransactionItems.isEmpty()){
					List<Date> dateList = accTransactionItems.stream().map(AccTransactionItem::getCreateTime).collect(Collectors.toList());
					// Collections.min works here because the list was checked to be non-empty just
					// above.
					lastDate = Collections.min(dateList);
				}
			}
			return lastDate;
		} catch (Exception e) {
			return new Date();
		}
	}

	@Override
	public ZKResultMsg getSystemTime() {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// Returns the server clock as text to millisecond precision rather than as an epoch
		// number, in the same style used for queryPersonByTime.
		zkResultMsg.setData(DateUtil.getDate(new Date(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS_SSS));
		return zkResultMsg;
	}


	/**
	 * This view has no paged list of its own; it always returns null.
	 */
	@Override
	public DxGrid list(AccRTMonitorItem codition) {
		//不需要实现
		return null;
	}

	/**
	 * Copies the service's JSON array of door states into a plain list. The result is empty when
	 * the service returns no data or an empty array. The loading text is passed to the service as
	 * a localized string.
	 */
	public List getAllDoor() {
		List data = new ArrayList();
		ZKResultMsg resultMsg = accDoorService.getDoorStatus(request.getSession().getId(), I18nUtil.i18nCode("common_paging_loading"));
		JSONArray doorStates = (JSONArray) resultMsg.getData();
		if (Objects.nonNull(doorStates) && doorStates.size() > 0) {
			doorStates.forEach(door -> {
				data.add(door);
			});
		}
		return data;
	}

	/**
	 * Same pattern as getAllDoor for auxiliary inputs: the service's JSON array is copied element
	 * by element, and the result is empty when there is no data.
	 */
	public List getAllAuxIn() {
		List data = new ArrayList();
		ZKResultMsg resultMsg = accAuxInService.getAuxInStatus(request.getSession().getId());
		JSONArray auxInStatus = (JSONArray) resultMsg.getData();
		if (Objects.nonNull(auxInStatus) && auxInStatus.size() > 0) {
			auxInStatus.stream().forEach(auxIn -> {
				data.add(auxIn);
			});
		}
		return data;
	}

	/**
	 * Same pattern for auxiliary outputs; the result is empty when the service returns null or an
	 * empty array.
	 */
	public List getAllAuxOut() {
		List data = new ArrayList();
		ZKResultMsg resultMsg = accAuxOutService.getAuxOutStatus(request.getSession().getId());
		JSONArray auxOutStatus = (JSONArray) resultMsg.getData();
		if (Objects.nonNull(auxOutStatus) && auxOutStatus.size() > 0) {
			auxOutStatus.stream().forEach(auxOut -> {
				data.add(auxOut);
			});
		}
		return data;
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "acc_rtMonitor_remoteOpen", requestParams = { "name" }, opContent = "acc_door_name")
	@RequiresPermissions({ "acc:rtMonitor:openDoor" })
	public ZKResultMsg openDoor(String ids, String openInterval) {
		// The command name string picks the action in the service. Only the open commands pass an
		// interval; the other door commands pass null.
		Map<String, String> dataMap = accRTMonitorService.operateDoor("openDoor", openInterval, ids);
		return dealResultData(dataMap);
	}

	@RequiresPermissions({ "acc:rtMonitor:closeDoor" })
	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "acc_rtMonitor_remoteClose", requestParams = { "name" }, opContent = "acc_door_name")
	public ZKResultMsg closeDoor(String ids) {
		// Every door command below follows the same path: the service returns a result map, and
		// dealResultData polls each queued command and builds the localized summary.
		Map<String, String> dataMap = accRTMonitorService.operateDoor("closeDoor", null, ids);
		return dealResultData(dataMap);
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "acc_sysEventNo_AN0040", requestParams = { "name" }, opContent = "acc_door_name")
	@RequiresPermissions({ "acc:rtMonitor:cancelAlarm", "acc:door:cancelAlarm" })
	public ZKResultMsg cancelAlarm(String ids) {
		// Alarm cancel is sent as a door command, so its result is reported per door name in the
		// same way as open and close.
		Map<String, String> dataMap = accRTMonitorService.operateDoor("cancelAlarm", null, ids);
		return dealResultData(dataMap);
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "acc_rtMonitor_lockDoor", requestParams = { "name" }, opContent = "acc_door_name")
	@RequiresPermissions({ "acc:rtMonitor:lockDoor" })
	public ZKResultMsg lockDoor(String ids) {
		Map<String, String> dataMap = accRTMonitorService.operateDoor("lockDoor", null, ids);
		return dealResultData(dataMap);
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "acc_rtMonitor_unLockDoor", requestParams = { "name" }, opContent = "acc_door_name")
	@RequiresPermissions({ "acc:rtMonitor:unLockDoor" })
	public ZKResultMsg unLockDoor(String ids) {
		Map<String, String> dataMap = accRTMonitorService.operateDoor("unLockDoor", null, ids);
		return dealResultData(dataMap);
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "acc_rtMonitor_remoteNormalOpen", requestParams = { "name" }, opContent = "acc_door_name")
	@RequiresPermissions({ "acc:rtMonitor:normalOpenDoor" })
	public ZKResultMsg normalOpenDoor(String ids) {
		Map<String, String> dataMap = accRTMonitorService.operateDoor("normalOpenDoor", null, ids);
		return dealResultData(dataMap);
	}

	/**
	 * Data is set only when the service map has entries. An empty map gives a plain success
	 * message with no areaId or areaName for the page to use.
	 */
	public ZKResultMsg getAreasByUser() {
		Map<String, String> areaMap = accRTMonitorService.getFilterAreaMap(request.getSession().getId());
		ZKResultMsg resultMsg = ZKResultMsg.successMsg();
		if(areaMap.size() > 0) {
			JSONObject dataJson = new JSONObject();
			dataJson.put("areaId", areaMap.get("areaIds"));
			dataJson.put("areaName", areaMap.get("areaName"));
			resultMsg.setData(dataJson);
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "common_rtMonitor_enableIntradayTZ", requestParams = { "name" }, opContent = "acc_door_name")
	@RequiresPermissions({ "acc:rtMonitor:enableNormalOpenDoor" })
	public ZKResultMsg enableNormalOpenDoor(String ids) {
		// Enable and disable of normally-open mode are separate command names, but both pass no
		// interval and report through dealResultData.
		Map<String, String> dataMap = accRTMonitorService.operateDoor("enableNormalOpenDoor", null, ids);
		return dealResultData(dataMap);
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "common_rtMonitor_disableIntradayTZ", requestParams = { "name" }, opContent = "acc_door_name")
	@RequiresPermissions({ "acc:rtMonitor:disableNormalOpenDoor" })
	public ZKResultMsg disableNormalOpenDoor(String ids) {
		Map<String, String> dataMap = accRTMonitorService.operateDoor("disableNormalOpenDoor", null, ids);
		return dealResultData(dataMap);
	}
	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "common_rtMonitor_enableIntradayTZ", requestParams = { "name" }, opContent = "acc_rtMonitor_auxOutName")
	@RequiresPermissions("acc:auxOut:enableNormalOpen")
	public ZKResultMsg enableNormalOpenAuxOut(String ids) {

		// Auxiliary output commands use operateAuxOut instead of operateDoor, and their log
		// entries name outputs rather than doors. The result map has the same shape, so
		// dealResultData works for both.
		Map<String, String> dataMap = accRTMonitorService.operateAuxOut("enableNormalOpenAuxOut", null, ids);
		return dealResultData(dataMap);
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "common_rtMonitor_disableIntradayTZ", requestParams = { "name" }, opContent = "acc_rtMonitor_auxOutName")
	@RequiresPermissions("acc:auxOut:disableNormalOpen")
	public ZKResultMsg disableNormalOpenAuxOut(String ids) {
		Map<String, String> dataMap = accRTMonitorService.operateAuxOut("disableNormalOpenAuxOut", null, ids);
		return dealResultData(dataMap);
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "acc_rtMonitor_remoteOpen", requestParams = { "name" }, opContent = "common_name")
	@RequiresPermissions({ "acc:rtMonitor:openAuxOut" })
	public ZKResultMsg openAuxOut(String ids, String openInterval) {
		// Like openDoor, only the open command for auxiliary outputs forwards an interval to the
		// service.
		Map<String, String> dataMap = accRTMonitorService.operateAuxOut("openAuxOut", openInterval, ids);
		return dealResultData(dataMap);
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "acc_rtMonitor_remoteClose", requestParams = { "name" }, opContent = "common_name")
	@RequiresPermissions({ "acc:rtMonitor:closeAuxOut" })
	public ZKResultMsg closeAuxOut(String ids) {
		Map<String, String> dataMap = accRTMonitorService.operateAuxOut("closeAuxOut", null, ids);
		return dealResultData(dataMap);
	}

	@LogRequest(module = "acc_module", object = "common_leftMenu_rtMonitor", opType = "acc_rtMonitor_remoteNormalOpen", requestParams = { "name" }, opContent = "common_name")
	@RequiresPermissions({ "acc:rtMonitor:auxOutNormalOpen" })
	public ZKResultMsg auxOutNormalOpen(String ids) {
		Map<String, String> dataMap = accRTMonitorService.operateAuxOut("auxOutNormalOpen", null, ids);
		return dealResultData(dataMap);
	}

	/**
	 * Turns a command result map into one message. The key "cmdId" holds comma-separated
	 * "commandId=name" pairs, "offline" and "notSupport" hold comma-separated names, and
	 * "notExistDev" marks a missing device. For example, "101=Front,102=Back", where 101 returns 0
	 * and 102 returns -3, with offline "Side", gives 1 success and 2 failures, and failure text
	 * for Back (with the dictionary reason for -3) and for Side.
	 */
	private ZKResultMsg dealResultData(Map<String, String> dataMap) {
		String cmdIdData = dataMap.get("cmdId");
		String msg = "";
		String failMsg = "";
		int failNum = 0;
		int successNum = 0;
		ZKResultMsg resultMsg = new ZKResultMsg();
		//判断设备是否存在
		if ("true".equals(dataMap.get("notExistDev"))) {
			failMsg = I18nUtil.i18nCode("common_dev_opFaileAndReason") + I18nUtil.i18nCode("common_dev_notExistDev");
			resultMsg.setMsg(failMsg);
			return resultMsg;
		}
        // Each pair is split on "=", so a name that itself contains "=" or "," would split into
        // the wrong parts.
        if (!"".equals(cmdIdData)) {
            for (String cmdData : cmdIdData.split(",")) {
                String cmdId = cmdData.split("=")[0];
                String doorName = cmdData.split("=")[1];
                // Looks up each command's stored result by id, passing 20 as the second argument.
                // A null map, a missing "result", or a negative result all count as failures.
                Map<String, String> resultMap = accDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
                if (Objects.isNull(resultMap)) {
                    failNum++;
                    failMsg = failMsg + doorName + "," + I18nUtil.i18nCode("common_op_failed") + ";";
                } else {
                    Integer ret = resultMap.get("result") != null ? Integer.valueOf(resultMap.get("result")) : null;
                    if (Objects.isNull(ret)) {
                        failNum++;
                        failMsg = failMsg + doorName + "," + I18nUtil.i18nCode("common_op_failed") + ";";
                    } else if (ret < 0) {
                        failNum++;
                        // Negative result codes are turned into a reason through the base
                        // dictionary and then localized, so the message says why the device
                        // refused the command.
                        String failedInfo = I18nUtil.i18nCode(accBaseDictionaryService.getCommReason(ret));
                        failMsg = failMsg + doorName + "," + I18nUtil.i18nCode("common_dev_opFaileAndReason") + failedInfo + ";";
                    } else {
                        successNum++;
                    }
                }
            }

        }
        // The success text is always added first, even when every target failed. The real outcome
        // is in the success/fail counts that follow.
        msg = msg + I18nUtil.i18nCode("common_op_succeed") + "!;";
        // Offline and unsupported targets were never sent a command, so they add to failNum here
        // without any polling.
        if (!"".equals(dataMap.get("offline"))) {
            for (String doorName : dataMap.get("offline").split(",")) {
                failNum++;
                failMsg = failMsg + doorName + "," + I18nUtil.i18nCode("common_api_devOfflineOrDisabled") + ";";
            }
        }
        if (!"".equals(dataMap.get("notSupport"))) {
            for (String doorName : dataMap.get("notSupport").split(",")) {
                failNum++;
                failMsg = failMsg + doorName + "," + I18nUtil.i18nCode("acc_dev_devNotSupportFunction") + ";";
            }
        }
        // The counts are formatted into a localized template. Per-target failure details follow
        // only when at least one target failed.
        msg = msg + I18nUtil.i18nCode("acc_rtMonitor_successAndFailNum", successNum, failNum) + ";";
        if (failNum > 0) {
            msg = msg + failMsg;
        }

		resultMsg.setMsg(msg);
		resultMsg.setData("");
		return resultMsg;
	}

	@Override
	public ZKResultMsg isKeepAlive() {
		// Used as a heartbeat; it only returns a localized success and reads no state.
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	public Boolean isShowlcdRTMonitor() {

		return accRTMonitorService.isShowlcdRTMonitor();
	}

	public ModelAndView openLcdRTMonitor() {
		// The LCD view is limited to the area names the session may see, and those names are later
		// sent back to getPersonInfo.
		String areaNames = accRTMonitorService.getAreaNamesBySessionId(request.getSession().getId());
		request.setAttribute("areaNames", areaNames);
		return new ModelAndView("acc/rtMonitor/openAccLcdRTMonitor");
	}

	public ZKResultMsg getPersonInfo(String areaNames) {
		return accRTMonitorService.getPersonInfo(areaNames);
	}

	/**
	 * Returns the state of every door on the device when the id is non-empty and the device
	 * exists. Otherwise it returns an empty result object with no data.
	 */
	public ZKResultMsg updateDeviceStatus(@RequestParam(value = "deviceId") String deviceId) {
		if (StringUtils.isNotEmpty(deviceId)) {
			AccDeviceItem accDeviceItem = accDeviceService.getItemById(deviceId);
			if (!ObjectUtils.isEmpty(accDeviceItem)) {
				List<String> idByDevId = accDoorService.getIdByDevId(deviceId);
	            // The door ids of the device are joined into one string, because getDoorState
	            // takes the same id form as updateDoorStatus.
	            ZKResultMsg doorState = accRTMonitorService.getDoorState(StrUtil.collectionToStr(idByDevId));
	            return doorState;
			}
		}
		return new ZKResultMsg();
	}

	public ZKResultMsg updateDoorStatus(String doorId) {
		ZKResultMsg doorState = accRTMonitorService.getDoorState(doorId);
		return doorState;
	}
	/**
	 * 编辑报警事件
	 * @return
	 */
	@Override
	public ModelAndView editRTAlarmEvents(String id) {
		// The alarm detail is looked up by transaction id. A blank id still renders the view, just
		// without an "item" attribute.
		if (StringUtils.isNotBlank(id)){
			AccAccessAlarmItem accAccessAlarmItem = new AccAccessAlarmItem();
			accAccessAlarmItem.setAccTransactionId(id);
			AccRTMonitorAlarmEventsItem accRTMonitorAlarmEventsItem = accRTMonitorService.getRTMonitorAlarmEventsDetail(accAccessAlarmItem);
			request.setAttribute("item", accRTMonitorAlarmEventsItem);
		}
		return new ModelAndView("acc/alarm/accRTMonitorAlarmEventsDetail");
	}

	/**
	 * 获取门禁事件的级别占比
	 * @return
	 */
	@Override
	public ZKResultMsg getRTMonitorForPie() {
		// Builds counts per event level as an int array of length 3. Each row's eventLevel is used
		// directly as the index, so levels 0..2 fill positions 0..2 and any level without a row
		// stays 0. For example, rows {0:12, 2:3} give [12,0,3].
		ZKResultMsg resultMsg = new ZKResultMsg();
		List<Map<String, String>> levelMap = accTransactionService.getTransByLevel();
		int[] level = new int [3];
		for (Map<String, String> levels : levelMap) {
			if(levels.get("eventLevel")!=null){
				// Values are read through String.valueOf, so the service may return numbers or
				// strings for eventLevel and countNum.
				level[Integer.valueOf(String.valueOf(levels.get("eventLevel")))] = Integer.valueOf(String.valueOf(levels.get("countNum")));
			}
		}
		resultMsg.setData(level);
		return resultMsg;
	}

	/**
	 * 获取门禁报警的级别占比
	 * @return
	 */
	@Override
	public ZKResultMsg getAlarmRTMonitorForPie() {
		// Alarm levels start at 1, so each level is stored at index level-1 in a 4-element array.
		// For example, level 4 with count 7 sets position 3 to 7. Only levels 1..4 fit.
		ZKResultMsg zkResultMsg = new ZKResultMsg();

		int[] level = new int [4];
		List<Map<String, String>> items = accAccessAlarmService.getAlarmOfLevel(request.getSession().getId());
		for (Map<String, String> levels : items) {
			if(levels.get("eventLevel")!=null) {
				level[Integer.valueOf(String.valueOf(levels.get("eventLevel"))) - 1] = Integer.valueOf(String.valueOf(levels.get("countNum")));
			}
		}
		zkResultMsg.setData(level);
		return zkResultMsg;
	}

	@Override
	public ModelAndView openApprovalView(String readerId) {
		// The approval looked up for the reader, which may be null, is put on the request as
		// "item" for the approval view.
		request.setAttribute("item",accTransactionService.getApprovalByReaderId(readerId));
		return new ModelAndView("acc/rtMonitor/opAccOffSiteApproval");
	}

	@Override
	public JSONObject getApprovalInfoAll() {
		JSONObject approvalJson = new JSONObject();
		// Wraps the session's approval list under "data", the key the page's grid reads.
		approvalJson.put("data",accTransactionService.getAllApprovalInfo(request.getSession().getId()));
		return approvalJson;
	}

	@Override
	public ZKResultMsg validApprovalInfoByReaderId(String readerId) {
		AccOffSiteApprovalItem approvalByReaderId = accTransactionService.getApprovalByReaderId(readerId);
		// Success only tells the caller that an approval exists for this reader. No approval data
		// is returned.
		return approvalByReaderId!=null? ZKResultMsg.successMsg():ZKResultMsg.failMsg();
	}

	@Override
	public ZKResultMsg setApprovalStatus(String readerId, String status, String remark) {
		return accTransactionService.setApprovalStatusByReaderId(request.getSession().getId(),readerId,status,remark);
	}

	@Override
	public JSONObject getRtMonitorListEvent(){
		// Builds grid rows for the newest events. Each row has id, optional userData, eventData, a
		// colour style, and a positional data array. The order of the adds to the data array sets
		// the column order.
		JSONObject dxGrid = new JSONObject();
		List<JSONObject> rows = new ArrayList<>();
		//查询条件
		Pager pager = getTransactionInfo(request.getSession().getId(),0, 50, 1000);
		if (pager != null && pager.getData() != null){
			List<AccTransactionItem> accTransactionItems = pager.getData();
			// Levels and person info are fetched once for the whole page before the loop, so the
			// loop itself makes no level or person lookups per row.
			Map<String, Integer> transLevelMap = getTranLevelMap(accTransactionItems);
			Map<String, JSONObject> personInfoMap = accTransactionService.getPersonInfoByTransItem(accTransactionItems);
			accTransactionItems.forEach(item -> {
				JSONObject row = new JSONObject();
				row.put("id", item.getUniqueKey());
				//RTLog页面分页人员数据
				if (StringUtils.isNotBlank(item.getPin()) && personInfoMap.containsKey(item.getId())) {
					row.put("userData", personInfoMap.get(item.getId()));
				}
				//记录关键信息
				JSONObject eventData = new JSONObject();
				eventData.put("eventPointName",item.getEventPointName());
				eventData.put("eventPointType",item.getEventPointType());
				eventData.put("alias",item.getDevAlias());
				eventData.put("readName",item.getReaderName());
				row.put("eventData", eventData);
				//etime页面字体颜色（生成的等级）
				Integer level = transLevelMap.get(item.getId());
				// getTranLevelMap gives every item id a level, so this lookup always finds one.
				// Level 0 is green, level 1 is orange, and every other value, including 2, is red.
				if (0 == level){
					row.put("style", "color:#2eb979");
				}else if (1 == level){
					row.put("style", "color:#ff9d4d");
				}else{
					//新增级别，目前均展示为严重
					row.put("style", "color:#ff3b30");
				}
				//监控流水详情
				JSONArray data = new JSONArray();
				//时间
				data.add(DateUtil.dateToString(item.getEventTime(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
				//人员编号
				data.add(item.getPin());
				//部门
				data.add(item.getDeptName());
				//卡号
				String showCardNo = item.getShowCardNo();
				// The shown card number is rebuilt from bit count, site code and raw card number.
				// It is masked again when the stored display value already contains "*", so masked
				// cards stay masked here.
				String cardNo =  persCardService.getShowCardNoStr(item.getBitCount(),item.getSiteCode(),item.getCardNo());
				if (StringUtils.isNotBlank(showCardNo) && showCardNo.contains("*")){
					cardNo = ZKDesensitizedUtil.encryptString(cardNo, 1, 1);
				}
				data.add(cardNo);
				//事件名称
				data.add(item.getEventName());
				//区域
				data.add(item.getAreaName());
				//设备别名
				data.add(item.getDevAlias());
				//事件点
				data.add(item.getEventPointName());
				//读头
				data.add(item.getReaderName());
				//验证方式
				data.add(item.getVerifyModeName());
				row.put("data", data);
				rows.add(row);
			});
		}
		dxGrid.put("rows", rows);
		return dxGrid;
	}

	/***
	 * 获取实时事件 监控事件
	 */
	private Pager getTransactionInfo(String sessionId,int pageNo, int pageSize, long limit) {
		// Returns a pager with an empty list when the session has no authorised devices, so
		// callers can read getData without getting null in that case.
		Pager pager = new Pager();
		//加载有权限的门禁设备
		List<String> deviceIds = accDeviceService.getDeviceIdByAuth(sessionId);
		if (deviceIds != null && !deviceIds.isEmpty()){
			AccTransactionItem accItem = new AccTransactionItem();
			// Restricts the query to the authorised devices by passing their ids joined with
			// commas as the "in" device filter.
			accItem.setInDevId(StringUtils.join(deviceIds,","));
			pager = accTransactionService.loadTransactionByAuthUserFilter(sessionId,accItem, pageNo, pageSize, limit);
		}else {
			pager.setData(new ArrayList<>());
		}
		return pager;
	}

	/****
	 * 等级映射关系
	 */
	private Map<String,Integer> getTranLevelMap( List<AccTransactionItem> accTransactionItems){
		// Levels stored for these transactions are read in one query by id list. Ids with no
		// stored level are then filled from the event itself.
		List<String> accTransIds = accTransactionItems.stream().map(AccTransactionItem::getId).collect(Collectors.toList());
		List<Map<String, String>> levelMap = accTransactionService.getTransLevelMapByIdList(accTransIds);
		Map<String,Integer> tranIdLevelMap = new HashMap<>();
		if (levelMap != null){
			for (Map<String, String> levels : levelMap) {
				// A stored row whose eventLevel is null would fail here, because
				// String.valueOf(null) gives "null", which does not parse as a number.
				Integer level = Integer.valueOf(String.valueOf(levels.get("eventLevel")));
				tranIdLevelMap.put(levels.get("id"),level);
			}
		}
		accTransactionItems.stream().forEach(item -> {
			if (!tranIdLevelMap.containsKey(item.getId())) {
				//判断是否为自定义事件
				if (item.getEventName().endsWith("<" + item.getEventNo() + ">")) {
					tranIdLevelMap.put(item.getId(), 1);
				} else {
					tranIdLevelMap.put(item.getId(), getEventLevel(item.getEventNo()));
				}
			}
		});
		return tranIdLevelMap;
	}

	/***
	 * 显示级别映射关系
	 * @return
	 */
	private Integer getEventLevel(Short eventNo){
		// Maps an event number to level 0, 1 or 2. From 1000 up, 2000..2999 is 1, 3000..3999 is 2,
		// and the rest is 0. Below 1000, 20..99 except 28 and 500..699 are 1, while 100..199, 28,
		// and 700..999 are 2. For example, 25 gives 1, 28 gives 2, 300 gives 0, and 1500 gives 0.
		int level = 0;
		if (eventNo >= 1000) {
			if (eventNo >= 2000 && eventNo < 3000) {
				level = 1;
			} else if (eventNo >= 3000 && eventNo < 4000) {
				level = 2;
			}
		} else {
			// && binds tighter than ||, so this reads as (20..99 and not 28) or 500..699.
			if (eventNo >= 20 && eventNo < 100 && eventNo != 28 || (eventNo >= 500 && eventNo < 700)) {
				level = 1;
			} else if (eventNo >= 100 && eventNo < 200 || (eventNo == 28) || eventNo >= 700) {
				level = 2;
			}
		}
		return level;
	}
	@Override
	public ZKResultMsg getLatestPersonVerifyInfo(){
		// The latest verification is limited to the area names visible to this session, the same
		// names the LCD view uses.
		String areaNames = accRTMonitorService.getAreaNamesBySessionId(request.getSession().getId());
		return new ZKResultMsg(accTransactionService.getLatestPersonVerifyInfo(areaNames));
	}

	/**
	 * Collects door, auxiliary input and auxiliary output states for the session's areas, plus
	 * alarm counts, into one object. Each of doorStates, auxInStates, auxOutStates and alarmDatas
	 * is added only when the service returned that array.
	 */
	public JSONObject getRTMonitorDataCount() {
		//获取设备状态
		JSONObject data = new JSONObject();
		JSONArray stateArray = null;
		JSONArray doorStates = new JSONArray();
		JSONArray auxInStates = new JSONArray();
		JSONArray auxOutStates = new JSONArray();
		JSONObject dev = null;
		List<String> areaIdList = authAreaService.findIdsBySubject(request.getSession().getId());
		// The area ids are joined with commas because getDevStateData takes them as one string.
		JSONObject devState = (JSONObject) accRTMonitorService
				.getDevStateData(StringUtils.join(areaIdList,",")).getData();
		//门状态
		stateArray = devState.getJSONArray("doorState");
		if (Objects.nonNull(stateArray)) {
			for (int i = 0; i < stateArray.size(); i++) {
				JSONObject door = stateArray.getJSONObject(i);
				// Door entries are reduced and adjusted by putDoorDataToMonitor, which may
				// override doorState and add an alarm sound path.
				dev = putDoorDataToMonitor(door);
				doorStates.add(dev);
			}
			data.put("doorStates", doorStates);
		}
		//状态开关
		stateArray = devState.getJSONArray("auxInState");
		if (Objects.nonNull(stateArray)) {
			for (int i = 0; i < stateArray.size(); i++) {
				JSONObject auxInInfo = stateArray.getJSONObject(i);
				JSONObject auxIn = new JSONObject();
				// getIntValue gives 0 when a key is missing, so an input without a reported state
				// shows as 0 instead of null.
				int connect = auxInInfo.getIntValue("connect");
				int auxInState = auxInInfo.getIntValue("auxInRTState");
				auxIn.put("id", auxInInfo.getString("id"));
				auxIn.put("auxInRTState", auxInState);
				auxIn.put("connect", connect);
				auxInStates.add(auxIn);
			}
			data.put("auxInStates", auxInStates);
		}
		//辅助设备
		stateArray = devState.getJSONArray("auxOutState");
		if (Objects.nonNull(stateArray)) {
			for (int i = 0; i < stateArray.size(); i++) {
				JSONObject auxOutInfo = stateArray.getJSONObject(i);
				JSONObject auxOut = new JSONObject();
				int connect = auxOutInfo.getIntValue("connect");
				auxOut.put("id", auxOutInfo.getString("id"));
				auxOut.put("connect", connect);
				// auxOutRTState is copied only when present and non-blank, so outputs with no
				// runtime state have no such key, where a 0 would otherwise appear.
				if (auxOutInfo.containsKey("auxOutRTState") && StringUtils.isNotBlank(auxOutInfo.getString("auxOutRTState"))) {
					int auxOutRTState = auxOutInfo.getIntValue("auxOutRTState");
					auxOut.put("auxOutRTState", auxOutRTState);
				}
				auxOutStates.add(auxOut);
			}
			data.put("auxOutStates", auxOutStates);
		}
		//实时监控报警数量
		JSONObject alarmCount = (JSONObject) accAccessAlarmService.getAlarmCount(request.getSession().getId()).getData();
		// The alarm counts come from the alarm service's result object, and its "alarmCount" array
		// is passed through unchanged.
		stateArray = alarmCount.getJSONArray("alarmCount");
		if (Objects.nonNull(stateArray)) {
			data.put("alarmDatas", stateArray);
		}
		return data;
	}

	public DxGrid getMonitorDeviceList(AccRTMonitorDeviceItem accRTMonitorDeviceItem) {
		AccDeviceItem accDeviceItem = new AccDeviceItem();
		// The monitor filter is copied onto a device item so the device service's session-aware
		// paging can be reused. Results are copied back to the monitor type for the grid.
		ModelUtil.copyPropertiesIgnoreNull(accRTMonitorDeviceItem, accDeviceItem);
		Pager pager = accDeviceService.loadPagerByAuthFilter(request.getSession().getId(), accDeviceItem, getPageNo(),getPageSize());

		List<AccDeviceItem> accDeviceItemList = pager.getData();

		List<AccRTMonitorDeviceItem> accRTMonitorDeviceItemList = ModelUtil.copyListPropertiesWithIgnore(accDeviceItemList, AccRTMonitorDeviceItem.class);

		pager.setData(accRTMonitorDeviceItemList);
		return GridUtil.convert(pager, AccRTMonitorDeviceItem.class);
	}

	public DxGrid getMonitorDoorList(AccRTMonitorDoorItem accRTMonitorDoorItem) {
		AccDoorItem accDoorItem = new AccDoorItem();
		// Doors are paged with the session filter, then given live state grouped by device serial
		// number, where each device maps door id to its state object.
		ModelUtil.copyPropertiesIgnoreNull(accRTMonitorDoorItem, accDoorItem);
		Pager pager = accDoorService.loadPagerByAuthFilter(request.getSession().getId(), accDoorItem, getPageNo(),getPageSize());

		List<AccDoorItem> accDoorItemList = pager.getData();
		List<AccRTMonitorDoorItem> accRTMonitorDoorItemList = ModelUtil.copyListPropertiesWithIgnore(accDoorItemList, AccRTMonitorDoorItem.class);
		// distinct runs on the door items before mapping to serials, so a serial shared by several
		// doors can appear more than once in the list.
		List<String> devSnList = accRTMonitorDoorItemList.stream().distinct().map(AccRTMonitorDoorItem::getDeviceSn).collect(Collectors.toList());

		Map<String, Map<String, JSONObject>> accDoorStates = accRTMonitorService.getAccDoorStates(devSnList);
		for (AccRTMonitorDoorItem rtMonitorDoorItem : accRTMonitorDoorItemList) {
			Map<String, JSONObject> devSnAndAuxInMap = accDoorStates.get(rtMonitorDoorItem.getDeviceSn());
			if (!CollectionUtil.isEmpty(devSnAndAuxInMap)){
				JSONObject doorObj = devSnAndAuxInMap.get(rtMonitorDoorItem.getId());
				//获取门状态
				Boolean enabled = rtMonitorDoorItem.getEnabled();
				String relay = doorObj.getString("relay");
				String sensor = doorObj.getString("sensor");
				String image = doorObj.getString("image");
				String connect = doorObj.getString("connect");
				String iconFolderName = doorObj.getString("iconFolderName");
				String iconFolderNameImage = iconFolderName + "_"+ image;

				String relayI18nKey = StringUtils.isNotEmpty(doorObj.getString("relayI18nKey")) ? doorObj.getString("relayI18nKey"): "common_none";
				String sensorI18nKey = StringUtils.isNotEmpty(doorObj.getString("sensorI18nKey")) ? doorObj.getString("sensorI18nKey"): "common_none";
				String alarmI18nKey = StringUtils.isNotEmpty(doorObj.getString("alarmI18nKey")) ? doorObj.getString("alarmI18nKey"): "common_none";
				//判断此门是否停用
				if("1".equals(connect) && (!enabled)){
					connect = "2";
				}
				rtMonitorDoorItem.setConnectState(connect);
				// Relay "1" or sensor "2" shows as open. Relay "0" with sensor "0" or "1" shows as
				// closed. Any other mix leaves the open status unset.
				if("1".equals(relay) || "2".equals(sensor)){
					rtMonitorDoorItem.setDoorOpenStatus(I18nUtil.i18nCode("acc_rtMonitor_openDoor"));
				}else if("0".equals(relay) && ("1".equals(sensor) || "0".equals(sensor))){
					rtMonitorDoorItem.setDoorOpenStatus(I18nUtil.i18nCode("acc_rtMonitor_closeDoor"));
				}
				rtMonitorDoorItem.setDoorRelayStatus(I18nUtil.i18nCode(relayI18nKey));
				rtMonitorDoorItem.setDoorSensorStatus(I18nUtil.i18nCode(sensorI18nKey));
				String alarmDescription = "";
				// The alarm key may hold several comma-separated keys. Each is localized, and the
				// trailing comma is removed, so "a,b" becomes "A,B". A blank key falls back to
				// "common_none" and still gives one word.
				String[] alarmI18nKeySplit = alarmI18nKey.split(",");
				for (String alarmValue : alarmI18nKeySplit) {
					alarmDescription += I18nUtil.i18nCode(alarmValue)+ ",";
				}
				alarmDescription = alarmDescription.substring(0,alarmDescription.length()-1);
				rtMonitorDoorItem.setAlarmDescription(alarmDescription);
				rtMonitorDoorItem.setIconFolderNameImage(iconFolderNameImage);
			}
		}

		pager.setData(accRTMonitorDoorItemList);
		return GridUtil.convert(pager, AccRTMonitorDoorItem.class);

	}

	public DxGrid getMonitorAuxInList(AccRTMonitorAuxInItem accRTMonitorAuxInItem) {
		AccAuxInItem accAuxInItem = new AccAuxInItem();
		ModelUtil.copyPropertiesIgnoreNull(accRTMonitorAuxInItem, accAuxInItem);
		Pager pager = accAuxInService.loadPagerByAuthFilter(request.getSession().getId(), accAuxInItem, getPageNo(),getPageSize());

		List<AccAuxInItem> accAuxInItemList = pager.getData();
		List<AccRTMonitorAuxInItem> accRTMonitorAuxInItemList = ModelUtil.copyListPropertiesWithIgnore(accAuxInItemList, AccRTMonitorAuxInItem.class);
		// The area ids of the page's inputs are gathered so their names can be filled from one
		// lookup instead of one per row.
		String areaIds = CollectionUtil.getPropertys(accRTMonitorAuxInItemList, AccRTMonitorAuxInItem::getAuthAreaId);

		List<String> devSnList = accRTMonitorAuxInItemList.stream().distinct().map(AccRTMonitorAuxInItem::getDevSn).collect(Collectors.toList());
		List<AuthAreaItem> authAreaItemList = authAreaService.getItemsByIds(areaIds);
		Map<String, AuthAreaItem> authAreaItemMap = CollectionUtil.itemListToIdMap(authAreaItemList);
		Map<String, Map<String, JSONObject>> devSnAndAuxInMap = accRTMonitorService.getAccAuxInStates(devSnList);
		for (AccRTMonitorAuxInItem rtMonitorAuxInItem : accRTMonitorAuxInItemList) {
			Boolean disable = rtMonitorAuxInItem.getDisable();
			if(StringUtils.isNotBlank(rtMonitorAuxInItem.getAuthAreaId())){
				// The area name is filled only when an area id is set.
				rtMonitorAuxInItem.setAuthAreaName(authAreaItemMap.get(rtMonitorAuxInItem.getAuthAreaId()).getName());
			}

			Map<String, JSONObject> devSnAndAuxInMap1 = devSnAndAuxInMap.get(rtMonitorAuxInItem.getDevSn());
			if(!devSnAndAuxInMap1.isEmpty()){
				JSONObject auxInObj = devSnAndAuxInMap1.get(rtMonitorAuxInItem.getId());
				String connect = auxInObj.getString("auxInConnect");
				// An online input whose runtime state is "4" takes "4" as its connect state.
				// Because this runs first, such an input skips the masked check that follows.
				if("1".equals(connect) && StringUtils.equals(auxInObj.getString("auxInRTState"), "4")){
					connect = "4";
				}
				//判断是否被屏蔽
				if("1".equals(connect) && (disable != null ? disable.booleanValue() : false)){
					connect = "2";
				}
				rtMonitorAuxInItem.setImage(auxInObj.getString("image"));
				rtMonitorAuxInItem.setConnectState(connect);
				rtMonitorAuxInItem.setTriggerState(auxInObj.getString("auxInRTState"));
			}

		}

		pager.setData(accRTMonitorAuxInItemList);
		return GridUtil.convert(pager, AccRTMonitorAuxInItem.class);

	}

	public DxGrid getMonitorAuxOutList(AccRTMonitorAuxOutItem accRTMonitorAuxOutItem,String operatorType) {
		List<AccAuxInItem> accAuxInItemList = new ArrayList<>();
		List<AccRTMonitorAuxOutItem> accRTMonitorAuxOutItemList = new ArrayList<>();
		AccAuxOutItem accAuxOutItem = new AccAuxOutItem();
		// For the enable and disable normally-open lists, the query is narrowed to communication
		// type 4 before the filter fields are copied on.
		if (StringUtils.isNotEmpty(operatorType) && (operatorType.equals("enableNormalOpen") || operatorType.equals("disableNormalOpen"))){
			//通讯设备属性
			accAuxOutItem.setCommType((short) 4);
		}
		ModelUtil.copyPropertiesIgnoreNull(accRTMonitorAuxOutItem, accAuxOutItem);
		Pager pager = accAuxOutService.loadPagerByAuthFilter(request.getSession().getId(), accAuxOutItem, getPageNo(),getPageSize());
		List<AccAuxOutItem> accAuxOutItemList = pager.getData();
		accRTMonitorAuxOutItemList = ModelUtil.copyListPropertiesWithIgnore(accAuxOutItemList, AccRTMonitorAuxOutItem.class);
		String areaIds = CollectionUtil.getPropertys(accRTMonitorAuxOutItemList, AccRTMonitorAuxOutItem::getAuthAreaId);

		List<String> devSnList = accRTMonitorAuxOutItemList.stream().distinct().map(AccRTMonitorAuxOutItem::getDevSn).collect(Collectors.toList());
		Map<String, Map<String,JSONObject>> devSnAndAuxOutMap =  accRTMonitorService.getAccAuxOutStates(devSnList);
		List<AuthAreaItem> authAreaItemList = authAreaService.getItemsByIds(areaIds);
		Map<String, AuthAreaItem> authAreaItemMap = CollectionUtil.itemListToIdMap(authAreaItemList);
		for (AccRTMonitorAuxOutItem rtMonitorAuxOutItem : accRTMonitorAuxOutItemList) {
			if(StringUtils.isNotBlank(rtMonitorAuxOutItem.getAuthAreaId())){
				rtMonitorAuxOutItem.setAuthAreaName(authAreaItemMap.get(rtMonitorAuxOutItem.getAuthAreaId()).getName());
			}
			// Outputs whose device has no state map, or an empty one, keep the state the service
			// returned and get no image.
			Map<String, JSONObject> devSnAndAuxOutMap1 = devSnAndAuxOutMap.get(rtMonitorAuxOutItem.getDevSn());
			if(devSnAndAuxOutMap1!= null && !devSnAndAuxOutMap1.isEmpty()){
				JSONObject auxOutObj = devSnAndAuxOutMap1.get(rtMonitorAuxOutItem.getId());
				rtMonitorAuxOutItem.setImage(auxOutObj.getString("image"));
				String connect = auxOutObj.getString("connect");
				// While online, an output with a runtime state shows that state in place of "1",
				// so the grid can tell the kinds of online output apart.
				if(StringUtils.equals(connect,String.valueOf(1)) && StringUtils.isNotBlank(auxOutObj.getString("auxOutRTState"))) {
					connect = auxOutObj.getString("auxOutRTState");
				}
				rtMonitorAuxOutItem.setConnectState(connect);
			}

		}
		pager.setData(accRTMonitorAuxOutItemList);
		return GridUtil.convert(pager, AccRTMonitorAuxOutItem.class);
	}


	/**
	 * 数据约束返回
	 * @param door
	 * @return
	 */
	private JSONObject putDoorDataToMonitor(JSONObject door) {
		// Reduces a raw door state to the fields the monitor uses and fixes doorState and audio.
		// getIntValue turns missing numbers into 0.
		JSONObject data = new JSONObject();

		int sensor = door.getIntValue("sensor");
		int relay = door.getIntValue("relay");
		int alarm = door.getIntValue("alarm");
		int connect = door.getIntValue("connect");
		int doorState = door.getIntValue("doorState");
		// For devices that are not MQTT, doorState is forced to 2 unless the stored door exists
		// and is enabled. A missing door or a null enabled flag both count as disabled.
		if(!accDeviceService.isMqttDevBySn(door.getString("devSn"))) {
			//mqtt设备不关注此标识，此标识用于全局状态设备的禁用等
			AccDoorItem accDoor = accDoorService.getItemById(door.getString("id"));
			doorState = (accDoor !=null ? (accDoor.getEnabled() !=null ? accDoor.getEnabled().booleanValue() : false):false) ? doorState : 2;
		}
		data.put("id", door.getString("id"));
		data.put("devSn", door.getString("devSn"));
		data.put("connect", connect);
		data.put("sensor", sensor);
		data.put("relay", relay);
		data.put("alarm", alarm);
		data.put("doorState", doorState);
		// Offline doors (connect 0) always get the alarm sound. Online doors get it only when
		// alarm is above 0 and audio is not disabled for the door.
		if (connect == 0) {
			data.put("audio", "/public/media/sound/alarm.wav");
		}else {
			if(alarm > 0 && !door.getBoolean("isDisableAudio")) {
				data.put("audio", "/public/media/sound/alarm.wav");
			}
		}
		return data;
	}

	@Override
	@RequiresPermissions("acc:rtMonitor:openDoor")
	public ZKResultMsg openDoorById(String doorId) {
		// Same as openDoor for a single door, but the interval is read from the raw request
		// parameter instead of a method argument.
		Map<String, String> dataMap = accRTMonitorService.operateDoor("openDoor", request.getParameter("openInterval"), doorId);
		return dealResultData(dataMap);
	}

	@Override
	public ZKResultMsg refuseApproval(String doorId) {
		// Refusal is recorded against the session's user for the given id, and the service's
		// result is localized before it is returned.
		return I18nUtil.i18nMsg(accTransactionService.refuseApproval(request.getSession().getId(), doorId));
	}
}
