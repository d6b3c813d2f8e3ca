package com.quanetia.zkbiosecurity.isp.integration.service.linkingvision;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;

/**
 * Every call except loginTest is keyed by serverId. loginTest takes raw params instead.
 * getJsessionId returns a plain String and getDownloadPhotoRet an int, so those two report failure
 * without a ZKResultMsg.
 */
public interface IspIntegrationLinkingvisionService {
	/**
	 * loginTest
	 * @param params
	 * @return
	 */
	ZKResultMsg loginTest(IspIntegrationServerParams params);
	/**
	 * 登录
	 * 
	 * @param serverId
	 * @return
	 */
	ZKResultMsg login(String serverId);

	/**
	 * 获取设备列表
	 * 
	 * @param groupId
	 * @param serverId
	 * @param ptzFlag
	 * @return
	 */
	ZKResultMsg getDeviceList(String groupId, String serverId, boolean ptzFlag);

	/**
	 * 根据授权获取视频流SRC RTPS地址
	 * 
	 * @param serverId
	 * @param deviceId
	 * @param mediaType
	 * @param isJson
	 * @return
	 */
	ZKResultMsg getDeviceSrc(String serverId, String deviceId, String mediaType, boolean isJson);

	/**
	 * 发送心跳
	 * 
	 * @return ZKResultMsg
	 */
	ZKResultMsg getKeepalive(String serverId);

	/**
	 * 注销
	 * 
	 * @return ZKResultMsg
	 */
	ZKResultMsg serverLogout(String serverId);

	/**
	 * getAddDevice
	 * 
	 * @return ZKResultMsg
	 */
	ZKResultMsg getAddDevice(String deviceInfos, String serverId);

	/**
	 * getDelDevice
	 * 
	 * @return ZKResultMsg
	 */
	ZKResultMsg getDelDevice(String deviceNo, String devicePort, String serverId);

	/**
	 * get Json Session ID
	 * 
	 * @return String
	 */
	String getJsessionId(String serverId);

	/**
	 * getRecordList
	 * 
	 * @return ZKResultMsg
	 */
	ZKResultMsg getRecordList(String deviceNo, String devicePort, String ip, String serverId);

	/**
	 * 获取云台指令
	 * 
	 * @param cmd
	 * @param devicePort
	 * @param deviceNo
	 * @param serverId
	 * @return
	 */
	ZKResultMsg getPtz(String cmd, String devicePort, String deviceNo, String serverId);

	/**
	 * Plate snapshot
	 * 
	 * @param serverId
	 * @param host
	 * @param speedParam
	 * @param vdeviceId
	 * @param algorithmId
	 * @return ZKResultMsg
	 */
	ZKResultMsg platefromSnapshot(String serverId, String host, Object speedParam, Integer vdeviceId,
			Integer algorithmId);

	/**
	 * start manual recording
	 * 
	 * @param serverId
	 * @param recordType
	 * @param isStartRecord
	 * @param devicePort
	 * @return ZKResultMsg
	 */
	ZKResultMsg manualRecordStart(String serverId, String recordType, Boolean isStartRecord, Integer devicePort);

	/**
	 * Plate Image
	 * 
	 * @param serverId
	 * @param devicePort
	 * @param deviceNo
	 * @return ZKResultMsg
	 */
	ZKResultMsg platefromGetImage(String serverId, String devicePort, Object deviceNo);

	/**
	 * Get Video Photo Result
	 * 
	 * @param serverId
	 * @param imgPath
	 * @param videoPhotoPath
	 * @return int
	 */
	int getDownloadPhotoRet(String serverId, String imgPath, String videoPhotoPath);

	/**
	 * Like getDeviceSrc, but it has no deviceId and takes a protocol where getDeviceSrc takes a
	 * mediaType.
	 */
	ZKResultMsg getAllDeviceSrc(String serverId, String protocol, boolean isJson);
}
