/*
 * Describes one person row: its annotations hold SQL fragments that join the person table with
 * position, certificate, access, department, type-0 card and biophoto tables, select the mapped
 * columns, and order rows by update time ascending. Callers build a query item with the fluent
 * setters and read results through the getters. For example, they can set updateTimeGT and
 * updateEndTime to bound the update window. toString builds a JSON object text by hand and escapes
 * each string with fastjson. It writes its normalised values back into the fields, so getters
 * called afterwards see those values instead of nulls or the raw phone and photo.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Every join is LEFT, so a person with no position, certificate, access record, department, type-0
 * card or photo still yields a row with nulls in those columns. The card_type=0 test sits in the
 * ON clause; in a WHERE clause it would drop persons lacking such a card. A person with two
 * certificates or two photos yields one row per combination.
 */
@From(after = "PERS_PERSON t LEFT JOIN PERS_POSITION p ON t.POSITION_ID=p.ID LEFT JOIN PERS_CERTIFICATE c on c.PERSON_ID = t.ID LEFT join ACC_PERSON ap on t.ID = ap.PERS_PERSON_ID LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id left join pers_card pc on pc.person_id = t.id and pc.card_type=0 left join pers_biophoto pb on pb.person_id = t.id ")
@OrderBy(after = "t.UPDATE_TIME ASC")
public class IntgBioPersonItem extends BaseItem {
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    /**
     * Together with updateEndTime this bounds a half-open window: a row updated exactly at
     * updateTimeGT is left out and one updated exactly at updateEndTime is kept. Consecutive
     * windows that reuse the previous end as the next start therefore neither skip nor repeat a
     * row.
     */
    @Condition("t.UPDATE_TIME > {0}")
    private Date updateTimeGT;
    @Condition("t.UPDATE_TIME <= {0}")
    private Date updateEndTime;

    /**
     * id, updateTime, opVersion, deptId and verifyMode are only filled and read through accessors;
     * toString leaves them out.
     */
    @Column(name = "t.UPDATE_TIME")
    private Date updateTime;
    //版本号
    @Column(name = "t.OP_VERSION")
    private Integer opVersion;

    private String verifyMode;   //验证方式
    @Column(name = "t.PIN")
    private String pin;    //人员编号

    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId; //部门ID

    @Column(name = "d.CODE")
    private String deptCode; //部门编号

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.LAST_NAME")
    private String lastName;

    @Column(name = "t.GENDER")
    private String gender;

    /**
     * The card join admits only type-0 cards, so cardNo is null for a person without one; toString
     * then writes it as an empty string.
     */
    @Column(name = "pc.CARD_NO", encryptConverter = true) // 用户卡号
    private String cardNo;
    private String carPlates;    //车牌号

    /**
     * The pattern is the one Date.toString() prints, and toString writes dates with
     * Date.toString(), so its output matches this format; hireDate, accStartTime and accEndTime
     * share it.
     */
    @Column(name = "t.BIRTHDAY")
    @JSONField(format = "EEE MMM dd HH:mm:ss zzz yyyy")
    private Date birthday;
    @Column(name = "t.CAR_PLATE")
    private String carPlate;    //车牌号

    @Column(name = "c.CERT_NUMBER", encryptConverter = true) // 证件号
    private String certNumber;

    @Column(name = "c.CERT_TYPE")
    private String certType;

    @Column(name = "t.EMAIL", encryptConverter = true)
    private String email;

    @Column(name = "t.HIRE_DATE")
    @JSONField(format = "EEE MMM dd HH:mm:ss zzz yyyy")
    private Date hireDate;

    /**
     * This value comes from the access table through a LEFT JOIN, so it is null for a person
     * without an access row. toString writes it unquoted, which gives JSON null in that case.
     */
    @Column(name = "ap.disabled")
    private Boolean isDisabled;

    @Column(name = "t.IS_SENDMAIL")
    private Boolean isSendMail;

    @Column(name = "t.MOBILE_PHONE", encryptConverter = true)
    private String mobilePhone;
    private String phoneCountryCode;


    @Column(name = "pb.PHOTO_PATH")
    private String photoPath;
    private String personPhoto;


    @Column(name = "t.PERSON_PWD", equalTag = "=", encryptConverter = true)
    private String personPwd;

    @Column(name = "t.SSN")
    private String ssn;

    private String supplyCards;// 临时卡集合，用逗号隔开
    private String accLevelIds;// 门禁权限组集合id

    @Column(name = "ap.start_time")
    @JSONField(format = "EEE MMM dd HH:mm:ss zzz yyyy")
    private Date accStartTime;

    @Column(name = "ap.end_time")
    @JSONField(format = "EEE MMM dd HH:mm:ss zzz yyyy")
    private Date accEndTime;

