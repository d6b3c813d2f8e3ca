/*
 * Maps each row of the INS_AD_MEDIA_DEVICE table, which pairs a device id with an ad media id,
 * onto a bean with chained setters, with rows ordered newest CREATE_TIME first.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
* 广告媒体关联设备实体
*/
@From(after="INS_AD_MEDIA_DEVICE t ")
@OrderBy(after="t.CREATE_TIME DESC")
public class InsAdMediaDeviceItem extends BaseItem{
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width = "40",sort="na")
	private String id;
	
	@Column(name="DEV_ID")
	private String devId;
	
	@Column(name="AD_MEDIA_ID")
	private String adMediaId;
	
	public InsAdMediaDeviceItem() {
		super();
	}
	public InsAdMediaDeviceItem(Boolean flag) {
		super(flag);
	}
	/**
	 * Passes true to the base constructor, as the Boolean constructor can, and then sets only the
	 * id, so devId and adMediaId stay null.
	 */
	public InsAdMediaDeviceItem(String id) {
		super(true);
		this.id=id;
	}
	/**
	 * Each setter returns this so that a row can be built in one chained expression, for example
	 * new InsAdMediaDeviceItem().setDevId(d).setAdMediaId(m).
	 */
	public InsAdMediaDeviceItem setId(String id){
		this.id=id;
		return this;
	}
	public InsAdMediaDeviceItem setDevId(String devId){
		this.devId=devId;
		return this;
	}
	public InsAdMediaDeviceItem setAdMediaId(String adMediaId){
		this.adMediaId=adMediaId;
		return this;
	}
	public String getId(){
		return this.id;
	}
	public String getDevId(){
		return this.devId;
	}
	public String getAdMediaId(){
		return this.adMediaId;
	}
}
