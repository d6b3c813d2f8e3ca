/*
 * Polls access devices that must be pulled rather than pushed, running one worker per TCP/IP
 * device and one per RS485 COM port, where the port's worker serves every device on that port.
 * addDevToPullMonitor, called for each device from startPullServer, reads the device's cached
 * JSON, picks a transport from CommType and hands the serial to a worker on the shared cached
 * pool. While a worker has a positive SDK handle, each round runs one queued command through
 * processCmd and then reads real-time data through getRtLog, refreshing the heartbeat. Without a
 * handle it calls connect, which builds the SDK connect string from the same cached JSON. The
 * RS485 port registry is changed only under a lock on the PullProcessor class, so adding a device
 * and a worker retiring its port cannot interleave.
 */
package com.quanetia.zkbiosecurity.adms.distributor.pull.processor;

import com.quanetia.zkbiosecurity.adms.bean.DeviceDoorState;
import com.quanetia.zkbiosecurity.adms.bean.SdkResult;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.utils.DeviceDataUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.JSONObjectUtil;
import com.quanetia.zkbiosecurity.adms.service.Adms4AccService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsSdkService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAccPullDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceItem;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PullProcessor {

	Logger log = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	private AdmsCacheManager admsCacheManager;
	@Autowired
	private AdmsDeviceService admsDeviceService;
	@Autowired
	private AdmsDevCmdService admsDevCmdService;
	@Autowired
	private AdmsSdkService admsSdkService;
	@Autowired(required = false)
	private Adms4AccService adms4AccService;
	
	/**
	 * Unbounded shared pool; every monitor loops until its device or port is dropped, holding one
	 * pool thread for that time. The monitors extend Thread but are passed to execute as plain
	 * Runnables, so the name given in rs485PullDevMonitor's constructor is not the running
	 * thread's name.
	 */
	public static final ExecutorService executorService = Executors.newCachedThreadPool();

	// rs485拉取相关设备列表  KEY: COM端口号,  VALUE: sn list
	private final static ConcurrentHashMap<Short,Set<String>> PULL_RS485_COM_MAP = new ConcurrentHashMap<>();

	/**
	 * Any exception, including one raised for a single device, ends the loop early, so later
	 * devices in the list are not registered; it is only logged.
	 */
	public void startPullServer(){
		try{
			List<AdmsDeviceItem> admsDeviceItemList = admsDeviceService.getPullList();
			if(admsDeviceItemList != null && admsDeviceItemList.size()>0){
				for (AdmsDeviceItem admsDeviceItem : admsDeviceItemList){
					addDevToPullMonitor(admsDeviceItem.getSn());
				}
			}
		}
		catch (Exception e)
		{
			log.error("PullServer Exception",e);
		}
	}

	/**
	 * Blank cached info starts nothing. CommType 1 starts a TCP/IP worker, 2 registers the device
	 * under its ComPort, and any other number is ignored; a CommType or ComPort that does not
	 * parse as a short throws NumberFormatException to the caller.
	 */
	public void addDevToPullMonitor(String sn){
		String devInfo = admsCacheManager.getDeviceInfo(sn);
		if(StringUtils.isNotBlank(devInfo)){
			JSONObject devJson = JSONObjectUtil.createJson(devInfo);
			String commType = JSONObjectUtil.getStrValueByKey(devJson, "CommType");
			if(1 == Short.valueOf(commType)){ // tcpip模式
				addDevToTcpIpMonitor(sn);
			}else if(2 == Short.valueOf(commType)){ // rs485模式
				String commPort = JSONObjectUtil.getStrValueByKey(devJson, "ComPort");
				addDevToRs485Monitor(sn, Short.valueOf(commPort));
			}
		}
	}

	/**
	 * Starts one dedicated worker for this serial on every call.
	 */
	public void addDevToTcpIpMonitor(String sn){
		executorService.execute(new tcpIpPullDevMonitor(sn));
	}

	/**
	 * Null or non-positive ports are ignored. Example: devices A then B on COM 3 give {A} plus a
	 * new worker on the first call, and B joins that set on the second, to be picked up on the
	 * worker's next pass. A serial already in the set is not added twice.
	 */
	public void addDevToRs485Monitor(String sn, Short comPort){
		if (null != comPort && comPort.shortValue() > 0) {
			// Pairs with the retire check in rs485PullDevMonitor.run, so a serial is never added
			// to a set whose worker has just removed its port and exited.
			synchronized (PullProcessor.class){
				boolean isExistCommKey = PULL_RS485_COM_MAP.containsKey(comPort);
				if(isExistCommKey){ // 此通道号已拉取线程，需要将设备加入集合
					PULL_RS485_COM_MAP.get(comPort).add(sn);
				} else {
					Set<String> snSet = ConcurrentHashMap.newKeySet();
					snSet.add(sn);
					PULL_RS485_COM_MAP.put(comPort, snSet);
					executorService.execute(new rs485PullDevMonitor(comPort));
				}
			}
		}
	}

	class tcpIpPullDevMonitor extends Thread{
		private String sn;
		public tcpIpPullDevMonitor(String sn){
			this.sn = sn;
		}
		/**
		 * SDK handle: 0 before the first connect, positive while connected, and the negative SDK
		 * result after a failed connect or read.
		 */
		private long hcommpro = 0;
		private boolean connected = false;
		public void run(){
			while(true){
				try {
					//设备是否存在，不存在则退出
					if(!admsCacheManager.hasDeviceInfo(sn)){
						// The handle is released before the thread ends, even if it is still 0 or
						// negative from a failed connect.
						admsSdkService.disconnect(hcommpro);
						return;
					}
					// A disabled device keeps its handle but gets no SDK traffic, rechecked every
					// 5 s.
					if(!admsCacheManager.getDevEnabledState(sn)){
						log.debug("Device has been disabled :"+sn);
						Thread.sleep(5000);
						continue;
					}
					//检测拉取SDK 是否连接
					if(connected){
						// 更新心跳
						admsCacheManager.updateDevHeartbeat(sn);
						processCmd(hcommpro, sn);
						Thread.sleep(1500);
						// Rechecked after the 1.5 s pause so a device disabled while its command
						// ran is not read.
						if(!admsCacheManager.getDevEnabledState(sn)){
							log.debug("Device has been disabled :"+sn);
							continue;
						}
						// getRtLog returns the same handle on success and the negative result on
						// failure, so setConnected then marks the link down and the next round
						// reconnects.
						hcommpro = getRtLog(hcommpro, sn);
						setConnected(hcommpro);
					}
					else{
						// Drops any stale handle before asking for a new one.
						admsSdkService.disconnect(hcommpro);
						hcommpro = connect(sn);
						setConnected(hcommpro);
						if(hcommpro > 0){
							//连接成功后更新心跳
							admsCacheManager.updateDevHeartbeat(sn);
						}
						else{
							// Together with the 1 s sleep below, a failed device is retried about
							// every 6 s.
							Thread.sleep(5000);
						}
					}
					Thread.sleep(1000);
				}
				catch (Exception e)
				{
					// The loop only ends through the device-removal branch; exceptions and Errors
					// are logged and retried after 1 s.
					log.error("PullDevMonitor Exception:"+sn,e);
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
						log.error("PullDevMonitor Sleep Exception1:"+sn,e1);
					}
				}
				catch (Error e) {
                    log.error("PullDevMonitor Error:"+sn,e);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e2) {
                    	log.error("PullDevMonitor Sleep Exception2:"+sn,e2);
                    }
                }
			}
		}
		private void setConnected(long hcommpro){
			this.hcommpro = hcommpro;
			connected = hcommpro > 0;
		}
	}

	/**
	 * Takes the devices of one COM port in turn, so one slow, failing or disabled device delays
	 * the rest on that port.
	 */
	class rs485PullDevMonitor extends Thread{
		private final Short comPort;
		public rs485PullDevMonitor(Short comPort){
			super("rs485PullDevMonitor_"+comPort);
			this.comPort = comPort;
		}
		/**
		 * Per-device handle and connected flag, used only by this worker's thread.
		 */
		private Map<String, AdmsAccPullDeviceItem> pullDeviceItemMap = new HashMap<>();

		public void run(){
			while(true){
				try {
					Set<String> sns = PULL_RS485_COM_MAP.get(comPort);
					// Unlocked look first, then a recheck under the class lock; only when the set
					// is still empty is the port removed and the loop ended, after which a later
					// add starts a fresh worker.
					if(sns == null || sns.size() == 0){
						synchronized (PullProcessor.class){
							sns = PULL_RS485_COM_MAP.get(comPort);
							if(sns == null || sns.size() == 0){
								PULL_RS485_COM_MAP.remove(comPort);
								break;
							}
						}
					}

					// Devices whose cached info has gone are dropped before the pass, so they are
					// not reconnected.
					updateCacheRs485ByKey(sns);

					// The key set is concurrent, so devices added during a pass may or may not be
					// visited until the next one.
					for (String sn : sns){

						AdmsAccPullDeviceItem admsAccPullDeviceItem = pullDeviceItemMap.get(sn);
						// A throwaway item for a device not seen yet; setConnected stores the real
						// one after the first connect attempt.
						if(admsAccPullDeviceItem == null){
							admsAccPullDeviceItem = new AdmsAccPullDeviceItem();
						}

						// This 5 s wait holds up every other device on the port.
						if(!admsCacheManager.getDevEnabledState(sn)){
							log.debug("Device has been disabled :"+sn);
							Thread.sleep(5000);
							continue;
						}
						//检测拉取SDK 是否连接
						long hcommpro = 0;
						if(admsAccPullDeviceItem.isConnected()){
							// 更新心跳
							admsCacheManager.updateDevHeartbeat(sn);
							processCmd(admsAccPullDeviceItem.getHcommpro(), sn);
							Thread.sleep(1500);
							if(!admsCacheManager.getDevEnabledState(sn)){
								log.debug("Device has been disabled :"+sn);
								continue;
							}
							// A negative result marks the device down, but setConnected keeps the
							// last positive handle stored.
							hcommpro = getRtLog(admsAccPullDeviceItem.getHcommpro(), sn);
							setConnected(sn, hcommpro);
						}
						else{
							hcommpro = connect(sn);
							setConnected(sn, hcommpro);
							if(hcommpro > 0){
								//连接成功后更新心跳
								admsCacheManager.updateDevHeartbeat(sn);
							}
							else{
								// Re-read because setConnected may have just stored the item; its
								// kept positive handle, not the failed connect result, is what
								// gets disconnected.
								admsAccPullDeviceItem = pullDeviceItemMap.get(sn);
								if (Objects.nonNull(admsAccPullDeviceItem)){
									hcommpro = admsAccPullDeviceItem.getHcommpro();
								}
								admsSdkService.disconnect(hcommpro);
								Thread.sleep(5000);
							}
						}
						Thread.sleep(1000);
					}
				}
				catch (Exception e)
				{
					// An exception aborts the rest of this pass; the next pass starts over from
					// the first device.
					log.error("PullDevMonitor Error:",e);
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
						log.error("PullDevMonitor Sleep Exception:",e1);
					}
				}
			}
		}

		/**
		 * Only positive handles are stored. Example: a connect returning 12345 stores it as
		 * connected; a later read returning -2 marks it not connected but keeps 12345 for the
		 * disconnect.
		 */
		private void setConnected(String sn, long hcommpro){
			if (Objects.isNull(pullDeviceItemMap)){
				pullDeviceItemMap = new HashMap<>();
			}
			AdmsAccPullDeviceItem admsPullDeviceItem = pullDeviceItemMap.get(sn);
			if (Objects.isNull(admsPullDeviceItem)){
				admsPullDeviceItem = new AdmsAccPullDeviceItem();
			}

			admsPullDeviceItem.setSn(sn);
			admsPullDeviceItem.setConnected(hcommpro > 0);
			if(hcommpro > 0){
				admsPullDeviceItem.setHcommpro(hcommpro);
			}
			pullDeviceItemMap.put(sn,admsPullDeviceItem);
		}

		/**
		 * Removing from the concurrent set while iterating it is allowed; if the set empties, run
		 * retires the worker on its next pass.
		 */
		private void updateCacheRs485ByKey(Set<String> sns){
			for (String monitorSn : sns){
				// 若设备不存在缓存中，移除key
				if(!admsCacheManager.hasDeviceInfo(monitorSn)){
					if (Objects.nonNull(pullDeviceItemMap) && pullDeviceItemMap.containsKey(monitorSn)){
						admsSdkService.disconnect(pullDeviceItemMap.get(monitorSn).getHcommpro());
						pullDeviceItemMap.remove(monitorSn);
					}
					sns.remove(monitorSn);
				}
			}
		}
	}

	/**
	 * Returns -1 when the device has no cached info, else the SDK result, whose positive values
	 * callers treat as the handle. A missing CommPwd gives an empty password; a CommType other
	 * than 1 or 2 leaves the parameter string empty and still calls connectExt.
	 */
	private long connect(String sn){
		String devJsonString = admsCacheManager.getDeviceInfo(sn);
		if(StringUtils.isEmpty(devJsonString)){
			return -1;
		}
		JSONObject devJson = JSONObjectUtil.createJson(devJsonString);
		String connectParam = "";
		if(JSONObjectUtil.getIntValueByKey(devJson, "CommType") == 1){ 		// tcpip模式
			connectParam = "protocol=TCP,ipaddress=%s,port=%s,timeout=3000,passwd=%s";
			connectParam = String.format(connectParam,
					JSONObjectUtil.getValueByKey(devJson, "IPAddress"),
					JSONObjectUtil.getValueByKey(devJson, "IpPort"),
					devJson.has("CommPwd")?JSONObjectUtil.getValueByKey(devJson, "CommPwd"):"");
		}else if(JSONObjectUtil.getIntValueByKey(devJson, "CommType") == 2){// rs485模式
			// Example: ComPort 3, Baudrate 38400, ComAddress 1 and no password give
			// "protocol=RS485,port=COM3,baudrate=38400bps,deviceid=1,timeout=4000,passwd=".
			connectParam = "protocol=RS485,port=COM%s,baudrate=%sbps,deviceid=%s,timeout=4000,passwd=%s";
			connectParam = String.format(connectParam,
					JSONObjectUtil.getValueByKey(devJson, "ComPort"),
					JSONObjectUtil.getValueByKey(devJson, "Baudrate"),
					JSONObjectUtil.getValueByKey(devJson, "ComAddress"),
					devJson.has("CommPwd")?JSONObjectUtil.getValueByKey(devJson, "CommPwd"):"");
		}
		int[] callbackResult = new int[4];
		SdkResult sdkResult = admsSdkService.connectExt(connectParam, callbackResult);
		return sdkResult.getResult();
	}

	private void processCmd(Long hcommpro, String sn){
		// CMD:ID:action
		String cmdContent = admsDeviceService.getCmd(sn, 1);
		if(StringUtils.isNotBlank(cmdContent)){
			// replaceAll strips every blank-line pair, not only the trailing one; the stripped
			// text is what is later removed from the cache.
			if (cmdContent.endsWith("\r\n\r\n")) {
				cmdContent = cmdContent.replaceAll("\r\n\r\n", "");
			}
			// The limit of 3 keeps colons inside the action. Example: "CMD:57:DATA DELETE user
			// Pin=1" gives id 57 and action "DATA DELETE user Pin=1"; text with fewer than two
			// colons throws here and is handled by the worker's catch.
			String[] cmd = cmdContent.split(":", 3);
			String cmdId = cmd[1];
			String cmdStr = cmd[2];
			SdkResult sdkResult = new SdkResult();
			// Results are reported under the whole command text, except SET OPTIONS and CONTROL
			// DEVICE, which use their prefix.
			String actionName = cmdStr;
			if(cmdStr.startsWith("SET OPTIONS")){
				// setDeviceParam
				sdkResult = setOptions(hcommpro,cmdStr);
				actionName="SET OPTIONS";
			}else if(cmdStr.startsWith("DATA UPDATE")){
				sdkResult = dataUpdate(hcommpro,cmdStr);
			}else if(cmdStr.startsWith("CONTROL DEVICE")){
				// controlDevice
				sdkResult = controlDevice(hcommpro,cmdStr);
				actionName="CONTROL DEVICE";
			}else if(cmdStr.startsWith("DATA DELETE")){
				sdkResult = delDevData(hcommpro,cmdStr);
			}else if(cmdStr.startsWith("DATA QUERY")){
				sdkResult = getDevData(hcommpro,sn,cmdId,cmdStr);
			}else if(cmdStr.startsWith("DATA COUNT")){
				// getDeviceData count
				sdkResult = getDevDataCount(hcommpro,sn,cmdId,cmdStr);
			}else if(cmdStr.startsWith("GET OPTIONS")){
				//getDeviceParam
				sdkResult = getDevOption(hcommpro,sn,cmdId,cmdStr);
			}else if(cmdStr.startsWith("UPGRADE")){
				//firmware
				sdkResult = upgradeFirmware(hcommpro,cmdStr);
			}else{
				// An unknown command is answered with result 0 so it still leaves the queue.
				sdkResult.setResult(0L);
				sdkResult.setData("unknown command");
			}
			// The operate state is updated whatever the result.
			admsDeviceService.updateDevOperateState(sn, actionName, "0");
			// 回写命令执行结果
			if(sdkResult != null){
				long rsInt = sdkResult.getResult();
				admsDevCmdService.setCmdResult(Long.valueOf(cmdId), (int)rsInt);
				admsCacheManager.removeCommCmd(sn, cmdContent);
			}
		}
	}

	/**
	 * Reads into a 16 KB buffer; a negative result disconnects and is returned so the caller
	 * treats the link as down, otherwise the input handle comes back unchanged.
	 */
	private long getRtLog(Long hcommpro, String sn){
		SdkResult sdkResult = admsSdkService.getRTLogExt(hcommpro, new byte[16*1024]);
		long result = sdkResult.getResult();
		//连接断开或不支持
		if(result < 0){
			admsSdkService.disconnect(hcommpro);
			return result;
		}
		String data = sdkResult.getData();
		String devStr = admsCacheManager.getDeviceInfo(sn);
		if(StringUtils.isNotBlank(data) && StringUtils.isNotBlank(devStr)){
			JSONObject tempDevJson = JSONObjectUtil.createJson(devStr);
			String deviceType = JSONObjectUtil.getStrValueByKey(tempDevJson, "DeviceType");
			//门磁实时状态信息
			if(data.contains("type=rtstate")){
				data = data.replaceAll("type=rtstate", "").trim();
				String[] dataArray = data.split("\r\n");
				for(String devRTData:dataArray){
					Map<String,String> dataMap = DeviceDataUtil.formateStrToMap(devRTData, "\t");
					// 推送门磁数据
					int lockCount = JSONObjectUtil.getIntValueByKey(tempDevJson, "LockCount");
					// Door state is pushed only for devices with locks; sensor is always set,
					// while relay, door and alarm are null when absent.
					if(lockCount>0){
						DeviceDoorState deviceDoorState = new DeviceDoorState();
						deviceDoorState.setSn(dataMap.containsKey("sn")?dataMap.get("sn"):sn);
						deviceDoorState.setSensor(DeviceDataUtil.getNewBinary(dataMap.get("sensor"), lockCount, 2, false, deviceType));
						deviceDoorState.setRelay(dataMap.containsKey("relay")?DeviceDataUtil.getNewBinary(dataMap.get("relay"), lockCount, 1, false, deviceType):null);
						deviceDoorState.setConnect(String.valueOf(1));
						deviceDoorState.setDoor(dataMap.containsKey("door")?DeviceDataUtil.getNewBinary(dataMap.get("door"), lockCount, 8, true, deviceType):null);
						deviceDoorState.setAlarm(dataMap.containsKey("alarm")?DeviceDataUtil.getNewBinary(dataMap.get("alarm"), lockCount, 8, true, deviceType):null);
						admsDeviceService.updateDeviceDoorStates(deviceType,deviceDoorState);
					}
					admsDeviceService.updateDevOperateState(sn, "DEVICE GET", "0");
				}
			} else if (data.length() >= 97) {
            	if(deviceType.equals("acc")){
					admsCacheManager.cacheAccRtLog(sn, data);
				}else if(deviceType.equals("ele")){
					admsCacheManager.cacheEleRtLog(sn, data);
				}
				admsDeviceService.updateDevOperateState(sn, "GET_RT_LOG", "0");
            }
		}
		return hcommpro;
	}

	/**
	 * Example: "SET OPTIONS A=1\tB=2" yields "A=1,B=2"; split on spaces, a value holding a space
	 * is cut at it.
	 */
	private SdkResult setOptions(Long hcommpro, String cmdStr) {
		String[] paramStr = cmdStr.split(" ");
		String optItem = paramStr[2].replace("\t", ",").trim();
		return admsSdkService.setDeviceParam(hcommpro, optItem);
	}

	/**
	 * The third word is the table and the text after it and one separator is the payload, with
	 * backslashes turned into carriage returns. Example: "DATA UPDATE user Pin=1" gives table
	 * user, payload "Pin=1".
	 */
	private SdkResult dataUpdate(Long hcommpro, String cmdStr){
		String[] paramStr = cmdStr.split(" ");
		String tableName=paramStr[2];

		String strTmp = cmdStr.substring(cmdStr.indexOf(tableName) + tableName.length() + 1);
		String cmdContent = strTmp.replace("\\", "\r");
		return admsSdkService.setDeviceData(hcommpro, tableName.trim(), cmdContent.trim(), "");
	}

	/**
	 * Each CRLF line is "CONTROL DEVICE action door relayType duration" and runs in order; only
	 * the last line's result is returned. Example: "CONTROL DEVICE 1 2 1 5" gives action 1, door
	 * 2, type 1, interval 5.
	 */
	private SdkResult controlDevice(Long hcommpro, String commParam){
		SdkResult sdkResult = new SdkResult();
		String[] cmdArray = commParam.split("\r\n");
		for(int i=0; i<cmdArray.length; i++){
	    	String[] paramStr = cmdArray[i].split(" ");
			int actionType=Integer.parseInt(paramStr[2].trim());//操作ID
			int no=Integer.parseInt(paramStr[3].trim());//门号
			int interval=Integer.parseInt(paramStr[5].trim());//持续时间
			int type=Integer.parseInt(paramStr[4].trim());//继电器类型
		    sdkResult = admsSdkService.controlDevice(hcommpro, actionType, no, type, interval, 0, "");
		}
		return sdkResult;
	}
	
	/**
	 * Same split as dataUpdate, but the payload is passed without backslash conversion or
	 * trimming.
	 */
	private SdkResult delDevData(Long hcommpro,String cmdStr){
		String[] paramStr = cmdStr.split(" ");
		String tableName=paramStr[2];
		return admsSdkService.deleteDeviceData(hcommpro, tableName, cmdStr.substring(cmdStr.indexOf(tableName)+tableName.length()+1), "");
	}

	/**
	 * Only the first line's third word is read, as comma-separated key=value pairs in the fixed
	 * order table, fields, filter; keys are not checked. Example: table transaction with filter
	 * NewRecord becomes filter "*" plus option NewRecord.
	 */
	private SdkResult getDevData(Long hcommpro,String sn,String cmdId,String cmdStr){
		String[] paramStr = cmdStr.split("\r\n")[0].split(" ")[2].split(",");
		String tableName = paramStr[0].split("=", 2)[1];
		String fieldName = paramStr[1].split("=", 2)[1];
		String filterParam = paramStr[2].split("=", 2)[1];
		String options = "";
		if(tableName.equalsIgnoreCase("transaction") && filterParam.equals("NewRecord")){
			filterParam = "*";
			options = "NewRecord";
		}
		int bufferSize = getNeedMemory(hcommpro,tableName);
		byte[] callbackResult = new byte[bufferSize];
		SdkResult sdkResult = admsSdkService.getDeviceData(hcommpro, callbackResult, tableName, fieldName, filterParam, options);
		// Success is packaged as one-packet tabledata JSON whose count is the SDK result, cached
		// only for acc or ele devices.
		if(sdkResult.getResult() >= 0) {
			JSONObject json = new JSONObject();
			JSONObjectUtil.setKeyValue(json, "type", "tabledata");
			JSONObjectUtil.setKeyValue(json, "table", tableName);
			JSONObjectUtil.setKeyValue(json, "count", sdkResult.getResult());
			JSONObjectUtil.setKeyValue(json, "cmdId", cmdId);
			JSONObjectUtil.setKeyValue(json, "packcnt", "1");
			JSONObjectUtil.setKeyValue(json, "packIdx", "1");
			JSONObjectUtil.setKeyValue(json, "data", sdkResult.getData());
			JSONObjectUtil.setKeyValue(json, "sn", sn);
			String devJson = admsCacheManager.getDeviceInfo(sn);
			JSONObjectUtil.setKeyValue(json, "commType", JSONObjectUtil.getValueByKey(devJson, "CommType"));
			Object deviceType = JSONObjectUtil.getValueByKey(devJson, "DeviceType");
			if(deviceType.equals("acc")){
				admsCacheManager.cacheQueryData(json.toString());
			}else if(deviceType.equals("ele")){
				admsCacheManager.cacheEleQueryData(json.toString());
			}
		}
		return sdkResult;
	}

	/**
	 * Default 8 MiB and 18 MiB for user; the five large tables scale by record count plus 100
	 * bytes, keeping 8 MiB when the count is not positive. Example: 1000 templatev10 records give
	 * 1000*2.3*1024+100 = 2,355,300; 10,000 transactions give 2,048,100.
	 */
	private int getNeedMemory(Long hcommpro,String tableName){
		int memory = 8 * 1024 * 1024;
		if(tableName.equalsIgnoreCase("templatev10") || tableName.equalsIgnoreCase("FACE")
				|| tableName.equalsIgnoreCase("facev7") || tableName.equalsIgnoreCase("fvtemplate")
				|| tableName.equalsIgnoreCase("transaction")){
			SdkResult sdkResult = admsSdkService.getDeviceDataCount(hcommpro, tableName, "", "");
			long count = sdkResult.getResult();
			if(count > 0){
				if(tableName.equalsIgnoreCase("templatev10")){
					memory = (int)(count * 2.3 * 1024) + 100;
				}else if(tableName.equalsIgnoreCase("FACE")){
					memory = (int)(count) * 2 * 15 * 1024 + 100;
				}else if(tableName.equalsIgnoreCase("facev7")){
					memory = (int)(count) * 2 * 15 * 1024 + 100;
				}else if(tableName.equalsIgnoreCase("fvtemplate")){
					memory = (int)(count) * 1 * 3 * 1024 + 100;
				}else if(tableName.equalsIgnoreCase("transaction")){
					memory = (int)(count * 0.2 * 1024) + 100;
				}
			}
		} else if (tableName.equalsIgnoreCase("user")) {
			memory = 18 * 1024 * 1024;
		}
		return memory;
	}

	/**
	 * Example: "GET OPTIONS A,B" asks for "A,B" into a 2 KB buffer; the comma-separated reply is
	 * stored as options under cmdId.
	 */
	private SdkResult getDevOption(Long hcommpro,String sn,String cmdId,String cmdStr){
		String[] paramStr = cmdStr.split(" ");
		String optItem = paramStr[2];
		byte[] callbackResult = new byte[2048];
		SdkResult sdkResult = admsSdkService.getDeviceParam(hcommpro, callbackResult, optItem.trim());
		if(sdkResult.getResult() >= 0){
			String data = sdkResult.getData();
			Map<String,String> devOptions = DeviceDataUtil.formateStrToMap(data.trim(), ",");
			admsDeviceService.updateDeviceOptions(sn,devOptions,"options",cmdId);
		}
		return sdkResult;
	}		
	
	/**
	 * Stores a single table-to-count entry under "count" for this command id.
	 */
	private SdkResult getDevDataCount(Long hcommpro,String sn,String cmdId,String cmdStr){
		String[] paramStr = cmdStr.split(" ");
		String tableName = paramStr[2];
		SdkResult sdkResult = admsSdkService.getDeviceDataCount(hcommpro, tableName, "", "");
		if(sdkResult.getResult() >= 0){
			Map<String,String> devOptions = new HashMap<String,String>();
			devOptions.put(tableName, String.valueOf(sdkResult.getResult()));
			admsDeviceService.updateDeviceOptions(sn,devOptions,"count",cmdId);
		}
		return sdkResult;
	}
	
	/**
	 * Only URLs containing emfw.cfg are downloaded; others get result -25. The download is read in
	 * 5 KB chunks, decoded as UTF-8 and sent with the size from the third field; on an exception
	 * the default SdkResult is returned.
	 */
	private SdkResult upgradeFirmware(Long hcommpro,String cmdStr){
		SdkResult ret = new SdkResult();
		BufferedInputStream bufferedInPutStream = null;
		StringBuffer buffer = new StringBuffer();
		try
		{
			String[] paramStr = cmdStr.split(",");
			// The second comma field's text after its first '=' is the URL, with '*' turned into
			// ':' and backslashes into slashes.
			String fileUrl = paramStr[1].split("=")[1].replace("*", ":").replace("\\", "/");
			if (!fileUrl.contains("emfw.cfg"))
			{
				ret.setResult(Integer.parseInt("-25"));
			}
			else
			{
				int fileSize = Integer.parseInt(paramStr[2].split("=")[1].trim());
				URL url = new URL(fileUrl);
				bufferedInPutStream = new BufferedInputStream(url.openStream());
				byte[] tempbytes = new byte[5120];
				int cursor=0;
				while ((cursor = bufferedInPutStream.read(tempbytes)) != -1) 
				{
					buffer.append(new String(tempbytes, 0, cursor, "UTF-8")); 
				}
	
				ret = admsSdkService.setDeviceFileData(hcommpro, "emfw.cfg", buffer.toString(), fileSize, "");
			}
		}
		catch (Exception e)
		{
			log.error("exception", e);
		}
		finally
		{
			try {
				buffer = null;
				if (null != bufferedInPutStream)
				{
					bufferedInPutStream.close();
				}
			} catch (IOException e) {
				log.error("exception", e);
			}
		}
		return ret;
	}
}
