/*
 * Declares operations for working with video devices: discovery, connection checks, time sync,
 * configuration and disk queries, image capture, live play, recording and file download. Many
 * operations take a login id string rather than a device item. getDeviceLoginId maps an IP string
 * to such an id, and getSDKSession exposes a javax.websocket Session to callers.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceConfigItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;
import com.quanetia.zkbiosecurity.vid.vo.VidRecordChannelItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.websocket.Session;

public interface VidWebsocketService {

	public void createSDKService();

	public void sdkService(List<VidDeviceItem> devInfo);

	public void connectDeviceToWs(VidDeviceItem devInfo);

	public String getSysInfo();

	public VidDeviceItem initDeviceItem(VidDeviceItem devInfo);

	public int syncTime(String loginId, VidDeviceItem devInfo);

	public int logoutDevice(String loginId, String userId);

	public List<Map<String, Object>> searchDev();

	public boolean isDeviceConnected(VidDeviceItem devItem);

	public Session getSDKSession();

	public String getHttpPort(String id);

	public VidDeviceConfigItem getDeviceConfig(String loginId);
	
	public int getDiskNum(String loginId);

	/**
	 * Takes the whole device item, while captureBase64 takes only a login id; both pick the
	 * channel as a Short.
	 */
	public String captureFilePath(VidDeviceItem vidDeviceItem, Short channel);

	public String captureBase64(String loginId, Short channel);

	public void realPlay(String loginId, String playId);

	public String recordVedio(int recordType, VidDeviceItem vidDeviceItem, VidChannelItem vidChannelItem);

	public boolean stopRecord(String loginId, VidRecordChannelItem channelItem);

	/**
	 * The date pair gives the start and end of the file's range.
	 */
	public String downloadFile(String loginId, VidDeviceItem vidDeviceItem, Short channel, Short type, String fileName,
			Date startDate, Date endDate);

	public void websocketServiceMonitor();

	public String getDeviceLoginId(String ip);
}
