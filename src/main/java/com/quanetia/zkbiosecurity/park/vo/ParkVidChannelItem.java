/*
 * Describes one video channel row from PARK_VIDCHANNEL, with alias t, ordered newest first by
 * CREATE_TIME. It holds the address, port, login and audio option needed to reach the channel. IP,
 * name, port and avoption are declared as grid columns. channelId, loginName, loginPwd,
 * vidChannelId and priorities map to columns without a grid column. devSn and channelNo have no
 * annotation, so they are set only through their setters. Every setter returns the instance for
 * chaining.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PARK_VIDCHANNEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class ParkVidChannelItem extends BaseItem {
	/**
	 * Fixing the UID keeps serialized forms compatible when fields change.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Unlike the transaction item, the checkbox id column has no show = false.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * channelId reads CHANNEL_ID, while vidChannelId reads VID_CHANNELID. These are two separate
	 * columns, and only vidChannelId is set by the eight-argument constructor.
	 */
	@Column(name = "t.CHANNEL_ID")
	private String channelId;

	/**
	 * ip地址
	 */
	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "park_vidChannel_deviceIp", width = "150")
	private String ipAddress;

	/**
	 * 通道名称
	 */
	@Column(name = "t.VID_CHANNELNAME")
	@GridColumn(label = "park_vidChannel_name", width = "150")
	private String channelName;

	/**
	 * 端口号
	 */
	@Column(name = "t.PORT")
	@GridColumn(label = "park_device_port", width = "150")
	private Integer port;

	/**
	 * 登录名
	 */
	@Column(name = "t.LOGIN_NAME")
	private String loginName;

	/**
	 * 登录密码
	 */
	@Column(name = "t.LOGIN_PWD")
	private String loginPwd;

	/**
	 * 音频选项
	 */
	@Column(name = "t.AVOPTION")
	@GridColumn(label = "park_device_avoption", width = "150")
	private Short avoption;

	/**
	 * 通道ID
	 */
	@Column(name = "t.VID_CHANNELID")
	private String vidChannelId;

	/**
	 * 优先级
	 */
	@Column(name = "t.PRIORITIES")
	private String priorities;

	// 设备标识
	private String devSn;
	// 通道号
	private String channelNo;

	public ParkVidChannelItem() {
	}

	/**
	 * Forwards checkAdd unchanged to BaseItem. The String constructor below fixes that flag to
	 * true and stores the id.
	 */
	public ParkVidChannelItem(Boolean checkAdd) {
		super(checkAdd);
	}

	public ParkVidChannelItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Fills the eight connection fields in one call and leaves channelId, priorities, devSn and
	 * channelNo null. It calls BaseItem's no-argument constructor rather than passing a checkAdd
	 * flag.
	 */
	public ParkVidChannelItem(String id, String channelName, String ipAddress, Integer port, String loginName,
			String loginPwd, Short avoption, String vidChannelId) {
		super();
		this.id = id;
		this.channelName = channelName;
		this.ipAddress = ipAddress;
		this.port = port;
		this.loginName = loginName;
		this.loginPwd = loginPwd;
		this.avoption = avoption;
		this.vidChannelId = vidChannelId;
	}

	public String getId() {
		return id;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getChannelName() {
		return channelName;
	}

	public Integer getPort() {
		return port;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getLoginPwd() {
		return loginPwd;
	}

	public Short getAvoption() {
		return avoption;
	}

	public String getVidChannelId() {
		return vidChannelId;
	}

	public String getPriorities() {
		return priorities;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getChannelNo() {
		return channelNo;
	}

	/**
	 * Each setter assigns its field and returns this.
	 */
	public ParkVidChannelItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkVidChannelItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public ParkVidChannelItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public ParkVidChannelItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public ParkVidChannelItem setPort(Integer port) {
		this.port = port;
		return this;
	}

	public ParkVidChannelItem setLoginName(String loginName) {
		this.loginName = loginName;
		return this;
	}

	public ParkVidChannelItem setLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
		return this;
	}

	public ParkVidChannelItem setAvoption(Short avoption) {
		this.avoption = avoption;
		return this;
	}

	public ParkVidChannelItem setVidChannelId(String vidChannelId) {
		this.vidChannelId = vidChannelId;
		return this;
	}

	public ParkVidChannelItem setPriorities(String priorities) {
		this.priorities = priorities;
		return this;
	}

	public ParkVidChannelItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public ParkVidChannelItem setChannelNo(String channelNo) {
		this.channelNo = channelNo;
		return this;
	}

	@Override
	public String toString() {
		// Concatenates all twelve fields in declaration order through the getters, printing null
		// for unset ones.
		return "ParkVidChannelItem(id=" + this.getId() + ", channelId=" + this.getChannelId() + ", ipAddress="
				+ this.getIpAddress() + ", channelName=" + this.getChannelName() + ", port=" + this.getPort()
				+ ", loginName=" + this.getLoginName() + ", loginPwd=" + this.getLoginPwd() + ", avoption="
				+ this.getAvoption() + ", vidChannelId=" + this.getVidChannelId() + ", priorities=" + this.getPriorities()
				+ ", devSn=" + this.getDevSn() + ", channelNo=" + this.getChannelNo() + ")";
	}

}
