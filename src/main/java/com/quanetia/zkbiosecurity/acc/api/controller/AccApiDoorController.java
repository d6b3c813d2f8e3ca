/*
 * Exposes door records and remote door control over HTTP under /api/door, returning every outcome
 * as an ApiResultMessage with a numeric code and a localized message. Command endpoints first
 * validate the door id or name, turn a name into an id through AccDoorService, and send an event
 * string to AccRTMonitorService.operateDoor. dealResultData then turns the returned map into a
 * result, polling each queued device command for its outcome. State endpoints read JSON door-state
 * arrays from the real-time monitor service, convert each entry with buildApiDoorState, and attach
 * the owning device id. The controller keeps no state of its own between calls beyond the injected
 * services.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiDoorItem;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiDoorStateItem;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccCloudService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.utils.AccEnumUtil;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @desc: 门Api接口Controller类 
 */
@Controller
@RequestMapping(value = "/api/door")
@Api(tags = { "AccDoor" }, description = "acc door")
public class AccApiDoorController {
	private static final Logger log = LoggerFactory.getLogger(AccApiDoorController.class);
	/**
	 * 定义判断参数为id类型常量
	 */
	public static final String JUDGMENT_TYPE_ID = "doorId";
	/**
	 * 定义判断参数为门名称类型常量
	 */
	public static final String JUDGMENT_TYPE_NAME = "doorName";
	/**
	 * 门服务属性
	 */
	@Autowired
	private AccDoorService accDoorService;
	/**
	 * 设备屬性
	 */
	@Autowired
	private AccDeviceService accDeviceService;
	/**
	 * 实时监控服务属性
	 */
	@Autowired
	private AccRTMonitorService accRTMonitorService;
	/**
	 * 基础字典属性
	 */
	@Autowired 
	private AccBaseDictionaryService accBaseDictionaryService;
    /**
     * 云服务属性
     */
	@Autowired 
	private AccCloudService accCloudService;

