/*
 * Describes a person record through one annotated data object that is used as a result row, a
 * search filter and a grid definition. The class annotations give the FROM clause, which joins
 * each person to their position, certificates and department, plus the sort order and the grid's
 * edit and delete actions. Field annotations map a property to a joined column, attach a SQL
 * condition template, or describe a grid column; fields with no such annotation carry request data
 * such as photos, cards and flags. Every setter returns the same instance, so a filter can be
 * built in one chained expression.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * All joins are LEFT joins, so a person with no position, certificate or department still appears,
 * with those columns null. A person with several PERS_CERTIFICATE rows yields one joined row per
 * certificate. The ordering below sorts the row whose ID equals :orderId first (CASE gives it 1,
 * every other row 999), then newest UPDATE_TIME, then ID descending as a stable tie-break.
 */
@From(after = "PERS_PERSON t LEFT JOIN PERS_POSITION p ON t.POSITION_ID=p.ID LEFT JOIN PERS_CERTIFICATE c on c.PERSON_ID = t.ID " +
            "LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id")
@OrderBy(after = "CASE WHEN t.ID=:orderId THEN 1 ELSE 999 END, t.UPDATE_TIME DESC, t.ID DESC")
@GridConfig(operate = true, idField = "id", winHeight = 710, winWidth = 1000, operates = {
            @GridOperate(type = "edit", permission = "pers:person:edit", url = "persPerson.do?edit", label = "common_op_edit"),
            @GridOperate(type = "del", permission = "pers:person:del", url = "persPerson.do?del&pins=(pin)", label = "common_op_del")})
