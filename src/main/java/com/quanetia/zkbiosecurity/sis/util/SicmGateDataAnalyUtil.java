/*
 * Handles JSON messages that a gate device sends over its websocket session, some with a binary
 * attachment after the JSON. dataDistribution reads the message kind and passes it to one handler.
 * Heartbeats are answered, and the device is marked connected. Live and history pass records unzip
 * an attached capture into a per-device, per-day folder. Video chunks build up in the shared
 * SicmGateWebsocketInfo.videoMap until the last chunk arrives and is written as an MP4. Query
 * replies are forwarded to the perception router. Before anything is written, each file path built
 * from device data is checked with isInsideFolder.
 */
package com.quanetia.zkbiosecurity.sis.util;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.service.AdmsDevCmdService;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.router.SicmDataRouter;
import com.quanetia.zkbiosecurity.sis.router.SicmPerceptionGateRouter;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisParamsService;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionVideoService;
import com.quanetia.zkbiosecurity.sis.service.SisTrainingTipService;
import com.quanetia.zkbiosecurity.sis.vo.SisPerceptionVideoItem;
import com.quanetia.zkbiosecurity.sis.websocket.SicmGateWebsocketInfo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * @Description 数据分包类
 */
@Component
public class SicmGateDataAnalyUtil {
	private static final Logger log = LoggerFactory.getLogger(SicmGateDataAnalyUtil.class);
	
	/**
	 * These services are looked up from the Spring context when the class loads, so the context
	 * must already be running the first time this class is used.
	 */
	private static SisTrainingTipService sisTrainingTipService = SpringUtil.getBean(SisTrainingTipService.class);
	private static SisDeviceService sisDeviceService = SpringUtil.getBean(SisDeviceService.class);
	private static SisParamsService sisParamsService = SpringUtil.getBean(SisParamsService.class);
	private AdmsDevCmdService admsDevCmdService = SpringUtil.getBean(AdmsDevCmdService.class);
	public StringRedisTemplate stringRedisTemplate = (StringRedisTemplate) SpringUtil.getBean("stringRedisTemplate");
	private final String ADMS_CMD_ID = "sis:adms_cmd_id:";		//redis 存储key
	private static SisPerceptionVideoService sisPerceptionVideoService = SpringUtil.getBean(SisPerceptionVideoService.class);



