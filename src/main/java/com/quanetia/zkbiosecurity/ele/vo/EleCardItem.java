/*
 * Describes one row of the card list grid and the filter for its query. The FROM clause reads
 * ELE_CARD, left-joins the holder by PIN and the holder's department, and sorts the newest card
 * first. Columns show the card number, type and kind codes as labels, the holder and department,
 * the state through a named converter, and the issue time. Holder columns take an encryptMode
 * placeholder and a permission code, and userId is the only WHERE condition declared.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The LEFT joins keep cards whose PERSON_PIN has no person, with null name and department columns.
 */
@From(after = "ELE_CARD t LEFT JOIN PERS_PERSON p ON t.PERSON_PIN=p.PIN LEFT join AUTH_DEPARTMENT d on p.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class EleCardItem extends BaseItem {
    /**
     * Only a checkbox here, with no "ra" columnType as in the picker items; the card ID is the
     * idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    /**
     * 卡号
     */
    @Column(name = "t.CARD_NO", encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo", width = "100", encryptMode = "${pers.cardNo.encryptMode}",
            permission = "ele:cardNo:encryptProp")
    private String cardNo;
    /**
     * 卡种
     */
    @Column(name = "t.CARD_TYPE")
    @GridColumn(label = "ele_offline_cardKind", format = "8=ele_offline_icCard,24=ele_offline_icCard,32=ele_offline_cpuCard,40=ele_offline_cpuCard")
    private Short cardType;
    /**
     * 卡类型
     */
    @Column(name = "t.CARD_KIND")
    @GridColumn(label = "ele_offline_cardType", format = "0=,1=ele_offline_configCard,2=ele_offline_userCard,3=ele_offline_lossCard,4=ele_offline_readerConfigCard", width = "100")
    private Short cardKind;
    /**
     * 人员ID
     */
    @Column(name = "t.PERSON_ID")
    private String personId;
    /**
     * 工号
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}",
            permission = "ele:pin:encryptProp")
    private String personPin;
    /**
     * Read from the joined person, so it is null when no PERS_PERSON row has the card's
     * PERSON_PIN.
     */
    @Column(name = "p.NAME")
    /**
     * 姓名
     */
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}",
            permission = "ele:name:encryptProp")
    private String personName;
    /**
     * 姓
     */
    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'",
            encryptMode = "${pers.lastName.encryptMode}", permission = "ele:name:encryptProp")
    private String lastName;
    /**
     * Read from the joined department and marked sort "na", as deptName is.
     */
    @Column(name = "d.CODE")
    /**
     * 部门代码
     */
    @GridColumn(label = "pers_dept_deptNo", sort = "na")
    private String deptCode;
    /**
     * Null when the holder is missing or has no department, because both joins are LEFT.
     */
    @Column(name = "d.NAME")
    /**
     * 部门名称
     */
    @GridColumn(label = "pers_dept_deptName", width = "160", sort = "na")
    private String deptName;
    /**
     * 授权楼层
     */

    @GridColumn(label = "ele_dev_eleLevel", width = "200")
    private String authorizeFloor;
    /**
     * 卡状态
     */
    @Column(name = "t.CARD_STATE")
    @GridColumn(label = "pers_card_state", columnType = "custom", convert = "convertEleCardState")
    private String cardState;
    /**
     * 发卡时间
     */
    @Column(name = "t.UPDATE_TIME")
    @GridColumn(label = "pers_issueCard_date", width = "140")
    private Date issueTime;

    /**
     * Keeps cards whose holder's department is linked to the user in AUTH_USER_DEPT; cards with no
     * holder or no department have a null d.ID, so they drop out whenever this is set.
     */
    @Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return id;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * The grid format maps both 8 and 24 to ele_offline_icCard and both 32 and 40 to
     * ele_offline_cpuCard, so two codes share each label.
     */
    public Short getCardType() {
        return cardType;
    }

    /**
     * The format turns 1 into ele_offline_configCard and 4 into ele_offline_readerConfigCard, and
     * shows an empty label for 0.
     */
    public Short getCardKind() {
        return cardKind;
    }

    /**
     * Selected from t.PERSON_ID but not shown; the person join matches on PERSON_PIN, not this ID.
     */
    public String getPersonId() {
        return personId;
    }

    /**
     * Comes from the card row, so it still shows when the person join finds nothing; its
     * encryptMode and permission are its own, while name and last name share ele:name:encryptProp.
     */
    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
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

    public String getAuthorizeFloor() {
        return authorizeFloor;
    }

    /**
     * Shown through the custom column converter convertEleCardState rather than as the raw
     * CARD_STATE text.
     */
    public String getCardState() {
        return cardState;
    }

    /**
     * Filled from t.UPDATE_TIME, not CREATE_TIME, so the shown issue time follows the latest
     * update of the card row.
     */
    public Date getIssueTime() {
        return issueTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter stores its argument and returns this for chaining.
     */
    public EleCardItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleCardItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleCardItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public EleCardItem setCardKind(Short cardKind) {
        this.cardKind = cardKind;
        return this;
    }

    public EleCardItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public EleCardItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EleCardItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EleCardItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EleCardItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public EleCardItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleCardItem setAuthorizeFloor(String authorizeFloor) {
        this.authorizeFloor = authorizeFloor;
        return this;
    }

    public EleCardItem setCardState(String cardState) {
        this.cardState = cardState;
        return this;
    }

    public EleCardItem setIssueTime(Date issueTime) {
        this.issueTime = issueTime;
        return this;
    }

    public EleCardItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