public class PersPersonItem extends BaseItem {
    // Fixed serial version id for this item type; changing it changes the declared identity of
    // serialized instances.
    private static final long serialVersionUID = 1L;
    // Declares an explicit "=" match on t.ID, which the pin and name columns below do not, and
    // marks the grid checkbox column used to select rows.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    // 人员编号
    @Column(name = "t.PIN")
    @GridColumn(columnType = "edit", label = "pers_person_pin", width = "110", editPermission = "pers:person:edit", editUrl = "persPerson.do?edit&id=(id)",
                encryptMode = "${pers.pin.encryptMode}", permission = "pers:pin:encryptProp")
    private String pin;
    // 人员名称
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "110",
                encryptMode = "${pers.name.encryptMode}", permission = "pers:name:encryptProp")
    private String name;
    // 人员姓
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "110", showExpression = "#language!='zh_CN'",
                encryptMode = "${pers.lastName.encryptMode}", permission = "pers:name:encryptProp")
    private String lastName;
    // 部门号
    @GridColumn(label = "pers_dept_deptNo", show = false)
    @Column(name = "d.CODE")
    private String deptCode;
    // 部门名称
    @GridColumn(label = "pers_dept_deptName", width = "150", sort = "na")
    @Column(name = "d.NAME")
    private String deptName;
    // 职位名称
    @GridColumn(label = "pers_position_name", width = "120")
    @Column(name = "p.NAME")
    private String positionName;
    // 部门ID
    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;
    // 人员登录次数限制
    @Column(name = "t.PERS_LOGIN_LIMIT")
    private Integer persLoginLimit;
    // Only persons owning a card with CARD_STATE=1 whose number is in the supplied list match; the
    // list text fills %s, with formatType "quote". The alias c in this subquery names PERS_CARD
    // and hides the outer certificate alias c. There is no @Column here, so the grid's card-number
    // column is not read from PERS_PERSON.
    @Condition(value = "t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_STATE=1 AND c.CARD_NO IN(%s))",
                formatType = "quote")
    @GridColumn(label = "pers_card_cardNo", width = "120", sort = "na",
                encryptMode = "${pers.cardNo.encryptMode}", permission = "pers:cardNo:encryptProp")
    private String cardNos;
    // Substring match on card number over all cards of a person, unlike cardNos, which has no
    // CARD_STATE filter here. The doubled single quotes surround the {0} placeholder in the
    // template. The alias c again names PERS_CARD inside the subquery.
    @Condition(value = "t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_NO LIKE ''%{0}%'')", encryptConverter = true)
    private String likeCardNo;
    // There is no @Column, so the value is not selected from PERS_PERSON; the grid renders it
    // through the custom converter persConvertVerifyMode.
    @GridColumn(columnType = "custom", label = "common_verifyMode_entiy", sort = "na", width = "140", convert = "persConvertVerifyMode")
    private String verifyMode;
    // Read from t.ENABLED_CREDENTIAL and shown as an icon through convertToIcon; whether the
    // header shows depends on persShowEnabledCredential.
    @Column(name = "t.ENABLED_CREDENTIAL")
    @GridColumn(label = "common_enable", width = "100", columnType = "custom", convert = "convertToIcon",
                showHeader = "persShowEnabledCredential")
    private Boolean enabledCredential;
    // Read from t.APP_AUTHORIZATION and shown through convertAppAuthorization, with its header
    // controlled by persShowAppAuthorization.
    @Column(name = "t.APP_AUTHORIZATION")
    @GridColumn(label = "pers_applogin_status", width = "130", columnType = "custom", convert = "convertAppAuthorization",
                showHeader = "persShowAppAuthorization")
    private Boolean appAuthorization;
    // 创建时间
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "pers_person_createTime", width = "150")
    private Date createTime;
    // 性别
    @Column(name = "t.GENDER")
    @GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,U=common_unknown", encryptMode = "${pers.gender.encryptMode}", permission = "pers:gender:encryptProp")
    private String gender;
    // 照片URL
    @Column(name = "t.PHOTO_PATH")
    private String photoPath;
    // No column mapping, so a query leaves it null unless the caller sets it.
    private String thumbPhotoPath;
    // 状态
    @Column(name = "t.STATUS")
    private Short status;
    // 人员类别
    @Column(name = "t.PERSON_TYPE")
    private Short personType;
    // 出生日期
    @Column(name = "t.BIRTHDAY")
    @DateType(type = "date")
    @GridColumn(label = "pers_person_birthday", encryptMode = "${pers.birthday.encryptMode}", permission = "pers:birthday:encryptProp")
    private Date birthday;
    // 本人电话
    @Column(name = "t.MOBILE_PHONE", encryptConverter = true)
    @GridColumn(label = "pers_person_mobilePhone", width = "80",
                encryptMode = "${pers.mobilePhone.encryptMode}", permission = "pers:mobilePhone:encryptProp")
    private String mobilePhone;
    // 邮箱地址
    @Column(name = "t.EMAIL", encryptConverter = true)
    @GridColumn(label = "pers_person_email", width = "150",
                encryptMode = "${pers.email.encryptMode}", permission = "pers:email:encryptProp")
    private String email;
    // 人员密码
    @Column(name = "t.PERSON_PWD", equalTag = "=", encryptConverter = true)
    @GridColumn(label = "pers_person_password", show = false)
    private String personPwd;
    // 证件号
    @Column(name = "t.SSN")
    private String ssn;
    // 车牌号
    @Column(name = "t.CAR_PLATE")
    @GridColumn(label = "pers_person_carPlate", show = false)
    private String carPlate;
    //重置码
    @Column(name = "t.SELF_PWD", encryptConverter = true)
    @GridColumn(label = "pers_person_reseCode", show = false)
    private String selfPwd;

    // 人员状态(0 正常, 1 胁迫, 2 密码异常, 3 pin异常)
    @Column(name = "t.EXCEPTION_FLAG")
    @GridColumn(label = "common_status", width = "70", sort = "na",
                format = "0=common_commStatus_normal,1=pers_person_cardDuress,2=pers_person_pwdException,3=pers_person_pinException")
    private Short exceptionFlag;
    // 是否已给本人发送人员信息邮件
    @Column(name = "t.IS_SENDMAIL")
    private Boolean isSendMail;
    // 入职日期
    @Column(name = "t.HIRE_DATE")
    @GridColumn(label = "pers_cardTemplate_entryDate", show = false)
    private Date hireDate;
    // 身份证号
    @Column(name = "t.ID_CARD", equalTag = "=", encryptConverter = true)
    private String idCard;
    // Comes from the LEFT-joined certificate table, so it is null for persons without a
    // certificate. As a filter it is an exact "=" match.
    @Column(name = "c.CERT_NUMBER", equalTag = "=", encryptConverter = true)
    private String certNumber;
    // 物理卡号
    @Column(name = "t.ID_CARD_PHYSICAL_NO", equalTag = "=", encryptConverter = true)
    private String idCardPhysicalNo;
    // 人员来源
    @Column(name = "t.IS_FROM", equalTag = "=")
    private String isFrom;
    // 人员来源范围
    @Condition(value = "t.IS_FROM", equalTag = "in")
    private String isFromIn;
    // 排除的人员来源（来源为空的也包含在内）
    @Condition(value = "(t.IS_FROM NOT IN (%s) OR t.IS_FROM IS NULL)", formatType = "quote")
    private String isFromNotIn;
    // 职位id
    @Column(name = "p.ID", equalTag = "=")
    private String positionId;
    // 职位id范围
    @Condition(value = "p.ID", equalTag = "in")
    private String inPositionId;
    // 职位编号
    @Column(name = "p.CODE", equalTag = "=")
    private String positionCode;
    // ID范围
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    // ID范围
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    // pin范围
    @Condition(value = "t.PIN", equalTag = "in")
    private String inPin;
    // pin范围
    @Condition(value = "t.PIN", equalTag = "not in")
    private String notInPin;
    // deptId范围
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;
    // 部门编号范围
    @Condition(value = "d.CODE", equalTag = "in")
    private String inDeptCode;
    // 扩展属性
    @GridColumn(dynamicColumn = "persPersonDyna")
    private Map attrExtMap;
    // Mapped to t.APP_ID with no explicit equalTag.
    @Column(name = "t.APP_ID")
    private String appId;
    // Case-insensitive substring match where the same value fills every {0}. For example "ann"
    // matches NAME "Joanna" or LAST_NAME "Hanna", but not a pin containing "ann"; use
    // likeNameOrLikePin for that.
    @Condition("(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    // Case-insensitive substring match on first name, last name or pin.
    @Condition("(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PIN) LIKE LOWER(''%{0}%''))")
    private String likeNameOrLikePin;
    // where the change came from (the mobile app gives "mobile")
    private String updateFrom;
    // Same pattern as likeNameOrLikePin plus the certificate number from the joined c table. A
    // certificate can only match on rows where the LEFT join found one.
    @Condition("(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'') OR LOWER(c.CERT_NUMBER) LIKE LOWER(''%{0}%'') OR LOWER(t.PIN) LIKE LOWER(''%{0}%''))")
    private String likeCurrency;
    // 入职日期大于等于
    @Condition(value = "t.HIRE_DATE", equalTag = ">=")
    private Date beginDate;
    // 入职日期小于等于
    @Condition(value = "t.HIRE_DATE", equalTag = "<=")
    private Date endDate;
    // Carries no column mapping and is filled by the caller only.
    private String cropPhotoPath;
    //更新时间
    @Column(name = "t.UPDATE_TIME")
    private Date updateTime;
    //是否发送短信
    @Column(name = "t.SEND_SMS")
    private  Boolean sendSMS;
    //是否发送whatsapp
    @Column(name = "t.SEND_WHATSAPP")
    private  Boolean sendWhatsapp;
    //接收whatsapp通知的手机号
    @Column(name = "t.WHATSAPP_MOBILENO")
    private String whatsappMobileNo;
    //是否发送App通知
    @Column(name = "t.SEND_APP")
    private Boolean sendApp;
    //区号
    private String areaCode;
    //打印Pin号
    private Boolean pinLetter;
    //威胁级别
    private String threatLevel;
    // 照片Base64
    private String photoBase64;
    // Keeps persons whose AUTH_DEPT_ID is one of the departments linked to the given user in
    // AUTH_USER_DEPT. A user with no linked departments matches nobody.
    @Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    // PIN
    @Column(name = "t.NUMBER_PIN")
    private Long numberPin;
    // Mapped to t.EXISTS_MOBILE_USER.
    @Column(name = "t.EXISTS_MOBILE_USER")
    private Boolean existsMobileUser;
    // Exact match on NAME or NAME_SPELL, with no LOWER and no wildcards, unlike likeName; whether
    // case matters is up to the database collation.
    @Condition("(t.NAME =''{0}'' OR t.NAME_SPELL =''{0}'')")
    private String nameSearch;
    // Request-only field with no mapping; pairs with cropPhotoDel below.
    private String cropPhotoBase64;
    // Flag carried next to cropPhotoBase64; nothing in this class links the two.
    private Boolean cropPhotoDel;
    // No mapping annotation; the value passes through unchanged.
    private String acmsCardNum;
    private String acmsMasterCard;

    // Request-only image payload paired with plamPhotoDel; neither field is mapped to a column.
    private String plamPhotoBase64;
    private Boolean plamPhotoDel;
    // 证件号码，以逗号分隔
    private String credentialNos;
    // 照片是否转为人脸模板
    private Boolean toFaceTemplate;
    // 人员的卡，JSON数组，如 [{"cardNo":"123","cardType":0}]
    private String persCardItems;
    // Typed form of the card list. It is independent of the persCardItems JSON string, and no code
    // here converts one into the other.
    private List<PersCardItem> persCardItemList;
    // Mapped to t.PERS_TRAINER_PLAN, while persTrainerName below has no mapping and must be filled
    // separately.
    @Column(name = "t.PERS_TRAINER_PLAN")
    private String persTrainerPlan;
    // 教练计划的教练姓名
    private String persTrainerName;
    // Matches persons whose USERTYPE_ID belongs to a PERS_USERTYPE row with exactly this name;
    // several types sharing a name all match.
    @Condition("t.USERTYPE_ID IN (SELECT ut.ID FROM PERS_USERTYPE ut WHERE ut.USERTYPE_NAME=''{0}'')")
    private String userTypeName;

    // Shares its name with the :orderId parameter of the class ordering clause, which puts the row
    // with this ID first.
    private String orderId;

    // Calls BaseItem's no-argument constructor, leaving every field null.
    public PersPersonItem() {
        super();
    }

    // Forwards the flag to BaseItem unchanged; no field of this class is set.
    public PersPersonItem(Boolean equals) {
        super(equals);
    }

    // Equivalent to calling the Boolean constructor with true and then setId, so it gives a
    // one-field item keyed by ID.
    public PersPersonItem(String id) {
        super(true);
        this.id = id;
    }

    // Has no explicit super call, so BaseItem's no-argument constructor runs, as with the default
    // constructor. Joined fields, filter fields and payload fields stay null; only the listed
    // PERS_PERSON columns are filled.
    public PersPersonItem(String id, Date createTime, String pin, String name, String lastName, String gender, String photoPath,
                          Short status, Short personType, Date birthday, String mobilePhone, String email,
                          String personPwd, String ssn, String carPlate, String selfPwd,
                          Short exceptionFlag, Boolean isSendMail, Date hireDate, String idCard, String idCardPhysicalNo,
                          String isFrom) {
        this.id = id;
        this.createTime = createTime;
        this.pin = pin;
        this.name = name;
        this.lastName = lastName;
        this.gender = gender;
        this.photoPath = photoPath;
        this.status = status;
        this.personType = personType;
        this.birthday = birthday;
        this.mobilePhone = mobilePhone;
        this.email = email;
        this.personPwd = personPwd;
        this.ssn = ssn;
        this.carPlate = carPlate;
        this.selfPwd = selfPwd;
        this.exceptionFlag = exceptionFlag;
        this.isSendMail = isSendMail;
        this.hireDate = hireDate;
        this.idCard = idCard;
        this.idCardPhysicalNo = idCardPhysicalNo;
        this.isFrom = isFrom;
    }

    // Getters return the stored reference as is, with no conversion or defaulting.
    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getDeptId() {
        return deptId;
    }


    public Integer getPersLoginLimit() {
        return persLoginLimit;
    }

    public String getCardNos() {
        return cardNos;
    }

    public String getLikeCardNo() {
        return likeCardNo;
    }

    public String getVerifyMode() {
        return verifyMode;
    }

    public Boolean getEnabledCredential() {
        return enabledCredential;
    }

    public Boolean getAppAuthorization() {
        return appAuthorization;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getGender() {
        return gender;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getThumbPhotoPath() {
        return thumbPhotoPath;
    }

    public Short getStatus() {
        return status;
    }

    public Short getPersonType() {
        return personType;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getSsn() {
        return ssn;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getSelfPwd() {
        return selfPwd;
    }

    public Short getExceptionFlag() {
        return exceptionFlag;
    }

    public Boolean getIsSendMail() {
        return isSendMail;
    }

    public Date getHireDate() {
        return hireDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getIdCardPhysicalNo() {
        return idCardPhysicalNo;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getIsFromIn() {
        return isFromIn;
    }

    public String getIsFromNotIn() {
        return isFromNotIn;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getInPositionId() {
        return inPositionId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getInPin() {
        return inPin;
    }

    public String getNotInPin() {
        return notInPin;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getInDeptCode() {
        return inDeptCode;
    }

    // Raw Map, so callers must cast its keys and values; it feeds the dynamic grid columns named
    // persPersonDyna.
    public Map getAttrExtMap() {
        return attrExtMap;
    }

    public String getAppId() {
        return appId;
    }

    public String getLikeName() {
        return likeName;
    }

    // Returns the search text for the name, pin and certificate number condition, not a currency
    // value.
    public String getLikeCurrency() {
        return likeCurrency;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getCropPhotoPath() {
        return cropPhotoPath;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Boolean getSendSMS() {
        return sendSMS;
    }

    public Boolean getSendWhatsapp() {
        return sendWhatsapp;
    }

    public String getWhatsappMobileNo() {
        return whatsappMobileNo;
    }

    public Boolean getSendApp() {
        return sendApp;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public Boolean getPinLetter() {
        return pinLetter;
    }

    public String getThreatLevel() {
        return threatLevel;
    }

    public String getPhotoBase64() {
        return photoBase64;
    }

    public String getUserId() {
        return userId;
    }

    public Long getNumberPin() {
        return numberPin;
    }

    public Boolean getExistsMobileUser() {
        return existsMobileUser;
    }

    public String getNameSearch() {
        return nameSearch;
    }

    public String getCropPhotoBase64() {
        return cropPhotoBase64;
    }

    public Boolean getCropPhotoDel() {
        return cropPhotoDel;
    }

    public String getAcmsCardNum() {
        return acmsCardNum;
    }

    public String getAcmsMasterCard() {
        return acmsMasterCard;
    }

    public String getPlamPhotoBase64() {
        return plamPhotoBase64;
    }

    public Boolean getPlamPhotoDel() {
        return plamPhotoDel;
    }

    public String getOrderId() {
        return orderId;
    }

    // Each setter assigns the field and returns this, so a filter can be chained, e.g. new
    // PersPersonItem().setDeptId(a).setInPin(b).
    public PersPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersPersonItem setPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public PersPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersPersonItem setPersLoginLimit(Integer persLoginLimit) {
        this.persLoginLimit = persLoginLimit;
        return this;
    }

    // The list is placed into the quoted %s of the active-card subquery; setting it does not touch
    // likeCardNo.
    public PersPersonItem setCardNos(String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    public PersPersonItem setLikeCardNo(String likeCardNo) {
        this.likeCardNo = likeCardNo;
        return this;
    }

    public PersPersonItem setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public PersPersonItem setEnabledCredential(Boolean enabledCredential) {
        this.enabledCredential = enabledCredential;
        return this;
    }

    public PersPersonItem setAppAuthorization(Boolean appAuthorization) {
        this.appAuthorization = appAuthorization;
        return this;
    }

    public PersPersonItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PersPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public PersPersonItem setThumbPhotoPath(String thumbPhotoPath) {
        this.thumbPhotoPath = thumbPhotoPath;
        return this;
    }

    public PersPersonItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public PersPersonItem setPersonType(Short personType) {
        this.personType = personType;
        return this;
    }

    public PersPersonItem setBirthday(Date birthday) {
        this.birthday = birthday;
        return this;
    }

    public PersPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public PersPersonItem setEmail(String email) {
        this.email = email;
        return this;
    }

    // Stores the value as given; personPwd is marked encryptConverter, so any conversion comes
    // from the column annotation and not from this setter.
    public PersPersonItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public PersPersonItem setSsn(String ssn) {
        this.ssn = ssn;
        return this;
    }

    public PersPersonItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public PersPersonItem setSelfPwd(String selfPwd) {
        this.selfPwd = selfPwd;
        return this;
    }

    public PersPersonItem setExceptionFlag(Short exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
        return this;
    }

    public PersPersonItem setIsSendMail(Boolean isSendMail) {
        this.isSendMail = isSendMail;
        return this;
    }

    public PersPersonItem setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public PersPersonItem setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    // Filters on the joined certificate row, so only persons who have a matching certificate can
    // match.
    public PersPersonItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public PersPersonItem setIdCardPhysicalNo(String idCardPhysicalNo) {
        this.idCardPhysicalNo = idCardPhysicalNo;
        return this;
    }

    public PersPersonItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    // Used as an "in" condition on t.IS_FROM; rows whose IS_FROM is null never match it.
    public PersPersonItem setIsFromIn(String isFromIn) {
        this.isFromIn = isFromIn;
        return this;
    }

    // The template adds OR t.IS_FROM IS NULL because NOT IN on a null column is unknown in SQL,
    // which would otherwise drop persons without a source.
    public PersPersonItem setIsFromNotIn(String isFromNotIn) {
        this.isFromNotIn = isFromNotIn;
        return this;
    }

    public PersPersonItem setPositionId(String positionId) {
        this.positionId = positionId;
        return this;
    }

    public PersPersonItem setInPositionId(String inPositionId) {
        this.inPositionId = inPositionId;
        return this;
    }

    public PersPersonItem setPositionCode(String positionCode) {
        this.positionCode = positionCode;
        return this;
    }

    // Used as an "in" condition on t.ID; it combines with notInId rather than replacing it.
    public PersPersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PersPersonItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    // Used as an "in" condition on t.PIN, compared exactly and not as a substring.
    public PersPersonItem setInPin(String inPin) {
        this.inPin = inPin;
        return this;
    }

    public PersPersonItem setNotInPin(String notInPin) {
        this.notInPin = notInPin;
        return this;
    }

    public PersPersonItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PersPersonItem setInDeptCode(String inDeptCode) {
        this.inDeptCode = inDeptCode;
        return this;
    }

    public PersPersonItem setAttrExtMap(Map attrExtMap) {
        this.attrExtMap = attrExtMap;
        return this;
    }

    public PersPersonItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getLikeNameOrLikePin() {
        return likeNameOrLikePin;
    }

    // The same text fills all three LIKE clauses; for example "12" finds pin "A123" and also any
    // name containing "12".
    public PersPersonItem setLikeNameOrLikePin(String likeNameOrLikePin) {
        this.likeNameOrLikePin = likeNameOrLikePin;
        return this;
    }

    public String getUpdateFrom() {
        return updateFrom;
    }

    public PersPersonItem setUpdateFrom(String updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    public PersPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PersPersonItem setLikeCurrency(String likeCurrency) {
        this.likeCurrency = likeCurrency;
        return this;
    }

    // Lower bound with ">=" on t.HIRE_DATE, so hires on the bound itself are included; with
    // endDate set as well, both ends are inclusive.
    public PersPersonItem setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
        return this;
    }

    // Upper bound with "<=" on t.HIRE_DATE; persons with a null HIRE_DATE fail this comparison.
    public PersPersonItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public PersPersonItem setCropPhotoPath(String cropPhotoPath) {
        this.cropPhotoPath = cropPhotoPath;
        return this;
    }

    public PersPersonItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public PersPersonItem setSendSMS(Boolean sendSMS) {
        this.sendSMS = sendSMS;
        return this;
    }

    public PersPersonItem setSendWhatsapp(Boolean sendWhatsapp) {
        this.sendWhatsapp = sendWhatsapp;
        return this;
    }

    public PersPersonItem setWhatsappMobileNo(String whatsappMobileNo) {
        this.whatsappMobileNo = whatsappMobileNo;
        return this;
    }

    public PersPersonItem setSendApp(Boolean sendApp) {
        this.sendApp = sendApp;
        return this;
    }

    public PersPersonItem setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public PersPersonItem setPinLetter(Boolean pinLetter) {
        this.pinLetter = pinLetter;
        return this;
    }

    public PersPersonItem setThreatLevel(String threatLevel) {
        this.threatLevel = threatLevel;
        return this;
    }

    public PersPersonItem setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
        return this;
    }

    // Limits results to departments linked to this user through AUTH_USER_DEPT.
    public PersPersonItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PersPersonItem setNumberPin(Long numberPin) {
        this.numberPin = numberPin;
        return this;
    }

    public PersPersonItem setExistsMobileUser(Boolean existsMobileUser) {
        this.existsMobileUser = existsMobileUser;
        return this;
    }

    // Exact equality on NAME or NAME_SPELL; use likeName for partial text.
    public PersPersonItem setNameSearch(String nameSearch) {
        this.nameSearch = nameSearch;
        return this;
    }

    public PersPersonItem setCropPhotoBase64(String cropPhotoBase64) {
        this.cropPhotoBase64 = cropPhotoBase64;
        return this;
    }

    public PersPersonItem setCropPhotoDel(Boolean cropPhotoDel) {
        this.cropPhotoDel = cropPhotoDel;
        return this;
    }

    public PersPersonItem setAcmsCardNum(String acmsCardNum) {
        this.acmsCardNum = acmsCardNum;
        return this;
    }

    public PersPersonItem setAcmsMasterCard(String acmsMasterCard) {
        this.acmsMasterCard = acmsMasterCard;
        return this;
    }

    public PersPersonItem setPlamPhotoBase64(String plamPhotoBase64) {
        this.plamPhotoBase64 = plamPhotoBase64;
        return this;
    }

    public PersPersonItem setPlamPhotoDel(Boolean plamPhotoDel) {
        this.plamPhotoDel = plamPhotoDel;
        return this;
    }

    // Puts the person with this ID first in the ordering; other rows keep the update-time order.
    public PersPersonItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getCredentialNos() {
        return credentialNos;
    }

    public PersPersonItem setCredentialNos(String credentialNos) {
        this.credentialNos = credentialNos;
        return this;
    }

    public Boolean getToFaceTemplate() {
        return toFaceTemplate;
    }

    public PersPersonItem setToFaceTemplate(Boolean toFaceTemplate) {
        this.toFaceTemplate = toFaceTemplate;
        return this;
    }

    public String getPersCardItems() {
        return persCardItems;
    }

    // Stores only the JSON text; persCardItemList is left as it was.
    public PersPersonItem setPersCardItems(String persCardItems) {
        this.persCardItems = persCardItems;
        return this;
    }

    public List<PersCardItem> getPersCardItemList() {
        return persCardItemList;
    }

    // Replaces the typed list reference only; the persCardItems string is not rebuilt.
    public PersPersonItem setPersCardItemList(List<PersCardItem> persCardItemList) {
        this.persCardItemList = persCardItemList;
        return this;
    }

    public String getPersTrainerPlan() {
        return persTrainerPlan;
    }

    // Stored in t.PERS_TRAINER_PLAN; the matching trainer name is not derived here.
    public PersPersonItem setPersTrainerPlan(String persTrainerPlan) {
        this.persTrainerPlan = persTrainerPlan;
        return this;
    }

    public String getPersTrainerName() {
        return persTrainerName;
    }

    public PersPersonItem setPersTrainerName(String persTrainerName) {
        this.persTrainerName = persTrainerName;
        return this;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    // The name is matched exactly inside the PERS_USERTYPE subquery.
    public PersPersonItem setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
        return this;
    }
}
