/*
 * Sends device commands as JSON text over one shared WebSocket session and hands back the message
 * ID of each request, so callers can match it to a later reply. Each public method locks this
 * instance, checks that the session exists and is open, pauses briefly, gets a base envelope from
 * ParkWebCommonUtil (getBaseJson, or getDisplayBaseJson for the display methods), attaches a Data
 * payload, and sends it. All of them except getParameter then read MsgId back from the envelope.
 * Some payload values come from ParkParamsService, such as the device count, country code, P2P
 * address, language and gate open time. Errors are logged and returned as a sentinel string, never
 * thrown.
 */
package com.quanetia.zkbiosecurity.park.sdkClient;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;

import java.util.List;
import java.util.Objects;

import javax.websocket.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Every String-returning method uses the same return rule: the envelope's MsgId when the send
 * completes, or a sentinel ("-1", or "-2" for the two gate methods) when the session is null or
 * closed or any step throws.
 */
@Component
public class ParkWebSocketSDKFun {

    private final Logger logger = LoggerFactory.getLogger(ParkWebSocketSDKFun.class);

    /**
     * This class only reads the static session and never assigns it. While it is null or closed,
     * every method skips the send and returns its sentinel without logging anything.
     */
    public static Session session;

    /**
     * Pause in milliseconds taken before a send, inside the lock. Some methods use the literal 30
     * or 200 instead of these constants.
     */
    private static final long sleep100 = 100;

    private static final long sleep200 = 200;

    /**
     * Supplies the configuration values read at send time, so each call picks up the current
     * settings instead of cached ones.
     */
    @Autowired
    private ParkParamsService parkParamsService;

	public String getSysInfo() {
		// The lock is on this instance, so only one request is built and sent at a time through
		// this object, and each pause also delays any caller queued behind it.
		synchronized (this) {
			// Sentinel returned when nothing was sent; callers can compare against "-1" to tell
			// that the request never left.
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					// The sleep runs while the lock is held, so two back-to-back calls are sent at
					// least about 100 ms apart.
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("ZKWebSvrInfo");
					// The basic remote blocks until the whole text has been written, so reaching
					// the next line means the write finished.
					session.getBasicRemote().sendText(jsonInfo.toString());
					// MsgId is read only after a successful send, so a thrown exception leaves
					// msgId at "-1".
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					// InterruptedException from the sleep is also caught here, so an interrupted
					// call logs and returns the sentinel.
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
     * 向WebSDK下发参数
     * @param setParam 为 photoSavePath 时只设置图片保存路径
     * @return 消息ID
     */
	public String setParameter(String setParam) {
		// Sends the full parameter set, or only the picture path when setParam is "photoSavePath".
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					// 系统文件保存地址
					String fullDire = ParkWebCommonUtil.getSystemFilePathForSDK();
					// The directory is created before its path is sent, so the path in PicFilePath
					// already exists when the message goes out.
					ParkWebCommonUtil.createDir(fullDire);
					JSONObject data = new JSONObject();
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SetParamInfo");
					// These three values are read from the service on every call, so a changed
					// setting takes effect on the next setParameter.
					String devCount = parkParamsService.getLPRCount();
					String countryCode = parkParamsService.getCountryCode();
					String p2pSerAddr = parkParamsService.getP2PSerAddr();
					String benableImage = "1";
					// For example, setParameter("photoSavePath") sends DevCount "-1" and
					// BenableImage "-1" with the other fields unchanged. Any other value, null
					// included, keeps the service count and "1", because equals is called on the
					// literal.
					if ("photoSavePath".equals(setParam)) {
						devCount = "-1";
						benableImage = "-1";
					}
					data.put("DevCount", devCount);
					data.put("PicFilePath", fullDire);
					data.put("BenableImage", benableImage);
					data.put("CountryCode", countryCode);
					// The language setting alone chooses PlateCode: "86" when isChineseLanguage is
					// true, otherwise "44".
					if (parkParamsService.isChineseLanguage()) {
						data.put("PlateCode", "86");
					} else {
						data.put("PlateCode", "44");
					}
					data.put("P2PServerAddress", p2pSerAddr);
					// The parameter fields sit nested under Data, not at the top level of the
					// envelope.
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

	/**
	 * This method returns nothing, so the caller gets no MsgId for this request and cannot tell
	 * whether the send happened.
	 */
	public void getParameter() {
		synchronized (this) {
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep200);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("GetParamInfo");
					session.getBasicRemote().sendText(jsonInfo.toString());
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
		}

	}

	/**
	 * Data is an empty object, so the message carries "Data":{} and not a missing Data key.
	 */
	public String startFindDevice() {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep200);
					JSONObject data = new JSONObject();
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("StartFindDevice");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}

	}

