/*
 * Maps each VID_CHANNEL row to its device and to that device's option row through left joins,
 * ordered by the channel's CREATE_TIME with no direction given. Column names tell which table each
 * field is read from, and fields from vd or vdo are null when no matching row exists. areaIdIn is
 * only a filter: its Condition places the value inside vd.AUTH_AREA_ID IN (%s) with quote
 * formatting. Lombok supplies the getters; the setters are written here and return this, so a
 * query item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.ToString;

/**
 * Title: 设备通道联合查询，用于展示 </BR>
 * Description: 设备通道联合查询，用于展示 </BR>
 */
@From(after = "VID_CHANNEL t LEFT JOIN VID_DEVICE vd ON t.DEV_ID = vd.ID LEFT JOIN  VID_DEVICE_OPTION vdo ON vd.ID= vdo.device_id ")
@OrderBy(after = "t.CREATE_TIME")
@Getter
@ToString
public class VidChannelDeviceItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/**
     * 主键
     */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 当前用户所属区域ids
     */
	@Condition(value = "vd.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * ispIntegrationServerId
     */
	@Column(name = "vd.isp_integration_server_id")
	@GridColumn(show = false)
    private String ispIntegrationServerId;

    /**
     * 通道名字
     */
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit", label = "vid_channel_name", width = "150", editUrl = "/vidChannel.do?edit")
    private String name;

    /**
     * 通道号
     */
	@Column(name = "t.CHANNEL_NO")
	@GridColumn(label = "vid_channel_num", width = "100")
    private Short channelNo;

    /**
     * 区域
     */
	@GridColumn(label = "base_area_name", width = "120")
    private String areaName;

    /**
     * 设备所属区域ID
     */
	@Column(name = "vd.AUTH_AREA_ID", equalTag = "=")
	@GridColumn(show = false)
    private String areaId;

    /**
     * 设备别名
     */
	@Column(name = "vd.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", width = "120")
    private String alias;

    /**
     * 设备SN
     */
	@Column(name = "vd.SN")
	@GridColumn(show = false)
    private String sn;

    /**
     * 所属设备id
     */
	@Column(name = "vd.ID")
	@GridColumn(show = false)
    private String deviceId;

    /**
     * 通道是否启用
     */
	@Column(name = "t.ENABLED")
	@GridColumn(label = "common_enable", width = "80", convert = "convertToIcon", columnType = "custom")
    private Boolean enabled;

	/**
	 * Filters on the same t.ID column as id but with the "in" tag, so it can hold several ids; it
	 * has no GridColumn annotation.
	 */
	@Column(name = "t.ID", equalTag = "in")
    private String inId;
	
	/**
	 * 销售系统中设备编码
	 */
	@Column(name = "vdo.NVR_CODE")
	@GridColumn(show = false)
	private String nvrCode;
	
	public VidChannelDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Holds the list that fills %s, so it restricts results to devices in any of the given areas,
	 * whereas areaId matches one area with "=".
	 */
	public VidChannelDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public VidChannelDeviceItem setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}

	public VidChannelDeviceItem setName(String name) {
		this.name = name;
		return this;
	}

	public VidChannelDeviceItem setChannelNo(Short channelNo) {
		this.channelNo = channelNo;
		return this;
	}

	/**
	 * areaName is the only grid column without a Column mapping, so the join names no source for
	 * it; callers set it here.
	 */
	public VidChannelDeviceItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public VidChannelDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public VidChannelDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public VidChannelDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public VidChannelDeviceItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public VidChannelDeviceItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public VidChannelDeviceItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	/**
	 * nvrCode comes from vdo, which is left-joined on device_id, so it stays null for devices with
	 * no option row.
	 */
	public VidChannelDeviceItem setNvrCode(String nvrCode) {
		this.nvrCode = nvrCode;
		return this;
	}

}
