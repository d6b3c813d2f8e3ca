package com.quanetia.zkbiosecurity.apartment.service;

/**
 * Both methods map a file id to a download URL String. Zigbee files and gateway files each have
 * their own method.
 */
public interface ApartmentPortalOtaUpgradeDownLoadService {

	/**
	 * 
	 * @Description 获取zigbee下载链接
	 * @param fileId
	 * @return
	 */
	String getDownloadZigbeeOtaUpgradeFileUrl(String fileId);

	/**
	 * 
	 * @Description 获取网关下载链接
	 * @param fileId
	 * @return
	 */
	String getDownloadGatewayOtaUpgradeFileUrl(String fileId);
}
