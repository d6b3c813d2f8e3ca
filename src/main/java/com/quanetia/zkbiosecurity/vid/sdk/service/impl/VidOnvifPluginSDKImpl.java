/*
 * Wraps a native device plugin for video devices and keeps its handles in maps keyed by device
 * serial number. A successful login stores the plugin's login ID under the device SN. The
 * recording, snapshot, time, disk and download methods look up that ID and return false, 0 or null
 * when it is missing or not positive. Real-play and download handles are kept per login ID and
 * then per zero-based channel, while every plugin call gets the channel plus one. DeInitSDK and
 * logout clear the cached state.
 */
package com.quanetia.zkbiosecurity.vid.sdk.service.impl;

import com.sun.jna.Memory;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.dll.LibraryService;
import com.quanetia.zkbiosecurity.vid.constans.VidConstUtil;
import com.quanetia.zkbiosecurity.vid.sdk.bean.VidDeviceConfigBean;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidOnvifPluginService;
import com.quanetia.zkbiosecurity.vid.sdk.service.VidPluginSDKService;
import com.quanetia.zkbiosecurity.vid.utils.VidDataUtil;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;

/**
 * Shared singleton handed out by getInstance; all native work goes through the static
 * vidOnvifPlugin reference.
 */
public class VidOnvifPluginSDKImpl extends VidPluginSDKService {
	
	/**
	 * Native plugin interface that every method calls through; it is shared by every caller of
	 * this class.
	 */
	private static VidOnvifPluginService vidOnvifPlugin = null;
	
	private static VidPluginSDKService vidPluginSDK = null;
	
	@Resource
	private LibraryService libraryService;
	
	private VidOnvifPluginSDKImpl() {
		
	}
	
	/**
	 * Lazily creates the one instance on first call and returns the same object afterwards.
	 */
	public static VidPluginSDKService getInstance() {
		if(vidPluginSDK == null) {
			vidPluginSDK = new VidOnvifPluginSDKImpl();
		}
		return vidPluginSDK;
	}

