/*
 * Maps one row of a car group query through annotations. @From joins each group to its integration
 * server and to its car library. @OrderBy sorts the rows by group id in descending order. @Column
 * fields name the selected columns. The two @Condition fields take IN filters on group id and
 * server id. libraryId carries an "=" tag for an exact-match filter.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/**
 * Both joins are left joins, so a group whose server or library row is missing is still returned,
 * with server name, enable and libraryType left null.
 */
@Getter
@Setter
@From(after = "VID_CAR_GROUP t left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID left join defence_car_library d on t.library_id = d.id")
@OrderBy(after = "t.id DESC")
public class DataCenterGetVidCarGroupItem extends BaseItem {

	/**
	 * The id column is qualified with t because the joined server and library tables also have id
	 * columns.
	 */
	@Column(name = "t.ID")
	private String id;

	/**
	 * 车辆库id
	 */
	@Column(name = "t.library_id",equalTag = "=")
	private String libraryId;


	/**
	 * 车辆服务器名称
	 */
	@Column(name = "s.SERVER_NAME")
	private String ispIntegrationServerName;

	/**
	 * 平台整合设备id（车辆服务器id）
	 */
	@Column(name = "t.isp_integration_server_id")
	private String ispIntegrationServerId;

	/**
	 * 车辆服务器状态（true:启用，false:禁用）
	 */
	@Column(name = "s.ENABLED")
	private Boolean enable;

	/**
	 * 车辆组名称
	 */
	@Column(name = "t.NAME")
	private String name;

	/**
	 * 备注
	 */
	@Column(name = "t.REMARK")
	private String remark;


	/**
	 * id in查询
	 */
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	/**
	 * 车辆服务器id in查询
	 */
	@Condition(value = "t.isp_integration_server_id", equalTag = "in")
	private String inIspIntegrationServerId;

	/**
	 * 车辆库的类型
	 */
	@Column(name = "d.library_type")
	private String libraryType;

}
