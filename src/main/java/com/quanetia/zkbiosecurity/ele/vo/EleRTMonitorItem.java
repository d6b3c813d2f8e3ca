/*
 * Describes one row of the real-time monitor grid. @GridConfig marks the class for grid use, and
 * each field's @GridColumn gives its label key and pixel width. Callers fill rows through plain
 * getters and setters. The setters return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig
public class EleRTMonitorItem extends BaseItem implements Serializable {

	/**
	 * The id travels with the row but show = false keeps it out of the visible columns; the 40
	 * width applies only if it is shown.
	 */
	@GridColumn(width = "40", show = false)
	private String id;

	@GridColumn(label = "common_time", width = "150")
	private String eventTime;

	@GridColumn(label = "base_area_entity", width = "100")
	private String areaName;

	@GridColumn(label = "common_dev_entity", width = "200")
	private String devName;

	@GridColumn(label = "common_eventPoint", width = "140")
	private String eventPoint;

	@GridColumn(label = "ele_floor_entity", width = "100")
	private String floorNoEx;

	@GridColumn(label = "common_eventDescription", width = "160")
	private String eventName;

	/**
	 * Declared as a primitive int, so an unset card number reads as 0, not null. Its encryptMode
	 * and encryptProp are ${...} placeholder strings, not literal settings.
	 */
	@GridColumn(label = "pers_card_cardNo", width = "100", encryptMode = "${pers.cardNo.encryptMode}", encryptProp = "${pers.cardNo.encryptProp}")
	private int cardNo;

	/**
	 * Takes its masking settings from the same kind of placeholders as cardNo, but under the
	 * pers.name keys.
	 */
	@GridColumn(label = "pers_person", width = "100", encryptMode = "${pers.name.encryptMode}", encryptProp = "${pers.name.encryptProp}")
	private String pinName;

	@GridColumn(label = "acc_readerDefine_readerName", width = "150")
	private String readerName;

	@GridColumn(label = "common_verifyMode_entiy", width = "160")
	private String verifyMode;

	/**
	 * The only column declared with an empty label.
	 */
	@GridColumn(label = "")
	private String filter;

	public EleRTMonitorItem() {

	}

	/**
	 * Passes true to the BaseItem constructor and sets id at once. The no-argument constructor
	 * leaves id null and relies on BaseItem's default constructor.
	 */
	public EleRTMonitorItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getEventTime() {
		return eventTime;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getDevName() {
		return devName;
	}

	public String getEventPoint() {
		return eventPoint;
	}

	public String getFloorNoEx() {
		return floorNoEx;
	}

	public String getEventName() {
		return eventName;
	}

	public int getCardNo() {
		return cardNo;
	}

	public String getPinName() {
		return pinName;
	}

	public String getReaderName() {
		return readerName;
	}

	public String getVerifyMode() {
		return verifyMode;
	}

	public String getFilter() {
		return filter;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setEventTime(String eventTime) {
		this.eventTime = eventTime;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public void setEventPoint(String eventPoint) {
		this.eventPoint = eventPoint;
	}

	public void setFloorNoEx(String floorNoEx) {
		this.floorNoEx = floorNoEx;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * An int parameter, so a card number that is not numeric cannot be stored here.
	 */
	public void setCardNo(int cardNo) {
		this.cardNo = cardNo;
	}

	public void setPinName(String pinName) {
		this.pinName = pinName;
	}

	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}

	public void setVerifyMode(String verifyMode) {
		this.verifyMode = verifyMode;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

}
