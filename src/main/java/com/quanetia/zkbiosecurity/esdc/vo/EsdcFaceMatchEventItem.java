/*
 * Holds one face-match event row for a grid. The class annotations set the source table with alias
 * t, sort rows by t.CREATE_TIME descending and declare two row operations. Each mapped field pairs
 * a t-prefixed column with a grid column that sets its label, width and visibility. Fields that
 * carry no @Column, such as eventTime, deviceName or pin, have no column named in this class and
 * get their values through their setters. Every setter returns this, so a row can be filled in one
 * chained expression, and getters hand back whatever was stored, null included.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "ESDC_FACE_MATCH_EVENT_ITE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", operates = {
        @GridOperate(type = "edit", permission = "esdc:facematcheventite:edit", url = "esdcFaceMatchEventIte.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "esdc:facematcheventite:del", url = "esdcFaceMatchEventIte.do?del", label = "common_op_del")})
public class EsdcFaceMatchEventItem extends BaseItem implements Serializable{
	// Fixed at 1, so serialized instances stay readable after recompiling as long as the fields
	// stay compatible. Change it when a field change breaks that.
	private static final long serialVersionUID = 1L;

    // Maps t.ID and is the field that @GridConfig names as idField. It is shown as a checkbox
    // column with show set to false.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
	private String id;

	// Has no column or grid annotation. In this class only setDeviceId assigns it.
	private String deviceId;

	// eventCode is both mapped and displayed. eventType below is read from t.EVENT_TYPE but has no
	// @GridColumn of its own.
	@Column(name = "t.EVENT_CODE")
	@GridColumn(width = "100" , label = "esdc_transaction_event_code")
	private String eventCode;

	@Column(name = "t.EVENT_TYPE")
	private String eventType;

	// Displayed under the event-type label even though the mapped eventType field is not. Whatever
	// this should show in that column must be set here.
	@GridColumn(width = "80" , label = "esdc_transaction_event_type")
	private String parentEventName;

	// The only Date in the class, and it has no column. timeStamp, faceCropTime and snapshotTime
	// further down are mapped columns but held as Strings.
	@GridColumn(label = "esdc_passback_event_event_time", width = "130")
	private Date eventTime;

	@GridColumn(width = "90" , label = "esdc_event_name")
	private String eventName;

	@GridColumn(width = "90" , label = "esdc_transaction_event_level")
	private Integer eventLevel;

	@GridColumn(width = "120" , label = "esdc_transaction_event_area_name")
	private String areaName;
	
	@Column(name = "t.SN")
	@GridColumn(width = "100" , show = false , label = "SN")
	private String sn;
	
	@GridColumn(width = "120" , label = "esdc_transaction_event_device")
	private String deviceName;
	
	// The only column with columnType custom and a convert value, esdcCheckIsNull. Every other
	// column declares neither.
	@Column(name = "t.NAME")
	@GridColumn(width = "80" , label = "esdc_face_match_event_ite_name" , columnType = "custom" , convert = "esdcCheckIsNull")
	private String name;
	
	@Column(name = "t.FACE_PIC")
	@GridColumn(width = "110" , label = "esdc_face_match_event_ite_face_pic" , align = "center")
	private String facePic;

    // Boxed Integer, so an unset rate stays null rather than 0. Unboxing it into an int throws
    // NullPointerException.
    @Column(name = "t.FACE_MATCH_RATE")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_face_match_rate")
	private Integer faceMatchRate;

	@Column(name = "t.LIB_FACE_PIC")
	@GridColumn(width = "110" , label = "esdc_face_match_event_ite_lib_pic" , align = "center")
	private String libFacePic;
	
	// Boxed Boolean with three states: true, false, or null when unset. Code that tests it as a
	// plain boolean throws NullPointerException on null.
	@Column(name = "t.MATCH")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_match")
	private Boolean match;
	
	// This label is literal text, unlike the message keys that every other label in the class
	// uses, and the field has no column.
	@GridColumn(width = "100" , show = false , label = "离职人员工号")
	private String pin;
	
	@Column(name = "t.LIB_NAME")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_lib_name")
	private String libName;
	
	@Column(name = "t.PROVINCE")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_province")
	private String province;
	
	@Column(name = "t.CITY")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_city")
	private String city;

	// Held as String like faceCropTime, snapshotTime and birth, so no date parsing happens here.
	// The value keeps whatever text the column holds.
	@Column(name = "t.TIME_STAMP")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_time_stamp")
	private String timeStamp;
	
	// libFaceId, gender, type, libType and cardType are Integer codes, and this class gives no
	// mapping from code to meaning.
	@Column(name = "t.LIB_FACE_ID")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_lib_face_id")
	private Integer libFaceId;
	
	@Column(name = "t.FACE_CROP_TIME")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_face_crop_time")
	private String faceCropTime;
	
	@Column(name = "t.GENDER")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_gender")
	private Integer gender;
	
	@Column(name = "t.TYPE")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_type")
	private Integer type;
	
	@Column(name = "t.CARD")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_card")
	private String card;
	
	@Column(name = "t.LIB_TYPE")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_lib_type")
	private Integer libType;
	
	@Column(name = "t.BIRTH")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_birth")
	private String birth;
	
	@Column(name = "t.CARD_TYPE")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_card_type")
	private Integer cardType;

	@Column(name = "t.SNAPSHOT_TIME")
	@GridColumn(width = "100" , show = false , label = "esdc_face_match_event_ite_snapshot_time")
	private String snapshotTime;
	
    // A grid column labelled esdc_common_operate with no table column. It shows only what
    // setOperate stores.
    @GridColumn(width = "120" , label = "esdc_common_operate")
    private String operate;

    // Carries no annotation at all. It is reachable only through its getter and setter.
    private String transactionConfigId;
    
	// Leaves every field null until a setter or the id constructor assigns it.
	public EsdcFaceMatchEventItem() {
	}

	// Sets only id. All other fields start null.
	public EsdcFaceMatchEventItem(String id) {
		this.id = id;
	}

	// Returns this so calls chain, for example new EsdcFaceMatchEventItem().setId("a").setSn("b")
	// sets both and yields the same object.
	public EsdcFaceMatchEventItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcFaceMatchEventItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EsdcFaceMatchEventItem setEventCode(String eventCode) {
		this.eventCode = eventCode;
		return this;
	}

	public EsdcFaceMatchEventItem setEventType(String eventType) {
		this.eventType = eventType;
		return this;
	}

	public EsdcFaceMatchEventItem setParentEventName(String parentEventName) {
		this.parentEventName = parentEventName;
		return this;
	}

	public EsdcFaceMatchEventItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public EsdcFaceMatchEventItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public EsdcFaceMatchEventItem setEventLevel(Integer eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}

	public EsdcFaceMatchEventItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public EsdcFaceMatchEventItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public EsdcFaceMatchEventItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public EsdcFaceMatchEventItem setName(String name) {
		this.name = name;
		return this;
	}

	public EsdcFaceMatchEventItem setFacePic(String facePic) {
		this.facePic = facePic;
		return this;
	}

	public EsdcFaceMatchEventItem setFaceMatchRate(Integer faceMatchRate) {
		this.faceMatchRate = faceMatchRate;
		return this;
	}

	public EsdcFaceMatchEventItem setLibFacePic(String libFacePic) {
		this.libFacePic = libFacePic;
		return this;
	}

	// Accepts null, which puts match back into its unset third state.
	public EsdcFaceMatchEventItem setMatch(Boolean match) {
		this.match = match;
		return this;
	}

	public EsdcFaceMatchEventItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public EsdcFaceMatchEventItem setLibName(String libName) {
		this.libName = libName;
		return this;
	}

	public EsdcFaceMatchEventItem setProvince(String province) {
		this.province = province;
		return this;
	}

	public EsdcFaceMatchEventItem setCity(String city) {
		this.city = city;
		return this;
	}

	public EsdcFaceMatchEventItem setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
		return this;
	}

	public EsdcFaceMatchEventItem setLibFaceId(Integer libFaceId) {
		this.libFaceId = libFaceId;
		return this;
	}

	public EsdcFaceMatchEventItem setFaceCropTime(String faceCropTime) {
		this.faceCropTime = faceCropTime;
		return this;
	}

	public EsdcFaceMatchEventItem setGender(Integer gender) {
		this.gender = gender;
		return this;
	}

	public EsdcFaceMatchEventItem setType(Integer type) {
		this.type = type;
		return this;
	}

	public EsdcFaceMatchEventItem setCard(String card) {
		this.card = card;
		return this;
	}

	public EsdcFaceMatchEventItem setLibType(Integer libType) {
		this.libType = libType;
		return this;
	}

	public EsdcFaceMatchEventItem setBirth(String birth) {
		this.birth = birth;
		return this;
	}

	public EsdcFaceMatchEventItem setCardType(Integer cardType) {
		this.cardType = cardType;
		return this;
	}

	public EsdcFaceMatchEventItem setSnapshotTime(String snapshotTime) {
		this.snapshotTime = snapshotTime;
		return this;
	}

	public EsdcFaceMatchEventItem setOperate(String operate) {
		this.operate = operate;
		return this;
	}

	public EsdcFaceMatchEventItem setTransactionConfigId(String transactionConfigId) {
		this.transactionConfigId = transactionConfigId;
		return this;
	}

	// Getters return fields exactly as stored, with no defaults filled in for null.
	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getEventCode() {
		return eventCode;
	}

	public String getEventType() {
		return eventType;
	}

	public String getParentEventName() {
		return parentEventName;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public String getEventName() {
		return eventName;
	}

	public Integer getEventLevel() {
		return eventLevel;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getSn() {
		return sn;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getName() {
		return name;
	}

	public String getFacePic() {
		return facePic;
	}

	public Integer getFaceMatchRate() {
		return faceMatchRate;
	}

	public String getLibFacePic() {
		return libFacePic;
	}

	// May return null, so callers should compare with Boolean.TRUE.equals rather than unboxing.
	public Boolean getMatch() {
		return match;
	}

	public String getPin() {
		return pin;
	}

	public String getLibName() {
		return libName;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public Integer getLibFaceId() {
		return libFaceId;
	}

	public String getFaceCropTime() {
		return faceCropTime;
	}

	public Integer getGender() {
		return gender;
	}

	public Integer getType() {
		return type;
	}

	public String getCard() {
		return card;
	}

	public Integer getLibType() {
		return libType;
	}

	public String getBirth() {
		return birth;
	}

	public Integer getCardType() {
		return cardType;
	}

	public String getSnapshotTime() {
		return snapshotTime;
	}

	public String getOperate() {
		return operate;
	}

	public String getTransactionConfigId() {
		return transactionConfigId;
	}
}
