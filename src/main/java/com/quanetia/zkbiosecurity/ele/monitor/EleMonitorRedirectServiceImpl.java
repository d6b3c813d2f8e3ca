/*
 * Pushes monitoring updates to subscribed clients over messaging topics through
 * SimpMessagingTemplate. sendEleTransaction2RTMonitor turns one transaction into a payload holding
 * an audio list and a single grid row, and gets the row's userdata from buildUserDate. It
 * publishes that same payload to the real-time monitor topic and to the dashboard topic.
 * sendDeviceMonitor builds a one-row grid describing a device's status and publishes it to the
 * device-monitor topic. No state is kept between calls.
 */
package com.quanetia.zkbiosecurity.ele.monitor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleMonitorRedirectService;
import com.quanetia.zkbiosecurity.ele.service.EleParamsService;
import com.quanetia.zkbiosecurity.ele.service.EleRTMonitorService;
import com.quanetia.zkbiosecurity.ele.service.EleTransactionService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceMonitorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;
import com.quanetia.zkbiosecurity.pers.service.PersParamsService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Component;

@Component
public class EleMonitorRedirectServiceImpl implements EleMonitorRedirectService{
	@Autowired
	private SimpMessagingTemplate messagingTemplate;
	@Autowired
	private EleDeviceService eleDeviceService;
	@Autowired
	private EleRTMonitorService eleRTMonitorService;
	@Autowired
	private EleFloorService eleFloorService;
	@Autowired
	private EleParamsService eleParamsService;
	@Autowired
	private PersParamsService persParamsService;
	@Autowired
	private EleTransactionService eleTransactionService;

