/*
 * Row model for a paged grid of video devices and their option records. The @From clause joins
 * each VID_DEVICE row to its option row, integration server and platform, and @OrderBy lists the
 * newest option first. Each @Column ties a field to an aliased select column and its filter
 * comparison. Each @GridColumn decides whether and how that value is shown. Fields marked
 * @Condition instead inject a raw SQL clause built from the field's value.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

import java.util.Date;

/**
 * Because every join is a left join, a device with no VID_DEVICE_OPTION row still appears, with
 * all t.* fields null. Likewise, a device with no server has null s.* and p.* fields.
 */
@Data
@From(after = "VID_DEVICE d left join VID_DEVICE_OPTION t on t.DEVICE_ID=d.ID  left join  ISP_INTEGRATION_SERVER s  on d.isp_integration_server_id=s.ID  left join ISP_INTEGRATION_PLATFORM p on s.ISP_INTEGRATION_PLATFORM_ID=p.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id", winHeight = 490, winWidth = 650, operates = {
	@GridOperate(type = "edit", permission = "vid:deviceOption:edit", url = "/accDeviceOption.do?edit", label = "common_op_edit"),
	@GridOperate(type = "del", permission = "vid:deviceOption:del", url = "/accDeviceOption.do?del", label = "common_op_del"), })
