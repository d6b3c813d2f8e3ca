/*
 * Describes one row of the ESDC_TRANSACTION table for a searchable grid. @From and @OrderBy fix
 * the source table and put the newest created rows first. The @Column fields map table columns
 * into the row, and the @GridColumn fields choose what the grid shows and how. Each @Condition
 * field adds one comparison to the query filter: four operators (=, !=, in, not in) per column,
 * plus an inclusive event-time range. Callers build a search by chaining the setters, each of
 * which returns this.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * @Desc: æœç´¢æ¨¡æ¿
 */
@From(after = "ESDC_TRANSACTION T ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
		idField = "id",
		minWidth = "30",
		operates = @GridOperate(type = "custom", permission = "esdc:transaction:viewDetail", click = "viewRankingDetail", label = "esdc_common_detail"))
public class EsdcCustomizeSearchItem extends BaseItem implements Serializable {

	/**
	 * The grid's idField points here, so this value identifies the row for the detail operation
	 * and for the checkbox column. That checkbox column is not shown (show = false).
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40",sort = "na", show = false)
	private String id;

	/**äº‹ä»¶ç±»å‹*/
	@Column(name = "t.TRANSACTION_CONFIG_ID")
	private String transactionConfigId;

	@Column(name = "t.TRANSACTION_CONFIG_ID")
	private String eventLevel;

	@Column(name = "t.DEVICE_ID")
	private String deviceId;

	@Column(name = "t.AREA_ID")
	private String areaId;
	/**å¿«ç…§å›¾ç‰‡**/
	@Column(name = "t.CAPTURE_IMAGE")
	@GridColumn(label = "esdc_track_report_record_img", columnType = "custom", convert = "convertCaptureImage", width = "120")
	private String captureImage;
	/**äººè„¸*æ™®é€šäºº**/
	@Column(name = "t.FACE_PIC")
	private String facePic;

	@Column(name = "t.DEAL_TYPE", equalTag = "=")
	private String dealType;
	/**å…³æ³¨åå•**/
	@Column(name = "t.FOCUS", equalTag = "=")
	private Boolean focus;

	@Column(name = "t.LIB_TYPE")
	private String libType;

	@Column(name = "t.LIB_NAME")
	private String libName;

	/**äººå‘˜**/
	@Column(name = "t.PIN")
	private String pin;

	@Column(name = "t.GENDER", equalTag = "=")
	private String sex;

	/**
	 * The grid translates the value because i18n is true and uses the esdc_common_unknown key as
	 * its default value. encryptMode and encryptProp are passed to the grid for this column;
	 * encryptProp comes from the pers.name.encryptProp setting and is false when that setting is
	 * absent.
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "esdc_person_name", defaultValue = "esdc_common_unknown",i18n = true, width = "120",
			encryptMode = "S1F2",encryptProp = "${pers.name.encryptProp!false}")
	private String name;

	/**äº‹ä»¶**/
	@GridColumn(label = "esdc_event_name", width = "120")
	private String eventName;

	/**äº‹ä»¶çº§åˆ« å‘ç”Ÿæ—¶é—´**/
	@Column(name = "t.EVENT_TIME")
	@GridColumn(label = "esdc_passback_event_event_time", width = "300")
	private Date eventTime;

	@GridColumn(label = "esdc_dashboard_areaName", defaultValue = "esdc_common_unknown", i18n = true, width = "300")
	private String areaName;

	/**
	 * Event-type filter group: each of the four fields compares t.TRANSACTION_CONFIG_ID using its
	 * own operator. The in and not in forms take the whole value list as a single String.
	 */
	@Condition(value = "t.TRANSACTION_CONFIG_ID", equalTag = "=")
	private String eventTypeEq;

	@Condition(value = "t.TRANSACTION_CONFIG_ID", equalTag = "!=")
	private String eventTypeNotEq;

	@Condition(value = "t.TRANSACTION_CONFIG_ID", equalTag = "in")
	private String eventTypeIn;

	@Condition(value = "t.TRANSACTION_CONFIG_ID", equalTag = "not in")
	private String eventTypeNotIn;

	@Condition(value = "t.TRANSACTION_CONFIG_ID", equalTag = "=")
	private String eventLevelEq;

	@Condition(value = "t.TRANSACTION_CONFIG_ID", equalTag = "!=")
	private String eventLevelNotEq;

	@Condition(value = "t.TRANSACTION_CONFIG_ID", equalTag = "in")
	private String eventLevelIn;

	@Condition(value = "t.TRANSACTION_CONFIG_ID", equalTag = "not in")
	private String eventLevelNotIn;

