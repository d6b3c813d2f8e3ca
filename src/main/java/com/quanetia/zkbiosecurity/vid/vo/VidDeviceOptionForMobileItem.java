/*
 * Describes one row from a query over VID_DEVICE (d), left-joined to its VID_DEVICE_OPTION row
 * (t), its integration server (s) and that server's platform (p), sorted by t.STATUS descending.
 * Each @Column field is tied to a column of one of those aliases, and an equalTag sets the
 * comparison used when that field filters. The @Condition fields insert the given SQL fragments
 * instead, filling a %s list or a search term. Lombok @Data generates the accessors, and areaName
 * has no column, so it is filled elsewhere.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Data;

import java.util.Date;

/**
 *<p>标题: 设备option item</p>
 *<p>功能:对应vid_device_option 表加载</p>
 */
@From(after = "VID_DEVICE d left join VID_DEVICE_OPTION t on t.DEVICE_ID=d.ID  " +
        "left join  ISP_INTEGRATION_SERVER s  on d.isp_integration_server_id=s.ID  " +
        "left join ISP_INTEGRATION_PLATFORM p on s.ISP_INTEGRATION_PLATFORM_ID=p.id " )
@OrderBy(after = "t.STATUS DESC" )
@Data
public class VidDeviceOptionForMobileItem extends BaseItem {

	/**
	 * Fixed serialization version identifier for this item type.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Taken from the option table rather than d.ID. Because t is left-joined, this is null for a
	 * device that has no option row. The same holds for every other t column in this class.
	 */
	@Column(name = "t.DEVICE_ID")
	private String deviceId;
	
	/**集成平台编码*/
	@Column(name = "p.PLATFORM_CODE")
	private String platformCode;
	
	/**集成服务器名称*/
	@Column(name = "s.SERVER_NAME")
	private String ispIntegrationServerName;
	
	/**集成服务器id*/
	@Column(name = "d.isp_integration_server_id")
	private String ispIntegrationServerId;
	
	/**不包含集成平台code*/
	@Condition(value="p.PLATFORM_CODE NOT IN (%s)",formatType="quote")
	private String platformCodeNotIn;

	/**
	 * This is the option row's own key, not the device key. inId and notInId below filter on this
	 * t.ID. deviceIdIn filters on d.ID instead, so pass option ids or device ids to the matching
	 * field.
	 */
	@Column(name = "t.ID")
	private String id;

	/** 摄像机别名 */
	@Column(name = "d.DEV_ALIAS")
	private String alias;
	
	/** 品牌类型 */
	@Column(name = "d.BRAND",equalTag="=")
	private Short brand;

	/** 序列号 */
	@Column(name = "d.SN")
	private String sn;
	
	/** 区域名称（非数据库列） */
	private String areaName;
	
	/** 设备所属区域*/
	@Column(name = "d.AUTH_AREA_ID",equalTag="=")
	private String areaId;

    /** 警戒状态 */
	@Column(name = "t.PERIMETER_ALARM_STATUS")
	private Boolean perimeterAlarmStatus;
	
	/** 设备警戒状态最后更新时间 */
	@Column(name="t.LAST_UPDATE_ALARM_STATUS_TIME")
	private Date lastUpdateAlarmStatusTime;

	/**设备IP*/
	@Column(name = "d.HOST")
	private String host;

	/**设备端口*/
	@Column(name = "d.PORT")
	private Integer port; 
	
	/**设备在线状态*/
	@Column(name="t.STATUS",equalTag="=")
	private Integer status;
	
	/**设备是否启用*/
	@Column(name="d.ENABLED")
	private Boolean enabled;

	/**协议*/
	@Column(name="d.PROTOCOL",equalTag="=")
	private Short protocol;

	/**设备类型*/
	@Column(name="d.DEVICETYPE")
	private String deviceType;

	/**固件版本*/
	@Column(name="d.FW_VERSION")
	private String fwVersion;

	/**sdk类型*/
	@Column(name = "d.SDK_TYPE")
	private Short sdkType;

	/**设备WEB端口*/
	@Column(name = "d.WEB_PORT")
	private Integer webPort; 