    @Column(name = "p.CODE")
    private String positionCode;


    /**
     * Fields are written in a fixed order and every key is always present. A null string becomes
     * "", and a null date or Boolean becomes a bare null. Each null string field is replaced by ""
     * in the object itself before it is written. personPhoto, mobilePhone and phoneCountryCode may
     * also be rewritten, so calling this method changes the item's state.
     */
    @Override
    public String toString() {
        if (pin == null) pin = "";
        if (deptCode == null) deptCode = "";
        if (name == null) name = "";
        if (lastName == null) lastName = "";
        if (gender == null) gender = "";
        if (cardNo == null) cardNo = "";
        StringBuilder sb = new StringBuilder();
        sb.append("{\"pin\":\"" + esc(pin) + '"' +
                ", \"deptCode\":\"" + esc(deptCode) + '"' +
                ", \"name\":\"" + esc(name) + '"' +
                ", \"lastName\":\"" + esc(lastName) + '"' +
                ", \"gender\":\"" + esc(gender) + '"' +
                ", \"cardNo\":\"" + esc(cardNo) + '"');
        if (positionCode == null) positionCode = "";
        sb.append(", \"positionCode\":\"" + esc(positionCode) + '"');
        // A null date is appended as the bare word null, which is JSON null; otherwise the
        // Date.toString() text is quoted without esc, since that text holds no quote or backslash.
        // hireDate, accStartTime and accEndTime follow the same rule.
        if (birthday == null) sb.append(", \"birthday\":" + birthday);
        else sb.append(", \"birthday\":\"" + birthday + '"');
        if (carPlate == null) carPlate = "";
        sb.append(", \"carPlate\":\"" + esc(carPlate) + '"');
        if (photoPath == null) photoPath = "";
        sb.append(", \"photoPath\":\"" + esc(photoPath) + '"');

        // Only a value containing "data:image" is cut, and only the piece between the first and
        // second comma is kept: "data:image/png;base64,AAAA" becomes "AAAA". Any other value, such
        // as bare base64 text, passes unchanged.
        if (personPhoto == null) {
            personPhoto = "";
        } else {
            if (personPhoto.contains("data:image")) {
                personPhoto = personPhoto.split(",")[1];
            }
        }
        sb.append(", \"personPhoto\":\"" + esc(personPhoto) + '"');
        if (certNumber == null) certNumber = "";
        sb.append(", \"certNumber\":\"" + esc(certNumber) + '"');
        if (certType == null) certType = "";
        sb.append(", \"certType\":\"" + esc(certType) + '"');
        if (email == null) email = "";
        sb.append(", \"email\":\"" + esc(email) + '"');
        if (hireDate == null) sb.append(", \"hireDate\":" + hireDate);
        else sb.append(", \"hireDate\":\"" + hireDate + '"');

        // Both Booleans are appended unquoted and unescaped, since true, false and null are
        // already valid JSON; a null value yields null.
        sb.append(", \"isDisabled\":" + isDisabled +
                ", \"isSendMail\":" + isSendMail);
        // isNotBlank also rejects whitespace-only text, so "  " takes the else branch and both
        // phone fields become empty strings.
        if (StringUtils.isNotBlank(mobilePhone)) {
            if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) { // 国际化环境下，需要国家编号
                // "66-812345678" gives code "66" and number "812345678". A number with no dash
                // keeps its value and gets code "66" unless a code is already set. With more dashes only the first two parts
                // survive: "1-555-0100" gives code "1" and number "555".
                if (mobilePhone.split("-").length > 1) { // 未填写，则添加默认国家编号泰国 66
                    this.phoneCountryCode = mobilePhone.split("-")[0];
                    this.mobilePhone = mobilePhone.split("-")[1];
                } else if (StringUtils.isBlank(phoneCountryCode)) {
                    this.phoneCountryCode = "66";
                }
            } else {
                // Under zh_CN the country code is cleared even when one was set earlier, and
                // mobilePhone is kept as it stands, dash included.
                this.phoneCountryCode = "";
            }
        } else {
            this.mobilePhone = "";
            this.phoneCountryCode = "";
        }
        sb.append(", \"mobilePhone\":\"" + esc(mobilePhone) + '"');
        sb.append(", \"phoneCountryCode\":\"" + esc(phoneCountryCode) + '"');
        if (personPwd == null) personPwd = "";
        sb.append(", \"personPwd\":\"" + esc(personPwd) + '"');
        if (ssn == null) ssn = "";
        sb.append(", \"ssn\":\"" + esc(ssn) + '"');
        if (supplyCards == null) supplyCards = "";
        sb.append(", \"supplyCards\":\"" + esc(supplyCards) + '"');
        if (accLevelIds == null) accLevelIds = "";
        sb.append(", \"accLevelIds\":\"" + esc(accLevelIds) + '"');


