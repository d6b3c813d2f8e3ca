/*
 * Runs the server side of a WebSocket link to inspection devices. Each connection gets its own
 * instance, which keeps its session and waits for a device.login frame to learn the device serial.
 * After that it registers itself in the shared map inherited from SicmWebsocketInfo, keyed by that
 * serial. Binary frames carry a 4-byte header length, a JSON header and optional trailing bytes.
 * Login frames are answered with a register result, and all later frames go to the per-connection
 * SicmDataAnalyUtil. Closing the connection or deleting the device removes the map entry and
 * updates device state through SicmDeviceDataUtil and the Redis helpers in the base class.
 */
package com.quanetia.zkbiosecurity.sis.websocket;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.util.SicmCmdPackageUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDataAnalyUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDataUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDeviceDataUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.websocket.CloseReason;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.ServerEndpoint;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@ServerEndpoint(value = "/websocketServer")
@Component
public class SicmWebSocketClientListen extends SicmWebsocketInfo{

	private static final Logger log = LoggerFactory.getLogger(SicmWebSocketClientListen.class);
	private Session session;
	private SisDeviceService sisDeviceService;//设备
	public SicmDataAnalyUtil sicmDataAnalyUtil;//数据处理工具类

	public SicmWebSocketClientListen() {
		super();
		// The service is looked up from the Spring context here rather than injected; each
		// connection gets its own endpoint instance, so the lookup runs once per connection.
		this.sisDeviceService = SpringUtil.getBean(SisDeviceService.class);
	}


	//建立连接
	@OnOpen
	public void onOpen(Session session) {
		this.session = session;
		//设置接收image的缓存大小
		this.session.setMaxBinaryMessageBufferSize(12*1024*1024);
		this.session.setMaxTextMessageBufferSize(12*1024*1024);

		addOnlineCount();
		// The analysis helper is created per connection on open, and onMessage relies on it being
		// set here.
		sicmDataAnalyUtil = new SicmDataAnalyUtil();
		log.info("----websocketServerTest----onOpen----current count:" + getOnlineCount() + "---size111:" + totalWebsocketInfoMap.keySet().size());
	}

	//关闭连接
	@Override
	@OnClose
	public void onClose(Session session, CloseReason reason) throws Exception {
		log.info("----websocketServerTest----onClose----" + SN + "::" + reason);
		// Starts true so that a connection that never logged in (blank SN) still reaches the state
		// update below with that blank serial.
		boolean current = true;
		if(StringUtils.isNotBlank(SN)){
			// Two-argument remove deletes the entry only while it still points at this instance;
			// if the same device reconnected and a newer connection replaced the entry, this
			// returns false and the newer connection's state is left alone.
			current = totalWebsocketInfoMap.remove(SN, this);
		}
		subOnlineCount();

		if(current){
			SicmDeviceDataUtil sicmDeviceDataUtil=new SicmDeviceDataUtil();
			// Skipped when the entry belonged to another connection or was already removed, as
			// delDev does before closing.
			sicmDeviceDataUtil.updateDevState(SN,(short)0,"DISCONNECT","0");
		}

	}

