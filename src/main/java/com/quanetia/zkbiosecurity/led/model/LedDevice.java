/*
 * Persistent setup of one networked LED display: its address, screen size, title, flags, optional
 * layout model and the blocks (display regions) it owns. Blocks point back through
 * LedDeviceBlock.ledDevice, which owns the DEVICE_ID key; the list here is the inverse view, and
 * deleting a device cascades to its blocks. Every setter returns this so calls can be chained, and
 * none checks its argument.
 */
package com.quanetia.zkbiosecurity.led.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "LED_DEVICE")
public class LedDevice extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Non-null and at most 30 characters in the schema; setName checks neither, so a bad value
	 * only fails when the row is written.
	 */
	@Column(name = "NAME", length = 30, nullable = false)
	private String name;

	@Column(name = "IP", length = 15, nullable = false)
	private String ip;

	/**
	 * Kept as text; five characters fit the largest port number, 65535.
	 */
	@Column(name = "PORT", length = 5)
	private String port;

	@Column(name = "ID_CODE", length = 15)
	private String idCode;

	@Column(name = "GATE_WAY", length = 15)
	private String gateway;

	@Column(name = "IP_MAST", length = 15)
	private String ipMast;

	/**
	 * Short allows null and caps a screen dimension at 32767.
	 */
	@Column(name = "SCREEN_WIDTH")
	private Short screenWidth;

	@Column(name = "SCREEN_HEIGHT")
	private Short screenHeight;

	@Column(name = "TITLE", length = 40)
	private String title;

	/**
	 * Stored count, separate from ledDeviceBlockList.size(); nothing in this class keeps the two
	 * in step.
	 */
	@Column(name = "BLOCK_COUNT")
	private Short blockCount;

	@Column(name = "SHOW_TIME")
	private Boolean showTime;

	@Column(name = "IS_SHOW_MALTILINE")
	private Short isShowMultiLine;

	/**
	 * enabled, normalComm and autoDisData are wrapper types that start as null but map to non-null
	 * columns, so each must be set before a new device is persisted.
	 */
	@Column(name = "ENABLED", nullable = false)
	private Boolean enabled;

	@Column(name = "NORMAL_COMM", nullable = false)
	private Boolean normalComm;

	@Column(name = "AUTODIS_DATA", nullable = false)
	private Boolean autoDisData;

	/**
	 * Starts empty so a new device can be iterated without null checks, but setLedDeviceBlockList
	 * replaces the reference and may put null back. As the mappedBy side, adding a block here
	 * alone does not set its DEVICE_ID; set LedDeviceBlock.ledDevice too.
	 */
	@OneToMany(mappedBy = "ledDevice", cascade = CascadeType.REMOVE)
	private List<LedDeviceBlock> ledDeviceBlockList = new ArrayList<>();

	/**
	 * Optional link: MODEL_ID has no non-null constraint, so a device may have no layout model.
	 */
	@ManyToOne
	@JoinColumn(name = "MODEL_ID")
	private LedLayoutModel ledLayoutModel;

	public String getName() {
		return name;
	}

	public String getIp() {
		return ip;
	}

	public String getPort() {
		return port;
	}

	public String getIdCode() {
		return idCode;
	}

	public String getGateway() {
		return gateway;
	}

	public String getIpMast() {
		return ipMast;
	}

	public Short getScreenWidth() {
		return screenWidth;
	}

	public Short getScreenHeight() {
		return screenHeight;
	}

	public String getTitle() {
		return title;
	}

	public Short getBlockCount() {
		return blockCount;
	}

	public Boolean getShowTime() {
		return showTime;
	}

	public Short getIsShowMultiLine() {
		return isShowMultiLine;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Boolean getNormalComm() {
		return normalComm;
	}

	public Boolean getAutoDisData() {
		return autoDisData;
	}

	/**
	 * Returns the live list, not a copy, so changes made by callers act on this entity.
	 */
	public List<LedDeviceBlock> getLedDeviceBlockList() {
		return ledDeviceBlockList;
	}

	public LedLayoutModel getLedLayoutModel() {
		return ledLayoutModel;
	}

	public LedDevice setName(String name) {
		this.name = name;
		return this;
	}

	public LedDevice setIp(String ip) {
		this.ip = ip;
		return this;
	}

	public LedDevice setPort(String port) {
		this.port = port;
		return this;
	}

	public LedDevice setIdCode(String idCode) {
		this.idCode = idCode;
		return this;
	}

	public LedDevice setGateway(String gateway) {
		this.gateway = gateway;
		return this;
	}

	public LedDevice setIpMast(String ipMast) {
		this.ipMast = ipMast;
		return this;
	}

	public LedDevice setScreenWidth(Short screenWidth) {
		this.screenWidth = screenWidth;
		return this;
	}

	public LedDevice setScreenHeight(Short screenHeight) {
		this.screenHeight = screenHeight;
		return this;
	}

	public LedDevice setTitle(String title) {
		this.title = title;
		return this;
	}

	public LedDevice setBlockCount(Short blockCount) {
		this.blockCount = blockCount;
		return this;
	}

	public LedDevice setShowTime(Boolean showTime) {
		this.showTime = showTime;
		return this;
	}

	public LedDevice setIsShowMultiLine(Short isShowMultiLine) {
		this.isShowMultiLine = isShowMultiLine;
		return this;
	}

	public LedDevice setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public LedDevice setNormalComm(Boolean normalComm) {
		this.normalComm = normalComm;
		return this;
	}

	public LedDevice setAutoDisData(Boolean autoDisData) {
		this.autoDisData = autoDisData;
		return this;
	}

	public LedDevice setLedDeviceBlockList(List<LedDeviceBlock> ledDeviceBlockList) {
		this.ledDeviceBlockList = ledDeviceBlockList;
		return this;
	}

	public LedDevice setLedLayoutModel(LedLayoutModel ledLayoutModel) {
		this.ledLayoutModel = ledLayoutModel;
		return this;
	}

}