	/**
	 * Unloads device type 1000 and ignores the result, then unloads 300; only a successful unload
	 * of 300 marks the SDK as not initialised and empties the login, config, play and download
	 * maps. If the SDK was never initialised it returns false without calling the plugin.
	 */
	@Override
	public boolean DeInitSDK() throws Exception {
		if(isInitSdk) {
			vidOnvifPlugin.ZK_Device_UnLoadDevType(1000);
			
			if(vidOnvifPlugin.ZK_Device_UnLoadDevType(300)) {
				isInitSdk = false;
				loginIDs.clear();
				devConfigs.clear();
				playHandels.clear();
				downloadHandles.clear();
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns false when the plugin answers -1. Otherwise it converts the int login ID to a
	 * NativeLong, fills in new-device details, and caches the ID under the device SN.
	 */
	private boolean login(VidDeviceItem vidDevice, int port, short sdkType) throws Exception {

		int loginid = vidOnvifPlugin.ZK_Device_Login(sdkType, vidDevice.getHost(), port, 
				vidDevice.getUsername(), vidDevice.getCommPwd());
		
		if(-1 == loginid) {
			return false;
		}
		NativeLong loginID = intTONativeLong(loginid);
		
		if(vidDevice.getId() == null) {
			// New device: fill in its details from the device configuration
			VidDeviceConfigBean devConfig = getConfig(loginID);
			devConfig.setSdkType(sdkType);
			devConfig.setPort(port);
			
			vidDevice.setSdkType(sdkType);
			vidDevice.setPort(port);
			vidDevice.setSn(devConfig.getSn());
			vidDevice.setWebPort(devConfig.getWebPort());
			vidDevice.setChannelCount(devConfig.getChannelCount());
		}
		
		// For an existing device the SN comes from the item as given; for a new one it is the SN
		// just copied from the device info.
		loginIDs.put(vidDevice.getSn(), loginID);
		
		logger.info("----------      Login Success Handel : " + loginID.longValue());
		
		return true;
	}
	
	/**
	 * Reuses a cached login when one exists, so repeated calls for the same SN do not open a
	 * second native session; otherwise it logs in with the item's stored port and SDK type.
	 */
	@Override
	public boolean login(VidDeviceItem vidDevice) throws Exception {
		if(isInitSdk) {
			NativeLong loginID = null; 
			if(StringUtils.isNotBlank(vidDevice.getSn())) {
				loginID = loginIDs.get(vidDevice.getSn());
			}
					
			// A cached ID of zero or less counts as no login and triggers a fresh native login.
			if(loginID != null && loginID.longValue() > 0) {
				return true;
			}
			
			return login(vidDevice, vidDevice.getPort(), vidDevice.getSdkType());
			
		} else {
			throw new ZKBusinessException(VidDataUtil.getErrCodeMsg(VidConstUtil.VID_ERRORCODE_103));
		}
	}

	/**
	 * Drops the old native session if one is cached, then logs in again with the item's settings
	 * and overwrites the cached ID. Unlike login, it never re-reads device details.
	 */
	@Override
	public boolean relogin(VidDeviceItem vidDevice) throws Exception {
		if(isInitSdk) {
			
			//只执行一次logout操作
			NativeLong loginId = loginIDs.get(vidDevice.getSn());
			
			// An ID of -1 means no valid session, so logout is skipped; the new login is attempted
			// either way.
			if(loginId != null && -1 != loginId.intValue()) {
				vidOnvifPlugin.ZK_Device_Logout(loginId.intValue());
			}
			
			int loginid = vidOnvifPlugin.ZK_Device_Login(vidDevice.getSdkType(), vidDevice.getHost(),vidDevice.getPort(), 
					vidDevice.getUsername(),vidDevice.getCommPwd());
			
			if(-1 == loginid) {
				return false;
			}
			NativeLong loginID = intTONativeLong(loginid);
			loginIDs.put(vidDevice.getSn(), loginID);
			return true;
		} else {
			throw new ZKBusinessException(VidDataUtil.getErrCodeMsg(VidConstUtil.VID_ERRORCODE_103));
		}
	}

	/**
	 * The login entry is removed from the map before the native logout is called. The config and
	 * handle maps are cleared only when the plugin reports success.
	 */
	@Override
	public boolean logout(String sn) throws Exception {
		NativeLong loginID = loginIDs.remove(sn);
		if(loginID != null && loginID.longValue() > 0) {
			if(vidOnvifPlugin.ZK_Device_Logout(loginID.intValue())) {
				devConfigs.remove(sn);
				playHandels.remove(loginID);
				downloadHandles.remove(loginID);
				return true;
			}
		}
		return false;
	}

	/**
	 * Channel numbers arrive zero-based; channel 0 is sent to the plugin as channel 1.
	 */
	@Override
	public boolean snapPicture(String sn, short channelNo, String filePath) throws Exception {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			return vidOnvifPlugin.ZK_Device_Net_Snap(loginID.intValue(), channelNo+1, filePath);
		}
		return false;
	}
	
	/**
	 * Opens a live stream on the channel, stores its handle, then asks the plugin to save the
	 * stream to filePath. A failed stream open throws a business exception carrying the plugin's
	 * last error code.
	 */
	@Override
	public boolean startRecord(String sn, short channelNo, String filePath) throws Exception {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			
			// The data callback is empty; the stream is opened only so that StartSaveRealData has
			// a real-play handle to write from.
			int lRealHandle = vidOnvifPlugin.ZK_Device_Net_RealPlay(loginID.intValue(), channelNo + 1, null, 0, new VidOnvifPluginService.NetSdkRealDataCallBack() {
				
				@Override
				public void PNetSdkRealDataCallBack(int lRealHandle, int dwDataType, Pointer pBuffer, int dwBufSize, int dwUser) {
				}
			}, 0);
			
			if(-1 != lRealHandle) {
				NativeLong playHandel = intTONativeLong(lRealHandle);
				// Play handles are grouped per login ID, and the inner map is created on first use
				// for that login.
				HashMap<Short, NativeLong> chPlays = playHandels.get(loginID);
				if(chPlays == null) {
					chPlays = new HashMap<Short, NativeLong>();
					playHandels.put(loginID, chPlays);
				}
				chPlays.put(channelNo, playHandel);
			} else {
				// 播放失败
				int lastError = vidOnvifPlugin.ZK_Device_GetLastError();
				logger.error("----------- RealPlay Faild : " + lastError);
				throw new ZKBusinessException("----------- RealPlay Faild : " + lastError);
			}
			
			// Saving starts only after the play handle is stored. No stopRecord follows a failed
			// start, so the stream is closed and its handle dropped here.
			if(vidOnvifPlugin.ZK_Device_StartSaveRealData(loginID.intValue(), lRealHandle, filePath)) {
				return true;
			}
			vidOnvifPlugin.ZK_Device_Net_StopRealPlay(loginID.intValue(), lRealHandle);
			removeHanel(playHandels, sn, channelNo);
		}
		return false;
	}
	
	/**
	 * Needs the play handle stored by startRecord for the same SN and channel; without it nothing
	 * is stopped and false is returned.
	 */
	@Override
	public boolean stopRecord(String sn, short channelNo) throws Exception {
		boolean flag = false;
		NativeLong playHandel = getHanel(playHandels, sn, channelNo);
		if(playHandel != null && playHandel.longValue() != -1) {
			NativeLong loginID = loginIDs.get(sn);
			// Both stop calls run even if the first fails, so the stream is always asked to close.
			boolean ret = vidOnvifPlugin.ZK_Device_StopSaveRealData(loginID.intValue(), playHandel.intValue());
			boolean ret1 = vidOnvifPlugin.ZK_Device_Net_StopRealPlay(loginID.intValue(), playHandel.intValue());
			flag = ret && ret1;
			// The handle is kept unless both stops succeed, so a later stopRecord call tries both
			// again.
			if(flag) {
				// 删除播放句柄
				removeHanel(playHandels, sn, channelNo);
			} else {
				logger.error("-------- stop record :" + ret + "   -------- stop real play :" + ret1);
			}
		}
		return flag;
	}
	
	/**
	 * Starts recording on the device itself rather than to a local file; the channel again goes to
	 * the plugin as channelNo + 1.
	 */
	@Override
	public boolean startDevRecord(String sn, short channelNo) throws Exception {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			if(vidOnvifPlugin.ZK_Device_NetStartDeviceRecord(loginID.intValue(), channelNo + 1)) {
				return true;
			} else {
				logger.error("----------- StopDeviceRecord Faild : " + vidOnvifPlugin.ZK_Device_GetLastError() + " sn:" +  sn);
			}
		}
		return false;
	}

