/*
 * Describes one locker transaction row. The annotations map it onto LOCKER_TRANSACTION joined to
 * areas by name and to departments by code, sort it newest first by creation time, and declare the
 * grid columns with their labels, widths, converters and encryption settings. Condition fields
 * turn time bounds, the user's area and department scopes and a name search into WHERE fragments.
 * Further fields without a column hold video linkage, capture and notification data next to the
 * row. Every setter returns the same instance, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Both joins are LEFT, so a transaction whose area name or department code has no match still
 * appears. The a and d aliases are used only by the userArea and userDept conditions.
 */
@From(after = "LOCKER_TRANSACTION t LEFT JOIN AUTH_AREA a on t.AREA_NAME = a.NAME LEFT join AUTH_DEPARTMENT d on t.DEPT_CODE = d.CODE")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class LockerTransactionItem extends BaseItem implements Serializable {

    /**
     * This is a fixed version id for Java serialization; changing it makes instances written with
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A width of 0 and show=false keep the id among the grid fields without displaying it.
     */
    @Column(name = "t.ID")
	@GridColumn(width = "0",show = false)
	private String id;

    @Column(name = "t.DEV_SN")
	private String devSn;

    @Column(name = "t.DEV_NAME")
	@GridColumn(label = "common_dev_name", width = "140")
	private String devName;

    @Column(name = "t.LOCK_NO")
	@GridColumn(label = "locker_lockNo",width = "110")
	private Integer lockNo;

    /**
     * Lock size, verify type and op type are stored as short codes, and each grid column is
     * rendered through its named converter instead of the raw number.
     */
    @Column(name = "t.LOCK_SIZE")
	@GridColumn(label = "locker_lock_size", width = "90",columnType = "custom",convert = "convertLockSize")
	private Short lockSize;

    /**
     * Display of the pin is tied to the pers.pin.encryptMode setting and the
     * locker:pin:encryptProp permission. The two name fields below use their own encryptMode
     * settings and share locker:name:encryptProp.
     */
    @Column(name = "t.PERS_PIN")
	@GridColumn(label = "locker_lock_persPin",width = "110",encryptMode = "${pers.pin.encryptMode}",permission = "locker:pin:encryptProp")
	private String persPin;

    @Column(name = "t.PERS_NAME")
	@GridColumn(label = "pers_person_name",width = "140",encryptMode = "${pers.name.encryptMode}",permission = "locker:name:encryptProp")
	private String persName;

    @Column(name = "t.PERS_LAST_NAME")
	@GridColumn(label = "pers_person_lastName",width = "100",showExpression = "#language!='zh_CN'",encryptMode = "${pers.lastName.encryptMode}",permission = "locker:name:encryptProp")
	private String persLastName;

    @Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pers_department",width = "140")
	private String deptName;

	@Column(name = "t.VERIFY_TYPE")
	@GridColumn(label = "common_verifyMode_entiy",width = "110",columnType = "custom",convert = "convertVerifyModeName")
	private Short verifyType;

    @Column(name = "t.OP_TYPE")
	@GridColumn(label = "base_opLog_opType",width = "110",columnType = "custom",convert = "convertOpType")
	private Short opType;

    /**
     * This is the column compared by startTime and endTime, while the grid order uses CREATE_TIME
     * instead.
     */
    @Column(name = "t.OP_TIME")
	@GridColumn(label = "base_opLog_opTime",width = "150")
	private Date opTime;

    @Column(name = "t.CAPTURE_PHOTO")
	private String capturePhoto;

    /**
     * The media column is rendered through convertLockerVidLinkage with a minimum width of 150 and
     * is excluded from Excel export.
     */
    @Column(name = "t.VID_LINKAGE_HANDLE")
    @GridColumn(label = "common_mediaFile",minWidth = "150",width = "*",isExportExcel = false,columnType = "custom", convert = "convertLockerVidLinkage",sort = "na")
    private String vidLinkageHandle;

	/**
	 * The department code is also the join key to AUTH_DEPARTMENT, so userDept filtering only
	 * reaches rows whose code matches an existing d.CODE.
	 */
	@Column(name = "t.DEPT_CODE")
	@GridColumn(label = "base_department_deptNo",isExportExcel = false)
	private String deptCode;

	/**
	 * areaName, cardNo and triggerCond are mapped to columns but declare no GridColumn, like devSn
	 * and capturePhoto.
	 */
	@Column(name = "t.AREA_NAME")
	private String areaName;

	@Column(name = "t.CARD_NO")
	private String cardNo;

	@Column(name = "t.TRIGGER_COND")
	private Short triggerCond;

	/**
	 * Both bounds are inclusive (>= and <=), so a transaction whose OP_TIME equals endTime exactly
	 * is kept.
	 */
	@Condition(value = "t.OP_TIME",equalTag = ">=")
	private Date startTime;

	@Condition(value = "t.OP_TIME",equalTag = "<=")
	private Date endTime;

	/**
	 * This keeps transactions whose joined area is linked to the given user id in AUTH_USER_AREA.
	 * A row whose area name matched nothing has a null a.ID, and a null never matches an IN list,
	 * so that row is dropped.
	 */
	@Condition("a.ID IN (SELECT ua.AUTH_AREA_ID FROM AUTH_USER_AREA ua WHERE ua.AUTH_USER_ID=''{0}'')")
	private String userArea;

	/**
	 * This uses the same scoping as userArea but through the department joined by code and the
	 * user's AUTH_USER_DEPT links.
	 */
	@Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userDept;

	/**
	 * This is a case-insensitive substring search on the person name and last name copied into the
	 * transaction, not on the person table.
	 */
	@Condition("(LOWER (t.PERS_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.PERS_LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * devId, captureTime and the three video fields below are not mapped to any LOCKER_TRANSACTION
	 * column and are set only through their setters.
	 */
	private String devId;

	private Integer captureTime;
	
	/**
	 * The field is protected rather than private, so subclasses reach the list directly; each
	 * entry is a map of named values.
	 */
	protected List<Map<String, Object>> vidDevices;

	private Object vidLinkageData;

	private Object vidLinkageFilePathData;

	/**
	 * uniqueKey and logId are mapped to table columns but have no grid column.
	 */
	@Column(name = "t.UNIQUE_KEY")
	private String uniqueKey;

	@Column(name = "t.LOG_ID")
	private Integer logId;

	/**
	 * These are notification flags paired with their targets: sendWhatsapp with whatsappMobileNo,
	 * sendEmail with email and sendSMS with mobilePhone. As Boolean objects the flags can be null
	 * as well as true or false, and none of these fields is mapped to a column.
	 */
	private Boolean sendWhatsapp;
	private String whatsappMobileNo;
	private Boolean sendEmail;
	private String email;
	private Boolean sendSMS;
	private String mobilePhone;
	private String attachments;

    public String getId() {
		return id;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getDevName() {
		return devName;
	}

	public Integer getLockNo() {
		return lockNo;
	}

	public Short getLockSize() {
		return lockSize;
	}

	public String getPersPin() {
		return persPin;
	}

	public String getPersName() {
		return persName;
	}

	public String getPersLastName() {
		return persLastName;
	}

	public String getDeptName() {
		return deptName;
	}

	public Short getVerifyType() {
		return verifyType;
	}

	public Short getOpType() {
		return opType;
	}

	public Date getOpTime() {
		return opTime;
	}

	public String getCapturePhoto() {
		return capturePhoto;
	}

	public String getVidLinkageHandle() {
		return vidLinkageHandle;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Short getTriggerCond() {
		return triggerCond;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getUserArea() {
		return userArea;
	}

	public String getUserDept() {
		return userDept;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getDevId() {
		return devId;
	}

	public Integer getCaptureTime() {
		return captureTime;
	}

	public List<Map<String, Object>> getVidDevices() {
		return vidDevices;
	}

	public Object getVidLinkageData() {
		return vidLinkageData;
	}

	public Object getVidLinkageFilePathData() {
		return vidLinkageFilePathData;
	}

	public String getUniqueKey() {
		return uniqueKey;
	}

	public Integer getLogId() {
		return logId;
	}

	public Boolean getSendWhatsapp() {
		return sendWhatsapp;
	}

	public String getWhatsappMobileNo() {
		return whatsappMobileNo;
	}

	public Boolean getSendEmail() {
		return sendEmail;
	}

	public String getEmail() {
		return email;
	}

	public Boolean getSendSMS() {
		return sendSMS;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getAttachments() {
		return attachments;
	}

	/**
	 * Each setter returns this, so a row can be built in one chain, for example new
	 * LockerTransactionItem().setDevSn(sn).setLockNo(3).setOpType(type).
	 */
	public LockerTransactionItem setId(String id) {
		this.id = id;
		return this;
	}

	public LockerTransactionItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public LockerTransactionItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public LockerTransactionItem setLockNo(Integer lockNo) {
		this.lockNo = lockNo;
		return this;
	}

	public LockerTransactionItem setLockSize(Short lockSize) {
		this.lockSize = lockSize;
		return this;
	}

	public LockerTransactionItem setPersPin(String persPin) {
		this.persPin = persPin;
		return this;
	}

	public LockerTransactionItem setPersName(String persName) {
		this.persName = persName;
		return this;
	}

	public LockerTransactionItem setPersLastName(String persLastName) {
		this.persLastName = persLastName;
		return this;
	}

	public LockerTransactionItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public LockerTransactionItem setVerifyType(Short verifyType) {
		this.verifyType = verifyType;
		return this;
	}

	public LockerTransactionItem setOpType(Short opType) {
		this.opType = opType;
		return this;
	}

	public LockerTransactionItem setOpTime(Date opTime) {
		this.opTime = opTime;
		return this;
	}

	public LockerTransactionItem setCapturePhoto(String capturePhoto) {
		this.capturePhoto = capturePhoto;
		return this;
	}

	public LockerTransactionItem setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}

	public LockerTransactionItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public LockerTransactionItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public LockerTransactionItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public LockerTransactionItem setTriggerCond(Short triggerCond) {
		this.triggerCond = triggerCond;
		return this;
	}

	public LockerTransactionItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public LockerTransactionItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public LockerTransactionItem setUserArea(String userArea) {
		this.userArea = userArea;
		return this;
	}

	public LockerTransactionItem setUserDept(String userDept) {
		this.userDept = userDept;
		return this;
	}

	public LockerTransactionItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public LockerTransactionItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public LockerTransactionItem setCaptureTime(Integer captureTime) {
		this.captureTime = captureTime;
		return this;
	}

	public LockerTransactionItem setVidDevices(List<Map<String, Object>> vidDevices) {
		this.vidDevices = vidDevices;
		return this;
	}

	public LockerTransactionItem setVidLinkageData(Object vidLinkageData) {
		this.vidLinkageData = vidLinkageData;
		return this;
	}

	public LockerTransactionItem setVidLinkageFilePathData(Object vidLinkageFilePathData) {
		this.vidLinkageFilePathData = vidLinkageFilePathData;
		return this;
	}

	public LockerTransactionItem setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
		return this;
	}

	public LockerTransactionItem setLogId(Integer logId) {
		this.logId = logId;
		return this;
	}

	public LockerTransactionItem setSendWhatsapp(Boolean sendWhatsapp) {
		this.sendWhatsapp = sendWhatsapp;
		return this;
	}

	public LockerTransactionItem setWhatsappMobileNo(String whatsappMobileNo) {
		this.whatsappMobileNo = whatsappMobileNo;
		return this;
	}

	public LockerTransactionItem setSendEmail(Boolean sendEmail) {
		this.sendEmail = sendEmail;
		return this;
	}

	public LockerTransactionItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public LockerTransactionItem setSendSMS(Boolean sendSMS) {
		this.sendSMS = sendSMS;
		return this;
	}

	public LockerTransactionItem setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
		return this;
	}

	public LockerTransactionItem setAttachments(String attachments) {
		this.attachments = attachments;
		return this;
	}
}