	/**
	 * Same four-operator pattern for t.DEVICE_ID. The Eq and NotEq fields are separate, so a
	 * caller can set either one, both or neither.
	 */
	@Condition(value = "t.DEVICE_ID", equalTag = "=")
	private String deviceIdEq;

	@Condition(value = "t.DEVICE_ID", equalTag = "!=")
	private String deviceIdNotEq;

	@Condition(value = "t.DEVICE_ID", equalTag = "in")
	private String deviceIdIn;

	@Condition(value = "t.DEVICE_ID", equalTag = "not in")
	private String deviceIdNotIn;

	/**
	 * Area filters on t.AREA_ID, built the same way as the device filters above.
	 */
	@Condition(value = "t.AREA_ID", equalTag = "=")
	private String areaIdEq;

	@Condition(value = "t.AREA_ID", equalTag = "!=")
	private String areaIdNotEq;

	@Condition(value = "t.AREA_ID", equalTag = "in")
	private String areaIdIn;

	@Condition(value = "t.AREA_ID", equalTag = "not in")
	private String areaIdNotIn;

	@Condition(value = "t.LIB_TYPE", equalTag = "=")
	private String libTypeEq;

	@Condition(value = "t.LIB_TYPE", equalTag = "!=")
	private String libTypeNotEq;

	@Condition(value = "t.LIB_TYPE", equalTag = "in")
	private String libTypeIn;

	@Condition(value = "t.LIB_TYPE", equalTag = "not in")
	private String libTypeNotIn;

	@Condition(value = "t.LIB_NAME", equalTag = "=")
	private String libNameEq;

	@Condition(value = "t.LIB_NAME", equalTag = "!=")
	private String libNameNotEq;

	@Condition(value = "t.LIB_NAME", equalTag = "in")
	private String libNameIn;

	@Condition(value = "t.LIB_NAME", equalTag = "not in")
	private String libNameNotIn;

	/**
	 * PIN filters on t.PIN; the row's own pin value is mapped separately, in the pin field.
	 */
	@Condition(value = "t.PIN", equalTag = "=")
	private String pinEq;

	@Condition(value = "t.PIN", equalTag = "!=")
	private String pinNotEq;

	@Condition(value = "t.PIN", equalTag = "in")
	private String pinIn;

	@Condition(value = "t.PIN", equalTag = "not in")
	private String pinNotIn;

	/**
	 * startTime and endTime bound t.EVENT_TIME inclusively (>= and <=), and toDate = true marks
	 * both for date handling in the condition. For example, a start of 08:00 and an end of 09:00
	 * keep an event at exactly 09:00.
	 */
	@Condition(value = "t.EVENT_TIME", equalTag = ">=", toDate = true)
	private Date startTime;

	@Condition(value = "t.EVENT_TIME", equalTag = "<=", toDate = true)
	private Date endTime;

	/**
	 * Unlike every other non-static field declared before it, limit has no annotation. In this
	 * class it is only stored and returned through setLimit and getLimit.
	 */
	private Integer limit;

	/**
	 * Fixed serialization version. If it changes, Java rejects instances that were serialized
	 * under the old value.
	 */
	private static final long serialVersionUID = 1L;

	public EsdcCustomizeSearchItem(){}

	/**
	 * Sets only the row key; every mapped value and every filter stays null.
	 */
	public EsdcCustomizeSearchItem(String id){
		this.id = id;
	}

	/**
	 * Every setter returns this, so a search can be built in one expression, e.g. new
	 * EsdcCustomizeSearchItem().setAreaIdEq(a).setStartTime(s).setEndTime(e).
	 */
	public EsdcCustomizeSearchItem setId(String id){
		this.id = id;
		return this;
	}

	public EsdcCustomizeSearchItem setTransactionConfigId(String transactionConfigId){
		this.transactionConfigId = transactionConfigId;
		return this;
	}

	public EsdcCustomizeSearchItem setEventLevel(String eventLevel){
		this.eventLevel = eventLevel;
		return this;
	}

	public EsdcCustomizeSearchItem setDeviceId(String deviceId){
		this.deviceId = deviceId;
		return this;
	}

	public EsdcCustomizeSearchItem setAreaId(String areaId){
		this.areaId = areaId;
		return this;
	}

	public EsdcCustomizeSearchItem setCaptureImage(String captureImage){
		this.captureImage = captureImage;
		return this;
	}

	public EsdcCustomizeSearchItem setFacePic(String facePic){
		this.facePic = facePic;
		return this;
	}

	public EsdcCustomizeSearchItem setDealType(String dealType){
		this.dealType = dealType;
		return this;
	}

	public EsdcCustomizeSearchItem setFocus(Boolean focus){
		this.focus = focus;
		return this;
	}

