/*
 * Describes one row of ESDC_DEVICE2PERSON, the link between a device and a person issued to it,
 * joined with PERS_PERSON so the person's PIN and name can appear beside it. The class annotations
 * carry the SQL FROM and ORDER BY text and the grid settings, so rows come newest first by
 * CREATE_TIME. Fields with @Column are mapped from selected columns, and fields with @Condition
 * hold values for IN and NOT IN filters. A field with neither is carried only through its
 * accessors.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
* 类描述 ：设备下发人员Item
*/
@From(after = "ESDC_DEVICE2PERSON t LEFT JOIN PERS_PERSON p ON t.PERSON_ID = p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class EsdcDevice2PersonItem extends BaseItem implements Serializable {
	
	/**
	 * Fixed at 1 so serialized instances keep one class identity across field changes; changing it
	 * would stop previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 主键 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
    /** 设备id */
	@Column(name = "t.DEVICE_ID")
	private String deviceId;

    /** 人员pin */
	@Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", width = "90", encryptMode = "${pers.pin.encryptMode}", encryptProp = "${pers.pin.encryptProp}")
	private String pin;
	
	/** 人员name */
	@Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", width = "120", encryptMode = "${pers.name.encryptMode}", encryptProp = "${pers.name.encryptProp}")
	private String name;
	
	/** 下发人员id */
	@Column(name = "t.PERSONNEL_LIST_ID")
	private String personnelListId;

	/** 人员ID */
	@Column(name = "t.PERSON_ID")
	private String personId;

	/** 下发状态 */
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status", width = "60", format = "0=common_failed,1=common_succeed")
    private String status;
	
	/** 描述 */
	@Column(name = "t.DESCRIPTION")
	@GridColumn(label = "base_system_description", width = "100")
	private String description;
	
	/** SDC人员ID */
	@Column(name = "t.DEV_PERSON_ID")
	private String devPersonId;
	
	/** 人脸ID */
	@Column(name = "t.FACE_TOKEN")
	private String faceToken;
	
	/** 下发设备类型 */
	@Column(name = "t.DEVICE_TYPE")
	private String deviceType;

	/**
	 * Value for an IN filter on t.PERSON_ID, keeping only rows for the listed people; it is a
	 * single String, so the list must already be in the form the condition handling expects.
	 */
	@Condition(value = "t.PERSON_ID", equalTag = "in")
	private String personIdIn;

	/**
	 * Same kind of IN filter, but on t.DEV_PERSON_ID instead of t.PERSON_ID.
	 */
	@Condition(value = "t.DEV_PERSON_ID", equalTag = "in")
	private String devPersonIdIn;
	/** 此字段sql中不用于条件筛选 */
	private String devPersonnelListId;

	/**
	 * Inverse of personIdIn: leaves out rows whose t.PERSON_ID is in the given list.
	 */
	@Condition(value = "t.PERSON_ID", equalTag = "not in")
	private String notInPersonId;

	/**
	 * Filters on the row's own primary key t.ID, unlike the three filters above, which work on
	 * person ids.
	 */
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

    /**
     * Leaves every field null.
     */
    public EsdcDevice2PersonItem() {
    }

    /**
     * Sets only the primary key; all mapped and filter fields stay null.
     */
    public EsdcDevice2PersonItem(String id) {
		this.id = id;		
	}
    
    /**
     * All six parameters are Strings, and their order (deviceId, personnelListId, description,
     * status, personId, devPersonId) differs from the field order, so swapped arguments still
     * compile. pin, name, faceToken and deviceType are not set here and need their setters.
     */
    public EsdcDevice2PersonItem(String deviceId, String personnelListId,
			String description, String status, String personId,
			String devPersonId) {
		super();
		this.deviceId = deviceId;
		this.personnelListId = personnelListId;
		this.description = description;
		this.status = status;
		this.personId = personId;
		this.devPersonId = devPersonId;
	}

	/**
	 * Every setter returns this so calls chain, e.g. new
	 * EsdcDevice2PersonItem().setDeviceId(d).setStatus("1").
	 */
	public EsdcDevice2PersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcDevice2PersonItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcDevice2PersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EsdcDevice2PersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcDevice2PersonItem setPersonnelListId(String personnelListId) {
        this.personnelListId = personnelListId;
        return this;
    }

    public EsdcDevice2PersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    /**
     * The grid format maps only "0" and "1", to the labels common_failed and common_succeed; for
     * example "1" is shown through common_succeed, and other values are not covered by that
     * format.
     */
    public EsdcDevice2PersonItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public EsdcDevice2PersonItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public EsdcDevice2PersonItem setDevPersonId(String devPersonId) {
        this.devPersonId = devPersonId;
        return this;
    }

    public EsdcDevice2PersonItem setFaceToken(String faceToken) {
        this.faceToken = faceToken;
        return this;
    }

    public EsdcDevice2PersonItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public EsdcDevice2PersonItem setPersonIdIn(String personIdIn) {
        this.personIdIn = personIdIn;
        return this;
    }

    public EsdcDevice2PersonItem setDevPersonIdIn(String devPersonIdIn) {
        this.devPersonIdIn = devPersonIdIn;
        return this;
    }

    public EsdcDevice2PersonItem setDevPersonnelListId(String devPersonnelListId) {
        this.devPersonnelListId = devPersonnelListId;
        return this;
    }

    public EsdcDevice2PersonItem setNotInPersonId(String notInPersonId) {
        this.notInPersonId = notInPersonId;
        return this;
    }

    public EsdcDevice2PersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * pin and name come from the joined table p. Because the join is a LEFT JOIN, they are null
     * for rows whose PERSON_ID has no match in PERS_PERSON.
     */
    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getPersonnelListId() {
        return personnelListId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getDevPersonId() {
        return devPersonId;
    }

    public String getFaceToken() {
        return faceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Returns the filter value exactly as set, with no parsing or splitting.
     */
    public String getPersonIdIn() {
        return personIdIn;
    }

    public String getDevPersonIdIn() {
        return devPersonIdIn;
    }

    public String getDevPersonnelListId() {
        return devPersonnelListId;
    }

    public String getNotInPersonId() {
        return notInPersonId;
    }

    public String getInId() {
        return inId;
    }
}
