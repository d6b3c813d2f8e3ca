/*
 * Describes one candidate row when picking persons for an attendance group, with PERS_PERSON
 * (alias PP) left-joined to AUTH_DEPARTMENT (alias AD) on the person's department. @Column fields
 * map result columns, while each @Condition field turns a set value into a filter. The filters
 * work by name text, by the departments tied to a user, by department id, by ids to leave out, and
 * by excluding persons already in a given group. cardNo, type and isIncludeLower carry neither
 * annotation. Setters return this, so filters can be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_PERSON PP LEFT JOIN AUTH_DEPARTMENT AD ON PP.AUTH_DEPT_ID = AD.ID")
@GridConfig
public class AttGroupPersonSelectItem extends BaseItem {

    /**
     * Fixed serialization version id for this item.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 人员ID
     **/
    @Column(name = "PP.ID")
    @GridColumn(width = "40", checkbox=true,sort = "na")
    private String id;

    /**
     * Mapped to PP.ID like id, so both hold the same person id for a row.
     */
    @Column(name = "PP.ID")
    private String personId;

    /**
     * 人员编号
     **/
    @Column(name = "PP.PIN")
    @GridColumn(label = "att_person_pin", width = "100",encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
    private String personPin;

    /**
     * 姓名
     **/
    @Column(name = "PP.NAME")
    @GridColumn(label = "att_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
    private String personName;

    /**
     * 姓
     **/
    @Column(name = "PP.LAST_NAME")
    @GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "100", encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
    private String personLastName;

    /**
     * 卡号
     **/
    private String cardNo;

    /**
     * 性别
     **/
    @Column(name = "PP.GENDER")
    @GridColumn(label = "common_gender",format ="F=pers_person_female,M=pers_person_male,=---", width = "60")
    private String gender ;

    /**
     * deptId and deptCode are read from AD, so through the left join a person whose AUTH_DEPT_ID
     * matches no department gets null for both and for deptName.
     */
    @Column(name = "AD.ID")
    // 所属部门id
    private String deptId;
    /**
     * A condition rather than a column: with equalTag "in" it limits rows to those whose AD.ID is
     * in the given value.
     */
    @Condition(value = "AD.ID", equalTag = "in")
    // 所属部门id
    private String inDeptId;
    /**
     * Read from AD.CODE but not a grid column; of the department fields only deptName is shown.
     */
    @Column(name = "AD.CODE")
    // 所属部门编号
    private String deptCode;
    /**
     * 部门名称
     */
    @Column(name = "AD.NAME")
    @GridColumn(label = "pers_dept_entity", width = "*", sort = "na")
    private String deptName;


    /**
     * The value fills {0} between % wildcards and LOWER is applied to both sides. So a likeName of
     * Ann matches a NAME or LAST_NAME such as Joanna or ANNE, whatever the letter case.
     */
    @Condition(value = "(LOWER (PP.NAME) LIKE LOWER (''%{0}%'') OR LOWER (PP.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Keeps only persons whose AUTH_DEPT_ID is listed in AUTH_USER_DEPT for the user id filled
     * into {0}.
     */
    @Condition(value = "PP.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Drops persons that already have an ATT_PERSON row whose GROUP_ID equals the value, so a
     * group's current members are not offered again.
     */
    @Condition(value = "PP.ID NOT IN (SELECT AP.PERS_PERSON_ID FROM ATT_PERSON AP WHERE AP.GROUP_ID = ''{0}'')")
    private String linkId;

    private String type;

    /**
     * With equalTag "not in", person ids in this value are left out of the results.
     */
    @Condition(value = "PP.ID", equalTag = "not in")
    private String selectId;

    private String isIncludeLower;

    public AttGroupPersonSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttGroupPersonSelectItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public AttGroupPersonSelectItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttGroupPersonSelectItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttGroupPersonSelectItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttGroupPersonSelectItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public AttGroupPersonSelectItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public AttGroupPersonSelectItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttGroupPersonSelectItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public AttGroupPersonSelectItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttGroupPersonSelectItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttGroupPersonSelectItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AttGroupPersonSelectItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AttGroupPersonSelectItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public AttGroupPersonSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public AttGroupPersonSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AttGroupPersonSelectItem setIsIncludeLower(String isIncludeLower) {
        this.isIncludeLower = isIncludeLower;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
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

    public String getCardNo() {
        return cardNo;
    }

   /**
    * Returns the raw stored code; the mapping of F, M and empty to labels happens only in the grid
    * column's format.
    */
   public String getGender()
    {
        return gender;
    }


    public String getDeptId() {
        return deptId;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getUserId() {
        return userId;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getIsIncludeLower() {
        return isIncludeLower;
    }
}
