package com.quanetia.zkbiosecurity.dataCenter.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * deviceType holds its 0 to 3 codes as String, while type holds 0 or 1 as Integer, so compare each
 * in its own form.
 */
@Getter
@Setter
public class DataCenterGetVidDeviceItem {
	private String id;

	/**
	 * 区域机构名称
	 */
	private String areaName;

	/**
	 * 区域Id
	 */
	private String areaId;

	/**
	 * 通道名称
	 */
	private String alias;

	/**
	 * 通道品牌
	 */
	private Short brand;

	/**
	 *通道在检测主机的Id（通道编号）
	 */
	private String sn;

	/**
	 * 设备类型（0:人脸摄像头
	 * 1:人脸服务器
	 * 2:车辆摄像头
	 * 3:车辆服务器）
	 */
	private String deviceType;

	/**
	 * （0:内部
	 *   1:第三方）
	 */
	private Integer type;

	/**
	 * 检测主机 ip
	 */
	private String host;

}
