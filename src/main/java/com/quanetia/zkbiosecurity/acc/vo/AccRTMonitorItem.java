/*
 * Holds one access event row for a real-time monitoring grid. Every field is a String for display,
 * labelled by @GridColumn keys, with no @Column or @Condition, so nothing in this class maps to a
 * query. Setters return void, unlike the chaining setters of the door item.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 实时监控事件项
 *
 */
@GridConfig(operate=false,idField="id")
public class AccRTMonitorItem extends BaseItem implements Serializable{
	/**
	 * Fixed serialization id; an explicit value keeps streams readable across recompiles as long
	 * as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Row id named as the grid's idField, but hidden with show=false and given no checkbox.
	 */
	@GridColumn(checkbox=false,width="40",show=false)
	private String id;
	//事件发生时间
	@GridColumn(label="common_time",width="130")
	private String eventTime;
	//区域名称
	@GridColumn(label="base_area_entity",width="70")
	private String areaName;
	//设备名称
	@GridColumn(label="common_dev_entity",width="190")
	private String devAlias;
	//事件点名称
	@GridColumn(label="common_eventPoint",width="120")
	private String eventPointName;
	//事件名称
	@GridColumn(label="common_eventDescription",width="150")
	private String eventName;
	//卡号
	@GridColumn(label="pers_card_cardNo",width="100")
	private String cardNo;
	//人员名称
	@GridColumn(label="pers_person",width="100")
	private String pinName;
	//读头名称
	@GridColumn(label="acc_readerDefine_readerName",width="125")
	private String readerName;
	//验证方式
	@GridColumn(label="common_verifyMode_entiy",width="*")
	private String verifyModeName;

	/**
	 * filter is a grid column with an empty label and no width; only its getter and setter touch
	 * it here.
	 */
	@GridColumn(label="" )
	private String filter;

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public AccRTMonitorItem() {

	}
	public AccRTMonitorItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * Passes true to BaseItem, as the Boolean constructor does when given true, and sets only id.
	 */
	public AccRTMonitorItem(String id) {
		super(true);
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getEventTime() {
		return eventTime;
	}
	public void setEventTime(String eventTime) {
		this.eventTime = eventTime;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public String getDevAlias() {
		return devAlias;
	}
	public void setDevAlias(String devAlias) {
		this.devAlias = devAlias;
	}
	public String getEventPointName() {
		return eventPointName;
	}
	public void setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
	}

	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getPinName() {
		return pinName;
	}
	public void setPinName(String pinName) {
		this.pinName = pinName;
	}
	public String getReaderName() {
		return readerName;
	}
	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}
	public String getVerifyModeName() {
		return verifyModeName;
	}
	public void setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
	}
	public String getEventName() {
		return eventName;
	}
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

}