	public EsdcCustomizeSearchItem setLibType(String libType){
		this.libType = libType;
		return this;
	}

	public EsdcCustomizeSearchItem setLibName(String libName){
		this.libName = libName;
		return this;
	}

	public EsdcCustomizeSearchItem setPin(String pin){
		this.pin = pin;
		return this;
	}

	public EsdcCustomizeSearchItem setSex(String sex){
		this.sex = sex;
		return this;
	}

	public EsdcCustomizeSearchItem setName(String name){
		this.name = name;
		return this;
	}

	public EsdcCustomizeSearchItem setEventName(String eventName){
		this.eventName = eventName;
		return this;
	}

	/**
	 * Sets the displayed EVENT_TIME value of a row. Filtering by time goes through setStartTime
	 * and setEndTime instead.
	 */
	public EsdcCustomizeSearchItem setEventTime(Date eventTime){
		this.eventTime = eventTime;
		return this;
	}

	public EsdcCustomizeSearchItem setAreaName(String areaName){
		this.areaName = areaName;
		return this;
	}

	/**
	 * Sets the value compared with = against t.TRANSACTION_CONFIG_ID; the three setters after it
	 * cover !=, in and not in.
	 */
	public EsdcCustomizeSearchItem setEventTypeEq(String eventTypeEq){
		this.eventTypeEq = eventTypeEq;
		return this;
	}

	public EsdcCustomizeSearchItem setEventTypeNotEq(String eventTypeNotEq){
		this.eventTypeNotEq = eventTypeNotEq;
		return this;
	}

	public EsdcCustomizeSearchItem setEventTypeIn(String eventTypeIn){
		this.eventTypeIn = eventTypeIn;
		return this;
	}

	public EsdcCustomizeSearchItem setEventTypeNotIn(String eventTypeNotIn){
		this.eventTypeNotIn = eventTypeNotIn;
		return this;
	}

	public EsdcCustomizeSearchItem setEventLevelEq(String eventLevelEq){
		this.eventLevelEq = eventLevelEq;
		return this;
	}

	public EsdcCustomizeSearchItem setEventLevelNotEq(String eventLevelNotEq){
		this.eventLevelNotEq = eventLevelNotEq;
		return this;
	}

	public EsdcCustomizeSearchItem setEventLevelIn(String eventLevelIn){
		this.eventLevelIn = eventLevelIn;
		return this;
	}

	public EsdcCustomizeSearchItem setEventLevelNotIn(String eventLevelNotIn){
		this.eventLevelNotIn = eventLevelNotIn;
		return this;
	}

	public EsdcCustomizeSearchItem setDeviceIdEq(String deviceIdEq){
		this.deviceIdEq = deviceIdEq;
		return this;
	}

	public EsdcCustomizeSearchItem setDeviceIdNotEq(String deviceIdNotEq){
		this.deviceIdNotEq = deviceIdNotEq;
		return this;
	}

	public EsdcCustomizeSearchItem setDeviceIdIn(String deviceIdIn){
		this.deviceIdIn = deviceIdIn;
		return this;
	}

	public EsdcCustomizeSearchItem setDeviceIdNotIn(String deviceIdNotIn){
		this.deviceIdNotIn = deviceIdNotIn;
		return this;
	}

	/**
	 * Area filter setters follow the same Eq, NotEq, In, NotIn order as the device setters above
	 * them.
	 */
	public EsdcCustomizeSearchItem setAreaIdEq(String areaIdEq){
		this.areaIdEq = areaIdEq;
		return this;
	}

	public EsdcCustomizeSearchItem setAreaIdNotEq(String areaIdNotEq){
		this.areaIdNotEq = areaIdNotEq;
		return this;
	}

	public EsdcCustomizeSearchItem setAreaIdIn(String areaIdIn){
		this.areaIdIn = areaIdIn;
		return this;
	}

	public EsdcCustomizeSearchItem setAreaIdNotIn(String areaIdNotIn){
		this.areaIdNotIn = areaIdNotIn;
		return this;
	}

	public EsdcCustomizeSearchItem setLibTypeEq(String libTypeEq){
		this.libTypeEq = libTypeEq;
		return this;
	}

	public EsdcCustomizeSearchItem setLibTypeNotEq(String libTypeNotEq){
		this.libTypeNotEq = libTypeNotEq;
		return this;
	}

	public EsdcCustomizeSearchItem setLibTypeIn(String libTypeIn){
		this.libTypeIn = libTypeIn;
		return this;
	}

	public EsdcCustomizeSearchItem setLibTypeNotIn(String libTypeNotIn){
		this.libTypeNotIn = libTypeNotIn;
		return this;
	}

