/*
 * Reads binary frames from X-ray device sockets, splits them into messages and pushes each one as
 * JSON onto a Redis list. run walks the device map and reads one socket at a time. Bytes collect
 * in a pending array until a known 2-byte command code and its fixed header are in. analysisHead
 * then gives the full message length, and receiveData decodes the filled buffer. Event packets
 * (05C0, 06C0) save an image file; 07C0 packets push scan data one line at a time. A socket that
 * ends or fails is closed, and its IP is removed from the shared static device map.
 */
package com.quanetia.zkbiosecurity.sis.thread;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmConstUtil;
import com.quanetia.zkbiosecurity.sis.util.SicmDataUtil;
import com.quanetia.zkbiosecurity.sis.websocket.SicmXRayThirdInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

public class SicmXRayThirdSocketThread extends Thread {

	private static final Logger log = LoggerFactory.getLogger(SicmXRayThirdSocketThread.class);

	/**
	 * Devices registered through addDevToThread; run reads allDevMap instead.
	 */
	private List<SicmXRayThirdInfo> devInfoList = new ArrayList<>();

	/**
	 * Devices whose sockets run reads, keyed as given by the caller; the reference is stored, not
	 * copied.
	 */
	Map<String, SicmXRayThirdInfo> allDevMap;

	InputStream inputStream = null;

	private StringRedisTemplate stringRedisTemplate;

	public SicmXRayThirdSocketThread(String tName, Map<String, SicmXRayThirdInfo> map) {
		super.setName(tName);
		// The Redis template is looked up by bean name from the Spring context, so the context
		// must be started before this thread is built.
		this.stringRedisTemplate = (StringRedisTemplate) SpringUtil.getBean("stringRedisTemplate");
		this.allDevMap = map;
	}
	
	@Override
	public void run() {
		Boolean isException = true;
		// Once any device's stream ends or fails, the flag turns false, so the outer loop stops
		// after the current pass over the map.
		while (isException) {
			// Devices are served one after another: the next key's socket is not read until the
			// current one's stream ends or throws.
			for (String key : allDevMap.keySet()) {
				SicmXRayThirdInfo device = allDevMap.get(key);
				Socket client = null;
				try {
					client = device.getSocket();
					inputStream = client.getInputStream();
					byte[] buffer = new byte[1024];
					int len = -1;
					
					// Replaced by the real length for each message before it is used.
					int messageSize = 264;//消息长度
					ByteBuffer message = null;
					
					// Holds bytes read but not yet copied into a message, so a header or body
					// split across reads is joined before parsing.
					byte[] pending = new byte[0];//未处理的数据
					while ((len = inputStream.read(buffer)) != -1) {
						pending = joinBytes(pending, subBytes(buffer, 0, len));
						// Takes as many complete messages as pending allows; it breaks to read
						// more when a header or body is still short.
						while (true) {
							if (message == null) {
								if (pending.length < 4) {
									break;
								}
								byte[] cmdType = subBytes(pending, 0, 4);
								// Only the first two bytes count: four hex characters of the
								// 4-byte prefix, e.g. C0 05 ... would give "C005", not a match.
								String cmdTypeMessage = SicmDataUtil.bytesToHexString(cmdType).toUpperCase().substring(0, 4);
								if(!("05C0".equals(cmdTypeMessage) || "06C0".equals(cmdTypeMessage) ||"07C0".equals(cmdTypeMessage))) {
									pending = new byte[0];//无消息头的数据丢弃
									break;
								}
								// Headers are 92 bytes for 07C0 and 264 bytes for events; the size
								// field sits in their last 4 bytes.
								int headSize = "07C0".equals(cmdTypeMessage) ? 92 : 264;
								if (pending.length < headSize) {
									break;
								}
								// max keeps the buffer at least header-sized, even if the size
								// field is negative or analysisHead falls back.
								messageSize = Math.max(analysisHead(pending, cmdTypeMessage), headSize);
								message = ByteBuffer.allocate(messageSize);
								System.out.println(messageSize);
							}
							// Copies only what the message still lacks, so bytes of the next
							// message stay in pending for the next inner pass.
							int count = Math.min(message.remaining(), pending.length);
							message.put(subBytes(pending, 0, count));//存入消息信息
							pending = subBytes(pending, count, pending.length - count);
							if(messageSize != message.position()) {
								break;
							}
							receiveData(message, device);
							message = null;
						}
						
					}
					// the device closed its socket: it leaves the map as on an error
					throw new IOException("closed by " + device.devIp);
				} catch (Exception e) {
					isException = false;
					InetAddress address = client.getInetAddress();
					String clientIp = address.getHostAddress();
					// Removes the entry from the static map keyed by client IP, not from
					// allDevMap.
					SicmXRayThirdInfo.allXRayThirdMap.remove(clientIp);
					try {
						client.close();
					} catch (IOException closeException) {
						log.info("SicmXRayThirdSocketThread close exception: " + closeException);
					}
					log.info("SicmXRayThirdSocketThread exception: " + e);
				}

			}
		}
	}

