/*
 * At startup, stale parking keys are cleared from the cache service and device, channel and
 * display data are reloaded into it. When the parking-lot communication mode is "sdk", a WebSocket
 * client session to the SDK service is opened and each enabled device is asked to open. Most
 * device calls send a request through ParkWebSocketSDKFun and turn the returned message id into a
 * result code with searchRedisByKey or searchSyncByKey. The per-device JSON under "park:dev_info_"
 * plus IP decides the route of each command. Queued voice and display jobs are drained by a
 * background thread.
 */
package com.quanetia.zkbiosecurity.park.websocketService.Service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkWebsocketMsg;
import com.quanetia.zkbiosecurity.park.cmd.service.ParkCommProtocolAdapterService;
import com.quanetia.zkbiosecurity.park.cmd.service.ParkHttpCmdService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.enums.ParkViewEnum;
import com.quanetia.zkbiosecurity.park.enums.ParkVoiceEnum;
import com.quanetia.zkbiosecurity.park.sdkClient.ParkWebSocketSDKClient;
import com.quanetia.zkbiosecurity.park.sdkClient.ParkWebSocketSDKFun;
import com.quanetia.zkbiosecurity.park.sdkClient.protocol.Park485Protocol;
import com.quanetia.zkbiosecurity.park.sdkClient.protocol.ZKLprBlackWhite;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkBlackWhiteService;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkCarNumberService;
import com.quanetia.zkbiosecurity.park.service.ParkCarTypeService;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceOpRecordService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkDisplayDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkDoubleVerifyAccDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingSpaceService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinSideService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDiscountStrategyItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDisplayDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.websocketService.ChannelService;
import com.quanetia.zkbiosecurity.park.websocketService.sendToCS.ParkCSPavilioMsg;
import com.quanetia.zkbiosecurity.park.websocketService.sendToCS.ParkDeviceComm;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URI;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import javax.websocket.ContainerProvider;
import javax.websocket.Session;
import javax.websocket.WebSocketContainer;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Service;

/**
 * Runs as a Spring CommandLineRunner, so its work starts once the application context is ready.
 * Nearly all state it touches is in the cache service or in the static fields below, and those
 * fields are shared by every instance and thread.
 */
@Service
@Order(83)
public class ParkWebsocketServiceImpl implements ParkWebsocketService, CommandLineRunner {

	private static final Logger log = LoggerFactory.getLogger(ParkWebsocketServiceImpl.class);

	/**
	 * Holds the one voice and display drain thread. It is read and replaced only inside blocks
	 * that lock VoiceAndViewThread.class, so a starter and a stopping thread cannot both decide at
	 * the same moment.
	 */
	private static VoiceAndViewThread voiceAndViewThread;
	/**
	 * Stays false until the init thread has finished its first pass. createSDKService reads it so
	 * that the first connection is not skipped just because the device IP list was cleared moments
	 * before.
	 */
	private static boolean WEBSOCKETINIT = false;
	/**
	 * Set to false at the start of every SDK connect attempt. It becomes true only when the
	 * session opened and the "init" parameter request came back with 0. sdkService opens devices
	 * only while it is true.
	 */
	private static boolean OPENFLAG = false;
	/**
	 * The single SDK WebSocket session. Each time it is set or cleared,
	 * ParkWebSocketSDKFun.session is given the same value, so both must be updated together.
	 */
	private static Session sdkSession;

	@Autowired
	private ParkParamsService parkParamsService;
	@Autowired
	private ParkCarTypeService parkCarTypeService;
	@Autowired
	private ParkWebSocketSDKFun webSocketSDKFun;
	@Autowired
	private ParkDeviceService parkDeviceService;
	@Autowired
	private ParkCacheService parkCacheService;
	@Autowired
	private ParkCarNumberService parkCarNumberService;
	@Autowired
	private Park485Protocol park485Protocol;
	@Autowired
	private ParkParkingAreaService parkParkingAreaService;
	@Autowired
	private ParkAuthorizeService parkAuthorizeService;
	@Autowired
	private ParkParkingSpaceService parkParkingSpaceService;
	@Autowired
	private ParkRecordinService parkRecordinService;
	@Autowired
	private ParkPavilioService parkPavilioService;
	@Autowired
	private ParkDeviceComm parkDeviceComm;
	@Autowired
	private ParkCSPavilioMsg parkCSPavilioMsg;
	@Autowired
	private ChannelService channelService;
	@Autowired
	private ParkChannelService parkChannelService;
	@Autowired
	private ParkDeviceOpRecordService parkDeviceOpRecordService;
	@Autowired
	private SimpMessagingTemplate messagingTemplate;
	@Autowired
	private ParkDisplayDeviceService parkDisplayDeviceService;
	@Autowired
	private ParkRecordinSideService parkRecordinSideService;
	@Autowired
	private ParkRecordoutService parkRecordoutService;
	@Autowired
	private ParkBlackWhiteService parkBlackWhiteService;
	@Autowired
	private ParkHttpCmdService parkHttpCmdService;
	@Autowired
	private ParkCommProtocolAdapterService parkCommProtocolAdapterService;
	@Autowired
	private ParkParkingLotService parkParkingLotService;
	@Autowired
	private ParkDoubleVerifyAccDeviceService parkDoubleVerifyAccDeviceService;
	/**
	 * Has the same type as parkDisplayDeviceService. The init thread uses this field to load
	 * display device data into the cache.
	 */
	@Autowired
	private ParkDisplayDeviceService displayDeviceService;

	@Override
	public void run(String... args) {
		// The cache rebuild and the SDK connection run on their own named thread, so application
		// startup does not wait for the device connections to finish.
		new WebsocketServiceInit("ParkWebsocketServiceInitThread").start();
	}

	/**
	 * Runs the startup sequence once: seed the logger flag, purge old keys, reload caches, then
	 * connect. WEBSOCKETINIT is raised as the last step.
	 */
	class WebsocketServiceInit extends Thread {

		public WebsocketServiceInit(String name) {
			super(name);
		}

		@Override
		public void run() {
			// The "park:logger" flag is written as "0" only when it is missing, so any value
			// already stored survives a restart.
			if (!parkCacheService.exists("park:logger")) {
				parkCacheService.set("park:logger", "0", 0);
			}

			// Keys are purged before the loads below, so each prefix is rebuilt from an empty
			// state rather than merged with entries from a previous run.
			delOldDataFromRedis();
			parkCarTypeService.setCarTypeToCache();
			parkPavilioService.setPavilioModeToCache();
			parkParamsService.totalParkingSpaces();

			// Devices, channels, display devices, parking lot details and the SDK connection are
			// set up only when isLprCamera is true. Otherwise only car types, pavilio modes and
			// parking space totals are loaded.
			if (parkParamsService.isLprCamera()) {
				parkParkingLotService.setParkingLotInfoToCache(null);
				parkDoubleVerifyAccDeviceService.setAllDetailToCache();

				parkDeviceService.setAllDeviceDetailToCache();
				parkChannelService.setAllChannelDetailToCache();
				displayDeviceService.setDisplayDeviceInfoToCache();
				createSDKService();
			}

			// Set only after createSDKService has run. During that first call the flag is still
			// false, so the blank "park:alldev_ip" check does not stop the connection.
			WEBSOCKETINIT = true;
		}
	}

	/**
	 * Clears single keys with del and key prefixes with dels. Covers device info, handles,
	 * channels, display devices, queued voice and view jobs, message ids and traffic light state,
	 * so the startup loads begin clean.
	 */
	private void delOldDataFromRedis() {
		parkCacheService.del("park:alldev_ip");
		parkCacheService.del("park:doubleCheck:allDoor_id");
		parkCacheService.del("park:doubleCheck:allChannel_id");
		parkCacheService.del("park:parkingLot:commMode");

		parkCacheService.dels("park:parkingLot:areaid:");
		parkCacheService.dels("park:cartype_code:");
		parkCacheService.dels("park:dev_info_");
		parkCacheService.dels("park:dev_handle:");
		parkCacheService.dels("park:view_defa_content:");

		parkCacheService.dels("park:dev_sn_ip:");
		parkCacheService.dels("park:photo_in_out:");
		parkCacheService.dels("park:channel:");
		parkCacheService.dels("park:callback_voiceview:");
		parkCacheService.dels("park:ws_msgid:");

		parkCacheService.dels("park:pavilio_mode:");
		parkCacheService.dels("park:parkingLot:space:");
		parkCacheService.dels("park:pavilio_status:");
		parkCacheService.dels("park:biosecurity_");
		parkCacheService.dels("park:channel_id_");
		parkCacheService.dels("park:display:dev_info_");
		parkCacheService.dels("park:offline_time:channel_id_");

		parkCacheService.dels("park:parkingLot:info:");
		parkCacheService.dels("park:doubleCheck:singleDoor");
		parkCacheService.dels("park:doubleCheck:parkChannel_id:");
		parkCacheService.dels("park:ticketInfo:");
		parkCacheService.dels("park:channelTicketCode_devIp:");

		parkCacheService.dels("park:device:trafficLights_devIp:");
		parkCacheService.dels("park:device:dev_open:");
		parkCacheService.dels("park:device:status:");
		parkCacheService.dels("park:device:lcd:");
		parkCacheService.dels("park:device:httpCmd");
		parkCacheService.dels("park:device:connNum:");

		parkCacheService.dels("park:display:dev_ip:");

		parkCacheService.delExistsKey("park:alldev_ip");
	}

	/**
	 * Connects the SDK and devices from the device table. After init has finished, a blank
	 * "park:alldev_ip" value ends the call at once, because no device IP is registered.
	 */
	@Override
	public void createSDKService() {
		String devIpStr = parkCacheService.getStr("park:alldev_ip");
		if (WEBSOCKETINIT && StringUtils.isBlank(devIpStr)) {
			return;
		}

		List<ParkDeviceItem> deviceItemAry = parkDeviceService.findAll();
		if (CollectionUtils.isNotEmpty(deviceItemAry)) {
			// Each non-blank device IP is registered through setIP before any connection is
			// attempted.
			deviceItemAry.forEach(dev -> {
				if (StringUtils.isNotBlank(dev.getIpAddress())) {
					parkParamsService.setIP(dev.getIpAddress());
				}
			});

			// When the device table is empty, nothing connects: no SDK session and no display
			// devices.
			sdkService(deviceItemAry);
		}
	}

