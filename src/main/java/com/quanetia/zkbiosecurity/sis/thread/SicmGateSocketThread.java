/*
 * Reads byte streams from every device socket in the map it is built with, cuts them into
 * checksummed frames and turns each recognized reply into a JSON message for
 * SicmGateDevDataRouter. run reads one device at a time and hands each chunk to receiveData.
 * receiveData keeps unfinished bytes per device IP in pendingMap and passes whole frames to
 * dealDateFlow, which validates them with checkCS and dispatches on the command byte to a deal
 * method or a log line. Every field byte in a frame is carried as its value plus 0x33, so each
 * parser subtracts 0x33 before reading it. Heartbeat frames are echoed back to the device, and
 * when a socket fails or closes the device is dropped from the shared registry and its socket
 * closed.
 */
package com.quanetia.zkbiosecurity.sis.thread;

import com.alibaba.fastjson.JSONObject;
import com.google.common.primitives.Bytes;
import com.quanetia.zkbiosecurity.sis.router.SicmGateDevDataRouter;
import com.quanetia.zkbiosecurity.sis.service.SisDevCmdService;
import com.quanetia.zkbiosecurity.sis.websocket.SicmGateDeviceInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SicmGateSocketThread extends Thread {
	private final static Logger log = LoggerFactory.getLogger(SicmGateSocketThread.class);
	private Map<String, Socket> socketMap = new HashMap<>();
	private List<SicmGateDeviceInfo> devInfoList = new ArrayList<>();
	/**
	 * Bytes received from a device that do not yet form a whole frame, keyed by device IP;
	 * receiveData prepends them to the next read, and run drops them when that device's socket
	 * ends.
	 */
	private Map<String, byte[]> pendingMap = new HashMap<>();
	Map<String, SicmGateDeviceInfo> allDevMap = null;
	/**
	 * Holds the stream of the device currently being read; run reassigns it for each device in
	 * turn.
	 */
	InputStream inputStream = null;
	@Autowired
	SisDevCmdService sisDevCmdService;

	public SicmGateSocketThread(String threadName, Map<String, SicmGateDeviceInfo> allDevMap) {
		super.setName(threadName);
		this.allDevMap = allDevMap;
	}

	@Override
	public void run() {
		// Set false by the first device whose socket fails or closes; the for loop still visits
		// the remaining devices, then run returns instead of starting another pass.
		Boolean isException = true;
		while (isException) {
			for (String key : allDevMap.keySet()) {
				SicmGateDeviceInfo device = allDevMap.get(key);
				Socket client = null;
				try {
					client = device.getSocket();
					// 客户端socket获取输入流
					inputStream = client.getInputStream();
					// Reads block on one device until its stream ends, so the next device in the
					// map is read only after that; each chunk is cut to its real length before
					// framing, since a frame may span reads or a read may hold several frames.
					byte[] buffer = new byte[1024];
					int len = -1;
					// 采用循环不断从socket中读取客户端发送过来的数据
					while ((len = inputStream.read(buffer)) != -1) {
						receiveData(subBytes(buffer, 0, len), device);
					}
					// the device closed its socket: it leaves the map as on an error
					throw new IOException("closed by " + device.getDevIp());
				} catch (Exception e) {
					isException = false;
					InetAddress address = client.getInetAddress();
					String clientIp = address.getHostAddress();
					// The static registry is keyed here by the socket's peer address, while
					// pendingMap is cleared by the device's own IP value.
					SicmGateDeviceInfo.allGateDeviceMap.remove(clientIp);
					pendingMap.remove(device.getDevIp());
					try {
						client.close();
					} catch (IOException ce) {
						log.info("SicmGateSocketThread close exception: " + ce);
					}
					log.info("SicmGateSocketThread exception: " + e);
				}
			}
		}
	}

	/**
	 * Frames are rebuilt from the byte stream: leftover bytes for this IP are prepended, bytes
	 * before a 0x9B or 0x68 header are dropped, and byte 5 minus 0x33 gives the payload length, so
	 * a whole frame is 7 plus that (header, bytes 1 to 5, command byte 6, payload, one checksum
	 * byte). Example: byte 5 of 0x3D gives 10, so a 17-byte frame is cut off and the bytes after
	 * it are parsed next.
	 */
	public void receiveData(byte[] data, SicmGateDeviceInfo devInfo) {
		try {
			byte[] pending = pendingMap.remove(devInfo.getDevIp());
			if (pending != null) {
				data = Bytes.concat(pending, data);
			}
			while (true) {
				List<Byte> mList = new ArrayList<>(Bytes.asList(data));
				// Below 6 bytes, byte 5 cannot be read yet, so the bytes are kept as pending for
				// the next read.
				if (mList.size() < 6) {// 不足长度的帧头+1状态+1len+C/S
					break;
				}
				// If no header byte appears the list empties, data becomes empty and nothing is
				// kept as pending.
				while (mList.get(0) != (byte) 0x9B && mList.get(0) != (byte) 0x68) {
					mList.remove(0);
					if (mList.size() == 0) {
						break;
					}
				}
				data = Bytes.toArray(mList);
				if (mList.size() < 6) {
					break;
				}
				int dataLen = 7 + mList.get(5) - 0x33;
				// A header whose frame has not fully arrived stays at the start of data and is
				// stored as pending.
				if (mList.size() < dataLen) {
					break;
				}

				byte[] realData = Bytes.toArray(mList.subList(0, dataLen));
				dealDateFlow(realData, devInfo);
				data = Bytes.toArray(mList.subList(dataLen, mList.size()));
			}
			// The pending entry was already removed at the top, so a fully consumed buffer leaves
			// no entry behind.
			if (data.length > 0) {
				pendingMap.put(devInfo.getDevIp(), data);
			}
		} catch (Exception e) {
			log.error("exception", e);
		}
	}

	/**
	 * Frames failing checkCS are dropped without a log. The command is byte 6 minus 0x33 as hex,
	 * so raw 0xDD gives "aa", matched as "AA"; results below 0x10 give one digit, such as "5", and
	 * fall to default.
	 */
	private void dealDateFlow(byte[] data, SicmGateDeviceInfo devInfo) {
		if (checkCS(data)) {
			String cmdType = Integer.toHexString(((int) data[6] - 0x33) & 0xFF);
			switch (cmdType.toUpperCase()) {
				case "AA":
					// 设备心跳
					log.info("设备返回的命令类型为心跳包============" + bytesToDevData(data));
					dealHeartbeat(devInfo, data);
					break;
				case "11":
					// 系统开机同步
					log.info("设备返回的系统开启同步的结果============" + bytesToDevData(data));
					break;
				case "22":
					// 系统停止同步
					log.info("设备返回的系统停止同步的结果========" + bytesToDevData(data));
					break;
				case "33":
					// 获取当前工作参数
					dealWorkParameters(devInfo, data);
					break;
				case "34":
					// 警报灯
					dealAlarmLight(devInfo, data);
					break;
				case "44":
					// 获取系统参数
					log.info("获取系统参数===========" + bytesToDevData(data));
					dealSystemParameters(devInfo, data);
					break;
				case "45":
					// 获取分区灵敏度
					log.info("获取分区灵敏度===========" + bytesToDevData(data));
					dealZoneSencitivity(devInfo, data);
					break;
				case "55":
					// 设置参数
					log.info("设备返回的设置参数的结果=============" + bytesToDevData(data));
					break;
				case "66":
					// 系统时间校准
					log.info("设备返回的系统时间校准的结果============" + bytesToDevData(data));
					break;
				case "77":
					// 系统密码修改
					log.info("设备返回的系统密码修改的结果========" + bytesToDevData(data));
					break;
				case "88":
					// 获取版本号
					log.info("获取版本号==========" + bytesToDevData(data));
					dealModelVersion(devInfo, data);
					break;
				case "99":
					// 获取设备时间
					log.info("设备返回的命令类型为获取设备时间===========" + bytesToDevData(data));
					break;
				case "AD":
					// 获取设备ID
					log.info("获取设备ID===========" + bytesToDevData(data));
					dealDevId(devInfo, data);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * The device ID is header bytes 1 to 3 written as six hex digits after removing the 0x33
	 * offset; it is sent with the IP as gate.id through queryRTLog.
	 */
	public static void dealDevId(SicmGateDeviceInfo devInfo, byte[] data) {
		try {
			byte[] idData = subBytes(data, 1, 3);// 数据内容ID
			String deviceID = bytesToDevData(idData);
			JSONObject content = new JSONObject();
			content.put("func", "gate.id");
			JSONObject jsonData = new JSONObject();
			jsonData.put("device_ip", devInfo.getDevIp());
			jsonData.put("device_id", deviceID.toUpperCase());
			content.put("data", jsonData);
			new SicmGateDevDataRouter().queryRTLog(devInfo, content);
		} catch (Exception e) {
			log.error("exception", e);
		}
	}

	/**
	 * Unlike most handlers this one reports through sendRTLog; if the frame is shorter than 24
	 * bytes, workParametersGroupData logs the error and an empty data object is still sent.
	 */
	public static void dealWorkParameters(SicmGateDeviceInfo devInfo, byte[] data) {
		try {
			JSONObject jsonData = workParametersGroupData(data);
			JSONObject content = new JSONObject();
			content.put("func", "work.param");
			content.put("data", jsonData);
			new SicmGateDevDataRouter().sendRTLog(devInfo, content);
		} catch (Exception e) {
			log.error("exception", e);
		}
	}

	/**
	 * The 16 payload bytes from index 7 become led_0 to led_15 bit strings and go out as
	 * alarm.light through sendRTLog; a frame shorter than 23 bytes makes subBytes throw, and the
	 * error is only logged.
	 */
	public static void dealAlarmLight(SicmGateDeviceInfo devInfo, byte[] data) {
		try {
			byte[] alarmLightByte = subBytes(data, 7, 16);// 数据区
			JSONObject jsonData = SicmGateSocketThread.ledGroupData(alarmLightByte);
			JSONObject content = new JSONObject();
			content.put("func", "alarm.light");
			content.put("data", jsonData);
			new SicmGateDevDataRouter().sendRTLog(devInfo, content);
		} catch (Exception e) {
			log.error("exception", e);
		}
	}

	/**
	 * Takes 15 payload bytes from index 7, so the frame needs at least 22 bytes; the raw frame is
	 * printed to standard output before parsing, and the result goes out as system.param through
	 * queryRTLog.
	 */
	public static void dealSystemParameters(SicmGateDeviceInfo devInfo, byte[] data) {
		try {
			if (data.length < 32) {
			}
			byte[] systemParamByte = subBytes(data, 7, 15);// 数据区
			System.out.println(">>>获取到的系统参数数据为: <<<" + bytesToHexString(data));
			JSONObject jsonData = SicmGateSocketThread.systemParamGroupData(systemParamByte);
			JSONObject content = new JSONObject();
			content.put("func", "system.param");
			content.put("data", jsonData);
			new SicmGateDevDataRouter().queryRTLog(devInfo, content);
		} catch (Exception e) {
			log.error("exception", e);
		}
	}

	/**
	 * A 30-byte frame carries 22 payload bytes (11 zones); any other length is read as 24 bytes
	 * (12 zones), which needs at least 31 bytes or subBytes throws and only a log entry results.
	 */
	public static void dealZoneSencitivity(SicmGateDeviceInfo devInfo, byte[] data) {
		try {
			byte[] zoneSencitivityByte = null;
			if (data.length == 30) {
				zoneSencitivityByte = subBytes(data, 7, 22);// 数据区
			} else {
				zoneSencitivityByte = subBytes(data, 7, 24);// 数据区
			}
			System.out.println(">>>获取到的区域参数数据为: <<<" + bytesToHexString(data));
			JSONObject jsonData = SicmGateSocketThread.zoneSencitivityGroupData(zoneSencitivityByte);
			JSONObject content = new JSONObject();
			content.put("func", "zone.sencitivity");
			content.put("data", jsonData);
			new SicmGateDevDataRouter().queryRTLog(devInfo, content);
		} catch (Exception e) {
			log.error("exception", e);
		}
	}

	/**
	 * Removes the 0x33 offset from every byte and writes two lowercase hex digits each; applied to
	 * a whole frame for logs and to bytes 1 to 3 for the ID. Example: 0x34 becomes "01".
	 */
	private static String bytesToDevData(byte[] data) {
		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < data.length; i++) {
			byte xx = (byte) (data[i] - 0x33);
			String hex = Integer.toHexString(xx & 0xFF);
			if(hex.length()<2){
				buffer.append(0);
			}
			buffer.append(hex);
		}
		return buffer.toString();
	}

	/**
	 * Payload layout: bytes 7 to 11 person count, 12 to 16 alarm count, 17 to 21 alarm time, 22
	 * zone count, 23 work channel. All reads happen before any put, so a short frame yields an
	 * empty object.
	 */
	private static JSONObject workParametersGroupData(byte[] data) {
		JSONObject jsonData = new JSONObject();
		try {
			byte[] personCountByte = subBytes(data, 7, 5);// 人数
			byte[] alarmTimesByte = subBytes(data, 12, 5);// 报警次数
			byte[] alarmTimeByte = subBytes(data, 17, 5);// 报警时间
			int zoneCount = data[22] - 0x33;// 分区数
			int workChannel = (data[23] - 0x33) & 0xFF;// 工作通道

			jsonData.put("person_count", SicmGateSocketThread.cmdDealByteOfPersonCount(personCountByte));
			jsonData.put("alarm_times", SicmGateSocketThread.cmdDealByteOfPersonCount(alarmTimesByte));
			jsonData.put("alarm_time", SicmGateSocketThread.cmdDealByteOfAlarmTime(alarmTimeByte));
			jsonData.put("zone_count", zoneCount);
			jsonData.put("work_channel", workChannel);
		} catch (Exception e) {
			log.error("exception", e);
		}
		return jsonData;
	}

	/**
	 * Each byte minus 0x33 becomes an 8-character binary string reversed so that character 0 is
	 * bit 0. Example: 0x38 gives 5, "00000101", stored as "10100000". The log line lists the raw
	 * signed bytes, not the decoded ones.
	 */
	public static JSONObject ledGroupData(byte[] data) {
		JSONObject jsonData = new JSONObject();
		try {
			StringBuffer led = new StringBuffer();
			for (int i = 0; i < data.length; i++) {
				String temp = Integer.toBinaryString((data[i] - 0x33) & 0xFF);
				led.append(data[i] + ",");
				if (temp.length() < 8) {
					while (temp.length() < 8) {
						temp = "0" + temp;
					}
				}
				jsonData.put("led_" + i, reverseA2(temp));
			}
			log.info("ledByte++++++++++++++++" + led.toString());
		} catch (Exception e) {
			log.error("exception", e);
		}
		return jsonData;
	}

	private static String reverseA2(String s) {
		StringBuilder sb = new StringBuilder(s);
		return sb.reverse().toString();
	}

	/**
	 * Indexes 0 to 12 are single offset-removed values and 13 to 14 a big-endian 16-bit overall
	 * sensitivity; on a shorter array the keys put before the failing index are still returned.
	 */
	private static JSONObject systemParamGroupData(byte[] data) {
		JSONObject jsonData = new JSONObject();
		try {
			jsonData.put("sensitivity_level", (data[0] - 0x33) & 0xFF);// (0-可调整  1-低  2-中 3-高)
			jsonData.put("df_sensitivity", (data[1] - 0x33) & 0xFF);// (0-可调整  1-低  2-中 3-高) defaut
			jsonData.put("alarm_sound_duration", (data[2] - 0x33) & 0xFF);// 报警声音持续时间
			jsonData.put("alarm_led_duration", (data[3] - 0x33) & 0xFF);// 报警灯光持续时间
			jsonData.put("alarm_volume", (data[4] - 0x33) & 0xFF);// 提示声强
			jsonData.put("alarm_tone", (data[5] - 0x33) & 0xFF);// 报警音调3-多音 4-和弦调
			jsonData.put("defence_zone", (data[6] - 0x33) & 0xFF);// 防区
			jsonData.put("language", (data[7] - 0x33) & 0xFF);// 语言（0-中文，1-英文）
			jsonData.put("power_on", (data[8] - 0x33) & 0xFF);// 开机自检（0-关 1-开）
			jsonData.put("work_channel", (data[9] - 0x33) & 0xFF);// 工作通道（0-低通道 1-高通道）
			jsonData.put("detection_speed", (data[10] - 0x33) & 0xFF);// （0-慢 1-快）
			jsonData.put("dispaly_mode", (data[11] - 0x33) & 0xFF);// 显示方式（0-不显示 1-LED）
			jsonData.put("led_brightness", (data[12] - 0x33) & 0xFF);// LED亮度调节
			byte[] overallSencitivityByte = subBytes(data, 13, 2);// 总体灵敏度
			jsonData.put("overall_sencitivity", SicmGateSocketThread.bytesToIntOfHighFirst(overallSencitivityByte));
			log.info(jsonData.toString());
		} catch (Exception e) {
			log.error("exception", e);
		}
		return jsonData;
	}

	/**
	 * Every even index starts a 2-byte big-endian value, numbered from 1, so 24 bytes yield
	 * zone_sencitivity_1 to zone_sencitivity_12.
	 */
	private static JSONObject zoneSencitivityGroupData(byte[] data) {
		JSONObject jsonData = new JSONObject();
		try {
			for (int i = 0; i < data.length; i++) {
				if (i % 2 == 0)
					jsonData.put("zone_sencitivity_" + (i / 2 + 1), SicmGateSocketThread.bytesToIntOfHighFirst(subBytes(data, i, 2)));
			}
		} catch (Exception e) {
			log.error("exception", e);
		}
		return jsonData;
	}

	/**
	 * Returns 0 unless given exactly two bytes. Example: 0x34 and 0x3D become 0x01 and 0x0A,
	 * giving 266.
	 */
	private static int bytesToIntOfHighFirst(byte[] data) {
		int result = 0;
		if (data.length == 2) {
			int a = ((data[0] - 0x33) & 0xFF) << 8;
			int b = ((data[1] - 0x33) & 0xFF);
			result = a | b;
		}
		return result;
	}

	/**
	 * Hex digits are not padded, so values 0x01 and 0x23 give "123".
	 */
	private static String cmdDealByte(byte[] data) {
		String buffer = new String();
		for (int i = 0; i < data.length; i++) {
			int temp = (data[i] - 0x33) & 0xFF;
			String tempStr = Integer.toHexString(temp);
			buffer += tempStr;
		}
		return buffer;
	}

	/**
	 * Each offset-removed byte is appended as unpadded decimal; the hex round trip leaves the
	 * value unchanged. Example: values 0, 1 and 12 give "0112".
	 */
	private static String cmdDealByteOfPersonCount(byte[] data) {
		String buffer = new String();
		for (int i = 0; i < data.length; i++) {
			int temp = (data[i] - 0x33) & 0xFF;
			String tempStr = Integer.toHexString(temp);
			Integer count = Integer.parseInt(tempStr, 16);
			tempStr = count.toString();
			buffer += tempStr;
		}
		return buffer;
	}

	/**
	 * Same as cmdDealByteOfPersonCount, but each value is padded to two decimal digits; values 9,
	 * 30 and 5 give "093005".
	 */
	private static String cmdDealByteOfAlarmTime(byte[] data) {
		String buffer = new String();
		for (int i = 0; i < data.length; i++) {
			int temp = (data[i] - 0x33) & 0xFF;
			String tempStr = Integer.toHexString(temp);
			Integer time = Integer.parseInt(tempStr, 16);
			tempStr = time.toString();
			if (tempStr.length() < 2) {
				tempStr = "0" + tempStr;
			}
			buffer += tempStr;
		}
		return buffer;
	}

	/**
	 * System.arraycopy throws IndexOutOfBoundsException when begin plus count passes the source
	 * end; the handlers rely on their catch blocks for short frames.
	 */
	public static byte[] subBytes(byte[] src, int begin, int count) {
		byte[] bs = new byte[count];
		System.arraycopy(src, begin, bs, 0, count);
		return bs;
	}

	/**
	 * Raw bytes with no 0x33 offset removed, two uppercase hex digits each.
	 */
	public static final String bytesToHexString(byte[] bArray) {
		StringBuffer sb = new StringBuffer(bArray.length);
		String sTemp;
		for (int i = 0; i < bArray.length; i++) {
			sTemp = Integer.toHexString(0xFF & bArray[i]);
			if (sTemp.length() < 2) {
				sb.append(0);
			}
			sb.append(sTemp.toUpperCase());
		}
		return sb.toString();
	}

	/**
	 * Registers the device once, judged by equals, and points its monitorThread back at this
	 * thread.
	 */
	public void addDevToThread(SicmGateDeviceInfo devInfo) {
		if (!devInfoList.contains(devInfo)) {
			devInfo.monitorThread = this;
			devInfoList.add(devInfo);
		}
	}

	/**
	 * <p>数据检验</p>
	 *
	 * @param data 需要检验的数据
	 *
	 * @return Boolean
	 */
	private Boolean checkCS(byte[] data) {
		// The checksum is the 8-bit wrapping sum of every byte from the header through the last
		// payload byte, compared with the byte at index len+6, which is the last byte of a frame
		// sized by receiveData from the same byte 5.
		int len = data[5] - 0x33;
		byte cs = 0x0;
		for (int i = 0; i < len + 6; i++) {
			cs += data[i];
		}
		return data[len + 6] == cs;
	}

	/**
	 * The model text is the 11 payload bytes from index 7, each offset-removed value taken as one
	 * character; it is sent with the ID from bytes 1 to 3 as gate.model, so the frame needs at
	 * least 18 bytes.
	 */
	public static void dealModelVersion(SicmGateDeviceInfo devInfo, byte[] data) {
		try {
			log.info("dealModelVersion in");
			byte[] idData = subBytes(data, 1, 3);// 数据内容ID
			byte[] verSionData = subBytes(data, 7, 11);// 数据区
			String deviceID = bytesToDevData(idData);
			String deviceVersion = cmdDealByteOfModelVersion(verSionData);
			JSONObject content = new JSONObject();
			content.put("func", "gate.model");
			JSONObject jsonData = new JSONObject();
			jsonData.put("device_id", deviceID.toUpperCase());
			jsonData.put("device_model", deviceVersion);
			content.put("data", jsonData);
			log.info("dealModelVersion out,device_id:" + deviceID + ",device_model:" + deviceVersion);
			new SicmGateDevDataRouter().queryRTLog(devInfo, content);
		} catch (Exception e) {
			log.error("exception", e);
		}
	}

	/**
	 * Example: 0x64 minus 0x33 is 0x31, the character '1'.
	 */
	private static String cmdDealByteOfModelVersion(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < data.length; i++) {
			int temp = (data[i] - 0x33) & 0xFF;
			String tempStr = Integer.toHexString(temp);
			Integer count = Integer.parseInt(tempStr, 16);
			sb.append((char) count.intValue());
		}
		String buffer = sb.toString();
		return buffer;
	}

	/**
	 * Replies by writing the received frame back unchanged on the device's socket, from the
	 * reading thread itself; write failures are logged, not thrown.
	 */
	public static void dealHeartbeat(SicmGateDeviceInfo devInfo, byte[] data) {
		JSONObject content = new JSONObject();
		content.put("func", "gate.heartbeat");
		String jsonData = bytesToHexString(data);
		content.put("data", jsonData);
		log.info("dealHeartbeat out,data:" + jsonData);
		try {
			OutputStream outputStream = devInfo.getSocket().getOutputStream();
			outputStream.write(data);
			outputStream.flush();
			log.info("安检门下发心跳回执===========" + jsonData);
		} catch (IOException e) {
			log.error("dealHeartbeat exception: " + e);
		}
	}

	public Map<String, Socket> getSocketMap() {
		return socketMap;
	}

	public void setSocketMap(Map<String, Socket> socketMap) {
		this.socketMap = socketMap;
	}

	public List<SicmGateDeviceInfo> getDevInfoList() {
		return devInfoList;
	}

	/**
	 * addDevToThread checks and appends to whichever list was set last.
	 */
	public void setDevInfoList(List<SicmGateDeviceInfo> devInfoList) {
		this.devInfoList = devInfoList;
	}
}
