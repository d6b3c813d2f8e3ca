/*
 * Describes one reader: its id, name and reader number, and the owning device given both by id and
 * by serial number. Its setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>
 * 读头
 * </p>
 */
public class AccReader4OtherItem extends BaseItem {

    private String id;
    // 名称
    private String name;
    // 读头号
    private Short readerNo;
    /**
     * deviceId and deviceSn are set independently, and nothing here keeps them referring to the
     * same device.
     */
    private String deviceId;
    private String deviceSn;
    
    
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	/**
	 * readerNo is a boxed Short and reads back as null when unset.
	 */
	public Short getReaderNo() {
		return readerNo;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	
	public AccReader4OtherItem setId(String id) {
		this.id = id;
		return this;
	}
	public AccReader4OtherItem setName(String name) {
		this.name = name;
		return this;
	}
	public AccReader4OtherItem setReaderNo(Short readerNo) {
		this.readerNo = readerNo;
		return this;
	}
	public AccReader4OtherItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	public AccReader4OtherItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
}