	/**
	 * Built the same way as startFindDevice, with only the command name changed.
	 */
	public String stopFindDevice() {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep200);
					JSONObject data = new JSONObject();
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("StopFindDevice");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}

	}

	/**
	 * 开启设备
	 * @param devObj 设备连接参数
	 * @return 消息ID
	 */
	public String deviceOpen(JSONObject devObj) {
		// devObj goes into Data exactly as the caller built it, with no fields added or checked
		// here.
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("OpenDevice");
					jsonInfo.put("Data", devObj);
					session.getBasicRemote().sendText(jsonInfo.toJSONString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " deviceOpen exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}

	}

	/**
	 * Only the handle is sent; the handle value comes from the caller.
	 */
	public String deviceClose(long handle) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("CloseDevice");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " deviceClose exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * The fixed len of 256 is sent with every request, whatever the handle.
	 */
	public String getFunlist(long handle) {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					// The payload holds only Handle and len.
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					data.put("len", 256);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("GetDeviceFunList");
					jsonInfo.put("Data", data);
					// Unlike most commands, this one goes through the async remote. The call
					// waits for the write to finish, so a failed write reaches the catch below
					// and "-1" is returned.
					session.getAsyncRemote().sendText(jsonInfo.toString()).get();
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " getFunlist exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

	/**
	 * Same payload shape as isDeviceConnected, with only the Handle inside Data.
	 */
	public String getDevVerInfo(long handle) {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("GetDevVerInfo");
					jsonInfo.put("Data", data);
					// This is sent asynchronously like getFunlist and waits for the write, so a
					// failed write reaches the catch below and "-1" is returned.
					session.getAsyncRemote().sendText(jsonInfo.toString()).get();
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

	/**
	 * newTime is passed through unchanged as DTInfo; this method does no parsing or format check
	 * on it.
	 */
	public String setDateTime(long handle, String newTime) {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					data.put("DTInfo", newTime);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SetDateTime");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " setDateTime exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

	/**
	 * The return value is the request's MsgId, not the connection state; a result, if any, has to
	 * be matched by that ID.
	 */
	public String isDeviceConnected(long handle) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("IsDeviceConnected");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * Uses the longer 200 ms pause. The file path is sent as given and is not created or checked
	 * here.
	 */
	public String saveSnapImage(long handle, String filePathName) {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep200);
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					data.put("FilePathName", filePathName);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SaveSnapImageToJpeg");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

	/**
	 * The failure sentinel here is "-2", not "-1", so callers must check for "-2" to detect an
	 * unsent command.
	 */
	public  String openChannelGate(long handle, int chnId) {
		synchronized (this) {
			String ret = "-2";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject data = new JSONObject();
					// The open duration is read from the service on each call, as a string, and
					// sent as NDuration.
					String nDuration = parkParamsService.getOpenChannelTime();
					data.put("Handle", handle);
					data.put("ChnId", chnId);
					data.put("NDuration", nDuration);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SetIOOutputAuto");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

	/**
	 * Sends the same three fields as openChannelGate, NDuration included, under a different
	 * command name, and also returns "-2" on failure.
	 */
	public String closeChannelGate(long handle, int chnId) {
		synchronized (this) {
			String ret = "-2";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject data = new JSONObject();
					String nDuration = parkParamsService.getOpenChannelTime();
					data.put("Handle", handle);
					data.put("ChnId", chnId);
					data.put("NDuration", nDuration);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("CloseGate");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " closeChannelGate exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

	/**
	 * Uses a fixed 30 ms pause and always sends SerialPort "0", so the port cannot be chosen by
	 * the caller.
	 */
	public String serialStart(long handle) {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(30);
					JSONObject data = new JSONObject();
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SerialStart");
					data.put("Handle", handle);
					data.put("SerialPort", "0");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}

	}

	/**
	 * The raw bytes are Base64-encoded here; the other overload expects the caller to have encoded
	 * them already.
	 */
	public String serialSend(long Serialhandle, byte[] pData) {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(30);
					JSONObject data = new JSONObject();
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SerialSend");
					String base64Str = ParkWebCommonUtil.byteToBase64(pData);
					data.put("Serialhandle", Serialhandle);
					data.put("Data", base64Str);
					// SizeData is the length of the encoded text, not pData.length; for example, a
					// 12-character encoding gives SizeData 12.
					data.put("SizeData", base64Str.length());
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}

	}

	/**
	 * This overload pauses 200 ms instead of 30 ms and sends base64Data unchanged. SizeData is
	 * again its character length, and a null base64Data throws inside the try, so the method
	 * returns "-1".
	 */
	public String serialSend(long serialhandle, String base64Data) {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(200);
					JSONObject data = new JSONObject();
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SerialSend");
					data.put("Serialhandle", serialhandle);
					data.put("Data", base64Data);
					data.put("SizeData", base64Data.length());
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " serialSend exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

	/**
	 * The payload key is Serialhandle, matching the send methods, not the Handle key used by the
	 * device commands.
	 */
	public String serialStopSend(long Serialhandle) {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(30);
					JSONObject data = new JSONObject();
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SerialStop");
					data.put("Serialhandle", Serialhandle);
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}

	}

	/**
     *  发送车辆名单列表
     * @param handle
     * @param type 名单类型
     * @param pPlateList
     * @param count
     * @param opType 消息类型
     * @return 消息ID
     */
	public String sendPlateList(long handle, int type, byte[] pPlateList, int count, String opType) {
		// opType sets the command name, so one method serves every plate-list operation, and the
		// list bytes go out as a Base64 string.
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(200);
					JSONObject data = new JSONObject();
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson(opType);
					String base64Str = ParkWebCommonUtil.byteToBase64(pPlateList);
					data.put("Handle", handle);
					data.put("t", type);
					data.put("PlateList", base64Str);
					data.put("Count", count);
					jsonInfo.put("Data", data);
					// The message is logged before the send, so it appears in the log even when
					// the send then fails.
					if (parkParamsService.printParkLogger()) {
						logger.info("PARK_SDK_SendMessage sendPlateList >>>>> " + jsonInfo.toString());
					}
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}

	}

	/**
	 *  发送境外车辆名单列表
	 * @param handle
	 * @param type 名单类型
	 * @param plateInfos 车辆列表
	 * @param count
	 * @param opType ClearPlateListExt-清空列表  AddPlateListExt-增加列表  DelPlateListExt-删除列表
	 * @return 消息ID
	 */
	public String sendPlateListForeign(long handle, int type, List<JSONObject> plateInfos,
									   int count, String opType) {
		// The Data shape depends on opType, and t and Count are sent as strings here rather than
		// numbers.
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(200);
					JSONObject data = new JSONObject();
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson(opType);
					data.put("Handle", handle);
					data.put("t", String.valueOf(type));
					// For add or delete, the whole data object, with t, Count and PlateList, is
					// serialized to JSON and converted with convertBase64Char. The envelope's Data
					// is then a string, not an object.
					if ("DelPlateListExt".equals(opType) || "AddPlateListExt".equals(opType)) {
						data.put("Count", String.valueOf(count));
						data.put("PlateList", plateInfos);
						String base64Str = ParkWebCommonUtil.convertBase64Char(data.toJSONString());
						jsonInfo.put("Data", base64Str);
					} else if ("ClearPlateListExt".equals(opType)) {
						jsonInfo.put("Data", data);
					}
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}

	}

	/**
	 * 获取车位满位状态
	 * @param handle
	 * @return 消息ID
	 */
	public String getCarTeamSignal(long handle) {
		// Only the handle is sent; like the other query methods, it returns the request ID, not
		// the signal value.
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("GetCarTeamSignal");
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * 手动置车位满位状态
	 * @param handle
	 * @param signal 信号
	 * @return 消息ID
	 */
	public String setCarTeamSignal(long handle, int signal) {
		// signal is sent as an int, as given, with no range check here.
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SetCarTeamSignal");
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					data.put("Signal", signal);
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * The language setting chooses the command: ExportPlateList when isChineseLanguage is true,
	 * otherwise ExportPlateListExt.
	 */
	public String exportPlateList(String paramObj) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(200);
					String opType = "ExportPlateList";
					if (!parkParamsService.isChineseLanguage()) {
						opType = "ExportPlateListExt";
					}
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson(opType);
					// paramObj must be JSON text; a parse failure throws inside the try, so
					// nothing is sent and "-1" is returned.
					jsonInfo.put("Data", JSONObject.parseObject(paramObj));
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * Unlike the getter, paramObj is not parsed here; the raw string goes through
	 * convertBase64Char and Data becomes a string.
	 */
	public String setOfflineParam(String paramObj) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SetOfflineParam");
					String base64Str = ParkWebCommonUtil.convertBase64Char(paramObj);
					jsonInfo.put("Data", base64Str);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * paramObj is parsed into an object for Data, and the longer 200 ms pause is used.
	 */
	public String getOfflineParam(String paramObj) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep200);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("GetOfflineParam");
					jsonInfo.put("Data", JSONObject.parseObject(paramObj));
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * Data is the parsed paramObj, so malformed JSON ends in "-1" without a send.
	 */
	public String setDeviceData(String paramObj) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SetDeviceData");
					jsonInfo.put("Data", JSONObject.parseObject(paramObj));
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * Takes a JSONObject, so no parsing is needed and Data is the caller's object as given.
	 */
	public String getDeviceDataCount(JSONObject paramObj) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("GetDeviceDataCount");
					jsonInfo.put("Data", paramObj);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * Built the same way as setDeviceData, with only the command name changed.
	 */
	public String getDeviceData(String paramObj) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("GetDeviceData");
					jsonInfo.put("Data", JSONObject.parseObject(paramObj));
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * Same shape as the other device-data commands; parse failures return "-1".
	 */
	public String clearDeviceData(String paramObj) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("ClearDeviceData");
					jsonInfo.put("Data", JSONObject.parseObject(paramObj));
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * The signal is nested as a second Data key inside the outer Data object.
	 */
	public String setIOLight(long handle, int signal) {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep200);
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					data.put("Data", signal);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("SetIOLight");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " setIOLight exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

	/**
	 * 播放音频文件
	 * @param handle
	 * @param base64Voice Base64编码的语音内容
	 * @return 消息ID
	 */
	public String playVoice(long handle, String base64Voice) {
		// Interval "500", Volume "90" and Male "1" are fixed strings sent on every call; the
		// caller supplies only the handle and the voice content.
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep200);
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					data.put("Voice", base64Voice);
					data.put("Interval", "500");
					data.put("Volume", "90");
					data.put("Male", "1");
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("PlayVoice");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					// The log label reads sendLcdVoice, so errors from this method appear under
					// that name, not playVoice.
					logger.error("Session : " + session.getId() + " sendLcdVoice exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

	/**
	 * The display content is passed through unchanged, and errors are logged with the label
	 * sendLcdDisplay.
	 */
	public String tcpTransSend(long handle, String base64Display) {
		synchronized (this) {
			String ret = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep200);
					JSONObject data = new JSONObject();
					data.put("Handle", handle);
					data.put("Data", base64Display);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("TcpTransSend");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					ret = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " sendLcdDisplay exception : " + e.getMessage(), e);
				}
			}
			return ret;
		}
	}

    /**
     * paramObj is parsed as JSON; a parse failure returns "-1" without sending.
     */
    public String resetFactory(String paramObj) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep200);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("ResetFactory");
					jsonInfo.put("Data", JSONObject.parseObject(paramObj));
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
    }

	/**
	 * Takes a ready JSONObject and uses the short 30 ms pause, so it goes out faster than most
	 * other commands.
	 */
	public String rebootDevice(JSONObject paramObj) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(30);
					JSONObject jsonInfo = ParkWebCommonUtil.getBaseJson("RebootDevice");
					jsonInfo.put("Data", paramObj);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}


	// -------------------------------------------------LED大屏接口------------------------------------------
	public String connectDisplayDevice(String model, JSONObject data) {
		// The display methods build their envelope with getDisplayBaseJson from a model name and
		// an action string. The action "Connnet" is passed exactly as written, and data is
		// attached unchanged.
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getDisplayBaseJson(model, "Connnet");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * Unlike the other display methods, data is serialized and converted with convertBase64Char,
	 * so Data is a string, not an object.
	 */
	public String sentDisplayData(String model, JSONObject data) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getDisplayBaseJson(model, "SentData");
					String base64Str = ParkWebCommonUtil.convertBase64Char(data.toJSONString());
					jsonInfo.put("Data", base64Str);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * Same shape as connectDisplayDevice, with the "Close" action.
	 */
	public String closeDisplayDevice(String model, JSONObject data) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getDisplayBaseJson(model, "Close");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}
	}

	/**
	 * Returns only the request ID; any status arrives separately and has to be matched by that
	 * MsgId.
	 */
	public String getDisplayDeviceStatus(String model, JSONObject data) {
		synchronized (this) {
			String msgId = "-1";
			if (Objects.nonNull(session) && session.isOpen()) {
				try {
					Thread.sleep(sleep100);
					JSONObject jsonInfo = ParkWebCommonUtil.getDisplayBaseJson(model, "Status");
					jsonInfo.put("Data", data);
					session.getBasicRemote().sendText(jsonInfo.toString());
					msgId = jsonInfo.getString("MsgId");
				} catch (Exception e) {
					logger.error("Session : " + session.getId() + " exception : " + e.getMessage(), e);
				}
			}
			return msgId;
		}

	}

}