	/**
	 * Opens the SDK session in "sdk" mode, then handles each device, then connects display
	 * devices. "connected" starts as true and becomes false only when the SDK connect throws.
	 */
	public void sdkService(List<ParkDeviceItem> deviceItemAry) {
		boolean connected = true;
		String parkingLotCommMode = parkParamsService.getParkingLotCommMode();
		if ("sdk".equals(parkingLotCommMode)) { // 如果不是SDK业务->不需要连接SDK WebSocket服务
			try {
				// Locking on this service means that two callers cannot reconnect at the same
				// time. Each attempt first closes any old session through setSDKSession before it
				// opens a new one.
				synchronized (this) {
					String uri = parkParamsService.getSDKURL();
					// Cleared before connecting, so a failed or partly failed attempt leaves
					// device opening disabled.
					OPENFLAG = false;
					setSDKSession();
					WebSocketContainer container = ContainerProvider.getWebSocketContainer();
					sdkSession = container.connectToServer(ParkWebSocketSDKClient.class, new URI(uri));
					if (Objects.nonNull(sdkSession)) {
						log.info("PARK_SDK == Websocket Connection Success SessionID = " + sdkSession.getId());
						ParkWebSocketSDKFun.session = sdkSession;
						// Sends the "init" parameter over the new session. searchRedisByKey turns
						// the message id into a result, and only 0 enables device opening.
						String init = webSocketSDKFun.setParameter("init");
						int ret = parkCacheService.searchRedisByKey(init);
						if (ret == 0) {
							OPENFLAG = true;
						}
					}
				}
			} catch (Exception e) {
				// Any failure in URI parsing, the container connect or the init request ends up
				// here. The display-device step below is then skipped, because it needs
				// "connected".
				connected = false;
				log.warn("PARK == SDK Websocket Connection Failed ", e);
			}
		}

		if (CollectionUtils.isNotEmpty(deviceItemAry)) {
			for (ParkDeviceItem item : deviceItemAry) {
				if (StringUtils.isNotBlank(item.getIpAddress())) {
					if ("best-w".equals(parkingLotCommMode)) {
						parkCacheService.getCacheDevInfo(item.getIpAddress());
					}
				}

				// Devices are opened only in "sdk" mode after a successful init. connDevWS returns
				// "-1" when it sends nothing, for example for a disabled device or a device whose
				// pavilio mode is "cs".
				if (OPENFLAG && "sdk".equals(parkingLotCommMode)) {
					String msgId = connDevWS(item);
					// The wait for each device's reply happens on the common async pool, so the
					// loop does not block on one device. The result is saved as a device operation
					// record.
					CompletableFuture.runAsync(() -> {
						int operRet = parkCacheService.searchRedisByKey(msgId);
						parkDeviceOpRecordService.saveItemByConnect(item, operRet);
					});
				}
			}
		}

		// Display devices connect only when the SDK connect did not throw. The reconnect scheduler
		// starts only when at least one display device exists.
		if (connected && "sdk".equals(parkingLotCommMode)) {
			// 连接大屏设备
			List<ParkDisplayDeviceItem> parkDisplayDeviceItemList = parkDisplayDeviceService.getByCondition(new ParkDisplayDeviceItem());
			if (CollectionUtils.isNotEmpty(parkDisplayDeviceItemList)) {
				// The "init" type makes connectDisplayDevice store the cache entry whatever the
				// result, and close the screen again on success.
				for (ParkDisplayDeviceItem item : parkDisplayDeviceItemList)
					connectDisplayDevice(item, "init");

				// 启动断线重连线程
				log.info("PARK == DisplayDevice Activate device status detection after connection");
				parkDisplayDeviceService.startDevReconnectScheduled();
			}
		}
	}

	@Override
	public Session getSDKSession() {
		// Returns the shared session, or null when none is open.
		if (Objects.nonNull(sdkSession))
			return sdkSession;
		return null;
	}

	/**
	 * Closes the current session, if there is one. The 1 second sleep gives the close time before
	 * a new connection is made. The finally block clears both static references even when close or
	 * the sleep throws.
	 */
	public void setSDKSession() {
		if (Objects.nonNull(sdkSession)) {
			try {
				sdkSession.close();
				Thread.sleep(1000);// 休眠1秒
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				sdkSession = null;
				ParkWebSocketSDKFun.session = null;
			}
		}
	}

	public void setSDKPhotoSavePath() {
		// Sends the "photoSavePath" parameter over the SDK session. The message id it returns is
		// not checked here.
		webSocketSDKFun.setParameter("photoSavePath");
	}

