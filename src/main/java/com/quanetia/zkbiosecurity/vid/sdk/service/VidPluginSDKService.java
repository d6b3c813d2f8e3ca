/*
 * Sets out what each video-device SDK plugin must provide: login, snapshots, local and on-device
 * recording, downloads, config and clock queries. It also holds the per-device state that
 * subclasses share. Devices are addressed by serial number. loginIDs maps each serial to its
 * native login handle. Live-play and download handles are stored by login handle and then by
 * channel, so a device must be logged in before a handle lookup can succeed. getConfig(String)
 * returns the cached config first and only then asks the subclass. getHanel and removeHanel give
 * subclasses one path to read and drop channel handles.
 */
package com.quanetia.zkbiosecurity.vid.sdk.service;

import com.sun.jna.NativeLong;
import com.quanetia.zkbiosecurity.vid.constans.VidConstUtil;
import com.quanetia.zkbiosecurity.vid.sdk.bean.VidDeviceConfigBean;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class VidPluginSDKService {
	
	protected static final Logger logger = LoggerFactory.getLogger(VidPluginSDKService.class);
	
	/**
	 * Read by getLastError here and checked by the implementations before they call the native
	 * library.
	 */
	protected boolean isInitSdk = false;
	
	/**
	 * Marker text compared against strings read from native buffers, so that an unset field is not
	 * taken as a real value.
	 */
	protected static final String NULL_STRING = "(null)";
	
	public abstract boolean DeInitSDK() throws Exception;
	
	public abstract boolean login(VidDeviceItem vidDevice) throws Exception;
	
	public abstract boolean relogin(VidDeviceItem vidDevice) throws Exception;
	
	public abstract boolean logout(String sn) throws Exception;
	
	public abstract boolean snapPicture(String sn, short channelNo, String filePath) throws Exception;
	
	public abstract boolean startRecord(String sn, short channelNo, String filePath) throws Exception;
	
	public abstract boolean stopRecord(String sn, short channelNo) throws Exception;

	public abstract boolean startDevRecord(String sn, short channelNo) throws Exception;
	
	public abstract boolean stopDevRecord(String sn, short channelNo) throws Exception;
	
	public abstract VidDeviceConfigBean getConfig(NativeLong loginID) throws Exception;
	
	public abstract String downloadByTime(String sn, short channelNo, String saveFilePath, 
			Date startTime, Date endTime);
	
	public abstract boolean isDownLoading(String sn, short channelNo);
	
	public abstract boolean stopDownload(NativeLong loginID, NativeLong downloadHandle);
	
	public abstract boolean getHttpPort(String sn);
	
	public abstract short getChannelCount(String sn) throws Exception;
	
	public abstract int getDiskNum(String sn) throws Exception;
	
	public abstract long getDevTime(String sn);

	public abstract boolean syncDevTime(String sn);
	
	public abstract List<Map<String, Object>> searchDev();
	
	
	/**
	 * Serial number to native login handle. A handle counts as usable only when it is greater than
	 * zero, and lookups check this.
	 */
	protected Map<String, NativeLong> loginIDs = new ConcurrentHashMap<String, NativeLong>();
	
	/**
	 * Per-serial config cache, filled by implementations of getConfig(NativeLong).
	 */
	protected Map<String, VidDeviceConfigBean> devConfigs = new HashMap<String, VidDeviceConfigBean>();
	
	//实时播放句柄，Key: 登录句柄，Value: 通道号 -> 播放句柄
	protected Map<NativeLong, HashMap<Short, NativeLong>> playHandels = new ConcurrentHashMap<NativeLong, HashMap<Short,NativeLong>>();
	
	//下载句柄，Key: 登录句柄，Value: 通道号 -> 下载句柄
	protected HashMap<NativeLong, HashMap<Short, NativeLong>> downloadHandles = new HashMap<>();
	
	
	/**
	 * Prefers the cache; on a miss it queries the device only when a positive login handle exists.
	 * A serial that is neither cached nor logged in yields null without any native call.
	 */
	public VidDeviceConfigBean getConfig(String sn) throws Exception {
		VidDeviceConfigBean devConfig = devConfigs.get(sn);
		if(devConfig == null) {
			NativeLong loginID = loginIDs.get(sn);
			if(loginID != null && loginID.longValue() > 0) {
				devConfig = getConfig(loginID);
			}
		}
		
		return devConfig;
	}
	
	/**
	 * Works out a status without asking the native library. If the SDK is not initialised it
	 * returns VID_ERRORCODE_103, a blank serial returns VID_ERRORCODE_102, and anything else
	 * counts as success.
	 */
	public int getLastError(String sn) {
		if(isInitSdk) {
			if(StringUtils.isNotBlank(sn)) {
				return VidConstUtil.VID_DEV_SUCCESS;
			} else {
				return VidConstUtil.VID_ERRORCODE_102;
			}
		} else {
			return VidConstUtil.VID_ERRORCODE_103;
		}
	}
	
	/**
	 * SDK type 10 records to .avi and every other type to .h264. getSdkType() must be non-null
	 * here.
	 */
	public String getRecordFileType(VidDeviceItem vidDevice) {
		if(vidDevice.getSdkType().equals((short) 10)) {
			return ".avi";
		} else {
			return ".h264";
		}
		
	}
	
	public String getSnapPicType() {
		return ".jpg";
	}

	protected NativeLong intTONativeLong(int i) {
		return new NativeLong(i);
	}
	
	
	/**
	 * Resolves serial to login handle, then login handle to the channel map. Returns null when the
	 * device is not logged in, has no map, or its map is empty.
	 */
	protected NativeLong getHanel(Map<NativeLong, HashMap<Short, NativeLong>> handels, String sn, short channelNo) {
		NativeLong loginID = loginIDs.get(sn);
		if(loginID != null && loginID.longValue() > 0) {
			
			HashMap<Short, NativeLong> handelMap = handels.get(loginID);
			if(handelMap != null && handelMap.size() > 0) {
				return handelMap.get(channelNo);
			}
		}
		return null;
	}
	
	/**
	 * The caller must ensure the serial is logged in and already has a channel map in handels, as
	 * after a successful start. The chained lookups rely on both.
	 */
	protected void removeHanel(Map<NativeLong, HashMap<Short, NativeLong>> handels, String sn, short channelNo) {
		handels.get(loginIDs.get(sn)).remove(channelNo);
	}
}