	/**子网掩码*/
	@Column(name="d.SUBNET_MASK")
	private String subnetMask;
	
	/**网关*/
	@Column(name="d.GATEWAY")
	private String gateway;

	/**用户名*/
	@Column(name = "d.USERNAME")
	private String username;

	/**通信密码*/
	@Column(name="d.COMM_PWD")
	private String commPwd;

	/**通道数*/
	@Column(name="d.CHANNEL_COUNT")
	private Short channelCount;

 
	/** 设备分组代码 */
	@Column(name = "t.DEVICE_GROUP_CODE")
	private String deviceGroupCode;

	/**父结点*/
	@Column(name ="t.PARENT_CODE")
	private String parentCode;

	/**域编码*/
	@Column(name ="t.DOMAIN_CODE")
	private String domainCode;

	/**供应商类型*/
	@Column(name = "t.VENDOR_TYPE")
	private String vendorType;

	/**设备形状*/
	@Column(name = "t.DEVICE_FORM_TYPE",equalTag = "=")
	private Integer deviceFormType;

	/**设备类型*/
	@Column(name ="t.TYPE",equalTag = "=")
	private Integer type;

	/**摄像机地址信息*/
	@Column(name = "t.CAMERA_LOCATION")
	private String cameraLocation;

	
	/**
	 * Kept separate from status. Only t.STATUS drives the sort order, while this camera status is
	 * simply matched exactly when used as a filter.
	 */
	@Column(name ="t.CAMERA_STATUS",equalTag="=")
	private Integer cameraStatus;

	/**网络类型*/
	@Column(name = "t.NET_TYPE",equalTag="=")
	private Integer netType;

	/**
	 * Stored as an Integer flag rather than a Boolean. Filtering compares it with "=", so the
	 * caller must pass the exact stored number.
	 */
	@Column(name = "t.IS_SUPPORT_INTELLIGENT",equalTag="=")
	private Integer isSupportIntelligent;

	/** 录像是否支持音频 */
	@Column(name = "t.ENABLE_VOICE",equalTag="=")
	private Integer enableVoice;

	/** NVR code */
	@Column(name = "t.NVR_CODE")
	private String nvrCode;
	
	/** 摄像机创建时间 */
	@Column(name = "t.DEVICE_CREATE_TIME")
	private String deviceCreateTime;

	/**是否是外域设备*/
	@Column(name = "t.IS_EX_DOMAIN")
	private Integer isExDomain;

	/**
	 * Read from the device table, unlike the option flags around it. It is present even when the
	 * left join finds no option row for the device.
	 */
	@Column(name = "d.IS_DEVICE_TRANS")
	private Boolean isDeviceTrans;

	/**抓取方向*/
	@Column(name = "t.DIRECTION")
	private String  direction;

	/**车道*/
	@Column(name = "t.LANE")
	private String  lane;

	/**摄像头用途*/
	@Column(name = "t.CAMERA_USE")
	private String  cameraUse;

	/**摄像头功能*/
	@Column(name = "t.CAMERA_FEATURE")
	private  String  cameraFeature;

	/**摄像机平台*/
	@Column(name = "t.PLAT_NAME")
	private  String  platName;

	/**分辨率*/
	@Column(name = "t.RESOLUTION_TYPE")
	private  String  resolutionType;

	/**用途*/
	@Column(name = "t.VCNCAMERA_USE")
	private  String  vcnCameraUse;

	/**设备ID in查询*/
	@Column(name ="t.ID",equalTag="in")
	private String inId;

	/**设备ID not in查询*/
	@Column(name ="t.ID",equalTag="not in")
	private String notInId;

	/**包含的设备区域*/
	@Condition(value="d.AUTH_AREA_ID IN (%s)",formatType="quote")
	private String areaIdIn;

	/**设备ID in查询*/
	@Column(name = "d.ID",equalTag = "in")
	private String deviceIdIn;

	/**服务器名或设备名like*/
	@Condition(value="(LOWER(s.SERVER_NAME) LIKE LOWER(''%{0}%'') OR LOWER(d.DEV_ALIAS) LIKE LOWER(''%{0}%''))")
	private String likeServerNameOrAlias;
}