public class VidDeviceOptionGridItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	// This is taken from the option table, not d.ID, so it is null for devices that have no option
	// row.
	@Column(name = "t.DEVICE_ID")
	@GridColumn(checkbox = true, width = "40")
	private String deviceId;
	@Column(name = "p.PLATFORM_CODE")
	@GridColumn(show = false)
	private String platformCode;
	@Column(name = "s.SERVER_NAME")
	@GridColumn(label = "ispIntegration_server_name", width = "150")
	private String ispIntegrationServerName;
	@Column(name = "d.isp_integration_server_id")
	@GridColumn(show = false)
	private String ispIntegrationServerId;
	// The field's value replaces %s in quoted form. Under SQL rules, rows whose p.PLATFORM_CODE is
	// null, such as devices without a server, fail a NOT IN test, so setting this filter drops
	// them.
	@Condition(value = "p.PLATFORM_CODE NOT IN (%s)", formatType = "quote")
	private String platformCodeNotIn;
	@Column(name = "t.ID")
	@GridColumn(show = false)
	private String id;
	@Column(name = "d.DEV_ALIAS")
	@GridColumn(columnType = "edit", label = "common_dev_name", width = "140", editUrl = "/vidDevice.do?edit")
	private String alias;
	// The equalTag "=" asks for an exact match on this filter instead of the default comparison;
	// the other fields tagged "=" do the same.
	@Column(name = "d.BRAND", equalTag = "=")
	@GridColumn(show = false)
	private Short brand;
	@Column(name = "d.SN")
	@GridColumn(label = "common_dev_sn", width = "140")
	private String sn;
	// There is no @Column here, so this value is neither selected nor filtered by the joined
	// query. Sorting on it is also turned off with "na".
	@GridColumn(label = "base_area_name", width = "100", sort = "na")
	private String areaName;
	@Column(name = "d.AUTH_AREA_ID", equalTag = "=")
	@GridColumn(show = false)
	private String areaId;
    // With no @GridColumn this value is selected but not shown as a grid column.
    @Column(name = "t.PERIMETER_ALARM_STATUS")
	private Boolean perimeterAlarmStatus;/*周界防范*/
    @Column(name = "t.LAST_UPDATE_ALARM_STATUS_TIME")
	@GridColumn(show = false)
	private Date lastUpdateAlarmStatusTime;/*上次更新告警状态时间*/
	@Column(name = "d.HOST")
	@GridColumn(label = "vid_guide_hostAddress", width = "120")
	private String host;
	@Column(name = "d.PORT")
	@GridColumn(show = false)
	private Integer port;
	// The raw integer is passed to the convertConnectState converter for display rather than
	// printed as is.
	@Column(name = "t.STATUS", equalTag = "=")
	@GridColumn(label = "ivs_status", width = "130", columnType = "custom", convert = "convertConnectState")
	private Integer status;/*设备状态*/
	@Column(name = "d.ENABLED")
	@GridColumn(show = false)
	private Boolean enabled;
	@Column(name = "d.PROTOCOL", equalTag = "=")
	@GridColumn(show = false)
	private Short protocol;
	@Column(name = "d.DEVICETYPE")
	@GridColumn(label = "common_dev_deviceModel", width = "120", show = false)
	private String deviceType;
	@Column(name = "d.FW_VERSION")
	@GridColumn(show = false)
	private String fwVersion;
	@Column(name = "d.SDK_TYPE")
	@GridColumn(show = false)
	private Short sdkType;
	@Column(name = "d.WEB_PORT")
	@GridColumn(show = false)
	private Integer webPort;
	@Column(name = "d.SUBNET_MASK")
	@GridColumn(show = false)
	private String subnetMask;
	@Column(name = "d.GATEWAY")
	@GridColumn(show = false)
	private String gateway;
	@Column(name = "d.USERNAME")
	@GridColumn(show = false)
	private String username;
	@Column(name = "d.COMM_PWD")
	@GridColumn(show = false)
	private String commPwd;
	@Column(name = "d.CHANNEL_COUNT")
	@GridColumn(show = false)
	private Short channelCount;
	@Column(name = "t.DEVICE_GROUP_CODE")
	@GridColumn(show = false)
	private String deviceGroupCode;
	@Column(name = "t.PARENT_CODE")
	@GridColumn(show = false)
	private String parentCode;
	@Column(name = "t.DOMAIN_CODE")
	@GridColumn(show = false)
	private String domainCode;
	@Column(name = "t.VENDOR_TYPE")
	@GridColumn(label = "ivs_vendor_type", width = "120", show = false)
	private String vendorType;/*设备制造厂商*/
	// The format string maps stored codes to labels, for example a stored 3 is displayed as DVR.
	@Column(name = "t.DEVICE_FORM_TYPE", equalTag = "=")
	@GridColumn(label = "ivs_device_form_type", width = "165",format="1=IPC,2=DVS,3=DVR,4=eNVR")
	private Integer deviceFormType;/*设备形态,1:IPC,2:DVS,3:DVR,4:eNVR*/
	// A width of "*" lets this column take the remaining grid width. The codes are shown through
	// the listed label keys, for example 2 maps to ivs_ballhead_camera.
	@Column(name = "t.TYPE", equalTag = "=")
	@GridColumn(label = "ivs_device_type", width = "*", format="0=ivs_fixed_bolt,1=ivs_cloud_bolt,2=ivs_ballhead_camera,3=ivs_hemisphere_fixed_camera,4=ivs_cylindrical_camera")
	private Integer type;/*设备类型0:固定枪机,1:云台枪机,2:球型摄像机,3:半球固定摄像机,4:筒型摄像机*/
	@Column(name = "t.CAMERA_LOCATION")
	@GridColumn(show = false)
	private String cameraLocation;
	@Column(name = "t.CAMERA_STATUS", equalTag = "=")
	@GridColumn(show = false)
	private Integer cameraStatus;/*操作状态*/
	@Column(name = "t.NET_TYPE", equalTag = "=")
	@GridColumn(label = "ivs_net_type", width = "90",format="0=ivs_wired,1=ivs_wireless"/*有线,无线*/, show = false)
	private Integer netType;/*网络类型,0:有线,1:无线*/
	@Column(name = "t.IS_SUPPORT_INTELLIGENT", equalTag = "=")
	@GridColumn(label = "ivs_is_support_intelligent", width = "140", format = "0=ivs_nonsupport,1=ivs_support"/*不支持,支持*/, show = false)
	private Integer isSupportIntelligent;/*是否支持智能:0:否,1:是*/
	@Column(name = "t.ENABLE_VOICE", equalTag = "=")
	@GridColumn(show = false)
	private Integer enableVoice;/*语音状态*/
	@Column(name = "t.NVR_CODE")
	@GridColumn(show = false)
	private String nvrCode;/*设备所属NVR的设备id*/
	@Column(name = "t.DEVICE_CREATE_TIME")
	@GridColumn(label = "ivs_device_create_time", width = "140", show = false)
	private String deviceCreateTime;/*设备创建时间*/
	@Column(name = "t.IS_EX_DOMAIN")
	@GridColumn(label = "ivs_is_ex_domain", width = "*",format="0=ivs_no,1=ivs_yes"/*否,是*/, show = false)
	private Integer isExDomain;/*是否域外:0:否,1:是*/
	// This flag is read from the device table, so it stays set even when the device has no option
	// row.
	@Column(name = "d.IS_DEVICE_TRANS")
	@GridColumn(label = "is_device_trans", width = "150")
	private Boolean isDeviceTrans;/*是否为中心转码*/
	@Column(name = "t.DIRECTION")
	@GridColumn(show = false)
	private String direction;/*行驶朝向*/
	@Column(name = "t.LANE")
	@GridColumn(show = false)
	private String lane;/*车道号*/
	@Column(name = "t.CAMERA_USE")
	@GridColumn(show = false)
	private String cameraUse;/*摄像机用途*/
	@Column(name = "t.CAMERA_FEATURE")
	@GridColumn(show = false)
	private String cameraFeature;/*摄像机特征*/
	@Column(name = "t.PLAT_NAME")
	@GridColumn(show = false)
	private String platName;/*接入平台*/
	@Column(name = "t.RESOLUTION_TYPE")
	@GridColumn(show = false)
	private String resolutionType;/*分辨率类别*/
	@Column(name = "t.VCNCAMERA_USE")
	@GridColumn(show = false)
	private String vcnCameraUse;/*摄像机用途*/

	// This filters on the same t.ID column as id, but with "in", so one query can match a set of
	// option ids.
	@Column(name = "t.ID", equalTag = "in")
	private String inId;
	// Same column as inId, with "not in" to exclude a set of option ids. When set, this also drops
	// devices whose t.ID is null.
	@Column(name = "t.ID", equalTag = "not in")
	private String notInId;
	// The quoted value replaces %s, limiting rows to the listed authorisation areas.
	@Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	// This filters on the device key d.ID rather than t.DEVICE_ID, so devices without an option
	// row can still be matched.
	@Column(name = "d.ID", equalTag = "in")
	private String deviceIdIn;
}
