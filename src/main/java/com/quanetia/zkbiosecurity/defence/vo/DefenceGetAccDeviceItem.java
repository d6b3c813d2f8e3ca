/*
 * Describes rows of the ACC_DEVICE table, aliased t, as a chainable, serializable item whose
 * annotations tie fields to columns of t or to filter conditions on them. Fields without an
 * annotation carry no column mapping in this class.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Rows come from ACC_DEVICE under alias t, ordered by BUSINESS_ID ascending; chained accessors let
 * setters return this.
 */
@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.BUSINESS_ID ASC")
@Data
@Accessors(chain = true)
public class DefenceGetAccDeviceItem extends BaseItem implements Serializable {

	@Column(name = "t.ID", equalTag = "=")
	private String id;
	/**
	 * No annotation, so this field is not tied to any column of t.
	 */
	private String ra;
	@Column(name = "t.DEV_ALIAS")
	private String alias;
	@Column(name = "t.SN")
	private String sn;
	/**
	 * Marked with the "in" tag, unlike the "=" tag on the id column.
	 */
	@Column(name = "t.AUTH_AREA_ID", equalTag = "in")
	private String authAreaId;
	private String authAreaName;
	@Column(name = "t.COMM_TYPE")
	private Short commType;
	private String netConnectMode;
	@Column(name = "t.IP_ADDRESS")
	private String ipAddress;
	private String rs485Param;
	private String connectState;
	@Column(name = "t.DEVICE_NAME")
	private String deviceName;
	@Column(name = "t.IS_REGISTRATIONDEVICE")
	private Boolean isRegistrationDevice;
	@Column(name = "t.FW_VERSION")
	private String fwVersion;
	@Column(name = "t.MACHINE_TYPE")
	private Short machineType;
	@Column(name = "t.ACPANEL_TYPE")
	private Short acpanelType;
	/**
	 * A condition on t.ID rather than a column, so it shapes the filter instead of holding a read
	 * value.
	 */
	@Condition(value = "t.ID", equalTag = "in")
	private String ids;
	@Column(name = "t.PARENT_ID", equalTag = "=")
	private String parentDeviceId;
	@Column(name = "t.ENABLED")
	private Boolean enabled;
	@Column(name = "t.SUBNET_MASK")
	private String subnetMask;
	@Column(name = "t.GATEWAY")
	private String gateway;
	@Column(name = "t.COM_PORT")
	private String comPort;
	@Column(name = "t.COM_ADDRESS")
	private String comAddress;
	@Column(name = "t.BAUDRATE")
	private String baudrate;
	@Column(name = "t.COMM_PWD")
	private String commPwd;
	@Column(name = "t.ICON_TYPE")
	private Short iconType;
	@Column(name = "t.WG_READER_ID")
	private String wgReaderId;
	@Column(name = "t.TIME_ZONE")
	private String timeZone;
	@Column(name = "t.DSTIME_ID")
	private String accDSTimeId;
	private String masterSlave;
	/**
	 * The field's value fills the %s of this IN clause, with the "quote" format type.
	 */
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	@Column(name = "t.IP_PORT")
	private Integer ipPort;
	@Column(name = "t.FOUR_TO_TWO")
	private Boolean fourToTwo;
	/**
	 * These three, like the other unannotated fields, have no mapping to t here.
	 */
	private String authAreaCode;
	private String accDSTimeName;
	private String readerName;

}
