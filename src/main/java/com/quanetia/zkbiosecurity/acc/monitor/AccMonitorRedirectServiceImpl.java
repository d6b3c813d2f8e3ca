/*
 * Turns access-control transactions and device state into JSON payloads and pushes them to STOMP
 * topics through SimpMessagingTemplate. For a transaction, sendAccTransaction2RTMonitor builds an
 * audio list, masked user data and a positional data row, saves the transaction, and records an
 * alarm for level-2 events. It publishes the result only when the event is not a forced-open alarm
 * on a door that has forced-open alarms turned on. sendDeviceDoorState2RTMonitor splits a state
 * message into door, aux-in, aux-out and reader sections, shaping each door through
 * putDoorDataToMonitor, and publishes one growing payload to several topics. The other methods
 * publish a one-row device grid, video-linkage state and LCD person events.
 */
package com.quanetia.zkbiosecurity.acc.monitor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccAccessAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccMonitorRedirectService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.utils.AccEnumUtil;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceMonitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class AccMonitorRedirectServiceImpl implements AccMonitorRedirectService {
	private static final Logger log = LoggerFactory.getLogger(AccMonitorRedirectServiceImpl.class);
	@Autowired
	private SimpMessagingTemplate messagingTemplate;
	@Autowired
	private AccDeviceService accDeviceService;
	@Autowired
	private AccRTMonitorService accRTMonitorService;
	@Autowired
	private AccPersonService accPersonService;
	@Autowired
	private AccDoorService accDoorService;
	@Autowired
	private AccAccessAlarmService accAccessService;
	@Lazy
	@Autowired
	private AccTransactionService accTransactionService;
	@Autowired
	private AccDeviceEventService accDeviceEventService;
	@Autowired
	private AccAlarmMonitorService accAlarmMonitorService;
	@Autowired
	private AccAuxInService  accAuxInService;

	/**
	 * Falls back to "Overseas" when the system.packageType property is not set.
	 */
	@Value("${system.packageType:Overseas}")
	private String packageType;

	/**
	 * Runs on the accAsyncTaskExecutor pool, so the caller returns at once and does not receive
	 * exceptions thrown here; door lookup, saving and publishing all happen on that worker thread.
	 */
	@Async("accAsyncTaskExecutor")
	@Override
	public void sendAccTransaction2RTMonitor(AccTransactionItem accTransactionItem, Map<String, String> userData,
			AccDeviceEventItem tempDevEvent) {
		//获取事件点对应的门
		AccDoorItem accDoor = accDoorService.getItemById(accTransactionItem.getEventPointId());

		// Collects "audios", "rows" and, for saved level-2 events, "alarmData"; the same object is
		// sent unchanged to all three event topics.
		JSONObject ret = new JSONObject();
		//监控界面和三级地图播放音频
		JSONArray audios = new JSONArray();
		String tmpAudioPath = "";
		// The transaction's own audio path, when non-null, always comes first in the list, ahead
		// of any event audio.
		if (accTransactionItem.getAudioFilePath() != null){
			audios.add(accTransactionItem.getAudioFilePath());
		}

		// Event audio is looked up when no door matches the event point, or when the door's
		// isDisableAudio is null or false; a door with isDisableAudio true leaves tmpAudioPath as
		// "".
		if(Objects.nonNull(accDoor) && (!Objects.nonNull(accDoor.getIsDisableAudio()) || !accDoor.getIsDisableAudio())) {
			tmpAudioPath  = getAudioPath(tempDevEvent);
		}else if(Objects.isNull(accDoor)){
			tmpAudioPath  = getAudioPath(tempDevEvent);
		}
		// When both paths are blank, one null entry is added so that the client can tell from the
		// list's order that there is nothing to play.
		if (StringUtils.isNotBlank(tmpAudioPath)) {
			audios.add(tmpAudioPath);
		}else{
			//通过list的顺序来判断播放的音频路径
			if (StringUtils.isBlank(tmpAudioPath) && StringUtils.isBlank(accTransactionItem.getAudioFilePath()))
				audios.add(null);
		}

		ret.put("audios", audios);

		// 脱敏信息
		List<String> params = accPersonService.getDesensitizationParams();
		//**监控界面
		JSONArray rows = new JSONArray();
		JSONObject row = new JSONObject();
		row.put("id",accTransactionItem.getUniqueKey());
		// Each person field prefers the transaction value and falls back to the userData map when
		// blank.
		JSONObject userdata = buildUserDate(accTransactionItem, userData);

		//增加视频联动字段
		List<Map<String,Object>> vidDeviceList = CollectionUtil.isEmpty(accTransactionItem.getVidDevices())?new ArrayList<>():
				accTransactionItem.getVidDevices().stream().filter(data1 -> !"arteco".equals(data1.get("platformCode"))
				).collect(Collectors.toList());
		// vidDeviceList is never null; entries whose platformCode is "arteco" are dropped, and the
		// video keys go into the row only when at least one device remains.
		if(vidDeviceList != null && vidDeviceList.size() > 0){
			row.put("vidDescription",accTransactionItem.getDescription());
			row.put("vidDevices",vidDeviceList);
		}
		// Each of pin, lastName, name and deptName is masked with encryptString(value,1,1) only
		// when its type name is in the configured desensitization list; otherwise the plain value
		// stays in userdata.
		String userPin = userdata.getString("pin");
		if (params.contains(ZKDesensitizedType.PIN.getName())) {
			userPin = ZKDesensitizedUtil.encryptString(userPin,1,1);
			userdata.put("pin", userPin);
		}
		String userLastName = userdata.getString("lastName");
		if (params.contains(ZKDesensitizedType.LASTNAME.getName())) {
			userLastName = ZKDesensitizedUtil.encryptString(userLastName,1,1);
			userdata.put("lastName", userLastName);
		}
		String userName = userdata.getString("name");
		if (params.contains(ZKDesensitizedType.FIRSTNAME.getName())) {
			userName = ZKDesensitizedUtil.encryptString(userName,1,1);
			userdata.put("name", userName);
		}
		String userDeptName = userdata.getString("deptName");
		if (params.contains(ZKDesensitizedType.DEPTNAME.getName())) {
			userDeptName = ZKDesensitizedUtil.encryptString(userDeptName,1,1);
			userdata.put("deptName", userDeptName);
		}
		row.put("userdata",userdata);
		// Colour follows the event level: 0 gives green, 1 orange, and any other value red.
		row.put("style", (accTransactionItem.getEventLevel().intValue() == 0 ? "color:#2eb979" : (accTransactionItem.getEventLevel().intValue() == 1 ? "color:#ff9d4d" : "color:#ff3b30")));
		// Bound reader video devices are filtered the same way, and dev is never null, so
		// readBindVidDevice is always present, possibly as an empty list.
		List<Map<String,Object>> dev = CollectionUtil.isEmpty(accRTMonitorService.getReadBindVidDevice(accTransactionItem))?new ArrayList<>():
				accRTMonitorService.getReadBindVidDevice(accTransactionItem).stream().filter(data1 -> !"arteco".equals(data1.get("platformCode"))
				).collect(Collectors.toList());
		if(dev != null){
			row.put("readBindVidDevice",dev);
		}
		// The client reads this array by position: 0 time, 1 area, 2 "alias(sn)", 3 event point, 4
		// event name, 5 card, 6 person, 7 reader, 8 verify mode, 9 device key, 10 door id, 11 door
		// enabled, 12 pin, 13 SOP photo, 14 department, 15 site code, 16 event number, 17 bit
		// count. Inserting or removing an entry shifts every later column.
		JSONArray data = new JSONArray();
		data.add(DateUtil.dateToString(accTransactionItem.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
		data.add(accTransactionItem.getAreaName());
		data.add(accTransactionItem.getDevAlias() != null ? (accTransactionItem.getDevAlias()) + "("+accTransactionItem.getDevSn()+")" : "");
		data.add(accTransactionItem.getEventPointName());
		// For a linkage-control event with a non-empty description, the description is appended,
		// for example "Linkage(Fire)".
		if(accTransactionItem.getEventNo().shortValue() ==  AccConstants.EVENT_LINKCONTROL.intValue() && !("").equals(accTransactionItem.getDescription())){
			data.add(accTransactionItem.getEventName() + "("+accTransactionItem.getDescription()+")");
		}else{
			data.add(accTransactionItem.getEventName());
		}
		String cardNo = accTransactionItem.getCardNo();
		if (params.contains(ZKDesensitizedType.CARDNUMBER.getName())) {
			cardNo = ZKDesensitizedUtil.encryptString(cardNo,1,1);
		}
		data.add(cardNo);
		String pin = accTransactionItem.getPin();
		if (params.contains(ZKDesensitizedType.PIN.getName())) {
		 	pin = ZKDesensitizedUtil.encryptString(pin,1,1);
		}
		// With both names blank, the column is just the pin. Otherwise it is "name lastName(pin)",
		// for example "Ann Lee(12)". Under a Chinese language setting the last name is left out,
		// giving "Ann(12)".
		String name = "";
		if (!StringUtils.isNotBlank(accTransactionItem.getName()) && !StringUtils.isNotBlank(accTransactionItem.getLastName())){
			data.add(pin);
		}else{
			name = StringUtils.isNotBlank(accTransactionItem.getName()) ? accTransactionItem.getName().trim() : "";
			if (params.contains(ZKDesensitizedType.FIRSTNAME.getName())) {
				name = ZKDesensitizedUtil.encryptString(name,1,1);
			}
			if (!accRTMonitorService.checkIsChinaLanguage() && StringUtils.isNotBlank(accTransactionItem.getLastName())){
				String lastName = StringUtils.isNotBlank(accTransactionItem.getLastName()) ? accTransactionItem.getLastName() : "";
				if (params.contains(ZKDesensitizedType.LASTNAME.getName())) {
					lastName = ZKDesensitizedUtil.encryptString(lastName,1,1);
				}
				name  = (name + " " + lastName).trim();
			}
			data.add(name + "("+pin+")");
		}
		data.add(accTransactionItem.getReaderName());
		data.add(accTransactionItem.getVerifyModeName());
		// The "##"-joined key is alias, serial, point name and point type; it is empty when there
		// is no device alias.
		data.add(accTransactionItem.getDevAlias() != null ? accTransactionItem.getDevAlias() + "##" + accTransactionItem.getDevSn() + "##" + accTransactionItem.getEventPointName() + "##" + accTransactionItem.getEventPointType() : "");
		data.add(Objects.nonNull(accDoor) ? accDoor.getId() : "");
		// Door enabled defaults to true when no door matches the event point.
		data.add(Objects.nonNull(accDoor) ? accDoor.getEnabled() : true);
		data.add(accTransactionItem.getPin());
		data.add(tempDevEvent != null && StringUtils.isNotBlank(tempDevEvent.getSopPhotoPath())?tempDevEvent.getSopPhotoPath():"");
		String deptName = StringUtils.isNotBlank(accTransactionItem.getDeptName()) ? accTransactionItem.getDeptName() : "";
		if (params.contains(ZKDesensitizedType.DEPTNAME.getName())) {
			deptName = ZKDesensitizedUtil.encryptString(deptName,1,1);
		}
		data.add(deptName);
		data.add(StringUtils.isNotBlank(accTransactionItem.getSiteCode())?accTransactionItem.getSiteCode():"");
		data.add(accTransactionItem.getEventNo() != null?accTransactionItem.getEventNo():"");
		data.add(accTransactionItem.getBitCount() != null?accTransactionItem.getBitCount():"");
		row.put("data",data);
		rows.add(row);
		ret.put("rows",rows);

		// The saved item, not the input, carries the id used for the alarm record and for
		// alarmData.
		AccTransactionItem accTransactionItem1 = accTransactionService.saveItem(accTransactionItem);
		//门强开报警时，不推送到监控界面

		boolean forcedAlarm = true;
		// forcedAlarm stays true only if the door exists, its isDoorForcedAlarm is true and the
		// event number is one of the forced-door-open codes; such events are saved but never
		// published.
		if(accDoor == null || accDoor.getIsDoorForcedAlarm() == null || !accDoor.getIsDoorForcedAlarm()
				|| !AccConstants.FORCED_DOOR_OPEN.contains(accTransactionItem.getEventNo()))
		{
			forcedAlarm = false;
		}
		accTransactionItem1.setForcedAlarm(forcedAlarm);
		//如果是报警事件，就把报警事件插入到报警事件表
		try{
			// For level-2 events with a saved id, an access alarm row is written and alarmData
			// becomes "level#id". The level comes from alarmLevel when set, else from the event
			// level (0→4, 1→2, 2→1, other→4), so level 2 without alarmLevel gives "1#<id>".
			if (2 ==  accTransactionItem1.getEventLevel()){
				if(StringUtils.isNoneBlank(accTransactionItem1.getId())){
					accAccessService.saveItemByAccTransactionItem(accTransactionItem1);
					String AlarmLevel = "";
					if(accTransactionItem.getAlarmLevel() != null){
						AlarmLevel = accTransactionItem.getAlarmLevel()+"";
					}else {
						Integer EventLevel = accTransactionItem.getEventLevel();
						if(0 == EventLevel){
							AlarmLevel = "4";
						}else if(1 == EventLevel){
							AlarmLevel = "2";
						}else if(2 == EventLevel) {
							AlarmLevel = "1";
						}else{
							AlarmLevel = "4";
						}
					}
					String alarmData = AlarmLevel + "#" + accTransactionItem1.getId();
					ret.put("alarmData",alarmData);
				}
				// The alarm monitor entry is added even when the saved id is blank.
				accAlarmMonitorService.addByTransaction(accTransactionItem1);
			}
		}catch (Exception ex){
			log.error("Abnormal entry of access control alarm records into the database :" + ex.getMessage());
		}

		if (!forcedAlarm){
			messagingTemplate.convertAndSend("/topic/accRTMonitor/getEventData", ret);
			messagingTemplate.convertAndSend("/topic/ispIntegrationMapMonitor/getEventData", ret);
			messagingTemplate.convertAndSend("/topic/dashboardRTMonitor/getEventData", ret);
		}
	}

	private boolean checkIsChinaLanguage(){
		return "zh_CN".equals(LocaleMessageSourceUtil.language);
	}
	/**
	 * Returns "" for a null device event; otherwise it looks up the path by the event's base media
	 * file id.
	 */
	private String getAudioPath(AccDeviceEventItem accDeviceEvent){
		String audioPath = "";
		if(Objects.nonNull(accDeviceEvent))
			audioPath = accRTMonitorService.getAudioPath(accDeviceEvent.getBaseMediaFileId());
		return audioPath;
	}

	/**
	 * 门状态改变，推送数据到监控界面
	 */
	public void sendDeviceDoorState2RTMonitor(ZKResultMsg resultMsg) {
		// One data object is reused across sections, so getDoorState receives only doors,
		// getAuxInState receives doors plus aux-in, and getDevState receives all four sections. A
		// missing or empty array leaves its key out.
		JSONObject data = new JSONObject();
		JSONArray stateArray = null;
		JSONArray doorStates = new JSONArray();
		JSONArray auxInStates = new JSONArray();
		JSONArray auxOutStates = new JSONArray();
		JSONArray readerStates = new JSONArray();
		JSONObject dev = null;
		//表示当前WS推送的是门状态信息
		JSONObject devState = (JSONObject)resultMsg.getData();
		//门状态
		stateArray = devState.getJSONArray("doorState");
		if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
			for (int i = 0; i < stateArray.size(); i++) {
				JSONObject door = stateArray.getJSONObject(i);
				dev = this.putDoorDataToMonitor(door);
				doorStates.add(dev);
			}
			data.put("doorStates", doorStates);
		}
		messagingTemplate.convertAndSend("/topic/ispIntegrationMapMonitor/getDoorState", data);
		//辅助输入状态
		stateArray = devState.getJSONArray("auxInState");
		if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
			//解析辅助输入点数据，并进行处理
			for (int i = 0; i < stateArray.size(); i++) {
				JSONObject auxIn = stateArray.getJSONObject(i);
				// fastjson's getIntValue yields 0 for a missing key. The image depends on connect
				// and on the aux-in value parsed from connect and state. Each source object is
				// changed in place and reused.
				int connect = auxIn.getIntValue("connect");
				int auxInState = auxIn.getIntValue("auxInRTState");
				auxIn.put("image", AccEnumUtil.AuxInImage.getValue(connect,accAuxInService.paresAuxInVal(connect,auxInState)));
				auxIn.put("auxInRTState", auxInState);
				auxIn.put("auxInConnect", connect);
				auxInStates.add(auxIn);
			}
			data.put("auxInStates", auxInStates);
		}
		messagingTemplate.convertAndSend("/topic/ispIntegrationMapMonitor/getAuxInState", data);
		//辅助输出状态
		stateArray = devState.getJSONArray("auxOutState");
		if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
			for (int i = 0; i < stateArray.size(); i++) {
				JSONObject auxOut = stateArray.getJSONObject(i);
				int connect = auxOut.getIntValue("connect");
				// Aux-out and reader images depend on the connect value alone.
				auxOut.put("image", AccEnumUtil.AuxOutImage.getValue(connect));
				auxOutStates.add(auxOut);
			}
			data.put("auxOutStates", auxOutStates);
		}
		//读卡器状态
		stateArray = devState.getJSONArray("readerState");
		if (Objects.nonNull(stateArray) && stateArray.size() > 0) {
			for (int i = 0; i < stateArray.size(); i++) {
				JSONObject reader = stateArray.getJSONObject(i);
				int connect = reader.getIntValue("connect");
				reader.put("image", AccEnumUtil.ReaderState.getValue(connect));
				readerStates.add(reader);
			}
			data.put("readerStates", readerStates);
		}
		messagingTemplate.convertAndSend("/topic/accRTMonitor/getDevState", data);
	}


	/**
	 * 视频联动的状态信息，推送数据到监控界面
	 */
	@Override
	public void sendAlarmDevice2RTMonitor(ZKResultMsg resultMsg) {
		// The whole result message, including its envelope fields, is converted to JSON and
		// forwarded.
		messagingTemplate.convertAndSend("/topic/accMapAlarmMonitor/getVidDeviceState",JSONObject.toJSON(resultMsg));
	}

	/**
	 * 把门状态的数据放置到集合里
	 */
	public JSONObject putDoorDataToMonitor(JSONObject door){
		// Copies identity fields and derives display text plus an image key from the numeric
		// sensor, relay, alarm, connect and doorState values.
		JSONObject data = new JSONObject();
		//下面对数据进行处理
		int sensor = door.getIntValue("sensor");
		int relay = door.getIntValue("relay");
		int alarm = door.getIntValue("alarm");
		int connect = door.getIntValue("connect");
		short alarmLevel = door.getShortValue("alarmLevel");
		int doorState = door.getIntValue("doorState");
		boolean isNewAccess = door.getBooleanValue("isNewAccess");
		String alarmValue = AccEnumUtil.Alarm.getValue(doorState,alarmLevel,alarm);

		//重新封装,并且配色对应相对应的图片
		data.put("id",door.getString("id"));
		data.put("areaId",door.getString("areaId"));
		data.put("devAlias",door.getString("devAlias"));
		data.put("devSn",door.getString("devSn"));
		data.put("no",door.getString("no"));
		data.put("name",door.getString("name"));
		data.put("connect", connect);

		//判断是否为MQTT设备
		if(accDeviceService.isMqttDevBySn(door.getString("devSn"))){
			data.put("sensor", door.getString("sensorI18nKey"));
			data.put("relay", door.getString("relayI18nKey"));
			data.put("alarm", door.getString("alarmI18nKey"));
		}else{
			data.put("sensor",StringUtils.isNotBlank(AccEnumUtil.Sensor.getValue(doorState,sensor)) ? AccEnumUtil.Sensor.getValue(doorState,sensor) : "");
			data.put("relay",StringUtils.isNotBlank(AccEnumUtil.Relay.getValue(doorState,relay)) ? AccEnumUtil.Relay.getValue(doorState,relay) : "");
			data.put("alarm",StringUtils.isNotBlank(alarmValue) ? alarmValue : "");
		}
		//处理图片,如果是新的门禁门，报警级别置为0
		if(isNewAccess){
			alarmLevel = 0;
		}
		//门磁状态为3时，按0处理
		if(sensor == 3){
			sensor = 0;
		}
		data.put("image", AccEnumUtil.DoorImage.getValue(doorState,connect,alarmLevel,alarm,relay,sensor));
		data.put("lockDisplay", door.getString("lockDisplay"));
		// Open controls are shown only for doorState 1 or 3.
		data.put("opDisplay", ((doorState == 1 || doorState == 3)? "inline" : "none"));
		data.put("iconFolderName", door.getString("iconFolderName"));
		//门禁报警且未禁用音频时播放报警音频
		if(alarm > 0 && !door.getBoolean("isDisableAudio")){
			data.put("audio","/public/media/sound/alarm.wav");
		}
		return data;
	}
	/**
	 * 设备状态信息
	 */
	public void sendDeviceMonitor(AccDeviceMonitorItem accDeviceMonitorItem) {
		// Sends a one-row grid, always with pos 0 and total_count 1.
		JSONObject dxGrid = new JSONObject();
		dxGrid.put("pos", 0);
		List<JSONObject> rows = new ArrayList<>();
		JSONObject row = new JSONObject();
		row.put("id", accDeviceMonitorItem.getId());

		JSONObject userData = new JSONObject();
		userData.put("areaId", accDeviceMonitorItem.getAreaId());
		userData.put("status", accDeviceMonitorItem.getDevStatus());
		row.put("userdata", userData);
		// Status "normal" shows green, "disable" orange, and any other status red.
		if("normal".equals(accDeviceMonitorItem.getDevStatus())){
			row.put("style", "color:#2eb979");
		}else if("disable".equals(accDeviceMonitorItem.getDevStatus())){
			row.put("style", "color:#ff9d4d");
		}else{
			row.put("style", "color:#ff3b30");
		}

		JSONArray data = new JSONArray();
		data.add(accDeviceMonitorItem.getDevName());
		data.add(accDeviceMonitorItem.getDevSn());
		data.add(accDeviceMonitorItem.getAreaName());
		data.add(accDeviceMonitorItem.getOpState());
		data.add(accDeviceMonitorItem.getCurState());
		data.add(accDeviceMonitorItem.getCmdCount());
		// An empty lastError is replaced by the localized "common_none" text.
		data.add(accDeviceMonitorItem.getLastError().equals("") ? I18nUtil.i18nCode("common_none") : accDeviceMonitorItem.getLastError());
		data.add("0,1");
		row.put("data", data);
		rows.add(row);
		dxGrid.put("rows", rows);
		dxGrid.put("total_count", rows.size());
		messagingTemplate.convertAndSend("/topic/accDeviceMonitor/getDeviceEvents",dxGrid);
	}
	//组装userData数据
	public JSONObject buildUserDate(AccTransactionItem accTransactionItem,Map<String, String> userData){
		// The photo is looked up by pin when a pin exists; a blank lookup result falls back to the
		// map's photoPath.
		JSONObject userdata = new JSONObject();
		String photoPath = "";
		boolean isExistPerson = StringUtils.isNotBlank(accTransactionItem.getPin());
		//获取人员照片路径
		if(isExistPerson){
			photoPath = accPersonService.getPersPersonPhotoPathByPin(accTransactionItem.getPin());
		}
		userdata.put("photoPath",StringUtils.isNotBlank(photoPath) ? photoPath : userData.get("photoPath"));
		// Status follows the event level: 0 is normal, 1 is warning, and any other value is alarm.
		userdata.put("status",accTransactionItem.getEventLevel().intValue() == 0 ? "normal" : (accTransactionItem.getEventLevel().intValue() == 1 ? "warning" : "alarm"));
		//事件号为27或2040、卡号不为空且没有照片时，标记为存在卡操作
		userdata.put("isExistCardOp",(accTransactionItem.getEventNo().shortValue() == 27
				|| accTransactionItem.getEventNo().shortValue() == 2040)
				&& (StringUtils.isNotBlank(accTransactionItem.getCardNo()) && !StringUtils.isNotBlank(userData.get("photoPath"))));
		userdata.put("eventNo",accTransactionItem.getEventNo());
		userdata.put("pin",StringUtils.isNotBlank(accTransactionItem.getPin()) ? accTransactionItem.getPin() : userData.get("pin"));
		userdata.put("name",StringUtils.isNotBlank(accTransactionItem.getName()) ? accTransactionItem.getName() : userData.get("name"));
		userdata.put("lastName",StringUtils.isNotBlank(accTransactionItem.getLastName()) ? accTransactionItem.getLastName() : userData.get("lastName"));
		userdata.put("personType",StringUtils.isNotBlank(accTransactionItem.getPersonType()) ? accTransactionItem.getPersonType() : userData.get("personType"));
		userdata.put("deptName",StringUtils.isNotBlank(accTransactionItem.getDeptName()) ? accTransactionItem.getDeptName() : userData.get("deptName"));

		//是否是全局联动触发的事件
		if(StringUtils.isNotBlank(accTransactionItem.getVidLinkageHandle())){
			// A linkage handle not starting with "/upload" makes the whole transaction,
			// serialized, into globalLinkageEvent. An "/upload" path containing "event" becomes
			// capturePhotoPath, and any other "/upload" path adds nothing.
			if (!accTransactionItem.getVidLinkageHandle().startsWith("/upload")) {
				JSONObject tranJson = JSONObject.parseObject(JSONObject.toJSONString(accTransactionItem));
				userdata.put("globalLinkageEvent",tranJson);
			//非全局联动处理
			}else if(accTransactionItem.getVidLinkageHandle().contains("event")){
				userdata.put("capturePhotoPath",accTransactionItem.getVidLinkageHandle());
			}
		}
		return userdata;
	}

	//推送数据到lcd实时监控界面
	public void sendDataToLcdRtMonitoring(AccTransactionItem accTransaction, String photoPath) {
		// Nothing is sent for events without a pin.
		if (StringUtils.isNotBlank(accTransaction.getPin())) {
			JSONObject retJson = new JSONObject();
			String personName = accTransaction.getName();
			if (StringUtils.isNotBlank(accTransaction.getLastName()) && !LocaleMessageSourceUtil.language.equals("zh_CN")){
				personName = personName + (StringUtils.isNotBlank(accTransaction.getName()) ? " " : "")+accTransaction.getLastName().trim();
			}
			// personName carries only the first name; the last name goes in its own key.
			retJson.put("personName", accTransaction.getName());
			retJson.put("lastName", accTransaction.getLastName());

			retJson.put("eventPointName", accTransaction.getEventPointName());
			retJson.put("eventName", accTransaction.getEventName());
			retJson.put("status", (accTransaction.getEventLevel().intValue() == 0 ? "normal" : (accTransaction.getEventLevel().intValue() == 1 ? "warning" : "alarm")));
			retJson.put("eventTime", DateUtil.dateToString(accTransaction.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
			retJson.put("pin", accTransaction.getPin());
			retJson.put("readerState", accTransaction.getReaderState());
			retJson.put("cardNo", accTransaction.getCardNo());
			retJson.put("PersDepartment", accTransaction.getDeptName());
			retJson.put("areaName", accTransaction.getAreaName());
			retJson.put("photoPath",StringUtils.isNotBlank(photoPath) ? photoPath : "");
			// The payload is sent as a JSON string, not as an object.
			messagingTemplate.convertAndSend("/topic/accLcdRTMonitor/getLcdEvent",retJson.toString());
		}
	}
}