	//接收客户端消息
	@OnMessage
	public void onMessage(String message, Session session) {
		try {
			// Text frames are only logged; the protocol handled here travels in binary frames.
			log.info("onMessage string message:" + message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//接收客户端消息
	@OnMessage
	public void onMessage(ByteBuffer message, Session session) {
		log.info("-------------ByteBuffer--------onMessage---------SN=" + SN);
		String retId = "";
		try {
			byte[] length = new byte[4];
			// The 4-byte prefix holds the length of the JSON header that follows it.
			message.get(length, 0, 4);
			int headLen = SicmDataUtil.bytesToInt(length, 0);
			byte[] tempBytes = SicmDataUtil.bufferToByteArray(message);
			// The JSON is read from offset 4 of tempBytes, so that array is treated as the whole
			// frame including the prefix; example: a frame of 4 + 120 + 3000 bytes gives headLen
			// 120, JSON from bytes 4 to 123, and imageLenth 3000.
			String jsonContent = new String(tempBytes, 4, headLen, "UTF-8");

			log.info("---------------------onMessage:jsonContent=" + jsonContent + ",Sn=" + SN);
			int imageLenth = tempBytes.length - (4 + headLen);

			if (StringUtils.isNotBlank(jsonContent)) {
				JSONObject textJsonContent = JSONObject.parseObject(jsonContent);
				String func = textJsonContent.containsKey("func") ? textJsonContent.getString("func") : "";
				String id = textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "";
				// Kept outside the parse so the catch block can echo the request id in its failure
				// reply; it stays empty if parsing failed before this point.
				retId = id;

				if (StringUtils.isNotBlank(func) && "device.login".equals(func)) {
					String data = textJsonContent.containsKey("data") ? textJsonContent.getString("data") : "";
					if (StringUtils.isNotBlank(data)) {
						JSONObject dataJson = JSONObject.parseObject(data);
						String sn = dataJson.containsKey("sn") ? dataJson.getString("sn") : "";

						if (StringUtils.isNotBlank(sn)) {
							SisDeviceItem sisDeviceItem= sisDeviceService.findByDevSn(sn);

							// Registration runs only when no device with this serial is stored
							// yet: the serial is bound to this connection, the map entry is added
							// before registering, and the reply code 0 follows the online update,
							// or -1 if registration fails.
							if (sisDeviceItem == null) {
								SN=sn;
								//注册websocketSever到全局map中
								addWebsocketDevToMap();

								//设备自动生成
								boolean registerFlag = deviceLogin(sn, dataJson);
								if(registerFlag){
									//websocket上线
									updateDevConnState(1,true);

									//返回注册结果
									sendMsg(SicmCmdPackageUtil.retCmdForRegister(id, 0));
								}else{
									//返回注册结果
									sendMsg(SicmCmdPackageUtil.retCmdForRegister(id, -1));
								}
							} else {
								// When a device with this serial is already stored, this
								// connection is not bound to the serial; the state is written with
								// the codes shown and the reply carries -1.
								log.debug("---------------------device register666----unauthorized");
								SicmDeviceDataUtil sicmDeviceDataUtil=new SicmDeviceDataUtil();
								sicmDeviceDataUtil.updateDevState(sn,(short)1,"DEVICE UNAUTHORIZED","-127");

								sendMsg(SicmCmdPackageUtil.retCmdForRegister(id, -1));
							}
						} else {
							log.info("-----------sn is null------------");
							sendMsg(SicmCmdPackageUtil.retCmdForRegister(id, -1));
						}
					} else {
						log.info("-----------data fields is null------------");
						sendMsg(SicmCmdPackageUtil.retCmdForRegister(id, -1));

					}
				} else {
					//注册后
					// 直接解析数据
					SicmWebsocketInfo sicmWebsocketInfo= totalWebsocketInfoMap.get(SN);
					// Before any login SN is null, and ConcurrentHashMap rejects a null key, so
					// the lookup throws and the catch block sends the -1 register reply; if the
					// serial is known but its entry is gone, this connection is put back.
					if (Objects.isNull(sicmWebsocketInfo)){
						//设备断网重连,重新刷新客户端map
						addWebsocketDevToMap();
					}
					// The whole frame and headLen are passed so the helper can locate any payload
					// after the JSON header.
					sicmDataAnalyUtil.dataDistribution(jsonContent, headLen, tempBytes, SN);
				}
			}
		} catch (Exception e) {
			try {
				// Any parse or processing error is answered with a register-failure reply carrying
				// whatever id was read, even for frames that were not logins.
				sendMsg(SicmCmdPackageUtil.retCmdForRegister(retId, -1));
			} catch (Exception e2) {
				log.error("DATA ANALYSIS ERROR2", e2);
			}
			log.error("DATA ANALYSIS ERROR1", e);
		}
	}


	/**
	 * 群发自定义消息
	 */
	public void sendAllMsg(String sendInfo) {
		SicmWebSocketClientListen websocketClient = null;
		Iterator<String> iterator = totalWebsocketInfoMap.keySet().iterator();
		while (iterator.hasNext()) {
			String sn = iterator.next();
			// Iterating the ConcurrentHashMap key set does not throw when connections join or
			// leave meanwhile; an entry removed between next() and get() yields null and is
			// skipped.
			websocketClient = (SicmWebSocketClientListen) totalWebsocketInfoMap.get(sn);
			if (websocketClient != null) {
				websocketClient.sendMsg(sendInfo);
			}
		}
	}

	/**
	 *  发送消息
	 * @param sendInfo
	 */
	@Override
	public void sendMsg(String sendInfo) {
		try {
			// Send failures are logged and swallowed, so callers get no signal that the device
			// missed the message.
			this.session.getBasicRemote().sendText(sendInfo);
		} catch (Exception e) {
			log.info("error: send String message error!", e);
		}
	}

	@Override
	public void sendMsg(ByteBuffer sendInfo) {
		try {
			// Only buffers backed by an accessible array are sent; a direct or read-only buffer is
			// logged and dropped.
			if (sendInfo.hasArray()) {
				this.session.getBasicRemote().sendBinary(sendInfo);
			} else {
				log.info("-----------sendMsg failed----sendInfo is null--------");
			}

		} catch (Exception e) {
			log.info("error: send ByteBuffer message error!", e);
		}
	}

	@OnError
	public void onError(Session session, Throwable error) {
		error.printStackTrace();
		log.error("error: onError method!", error);
	}


	private boolean deviceLogin(String sn, JSONObject dataJson) {
		boolean registerFlag=false;
		try {
			// a machine that logs in here is an inspection machine
			String result = sisDeviceService.registryDevice(dataJson.fluentPut("type", SisConstUtil.SIS_DEV_TYPE_DEVICE_All));
			if("success".equals(result)){
				registerFlag=true;

				// The status entry expires after 70 seconds unless written again.
				stringRedisTemplate.opsForValue().set("sis:sis_device_status_" + sn,dataJson.toString(), 70L , TimeUnit.SECONDS);
			}
		} catch (Exception e) {
			log.info("error: register device error!", e);
		}
		return registerFlag;
	}

	//注册websocketSever到全局map中
	public void addWebsocketDevToMap()
	{
		// A later connection with the same serial overwrites the previous entry, which is what
		// makes the two-argument remove in onClose skip the older connection.
		totalWebsocketInfoMap.put(SN, this);
	}


	/**
	 * Unlike sendMsg, this lets an IOException reach the caller.
	 */
	public void sendMessage(String message) throws IOException {
		this.session.getBasicRemote().sendText(message);
	}

	public static synchronized int getOnlineCount() {
		return onlineWSCount;
	}

	public static synchronized void addOnlineCount() {
		onlineWSCount++;
	}

	public static synchronized void subOnlineCount() {
		onlineWSCount--;
	}

	public boolean delDev() throws Exception {
		// Only when the stored device is found and deleted are the Redis entries, the map entry
		// and the session cleaned up; otherwise false is returned and nothing else changes.
		SisDeviceItem sisDeviceItem = sisDeviceService.findByDevSn(SN);
		boolean ret = false;
		if (sisDeviceItem != null) {
			ret = sisDeviceService.deleteByIds(sisDeviceItem.getId());

			if(ret) {
				//1.清除该设备的在redis中的缓存的指令
				clearDevCommonCmd();
				//2.清除设备操作状态
				clearDevOperateState();
				//清除设备心跳
				clearDevHeartbeat();

				// Removing the entry before closing means the onClose triggered by session.close
				// finds no entry for this instance, so it does not write the DISCONNECT state.
				totalWebsocketInfoMap.remove(SN);
				session.close();
			}

		}
		return ret;
	}

}
