/*
 * Describes one external elevator reader. It holds a name, call type, dopSide, owning device and
 * device-reader ids, brand, terminal id, floor id and number, open timeout, remark, and an
 * optional nested floor record. An instance is built by id, by the ten-value constructor, or by
 * chained setters that each return this. The ten-value constructor skips dopSide, floorNo and the
 * nested floor, so those three stay null until their setters run. floorId, floorNo and the nested
 * floor are independent fields with nothing here keeping them in step.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 电梯外部读头数据返回对象
 */
public class EleExternalReaderIsp2OtherItem extends BaseItem {
	/**
	 * Fixed serial id. Changing it stops older serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	/**外部读头名称*/
	private String readerName;
	/**读头呼叫方式*/
	private String callType;
	/**DOP侧*/
	private Short dopSide;
	/**所属设备(梯控通讯服务器)*/
	private String deviceId;
	/**所属读头，设备读头表ID*/
	private String deviceReaderId;
	/**品牌类型*/
	private String brandType;
	/**关联梯控通道号*/
	private String terminalId;
	/**对应楼层*/
	private String floorId;
	/**楼层号*/
	private Short floorNo;
	/**开门超时时间*/
	private Short openTimeout;
	/**备注*/
	private String remark;
	/*楼层数据对象*/
	private EleFloorExtIsp2OtherItem eleFloorExtItem;
	
	public EleExternalReaderIsp2OtherItem() {
		super();
	}
	
	/**
	 * Passes the flag to the parent, leaving every field here null.
	 */
	public EleExternalReaderIsp2OtherItem(Boolean all) {
		super(all);
	}
	
	/**
	 * Lookup form: passes true to the parent and sets only id.
	 */
	public EleExternalReaderIsp2OtherItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Nine of the ten parameters are Strings in a row, with openTimeout the only Short, so swapped
	 * String arguments still compile; match each call to the field order.
	 */
	public EleExternalReaderIsp2OtherItem(String id, String readerName, String callType, String deviceId,
			String deviceReaderId, String brandType, String terminalId, String floorId, Short openTimeout,
			String remark) {
		super();
		this.id = id;
		this.readerName = readerName;
		this.callType = callType;
		this.deviceId = deviceId;
		this.deviceReaderId = deviceReaderId;
		this.brandType = brandType;
		this.terminalId = terminalId;
		this.floorId = floorId;
		// Stored as given with no range check, so zero, negative or null timeouts pass through
		// unchanged.
		this.openTimeout = openTimeout;
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	public String getReaderName() {
		return readerName;
	}

	public String getCallType() {
		return callType;
	}

	/**
	 * Boxed Short: null unless setDopSide was called, because no constructor sets it.
	 */
	public Short getDopSide() {
		return dopSide;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceReaderId() {
		return deviceReaderId;
	}

	public String getBrandType() {
		return brandType;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public String getFloorId() {
		return floorId;
	}

	/**
	 * Also null unless set through setFloorNo. It is not derived from floorId or from the nested
	 * floor.
	 */
	public Short getFloorNo() {
		return floorNo;
	}

	public Short getOpenTimeout() {
		return openTimeout;
	}

	public String getRemark() {
		return remark;
	}

	public EleFloorExtIsp2OtherItem getEleFloorExtItem() {
		return eleFloorExtItem;
	}

	public EleExternalReaderIsp2OtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setCallType(String callType) {
		this.callType = callType;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setDopSide(Short dopSide) {
		this.dopSide = dopSide;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setDeviceReaderId(String deviceReaderId) {
		this.deviceReaderId = deviceReaderId;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setBrandType(String brandType) {
		this.brandType = brandType;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setTerminalId(String terminalId) {
		this.terminalId = terminalId;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setFloorNo(Short floorNo) {
		this.floorNo = floorNo;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setOpenTimeout(Short openTimeout) {
		this.openTimeout = openTimeout;
		return this;
	}

	public EleExternalReaderIsp2OtherItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	/**
	 * Keeps the given floor object's reference rather than a copy.
	 */
	public EleExternalReaderIsp2OtherItem setEleFloorExtItem(EleFloorExtIsp2OtherItem eleFloorExtItem) {
		this.eleFloorExtItem = eleFloorExtItem;
		return this;
	}

	@Override
	public String toString() {
		// Prints all twelve scalar fields and then the nested floor through its own toString. Any
		// missing value shows as null.
		return "EleExternalReaderIsp2OtherItem(id=" + this.getId() + ", readerName=" + this.getReaderName() + ", callType=" + this.getCallType() + ", dopSide=" + this.getDopSide() + ", deviceId=" + this.getDeviceId() + ", deviceReaderId=" + this.getDeviceReaderId() + ", brandType=" + this.getBrandType() + ", terminalId=" + this.getTerminalId() + ", floorId=" + this.getFloorId() + ", floorNo=" + this.getFloorNo() + ", openTimeout=" + this.getOpenTimeout() + ", remark=" + this.getRemark() + ", eleFloorExtItem=" + this.getEleFloorExtItem() +")";
	}
	
}
