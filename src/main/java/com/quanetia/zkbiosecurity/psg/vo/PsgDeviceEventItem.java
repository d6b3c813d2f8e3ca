/*
 * Row model for device events. @From left-joins PSG_DEVICE_EVENT (t) to PSG_DEVICE (pd) on
 * t.DEV_ID, so an event whose device is missing still yields a row, with null device alias and
 * serial. Rows are ordered by pd.BUSINESS_ID and then by event number. The grid shows name,
 * number, level, device alias and serial, with one edit operation. The four media-file fields
 * other than the id have no Column mapping, and areaIdIn is a Condition that filters rows by the
 * device's AUTH_AREA_ID.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 事件配置模型类
 */
@From(after="PSG_DEVICE_EVENT t LEFT JOIN PSG_DEVICE pd ON pd.ID = t.DEV_ID ")
@OrderBy(after="pd.BUSINESS_ID ASC, t.EVENT_NO ASC")
@GridConfig(
		operate=true, 
		idField="id", 
		winHeight=370, 
		winWidth=480,
		operates=@GridOperate(type="edit", permission="psg:deviceEvent:edit", url="/psgDeviceEvent.do?edit", label="common_op_edit")
)
public class PsgDeviceEventItem extends BaseItem {
	/**
	 * Fixed version id for Java serialization; change it only if old serialized forms must stop
	 * being readable.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	
	/**
	 * Name is the only field here with equalTag "in", and its grid column has i18n=true.
	 */
	@Column(name="t.NAME", equalTag="in")
	@GridColumn(label="common_event_name", width="200", columnType="edit", editUrl="/psgDeviceEvent.do?edit", editPermission="psg:deviceEvent:edit", i18n=true)
	private String name;
	
	@Column(name="t.EVENT_NO")
	@GridColumn(label="common_event_number", width="120")
	private Short eventNo;
	
	/**
	 * The level column is a custom column whose text comes from convertToWordWithColor, not from
	 * the raw short value.
	 */
	@Column(name="t.EVENT_LEVEL")
	@GridColumn(label="common_event_level", width="100", columnType="custom", convert="convertToWordWithColor")
	private Short eventLevel;
	
	/**
	 * devId is read from t but its grid column has show=false.
	 */
	@Column(name="t.DEV_ID")
	@GridColumn(label="psg_deviceEvent_device",show=false)
	private String devId;
	
	/**
	 * devAlias and devSn come from pd, so both are null when the left join finds no device.
	 */
	@Column(name="pd.DEVICE_ALIAS")
	@GridColumn(label="common_dev_name", width="150")
	private String devAlias;
	
	@Column(name="pd.SN")
	@GridColumn(label="common_dev_sn", width="150")
	private String devSn;
	
	/**
	 * This is the only media-file field tied to a table column. The name, path, size and suffix
	 * fields below share its label but have no Column, so they stay null unless a setter fills
	 * them.
	 */
	@Column(name="t.BASE_MEDIA_FILE_ID")
	@GridColumn(label="psg_deviceEvent_baseMediaFile",show=false)
	private String baseMediaFileId;
	
	@GridColumn(label="psg_deviceEvent_baseMediaFile",show=false)
	private String baseMediaFileName;
	
	@GridColumn(label="psg_deviceEvent_baseMediaFile",show=false)
	private String baseMediaFilePath;
	
	@GridColumn(label="psg_deviceEvent_baseMediaFile",show=false)
	private String baseMediaFileSize;
	
	@GridColumn(label="psg_deviceEvent_baseMediaFile",show=false)
	private String baseMediaFileSuffix;
	
	/**
	 * The value fills the %s of pd.AUTH_AREA_ID IN (%s), with formatType quote. Because the test
	 * is on pd, an event with no joined device has a null area and cannot match this filter.
	 */
	@Condition(value = "pd.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	
	public PsgDeviceEventItem() {
		super();
	}
	
	public PsgDeviceEventItem(Boolean initGridData) {
		super(initGridData);
	}
	
	/**
	 * 按ID构造, 并以<code>true</code>调用父类构造
	 * @param id
	 */
	public PsgDeviceEventItem(String id) {
		super(true);
		this.id = id;
	}
	
	/**
	 * Relies on BaseItem's no-arg constructor implicitly, unlike the id constructor, which passes
	 * true. devId, the device fields and the media fields stay null.
	 */
	public PsgDeviceEventItem(String id, Short eventNo, String name, Short eventLevel) {
		this.id = id;
		this.eventNo = eventNo;
		this.name = name;
		this.eventLevel = eventLevel;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Short getEventNo() {
		return eventNo;
	}

	public Short getEventLevel() {
		return eventLevel;
	}

	public String getDevId() {
		return devId;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getBaseMediaFileId() {
		return baseMediaFileId;
	}

	public String getBaseMediaFileName() {
		return baseMediaFileName;
	}

	public String getBaseMediaFilePath() {
		return baseMediaFilePath;
	}

	public String getBaseMediaFileSize() {
		return baseMediaFileSize;
	}

	public String getBaseMediaFileSuffix() {
		return baseMediaFileSuffix;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	/**
	 * Setters return this for chaining.
	 */
	public PsgDeviceEventItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgDeviceEventItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgDeviceEventItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}

	public PsgDeviceEventItem setEventLevel(Short eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}

	public PsgDeviceEventItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public PsgDeviceEventItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public PsgDeviceEventItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public PsgDeviceEventItem setBaseMediaFileId(String baseMediaFileId) {
		this.baseMediaFileId = baseMediaFileId;
		return this;
	}

	public PsgDeviceEventItem setBaseMediaFileName(String baseMediaFileName) {
		this.baseMediaFileName = baseMediaFileName;
		return this;
	}

	public PsgDeviceEventItem setBaseMediaFilePath(String baseMediaFilePath) {
		this.baseMediaFilePath = baseMediaFilePath;
		return this;
	}

	public PsgDeviceEventItem setBaseMediaFileSize(String baseMediaFileSize) {
		this.baseMediaFileSize = baseMediaFileSize;
		return this;
	}

	public PsgDeviceEventItem setBaseMediaFileSuffix(String baseMediaFileSuffix) {
		this.baseMediaFileSuffix = baseMediaFileSuffix;
		return this;
	}

	public PsgDeviceEventItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text through the getters and lists every field, areaIdIn included; null
		// values print as "null".
		return "PsgDeviceEventItem(id=" + getId() + ", name=" + getName() + ", eventNo=" + getEventNo()
				+ ", eventLevel=" + getEventLevel() + ", devId=" + getDevId() + ", devAlias=" + getDevAlias()
				+ ", devSn=" + getDevSn() + ", baseMediaFileId=" + getBaseMediaFileId() + ", baseMediaFileName="
				+ getBaseMediaFileName() + ", baseMediaFilePath=" + getBaseMediaFilePath() + ", baseMediaFileSize="
				+ getBaseMediaFileSize() + ", baseMediaFileSuffix=" + getBaseMediaFileSuffix() + ", areaIdIn="
				+ getAreaIdIn() + ")";
	}
}
