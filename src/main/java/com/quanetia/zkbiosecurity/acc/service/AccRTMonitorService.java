/*
 * Declares real-time monitoring calls. State reads return ZKResultMsg, ApiResultMessage or nested
 * JSONObject maps. Door and auxiliary-output operations return String maps, and several lookups
 * take an authFilter String. getDoorState has two overloads: one takes a device item and a door
 * list, the other a params String.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorAlarmEventsItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 实时监控 服务类
 * </p>
 *
 */
public interface AccRTMonitorService {


	ZKResultMsg getDevStateData(String authFilter);

	ZKResultMsg getDoorState(AccQueryDeviceItem item, List<AccQueryDoorItem> accQueryDoorItemList);

	void updateAccDeviceDoorStates(String item);

	/**
	 * operateDoor and operateAuxOut share one shape: devId, capNo and version Strings go in, and a
	 * String map comes out.
	 */
	Map<String, String> operateDoor(String devId, String capNo, String version);

	Map<String, String> operateAuxOut(String devId, String capNo, String version);

    String getAudioPath(String configInfo);

    ZKResultMsg getDoorState(String params);

	boolean checkIsChinaLanguage();

	Map<String, String> getFilterAreaMap(String authFilter);

	List<AccTransactionItem> getRTMonitorData(String authFilter);

	ApiResultMessage getDoorStateBySn(String sn);

	Boolean isShowlcdRTMonitor();

	String getAreaNamesBySessionId(String authFilter);

	ZKResultMsg getPersonInfo(String areaNames);

	AccTransactionItem remoteOperateBindPerson(String personPin, String areaId, String devId, String version);

    /**
     * Each result nests fastjson JSONObject values under two levels of String keys. The aux-in,
     * aux-out and door variants all share this shape and take a list of device serials.
     */
    Map<String,Map<String,JSONObject>> getAccAuxInStates(List<String> devSnList);

    Map<String,Map<String,JSONObject>> getAccAuxOutStates(List<String> devSnList);

    Map<String,Map<String,JSONObject>> getAccDoorStates(List<String> devSnList);

    AccRTMonitorAlarmEventsItem getRTMonitorAlarmEventsDetail(AccAccessAlarmItem accAccessAlarmItem);

    List<Map<String,Object>> getReadBindVidDevice(AccTransactionItem accTransactionItem);
}
