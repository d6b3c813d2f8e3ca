/*
 * Describes one row of a person picker and the filters for it. The @From clause joins PERS_PERSON
 * to AUTH_DEPARTMENT with a LEFT join, so a person with no department still appears, with a null
 * deptName. Rows are sorted by update time, oldest first. @Column fields name the selected columns
 * and @GridColumn fields name the visible grid columns. @Condition fields hold the filter values
 * placed into their SQL fragments, and each fragment refers to the aliases t and d from @From.
 * Setters return this, so a filter can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_PERSON t LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id ")
@OrderBy(after = "t.UPDATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class AccAdvancedPersonSelectItem extends BaseItem{

    private static final long serialVersionUID = 1L;
    /**
     * Serves as both the checkbox column and an exact-match filter, because its equalTag is "=".
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin")
    private String persPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "65")
    private String persName;

    /**
     * This column is shown only when the UI language is not zh_CN.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "65")
    private String persLastName;

    private String cardNo;

    @Column(name = "t.GENDER")
    private String gender;

    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_entity", width = "*")
    private String deptName;

    private String type;

    /**
     * The "not in" tag turns this into an exclusion filter, so the given person ids are left out
     * of the result, for example persons already chosen.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;

    /**
     * Both sides are lower-cased and the value is wrapped in %, so the value "an" matches the name
     * "Ann" and also the last name "Logan".
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Limits persons to departments linked to this user in AUTH_USER_DEPT. A person whose
     * AUTH_DEPT_ID is null fails the IN test and is left out whenever this is set.
     */
    @Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Matches persons whose department id is among the values given, using an "in" comparison.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    private String validType;

    /**
     * Leaves out every person already linked to a person-limit zone record whose ZONE_ID equals
     * this value, so only persons not yet in that zone remain.
     */
    @Condition("t.ID NOT IN (SELECT pz.PERS_PERSON_ID FROM ACC_PERSON_PERSONLIMITZONE pz JOIN ACC_PERSONLIMIT_ZONE z ON z.ID = pz.ACC_PERSONLIMITZONE_ID WHERE z.ZONE_ID = ''{0}'')")
    private String zoneId;

    /**
     * This is a boxed Boolean, so it can be null when the column holds no value.
     */
    @Column(name = "t.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    public String getId() {
        return this.id;
    }

    public String getPersPin() {
        return this.persPin;
    }

    public String getPersName() {
        return this.persName;
    }

    public String getPersLastName() {
        return this.persLastName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getGender() {
        return this.gender;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getType() {
        return this.type;
    }

    public String getSelectId() {
        return this.selectId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getValidType() {
        return this.validType;
    }

    public String getZoneId() {
        return this.zoneId;
    }

    public Boolean getEnabledCredential() {
        return this.enabledCredential;
    }

    public AccAdvancedPersonSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAdvancedPersonSelectItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public AccAdvancedPersonSelectItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public AccAdvancedPersonSelectItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public AccAdvancedPersonSelectItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AccAdvancedPersonSelectItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public AccAdvancedPersonSelectItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccAdvancedPersonSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public AccAdvancedPersonSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccAdvancedPersonSelectItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AccAdvancedPersonSelectItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AccAdvancedPersonSelectItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AccAdvancedPersonSelectItem setValidType(String validType) {
        this.validType = validType;
        return this;
    }

    public AccAdvancedPersonSelectItem setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public AccAdvancedPersonSelectItem setEnabledCredential(Boolean enabledCredential) {
        this.enabledCredential = enabledCredential;
        return this;
    }

    /**
     * Lists every field, the filter values included, in declaration order.
     */
    public String toString() {
        return "AccAdvancedPersonSelectItem(id=" + getId() + ", persPin=" + getPersPin() + ", persName=" + getPersName() + ", persLastName=" + getPersLastName() + ", cardNo=" + getCardNo() + ", gender=" + getGender() + ", deptName=" + getDeptName() + ", type=" + getType() + ", selectId=" + getSelectId() + ", likeName=" + getLikeName() + ", userId=" + getUserId() + ", inDeptId=" + getInDeptId() + ", validType=" + getValidType() + ", zoneId=" + getZoneId() + ", enabledCredential=" + getEnabledCredential() + ")";
    }
}