	/**
	 * @desc:根据门Id获取门的所有参数
	 * 
	 * @param id 门Id
	 * @return 成功时：ApiResultMessage.data=AccDoor
	 *         失败时：ApiResultMessage.code不等于0，可以根据对应的错误码查询到错误原因
	 */
	@ApiOperation(value = "Get Door By Id", notes = "Return Door Object", response = ApiResultMessage.class)
	@RequestMapping(value = "/get", method = RequestMethod.GET, produces = { "application/json" })
	@ResponseBody
	public ApiResultMessage getDoorById(@RequestParam(name = "id") String id){
		ApiResultMessage message = null;
		if(StringUtils.isBlank(id)) {
			message = ApiResultMessage.message(-1, I18nUtil.i18nCode("acc_api_doorIdNotNull"));
			return message;
		}
		// The success message is built before the lookup, so an unknown id still returns code 0
		// with no data instead of an error code.
		message = ApiResultMessage.successMessage();
		AccDoorItem accDoorItem = accDoorService.getItemById(id);
		if(accDoorItem != null) {
			message.setData(AccApiDoorItem.createApiDoor(accDoorItem));
		}
		return message;
	}
	/**
	 * @desc  分页获取门列表
	 * 
	 * @return 成功时：ApiResultMessage.data=门列表
	 *        失败时：apiResultMessage.code不等于0，可以根据对应的错误码查询到错误原因
	 */
	@ResponseBody 
	@RequestMapping(value = "/list", method = RequestMethod.GET, produces = {"application/json"})
	@ApiOperation(value = "Get Door List", notes = "Return Door List", response = ApiResultMessage.class)
	public ApiResultMessage list(
			@RequestParam(name = "pageNo") Integer pageNo, 
			@RequestParam(name = "pageSize") Integer pageSize){
		// Both values must be positive, otherwise -90 is returned. The size check below then caps
		// pages at 1000 rows and returns -91 above that.
		if(pageNo > 0 && pageSize >0) {
			if(pageSize > 1000) {
				return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
			}
			List<AccApiDoorItem> apiDoorItemList = Lists.newArrayList();
			// Callers count pages from 1, but the service is passed pageNo - 1, so pageNo 3 with
			// pageSize 20 is requested as index 2.
			List<AccDoorItem> accDoorItemList = accDoorService.getItemsByPage(new AccDoorItem(), pageNo - 1, pageSize)
					.getData();
			if(!accDoorItemList.isEmpty()) {
				accDoorItemList.forEach(accDoorItem -> {
					AccApiDoorItem accApiDoorItem = AccApiDoorItem.createApiDoor(accDoorItem);
					// Entries that convert to null are dropped, so a page can hold fewer items
					// than the data the service returned.
					if(accApiDoorItem != null) {
						apiDoorItemList.add(accApiDoorItem);
					}
				});
			}
			return ApiResultMessage.successMessage(apiDoorItemList);
		}
		return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
	}
	/**
	 * @desc 根据门ID,打开门,同时指定间隔时间(间隔时间取值范围:0~254)
	 * 
	 * @param doorId 门ID
	 * @param interval 开门间隔时间
	 * @return 成功时表示开门成功，失败时code不等于0。
	 */
	@ResponseBody
	@RequestMapping(value = "/remoteOpenById", method = RequestMethod.POST, produces = { "application/json" })
	@ApiOperation(value = "Remote Open By Id", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage remoteOpenById(
			@RequestParam(name ="doorId") String doorId,
			@RequestParam(name = "interval") Integer interval){
		// A blank id is rejected with -44 before any interval check or device call.
		if(StringUtils.isBlank(doorId)) {
			return ApiResultMessage.message(-44, I18nUtil.i18nCode("acc_api_doorIdNotNull"));
		}
		// The interval must lie in 0..254 inclusive, otherwise -45 is returned.
		if(0 <= interval && interval <= 254) {
			// Intervals below 5 are sent as "5": interval 3 becomes "5", interval 10 stays "10".
			// The door id is the last argument.
			Map<String, String> dataMap = accRTMonitorService.operateDoor("openDoor",
					interval != null && interval >= 5 ? interval.toString() : "5", doorId);
			// A null map from the monitor service is reported as a program error (-1), because
			// dealResultData reads keys from the map.
			if(dataMap == null) {
				return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
			}
			return dealResultData(dataMap);
		}else {
			return ApiResultMessage.message(-45, I18nUtil.i18nCode("acc_api_doorIntervalSize"));
		}
	}
	/**
	 * @desc 根据门名称,打开门,同时指间隔时间(间隔时间取值范围:0~254)
	 * 
	 * @param doorName 门名称
	 * @param interval 开门间隔时间
	 * @return 成功时表示开门成功，失败时code不等于0。
	 */
	@ResponseBody
	@RequestMapping(value = "/remoteOpenByName", method = RequestMethod.POST, produces = { "application/json" })
	@ApiOperation(value = "Remote Open By Name", notes = "Return Result Object" ,response = ApiResultMessage.class)
	public ApiResultMessage remoteOpenByName(
			@RequestParam(name = "doorName") String doorName,
			@RequestParam(name = "interval") Integer interval){
		if(StringUtils.isBlank(doorName)) {
			return ApiResultMessage.message(-46, I18nUtil.i18nCode("acc_api_doorNameNotNull"));
		}
		if(0 <= interval && interval <= 254) {
			// The name is resolved to a door record. If there is no match, -47 is returned and no
			// command is sent.
			AccDoorItem accDoorItem = accDoorService.getItemByName(doorName);
			if(accDoorItem == null) {
				return ApiResultMessage.message(-47, I18nUtil.i18nCode("acc_api_doorNotExist"));
			}
			Map<String, String> dataMap = accRTMonitorService.operateDoor("openDoor",
					interval != null && interval >= 5 ? interval.toString() : "5", accDoorItem.getId());
			if(dataMap == null) {
				return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
			}
			return dealResultData(dataMap);
		}else {
			return ApiResultMessage.message(-45, I18nUtil.i18nCode("acc_api_doorIntervalSize"));
		}
	}
	/**
	 * @desc 根据门id，关闭门
	 * 
	 * @param doorId 门ID
	 * @return 成功时表示关门成功，失败时code不等于0。
	 */
	@ResponseBody
	@RequestMapping(value = "/remoteCloseById", method = RequestMethod.POST, produces = { "application/json" })
	@ApiOperation(value = "Remote Close By Id", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage remoteCloseById(@RequestParam(name = "doorId") String doorId){
		if(StringUtils.isBlank(doorId)) {
			return ApiResultMessage.message(-44, I18nUtil.i18nCode("acc_api_doorIdNotNull"));
		}
		// Closing takes no interval, so null is passed in the interval position.
		Map<String, String> dataMap = accRTMonitorService.operateDoor("closeDoor", null, doorId);
		if(dataMap == null) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return dealResultData(dataMap);
	}
	/**
	 * @desc 根据门名称，关闭门
	 * 
	 * @param doorName 门名称
	 * @return 成功时表示关门成功，失败时code不等于0。
	 */
	@ResponseBody
	@RequestMapping(value = "/remoteCloseByName", method = RequestMethod.POST, produces = { "application/json" })
	@ApiOperation(value = "Remote Close By Name", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage remoteCloseByName(@RequestParam(name = "doorName") String doorName){
		if(StringUtils.isBlank(doorName)) {
			return ApiResultMessage.message(-46, I18nUtil.i18nCode("acc_api_doorNameNotNull"));
		}
		// Resolves the name to a door first, so an unknown name gives -47 without contacting the
		// device.
		AccDoorItem accDoorItem = accDoorService.getItemByName(doorName);
		if(accDoorItem == null) {
			return ApiResultMessage.message(-47, I18nUtil.i18nCode("acc_api_doorNotExist"));
		}
		Map<String, String> dataMap = accRTMonitorService.operateDoor("closeDoor", null, accDoorItem.getId());
		if(dataMap == null) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return dealResultData(dataMap);
	}
	/**
	 * @desc  获取所有门的状态
	 * 
	 * @return 返回成功时：ApiResultMessage.data=门状态,<br/>
	 *         data格式为：{id:"",name:"",alarm:"",relay:"",sensor:""},<br/>
     *         其中：id=门Id，name=门名称，alarm=报警状态，relay=继电器状态，sensor=门传感器状态。
	 * 
	 *         失败时：apiResultMessage.code不等于0，可以根据对应的错误码查询到错误原因
	 */
	@ResponseBody 
	@RequestMapping(value = "/allDoorState", method = RequestMethod.GET, produces = {"application/json"})
	@ApiOperation(value = "Get Doors State", notes = "Return Doors State", response = ApiResultMessage.class)
	public ApiResultMessage getAllDoorState(){
		// An empty filter item loads all devices. They are indexed by serial number so each
		// door-state entry can be matched to its device.
		List<AccDeviceItem> accDeviceItemList = accDeviceService.getByCondition(new AccDeviceItem());
		Map<String, AccDeviceItem> devMap = Maps.newHashMap();
		if(!accDeviceItemList.isEmpty()) {
			accDeviceItemList.forEach(accDeviceItem -> {
				// If two devices share a serial number, the one seen later replaces the earlier
				// entry.
				AccDeviceItem item = devMap.put(accDeviceItem.getSn(), accDeviceItem);
			});
		}
		List<AccApiDoorStateItem> apiDoorStateItemList = Lists.newArrayList();
		// Passing null asks the monitor service for state data. Its data is cast to a JSONObject
		// whose doorState key holds one JSON entry per door.
		JSONObject devState = (JSONObject) accRTMonitorService.getDevStateData(null).getData();
		JSONArray stateArray = devState.getJSONArray("doorState");
		// A missing or empty doorState array yields a successful response with an empty list.
		if(Objects.nonNull(stateArray) && stateArray.size() > 0) {
			for(int i = 0;i< stateArray.size();i++) {
				JSONObject door = stateArray.getJSONObject(i);
				AccApiDoorStateItem apiDoorStateItem = buildApiDoorState(door);
				// Each state entry names its controller by devSn. If no loaded device has that
				// serial, deviceId stays unset on that item.
				AccDeviceItem accDeviceItem = devMap.get(door.getString("devSn"));
				if(accDeviceItem != null) {
					apiDoorStateItem.setDeviceId(accDeviceItem.getId());
				}
				apiDoorStateItemList.add(apiDoorStateItem);
			}
		}
		return ApiResultMessage.successMessage(apiDoorStateItemList);
	}

	/**
	 * @desc 查询某台门禁控制器下所有门的状态
	 * 
	 * @param deviceSn 门禁设备SN
	 * @return 成功时：ApiResultMessage.data=门状态
	 *               data格式为：{id:"",name:"",alarm:"",relay:"",sensor:""},
	 *               其中：id=门Id name=门名称, alarm=报警状态, relay=继电器状态, sensor=门传感器状态,<br/>
	 *											connect=门锁通信状态                  <br/>
	 *		失败时：apiResultMessage.code不等于0，可以根据对应的错误码查询到错误原因
	 */
	@ResponseBody  
	@RequestMapping(value = "/doorStateBySn", method = RequestMethod.GET, produces = {"application/json"})
	@ApiOperation(value = "Get Door State By Sn", notes = "Return Door State", response = ApiResultMessage.class)
	public ApiResultMessage doorStateBySn(
			@RequestParam(name = "deviceSn") String deviceSn){
		ApiResultMessage rs = accRTMonitorService.getDoorStateBySn(deviceSn);
		List<AccApiDoorStateItem> apiDoorStateItemList = Lists.newArrayList();
		// Null data yields a successful response with an empty list rather than an error code.
		if(rs.getData() != null) {
			// The device is looked up once by the same serial, and its id is stamped on every door
			// entry from that controller.
			AccDeviceItem accDeviceItem = accDeviceService.getItemByDevSn(deviceSn);
			JSONArray doorState = (JSONArray)rs.getData();
			for(int i=0; i<doorState.size(); i++) {
				JSONObject door = doorState.getJSONObject(i);
				AccApiDoorStateItem apiDoorStateItem = buildApiDoorState(door);
				apiDoorStateItem.setDeviceId(accDeviceItem.getId());
				apiDoorStateItemList.add(apiDoorStateItem);
			}
		}
		return ApiResultMessage.successMessage(apiDoorStateItemList);
	}
	/**
	 * @desc  根据门Id，获取门的状态
	 * 
	 * @param doorId 门Id
	 * @return ApiResultMessage.data=门状态Returns：{id:"",name:"",alarm:"",relay:"",sensor:""} 
	 *         id=门ID,name=门名称，alarm=报警状态,relay=继电器状态,sensor=传感器状态<br/>
     *         connect=门锁通信状态
	 */
	@ResponseBody 
	@RequestMapping(value = "/doorStateById", method = RequestMethod.GET, produces = { "application/json" })
	@ApiOperation(value = "Get Door State By Id", notes = "Return Door State", response = ApiResultMessage.class)
	public ApiResultMessage doorStateById(@RequestParam(name = "doorId") String doorId){
		JSONArray doorState = (JSONArray) accRTMonitorService.getDoorState(doorId).getData();
		List<AccApiDoorStateItem> apiDoorStateItemList = Lists.newArrayList();
		if(Objects.nonNull(doorState)&&doorState.size()>0) {
			// The door record is fetched once, and its deviceId is copied to every state entry
			// returned for that door id.
			AccDoorItem accDoorItem = accDoorService.getItemById(doorId);
			for(int i = 0;i<doorState.size();i++) {
				JSONObject door = doorState.getJSONObject(i);
				AccApiDoorStateItem apiDoorStateItem = buildApiDoorState(door);
				apiDoorStateItem.setDeviceId(accDoorItem.getDeviceId());
				apiDoorStateItemList.add(apiDoorStateItem);
			}
		}
		return ApiResultMessage.successMessage(apiDoorStateItemList);
	}

	/**
	 * @desc  根据门ID消除报警
	 * 
	 * @param doorId 门ID
	 * @return 成功时表示消除报警成功,失败时code不等于0
	 */
	@ResponseBody
	@RequestMapping(value = "/cancelAlarmByDoorId", method = RequestMethod.POST, produces = { "application/json" })
	@ApiOperation(value = "Cancel Alarm By Door ID", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage cancelAlarmByDoorId(@RequestParam(name = "doorId") String doorId){
		// The same helper serves all the by-id and by-name commands below. Only the event string
		// and the judgment type change, for example "cancelAlarm" here.
		return getDoorOperationData(doorId, JUDGMENT_TYPE_ID, "cancelAlarm");
	}
	/**
	 * @desc  根据门名字消除报警
	 * 
	 * @param doorName 门的名称
	 * @return 成功时表示消除报警成功,失败时code不等于0
	 */
	@ResponseBody
	@RequestMapping(value = "/cancelAlarmByDoorName", method = RequestMethod.POST, produces = { "application/json" })
	@ApiOperation(value = "Cancel Alarm By Door Name", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage cancelAlarmByDoorName(@RequestParam(name = "doorName") String doorName){
		return getDoorOperationData(doorName, JUDGMENT_TYPE_NAME, "cancelAlarm");
	}
	/**
	 * @desc  锁门根据ID
	 * 
	 * @param doorId 门ID
	 * @return 成功时表示锁门成功,失败时code不等于0
	 */
	@ResponseBody 
	@RequestMapping(value = "/activationLockByDoorId", method = RequestMethod.POST, produces = {"application/json"})
	@ApiOperation(value = "Activation Lock By Door ID", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage activationLockByDoorId(@RequestParam(name = "doorId") String doorId){
		// Sends the "lockDoor" event. An empty or blank id is rejected inside the helper with -44.
		return getDoorOperationData(doorId, JUDGMENT_TYPE_ID, "lockDoor");
	}
	/**
	 * @desc  通过门名称激活锁
	 * 
	 * @param doorName 门名称
	 * @return 成功时表示锁门成功,失败时code不等于0
	 */
	@ResponseBody  
	@RequestMapping(value = "/activationLockByDoorName", method = RequestMethod.POST, produces = {"application/json"})
	@ApiOperation(value = "Activation Lock By Door Name", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage activationLockByDoorName(@RequestParam(name = "doorName") String doorName){
		// Sends "lockDoor" after name resolution. A blank name gives -46 and an unknown name gives
		// -47.
		return getDoorOperationData(doorName, JUDGMENT_TYPE_NAME, "lockDoor");
	}
	/**
	 * @desc   解锁通过门ID
	 *
	 * @param doorId 门ID
	 * @return 成功时表示解锁成功,失败时code不等于0
	 */
	@ResponseBody 
	@RequestMapping(value = "/unLockByDoorId", method = RequestMethod.POST, produces = {"application/json"})
	@ApiOperation(value = "Unlock By Door ID", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage unLockByDoorId(@RequestParam(name = "doorId") String doorId){
		// Sends "unLockDoor" for a door given directly by id.
		return getDoorOperationData(doorId, JUDGMENT_TYPE_ID, "unLockDoor");
	}
	/**
	 * @desc  根据门名字解锁
	 * 
	 * @param doorName 门名称
	 * @return 成功时表示解锁成功,失败时code不等于0
	 */
	@ResponseBody  
	@RequestMapping(value = "/unLockByDoorName", method = RequestMethod.POST, produces = {"application/json"})
	@ApiOperation(value = "Unlock By Door Name", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage unLockByDoorName(@RequestParam(name = "doorName") String doorName){
		return getDoorOperationData(doorName, JUDGMENT_TYPE_NAME, "unLockDoor");
	}
	/**
	 *   @desc 通过门ID开启门常开
	 * 
	 * @param id 门id
	 */
	@ResponseBody 
	@RequestMapping(value = "/normalOpenDoorById", method = RequestMethod.POST, produces = {"application/json"})
	@ApiOperation(value = "Normal Open Door By Id", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage normalOpenDoorById(@RequestParam(name = "id") String id){
		// Sends "normalOpenDoor"; this endpoint's request parameter is named id rather than
		// doorId.
		return getDoorOperationData(id, JUDGMENT_TYPE_ID, "normalOpenDoor");
	}
	/**
	 * @desc 通过门名称开启门常开
	 * 
	 *  @param name 门名称
	 */
	@ResponseBody  
	@RequestMapping(value = "/normalOpenDoorByName", method = RequestMethod.POST, produces = {"application/json"})
	@ApiOperation(value = "Normal Open Door By Name", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage normalOpenDoorByName(@RequestParam(name = "name") String name){
		// Sends "normalOpenDoor"; this endpoint's request parameter is named name rather than
		// doorName.
		return getDoorOperationData(name, JUDGMENT_TYPE_NAME, "normalOpenDoor");
	}
	/**
	 *@desc 通过门ID启用常开
	 *  
	 * @param doorId     门ID
	 * @return 成功时code为0,失败时code不等于0
	 */
	@ResponseBody   
	@RequestMapping(value = "/enableNormalOpenDoorById", method = RequestMethod.POST, produces = {"application/json"})
	@ApiOperation(value = "Enable Normal Open Door By Id", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage enableNormalOpenDoorById(@RequestParam("doorId") String doorId){
		// Sends "enableNormalOpenDoor", which is a separate event from "normalOpenDoor" above.
		return getDoorOperationData(doorId, JUDGMENT_TYPE_ID, "enableNormalOpenDoor");
	}
	/**
	 * @desc  通过门名称启用常开
	 * 
	 * @param doorName  门名称
	 * @return 成功时code为0,失败时code不等于0
	 */
	@ResponseBody   
	@RequestMapping(value = "/enableNormalOpenDoorByName", method = RequestMethod.POST, produces = {"application/json"})
	@ApiOperation(value = "Enable Normal Open Door By Name", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage enableNormalOpenDoorByName(@RequestParam("doorName") String doorName){
		return getDoorOperationData(doorName, JUDGMENT_TYPE_NAME, "enableNormalOpenDoor");
	}
	/**
	 *@desc 根据门ID禁用常开
	 * 
	 * @param doorId  门ID
	 * @return 成功时code为0,失败时code不等于0
	 */
	@ResponseBody 
	@RequestMapping(value = "/disableNormalOpenDoorById", method = RequestMethod.POST, produces = {"application/json"})
	@ApiOperation(value = "Disable Normal Open Door By Id", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage disableNormalOpenDoorById(@RequestParam("doorId") String doorId){
		// Sends "disableNormalOpenDoor" by id, with the same validation and result handling as the
		// other commands.
		return getDoorOperationData(doorId, JUDGMENT_TYPE_ID, "disableNormalOpenDoor");
	}
	/**
	 * @desc  根据门名称禁用常开
	 * 
	 * @param doorName 门名称
	 * @return 成功时code为0,失败时code不等于0
	 */
	@ResponseBody  
	@RequestMapping(value = "/disableNormalOpenDoorByName", method = RequestMethod.POST, produces = {"application/json"})
	@ApiOperation(value = "Disable Normal Open Door By Name", notes = "Return Result Object", response = ApiResultMessage.class)
	public ApiResultMessage disableNormalOpenDoorByName(@RequestParam("doorName") String doorName){
		return getDoorOperationData(doorName, JUDGMENT_TYPE_NAME, "disableNormalOpenDoor");
	}
	/**
	 * @desc  获取门操作的信息<br/>
     *        根据门ID或名称确定门，发送对应事件的门操作命令并处理返回结果
     *        
	 * @param params  参数值(ID或名称)
	 * @param judgmentType  判断类型(ID或名称)
	 * @param event    事件
	 * @return 命令执行结果
	 */
	public ApiResultMessage getDoorOperationData(String params, String judgmentType, String event) {
		// With a judgment type other than the two constants, neither branch runs and this empty id
		// is passed to operateDoor as it stands.
		String id = "";
		// By id, only a blank check (-44) is applied; the id itself is not looked up before the
		// command is sent.
		if(AccApiDoorController.JUDGMENT_TYPE_ID.equals(judgmentType)) {
			if(StringUtils.isBlank(params)) {
				return ApiResultMessage.message(-44, I18nUtil.i18nCode("acc_api_doorIdNotNull"));
			}
			id = params;
		}else if(AccApiDoorController.JUDGMENT_TYPE_NAME.equals(judgmentType)) {
			if(StringUtils.isBlank(params)) {
				return ApiResultMessage.message(-46, I18nUtil.i18nCode("acc_api_doorNameNotNull"));
			}else {
				// By name, the door must exist (-47 otherwise). Its stored id is then used as the
				// command target.
				AccDoorItem accDoorItem = accDoorService.getItemByName(params);
				if(accDoorItem == null) {
					return ApiResultMessage.message(-47, I18nUtil.i18nCode("acc_api_doorNotExist"));
				}
				id = accDoorItem.getId();
			}
		}
		// These operations carry no interval, so null is passed. The event string alone selects
		// the action on the device.
		Map<String, String> resultMap = accRTMonitorService.operateDoor(event, null, id);
		if(resultMap == null) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return dealResultData(resultMap);
	}
	/**
	 * @desc 处理返回操作命令返回值的结果
	 * 
	 * @param dataMap 处理结果集
	 * @return 数据匹配结果信息
	 */
	private ApiResultMessage dealResultData(Map<String, String> dataMap) {
		/**
		 * 设备命令ID
		 */
		String cmdIdData = dataMap.get("cmdId");
		// The flags are checked in order and the first one present decides the result, so a map
		// with both offline and notSupport set reports offline. notExistDev must be the exact
		// string "true"; the others only need to be non-blank.
		if("true".equals(dataMap.get("notExistDev"))) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_dev_notExistDev"));
		}
		if(StringUtils.isNotBlank(dataMap.get("offline"))) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("acc_api_devOffline"));
		}
		if(StringUtils.isNotBlank(dataMap.get("notSupport"))) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("acc_dev_devNotSupportFunction"));
		}
		if(StringUtils.isNotBlank(dataMap.get("faile"))) {
			return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_op_failed"));
		}
		// With no cmdId value, no result is polled and success is returned once none of the
		// failure flags is set.
		if(StringUtils.isNotBlank(cmdIdData)) {
			// cmdId holds comma-separated entries, and the text before "=" in each is the numeric
			// command id. For example, "101=a,102=b" polls command 101 and then 102; a non-numeric
			// id makes Long.valueOf throw NumberFormatException.
			for(String cmdData: cmdIdData.split(",")) {
				String cmdId = cmdData.split("=")[0];
				Map<String, String> resultMap = accDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
				// A missing map, a missing result or a negative result on any command stops the
				// loop with -1. Success needs every listed command to report a result of zero or
				// more.
				if(Objects.isNull(resultMap) || Objects.isNull(resultMap.get("result")) || Integer.valueOf(resultMap.get("result")) < 0) {
					return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
				}
			}
		}
		return ApiResultMessage.successMessage();
	}
	/**
	 * @desc 组装API门状态对象
	 * 
	 * @param door 门对象
	 * @return API门状态对象
	 */
	private AccApiDoorStateItem buildApiDoorState(JSONObject door){
		AccApiDoorStateItem apiDoorStateItem = new AccApiDoorStateItem();
		// getIntValue gives 0 when a key is absent, so missing state fields are read as 0 rather
		// than failing.
		int connect = door.getIntValue("connect");//锁线状态
		int sensor = door.getIntValue("sensor");
		int relay = door.getIntValue("relay");
		int alarm = door.getIntValue("alarm");
		int alarmLevel = door.getIntValue("alarmLevel");
		int doorState = door.getIntValue("doorState");
		// The raw codes become text through AccEnumUtil, with each lookup also keyed on doorState.
		// The alarm lookup uses alarmLevel and alarm together.
		String sensorStr = AccEnumUtil.Sensor.getValue(doorState, sensor);
		String relayStr = AccEnumUtil.Relay.getValue(doorState, relay);
		String alarmStr = AccEnumUtil.Alarm.getValue(doorState, alarmLevel, alarm);
		apiDoorStateItem.setId(door.getString("id"));
		apiDoorStateItem.setName(door.getString("name"));
		// A blank or null translation is stored as an empty string, so the response never carries
		// null for these three fields.
		apiDoorStateItem.setAlarm(StringUtils.isNotBlank(alarmStr) ? alarmStr : "");
		apiDoorStateItem.setRelay(StringUtils.isNotBlank(relayStr) ? relayStr : "");
		apiDoorStateItem.setSensor(StringUtils.isNotBlank(sensorStr) ? sensorStr : "");
		// connect is passed through untranslated as its number in text, so 1 becomes "1".
		apiDoorStateItem.setConnect(String.valueOf(connect));
		return apiDoorStateItem;
	}
}