	/**
	 * Builds the payload for one transaction and publishes it. The floor is looked up by the event
	 * point id turned into a string; when no floor is found, the floor-id cell is left empty.
	 * Cells in data are positional, so adding, removing or reordering one shifts every later
	 * column.
	 */
	@Override
	public void sendEleTransaction2RTMonitor(EleTransactionItem eleTransactionItem, Map<String, String> userData,EleDeviceEventItem tempDevEvent) {
		EleFloorItem eleFloor = eleFloorService.getItemById(eleTransactionItem.getEventPointId()+"");
		JSONObject ret = new JSONObject();
		JSONArray audios = new JSONArray();
		// The transaction's own audio path wins. Otherwise eventLevel 2 picks the bundled alarm
		// sound, and any other level adds null, so audios always holds exactly one entry.
		if (eleTransactionItem.getAudioFilePath() != null) {
			audios.add(eleTransactionItem.getAudioFilePath());
		} else if (2 == eleTransactionItem.getEventLevel().intValue()) {
			audios.add("/public/media/sound/alarm.wav");
		} else {
			audios.add(null);
		}
		ret.put("audios", audios);
		JSONArray rows = new JSONArray();
		JSONObject row = new JSONObject();
		row.put("id", eleTransactionItem.getUniqueKey());
		JSONObject userdata =  buildUserDate(eleTransactionItem, userData);
		/* 处理子标签显示 */
		if (eleTransactionItem.getVidDevices() != null && eleTransactionItem.getVidDevices().size() > 0) {
			// Video fields are attached only when the transaction carries at least one vid device.
			row.put("vidDescription", eleTransactionItem.getDescription());
			row.put("vidDevices", eleTransactionItem.getVidDevices());
		}
		row.put("userdata", userdata);
		// Event level maps to a colour: 0 is green, 1 is orange (#E57A14), and any other value is
		// red. getEventLevel() is unboxed, so it must not be null.
		row.put("style", eleTransactionItem.getEventLevel().intValue() == 0 ? "color:green" : eleTransactionItem.getEventLevel().intValue() == 1 ? "color:#E57A14" : "color:red");
		row.put("dataLevel", eleTransactionItem.getEventLevel());
		JSONArray data = new JSONArray();
		data.add(DateUtil.dateToString(eleTransactionItem.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
		data.add(eleTransactionItem.getAreaName());
		// Device cell reads alias(sn), for example alias Lift A and sn ABC123 give "Lift
		// A(ABC123)". It is empty when the alias is null.
		data.add(eleTransactionItem.getDevAlias() != null ? eleTransactionItem.getDevAlias() + "(" + eleTransactionItem.getDevSn() + ")" : "");
		data.add(eleTransactionItem.getEventPointName());
		data.add(eleTransactionItem.getFloorNoEx());
		// Link-control events with a non-empty description show that description in parentheses
		// after the event name. All other events show the bare name.
		if (eleTransactionItem.getEventNo().shortValue() == EleConstants.EVENT_LINKCONTROL.intValue() && !"".equals(eleTransactionItem.getDescription())) {
			data.add(eleTransactionItem.getEventName() + "(" + eleTransactionItem.getDescription() + ")");
		} else {
			data.add(eleTransactionItem.getEventName());
		}

		data.add(eleTransactionItem.getCardNo());
		String name = eleTransactionService.getPersonAllName(eleTransactionItem.getName(), eleTransactionItem.getLastName());
		data.add(name);
		data.add(eleTransactionItem.getReaderName());
		data.add(eleTransactionItem.getVerifyModeName());
		// Composite cell built as alias##sn##eventPointName##eventPointType, for example
		// "A##SN1##Door1##0". It is an empty string when the alias is null.
		data.add(eleTransactionItem.getDevAlias() != null ? eleTransactionItem.getDevAlias() + "##" + eleTransactionItem.getDevSn() + "##" + eleTransactionItem.getEventPointName() + "##" + eleTransactionItem.getEventPointType() : "");
		data.add(Objects.nonNull(eleFloor)?eleFloor.getId():"");
		data.add(eleTransactionItem.getPin());
		row.put("data", data);
		rows.add(row);
		ret.put("rows", rows);
		// The identical payload is sent to both topics, so subscribers of either receive the same
		// rows.
		messagingTemplate.convertAndSend("/topic/eleRTMonitor/getEventData", ret);
		messagingTemplate.convertAndSend("/topic/dashboardRTMonitor/getEventData", ret);
	}

	/**
	 * Builds the row's userdata: the photo path, the event number, a status word taken from
	 * eventLevel (0 normal, 1 warning, otherwise alarm) and two flags. When the photo path is
	 * non-blank, the decrypted photo is also inlined as a base64 JPEG data URI.
	 */
	@Override
	public JSONObject buildUserDate(EleTransactionItem eleTransactionItem, Map<String, String> userData) {
		JSONObject userdata = new JSONObject();
		userdata.put("photoPath", userData.get("photoPath"));
		if (StringUtils.isNotBlank(userData.get("photoPath"))) {
			String fileBase64 = FileEncryptUtil.getDecryptFileBase64(userData.get("photoPath"));
			userdata.put("photoFile", "data:image/jpg;base64," + fileBase64);
		}
		userdata.put("status", eleTransactionItem.getEventLevel().intValue() == 0 ? "normal" : eleTransactionItem.getEventLevel().intValue() == 1 ? "warning" : "alarm");
		// isExistCardOp is true only for event 27 with a non-blank card number and a blank photo
		// path. For example, event 27, card 123 and no photo give true, while adding a photo makes
		// it false.
		userdata.put("isExistCardOp", eleTransactionItem.getEventNo().shortValue() == 27 && StringUtils.isNotBlank(eleTransactionItem.getCardNo()) && !StringUtils.isNotBlank(userData.get("photoPath")));
		userdata.put("eventNo", eleTransactionItem.getEventNo());
		// When vidLinkageHandle is non-blank and does not start with /upload, the whole
		// transaction is serialised and re-parsed with fastjson. The result is attached as a plain
		// JSON object under globalLinkageEvent.
		if (StringUtils.isNotBlank(eleTransactionItem.getVidLinkageHandle()) && !eleTransactionItem.getVidLinkageHandle().startsWith("/upload")) {
			JSONObject tranJson = JSONObject.parseObject(JSONObject.toJSONString(eleTransactionItem));
			userdata.put("globalLinkageEvent", tranJson);
		}
		return userdata;
	}
	
	/**
	 * Publishes a single-row grid (pos 0) for one device. The getStatus call on the device SN runs
	 * before any fields are read from the item.
	 */
	public void sendDeviceMonitor(EleDeviceMonitorItem eleDeviceMonitorItem) {
		JSONObject dxGrid = new JSONObject();
		dxGrid.put("pos", 0);
		List rows = new ArrayList();
		JSONObject row = new JSONObject();
		
		//刷新SN号对应的通讯状态
		eleDeviceService.getStatus(eleDeviceMonitorItem.getDevSn());
		
		row.put("id", eleDeviceMonitorItem.getId());
		JSONObject userData = new JSONObject();
		userData.put("areaId", eleDeviceMonitorItem.getAreaId());
		userData.put("status",eleDeviceMonitorItem.getDevStatus());
		row.put("userdata",userData);

		// Status mapping: "normal" is green with level 0, and "disable" is orange with level 1.
		// Anything else, including null, is red with level 2. The levels are stored as short.
		if("normal".equals(eleDeviceMonitorItem.getDevStatus())){
			row.put("style","color:green");
			row.put("dataLevel",(short) 0);
		}else if("disable".equals(eleDeviceMonitorItem.getDevStatus())){
			row.put("style","color:#E57A14");
			row.put("dataLevel",(short) 1);
		}else{
			row.put("style","color:red");
			row.put("dataLevel",(short) 2);
		}

		JSONArray data = new JSONArray();
		data.add(eleDeviceMonitorItem.getDevName());
		data.add(eleDeviceMonitorItem.getDevSn());
		data.add(eleDeviceMonitorItem.getAreaName());
		data.add(eleDeviceMonitorItem.getOpState());
		data.add(eleDeviceMonitorItem.getCurState());
		data.add(eleDeviceMonitorItem.getCmdCount());
		// An empty lastError is replaced by the localized common_none text; lastError itself must
		// be non-null.
		data.add(eleDeviceMonitorItem.getLastError().equals("") ? I18nUtil.i18nCode("common_none") : eleDeviceMonitorItem.getLastError());
		data.add("0,1");
		row.put("data", data);
		rows.add(row);
		dxGrid.put("rows", rows);
		// total_count is always 1 because exactly one row is added.
		dxGrid.put("total_count", rows.size());
		
		messagingTemplate.convertAndSend("/topic/eleDeviceMonitor/getDeviceEvents", dxGrid);
	}
}