        // The access times come from the access table row; when a person has no such row they are
        // null and are written as JSON null.
        if (accStartTime == null) sb.append(", \"accStartTime\":" + accStartTime);
        else sb.append(", \"accStartTime\":\"" + accStartTime + '"');
        if (accEndTime == null) sb.append(", \"accEndTime\":" + accEndTime);
        else sb.append(", \"accEndTime\":\"" + accEndTime + '"');
        sb.append('}');

        return sb.toString();
    }

    /**
     * This reuses fastjson's string escaping and strips the surrounding quotes it adds: a"b is
     * encoded as "a\"b" and returned as a\"b. In toString every argument has already had null
     * replaced by "", so a string always arrives here.
     */
    private static String esc(String s) {
        String j = JSON.toJSONString(s);
        return j.substring(1, j.length() - 1);
    }

    /**
     * Every setter only stores its argument and returns this, so a query item can be built in one
     * chained expression.
     */
    public IntgBioPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBioPersonItem setUpdateTimeGT(Date updateTimeGT) {
        this.updateTimeGT = updateTimeGT;
        return this;
    }

    public IntgBioPersonItem setUpdateEndTime(Date updateEndTime) {
        this.updateEndTime = updateEndTime;
        return this;
    }

    public IntgBioPersonItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public IntgBioPersonItem setOpVersion(Integer opVersion) {
        this.opVersion = opVersion;
        return this;
    }

    public IntgBioPersonItem setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public IntgBioPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public IntgBioPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public IntgBioPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public IntgBioPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public IntgBioPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public IntgBioPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public IntgBioPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public IntgBioPersonItem setCarPlates(String carPlates) {
        this.carPlates = carPlates;
        return this;
    }

    public IntgBioPersonItem setBirthday(Date birthday) {
        this.birthday = birthday;
        return this;
    }

    public IntgBioPersonItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public IntgBioPersonItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public IntgBioPersonItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public IntgBioPersonItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public IntgBioPersonItem setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public IntgBioPersonItem setIsDisabled(Boolean isDisabled) {
        this.isDisabled = isDisabled;
        return this;
    }

    public IntgBioPersonItem setIsSendMail(Boolean isSendMail) {
        this.isSendMail = isSendMail;
        return this;
    }

    public IntgBioPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public IntgBioPersonItem setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
        return this;
    }

    public IntgBioPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public IntgBioPersonItem setPersonPhoto(String personPhoto) {
        this.personPhoto = personPhoto;
        return this;
    }

    public IntgBioPersonItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public IntgBioPersonItem setSsn(String ssn) {
        this.ssn = ssn;
        return this;
    }

    public IntgBioPersonItem setSupplyCards(String supplyCards) {
        this.supplyCards = supplyCards;
        return this;
    }

    public IntgBioPersonItem setAccLevelIds(String accLevelIds) {
        this.accLevelIds = accLevelIds;
        return this;
    }

    public IntgBioPersonItem setAccStartTime(Date accStartTime) {
        this.accStartTime = accStartTime;
        return this;
    }

    public IntgBioPersonItem setAccEndTime(Date accEndTime) {
        this.accEndTime = accEndTime;
        return this;
    }

    public IntgBioPersonItem setPositionCode(String positionCode) {
        this.positionCode = positionCode;
        return this;
    }

    /**
     * Getters return the fields as they stand. After toString, a field may hold "" in place of
     * null, or the split phone and the trimmed photo.
     */
    public String getId() {
        return id;
    }

    public Date getUpdateTimeGT() {
        return updateTimeGT;
    }

    public Date getUpdateEndTime() {
        return updateEndTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getOpVersion() {
        return opVersion;
    }

    public String getVerifyMode() {
        return verifyMode;
    }

    public String getPin() {
        return pin;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCarPlates() {
        return carPlates;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getCertType() {
        return certType;
    }

    public String getEmail() {
        return email;
    }

    public Date getHireDate() {
        return hireDate;
    }

    public Boolean getIsDisabled() {
        return isDisabled;
    }

    public Boolean getIsSendMail() {
        return isSendMail;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPersonPhoto() {
        return personPhoto;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getSsn() {
        return ssn;
    }

    public String getSupplyCards() {
        return supplyCards;
    }

    public String getAccLevelIds() {
        return accLevelIds;
    }

    public Date getAccStartTime() {
        return accStartTime;
    }

    public Date getAccEndTime() {
        return accEndTime;
    }

    public String getPositionCode() {
        return positionCode;
    }
}
