/*
 * Maps one VID_DEVICE row, alias t, for grid listing and export, with rows ordered by
 * t.CREATE_TIME. Each @Column names a source column, and each @GridColumn sets that column's label
 * key, width, visibility and display format. Credentials and network settings are mapped but
 * marked show=false.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * vid_device
 *
 */
@Getter
@Setter
@Accessors(chain = true)
@From(after = "VID_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME")
public class VidDeviceExportItem extends BaseItem implements Serializable {
	
	/**
	 * Shown as the row checkbox, placed first by sortNo 0.
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40",sortNo = 0)
	private String id;
	@Column(name="t.DEV_ALIAS")
	@GridColumn(label="common_dev_name",columnType="edit", editUrl="vidDevice.do?edit", width="100")
	private String alias;
	/**
	 * Stored as a numeric code that the format turns into a label key, e.g. a stored 300 shows
	 * vid_dev_brandDahua; equalTag "=" marks it for exact-match filtering.
	 */
	@Column(name="t.BRAND", equalTag = "=")
	@GridColumn(label="vid_dev_brand", format="100=vid_dev_brandZKVision,200=vid_dev_brandHIKVision,300=vid_dev_brandDahua,400=vid_dev_brandXM,500=vid_dev_brandAxis,600=vid_dev_brandSony,700=vid_dev_brandHanHua,800=vid_dev_brandUnv,900=vid_dev_brandZenoTech,1000=vid_dev_brandOnvif", width="90")
	private Short brand;
	@Column(name="t.SN")
	@GridColumn(label="common_dev_sn", width="180")
	private String sn;
	@GridColumn(label = "base_area_name", sort = "na", width = "100" )
	private String areaName;
	@Column(name = "t.AUTH_AREA_ID", equalTag = "=")
	@GridColumn(show = false)
	private String areaId;
	@Column(name="t.HOST")
	@GridColumn(label="vid_guide_hostAddress", width="100")
	private String host;
	@Column(name="t.PORT")
	@GridColumn(label="vid_dev_port")
	private Integer port;
	/**
	 * Shown through the convertToIcon custom converter rather than as text.
	 */
	@Column(name = "t.ENABLED")
	@GridColumn(columnType = "custom", label="common_enable",convert = "convertToIcon", width="50", minWidth = "50")
	private String enabled;
	/**
	 * The format maps 0 to vid_dev_protocolPrivate and 1 to vid_dev_protocolOnvif.
	 */
	@Column(name="t.PROTOCOL", equalTag = "=")
	@GridColumn(label="vid_dev_protocol", minWidth="50", format = "0=vid_dev_protocolPrivate,1=vid_dev_protocolOnvif")
	private Short protocol;
	@Column(name="t.DEVICETYPE")
	@GridColumn(label="common_dev_deviceModel", width="120")
	private String deviceType;
	@Column(name="t.FW_VERSION")
	@GridColumn(label="common_dev_firmwareVersion", width="160")
	private String fwVersion;
	@Column(name="t.SDK_TYPE")
	@GridColumn(show=false)
	private Short sdkType;
	@Column(name="t.WEB_PORT")
	@GridColumn(show=false)
	private Integer webPort;
	@Column(name="t.SUBNET_MASK")
	@GridColumn(show=false)
	private String subnetMask;
	@Column(name="t.GATEWAY")
	@GridColumn(show=false)
	private String gateway;
	@Column(name="t.USERNAME")
	@GridColumn(show=false)
	private String username;
	@Column(name="t.COMM_PWD")
	@GridColumn(show=false)
	private String commPwd;
	@Column(name="t.CHANNEL_COUNT")
	@GridColumn(show=false)
	private Short channelCount;
	/**
	 * A filter with no grid column: its value fills %s in the t.AUTH_AREA_ID IN clause using
	 * formatType quote, which limits rows to the listed areas.
	 */
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	
}
