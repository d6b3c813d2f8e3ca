/*
 * Describes a person picker for alert templates. Each row is a person from PERS_PERSON, with the
 * department name from a left join on AUTH_DEPARTMENT, ordered by CREATE_TIME descending. Some
 * properties only feed @Condition filters rather than columns: selectId and notInId exclude ids,
 * likeName searches names, and userId limits rows to departments linked to a user. Setters return
 * this, and toString prints every property.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 获取可用的被访人
 */
@From(after = "PERS_PERSON t LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class VisAlertTemplatePersonSelectItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id is declared with equalTag "=" and doubles as the row checkbox.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * PIN
     */
    @Column(name = "t.PIN")
    @GridColumn(label = "vis_record_visitedPin", width = "80")
    private String persPin;

    /**
     * 名
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "vis_record_visitedName", width = "100")
    private String persName;

    /**
     * 姓
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "vis_record_visitedLastName", width = "100", showExpression = "#language!='zh_CN'")
    private String persLastName;

    /**
     * 部门名称
     */
    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "123", sort = "na")
    private String deptName;

    /**
     * Because the join is LEFT, deptName is null for a person with no department. The three
     * contact columns from here are flagged encryptConverter.
     */
    @Column(name = "t.EMAIL", encryptConverter = true)
    @GridColumn(label = "pers_person_email", width = "123", sort = "na")
    private String email;

    @Column(name = "MOBILE_PHONE", encryptConverter = true)
    @GridColumn(label = "pers_person_mobilePhone", width = "100")
    private String mobilePhone;

    @Column(name = "WHATSAPP_MOBILENO", encryptConverter = true)
    @GridColumn(label = "base_model_whatsapp", width = "100")
    private String whatsappMobileNo;

    private String type;

    //已选择的人员
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;
    //搜索名称
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    //当前用户
    @Condition(value = "t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}''" +
            ")")
    private String userId;
    /**
     * 人员类型
     */
    @Column(name = "t.PERSON_TYPE")
    private Short personType;
    //排除的人员
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * 是否启用凭证
     */
    @Column(name = "t.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    public String getId() {
        return id;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getPersName() {
        return persName;
    }

    /**
     * The last-name column's showExpression compares #language with 'zh_CN', so whether it shows
     * depends on the language.
     */
    public String getPersLastName() {
        return persLastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getWhatsappMobileNo() {
        return whatsappMobileNo;
    }

    public String getType() {
        return type;
    }

    /**
     * selectId and notInId carry identical conditions, t.ID with "not in", so either one excludes
     * the ids it holds.
     */
    public String getSelectId() {
        return selectId;
    }

    /**
     * likeName's condition lowercases both sides and wraps {0} in % wildcards. So "an" matches a
     * NAME or LAST_NAME containing "An", "AN" or "an" anywhere.
     */
    public String getLikeName() {
        return likeName;
    }

    /**
     * userId's condition keeps persons whose AUTH_DEPT_ID is among the departments that
     * AUTH_USER_DEPT lists for that user. A user with no rows there matches nobody, because IN
     * over an empty subquery is never true.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * personType and enabledCredential are mapped columns with no grid display.
     */
    public Short getPersonType() {
        return personType;
    }

    public String getNotInId() {
        return notInId;
    }

    public Boolean getEnabledCredential() {
        return enabledCredential;
    }

    /**
     * Setters return this for chaining and store values without checks.
     */
    public VisAlertTemplatePersonSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setWhatsappMobileNo(String whatsappMobileNo) {
        this.whatsappMobileNo = whatsappMobileNo;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setPersonType(Short personType) {
        this.personType = personType;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public VisAlertTemplatePersonSelectItem setEnabledCredential(Boolean enabledCredential) {
        this.enabledCredential = enabledCredential;
        return this;
    }

    /**
     * Prints all fifteen properties in declaration order, including the three contact values as
     * held in the fields.
     */
    @Override
    public String toString() {
        return "VisAlertTemplatePersonSelectItem(id=" + this.getId() + ", persPin=" + this.getPersPin() + ", persName"
                + "=" + this.getPersName() + ", persLastName=" + this.getPersLastName() + ", deptName=" + this.getDeptName() + ", email=" + this.getEmail() + ", mobilePhone=" + this.getMobilePhone() + ", whatsappMobileNo=" + this.getWhatsappMobileNo() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ", personType=" + this.getPersonType() + ", notInId=" + this.getNotInId() + ", enabledCredential=" + this.getEnabledCredential() + ")";
    }
}
