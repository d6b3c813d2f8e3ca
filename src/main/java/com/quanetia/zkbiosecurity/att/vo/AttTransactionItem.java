/*
 * Maps rows of the ATT_TRANSACTION table (alias t) to an item used both for listing attendance
 * records in a grid and for filtering queries on that table. Fields marked @Column are bound to
 * table columns, @GridColumn settings decide how and whether each one shows in the grid, and
 * @Condition fields carry only filter values placed into WHERE fragments. The class-level
 * annotations fix the table alias and order results by ATT_DATETIME descending, newest first.
 * Setters return the same instance, so a query can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * AttTransaction Item,include entity fields and query condition fields
 */
@From(after = "ATT_TRANSACTION t ")
@OrderBy(after = "t.ATT_DATETIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class AttTransactionItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // Primary key column; kept first by sortNo 0 and hidden, since the grid config names "id" as
    // its idField.
    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, show = false)
    private String id;
    // The PIN column names a masking mode read from a configuration placeholder and a permission
    // string, both passed to the grid through the annotation; the name and last-name columns share
    // the att:name:encryptProp permission.
    @Column(name = "t.PERS_PERSON_PIN")
    @GridColumn(label = "att_person_pin", encryptMode = "${pers.pin.encryptMode}", width = "120", permission = "att:pin:encryptProp")
    private String personPin;
    @Column(name = "t.PERS_PERSON_NAME")
    @GridColumn(label = "att_person_name", encryptMode = "${pers.name.encryptMode}", width = "120", permission = "att:name:encryptProp")
    private String personName;
    // Shown only when the showExpression holds, that is when the current language is not zh_CN.
    @Column(name = "t.PERS_PERSON_LAST_NAME")
    @GridColumn(label = "att_person_lastName", encryptMode = "${pers.lastName.encryptMode}", width = "120", permission = "att:name:encryptProp", showExpression = "#language!='zh_CN'")
    private String personLastName;
    // Department id and code are compared with an explicit "=" tag and have no grid column, so
    // they serve as exact-match keys rather than displayed values.
    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;
    @Column(name = "t.AUTH_DEPT_CODE", equalTag = "=")
    private String deptCode;
    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "130")
    private String deptName;
    // Area and device ids and numbers are mapped but hidden; only the area name, device serial and
    // device name appear as visible columns.
    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    @GridColumn(show = false)
    private String areaId;
    @Column(name = "t.AUTH_AREA_NO")
    @GridColumn(show = false)
    private String areaNo;
    @Column(name = "t.AUTH_AREA_NAME")
    @GridColumn(label = "pers_person_attArea", width = "130", sort = "na")
    private String areaName;
    @Column(name = "t.DEVICE_ID", equalTag = "=")
    @GridColumn(show = false)
    private String deviceId;
    @Column(name = "t.DEVICE_SN")
    @GridColumn(label = "common_dev_sn", width = "130")
    private String deviceSn;
    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_name", width = "120")
    private String deviceName;
    @Column(name = "t.DOOR_NO")
    @GridColumn(show = false)
    private Short doorNo;
    @Column(name = "t.ATT_DATETIME")
    @GridColumn(label = "att_statistical_attDatetime", width = "150")
    private Date attDatetime;
    @Column(name = "t.ATT_DATE")
    @GridColumn(show = false)
    private String attDate;
    @Column(name = "t.ATT_TIME")
    @GridColumn(show = false)
    private String attTime;
    @Column(name = "t.ATT_STATE")
    @GridColumn(label = "att_cardStatus_attState", width = "150")
    private String attState;
    // Stored verify-mode values are rendered through the AttVerifyMode dictionary rather than
    // shown raw.
    @Column(name = "t.ATT_VERIFY")
    @GridColumn(label = "common_verifyMode_entiy", columnType = "dic", key = "AttVerifyMode", width = "120")
    private String attVerify;
    // A custom column whose cell is produced by the attConvertToLinkage converter from the stored
    // photo URL.
    @Column(name = "t.ATT_PHOTO_URL")
    @GridColumn(label = "att_statistical_attPhoto", columnType = "custom", convert = "attConvertToLinkage", width = "130", sort = "na")
    private String attPhotoUrl;
    // Hidden from the grid and flagged with encryptConverter on its column mapping.
    @Column(name = "t.ATT_PLACE", encryptConverter = true)
    @GridColumn(show = false)
    private String attPlace;
    // Compared with "="; the format string maps each stored source code to a label key, so a row
    // with mark "acc" shows the label att_statistical_acc, and both "vms" and "vid" show
    // att_statistical_vms.
    @Column(name = "t.MARK", equalTag = "=")
    @GridColumn(label = "att_statistical_dataSources", width = "120", format = "att=att_statistical_att,acc=att_statistical_acc,park=att_statistical_park,ins=att_attPoint_ins,pid=att_attPoint_pid,api-FR=att_statistical_faceRecognition,app=att_statistical_app,vms=att_statistical_vms,att-sign=att_api_sign,vid=att_statistical_vms,att-sdc=att_sdc_name,ivs=ivs_module,psg=att_statistical_psg,esdc=esdc_module")
    private String mark;
    // Has a grid column but no @Column, so this class binds it to no table column; it stays null
    // unless set through setPointName.
    @GridColumn(label = "att_attPoint_name", width = "140")
    private String pointName;
    // Mask flag and temperature are mapped from the table but have no grid column.
    @Column(name = "t.MASK_FLAG")
    private String maskFlag;
    @Column(name = "t.TEMPERATURE")
    private String temperature;
    @Column(name = "t.LONGITUDE")
    @GridColumn(label = "att_signAddress_longitude", width = "120")
    private String longitude;
    @Column(name = "t.LATITUDE")
    @GridColumn(label = "att_signAddress_latitude", width = "120")
    private String latitude;

    // Filter-only fields start here; deviceSnIn restricts t.DEVICE_SN with an "in" comparison.
    @Condition(value = "t.DEVICE_SN", equalTag = "in")
    private String deviceSnIn;
    // Excludes rows whose MARK is among the given values, using "not in".
    @Condition(value = "t.MARK", equalTag = "not in")
    private String notMark;
    // beginDate and endDate bound t.ATT_DATETIME with inclusive ">=" and "<="; startAttDatetime
    // and endAttDatetime below repeat the same bounds on the same column.
    @Condition(value = "t.ATT_DATETIME", equalTag = ">=")
    private Date beginDate;
    @Condition(value = "t.ATT_DATETIME", equalTag = "<=")
    private Date endDate;
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;
    // Case-insensitive match on first or last name, with lower() applied to both sides; the
    // pattern uses MessageFormat-style syntax where {0} is the value and '' stands for one quote,
    // so likeName "li" gives lower(t.PERS_PERSON_NAME) LIKE lower('%li%') OR the same test on the
    // last name.
    @Condition("(lower(t.PERS_PERSON_NAME) LIKE lower(''%{0}%'') OR lower(t.PERS_PERSON_LAST_NAME) LIKE lower(''%{0}%''))")
    private String likeName;
    // Rows whose mark is 'park' pass this area filter whatever their AUTH_AREA_ID; other rows must
    // have an area in the list, which is inserted with the "quote" format type.
    @Condition(value = "(t.mark = ''park'' or t.AUTH_AREA_ID IN ({0}))", formatType = "quote")
    private String inAreaId;
    // Inclusive range on the row's CREATE_TIME, separate from the attendance time filters above.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startCreateTime;
    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date endCreateTime;
    @Condition(value = "t.ATT_DATETIME", equalTag = ">=")
    private Date startAttDatetime;
    @Condition(value = "t.ATT_DATETIME", equalTag = "<=")
    private Date endAttDatetime;

    // Limits rows to departments linked to the given user in AUTH_USER_DEPT through a subquery;
    // the {0} value is placed inside quotes in the SQL fragment.
    @Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    // Carries no annotations, so it is neither read from a column nor shown in the grid; it is
    // kept apart from deviceName.
    private String devName;


    public AttTransactionItem() {
    }

    // Forwards the flag to the BaseItem constructor unchanged.
    public AttTransactionItem(Boolean equals) {
        super(equals);
    }

    // Builds a lookup by primary key and passes true to BaseItem, the same as new
    // AttTransactionItem(Boolean.TRUE).setId(id).
    public AttTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    // Parameter order differs from field order (department fields come before the person fields),
    // so callers must match positions with care; photo URL, place, point name, device name, mask
    // flag, temperature, coordinates and every condition field stay null.
    public AttTransactionItem(String id,
                        String deptId,
                        String deptCode,
                        String deptName,
                        String personPin,
                        String personName,
                        String personLastName,
                        String areaId,
                        String areaNo,
                        String areaName,
                        String deviceId,
                        String deviceSn,
                        Short doorNo,
                        Date attDatetime,
                        String attDate,
                        String attTime,
                        String attState,
                        String attVerify,
                        String mark) {
        this.id = id;
        this.deptId = deptId;
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.areaId = areaId;
        this.areaNo = areaNo;
        this.areaName = areaName;
        this.deviceId = deviceId;
        this.deviceSn = deviceSn;
        this.doorNo = doorNo;
        this.attDatetime = attDatetime;
        this.attDate = attDate;
        this.attTime = attTime;
        this.attState = attState;
        this.attVerify = attVerify;
        this.mark = mark;
    }

    // Each setter stores its argument and returns this, for example new
    // AttTransactionItem().setDeviceSn(sn).setBeginDate(from).setEndDate(to).
    public AttTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttTransactionItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttTransactionItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttTransactionItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttTransactionItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttTransactionItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public AttTransactionItem setAreaNo(String areaNo) {
        this.areaNo = areaNo;
        return this;
    }

    public AttTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AttTransactionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AttTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    // Sets the grid-visible device name, not devName.
    public AttTransactionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AttTransactionItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AttTransactionItem setAttDatetime(Date attDatetime) {
        this.attDatetime = attDatetime;
        return this;
    }

    public AttTransactionItem setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttTransactionItem setAttTime(String attTime) {
        this.attTime = attTime;
        return this;
    }

    public AttTransactionItem setAttState(String attState) {
        this.attState = attState;
        return this;
    }

    public AttTransactionItem setAttVerify(String attVerify) {
        this.attVerify = attVerify;
        return this;
    }

    public AttTransactionItem setAttPhotoUrl(String attPhotoUrl) {
        this.attPhotoUrl = attPhotoUrl;
        return this;
    }

    public AttTransactionItem setAttPlace(String attPlace) {
        this.attPlace = attPlace;
        return this;
    }

    // Sets the source code that the grid maps to a label through the format string on mark.
    public AttTransactionItem setMark(String mark) {
        this.mark = mark;
        return this;
    }

    // The only way this class fills pointName, since no column mapping reads it.
    public AttTransactionItem setPointName(String pointName) {
        this.pointName = pointName;
        return this;
    }

    public AttTransactionItem setMaskFlag(String maskFlag) {
        this.maskFlag = maskFlag;
        return this;
    }

    public AttTransactionItem setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }

    public AttTransactionItem setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public AttTransactionItem setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    // Setters from here down fill filter fields that shape the query but are not displayed.
    public AttTransactionItem setDeviceSnIn(String deviceSnIn) {
        this.deviceSnIn = deviceSnIn;
        return this;
    }

    public AttTransactionItem setNotMark(String notMark) {
        this.notMark = notMark;
        return this;
    }

    public AttTransactionItem setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
        return this;
    }

    public AttTransactionItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public AttTransactionItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    // The value is placed inside '%...%' on both name columns, so a match anywhere in either name
    // counts.
    public AttTransactionItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    // The list given here is inserted with the "quote" format type; rows marked 'park' pass this
    // filter regardless of it.
    public AttTransactionItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public AttTransactionItem setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
        return this;
    }

    public AttTransactionItem setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }

    public AttTransactionItem setStartAttDatetime(Date startAttDatetime) {
        this.startAttDatetime = startAttDatetime;
        return this;
    }

    public AttTransactionItem setEndAttDatetime(Date endAttDatetime) {
        this.endAttDatetime = endAttDatetime;
        return this;
    }

    // Setting a user id adds the AUTH_USER_DEPT subquery to the filter.
    public AttTransactionItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AttTransactionItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    // Getters return the stored field with no conversion or defaulting, so unset fields come back
    // null.
    public String getId() {
		return id;
	}

    public String getPersonPin() {
		return personPin;
	}

    public String getPersonName() {
		return personName;
	}

    public String getPersonLastName() {
		return personLastName;
	}

    public String getDeptId() {
		return deptId;
	}

    public String getDeptCode() {
		return deptCode;
	}

    public String getDeptName() {
		return deptName;
	}

    public String getAreaId() {
		return areaId;
	}

    public String getAreaNo() {
		return areaNo;
	}

    public String getAreaName() {
		return areaName;
	}

    public String getDeviceId() {
		return deviceId;
	}

    public String getDeviceSn() {
		return deviceSn;
	}

    public String getDeviceName() {
		return deviceName;
	}

    public Short getDoorNo() {
		return doorNo;
	}

    public Date getAttDatetime() {
		return attDatetime;
	}

    public String getAttDate() {
		return attDate;
	}

    public String getAttTime() {
		return attTime;
	}

    public String getAttState() {
		return attState;
	}

    public String getAttVerify() {
		return attVerify;
	}

    public String getAttPhotoUrl() {
		return attPhotoUrl;
	}

    public String getAttPlace() {
		return attPlace;
	}

    public String getMark() {
		return mark;
	}

    public String getPointName() {
		return pointName;
	}

    public String getMaskFlag() {
		return maskFlag;
	}

    public String getTemperature() {
		return temperature;
	}

    public String getLongitude() {
		return longitude;
	}

    public String getLatitude() {
		return latitude;
	}

    public String getDeviceSnIn() {
		return deviceSnIn;
	}

    public String getNotMark() {
		return notMark;
	}

    public Date getBeginDate() {
		return beginDate;
	}

    public Date getEndDate() {
		return endDate;
	}

    public String getInDeptId() {
		return inDeptId;
	}

    public String getLikeName() {
		return likeName;
	}

    public String getInAreaId() {
		return inAreaId;
	}

    public Date getStartCreateTime() {
		return startCreateTime;
	}

    public Date getEndCreateTime() {
		return endCreateTime;
	}

    public Date getStartAttDatetime() {
		return startAttDatetime;
	}

    public Date getEndAttDatetime() {
		return endAttDatetime;
	}

    public String getUserId() {
		return userId;
	}

    // Returns only what setDevName stored; it is never filled from getDeviceName.
    public String getDevName() {
        return devName;
    }

}
