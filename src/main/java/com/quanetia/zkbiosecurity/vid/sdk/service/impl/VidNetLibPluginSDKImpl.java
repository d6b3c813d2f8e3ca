/*
 * Implements the plugin over a JNA-bound native network library held in a static field, handed out
 * as one lazily created instance. Login first tries the stored port and protocol. For devices
 * without an id it then falls back to brand-specific port and protocol pairs. A first login reads
 * the device config to fill in serial, web port and channel count. Later calls look up the login
 * handle by serial and pass it to the native calls. Recording keeps live-play handles per channel
 * so stopRecord can end them, and downloadByTime blocks while it polls progress. DeInitSDK and
 * logout release native sessions and clear the matching cached maps.
 */
package com.quanetia.zkbiosecurity.vid.sdk.service.impl;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.vid.constans.VidConstUtil;
import com.quanetia.zkbiosecurity.vid.sdk.bean.VidDeviceConfigBean;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidNetLibPluginService;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidNetLibPluginService.NET_TIME;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidNetLibPluginService.SV_DEVICE_INFO;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidNetLibPluginService.SV_DEV_WORK_STATE;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidNetLibPluginService.SV_DISK_INFO;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidNetLibPluginService.SV_NETAPI_DVR_CLIENTINFO;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidNetLibPluginService.SV_NETAPI_DVR_DEVICEINFO;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidNetLibPluginService.SV_S_HTTP_INFO;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidNetLibPluginService.SV_S_NETWORK_INFO;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidPluginSDKService;
import com.quanetia.zkbiosecurity.vid.utils.VidDataUtil;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class VidNetLibPluginSDKImpl extends VidPluginSDKService {
	
	private static VidNetLibPluginService vidNetLibPlugin = null;
	
	private static VidPluginSDKService vidPluginSDK = null;
	
	/**
	 * Private, so instances are obtained through getInstance.
	 */
	private VidNetLibPluginSDKImpl() {
	}
	
	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static VidPluginSDKService getInstance() {
		if(vidPluginSDK == null) {
			vidPluginSDK = new VidNetLibPluginSDKImpl();
		}
		return vidPluginSDK;
	}

	@Override
	public boolean DeInitSDK() throws Exception {
		// The native deinit runs only when initialised. A return of -1 leaves all state as it was
		// and reports false.
		if(!isInitSdk || vidNetLibPlugin.SV_NETAPI_DeInit() == -1) {
			return false;
		} else {
			// After a successful deinit every stored handle is stale, so all four maps are
			// emptied.
			isInitSdk = false;
			loginIDs.clear();
			devConfigs.clear();
			playHandels.clear();
			downloadHandles.clear();
			return true;
		}
	}

	/**
	 * One login attempt with an explicit port and SDK type. The device-info struct is written
	 * before and read after the native call so that JNA syncs its fields with native memory. A
	 * zero handle means failure. For a device without an id, the config query fills in serial, web
	 * port, port and SDK type. Channel count comes from the login info, or from the work-state
	 * query when that is zero.
	 */
	private boolean login(VidDeviceItem vidDevice, int port, short sdkType) throws Exception {
		SV_NETAPI_DVR_DEVICEINFO lpDeviceInfo = new SV_NETAPI_DVR_DEVICEINFO();
		lpDeviceInfo.write();
		NativeLong loginID = vidNetLibPlugin.SV_NETAPI_Login(vidDevice.getHost(), (short)port, vidDevice.getUsername(), vidDevice.getCommPwd(),
				sdkType, lpDeviceInfo);
		lpDeviceInfo.read();
		logger.info("VidNetLibPluginSDKImpl login loginID="+loginID);
		
		if(0 == loginID.longValue()) {
			return false;
		} else {
			if(vidDevice.getId() == null) {
				//获取设备配置信息，并更新设备信息
				VidDeviceConfigBean devConfig = getConfig(loginID);
				devConfig.setSdkType(sdkType);
				devConfig.setPort(port);
				
				vidDevice.setSdkType(sdkType);
				vidDevice.setPort(port);
				vidDevice.setSn(devConfig.getSn());
				vidDevice.setWebPort(devConfig.getWebPort());
				// 登录信息中通道数为0时，再查询设备工作状态获取
				short channelCount = (short)lpDeviceInfo.byChanNum;
				if(channelCount == 0) {
					// getChannelCount finds the handle by serial, so the handle must be registered
					// before that call.
					loginIDs.put(devConfig.getSn(), loginID);
					channelCount = getChannelCount(devConfig.getSn());
				}
				vidDevice.setChannelCount(channelCount);
			}
			// Stores the handle under the item's current serial; for a new device this is the
			// serial just read from its config.
			loginIDs.put(vidDevice.getSn(), loginID);
			logger.info("----------      Login Success Handel : " + loginID.longValue());
			return true;
		}
	}
	
	@Override
	public boolean login(VidDeviceItem vidDevice) throws Exception {
		if (isInitSdk) {
			boolean ret = true;
			NativeLong loginID = null;
			if(StringUtils.isNotBlank(vidDevice.getSn())) {
				loginID = loginIDs.get(vidDevice.getSn());
			}
			if(loginID != null && loginID.longValue() > 0) {
				return ret;
			} else {
				ret = login(vidDevice, vidDevice.getPort(), vidDevice.getSdkType());
				if(!ret && vidDevice.getId() == null) {//已保存的设备不尝试自动切换端口及协议
					switch(vidDevice.getBrand()) {
						case 100 :{
							if(vidDevice.getSdkType() == 300) {
								if(vidDevice.getPort() != 34567) {
									ret = login(vidDevice, 34567, (short) 300);
								}
							} else if(vidDevice.getSdkType() == 9) {
								if(vidDevice.getPort() != 554) {
									ret = login(vidDevice, 554, (short) 9);
								}
							} else {
								int[] sdkPorts = {80, 9008};
								short[] sdkTypes = {1, 2};
								// Attempts per index i are (sdkPorts[i], sdkTypes[i]) and then
								// (stored port, sdkTypes[i]), stopping at the first success. Take
								// a stored port of 80 and type 0. At i=0 the port matches, so only
								// (80,1) runs. At i=1 the code tries (9008,2) and then (80,2).
								for(int i = 0; i < sdkTypes.length; i ++) {
									if(vidDevice.getPort() != sdkPorts[i]) {
										ret = login(vidDevice, sdkPorts[i], sdkTypes[i]);
										if(ret)
											break;
									}
									
									if(vidDevice.getSdkType() != sdkTypes[i]) {
										ret = login(vidDevice, vidDevice.getPort(), sdkTypes[i]);
										if(ret)
											break;
									}
								}
							}
							
						} break;
						case 300 :{
							if(vidDevice.getPort() != 37777) {
								ret = login(vidDevice, 37777, (short) 6);
							}
						} break;
						default : {
							if(vidDevice.getPort() != 8000) {
								ret = login(vidDevice, 8000, (short) 5);
							}
						}
					}
				}
				return ret;
			}
		} else {
			throw new ZKBusinessException(VidDataUtil.getErrCodeMsg(VidConstUtil.VID_ERRORCODE_103));
		}
	}

	@Override
	public boolean relogin(VidDeviceItem vidDevice) throws Exception {
		if(isInitSdk) {
			logout(vidDevice.getSn());
			
			SV_NETAPI_DVR_DEVICEINFO lpDeviceInfo = new SV_NETAPI_DVR_DEVICEINFO();
			lpDeviceInfo.write();
			NativeLong loginID = vidNetLibPlugin.SV_NETAPI_Login(vidDevice.getHost(), vidDevice.getPort().shortValue(), vidDevice.getUsername(), vidDevice.getCommPwd(),
					vidDevice.getSdkType().shortValue(), lpDeviceInfo); 
			lpDeviceInfo.read();
			
			if(loginID.longValue() > 0) {
				loginIDs.put(vidDevice.getSn(), loginID);
				return true;
				
			} else {
				return false;
				
			}
		} else {
			throw new ZKBusinessException(VidDataUtil.getErrCodeMsg(VidConstUtil.VID_ERRORCODE_103));
		}
	}

	@Override
	public boolean logout(String sn) throws Exception {
		// The entry is removed before the native call, so the serial is unregistered even if the
		// logout fails. An unknown serial returns true. The cached config and the play and
		// download maps are dropped only after a successful logout, keyed by a NativeLong with the
		// same value.
		NativeLong loginID = loginIDs.remove(sn);
		if(loginID != null && loginID.longValue() > 0) {
			
			NativeLong login = new NativeLong(loginID.longValue());
			if(!vidNetLibPlugin.SV_NETAPI_Logout(loginID)) {
				return false;
			} else {
				devConfigs.remove(sn);
				playHandels.remove(login);
				downloadHandles.remove(login);
			}
		}
		return true;
	}
	
	@Override
	public boolean snapPicture(String sn, short channelNo, String filePath) throws Exception {
		
		NativeLong loginID = loginIDs.get(sn);
		
		if(loginID != null && loginID.longValue() > 0) {
			// A native result of zero or more counts as a successful snapshot.
			return vidNetLibPlugin.SV_NETAPI_SnapJpegExt(loginID, channelNo, filePath).longValue() >= 0;
		} else {
			return false;
		}
	}

	@Override
	public boolean startRecord(String sn, short channelNo, String filePath) throws Exception {
		NativeLong loginID = loginIDs.get(sn);
		
		if(loginID == null || loginID.longValue() <= 0) {
			return false;
		}
		
		
		NativeLong playHandel = realPlay(channelNo, loginID);
		if(playHandel.longValue() <= 0) {
			return false;
		} else {
			HashMap<Short, NativeLong> chPlays = playHandels.get(loginID);
			if(chPlays == null) {
				chPlays = new HashMap<Short, NativeLong>();
				playHandels.put(loginID, chPlays);
			}
			
			chPlays.put(channelNo, playHandel);
		}
		
		boolean saved = vidNetLibPlugin.SV_NETAPI_StartSaveRealData(playHandel, filePath);
		if(!saved) {
			vidNetLibPlugin.SV_NETAPI_StopRealPlay(playHandel);
			removeHanel(playHandels, sn, channelNo);
		}
		return saved;
	}

	private NativeLong realPlay(short channelNo, NativeLong loginID) {
		// Main stream with no play window, so nothing is rendered; the stream is used for saving.
		SV_NETAPI_DVR_CLIENTINFO clientInfo = new SV_NETAPI_DVR_CLIENTINFO.ByReference(); 
		clientInfo.lChannel = new NativeLong(channelNo); 
		clientInfo.lLinkMode = new NativeLong(0L);// 主码流,0--主码流，1--子码流
		clientInfo.realPlayType = 0;
		clientInfo.hPlayWnd = null;
		return vidNetLibPlugin.SV_NETAPI_RealPlay(loginID, clientInfo);
	}
	
	@Override
	public boolean stopRecord(String sn, short channelNo) throws Exception {
		boolean flag = false;
		NativeLong playHandel = getHanel(playHandels, sn, channelNo);
		if(playHandel == null || playHandel.longValue() == 0) {
			return flag;
		}
		
		boolean ret = vidNetLibPlugin.SV_NETAPI_StopSaveRealData(playHandel);
		boolean ret1 = vidNetLibPlugin.SV_NETAPI_StopRealPlay(playHandel);
		
		flag = ret && ret1;
		if(flag)
		{
			removeHanel(playHandels, sn, channelNo);
			 
		} 
		else
		{
			logger.error("-------- stop record :"+ret+"   -------- stop real play :"+ret1);
		}
		return flag;
	}
	
	@Override
	public boolean startDevRecord(String sn, short channelNo) throws Exception {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			return vidNetLibPlugin.SV_NETAPI_StartDevRecord(loginID, new NativeLong(channelNo));
		} else {
			return false;
		}
	}

	@Override
	public boolean stopDevRecord(String sn, short channelNo) throws Exception {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			return vidNetLibPlugin.SV_NETAPI_StopDevRecord(loginID, new NativeLong(channelNo));
		}
		return false;
	}
	
	@Override
	public VidDeviceConfigBean getConfig(NativeLong loginID) throws Exception {
		VidDeviceConfigBean devConfig = new VidDeviceConfigBean();
		
		NativeLong channel = new NativeLong(0L);
		SV_DEVICE_INFO devInfo = new SV_DEVICE_INFO();
		Pointer pSize = new IntByReference().getPointer();
		devInfo.write();
		NativeLong conf = vidNetLibPlugin.SV_NETAPI_GetDevConfig(loginID, 28693, channel, 
				devInfo.getPointer(), devInfo.size(), pSize);
		devInfo.read();
		logger.info("vidNetLibPluginSdkImpl getConfig SV_NET_DEV_CMD_DEVICE_CFG_INFO conf.longValue="+conf.longValue());
		if(0L == conf.longValue()) {
			String sn = new String(devInfo.aszServerSerialNumber).trim();
			if(StringUtils.isNotBlank(sn)
					&& !sn.contains(NULL_STRING)) {//部分设备返回的sn为(null)
				devConfig.setSn(sn);//设备序列号
			}
			
			devConfig.setFwVersion(new String(devInfo.aszServerSoftVersion).trim());//软件版本
			devConfig.setDevType(new String(devInfo.aszServerModel).trim());//设备型号
		} 
		
		
		
		SV_S_NETWORK_INFO devInfo_net = new SV_S_NETWORK_INFO();
		devInfo_net.write();
		conf = vidNetLibPlugin.SV_NETAPI_GetDevConfig(loginID, 28692, channel, 
				devInfo_net.getPointer(), devInfo_net.size(), pSize);
		devInfo_net.read();
		logger.info("vidNetLibPluginSdkImpl getConfig SV_NET_DEV_CMD_NET_SETTING_INFO conf.longValue="+conf.longValue());
		if(0L == conf.longValue()) {
			
			String webPort = new String(devInfo_net.Stu_HttpPort.szHttpPort).trim();
			if(StringUtils.isNotBlank(webPort)
					&& !webPort.contains(NULL_STRING)) {//第三方设备可能获取到(null)
				// Short.parseShort throws NumberFormatException on non-numeric text, and that
				// exception propagates to the caller.
				devConfig.setWebPort(Short.parseShort(webPort));// WEB端口服务
			} else {
				// A blank or "(null)" port falls back to 80.
				devConfig.setWebPort(80);
			}
			
			if(StringUtils.isBlank(devConfig.getSn())) {//第三方设备取不到SN，用MAC代替
				String mac = new String(devInfo_net.Stu_NetAttr.szMacaddress).trim();
				if(!mac.contains(NULL_STRING)){
					// Colons are stripped, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
					devConfig.setSn(mac.replaceAll(":", ""));// MAC
				} else {
					// Last resort: the current epoch milliseconds as text, so a repeated call
					// produces a different serial.
					String sn = ""+System.currentTimeMillis();
					devConfig.setSn(sn);
				}
			}
			
			devConfig.setSubnetMask(new String(devInfo_net.Stu_NetAttr.szNetmask).trim());// 子网掩码
			devConfig.setGateway(new String(devInfo_net.Stu_NetAttr.szGateway).trim());// 网关地址
			
		}
		logger.info("vidNetLibPluginSdkImpl getConfig devConfig sn="+devConfig.getSn());
		devConfigs.put(devConfig.getSn(), devConfig);
		return devConfig;
	}
	
	@Override
	public String downloadByTime(String sn, short channelNo, String saveFilePath, 
			Date startTime, Date endTime) {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID == null || loginID.longValue() <= 0) {
			return "";
		}
		
		NET_TIME StartTime = new NET_TIME();
		// Date.getYear counts from 1900 and getMonth from 0, so both are shifted; a getMonth of 0
		// becomes month 1.
		StartTime.dwYear = startTime.getYear() + 1900;
		StartTime.dwMonth = startTime.getMonth() + 1;
		StartTime.dwDay = startTime.getDate();
		StartTime.dwHour = startTime.getHours();
		StartTime.dwMinute = startTime.getMinutes();
		StartTime.dwSecond = startTime.getSeconds();
		
		NET_TIME struStopTime = new NET_TIME();
		struStopTime.dwYear = endTime.getYear() + 1900;
		struStopTime.dwMonth = endTime.getMonth() + 1;
		struStopTime.dwDay = endTime.getDate();
		struStopTime.dwHour = endTime.getHours();
		struStopTime.dwMinute = endTime.getMinutes();
		struStopTime.dwSecond = endTime.getSeconds();
		
		// Creates only the immediate parent folder, since mkdir does not create missing ancestors.
		// saveFilePath must contain File.separator, or substring is given -1 and throws.
		File f = new File(saveFilePath.substring(0, saveFilePath.lastIndexOf(File.separator)));
		if(!f.exists())
			f.mkdir();
		
		NativeLong downloadHandle = vidNetLibPlugin.SV_NETAPI_DownloadByTime(loginID, new NativeLong(channelNo), StartTime, 
				struStopTime, saveFilePath);
		int num = -1;
		// A download handle is accepted at zero or above, unlike login handles, which must be
		// positive.
		if (downloadHandle.longValue() > -1) {
			HashMap<Short, NativeLong> chDownLoadHandles = downloadHandles.get(loginID);
			if(chDownLoadHandles == null) {
				chDownLoadHandles = new HashMap<Short, NativeLong>();
				downloadHandles.put(loginID, chDownLoadHandles);
			}
			
			chDownLoadHandles.put(channelNo, downloadHandle);
			
			// 每秒查询一次下载进度，直到完成或出错
			while(true) {
				try{
					while(true) {
						if(downloadHandle.longValue() > -1) {
							num = vidNetLibPlugin.SV_NETAPI_GetDownloadPos(loginID, downloadHandle);
							if(num < 0){
								stopDownload(loginID, downloadHandle);
								return "";
							}
							if(num == 100) {
								stopDownload(loginID, downloadHandle);
								return saveFilePath;
							}
						} 
						Thread.sleep(1000);
					}
				} catch (InterruptedException e) {
					logger.error("exception",e);
					// Restores the interrupt flag so that callers can still see it, then stops the
					// transfer.
					Thread.currentThread().interrupt();
					stopDownload(loginID, downloadHandle);
					return "";
				}
			}
		}
		return "";
	}
	
	@Override
	public boolean isDownLoading(String sn, short channelNo) {
		NativeLong downloadHandle = getHanel(downloadHandles, sn, channelNo);
		if(downloadHandle != null && downloadHandle.longValue() > -1) {
			int num = vidNetLibPlugin.SV_NETAPI_GetDownloadPos(loginIDs.get(sn), downloadHandle);
			if(num > 0 && num < 100) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean stopDownload(NativeLong loginID, NativeLong downloadHandle) {
		// Overwrites the handle's value in place with the native stop result. downloadByTime
		// stores this same object in downloadHandles, so the stored entry changes too.
		if(downloadHandle.longValue() > -1) {
			downloadHandle.setValue(vidNetLibPlugin.SV_NETAPI_StopDownload(loginID, downloadHandle).longValue());
			return true;
		}
		return false;
	}

	
	/**
	 * 判断http端口是否开启
	 * @param sn
	 * @return
	 */
	@Override
	public boolean getHttpPort(String sn) {
		// Returns true when the device is not logged in. Otherwise it is true only when the HTTP
		// config query returns zero.
		NativeLong loginID = loginIDs.get(sn);
		if(loginID == null || loginID.longValue() <= 0) {
			return true;
		}
		
		NativeLong channel = new NativeLong(0L);
		SV_S_HTTP_INFO httpInfo = new SV_S_HTTP_INFO();
		int len = httpInfo.size();
		Pointer pSize = new IntByReference().getPointer();
		httpInfo.write();
		NativeLong conf = vidNetLibPlugin.SV_NETAPI_GetDevConfig(loginID, 28688, 
				channel, httpInfo.getPointer(), len, pSize);
		httpInfo.read();
		
		return conf.longValue() == 0;
	}
	
	/**
	 * 获取设备通道数量
	 */
	@Override
	public short getChannelCount(String sn) throws Exception {
		// Reads the channel count from the device work state. Zero means not logged in or a failed
		// query. Login relies on this when its device info reports no channels.
		NativeLong loginID = loginIDs.get(sn);
		
		if(loginID != null && loginID.longValue() > 0) {
			NativeLong channel = new NativeLong(0L);
			SV_DEV_WORK_STATE devwsInfo = new SV_DEV_WORK_STATE();
			devwsInfo.write();
			Pointer pSize = new IntByReference().getPointer();
			
			NativeLong conf = vidNetLibPlugin.SV_NETAPI_GetDevConfig(loginID, 28696, 
					channel, devwsInfo.getPointer(), devwsInfo.size(), pSize);
			
			devwsInfo.read();
			if(0 == conf.longValue()) {
				return devwsInfo.lChanNum.shortValue();
			}
		}
		return 0;
	}
	
	/**
	 * 获取硬盘数量
	 */
	@Override
	public int getDiskNum(String sn) throws Exception {
		// Zero covers both not logged in and a failed disk query.
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			NativeLong channel = new NativeLong(0L);
			SV_DISK_INFO hdiskInfo = new SV_DISK_INFO();
			hdiskInfo.write();
			Pointer pSize = new IntByReference().getPointer();
			
			NativeLong conf = vidNetLibPlugin.SV_NETAPI_GetDevConfig(loginID, 28695, 
					channel, hdiskInfo.getPointer(), hdiskInfo.size(), pSize);
			
			hdiskInfo.read();
			if(0 == conf.longValue()) {
				return hdiskInfo.dwDiskNum;
			}
		}
		
		return 0;
	}
	
	/**
	 * 获取设备的系统时间
	 * @param sn
	 * @return
	 */
	@Override
	public long getDevTime(String sn) {
		// Interprets the device fields in the JVM default time zone. Milliseconds come from the
		// current instant because the Calendar is not cleared first. Returns 0 when not logged in
		// or the query fails.
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			NET_TIME time = new NET_TIME();
			boolean bool = vidNetLibPlugin.SV_NETAPI_QueryDeviceTime(loginID, time);
			if(bool){
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, time.dwYear);
		        cal.set(Calendar.MONTH, time.dwMonth - 1);
		        cal.set(Calendar.DAY_OF_MONTH, time.dwDay);
		        cal.set(Calendar.HOUR_OF_DAY, time.dwHour);
		        cal.set(Calendar.MINUTE, time.dwMinute);
		        cal.set(Calendar.SECOND, time.dwSecond);
		        return cal.getTimeInMillis();
			}
		}
		
		return 0;
	}
	
	/**
	 * 同步设备时间
	 * @param sn
	 * @return
	 */
	@Override
	public boolean syncDevTime(String sn) {
		// Sends the JVM's current local time with the month shifted to 1-based. Returns false when
		// not logged in or the native call fails.
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			NET_TIME time = new NET_TIME();
			Calendar cal = Calendar.getInstance();
			time.dwYear = cal.get(Calendar.YEAR);
			time.dwMonth = cal.get(Calendar.MONTH) + 1;
			time.dwDay = cal.get(Calendar.DAY_OF_MONTH);
			time.dwHour = cal.get(Calendar.HOUR_OF_DAY);
			time.dwMinute = cal.get(Calendar.MINUTE);
			time.dwSecond = cal.get(Calendar.SECOND);
			return vidNetLibPlugin.SV_NETAPI_SetupDeviceTime(loginID, time);
		}
		
		return false;
	}

	@Override
	public List<Map<String, Object>> searchDev() {
		return null;
	}
}