	public EsdcCustomizeSearchItem setLibNameEq(String libNameEq){
		this.libNameEq = libNameEq;
		return this;
	}

	public EsdcCustomizeSearchItem setLibNameNotEq(String libNameNotEq){
		this.libNameNotEq = libNameNotEq;
		return this;
	}

	public EsdcCustomizeSearchItem setLibNameIn(String libNameIn){
		this.libNameIn = libNameIn;
		return this;
	}

	public EsdcCustomizeSearchItem setLibNameNotIn(String libNameNotIn){
		this.libNameNotIn = libNameNotIn;
		return this;
	}

	public EsdcCustomizeSearchItem setPinEq(String pinEq){
		this.pinEq = pinEq;
		return this;
	}

	public EsdcCustomizeSearchItem setPinNotEq(String pinNotEq){
		this.pinNotEq = pinNotEq;
		return this;
	}

	public EsdcCustomizeSearchItem setPinIn(String pinIn){
		this.pinIn = pinIn;
		return this;
	}

	public EsdcCustomizeSearchItem setPinNotIn(String pinNotIn){
		this.pinNotIn = pinNotIn;
		return this;
	}

	/**
	 * Lower bound of the inclusive range and the pair of setEndTime. A start later than the end
	 * leaves no EVENT_TIME that can satisfy both >= and <=.
	 */
	public EsdcCustomizeSearchItem setStartTime(Date startTime){
		this.startTime = startTime;
		return this;
	}

	public EsdcCustomizeSearchItem setEndTime(Date endTime){
		this.endTime = endTime;
		return this;
	}

	public EsdcCustomizeSearchItem setLimit(Integer limit){
		this.limit = limit;
		return this;
	}

	/**
	 * The getters return the stored references as they are. A Date taken from getEventTime,
	 * getStartTime or getEndTime is the same object the item holds, so changing it changes the
	 * item.
	 */
	public String getId() {
		return id;
	}

	public String getTransactionConfigId() {
		return transactionConfigId;
	}

	public String getEventLevel() {
		return eventLevel;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getCaptureImage() {
		return captureImage;
	}

	public String getFacePic() {
		return facePic;
	}

	public String getDealType() {
		return dealType;
	}

	public Boolean getFocus() {
		return focus;
	}

	public String getLibType() {
		return libType;
	}

	public String getLibName() {
		return libName;
	}

	public String getPin() {
		return pin;
	}

	public String getSex() {
		return sex;
	}

	public String getName() {
		return name;
	}

	public String getEventName() {
		return eventName;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getEventTypeEq() {
		return eventTypeEq;
	}

	public String getEventTypeNotEq() {
		return eventTypeNotEq;
	}

	public String getEventTypeIn() {
		return eventTypeIn;
	}

	public String getEventTypeNotIn() {
		return eventTypeNotIn;
	}

	public String getEventLevelEq() {
		return eventLevelEq;
	}

	public String getEventLevelNotEq() {
		return eventLevelNotEq;
	}

	public String getEventLevelIn() {
		return eventLevelIn;
	}

	public String getEventLevelNotIn() {
		return eventLevelNotIn;
	}

	public String getDeviceIdEq() {
		return deviceIdEq;
	}

	public String getDeviceIdNotEq() {
		return deviceIdNotEq;
	}

	public String getDeviceIdIn() {
		return deviceIdIn;
	}

	public String getDeviceIdNotIn() {
		return deviceIdNotIn;
	}

	public String getAreaIdEq() {
		return areaIdEq;
	}

	public String getAreaIdNotEq() {
		return areaIdNotEq;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getAreaIdNotIn() {
		return areaIdNotIn;
	}

	public String getLibTypeEq() {
		return libTypeEq;
	}

	public String getLibTypeNotEq() {
		return libTypeNotEq;
	}

	public String getLibTypeIn() {
		return libTypeIn;
	}

	public String getLibTypeNotIn() {
		return libTypeNotIn;
	}

	public String getLibNameEq() {
		return libNameEq;
	}

	public String getLibNameNotEq() {
		return libNameNotEq;
	}

	public String getLibNameIn() {
		return libNameIn;
	}

	public String getLibNameNotIn() {
		return libNameNotIn;
	}

	public String getPinEq() {
		return pinEq;
	}

	public String getPinNotEq() {
		return pinNotEq;
	}

	public String getPinIn() {
		return pinIn;
	}

	public String getPinNotIn() {
		return pinNotIn;
	}

	/**
	 * Returns the lower time bound that the >= condition on t.EVENT_TIME uses.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	/**
	 * Returns the unannotated limit value exactly as setLimit stored it, or null if it was never
	 * set.
	 */
	public Integer getLimit() {
		return limit;
	}
}