	@Override
	public boolean stopDevRecord(String sn, short channelNo) throws Exception {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			if(vidOnvifPlugin.ZK_Device_NetStopDeviceRecord(loginID.intValue(), channelNo + 1)) {
				return true;
			} else {
				logger.error("----------- StopDeviceRecord Faild : " + vidOnvifPlugin.ZK_Device_GetLastError() + " sn:" +  sn);
			}
		}
		return false;
	}

	/**
	 * Runs two independent native queries, device info and network info; a failed query is logged
	 * and its fields stay unset, and the bean is still returned.
	 */
	@Override
	public VidDeviceConfigBean getConfig(NativeLong loginID) throws Exception {
		VidDeviceConfigBean devConfig = new VidDeviceConfigBean();
		// ZKDevInfo
		VidOnvifPluginService.ZKDevInfo.ByReference pDevInfoByReference = new VidOnvifPluginService.ZKDevInfo.ByReference();		
		boolean ret = vidOnvifPlugin.ZK_Device_Net_GetDeviceInfo(loginID.intValue(), pDevInfoByReference);
		
		if(ret) {
			// Fixed-size native byte arrays are turned into Strings and trimmed; trim also strips
			// trailing NUL bytes, which are below U+0020.
			devConfig.setSn(new String(pDevInfoByReference.m_szSerialNumber).trim());
			devConfig.setChannelCount((short)pDevInfoByReference.m_nChannelNum);
			devConfig.setFwVersion(new String(pDevInfoByReference.m_szSoftWareVersion).trim());
			devConfig.setDevType(new String(pDevInfoByReference.m_szHardWare).trim());
			devConfig.setBrand(new String(pDevInfoByReference.m_szManufacturer).trim());
		} else {
			logger.error("----------- GetDeviceInfo Faild : " + vidOnvifPlugin.ZK_Device_GetLastError());
		}
				
		// ZKDevNetWorkParm
		VidOnvifPluginService.ZKDevNetWorkParm.ByReference pZKDevNetWorkParm = new VidOnvifPluginService.ZKDevNetWorkParm.ByReference();	
		// The network port read here is stored as the web port of the config.
		ret = vidOnvifPlugin.ZK_Device_NetGetNetWorkInfo(loginID.intValue(), pZKDevNetWorkParm);
		
		if(ret) {
			devConfig.setWebPort(pZKDevNetWorkParm.m_nPort);
			devConfig.setGateway(new String(pZKDevNetWorkParm.m_szNetGateWay).trim());
			devConfig.setSubnetMask(new String(pZKDevNetWorkParm.m_szNetMask).trim());
		} else {
			logger.error("----------- GetNetWorkInfo Faild : " + vidOnvifPlugin.ZK_Device_GetLastError());
		}
		return devConfig;
	}

	/**
	 * Starts a time-ranged download and blocks the calling thread, polling once a second, until
	 * the plugin reports 100, a negative position or an interruption. It returns saveFilePath on
	 * completion and null otherwise.
	 */
	@Override
	public String downloadByTime(String sn, short channelNo, String saveFilePath, Date startTime, Date endTime) {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			
			VidOnvifPluginService.ZKSdkTime bTime = new VidOnvifPluginService.ZKSdkTime();
			// The deprecated Date getters count years from 1900 and months from zero, so 1900 and
			// 1 are added; a getMonth() of 0 becomes 1 and 11 becomes 12.
			bTime.dwYear = startTime.getYear() + 1900;
			bTime.dwMonth = startTime.getMonth() + 1;
			bTime.dwDay = startTime.getDate();
			bTime.dwHour = startTime.getHours();
	    	bTime.dwMinute = startTime.getMinutes();
	    	bTime.dwSecond = startTime.getSeconds();
	    	
	    	VidOnvifPluginService.ZKSdkTime eTime = new VidOnvifPluginService.ZKSdkTime();
	    	eTime.dwYear = endTime.getYear() + 1900;
	    	eTime.dwMonth = endTime.getMonth() + 1;
	    	eTime.dwDay = endTime.getDate();
	    	eTime.dwHour = endTime.getHours();
	    	eTime.dwMinute = endTime.getMinutes();
	    	eTime.dwSecond = endTime.getSeconds();
	    
	    	NativeLong downloadHandle = vidOnvifPlugin.ZK_Device_Net_DownloadByTime(loginID.intValue(), (int)channelNo + 1, bTime, eTime, saveFilePath);
			
	    	int post = -1;
			// A handle of -1 or below means the download did not start; the plugin's last error is
			// logged and null is returned.
			if(downloadHandle.longValue() > -1) {
				
				// The handle is stored per login and channel so that isDownLoading can query
				// progress while this loop runs.
				HashMap<Short, NativeLong> chDownLoadHandles = downloadHandles.get(loginID);
				if(chDownLoadHandles == null) {
					chDownLoadHandles = new HashMap<Short, NativeLong>();
					downloadHandles.put(loginID,chDownLoadHandles);
				}
				chDownLoadHandles.put(channelNo, downloadHandle);
				
				// Poll the download progress every second until it fails or reaches 100
				while(true) {
					try {
						if(downloadHandle.longValue() > -1) {
							post = vidOnvifPlugin.ZK_Device_Net_DownloadGetPos(loginID.intValue(), downloadHandle);
							// A negative position ends the download as failed; the handle is
							// stopped and removed from the map.
							if(post < 0) {
								stopDownload(loginID, downloadHandle);
								removeHanel(downloadHandles, sn, channelNo);
								return null;
							} else if (post == 100) {
								stopDownload(loginID, downloadHandle);
								return saveFilePath;
							}
						}
						// Waits one second between progress queries, so a download that makes no
						// progress keeps this thread in the loop.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						logger.error("exception",e);
						// Restores the interrupt flag after catching the exception, so callers
						// further up can still see the interruption.
						Thread.currentThread().interrupt();
						stopDownload(loginID, downloadHandle);
						removeHanel(downloadHandles, sn, channelNo);
						return null;
					}
				}
			} else {
				logger.error("----------- DownloadByTime Faild : " + vidOnvifPlugin.ZK_Device_GetLastError() + "  sn:" +  sn);
			}
		}
		return null;
	}
	
	/**
	 * Reports true only for a position strictly between 0 and 100; a position of 0, 100 or an
	 * error all read as not downloading.
	 */
	@Override
	public boolean isDownLoading(String sn, short channelNo) {
		NativeLong downloadHandle = getHanel(downloadHandles, sn, channelNo);
		if(downloadHandle != null && downloadHandle.longValue() > -1) {
			int num = vidOnvifPlugin.ZK_Device_Net_DownloadGetPos(loginIDs.get(sn).intValue(), downloadHandle);
			
			if(num > 0 && num < 100) {
				return true;
			} 
		}
		return false;
	}
	
	/**
	 * Stops a download by handle and logs the plugin's last error when the stop fails.
	 */
	@Override
	public boolean stopDownload(NativeLong loginID, NativeLong downloadHandle) {
		if(vidOnvifPlugin.ZK_Device_Net_DownloadStop(loginID.intValue(), downloadHandle)) {
			return true;
		} else {
			logger.error("----------- Stop Download Faild : " + vidOnvifPlugin.ZK_Device_GetLastError());
		}
		return false;
	}
	

	/**
	 * Returns only whether the network query succeeded; the port in the returned structure is not
	 * read.
	 */
	@Override
	public boolean getHttpPort(String sn) {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			VidOnvifPluginService.ZKDevNetWorkParm.ByReference pZKDevNetWorkParm = new VidOnvifPluginService.ZKDevNetWorkParm.ByReference();
			if(vidOnvifPlugin.ZK_Device_NetGetNetWorkInfo(loginID.intValue(), pZKDevNetWorkParm)) {
				return true;
			} else {
				logger.error("----------- NetGetNetWorkInfo Faild : " + vidOnvifPlugin.ZK_Device_GetLastError());
			}
		}
		return false;
	}

	/**
	 * Asks the device directly instead of using the cached config; returns 0 when there is no
	 * login or the query fails.
	 */
	@Override
	public short getChannelCount(String sn) throws Exception {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			// ZKDevInfo
			VidOnvifPluginService.ZKDevInfo.ByReference pDevInfoByReference = new VidOnvifPluginService.ZKDevInfo.ByReference();		
			boolean ret = vidOnvifPlugin.ZK_Device_Net_GetDeviceInfo(loginID.intValue(), pDevInfoByReference);
			
			if(ret) {
				return (short)pDevInfoByReference.m_nChannelNum;
			} else {
				logger.error("----------- GetDeviceInfo Faild : " + vidOnvifPlugin.ZK_Device_GetLastError() + "  sn:" +  sn);
			}
		}
		return 0;
	}
	
	/**
	 * Returns the disk count from the storage query, or 0 on any failure, so 0 does not tell "no
	 * disks" apart from an error.
	 */
	@Override
	public int getDiskNum(String sn) throws Exception {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			VidOnvifPluginService.ZKStorageDeviceInformationAll.ByReference pZKStorageDeviceInformationAll = new VidOnvifPluginService.ZKStorageDeviceInformationAll.ByReference();
			
			if(vidOnvifPlugin.ZK_Device_NetGetStorageDiskInfo(loginID.intValue(), pZKStorageDeviceInformationAll)) {
				return pZKStorageDeviceInformationAll.m_nDiskNumber;
			} else {
				logger.error("----------- GetStorageDiskInfo Faild : " + vidOnvifPlugin.ZK_Device_GetLastError() + "  sn:" +  sn);
			}
		}
		return 0;
	}

	/**
	 * Rebuilds the device's clock reading as epoch milliseconds in the JVM's default time zone; 0
	 * means no login or a failed query.
	 */
	@Override
	public long getDevTime(String sn) {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			VidOnvifPluginService.ZKSdkTime.ByReference time = new VidOnvifPluginService.ZKSdkTime.ByReference();
			boolean ret = vidOnvifPlugin.ZK_Device_Net_QueryDeviceTime(loginID.intValue(), 1, time);
		
			if(ret) {
				// Calendar.getInstance starts at the current instant, and the milliseconds field
				// is not reset, so it keeps the current millisecond value.
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, time.dwYear);
				// The plugin's month is one-based while Calendar's is zero-based; month 1 becomes
				// Calendar month 0.
				cal.set(Calendar.MONTH, time.dwMonth - 1);
				cal.set(Calendar.DAY_OF_MONTH, time.dwDay);
				cal.set(Calendar.HOUR_OF_DAY, time.dwHour);
				cal.set(Calendar.MINUTE, time.dwMinute);
				cal.set(Calendar.SECOND, time.dwSecond);
				
				return cal.getTimeInMillis();
			} else {
				logger.error("----------- QueryDeviceTime Faild : " + vidOnvifPlugin.ZK_Device_GetLastError() + "  sn:" +  sn);
			}
		}
		return 0;
	}

	/**
	 * Sends the server's current local time to the device, converting Calendar's zero-based month
	 * back to one-based.
	 */
	@Override
	public boolean syncDevTime(String sn) {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			VidOnvifPluginService.ZKSdkTime time = new VidOnvifPluginService.ZKSdkTime();
			Calendar cal = Calendar.getInstance();
			time.dwYear = cal.get(Calendar.YEAR);
			time.dwMonth = cal.get(Calendar.MONTH) + 1;
			time.dwDay = cal.get(Calendar.DAY_OF_MONTH);
			time.dwHour = cal.get(Calendar.HOUR_OF_DAY);
			time.dwMinute = cal.get(Calendar.MINUTE);
			time.dwSecond = cal.get(Calendar.SECOND);
			
			if(vidOnvifPlugin.ZK_Device_Net_SetDeviceTime(loginID.intValue(), 1, time)) {
				return true;
			} else {
				logger.error("----------- SetDeviceTime Faild : " + vidOnvifPlugin.ZK_Device_GetLastError() + "  sn:" +  sn);
			}
		}
		return false;
	}
	
	/**
	 * Runs one blocking search for each SDK type in order, each with a 5000 timeout, and merges
	 * the results into maps for display.
	 */
	@Override
	public List<Map<String, Object>> searchDev() {
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		
		// Each type is searched separately; type 300 gets the ZKVision brand and private protocol
		// labels, and type 1000 gets the unknown brand and the ONVIF protocol.
		short[] sdkTypes = new short[]{300, 1000};
		
		VidOnvifPluginService.ZKSearchDevInfo infoObj = null;
		VidOnvifPluginService.ZKSearchDevInfo []devInfos = null;
		Map<String, Object> map = null;
		
		for (short sdkType : sdkTypes) {
			infoObj = new VidOnvifPluginService.ZKSearchDevInfo();
			// toArray lays out 100 structures in one contiguous native block, which the plugin
			// fills in place.
			devInfos = (VidOnvifPluginService.ZKSearchDevInfo[])infoObj.toArray(100);
			// Four bytes receive the native count of found devices; the loop below scans all 100
			// slots instead of reading that count.
			Pointer pNum = new Memory(4);
			
			long startMillis = System.currentTimeMillis();
			boolean bSearch = vidOnvifPlugin.ZK_Device_SearchDevice(sdkType,devInfos, 100, pNum, 5000);
			logger.info("search sdkType : " + sdkType + " time: " + (System.currentTimeMillis() - startMillis));
			
			if(bSearch) {
				// Slots the plugin did not fill have an empty IP after trimming and are skipped.
				for (VidOnvifPluginService.ZKSearchDevInfo devInfo : devInfos) {
					String ip = new String(devInfo.m_szIP).trim();
					if(StringUtils.isNotEmpty(ip)) {
						map = new HashMap<String, Object>();
						map.put("host", ip);
						map.put("port", devInfo.m_nPort);
						
						map.put("sdkType", sdkType);
						if(sdkType == 300) {
							map.put("brand", (short)100);
							map.put("brandStr",I18nUtil.i18nCode("vid_dev_brandZKVision"));
						} else if(sdkType == 5) {
							map.put("brand", (short)200);
							map.put("brandStr",I18nUtil.i18nCode("vid_dev_brandHIKVision"));
						} else if(sdkType == 6) {
							map.put("brand", (short)300);
							map.put("brandStr",I18nUtil.i18nCode("vid_dev_brandDahua"));
						} else {
							map.put("brand", (short)1000);
							map.put("brandStr",I18nUtil.i18nCode("common_unknown"));
						}
						
						if(sdkType != 1000) {
							map.put("protocol",(byte)0);
							map.put("protocolStr",I18nUtil.i18nCode("vid_dev_protocolPrivate"));;
						} else {
							map.put("protocol",(byte)1);
							map.put("protocolStr",I18nUtil.i18nCode("vid_dev_protocolOnvif"));
						}
						map.put("sn", new String(devInfo.m_szSerialNumber).trim());
						mapList.add(map);
					}
				}
			}  else {
				logger.error("----------- SearchDevice Faild : " + vidOnvifPlugin.ZK_Device_GetLastError() + "  sdkType:" + sdkType);
			} 
		}
		return mapList;
	}
	
	/**
	 * Every device handled by this class reports the same recording file extension.
	 */
	@Override
	public String getRecordFileType(VidDeviceItem vidDevice) {
		return ".vt";
	}
	
	
	/**
	 * Prefers the plugin's own last error; when that equals the success code, it falls back to the
	 * error held by the superclass for this SN.
	 */
	@Override
	public int getLastError(String sn) {
		int lastError = vidOnvifPlugin.ZK_Device_GetLastError();
		if(lastError == VidConstUtil.VID_DEV_SUCCESS) {
			lastError =  super.getLastError(sn);
		}
		return lastError;
	}
}