	/**
	 * Returns header length plus the 4-byte size at the header's end, e.g. an event with size 1000
	 * gives 264 + 1000 = 1264 bytes; an unknown code or a read error gives 1024.
	 */
	private int analysisHead(byte[] data, String cmdType) {
		try {
			if("06C0".equals(cmdType) || "05C0".equals(cmdType)) {
				byte[] imgSize = new byte[4];
				System.arraycopy(data, 260, imgSize, 0, 4);
				int imgSizeMessage = SicmDataUtil.bytesToInt(imgSize, 0);
				return 264+imgSizeMessage;
			}else if("07C0".equals(cmdType)){
				byte[] imgSize = new byte[4];
				System.arraycopy(data, 88, imgSize, 0, 4);
				int imgSizeMessage = SicmDataUtil.bytesToInt(imgSize, 0);
				return 92+imgSizeMessage;
			}else {
				return 1024;
			}
		}catch(Exception e) {
			log.error("analysisHead exception", e);
			return 1024;
		}
	}
	@SuppressWarnings("unused")
	private void receiveData(ByteBuffer message, SicmXRayThirdInfo devInfo) {

		try {
			// flip sets the limit to the bytes written and rewinds, so decoding starts at the
			// command code.
			message.flip();
			byte[] cmdType = new byte[4];
			message.get(cmdType, 0, cmdType.length);
			String cmdTypeMessage = SicmDataUtil.bytesToHexString(cmdType).toUpperCase().substring(0, 4);
			if("06C0".equals(cmdTypeMessage) || "05C0".equals(cmdTypeMessage)) {//安检事件包、安检机事件
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("func", "event.package");
				jsonObject.put("cmdType", cmdTypeMessage);
				jsonObject.put("devIp", devInfo.devIp);
				jsonObject.put("eventTime", DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));

				// Event layout after the 4-byte code: four 64-byte text fields, then a 4-byte
				// image size, 4 + 256 + 4 = 264 header bytes.
				byte[] fileName = new byte[128];
				message.get(fileName, 0, 64);
				// The name fills only the first 64 of 128 bytes; trim strips the trailing zero
				// bytes along with spaces.
				String fileNameMessage = new String(fileName, "UTF-8");
				jsonObject.put("fileName", fileNameMessage.trim());
				byte[] machineNum = new byte[64];
				message.get(machineNum, 0, 64);
				String machineNumMessage = new String(machineNum, "UTF-8");
				jsonObject.put("machineNum", machineNumMessage.trim());
				byte[] machineType = new byte[64];
				message.get(machineType, 0, 64);
				String machineTypeMessage = new String(machineType, "UTF-8");
				jsonObject.put("machineType", machineTypeMessage.trim());
				byte[] warnCode = new byte[64];
				message.get(warnCode, 0, 64);
				String warnCodeMessage = new String(warnCode, "UTF-8");
				jsonObject.put("warnCode", warnCodeMessage.trim());
				byte[] imgSize = new byte[4];
				message.get(imgSize, 0, 4);
				int imgSizeMessage = SicmDataUtil.bytesToInt(imgSize, 0);
				jsonObject.put("imgSize", imgSizeMessage);
				byte[] tempImageBytes = new byte[imgSizeMessage];
				message.get(tempImageBytes, 0, imgSizeMessage);
				if (tempImageBytes != null && tempImageBytes.length > 0) {
					String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SICM_PACKAGE_FOLDER);//文件目录
					Date toDay = new Date();
					String toDayPath = machineNumMessage.trim() + "_" + DateUtil.dateToString(toDay, "yyyyMMdd");
					String filePath = realPhotoPath + File.separator + toDayPath;
					// An empty name, or a name that resolves outside the package folder (for
					// example one holding ".."), drops the message before anything is written.
					if (fileNameMessage.trim().isEmpty()
							|| !isInsideFolder(realPhotoPath, filePath + File.separator + fileNameMessage.trim())) {
						log.info("-----------SicmXRayThirdSocketThread receiveData invalid file path----------");
						return;
					}
					if (SicmDataUtil.createFolder(filePath)) {
						SicmDataUtil.saveFileFromBytes(tempImageBytes,
								filePath + File.separator + fileNameMessage.trim());
					} else {
						log.info("-----------SicmXRayThirdSocketThread receiveData create folder error----------");
						return;
					}
					// The stored path is relative to the package folder, unlike the absolute
					// filePath written to disk.
					jsonObject.put("filePath", SicmConstUtil.SICM_PACKAGE_FOLDER + File.separator + toDayPath + File.separator + fileNameMessage.trim());
					stringRedisTemplate.opsForList().rightPush("sis:sis_xraythird_upload_message",
							jsonObject.toString());
					log.info("SIS_XRAYTHIRD_UPLOAD_MESSAGE：" + jsonObject.toString());
				} else {
					log.info("-----------SicmXRayThirdSocketThread receiveData image data is null----------");
				}
			}else if("07C0".equals(cmdTypeMessage)){//维护模式提示
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("func", "maintenance");
				jsonObject.put("id", UUID.randomUUID().toString());
				jsonObject.put("cmdType", cmdTypeMessage);
				jsonObject.put("devIp", devInfo.devIp);
				jsonObject.put("eventTime", DateUtil.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
				// Maintenance header after the code: 64-byte machine number, then 2+2+4+4+2+2+4+4
				// bytes, 92 in all; dataLength ends at byte 92, where analysisHead reads it.
				byte[] machineNum = new byte[64];
				message.get(machineNum, 0, 64);
				String machineNumMessage = new String(machineNum, "UTF-8");
				jsonObject.put("machineNum", machineNumMessage.trim());
				
				byte[] xRayType = new byte[2];
				message.get(xRayType, 0, 2);
				// Little-endian 16-bit value: bytes {0x2C, 0x01} give 0x012C = 300.
				short xRayTypeMessage = (short) (xRayType[1] << 8 | xRayType[0] & 0xff);
				
				byte[] viewType = new byte[2];
				message.get(viewType, 0, 2);
				short viewTypeMessage = (short) (viewType[1] << 8 | viewType[0] & 0xff);
				
				byte[] viewPoint = new byte[4];
				message.get(viewPoint, 0, 4);
				int viewPointMessage = SicmDataUtil.bytesToInt(viewPoint, 0);
				
				byte[] viewLine = new byte[4];
				message.get(viewLine, 0, 4);
				int viewLineMessage = SicmDataUtil.bytesToInt(viewLine, 0);
				
				byte[] voltage = new byte[2];
				message.get(voltage, 0, 2);
				short voltageMessage = (short) (voltage[1] << 8 | voltage[0] & 0xff);
				jsonObject.put("voltage", voltageMessage);
				
				byte[] current = new byte[2];
				message.get(current, 0, 2);
				short currentMessage = (short) (current[1] << 8 | current[0] & 0xff);
				jsonObject.put("current", currentMessage);
				
				byte[] emgcswitchState = new byte[4];
				message.get(emgcswitchState, 0, 4);
				int emgcswitchStateMessage = SicmDataUtil.bytesToInt(emgcswitchState, 0);
				jsonObject.put("emgcswitch_state", emgcswitchStateMessage);
				
				byte[] dataLength = new byte[4];
				message.get(dataLength, 0, 4);
				int dataLengthMessage = SicmDataUtil.bytesToInt(dataLength, 0);
				
				JSONObject dataJson = new JSONObject();
				
				// The low-energy block has viewPoint × viewLine 4-byte values; a second block of
				// the same size follows only when xRayType is 2.
				byte[] lowData = new byte[viewPointMessage*viewLineMessage*4];
				message.get(lowData, 0, viewPointMessage*viewLineMessage*4);
				ArrayList<Integer> lowDataList = new ArrayList<Integer>();
				
				byte[] higData = null;
				if(xRayTypeMessage == 2) {
					higData = new byte[viewPointMessage*viewLineMessage*4];
					message.get(higData, 0, viewPointMessage*viewLineMessage*4);
				}
				ArrayList<Integer> higDataList = new ArrayList<Integer>();
				
				// Each 4-byte group becomes one int; every viewPoint values form one line pushed
				// to Redis on its own. For example, viewPoint 3 and viewLine 2 make 24 bytes and
				// two pushes of 3 values.
				for(int i = 0;i<lowData.length;i++) {
					if (i%4==0) {
						byte[] low = new byte[4];
						System.arraycopy(lowData, i,low, 0, low.length);
						int lowDataMessage = SicmDataUtil.bytesToInt(low, 0);
						
						int higDataMessage = 0;
						if(xRayTypeMessage == 2) {
							byte[] hig = new byte[4];
							System.arraycopy(higData, i,hig, 0, hig.length);
							higDataMessage = SicmDataUtil.bytesToInt(hig, 0);
						}
						
						lowDataList.add(lowDataMessage);
						if(xRayTypeMessage == 2) {
							higDataList.add(higDataMessage);
						}
						
						if(lowDataList.size() == viewPointMessage){
							// viewType 1 fills the view1 keys; any other value fills the view2
							// keys.
							if(viewTypeMessage == 1) {
								dataJson.put("view1_low", JSONArray.toJSONString(lowDataList));
								if(xRayTypeMessage == 2) {
									dataJson.put("view1_high", JSONArray.toJSONString(higDataList));
								}
							}else {
								dataJson.put("view2_low", JSONArray.toJSONString(lowDataList));
								if(xRayTypeMessage == 2) {
									dataJson.put("view2_high", JSONArray.toJSONString(higDataList));
								}
							}
							// The same jsonObject, with the same id, is reused for every line, and
							// only its data field changes between pushes.
							jsonObject.put("data", dataJson);
							stringRedisTemplate.opsForList().rightPush("sis:sis_xraythird_upload_xray",
									jsonObject.toString());
							log.info("SIS_XRAYTHIRD_UPLOAD_XRAY_MESSAGE：" + jsonObject.toString());
							lowDataList = new ArrayList<Integer>();
							higDataList = new ArrayList<Integer>();
							dataJson = new JSONObject();
						}
					}
					
				}
				
			}

		} catch (Exception e) {
			// A body shorter than its fields throws here, and that message is only logged.
			log.error("receiveData exception", e);
		}
	}

	private static boolean isInsideFolder(String baseFolder, String path) throws IOException {
		String basePath = new File(baseFolder).getCanonicalPath();
		String targetPath = new File(path).getCanonicalPath();
		// The trailing separator keeps a sibling such as /base2 from matching the base /base.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.startsWith(prefix);
	}

	/**
	 * Copies count bytes from begin; count 0 gives an empty array.
	 */
	public static byte[] subBytes(byte[] src, int begin, int count) {
		byte[] bs = new byte[count];
		System.arraycopy(src, begin, bs, 0, count);
		return bs;
	}

	private static byte[] joinBytes(byte[] first, byte[] second) {
		byte[] bs = new byte[first.length + second.length];
		System.arraycopy(first, 0, bs, 0, first.length);
		System.arraycopy(second, 0, bs, first.length, second.length);
		return bs;
	}

	/**
	 * Duplicates are detected by equals; a new device gets this thread as its monitor.
	 */
	public void addDevToThread(SicmXRayThirdInfo devInfo) {
		if (!devInfoList.contains(devInfo)) {
			devInfo.monitorThread = this;
			devInfoList.add(devInfo);
		}
	}

	/**
	 * Returns the live list, so callers' changes affect this thread's list.
	 */
	public List<SicmXRayThirdInfo> getDevInfoList() {
		return this.devInfoList;
	}

}