	/***
	 *  数据分发接口
	 * @param jsonContent
	 * @param jsonLength
	 * @param dataBytes
	 * @param sn
	 */
	public void dataDistribution(String jsonContent, int jsonLength, byte[] dataBytes, String sn) {
		// An exception from parsing or from any handler is logged here and not rethrown, so one
		// bad message does not break the caller's receive loop.
		try {
			JSONObject textJsonContent = JSONObject.parseObject(jsonContent);
			// The kind comes from "func" when that key exists, otherwise from "event". If neither
			// is present, func is null, and switching on null throws a NullPointerException that
			// the catch below logs.
			String func = textJsonContent.containsKey("func") ? textJsonContent.getString("func") : textJsonContent.getString("event");
			switch (func) {
				/**************心跳包开始********************************/
				case "device.upload.heartbeat":
					heatBeat(sn, textJsonContent);
					break;
				/**************心跳包结束********************************/

				/**************经过信息开始********************************/
				case "device.realtime.passerby":
					// retCmd carries the device sn under "param" and travels with the message to
					// sendRTLog.
					JSONObject retCmd = new JSONObject();
					JSONObject param = new JSONObject();
					param.put("sn", sn);
					retCmd.put("param", param);
					passerby(sn, textJsonContent, jsonLength, dataBytes, retCmd);
					break;
				/**************经过信息结束********************************/

				/**************经过信息查询开始********************************/
				case "server.query.videoinfo":
					queryVideoInfo(sn, textJsonContent);
					break;
				// Video replies carry one chunk of an MP4 after the JSON, so saveVideo needs the
				// JSON length and the raw bytes.
				case "server.query.videoinfo.mp4":
					saveVideo(sn, textJsonContent, jsonLength, dataBytes);
					break;
				// System parameter replies and metal-detector parameter replies are both forwarded
				// unchanged through saveParams.
				case "server.query.paraminfo.system":
					saveParams(sn, textJsonContent);
					break;
				case "server.query.paraminfo.metaldetector":
					saveParams(sn, textJsonContent);
					break;
				case "server.query.passerby":
					passerbyHistory(sn, textJsonContent, jsonLength, dataBytes);
					break;
				/**************经过信息查询结束********************************/
				case "device.upload.logout":
					break;
				default:
					break;
			}
		} catch (Exception e) {
			log.info("error: send message error!", e);
		}
	}
	/***
	 * 心跳包
	 * @param sn
	 * @param textJsonContent
	 */
	public static void heatBeat(String sn, JSONObject textJsonContent) {
		try {
			// Only a device with a registered websocket session gets an answer. An unknown sn is
			// silently ignored.
			SicmGateWebsocketInfo websocketClient = SicmGateWebsocketInfo.totalWebsocketInfoMap.get(sn);
			if (websocketClient != null) {
				// The reply echoes the request id so the device can match it, and falls back to
				// "0" when the id is missing.
				String id = textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "0";
				JSONObject message = new JSONObject();
				JSONObject paramsData = new JSONObject();
				// Each heartbeat answer carries a freshly generated random UUID as its secret.
				paramsData.put("secret",  UUID.randomUUID());
				message.put("params", paramsData);

				// The stored device state is set to connected before the reply goes out. After
				// that, the session's own connection flag and heartbeat state are updated.
				new SicmDeviceGateDataUtil().updateDevState(sn, (short) 1, "CONNECT", "1");
				websocketClient.sendMsg(SicmCmdGateUtil.retCmd(id, 0, "device.upload.heartbeat", message));
				websocketClient.updateDevConnState(1, true);
				websocketClient.updateDevOperateState("DEV_HEARTBEAT", "1");
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/***
	 * 退出登录
	 * @param sn
	 * @param textJsonContent
	 */
	public static void logout(String sn, JSONObject textJsonContent) {
		try {
			SicmGateWebsocketInfo websocketClient = SicmGateWebsocketInfo.totalWebsocketInfoMap.get(sn);
			if (websocketClient != null) {
				String id = textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "0";
				JSONObject params = new JSONObject();
				JSONObject paramsData = new JSONObject();
				// The answer reuses the heartbeat function name with an empty secret, then the
				// session is marked disconnected with heartbeat state "0".
				paramsData.put("secret", "");
				params.put("params", paramsData);
				websocketClient.sendMsg(SicmCmdGateUtil.retCmd(id, 0, "device.upload.heartbeat", params));
				websocketClient.updateDevConnState(1, false);
				websocketClient.updateDevOperateState("DEV_HEARTBEAT", "0");
			}
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}

	/****
	 * 实时上传通行信息
	 * @param sn
	 * @param textJsonContent
	 * @param jsonLength
	 * @param dataBytes
	 * @param retCmd
	 * @throws Exception
	 */
	public void passerby(String sn, JSONObject textJsonContent, int jsonLength, byte[] dataBytes, JSONObject retCmd) throws Exception {
		log.info("-----------passerby----textJsonContent:" + textJsonContent);
		// An empty message gets no reply. Otherwise a reply is sent at the end with retCode, which
		// stays -1 unless the capture was stored and logged.
		if (!textJsonContent.isEmpty()) {
			int retCode =-1;
			//数据体
			JSONObject dataJson = textJsonContent.containsKey("data") ? textJsonContent.getJSONObject("data") : null;
			if (dataJson != null && !dataJson.isEmpty()) {
				//请求参数
				JSONObject params =  dataJson.containsKey("params") ? dataJson.getJSONObject("params") : null;
				if (!params.isEmpty()) {
					JSONObject passerbys = params.getJSONObject("passerbys");
					String id = passerbys.getString("id");
					String capturePicture = passerbys.getString("capturePicture");
					// fileName is the last path segment of capturePicture without its extension,
					// e.g. "a/b/cap01.jpg" gives "cap01". A value with no "." makes lastIndexOf
					// return -1, and substring then throws.
					String fileName =capturePicture.substring(capturePicture.lastIndexOf("/")+1,capturePicture.lastIndexOf("."));
					// 计算文件部分的大小
					int imageLenth = dataBytes.length - (4+jsonLength);
					log.info("-----------passerby----imageLenth:" + imageLenth);
					byte[] tempImageBytes=null;
					if(imageLenth>0) {
						tempImageBytes = new byte[imageLenth];
						log.info("-----------passerby----dataBytes.length="+dataBytes.length+"----tempImageBytes="+tempImageBytes.length);
						System.arraycopy(dataBytes,  4+jsonLength, tempImageBytes, 0,imageLenth);//提取数据
						if(tempImageBytes!=null&&tempImageBytes.length>0) {
							String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SIS_PERCEPTION_FILE_IMG);
							log.info("-----------passerby----file path="+realPhotoPath+File.separator+fileName);
							Date toDay = new Date();
							// Captures are grouped in one folder per device and day, named
							// sn_yyyyMMdd under the configured image root.
							String toDayPath = sn+"_"+DateUtil.dateToString(toDay, "yyyyMMdd");
							String filePath = realPhotoPath + File.separator + toDayPath;
							// Both the day folder and the final file must resolve inside the image
							// root before the folder is created, so a fileName containing ".."
							// cannot place data elsewhere. If either check or the folder creation
							// fails, nothing is written and retCode stays -1.
							if (isInsideFolder(realPhotoPath + File.separator, filePath)
									&& isInsideFolder(realPhotoPath + File.separator, filePath + File.separator + fileName)
									&& SicmDataUtil.createFolder(filePath)) {
								//保存文件
								SicmDataUtil.saveZipByByte(tempImageBytes, filePath + File.separator + fileName);
								//解压缩
								SicmDataUtil.unzipFile(realPhotoPath + File.separator + toDayPath + File.separator + fileName + ".zip", realPhotoPath + File.separator + toDayPath + File.separator);
								//向实时日志中写入数据
								new SicmPerceptionGateRouter().sendRTLog(sn,textJsonContent,retCmd);
								retCode =0;
							}else{
								log.info("-----------passerby create folder error----------");
							}
						}else{
							log.info("-----------passerby image data is null----------");
						}
					}else{
						log.info("-----------passerby file name is null----------");
					}
				}
			}else{
				log.info("-----------eventPackage data json is null----------");
			}
			//反馈结果
			String id=textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "0";
			SicmCmdPackageUtil.sendRetCmd(sn, id, retCode);
		}
	}

	/****
	 * 上传历史通行信息
	 * @param sn
	 * @param textJsonContent
	 * @param jsonLength
	 * @param dataBytes
	 * @throws Exception
	 */
	public void passerbyHistory(String sn, JSONObject textJsonContent, int jsonLength, byte[] dataBytes) throws Exception {
		log.info("-----------passerbyHistory----textJsonContent:" + textJsonContent);
		if (!textJsonContent.isEmpty()) {
			int retCode =-1;
			//数据体
			JSONObject dataJson = textJsonContent.containsKey("data") ? textJsonContent.getJSONObject("data") : null;
			if (dataJson != null && !dataJson.isEmpty()) {
				//彩图小图
				JSONObject passerbys =  dataJson.containsKey("params") ? dataJson.getJSONObject("params") : null;
				// Here the capture fields sit directly under params, not under params.passerbys as
				// in passerby.
				if (!passerbys.isEmpty()) {
					//获取彩图小图文件名,用于之定义文件名
					String capturePicture = passerbys.getString("capturePicture");
					String fileName =capturePicture.substring(capturePicture.lastIndexOf("/")+1,capturePicture.lastIndexOf("."));
					// 计算文件部分的大小
					int imageLenth = dataBytes.length - (4+jsonLength);
					log.info("-----------passerbyHistory----imageLenth:" + imageLenth);
					byte[] tempImageBytes=null;
					if(imageLenth>0) {
						tempImageBytes = new byte[imageLenth];
						log.info("-----------passerbyHistory----dataBytes.length="+dataBytes.length+"----tempImageBytes="+tempImageBytes.length);
						System.arraycopy(dataBytes,  4+jsonLength, tempImageBytes, 0,imageLenth);//提取数据
						if(tempImageBytes!=null&&tempImageBytes.length>0) {
							//获取配置文件中存在文件位置下的文件名
							String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SIS_PERCEPTION_FILE_IMG);
							log.info("-----------passerbyHistory----file path="+realPhotoPath+File.separator+fileName);
							Date toDay = new Date();
							//获取保存文件名称,格式为设备SN_年月日
							String toDayPath = sn+"_"+DateUtil.dateToString(toDay, "yyyyMMdd");
							//获取保存文件的地址{配置文件中地址}{配置文件中地址之后},日期开头的文件下
							String filePath = realPhotoPath + File.separator + toDayPath;
							if (isInsideFolder(realPhotoPath + File.separator, filePath)
									&& isInsideFolder(realPhotoPath + File.separator, filePath + File.separator + fileName)
									&& SicmDataUtil.createFolder(filePath)) {
								//保存文件
								SicmDataUtil.saveZipByByte(tempImageBytes, filePath + File.separator + fileName);
								//解压缩
								SicmDataUtil.unzipFile(realPhotoPath + File.separator + toDayPath + File.separator + fileName + ".zip", realPhotoPath + File.separator + toDayPath + File.separator);
								//向实时日志中写入数据
								new SicmPerceptionGateRouter().sendRTLogEvent(sn,textJsonContent,null);
								retCode =0;
							}else{
								log.info("-----------passerbyHistory create folder error----------");
							}
						}else{
							log.info("-----------passerbyHistory image data is null----------");
						}
					}else{
						log.info("-----------passerbyHistory file name is null----------");
					}
				}
			}else{
				log.info("-----------passerbyHistory data json is null----------");
			}
			//反馈结果
			String id=textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "0";
			SicmCmdPackageUtil.sendRetCmd(sn, id, retCode);
		}
	}

	/****
	 * 保存视频信息
	 * @param sn
	 * @param textJsonContent
	 * @param jsonLength
	 * @param dataBytes
	 * @throws Exception
	 */
	public void saveVideo(String sn, JSONObject textJsonContent, int jsonLength, byte[] dataBytes) throws Exception {
		log.info("-----------saveVideo----textJsonContent:" + textJsonContent);
		if (!textJsonContent.isEmpty()) {
			int retCode =-1;
			//数据体
			JSONObject dataJson = textJsonContent.containsKey("data") ? textJsonContent.getJSONObject("data") : null;
			if (dataJson != null && !dataJson.isEmpty()) {
				//请求参数
				JSONObject params =  dataJson.containsKey("params") ? dataJson.getJSONObject("params") : null;
				if (!params.isEmpty()) {
					String file = params.getString("fileName");
					// The text before the last space of params.fileName becomes the key for the
					// chunk buffer and part of the folder name, e.g. "abc def.mp4" gives "abc". A
					// name without a space makes substring throw.
					String fileName =file.substring(0,file.lastIndexOf(" "));
					// 计算文件部分的大小
					int imageLenth = dataBytes.length - (4+jsonLength);
					byte[] tempImageBytes=null;
					if(imageLenth>0) {
						tempImageBytes = new byte[imageLenth];
						System.arraycopy(dataBytes,  4+jsonLength, tempImageBytes, 0,imageLenth);//提取数据
						if(tempImageBytes!=null&&tempImageBytes.length>0) {
							String fileCurrentSize = params.getString("fileCurrentSize");
							String fileSumSize = params.getString("fileSumSize");
							// Chunk numbers and totals are compared as strings. Chunk "1" replaces
							// any earlier buffer for this file with an empty one, so a restarted
							// transfer does not append to old data.
							if (StringUtils.equals(fileCurrentSize,"1")){
								//首次传送文件，移除原有文件数据
								SicmGateWebsocketInfo.videoMap.remove(fileName);
								SicmGateWebsocketInfo.videoMap.put(fileName,new byte[0]);
							}
							// Each chunk is appended to the bytes buffered so far, e.g. 4096
							// buffered bytes plus 2048 new ones give a 6144-byte array.
							if (SicmGateWebsocketInfo.videoMap.containsKey(fileName)){
								byte[] map4 =SicmGateWebsocketInfo.videoMap.get(fileName);
								byte[] btZ = new byte[map4.length + tempImageBytes.length];
								//复制已缓存的数据到btZ中
								System.arraycopy(map4, 0, btZ, 0, map4.length);
								//在已缓存数据之后追加本次数据
								System.arraycopy(tempImageBytes, 0, btZ, map4.length, tempImageBytes.length);
								SicmGateWebsocketInfo.videoMap.put(fileName,btZ);
								// When fileCurrentSize equals fileSumSize, this chunk is the last,
								// and the whole buffer is written. Because the comparison is
								// textual, "3" and "03" do not match.
								if (StringUtils.equals(fileSumSize,fileCurrentSize)){
									String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SIS_PERCEPTION_FILE_VIDEO);
									String toDayPath = sn+"_"+fileName;
									String filePath = realPhotoPath + File.separator + toDayPath;
									// The MP4 goes into folder sn_fileName under the video root.
									// Its name is the full name from params up to its last dot.
									String videoFilePath = filePath + File.separator + file.substring(0,file.lastIndexOf("."));
									if (isInsideFolder(realPhotoPath + File.separator, filePath)
											&& isInsideFolder(realPhotoPath + File.separator, videoFilePath)
											&& SicmDataUtil.createFolder(filePath)) {
										//保存文件
										SicmDataUtil.saveMp4ByByte(btZ, videoFilePath);
										// A video record with exactly this full file name, if one
										// exists, gets its local path set relative to the
										// configured video location, with the extension kept.
										SisPerceptionVideoItem sisPerceptionVideoItem = sisPerceptionVideoService.findByFileName(file);
										if (sisPerceptionVideoItem != null){
											sisPerceptionVideoItem.setLocalVideoPath(SicmConstUtil.SIS_PERCEPTION_FILE_VIDEO + File.separator + toDayPath + File.separator + file);
											sisPerceptionVideoService.saveItem(sisPerceptionVideoItem);
										}
										// 移除保存在容器内的字节流
										SicmGateWebsocketInfo.videoMap.remove(fileName);
										retCode =0;
									}else{
										log.info("-----------passerby create folder error----------");
									}
								}else{
									// Intermediate chunks are kept and acknowledged with 0 so the
									// device sends the next one.
									SicmGateWebsocketInfo.videoMap.put(fileName,btZ);
									retCode =0;
								}
							}else{
								// A chunk for a file with no buffer, e.g. one that arrives without
								// chunk 1 first, starts a new buffer from its own bytes.
								SicmGateWebsocketInfo.videoMap.put(fileName,tempImageBytes);
								retCode =0;
							}
						}else{
							log.info("-----------passerby image data is null----------");
						}
					}else{
						log.info("-----------passerby file name is null----------");
					}
				}
			}else{
				log.info("-----------eventPackage data json is null----------");
			}
			//反馈结果
			String id=textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "0";
			SicmCmdPackageUtil.sendRetCmd(sn, id, retCode);
		}
	}

	/****
	 * 查询通行视频信息
	 * @param sn
	 * @param textJsonContent
	 * @param jsonLength
	 * @param dataBytes
	 * @param retCmd
	 * @throws Exception
	 */
	public static void videoinfo(String sn,JSONObject textJsonContent, int jsonLength, byte[] dataBytes, JSONObject retCmd) throws Exception {
		log.info("-----------passerby----textJsonContent:" + textJsonContent);
		if (!textJsonContent.isEmpty()) {
			int retCode =-1;
			//数据体
			JSONObject dataJson = textJsonContent.containsKey("data") ? textJsonContent.getJSONObject("data") : null;
			if (dataJson != null && !dataJson.isEmpty()) {
				//请求参数
				JSONObject params =  dataJson.containsKey("params") ? dataJson.getJSONObject("params") : null;
				if (!dataJson.isEmpty()) {
					byte[] tempImageBytes=null;
					// The attachment is only checked for presence and is not written. Only the day
					// folder is created before the real-time log is sent.
					int imageLenth = dataBytes.length - (4+jsonLength);
					if(imageLenth>0) {
						tempImageBytes = new byte[imageLenth];
						System.arraycopy(dataBytes,  4+jsonLength, tempImageBytes, 0,imageLenth);//提取数据
					}
					log.info("-----------videoinfo----dataBytes.length="+dataBytes.length+"----tempImageBytes="+(tempImageBytes==null?0:tempImageBytes.length));
					if(tempImageBytes!=null&&tempImageBytes.length>0) {
						String realPhotoPath = FileUtil.getLocalFullPath(SicmConstUtil.SIS_PERCEPTION_FILE_IMG);
						Date toDay = new Date();
						String toDayPath = sn+"_"+DateUtil.dateToString(toDay, "yyyyMMdd");
						String filePath = realPhotoPath + File.separator + toDayPath;
						if (SicmDataUtil.createFolder(filePath)) {
							//向实时日志中写入数据
							new SicmPerceptionGateRouter().sendRTLog(sn,textJsonContent,retCmd);
							retCode =0;
						}else{
							log.info("-----------videoinfo create folder error----------");
						}
					}else{
						log.info("-----------videoinfo image data is null----------");
					}
				}
			}else{
				log.info("-----------eventPackage data json is null----------");
			}
			//反馈结果
			String id=textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "0";
			SicmCmdPackageUtil.sendRetCmd(sn, id, retCode);
		}
	}

	/****
	 * 查询通行视频信息
	 * @param sn
	 * @param textJsonContent
	 * @throws Exception
	 */
	public static void queryVideoInfo(String sn,JSONObject textJsonContent) throws Exception {
		log.info("-----------queryVideoInfo----textJsonContent:" + textJsonContent);
		// No reply goes back to the device. The message is handed unchanged to the perception
		// router.
		if (!textJsonContent.isEmpty()) {
			String id=textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "0";
			//向实时日志中写入数据
			new SicmPerceptionGateRouter().sendRTLogEvent(sn,textJsonContent,null);
		}
	}

	/****
	 * 查询远程设备参数
	 * @param sn
	 * @param textJsonContent
	 * @throws Exception
	 */
	public static void saveParams(String sn,JSONObject textJsonContent) throws Exception {
		log.info("-----------saveParams----textJsonContent:" + textJsonContent);
		// As with the video query, the parameter reply is forwarded as is, and nothing is sent
		// back to the device.
		if (!textJsonContent.isEmpty()) {
			String id=textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "0";
			//向实时日志中写入数据
			new SicmPerceptionGateRouter().sendRTLogEvent(sn,textJsonContent,null);
		}
	}

	/****
	 * 黑名单报警
	 * @param sn
	 * @param textJsonContent
	 * @throws Exception
	 */
	public static void eventBlackList(String sn, JSONObject textJsonContent) throws Exception {
		log.info("-----------eventBlackList----textJsonContent:" + textJsonContent);
		if (!textJsonContent.isEmpty()) {
			//反馈结果
			String id=textJsonContent.containsKey("id") ? textJsonContent.getString("id") : "0";
			//向实时日志中写入数据
			new SicmDataRouter().sendRTLog(sn,textJsonContent);
			SicmCmdPackageUtil.sendRetCmd(sn, id, 0);
		}
	}


	/**
	 * 判断目标路径是否位于指定目录之下
	 * @param basePath 目录
	 * @param targetPath 目标路径
	 * @return 位于目录之下返回true
	 * @throws IOException
	 */
	private static boolean isInsideFolder(String basePath, String targetPath) throws IOException {
		// Canonical paths resolve ".." and symbolic links, so the check compares where each path
		// really ends up. For example, base /data/img and target /data/img/../x resolve to
		// /data/x, which fails.
		String base = new File(basePath).getCanonicalPath();
		String target = new File(targetPath).getCanonicalPath();
		// The trailing separator keeps a sibling such as /data/img2 from passing as being inside
		// /data/img.
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.equals(base) || target.startsWith(prefix);
	}

	/**
	 * 给图片打标签
	 * @param path 图片保存的绝对路径
	 * @param typeName 识别到的物品名称
	 * @param credibility 识别准确率
	 * @param topLeftCornerX 物品在图片上所占的位置：左上角X坐标
	 * @param topRightCornerY 物品在图片上所占的位置：左上角Y坐标
	 * @param lowerLeftQuarterX	物品在图片上所占的位置：左下角X坐标
	 * @param lowerRightCornerY 物品在图片上所占的位置：左下角Y坐标
	 * @throws IOException 该方法出现异常则手动停止运行
	 */
	public static void lableImage(String path,String typeName,String credibility,
			 Integer topLeftCornerX,Integer topRightCornerY,
			 Integer lowerLeftQuarterX,Integer lowerRightCornerY) throws IOException {

		File file=new File(path);
		// A missing file is skipped without error, and nothing is written.
		if(file.exists()){
			BufferedImage image= ImageIO.read(file);
			Graphics g = image.getGraphics();
			// 利用画笔绘制检测框
			g.setColor(Color.RED);
			// Width and height are the lower coordinates minus the top-left ones, e.g. x from 10
			// to 110 and y from 20 to 80 draw a 100 by 60 box.
			g.drawRect(topLeftCornerX,topRightCornerY,(lowerLeftQuarterX-topLeftCornerX),(lowerRightCornerY-topRightCornerY));
			//确定所需标签字体样式
			Font f = new Font("宋体",Font.BOLD,15);
			Color mycolor = Color.black;
			g.setColor(mycolor);
			g.setFont(f);
			//标签内容
			g.drawString(typeName+"("+credibility+"%)",topLeftCornerX,topRightCornerY);
			//获取绘画后new图片的文件输出流
			FileOutputStream out=new FileOutputStream(new File(path));
			//对着绘画在内存里面的目标文件new图片进行文件写入磁盘
			try {
				// The labelled image overwrites the original file as JPEG, and the finally block
				// closes the stream even if the write fails.
				ImageIO.write(image,"jpeg",out);
			} finally {
				out.close();
			}
		};
	}
}
