/*
 * Carries one vehicle entry of a car list as plain fields: plate and appearance, owner details,
 * its group membership, links to a park and to linked events, and the sync result. vidCarGroupId
 * holds a single group, while inCarGroupIds packs every group id into one comma-separated string.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * Only getters and setters are generated, so equals, hashCode and toString keep the default Object
 * behaviour.
 */
@Getter
@Setter
public class DataCenterGetVidCarListItem {

	/**
	 * 车辆id(车辆服务器id)
	 */
	private String id;

	/**
	 * 车牌号
	 */
	private String license;

	/**
	 * 车辆组id
	 */
	private String vidCarGroupId;

	/**
	 * 该字段返回一个，逗号分隔所属车辆组的id
	 */
	private String inCarGroupIds;

	/**
	 * 车辆主人名字
	 */
	private String masterName;

	/**
	 * 车辆主人身份证号
	 */
	private String masterIdCard;

	/**
	 * 车牌颜色
	 */
	private String licenseColor;

	/**
	 * 车辆颜色
	 */
	private String vehicleColor;

	/**
	 * 车牌类型
	 */
	private String licenseType;

	/**
	 * 车型
	 */
	private String carType;

	/**
	 * 车辆品牌
	 */
	private String carBrand;

	/**
	 * 车辆年份
	 */
	private String carYear;

	/**
	 * 照片中车的照片大图的 id
	 */
	private String photoPath;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 白名单的来源
	 */
	private Integer source;

	/**
	 * 车辆停车场id
	 */
	private String parkId;

	/**
	 * 车海id
	 */
	private String ivsPlateId;

	/**
	 * 车牌关联安保导入智能（出）
	 */
	private String linkEventCarId;

	/**
	 * 车牌关联安保导入智能（入）
	 */
	private String linkEventCarIdIn;

	/**
	 * 同步信息，为空表示同步成功，否则为同步失败的原因
	 */
	private String syncMsg;

}