	/**
	 * Closes the SDK session and clears the handle, device-info, channel, queued-job and
	 * traffic-light keys, so devices must be reopened through a new connection. Errors are printed
	 * and not rethrown.
	 */
	public void stopSDKWebsocketService() {
		try {
			setSDKSession();
			parkCacheService.dels("park:dev_handle:");
			parkCacheService.dels("park:view_defa_content:");
			parkCacheService.delExistsKey("park:alldev_ip");
			parkCacheService.dels("park:dev_info_");
			parkCacheService.dels("park:channel:");
			parkCacheService.dels("park:callback_voiceview:");
			parkCacheService.dels("park:ws_msgid:");
			parkCacheService.dels("park:pavilio_mode:");
			parkCacheService.dels("park:pavilio_status:");
			parkCacheService.dels("park:device:trafficLights_devIp:");
			parkCacheService.dels("park:device:dev_open:");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the SDK message id of the open request, or "-1" when nothing was sent. assembleJson
	 * rewrites the device-info cache entry as a side effect, even for devices that are not
	 * enabled.
	 */
	private String connDevWS(ParkDeviceItem deviceItem) {
		String msgId = "-1";
		JSONObject devObj = assembleJson(deviceItem);
		if (ParkWebCommonUtil.isNotNull(devObj)) {
			if (ParkConstants.ENABLED.equals(deviceItem.getStatus())) {
				// Reads back the entry that assembleJson has just written. Its pavilioMode comes
				// from the channel's pavilio client mode, and only "bs" devices are opened over
				// the SDK.
				JSONObject devInfo = parkCacheService.getCacheDevInfo(deviceItem.getIpAddress());
				if ("bs".equals(devInfo.getString("pavilioMode"))) {
					msgId = webSocketSDKFun.deviceOpen(devObj);
					log.info("PARK_DEVICE == Init Open Device IpAddress:{}-username:{}-msgId:{}",
							deviceItem.getIpAddress(), deviceItem.getUsername(), msgId);
				}
			}
		}
		return msgId;
	}

	@Override
	public void reconnDevice(String devIp) {
		String reconTime = parkCacheService.getStr("park:device:dev_open:" + devIp);
		long lastTime = parkCacheService.getHandle(reconTime);
		long startTime = System.currentTimeMillis();
		if (startTime - lastTime < 30000) {
			return;
		}

		if ("sdk".equals(parkParamsService.getParkingLotCommMode())) {
			JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
			if (ParkWebCommonUtil.isNotNull(devObj)) {
				// Only devices that are offline, in "bs" mode and enabled are retried. Online or
				// disabled devices are left untouched.
				if ("offLine".equals(devObj.getString("state"))) {
					if ("bs".equals(devObj.getString("pavilioMode"))
							&& "enable".equals(devObj.getString("enabled"))) {
						// The open request is rebuilt from the cached record rather than the
						// database, so it uses the values saved by the last assembleJson.
						// IsSupportCarRecog and the recognition flags are not sent here.
						JSONObject data = new JSONObject();
						data.put("DeviceType", devObj.getString("vendorsType"));
						data.put("LprDevType", devObj.getString("lprDevType"));
						data.put("IpAddr", devObj.getString("ipAddr"));
						data.put("Port", devObj.getString("port"));
						data.put("UserName", devObj.getString("userName"));
						data.put("Password", devObj.getString("passWd"));
						data.put("P2PConn", devObj.getString("p2pConn"));
						data.put("DevUid", devObj.getString("sn"));
						zsBuilderJson(devObj.getString("channelId"), devObj.getString("channelStatus"), data);

						String msgId = webSocketSDKFun.deviceOpen(data);
						// The new message id is stored in the record, and the attempt time is
						// written under "park:device:dev_open:" for the 30 second throttle.
						devObj.put("msgId", msgId);
						parkCacheService.setJson("park:dev_info_" + devIp, devObj, 0);
						parkCacheService.set("park:device:dev_open:" + devIp, Instant.now().toEpochMilli(), 0);
						log.info("PARK_DEVICE == Reconnection Device IpAddress:{}-UserName:{}-MsgId:{}", devIp,
								devObj.getString("userName"), msgId);
					}
				}
			}
		}
	}

	/**
	 * Builds two things: the SDK open request, which it returns, and a fresh device-info record,
	 * which it writes to the cache. For a "cs" pavilio the request stays an empty object, and only
	 * the record is written.
	 */
	private JSONObject assembleJson(ParkDeviceItem dev) {
		String msgId = "";
		String pavilioMode = "bs";
		String pavilioIp = "";
		String channelId = "";
		String channelStatus = "";
		String parkingAreaId = "";

		JSONObject data = new JSONObject();
		// Expects a device with a channel id to have both a channel and a pavilio; their fields
		// are read without null checks. Without a channel, the mode stays "bs" and the ids stay
		// blank.
		if (StringUtils.isNotBlank(dev.getChannelId())) {
			ParkChannelItem channelItem = parkChannelService.getItemById(dev.getChannelId());
			channelId = dev.getChannelId();
			channelStatus = String.valueOf(channelItem.getState());
			parkingAreaId = channelItem.getParkingAreaId();

			ParkPavilioItem pavilioItem = parkPavilioService.getPavilioByChannelId(dev.getChannelId());
			pavilioIp = pavilioItem.getIpAddress();
			if (ParkConstants.PAVILIO_CS.equals(pavilioItem.getClientMode())) {
				pavilioMode = "cs";
			}
		}

		// Any status other than DISABLE counts as "enable". A null LPR device type becomes 0.
		String isEnabled = ParkConstants.DISABLE.equals(dev.getStatus()) ? "disable" : "enable";
		Short lprDeviceType = Objects.isNull(dev.getLprDeviceType()) ? (short) 0 : dev.getLprDeviceType().shortValue();
		String isP2P = "enable".equals(dev.getP2p()) ? "1" : "0";
		if (!"cs".equals(pavilioMode)) {
			data.put("DeviceType", dev.getVendorsType());
			data.put("LprDevType", lprDeviceType);
			data.put("IpAddr", dev.getIpAddress());
			data.put("Port", String.valueOf(dev.getPort()));
			data.put("UserName", dev.getUsername());
			data.put("Password", dev.getPassword());
			data.put("IsSupportCarRecog", "0");

			String sn = "";
			// DevUid carries the serial number only when P2P is enabled. Otherwise it is sent as
			// an empty string.
			if ("enable".equals(dev.getP2p())) {
				sn = dev.getSn();
			}
			data.put("DevUid", sn);
			data.put("P2PConn", isP2P);
			data.put("DetectionCar", "1");
			data.put("AntifakePlate", "1");

			data.put("RecogCarLogo", "0");
			data.put("RecogCarType", "0");
			data.put("RecogCarColor", "0");
			data.put("UnlicensedCar", "0");

			// Adds FromTime, and for "zs-LPR" devices also ChannelStatus, based on the channel's
			// state.
			zsBuilderJson(channelId, channelStatus, data);
		}

		String devIp = dev.getIpAddress();
		// Before the record is replaced, the entries keyed by the old handle are deleted, so no
		// view default content or handle mapping points at the previous connection.
		if (parkCacheService.exists("park:dev_info_" + devIp)) {
			JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
			long handle = devObj.getLong("handle");
			parkCacheService.delExistsKey("park:view_defa_content:" + handle);
			parkCacheService.delExistsKey("park:dev_handle:" + handle);
			parkCacheService.delExistsKey("park:dev_info_" + devIp);
		}

		JSONObject devJson = new JSONObject();
		devJson.put("pavilioIp", pavilioIp);
		devJson.put("pavilioMode", pavilioMode);
		devJson.put("channelId", channelId);
		devJson.put("channelStatus", channelStatus);
		devJson.put("parkingAreaId", parkingAreaId);
		devJson.put("displayType", dev.getDisplayType());

		devJson.put("p2pConn", isP2P);
		devJson.put("sn", StringUtils.isBlank(dev.getSn()) ? "" : dev.getSn());
		devJson.put("protype", dev.getProtype());
		devJson.put("ipAddr", dev.getIpAddress());
		devJson.put("port", dev.getPort());
		devJson.put("userName", dev.getUsername());
		devJson.put("passWd", dev.getPassword());

		devJson.put("enabled", isEnabled);
		// A new record always starts "offLine", with handle and serialHand 0 and a blank msgId,
		// whatever state the device was in before.
		devJson.put("handle", 0);
		devJson.put("serialHand", 0);
		devJson.put("state", "offLine");
		devJson.put("vendorsType", dev.getVendorsType());
		devJson.put("carTeamSignal", false);
		devJson.put("lprDevType", lprDeviceType);
		devJson.put("devId", dev.getId());
		devJson.put("devName", dev.getName());
		devJson.put("firmVersion", dev.getFirmVersion());
		devJson.put("msgId", msgId);

		parkCacheService.setJson("park:dev_info_" + devIp, devJson, 0);
		return data;
	}

	/**
	 * Opens one device and blocks until searchRedisByKey yields the result, then records the
	 * operation and returns that code. sdkService does the same wait asynchronously instead.
	 */
	public int addDevice(ParkDeviceItem item) {
		parkParamsService.setIP(item.getIpAddress());
		String msgId = connDevWS(item);
		int operRet = parkCacheService.searchRedisByKey(msgId);
		parkDeviceOpRecordService.saveItemByConnect(item, operRet);
		return operRet;
	}

	public String getFunlist(long handle) {
		return webSocketSDKFun.getFunlist(handle);
	}

	public String getDevVerInfo(long handle) {
		return webSocketSDKFun.getDevVerInfo(handle);
	}

	/**
	 * Re-adds the device only when delDeviceCache reports that the old IP's cache was removed.
	 * Returns that outcome, not the result of the new open.
	 */
	public boolean editDevice(String devIP, ParkDeviceItem item) {
		boolean ret = false;
		if (parkDeviceService.delDeviceCache(devIP)) {
			addDevice(item);
			ret = true;
		}
		return ret;
	}

	/**
	 * Sends an SDK close only for an online device with a non-blank handle; otherwise 0 is
	 * returned. Either way, the view default content and handle entries for that handle are
	 * deleted.
	 */
	public int delDevice(String devIp) {
		int ret = 0;
		JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
		if (Objects.nonNull(devObj)) {
			String devHandle = devObj.getString("handle");
			if ("onLine".equals(devObj.get("state")) && StringUtils.isNotBlank(devHandle)) {
				String msgId = webSocketSDKFun.deviceClose(parkCacheService.getHandle(devObj.getString("handle")));
				ret = parkCacheService.searchRedisByKey(msgId);
			}

			String handle = devObj.getString("handle");
			parkCacheService.delExistsKey("park:view_defa_content:" + handle);
			parkCacheService.delExistsKey("park:dev_handle:" + handle);
		}
		return ret;
	}

	/**
	 * In "sdk" mode, asks whether the handle is connected. Any negative result other than -10001
	 * causes a full re-open with status forced to ENABLED. In other modes only the cached
	 * "enabled" field is changed.
	 */
	public int enableDevice(String devIp) {
		int ret = 0;
		JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
		if (Objects.nonNull(devObj)) {
			if ("sdk".equals(parkParamsService.getParkingLotCommMode())) {
				String msgId = webSocketSDKFun.isDeviceConnected(parkCacheService.getHandle(devObj.getString("handle")));
				ret = parkCacheService.searchRedisByKey(msgId);
				if (ret != -10001 && ret < 0) {
					ParkDeviceItem parkDevice = parkDeviceService.getByIpAddress(devIp);
					parkDevice.setStatus(ParkConstants.ENABLED);
					ret = addDevice(parkDevice);
				}
			} else {
				devObj.put("enabled", "enable");
				parkCacheService.setJson("park:dev_info_" + devIp, devObj, 0);
			}
		}
		return ret;
	}

	/**
	 * Acts only on a cached device marked "enable". The handle is closed first in "sdk" mode, then
	 * the record is marked disabled, passed to updateDevOffLine and stored. The method returns 0
	 * on every path.
	 */
	public int disableDevice(String devIp) {
		JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
		if (Objects.nonNull(devObj) && "enable".equals(devObj.getString("enabled"))) {
			long handle = devObj.getLong("handle");
			if ("sdk".equals(parkParamsService.getParkingLotCommMode())) {
				deviceClose(handle);
			}
			devObj.put("enabled", "disable");
			parkCacheService.updateDevOffLine(devObj);
			parkCacheService.setJson("park:dev_info_" + devIp, devObj, 0);
		}
		return 0;
	}

	public int deviceClose(long handle) {
		String msgId = webSocketSDKFun.deviceClose(handle);
		return parkCacheService.searchRedisByKey(msgId);
	}

	/**
	 * Sets the device clock to the server's current time in the DateUtil YYYY_MM_DD_HH_MM_SS
	 * style. Waits with searchSyncByKey, and returns 0 when the device has no cache entry.
	 */
	public int setDeviceTime(String devIp) {
		int ret = 0;
		JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
		if (Objects.nonNull(devObj)) {
			SimpleDateFormat dateformat = new SimpleDateFormat(DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
			String newTime = dateformat.format(new Date());
			long handle = parkCacheService.getHandle(devObj.getString("handle"));
			String msgId = webSocketSDKFun.setDateTime(handle, newTime);
			ret = parkCacheService.searchSyncByKey(msgId);
		}
		return ret;
	}

	/**
	 * The int-returning wrappers wait for the reply to their message id. The String-returning ones
	 * below give the id back so the caller can collect the reply later.
	 */
	public int syncParams(String paramObj) {
		String msgId = webSocketSDKFun.setOfflineParam(paramObj);
		return parkCacheService.searchSyncByKey(msgId);
	}

	public int syncCharging(String paramObj) {
		String msgId = webSocketSDKFun.setDeviceData(paramObj);
		return parkCacheService.searchSyncByKey(msgId);
	}

	/**
	 * Returns the request's message id. The parameters read back arrive with the reply to that id.
	 */
	public String readParams(String paramObj) {
		String msgId = webSocketSDKFun.getOfflineParam(paramObj);
		return msgId;
	}

	public String readPlateList(String paramObj) {
		String msgId = webSocketSDKFun.exportPlateList(paramObj);
		return msgId;
	}

	/**
	 * Wraps handle, data type and offset into the request body expected by getDeviceDataCount.
	 */
	public String getDeviceDataCount(long handle, int type, int offset) {
		JSONObject params = new JSONObject();
		params.put("Handle", handle);
		params.put("Type", type);
		params.put("Offset", offset);
		String msgId = webSocketSDKFun.getDeviceDataCount(params);
		return msgId;
	}

	public String getDeviceData(String paramObj) {
		String msgId = webSocketSDKFun.getDeviceData(paramObj);
		return msgId;
	}

	public String readVersion() {
		String msgId = webSocketSDKFun.getSysInfo();
		return msgId;
	}

	public int cleanCharging(String paramObj) {
		String msgId = webSocketSDKFun.clearDeviceData(paramObj);
		return parkCacheService.searchRedisByKey(msgId);
	}

	public int resetFactory(String paramObj) {
		String msgId = webSocketSDKFun.resetFactory(paramObj);
		return parkCacheService.searchRedisByKey(msgId);
	}

	/**
	 * Starts device discovery on two paths: the SDK service and parkDeviceComm.
	 */
	public void searchDev() {
		webSocketSDKFun.startFindDevice();
		parkDeviceComm.searchDev();
	}

	public void stopSearchDev() {
		webSocketSDKFun.stopFindDevice();
	}

	/**
	 * In "bs" mode, an online device is opened through the SDK and the reply is awaited, while an
	 * offline one returns -2. In other modes, the open command is passed to the pavilio client
	 * through channelService, and 0 is returned without waiting. A blank IP returns 0.
	 */
	public int openChannelGate(String devIp, long handle, int chnId) {
		int ret = 0;
		if (StringUtils.isNotBlank(devIp)) {
			JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
			// Expects a cache entry to exist for a non-blank IP, because devObj is used without a
			// null check.
			String pavilioMode = devObj.getString("pavilioMode");
			if ("bs".equals(pavilioMode)) {
				if ("onLine".equals(devObj.get("state"))) {
					String msgId = webSocketSDKFun.openChannelGate(handle, chnId);
					ret = parkCacheService.searchRedisByKey(msgId);
					log.info("Open Gate device {} --- {}", devIp, ret);
				} else {
					ret = -2;
				}
			} else {
				String comm = parkDeviceComm.openGate(devIp, chnId);
				String pavilioIp = devObj.getString("pavilioIp");
				channelService.single(pavilioIp, comm);
			}
		}
		return ret;
	}

	public void sendTrafficLights153(int ret, Short lprDevType, Short displayType, String devIp) {
		// Acts only after a successful open (ret 0) on ZS or HZS camera types. LCD screens get IO
		// light colour 1. A two-vertical LED gets its own type-153 packet, and every other display
		// type gets the four-colour packet.
		if (ret == 0 && (ParkConstants.DEVICE_TYPE_ZS.equals(lprDevType) || ParkConstants.DEVICE_TYPE_HZS.equals(lprDevType))) {
			List<Short> lcd = Arrays.asList(ParkConstants.LCD_HALFSCREEN, ParkConstants.LCD_FULLSCREEN);
			if (lcd.contains(displayType)) {
				sendLcdLight2Dev(devIp, 1);
			} else {
				if (ParkConstants.LED_TWOVERTICAL.equals(displayType)) {
					byte[] msgBag = park485Protocol.sendTrafficLights153(ParkConstants.LED_TWOVERTICAL, 1);
					sendMsg(devIp, msgBag, 153);
				} else {
					byte[] msgBag = park485Protocol.sendTrafficLights153(ParkConstants.LED_FOURCOLOR, 1);
					sendMsg(devIp, msgBag, 153);
				}
			}

			// Records when the light was switched and its status 1, under the device's
			// traffic-light key.
			JSONObject jsonLight = new JSONObject();
			jsonLight.put("timeLight", System.currentTimeMillis());
			jsonLight.put("statusLight", 1);
			parkCacheService.setJson("park:device:trafficLights_devIp:" + devIp, jsonLight, 0);
		}
	}

	/**
	 * Starts at -1, so a "cs" device or a blank IP returns -1 without sending anything. An offline
	 * "bs" device returns -2.
	 */
	public int closeChannelGate(String devIp, long handle, int chnId) {
		int ret = -1;
		if (StringUtils.isNotBlank(devIp)) {
			JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
			String pavilioMode = devObj.getString("pavilioMode");
			if ("bs".equals(pavilioMode)) {
				if ("onLine".equals(devObj.get("state"))) {
					String msgId = webSocketSDKFun.closeChannelGate(handle, chnId);
					ret = parkCacheService.searchRedisByKey(msgId);
				} else {
					ret = -2;
				}
			}
		}
		return ret;
	}

	public int saveSnapImageToJpeg(long handle, String filePathName) {
		int ret = 0;
		String msgId = webSocketSDKFun.saveSnapImage(handle, filePathName);
		ret = parkCacheService.searchRedisByKey(msgId);
		return ret;
	}

	/**
	 * Drops the packet without notice when the device has no cache entry, the packet is null, or
	 * the device is not "onLine". Otherwise the bytes go out as Base64 on one route, chosen first
	 * by protype ("best-w" to the adapter, "http" to the HTTP command service) and then by
	 * pavilioMode ("bs" to the SDK serial handle, any other mode to the pavilio client).
	 */
	@Override
	public void sendMsg(String devIp, byte[] msg, int opType) {
		JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
		if (ParkWebCommonUtil.isNotNull(devObj) && Objects.nonNull(msg)) {
			String base64Str = ParkWebCommonUtil.byteToBase64(msg);
			if ("onLine".equals(devObj.get("state"))) {
				if ("best-w".equals(devObj.getString("protype"))) {
					parkCommProtocolAdapterService.sendLedAndVoice(devIp, base64Str);
				} else if ("http".equals(devObj.getString("protype"))) {
					parkHttpCmdService.serialMsg(devIp, base64Str, String.valueOf(opType));
				} else {
					String pavilioMode = devObj.getString("pavilioMode");
					if ("bs".equals(pavilioMode)) {
						webSocketSDKFun.serialSend(devObj.getLong("serialHand"), base64Str);
					} else {
						String comm = parkDeviceComm.serialSend(devIp, base64Str, opType);
						String pavilioIp = devObj.getString("pavilioIp");
						channelService.single(pavilioIp, comm);
					}
				}
			}
		}
	}

	/**
	 * With Chinese language, each plate becomes one 24-byte ZKLprBlackWhite record. For example, 3
	 * plates give a 72-byte buffer, filled at offsets 0, 24 and 48. An empty list sends a null
	 * buffer with count 0.
	 */
	public int sendBlackWhites(long handle, int type, List<ParkBlackWhiteItem> blackWhiteItemAry, String opType) {
		int ret = 0;
		if (parkParamsService.isChineseLanguage()) {
			int carNumSize = 0;
			byte[] buffer = null;
			if (CollectionUtils.isNotEmpty(blackWhiteItemAry)) {
				carNumSize = blackWhiteItemAry.size();
				int size = carNumSize * 24;
				int npos = 0;
				buffer = new byte[size];
				for (ParkBlackWhiteItem blackWhite : blackWhiteItemAry) {
					ZKLprBlackWhite zkBW = putCarNumber(blackWhite.getCarNumber(), blackWhite.getStartTime(), blackWhite.getEndTime());
					zkBW.packet(buffer, npos);
					npos += 24;
				}
			}
			String msgId = webSocketSDKFun.sendPlateList(handle, type, buffer, carNumSize, opType);
			return parkCacheService.searchSyncByKey(msgId);
		}

		// Outside Chinese language the "Ext" operations are used. "ImportPlateList" becomes a
		// clear followed by "AddPlateListExt", and any other operation X becomes "XExt".
		if ("ImportPlateList".equals(opType)) {
			ret = sendBlackWhitesForeign(handle, type, blackWhiteItemAry, "ClearPlateListExt");
			opType = "AddPlateListExt";
		} else {
			opType += "Ext";
		}

		// The add runs only if the preceding clear returned a non-negative result. That clear
		// happens only on the import path, where ret otherwise stays 0.
		if (ret >= 0)
			ret = sendBlackWhitesForeign(handle, type, blackWhiteItemAry, opType);
		return ret;
	}

	/**
	 * Sends plates as JSON with just the date part of each formatted start and end time. An item
	 * whose formatting throws, such as one with a null date, is logged and left out, so the count
	 * sent is the number actually added.
	 */
	private int sendBlackWhitesForeign(long handle, int type, List<ParkBlackWhiteItem> parkBlackWhites, String opType) {
		List<JSONObject> plateInfos = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(parkBlackWhites)) {
			DateFormat sdf = new SimpleDateFormat(DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
			for (ParkBlackWhiteItem parkBlackWhiteItem : parkBlackWhites) {
				try {
					JSONObject plateInfo = new JSONObject();
					plateInfo.put("Plate", parkBlackWhiteItem.getCarNumber());
					plateInfo.put("Name", "");
					plateInfo.put("FromDate", sdf.format(parkBlackWhiteItem.getStartTime()).split(" ")[0]);
					plateInfo.put("ToDate", sdf.format(parkBlackWhiteItem.getEndTime()).split(" ")[0]);
					plateInfos.add(plateInfo);
				} catch (Exception exception) {
					log.error("sendAuthorizesForeign", exception);
				}
			}
		}

		String msgId = webSocketSDKFun.sendPlateListForeign(handle, type, plateInfos, plateInfos.size(), opType);
		return parkCacheService.searchSyncByKey(msgId);
	}

	/**
	 * Works like sendBlackWhites, but the list type is always OPEN_TYPE_AUTH, and the foreign path
	 * looks up each authorization's plate.
	 */
	public int sendAuthorizes(long handle, List<ParkAuthorizeItem> parkAuthorizes, String type) {
		if (parkParamsService.isChineseLanguage()) {
			int carNumSize = 0;
			byte[] buffer = null;
			if (CollectionUtils.isNotEmpty(parkAuthorizes)) {
				carNumSize = parkAuthorizes.size();
				int size = carNumSize * 24;
				int npos = 0;
				buffer = new byte[size];
				for (ParkAuthorizeItem parkAuthorize : parkAuthorizes) {
					ZKLprBlackWhite zkBW = putCarNumber(parkAuthorize.getCarNumber(), parkAuthorize.getStartTime(), parkAuthorize.getEndTime());
					zkBW.packet(buffer, npos);
					npos += 24;
				}
			}

			String msgId = webSocketSDKFun.sendPlateList(handle, ParkConstants.OPEN_TYPE_AUTH.shortValue(), buffer, carNumSize, type);
			return parkCacheService.searchSyncByKey(msgId);
		}

		int ret = 0;
		if ("ImportPlateList".equals(type)) {
			ret = sendAuthorizesForeign(handle, parkAuthorizes, "ClearPlateListExt");
			type = "AddPlateListExt";
		} else {
			type += "Ext";
		}

		if (ret >= 0)
			ret = sendAuthorizesForeign(handle, parkAuthorizes, type);
		return ret;
	}

	/**
	 * Each authorization's plate is fetched by its id. A blank plate skips that authorization, and
	 * a blank person name is sent as "".
	 */
	private int sendAuthorizesForeign(long handle, List<ParkAuthorizeItem> parkAuthorizes, String opType) {
		List<JSONObject> plateInfos = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(parkAuthorizes)) {
			DateFormat sdf = new SimpleDateFormat(DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
			for (ParkAuthorizeItem parkAuthorizeItem : parkAuthorizes) {
				try {
					JSONObject plateInfo = new JSONObject();
					String carNumber = parkCarNumberService.getCarNumByAuthId(parkAuthorizeItem.getId());
					if (StringUtils.isNotBlank(carNumber)) {
						plateInfo.put("Plate", carNumber);
						plateInfo.put("Name", StringUtils.isBlank(parkAuthorizeItem.getPersonName()) ? "" : parkAuthorizeItem.getPersonName());
						plateInfo.put("FromDate", sdf.format(parkAuthorizeItem.getStartTime()).split(" ")[0]);
						plateInfo.put("ToDate", sdf.format(parkAuthorizeItem.getEndTime()).split(" ")[0]);
						plateInfos.add(plateInfo);
					}
				} catch (Exception exception) {
					log.error("sendAuthorizesForeign", exception);
				}
			}
		}

		String msgId = webSocketSDKFun.sendPlateListForeign(handle, ParkConstants.OPEN_TYPE_AUTH.shortValue(), plateInfos, plateInfos.size(), opType);
		return parkCacheService.searchSyncByKey(msgId);
	}

	/**
	 * Encodes the plate as GB2312 into a fixed 16-byte field padded with zeros, so the plate must
	 * encode to at most 16 bytes or the copy loop throws. Each date is formatted, its part before
	 * the space is split on "-", and that gives year, month and day. A null date leaves that field
	 * at its default.
	 */
	private ZKLprBlackWhite putCarNumber(String carNumber, Date startTime, Date endTime) {
		DateFormat sdf = new SimpleDateFormat(DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
		ZKLprBlackWhite zkBW = new ZKLprBlackWhite();
		try {
			byte[] carNo = carNumber.getBytes("GB2312");
			byte[] license = new byte[16];
			for (int i = 0; i < carNo.length; i++) {
				license[i] = carNo[i];
			}
			zkBW.szLicense = license;

			if (ParkWebCommonUtil.isNotNull(startTime)) {
				String startStr = sdf.format(startTime);
				String[] stratTime = startStr.split(" ");
				zkBW.fromDate.nYear = Short.parseShort(stratTime[0].split("-")[0]);
				zkBW.fromDate.nMonth = (char) Integer.parseInt(stratTime[0].split("-")[1]);
				zkBW.fromDate.nDay = (char) Integer.parseInt(stratTime[0].split("-")[2]);
			}

			if (ParkWebCommonUtil.isNotNull(endTime)) {
				// The Calendar round trip gives back the same instant, so the end date is
				// formatted just like the start date.
				Calendar calendar = new GregorianCalendar();
				calendar.setTime(endTime);
				String endStr = sdf.format(calendar.getTime());
				String[] endTimeAry = endStr.split(" ");
				zkBW.toDate.nYear = Short.parseShort(endTimeAry[0].split("-")[0]);
				zkBW.toDate.nMonth = (char) Integer.parseInt(endTimeAry[0].split("-")[1]);
				zkBW.toDate.nDay = (char) Integer.parseInt(endTimeAry[0].split("-")[2]);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return zkBW;
	}

	/**
	 * Returns the message id of the car team signal query. The value arrives with the reply to
	 * that id.
	 */
	public String getCarTeamSignal(long handle) {
		String msgId = webSocketSDKFun.getCarTeamSignal(handle);
		return msgId;
	}

	public int setCarTeamSignal(long handle, int signal) {
		String msgId = webSocketSDKFun.setCarTeamSignal(handle, signal);
		return parkCacheService.searchRedisByKey(msgId);
	}

	/**
	 * Plays the voice first and waits 200 ms before updating the screen. It then moves the
	 * default-content time back through pastTime, by -20, or by -32 when a payment address is
	 * configured. For "best-w" devices this time is keyed by serial number; for others it is keyed
	 * by handle, and only when that key already exists.
	 */
	private void sendCommandLcd4Lines(String devIp, String license, String displayCont, String voiceNum, String vehicleType) {
		try {
			if (StringUtils.isNotBlank(displayCont)) {
				String voiceCont = park485Protocol.getDigitalVoice(license, displayCont);
				sendLcdVoice2Dev(devIp, voiceCont, voiceNum);
				Thread.sleep(200);
			}

			JSONObject devJson = parkCacheService.getCacheDevInfo(devIp);
			String protype = devJson.getString("protype");
			Timestamp nowTime = new Timestamp(System.currentTimeMillis());
			String paymentAddress = parkParamsService.getPaymentAddress();
			int sec = -20;
			if (StringUtils.isNotBlank(paymentAddress))
				sec = -32;
			Timestamp newTime = ParkWebCommonUtil.pastTime(nowTime, 0, sec);

			if ("best-w".equals(protype)) {
				String sn = devJson.getString("sn");
				parkCacheService.set("park:view_defa_content:" + sn, newTime.getTime(), 0);
			} else {
				long handle = parkCacheService.getHandleByIp(devIp);
				if (ParkWebCommonUtil.isNotNull(handle) && handle != 0) {
					String handleStr = "park:view_defa_content:" + handle;
					if (parkCacheService.exists(handleStr)) {
						parkCacheService.set(handleStr, newTime.getTime(), 0);
					}
				}
			}

			String companyName = parkParamsService.displayCompanyName();
			String viewCode = parkParamsService.getViewCode();
			String currTime = ParkViewEnum.getFormatTime(viewCode);

			// busy is true only for "tempVehicle", which in the display call below can bring in
			// the payment address.
			boolean busy = false;
			if ("tempVehicle".equals(vehicleType)) {
				busy = true;
			}

			sendLcdDisplay2Dev(devIp, companyName, currTime, license, displayCont, true, busy);
			// Marks that this device's LCD shows a live message.
			String lcdKey = "park:device:lcd:" + devIp;
			parkCacheService.set(lcdKey, "true", 0);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A voice packet (177) is sent for any device type. The single-line display packet (174) and
	 * the default-content time are sent only for "best-w" devices.
	 */
	private void sendCommandNewSingleLines(String devIp, String license, String displayCont, String voiceCont) {
		try {
			if (StringUtils.isNotBlank(voiceCont)) {
				byte[] codeByte = park485Protocol.getVoiceByteByCode(voiceCont);
				byte[] msgBag = park485Protocol.sendVoice177ForSingleLine(codeByte, devIp);
				sendMsg(devIp, msgBag, 177);
				Thread.sleep(200);
			}

			JSONObject devJson = parkCacheService.getCacheDevInfo(devIp);
			String protype = devJson.getString("protype");
			Timestamp nowTime = new Timestamp(System.currentTimeMillis());
			Timestamp newTime = ParkWebCommonUtil.pastTime(nowTime, 0, -20);

			if ("best-w".equals(protype)) {
				String sn = devJson.getString("sn");
				parkCacheService.set("park:view_defa_content:" + sn, String.valueOf(newTime.getTime()), 0);
				byte[] msgBag = park485Protocol.setRealTimeDisplay174SingleLine(license, displayCont, devIp);
				sendMsg(devIp, msgBag, 174);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Voice (177) first, then the display (174) after 200 ms. For devices other than "best-w", the
	 * packet is built only when the handle's default-content key exists; otherwise msgBag stays
	 * null, and sendMsg then sends nothing.
	 */
	public void sendCommandNew(String devIp, String license, String displayCont, String voiceCont) {
		try {
			if (StringUtils.isNotBlank(voiceCont)) {
				byte[] codeByte = park485Protocol.getVoiceByteByCode(voiceCont);
				byte[] msgBag = park485Protocol.sendVoice177(codeByte, devIp);
				sendMsg(devIp, msgBag, 177);
				Thread.sleep(200);
			}

			JSONObject devJson = parkCacheService.getCacheDevInfo(devIp);
			String protype = devJson.getString("protype");
			Timestamp nowTime = new Timestamp(System.currentTimeMillis());
			Timestamp newTime = ParkWebCommonUtil.pastTime(nowTime, 0, -20);

			byte[] msgBag = null;
			if ("best-w".equals(protype)) {
				String sn = devJson.getString("sn");
				parkCacheService.set("park:view_defa_content:" + sn, String.valueOf(newTime.getTime()), 0);
				msgBag = park485Protocol.setRealTimeDisplay174(license, displayCont, devIp);
			} else {
				long handle = devJson.getLong("handle");
				if (ParkWebCommonUtil.isNotNull(handle) && handle != 0) {
					String handleStr = "park:view_defa_content:" + handle;
					if (parkCacheService.exists(handleStr)) {
						parkCacheService.set(handleStr, String.valueOf(newTime.getTime()), 0);
						msgBag = park485Protocol.setRealTimeDisplay174(license, displayCont, devIp);
					}
				}
			}
			sendMsg(devIp, msgBag, 174);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The display packet is sent only for "sdk" or "http" devices whose handle has a
	 * default-content key. For other devices only the voice is played.
	 */
	public void sendCommandNewTwoVertical(String devIp, String license, String displayCont, String voiceCont) {
		try {
			if (StringUtils.isNotBlank(voiceCont)) {
				byte[] codeByte = park485Protocol.getVoiceByteByCode(voiceCont);
				byte[] msgBag = park485Protocol.sendVoice177(codeByte, devIp);
				sendMsg(devIp, msgBag, 177);
				Thread.sleep(200);
			}

			JSONObject devJson = parkCacheService.getCacheDevInfo(devIp);
			String protype = devJson.getString("protype");
			Timestamp nowTime = new Timestamp(System.currentTimeMillis());
			Timestamp newTime = ParkWebCommonUtil.pastTime(nowTime, 0, -20);

			if ("sdk".equals(protype) || "http".equals(protype)) {
				long handle = devJson.getLong("handle");
				if (ParkWebCommonUtil.isNotNull(handle) && handle != 0) {
					String handleStr = "park:view_defa_content:" + handle;
					if (parkCacheService.exists(handleStr)) {
						parkCacheService.set(handleStr, String.valueOf(newTime.getTime()), 0);
						byte[] msgBag = park485Protocol.setRealTimeDisplay174TwoVertical(license, displayCont, devIp);
						sendMsg(devIp, msgBag, 174);
					}
				}
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Voice uses the four-line variant. The four-line display, made of company name, formatted
	 * time, plate and content, is sent whether or not a default-content key exists.
	 */
	public void sendCommandNewFor4Lines(String devIp, String license, String displayCont, String voiceCont) {
		try {
			if (StringUtils.isNotBlank(voiceCont)) {
				byte[] codeByte = park485Protocol.getVoiceByteByCode(voiceCont);
				byte[] msgBag = park485Protocol.sendVoice177For4Lines(codeByte, devIp);
				sendMsg(devIp, msgBag, 177);
				Thread.sleep(200);
			}

			JSONObject devJson = parkCacheService.getCacheDevInfo(devIp);
			String protype = devJson.getString("protype");
			Timestamp nowTime = new Timestamp(System.currentTimeMillis());
			Timestamp newTime = ParkWebCommonUtil.pastTime(nowTime, 0, -20);

			if ("best-w".equals(protype)) {
				String sn = devJson.getString("sn");
				parkCacheService.set("park:view_defa_content:" + sn, String.valueOf(newTime.getTime()), 0);
			} else {
				long handle = parkCacheService.getHandleByIp(devIp);
				if (ParkWebCommonUtil.isNotNull(handle) && handle != 0) {
					String handleStr = "park:view_defa_content:" + handle;
					if (parkCacheService.exists(handleStr)) {
						parkCacheService.set(handleStr, String.valueOf(newTime.getTime()), 0);
					}
				}
			}

			String companyName = parkParamsService.displayCompanyName();
			String viewCode = parkParamsService.getViewCode();
			String currTime = ParkViewEnum.getFormatTime(viewCode);
			byte[] msgBag = park485Protocol.setRealTimeDisplay174For4Lines(companyName, currTime, license, displayCont, devIp);
			sendMsg(devIp, msgBag, 174);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Used for one-colour LEDs: a voice packet with opType 2, then after 200 ms a view packet with
	 * opType 1.
	 */
	public void sendCommandOld(String devIp, String license, String displayCont, String voiceCont) {
		try {
			if (StringUtils.isNotBlank(voiceCont)) {
				byte[] msgBag = park485Protocol.voiceInfo(voiceCont, devIp);
				sendMsg(devIp, msgBag, 2);
				Thread.sleep(200);
			}
			byte[] msgBag = park485Protocol.viewInfo(license, displayCont, devIp);
			sendMsg(devIp, msgBag, 1);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts a new drain thread only when none exists or the previous one has ended or is ending.
	 */
	public void startVoiceAndViewThread() {
		// The same lock is taken by the thread when it decides to stop. A starter therefore either
		// sees a live thread that will rescan the keys, or replaces a thread whose stop flag is
		// set.
		synchronized (VoiceAndViewThread.class) {
			if (Objects.isNull(voiceAndViewThread) || !voiceAndViewThread.isAlive() || voiceAndViewThread.stop) {
				voiceAndViewThread = new VoiceAndViewThread("ParkVoiceAndViewThread");
				voiceAndViewThread.start();
			}
		}
	}

	/**
	 * Drains the queued jobs under "park:callback_voiceview:*" until a scan under the lock finds
	 * none. It then stops, and startVoiceAndViewThread must be called to start a new thread.
	 */
	class VoiceAndViewThread extends Thread {

		/**
		 * volatile, so that startVoiceAndViewThread, running on another thread, sees the flag as
		 * soon as it is set.
		 */
		private volatile boolean stop = false;

		VoiceAndViewThread(String threadName) {
			super.setName(threadName);
		}

		/**
		 * Called from run, so currentThread is this drain thread. Setting the flag ends the while
		 * loop on its next check.
		 */
		public void stopThread() {
			Thread thisThread = Thread.currentThread();
			stop = true;
			thisThread.interrupt();
		}

		@Override
		public void run() {
			// Rescans the keys right away, with no pause between scans, while jobs keep arriving.
			while (!stop) {
				Set<String> keySet = parkCacheService.keys("park:callback_voiceview:*");
				if (CollectionUtils.isNotEmpty(keySet)) {
					for (String key : keySet) {
						JSONObject msgObj = parkCacheService.getJson(key);
						String devIp = msgObj.getString("devIp");
						Short devType = msgObj.getShort("devType");
						String content1 = msgObj.getString("content1");
						String content2 = msgObj.getString("content2");
						String voiceContNew = msgObj.getString("voiceContNew");
						String voiceContOld = msgObj.getString("voiceContOld");
						boolean isVoiceCarNumber = msgObj.getBoolean("isVoiceCarNumber");
						String vehicleType = msgObj.getString("vehicleType");
						// The key is deleted before sending, so the next scan does not pick up the
						// same job again.
						parkCacheService.delExistsKey(key);
						sendVoiceAndView(devIp, devType, content1, content2, voiceContNew, voiceContOld, isVoiceCarNumber, vehicleType);
					}
				} else {
					// A new key may have arrived since the unlocked scan. Rechecking under the
					// lock means the thread stops only when the queue is truly empty.
					synchronized (VoiceAndViewThread.class) {
						if (CollectionUtils.isEmpty(parkCacheService.keys("park:callback_voiceview:*"))) {
							stopThread();
						}
					}
				}
			}
		}

		/**
		 * One-colour LEDs get the old command set with voiceContOld. All other types use
		 * voiceContNew, which may gain a plate prefix: for example, with Chinese language, both
		 * plate-voice switches on and vehicle-type voice enabled, a "tempVehicle" becomes the
		 * temp-vehicle voice, then ",", then the plate code and the original voice, and the same
		 * vehicle-type view text is put in front of content1.
		 */
		private void sendVoiceAndView(String devIp, Short devType, String content1, String content2, String voiceContNew, String voiceContOld,
				boolean isVoiceCarNumber, String vehicleType) {
			if (ParkConstants.LED_ONECOLOR.equals(devType)) {
				sendCommandOld(devIp, content1, content2, voiceContOld);
			} else {
				if (parkParamsService.isChineseLanguage() && isVoiceCarNumber && parkParamsService.isVoiceCarNumber()) {
					// No plate voice is added when the plate is blank, "Empty", or equal to the
					// localized unknown-plate text.
					if (StringUtils.isNotBlank(content1) && !I18nUtil.i18nCode("park_cmd_unknow").equals(content1)
							&& !"Empty".equals(content1)) {
						log.info("view device {}---{}", devIp, content1);
						voiceContNew = park485Protocol.getCarNumberCode(content1) + voiceContNew;
						if (parkParamsService.isVoiceVehicleType()) {
							if ("fixedVehicle".equals(vehicleType)) {
								voiceContNew = ParkVoiceEnum.VOICE_FIXEDVEHICLE.getValueByLanguage() + "," + voiceContNew;
								content1 = ParkViewEnum.getViewContent("fixedVehicle") + content1;
							} else if ("vipVehicle".equals(vehicleType)) {
								voiceContNew = ParkVoiceEnum.VOICE_VIPVEHICLE.getValueByLanguage() + "," + voiceContNew;
								content1 = ParkViewEnum.getViewContent("vipVehicle") + content1;
							} else if ("tempVehicle".equals(vehicleType)) {
								voiceContNew = ParkVoiceEnum.VOICE_TEMPVEHICLE.getValueByLanguage() + "," + voiceContNew;
								content1 = ParkViewEnum.getViewContent("tempVehicle") + content1;
							}
						}
					}
				}

				// The command set is chosen by display type. A type that matches none of these
				// branches gets no command.
				List<Short> lcdType = Arrays.asList(ParkConstants.LCD_HALFSCREEN, ParkConstants.LCD_FULLSCREEN);
				if (ParkConstants.LED_FOURCOLOR.equals(devType)) {
					sendCommandNewFor4Lines(devIp, content1, content2, voiceContNew);
				} else if (ParkConstants.LED_TWOCOLOR.equals(devType)) {
					sendCommandNew(devIp, content1, content2, voiceContNew);
				} else if (ParkConstants.LED_TWOVERTICAL.equals(devType)) {
					sendCommandNewTwoVertical(devIp, content1, content2, voiceContNew);
				} else if (ParkConstants.LED_ONEROW.equals(devType)) {
					sendCommandNewSingleLines(devIp, content1, content2, voiceContNew);
				} else if (lcdType.contains(devType)) {
					sendCommandLcd4Lines(devIp, content1, content2, voiceContNew, vehicleType);
				}
			}
		}
	}

	/**
	 * Stamps the pavilio IP on the message, builds the text once and sends it to several places.
	 * With an IP, it goes to the STOMP terminal topic and, when the device is a CS client, to that
	 * client's channel; "carInfo" also goes to the monitor room topic and the CS "manager"
	 * broadcast. With a blank IP, every pavilio receives it on both paths.
	 */
	public void sendWebsocketMsg(String pavilioIP, ParkCheckOutInfo cheOutInfo) {
		cheOutInfo.setPavilioIP(pavilioIP);
		String comm = parkCSPavilioMsg.sendMsgToPavilio(cheOutInfo.getMsgType(), cheOutInfo);

		if (StringUtils.isNotBlank(pavilioIP)) {
			boolean isCsClient = parkDeviceService.isCsClient(cheOutInfo.getIpAddress());
			if (isCsClient) {
				channelService.single(pavilioIP, comm);
			}
			messagingTemplate.convertAndSend("/topic/parkTerminalManage/message/" + pavilioIP, comm);
			if ("carInfo".equals(cheOutInfo.getMsgType())) {
				if (isCsClient) {
					channelService.broadcast("manager", comm);
				}
				messagingTemplate.convertAndSend("/topic/parkMonitorRoom/message", comm);
			}
		} else {
			List<ParkPavilioItem> parkPavilioItemList = parkPavilioService.getByCondition(new ParkPavilioItem());
			for (ParkPavilioItem parkPavilioItem : parkPavilioItemList) {
				channelService.single(parkPavilioItem.getIpAddress(), comm);
				messagingTemplate.convertAndSend("/topic/parkTerminalManage/message/" + parkPavilioItem.getIpAddress(), comm);
			}
		}
	}

	public String getNumberCodeByUnit(BigDecimal num, int type) {
		// Outside Chinese language only whole values 0 to 9 are supported, and anything else
		// returns "". intValue truncates, so 9.5 counts as 9 and passes.
		if (!parkParamsService.isChineseLanguage() && (num.intValue() < 0 || num.intValue() >= 10)) {
			return "";
		}
		return park485Protocol.getNumberCodeByUnit(num, type);
	}

	public String getAscllMoney(double money) {
		return park485Protocol.getAscllMoney(money);
	}

	public String isDeviceConnected(long handle) {
		return webSocketSDKFun.isDeviceConnected(handle);
	}

	public void syncDeviceToCS(String pavilioIp, ParkDeviceItem item) {
		parkCSPavilioMsg.syncDeviceInfoToCS(pavilioIp, item);
	}

	public void syncChannelToCS(String pavilioIp, ParkChannelItem channelItem, String opType) {
		parkCSPavilioMsg.syncChannelInfoToCS(pavilioIp, channelItem, opType);
	}

	public void syncReleaToCS(String id, String name, String opType) {
		parkCSPavilioMsg.syncReleaInfoToCS(id, name, opType);
	}

	public void syncCarTypeToCS(String id, String name, Short carType, Short flag, String opType) {
		parkCSPavilioMsg.syncTempCarTypeToCS(id, name, carType, flag, opType);
	}

	public void syncShopToCS(String shopId, String shopName, List<ParkDiscountStrategyItem> discountAry, String opType) {
		parkCSPavilioMsg.syncShopInfo(shopId, shopName, discountAry, opType);
	}

	public void delPavilioToCS(String pavilioIp, String msg) {
		parkCSPavilioMsg.delPavilioToCS(pavilioIp, msg);
	}

	public void syncPavilioToCS(String pavilioIp) {
		parkCSPavilioMsg.syncPavilioInfoToCS(pavilioIp, false);
	}

	public void syncParamsToCS(String pavilioIp) {
		parkCSPavilioMsg.syncParkingSetInfoToCS(pavilioIp);
	}

	/**
	 * Sends a request to a CS pavilio client through channelService and returns the new message id
	 * without waiting, so the caller can match the reply. The other CS methods below work the same
	 * way with their own operation names.
	 */
	public String syncOfflineParams(String pavilioIp, String deviceIp, String paramObj) {
		ParkWebsocketMsg msg = new ParkWebsocketMsg("setOfflineParam");
		JSONObject data = new JSONObject();
		data.put("deviceIp", deviceIp);
		// paramObj must be a valid JSON string; it is nested as parsed JSON rather than as a
		// string.
		data.put("params", JSONObject.parse(paramObj));
		msg.setData(JSONObject.toJSONString(data));
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	public String syncOfflineTime(String pavilioIp, String deviceIp) {
		ParkWebsocketMsg msg = new ParkWebsocketMsg("setDateTime");
		JSONObject data = new JSONObject();
		data.put("deviceIp", deviceIp);
		// Sends the server's current time in epoch milliseconds. The client sets the device clock
		// from it.
		data.put("dateTime", System.currentTimeMillis());
		msg.setData(JSONObject.toJSONString(data));
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	public String getParameter(String pavilioIp, String deviceIp) {
		ParkWebsocketMsg msg = new ParkWebsocketMsg("getDeviceFunList");
		msg.setData(deviceIp);
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	public String getDevVerInfo(String pavilioIp, String deviceIp) {
		ParkWebsocketMsg msg = new ParkWebsocketMsg("getDevVerInfo");
		msg.setData(deviceIp);
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	public String syncOfflineChargeParam(String pavilioIp, String deviceIp, String paramStr) {
		ParkWebsocketMsg msg = new ParkWebsocketMsg("setDeviceData");
		// paramStr must be a JSON object holding Type, Count and DataBuf. These are copied into
		// the lower-case field names of the CS message.
		JSONObject paramObj = JSONObject.parseObject(paramStr);
		JSONObject data = new JSONObject();
		data.put("deviceIp", deviceIp);
		data.put("type", paramObj.getInteger("Type"));
		data.put("count", paramObj.getInteger("Count"));
		data.put("dataBuf", paramObj.getString("DataBuf"));

		msg.setData(JSONObject.toJSONString(data));
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	/**
	 * Packs the plates into 24-byte records exactly as sendBlackWhites does, then sends them as
	 * Base64. An empty list gives an empty buffer with count 0, and a null list throws.
	 */
	public String syncOfflineBlackWhites(String pavilioIp, String deviceIp, int type, List<ParkBlackWhiteItem> blackWhiteItemAry, String opType) {
		int size = blackWhiteItemAry.size() * 24;
		int npos = 0;
		byte[] buffer = new byte[size];
		for (ParkBlackWhiteItem blackWhite : blackWhiteItemAry) {
			ZKLprBlackWhite zkBW = putCarNumber(blackWhite.getCarNumber(), blackWhite.getStartTime(), blackWhite.getEndTime());
			zkBW.packet(buffer, npos);
			npos += 24;
		}

		String base64Str = ParkWebCommonUtil.byteToBase64(buffer);
		ParkWebsocketMsg msg = new ParkWebsocketMsg(opType);
		JSONObject data = new JSONObject();
		data.put("deviceIp", deviceIp);
		data.put("type", type);
		data.put("count", blackWhiteItemAry.size());
		data.put("plateList", base64Str);
		msg.setData(JSONObject.toJSONString(data));
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	/**
	 * In "many" parking-lot mode (compared case-insensitively), each authorization may hold
	 * several plates, and every plate becomes its own record. A first pass sizes the buffer and a
	 * second fills it: for example, authorizations with 2 and 3 plates give 5 records, or 120
	 * bytes. Otherwise there is one record per authorization.
	 */
	public String syncOfflineAuth(String pavilioIp, String deviceIp, List<ParkAuthorizeItem> parkAuthorizes, String opType) {
		int size = 0;
		int carNumSize = 0;
		String mode = parkParamsService.getParkingLotModel();
		if (ParkWebCommonUtil.isNotNull(mode) && "many".equalsIgnoreCase(mode)) {
			for (ParkAuthorizeItem parkAuthorize : parkAuthorizes) {
				Set<ParkCarNumberItem> carNumSet = parkCarNumberService.getByAuthorId(parkAuthorize.getId());
				size += carNumSet.size() * 24;
				carNumSize += carNumSet.size();
			}
		} else {
			size += parkAuthorizes.size() * 24;
			carNumSize += parkAuthorizes.size();
		}

		int npos = 0;
		byte[] buffer = new byte[size];
		ZKLprBlackWhite zkBW = new ZKLprBlackWhite();
		for (ParkAuthorizeItem parkAuthorize : parkAuthorizes) {
			if (ParkWebCommonUtil.isNotNull(mode) && "many".equalsIgnoreCase(mode)) {
				// The plates are fetched a second time. The buffer was sized from the first fetch,
				// so both fetches must return the same sets.
				Set<ParkCarNumberItem> carNumItemSet = parkCarNumberService.getByAuthorId(parkAuthorize.getId());
				for (ParkCarNumberItem carNumItem : carNumItemSet) {
					zkBW = putCarNumber(carNumItem.getCarNumber(), parkAuthorize.getStartTime(), parkAuthorize.getEndTime());
					zkBW.packet(buffer, npos);
					npos += 24;
				}
			} else {
				zkBW = putCarNumber(parkAuthorize.getCarNumber(), parkAuthorize.getStartTime(), parkAuthorize.getEndTime());
				zkBW.packet(buffer, npos);
				npos += 24;
			}
		}
		String base64Str = ParkWebCommonUtil.byteToBase64(buffer);
		ParkWebsocketMsg msg = new ParkWebsocketMsg(opType);
		JSONObject data = new JSONObject();
		data.put("deviceIp", deviceIp);
		data.put("type", ParkConstants.OPEN_TYPE_AUTH);
		data.put("count", carNumSize);
		data.put("plateList", base64Str);
		msg.setData(JSONObject.toJSONString(data));
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	public String getOfflineDeviceData(String pavilioIp, String deviceIp, int offset, int type, String funcId) {
		ParkWebsocketMsg msg = new ParkWebsocketMsg(funcId);
		JSONObject data = new JSONObject();
		data.put("deviceIp", deviceIp);
		// "getDeviceData" requests carry only the device IP. Every other function id also sends
		// type and offset.
		if (!funcId.equals("getDeviceData")) {
			data.put("type", type);
			data.put("offset", offset);
		}
		msg.setData(JSONObject.toJSONString(data));
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	public String getOfflineParam(String pavilioIp, String deviceIp) {
		ParkWebsocketMsg msg = new ParkWebsocketMsg("getOfflineParam");
		msg.setData(deviceIp);
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	public String getOfflinePlateList(String pavilioIp, String deviceIp, int type, int total) {
		ParkWebsocketMsg msg = new ParkWebsocketMsg("getOfflinePlateList");
		JSONObject data = new JSONObject();
		data.put("deviceIp", deviceIp);
		data.put("type", type);
		data.put("count", total);
		msg.setData(JSONObject.toJSONString(data));
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	public String clearOfflineDeviceData(String pavilioIp, String deviceIp, int type, String opType) {
		ParkWebsocketMsg msg = new ParkWebsocketMsg(opType);
		JSONObject data = new JSONObject();
		data.put("deviceIp", deviceIp);
		data.put("type", type);
		msg.setData(JSONObject.toJSONString(data));
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
		return msg.getMsgId();
	}

	/**
	 * Sends the reset request to the pavilio client and does not return its message id, so no
	 * reply is matched.
	 */
	public void resetFactoryWithOffline(String pavilioIp, String deviceIp, int type) {
		ParkWebsocketMsg msg = new ParkWebsocketMsg("resetFactoryWithOffline");
		JSONObject data = new JSONObject();
		data.put("deviceIp", deviceIp);
		data.put("type", type);
		msg.setData(JSONObject.toJSONString(data));
		channelService.single(pavilioIp, JSONObject.toJSONString(msg));
	}

	/**
	 * For a "best-w" device with a voice number, the Base64 voice goes to the mapped display
	 * device over HTTP, and only when display devices are enabled and a mapping exists. Every
	 * other case, including a "best-w" device with a blank voice number, needs a handle above 0.
	 * It then plays voiceString over HTTP serial (177) or through the SDK.
	 */
	public void sendLcdVoice2Dev(String devIp, String voiceString, String voiceNum) {
		JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
		if (Objects.nonNull(devObj)) {
			if ("best-w".equals(devObj.getString("protype")) && StringUtils.isNotBlank(voiceNum)) {
				String voiceCont = ParkWebCommonUtil.convertBase64Char(voiceNum);
				String displayDevIp = parkCacheService.getStr("park:display:dev_ip:" + devIp);
				if (parkParamsService.isEnableDisplayDevice() && StringUtils.isNoneBlank(displayDevIp, voiceCont)) {
					parkHttpCmdService.displayVoiceLcd(displayDevIp, StringUtils.EMPTY, voiceCont);
				}
			} else {
				long handle = devObj.getLongValue("handle");
				if (handle > 0) {
					String voiceCont = ParkWebCommonUtil.convertBase64Char(voiceString);
					if ("http".equals(devObj.getString("protype"))) {
						parkHttpCmdService.serialLcdMsg(devIp, voiceCont, null, "177");
					} else {
						webSocketSDKFun.playVoice(handle, voiceCont);
					}
				}
			}
		}
	}

	@Override
	public void sendLcdDisplay2Dev(String devIp, String first, String second, String third, String fourth, boolean display) {
		JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
		if (Objects.nonNull(devObj)) {
			if ("best-w".equals(parkParamsService.getParkingLotCommMode())
					&& "best-w".equals(devObj.getString("protype"))) {
				if (parkParamsService.isEnableDisplayDevice()) {
					String displayDevIp = parkCacheService.getStr("park:display:dev_ip:" + devIp);
					if (StringUtils.isNotBlank(displayDevIp)) {
						JSONArray displayArr = new JSONArray();
						displayArr.add(first);
						displayArr.add(second);
						displayArr.add(third);
						displayArr.add(fourth);

						String base64Display = ParkWebCommonUtil.convertBase64Char(displayArr.toString());
						parkHttpCmdService.displayVoiceLcd(displayDevIp, base64Display, StringUtils.EMPTY);
					}
				}
			} else {
				Short channelStatus = devObj.getShort("channelStatus");
				Short displayType = devObj.getShort("displayType");
				JSONObject data = park485Protocol.setRealTimeLcdDisplayFor4Lines(first, second, third, fourth, channelStatus, displayType, display,
						false);
				JSONObject displayInfo = new JSONObject();
				displayInfo.put("body", data);
				if ("http".equals(devObj.getString("protype"))) {
					parkHttpCmdService.serialLcdMsg(devIp, StringUtils.EMPTY, displayInfo, "174");
				} else {
					long handle = devObj.getLongValue("handle");
					if (handle > 0) {
						displayInfo.put("cmd", "ad_push_message");
						displayInfo.put("id", UUID.randomUUID().toString());
						String base64Display = ParkWebCommonUtil.convertBase64Char(displayInfo.toString());
						webSocketSDKFun.tcpTransSend(handle, base64Display);
					}
				}
			}
		}
	}

	/**
	 * Same routing as the six-argument version, but busy is passed on. On the "best-w" path, a
	 * busy message for a channel in CART_IN or CART_OUT state also carries the configured payment
	 * address.
	 */
	public void sendLcdDisplay2Dev(String devIp, String first, String second, String third, String fourth, boolean display, boolean busy) {
		JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
		if (Objects.nonNull(devObj)) {
			if ("best-w".equals(parkParamsService.getParkingLotCommMode())
					&& "best-w".equals(devObj.getString("protype"))) {
				if (parkParamsService.isEnableDisplayDevice()) {
					String displayDevIp = parkCacheService.getStr("park:display:dev_ip:" + devIp);
					if (StringUtils.isNotBlank(displayDevIp)) {
						JSONArray displayArr = new JSONArray();
						displayArr.add(first);
						displayArr.add(second);
						displayArr.add(third);
						displayArr.add(fourth);

						String base64Display = ParkWebCommonUtil.convertBase64Char(displayArr.toString());
						List<Short> channelState = Arrays.asList(ParkConstants.CHANNEL_STATE_CART_IN, ParkConstants.CHANNEL_STATE_CART_OUT);
						if (busy && channelState.contains(devObj.getShort("channelStatus"))) {
							parkHttpCmdService.displayVoiceLcd(displayDevIp, base64Display, StringUtils.EMPTY,
									parkParamsService.getPaymentAddress());
						} else {
							parkHttpCmdService.displayVoiceLcd(displayDevIp, base64Display, StringUtils.EMPTY);
						}

					}
				}
			} else {
				Short channelStatus = devObj.getShort("channelStatus");
				Short displayType = devObj.getShort("displayType");
				JSONObject data = park485Protocol.setRealTimeLcdDisplayFor4Lines(first, second, third, fourth, channelStatus, displayType, display,
						busy);
				JSONObject displayInfo = new JSONObject();
				displayInfo.put("body", data);
				if ("http".equals(devObj.getString("protype"))) {
					parkHttpCmdService.serialLcdMsg(devIp, StringUtils.EMPTY, displayInfo, "174");
				} else {
					long handle = devObj.getLongValue("handle");
					if (handle > 0) {
						displayInfo.put("cmd", "ad_push_message");
						displayInfo.put("id", UUID.randomUUID().toString());
						String base64Display = ParkWebCommonUtil.convertBase64Char(displayInfo.toString());
						webSocketSDKFun.tcpTransSend(handle, base64Display);
					}
				}
			}
		}
	}

	@Override
	public void sendLcdLight2Dev(String devIp, int colId) {
		JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
		if (Objects.nonNull(devObj)) {
			long handle = parkCacheService.getHandleByIp(devIp);
			if (handle > 0) {
				if ("http".equals(devObj.getString("protype"))) {
					parkHttpCmdService.lightMsg(devIp, colId);
				} else {
					webSocketSDKFun.setIOLight(handle, colId);
				}
			}
		}
	}

	public void sendLcdDisplay2Dev(String devIp, String first, String second, boolean display) {
		JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
		if ("best-w".equals(devObj.getString("protype"))) {
		}
	}

	/** LCD显示屏高度 */
	private final int defaultScreemHeight = 32;
	/** LCD显示屏宽度 */
	private final int defaultScreemWidth = 128;

	/**
	 * Returns the screen number on success, or a negative code. A cached entry is reused; when
	 * none exists, a new one starts "offLine" with ScreemNum "-1". On success the entry is set
	 * "onLine" with the returned screen number.
	 */
	public int connectDisplayDevice(ParkDisplayDeviceItem item, String type) {
		// 1.新增LCD设备
		JSONObject data = new JSONObject();
		data.put("IP", item.getIpAddress());
		data.put("CardType", "21");
		data.put("NetPort", item.getPort());
		data.put("ColorStyle", "1");
		data.put("ScreemHeight", defaultScreemHeight);
		data.put("ScreemWidth", defaultScreemWidth);

		JSONObject devInfo = parkCacheService.getJson("park:display:dev_info_" + item.getIpAddress());
		if (devInfo == null) {
			devInfo = new JSONObject(data);
			devInfo.put("LineType", item.getLineType());
			devInfo.put("AreaId", item.getParkParkingAreaId());
			devInfo.put("Status", "offLine");
			devInfo.put("ScreemNum", "-1");
		}

		String msgId = webSocketSDKFun.connectDisplayDevice("Park_EQ2013", data);
		int ret = parkCacheService.searchRedisByKey(msgId);
		if (ret >= 0) {
			devInfo.put("Status", "onLine");
			devInfo.put("ScreemNum", ret);
		}

		// With "init" the entry is always stored. On success the screen is closed again at once,
		// and the parking space total for its area is recalculated. With any other type the entry
		// is stored only on success, and "reconnect" also sends the area's free-space message.
		if ("init".equals(type)) {
			parkCacheService.setJson("park:display:dev_info_" + item.getIpAddress(), devInfo, 0);
			if (ret >= 0) {
				JSONObject close = new JSONObject();
				close.put("ScreemNum", ret);
				webSocketSDKFun.closeDisplayDevice("Park_EQ2013", close);
				parkParamsService.totalParkingSpacesByAreaId(item.getParkParkingAreaId());
			}
		} else {
			if (ret >= 0) {
				parkCacheService.setJson("park:display:dev_info_" + item.getIpAddress(), devInfo, 0);
				if ("reconnect".equals(type)) {
					parkRecordinService.sendMsgFreeParkingSpace(item.getParkParkingAreaId());
				}
			}
		}

		return ret;
	}

	public int sentDoubleLineDisplay(String ipAddress, String firstLine, String secondLine) {
		String screemNum = getScreemNum(ipAddress);
		if (Integer.parseInt(screemNum) > 0) {
			if (parkParamsService.printParkLogger()) {
				log.info("PARK_DISPALY_DEVICE_SENT firstLine = " + firstLine + " secondLine = " + secondLine);
			}
			JSONObject firstLineData = getSentData(screemNum, firstLine, 0);
			webSocketSDKFun.sentDisplayData("Park_EQ2013", firstLineData);

			JSONObject secondLineData = getSentData(screemNum, secondLine, 1);
			webSocketSDKFun.sentDisplayData("Park_EQ2013", secondLineData);
			return 0;
		}

		return -1;
	}

	/**
	 * Sends the content as one full-height line (type 2) when the screen number is non-blank and
	 * above 0. Returns 0 without waiting, otherwise -1.
	 */
	public int sentSingleLineDisplay(String ipAddress, String content) {
		String screemNum = getScreemNum(ipAddress);
		if (StringUtils.isNotBlank(screemNum) && Integer.parseInt(screemNum) > 0) {
			if (parkParamsService.printParkLogger()) {
				log.info("PARK_DISPALY_DEVICE_SENT firstLine = " + content);
			}
			JSONObject data = getSentData(screemNum, content, 2);
			webSocketSDKFun.sentDisplayData("Park_EQ2013", data);
			return 0;
		}

		return -1;
	}

	/**
	 * Closes the screen and waits for the result through searchRedisByKey. Returns -1 when there
	 * is no usable screen number.
	 */
	public int closeDisplayDevice(String ipAddress) {
		String screemNum = getScreemNum(ipAddress);
		if (StringUtils.isNotBlank(screemNum) && Integer.parseInt(screemNum) > 0) {
			JSONObject data = new JSONObject();
			data.put("ScreemNum", screemNum);
			String msgId = webSocketSDKFun.closeDisplayDevice("Park_EQ2013", data);
			return parkCacheService.searchRedisByKey(msgId);
		}

		return -1;
	}

	/**
	 * Positions text on the 128 by 32 screen. Type 0 is the top half (y 0, height 16, font 10),
	 * type 1 is the bottom half (y 16), and type 2 fills the screen (y 0, height 32, font 13).
	 */
	private JSONObject getSentData(String screemNum, String text, int type) {
		JSONObject data = new JSONObject();
		data.put("ScreemNum", screemNum);
		data.put("Text", text);
		data.put("FontBold", 0);
		data.put("FontItaic", 0);
		data.put("FontUnderline", 0);
		data.put("ColorFont", "0xFF");
		data.put("FontName", "宋体");
		data.put("AlignStyle", 1);
		data.put("VAlignerStyle", 1);
		data.put("RowSpace", 0);
		data.put("Width", 128);
		data.put("PosX", 0);

		int fontSize = 10;
		int posY = 0;
		int height = 16;
		if (type == 1) {
			posY = height;
		} else if (type == 2) {
			fontSize = 13;
			height = 32;
		}

		data.put("PosY", posY);
		data.put("Height", height);
		data.put("FontSize", fontSize);

		return data;
	}

	/**
	 * Returns the status reply code for the cached screen, or -1 when no usable screen number is
	 * cached.
	 */
	public int getDisplayDeviceStatus(String ipAddress) {
		String screemNum = getScreemNum(ipAddress);
		if (StringUtils.isNotBlank(screemNum) && Integer.parseInt(screemNum) > 0) {
			JSONObject data = new JSONObject();
			data.put("ScreemNum", screemNum);

			String msgId = webSocketSDKFun.getDisplayDeviceStatus("Park_EQ2013", data);
			return parkCacheService.searchRedisByKey(msgId);
		}
		return -1;
	}

	/**
	 * Returns "-1" when the display device has no cache entry, so the callers' "> 0" checks fail.
	 */
	private String getScreemNum(String ipAddress) {
		String screenNum = "-1";
		JSONObject devInfo = parkCacheService.getDisplayDevInfo(ipAddress);
		if (devInfo != null) {
			screenNum = devInfo.getString("ScreemNum");
		}
		return screenNum;
	}

	/**
	 * FromTime is always set, to "" by default. For "zs-LPR" devices, CART_IN or CAR_IN channels
	 * map to ChannelStatus "0" and all other states to "1". When offline records are on, FromTime
	 * becomes the channel's last in-record or out-record time. A blank status is sent as given,
	 * and a non-numeric one makes Short.valueOf throw.
	 */
	private void zsBuilderJson(String channelId, String channelStatus, JSONObject data) {
		String lastTime = "";
		data.put("FromTime", lastTime);
		if ("zs-LPR".equals(data.getString("DeviceType"))) {
			if (StringUtils.isNotBlank(channelStatus)) {
				Short status = Short.valueOf(channelStatus);
				if (ParkConstants.CHANNEL_STATE_CART_IN.equals(status) || ParkConstants.CHANNEL_STATE_CAR_IN.equals(status)) {
					channelStatus = "0";
					if (parkParamsService.isOfflineRecord())
						lastTime = parkRecordinSideService.getRecordLastTimeByChannelId(channelId);
				} else {
					channelStatus = "1";
					if (parkParamsService.isOfflineRecord())
						lastTime = parkRecordoutService.getRecordLastTimeByChannelId(channelId);
				}
			}
			data.put("ChannelStatus", channelStatus);
			if (StringUtils.isNotBlank(lastTime))
				data.put("FromTime", lastTime);
		}
	}
}
