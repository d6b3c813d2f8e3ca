/*
 * Describes one row of the person grid used for direct selection and the filter for its query. The
 * FROM clause reads PERS_PERSON, left-joins cards and department, and sorts the newest person
 * first. The grid's one row operation, labeled ele_directSelection_add, calls
 * eleDirectSelectionAdd under the ele:directSelection:addDirectSelection permission. Persons can
 * be searched by card number or name and scoped to a user's departments.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The card join gives one row per card, so a person with two cards shows twice and a person with
 * none shows once with an empty card column.
 */
@From(after = "PERS_PERSON t LEFT join PERS_CARD pc on t.ID = pc.PERSON_ID " +
        "LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 400,
        operates = {@GridOperate(type = "custom", permission = "ele:directSelection:addDirectSelection",
        label = "ele_directSelection_add", click = "eleDirectSelectionAdd")})
public class EleDirectSelectionByPersonItem extends BaseItem {

    // The sortNo values 0 to 5 fix the column order: checkbox, PIN, name, last name, card number,
    // department.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "90", encryptMode = "${pers.pin.encryptMode}", permission = "ele:pin:encryptProp")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "80", encryptMode = "${pers.name.encryptMode}", permission = "ele:name:encryptProp")
    private String name;

    // Hidden when the language is zh_CN; it shares ele:name:encryptProp with name.
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "80", encryptMode = "${pers.lastName.encryptMode}", permission = "ele:name:encryptProp")
    private String lastName;

    // Despite the plural name, each row holds one PERS_CARD.CARD_NO, since every card forms its
    // own row.
    @Column(name = "pc.CARD_NO", encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo", sortNo = 4, width = "95", sort = "na", encryptMode = "${pers.cardNo.encryptMode}", permission = "ele:cardNo:encryptProp")
    private String cardNos;

    // Case-insensitive substring search: likeCardNo "12" keeps rows whose CARD_NO contains "12".
    // It carries the encryptConverter flag, as cardNos does.
    @Condition(value = "(LOWER (pc.CARD_NO) LIKE LOWER (''%{0}%''))", encryptConverter = true)
    private String likeCardNo;

    // Department name from the LEFT join, null for a person without a department, marked sort
    // "na".
    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_entity", sortNo = 5, width = "120", sort = "na")
    private String deptName;

    // Selected from t.ENABLED_CREDENTIAL but not shown, since it has no @GridColumn.
    @Column(name = "t.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    // One value fills both %{0}% spots in lowercase, so it matches either first or last name in
    // any case.
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    // Keeps persons whose department is linked to the user in AUTH_USER_DEPT; a null d.ID never
    // matches.
    @Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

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

    public String getCardNos() {
        return cardNos;
    }

    public String getLikeCardNo() {
        return likeCardNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public Boolean getEnabledCredential() {
        return enabledCredential;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getUserId() {
        return userId;
    }

    // Each setter stores its argument and returns this for chaining.
    public EleDirectSelectionByPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleDirectSelectionByPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleDirectSelectionByPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleDirectSelectionByPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EleDirectSelectionByPersonItem setCardNos(String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    public EleDirectSelectionByPersonItem setLikeCardNo(String likeCardNo) {
        this.likeCardNo = likeCardNo;
        return this;
    }

    public EleDirectSelectionByPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleDirectSelectionByPersonItem setEnabledCredential(Boolean enabledCredential) {
        this.enabledCredential = enabledCredential;
        return this;
    }

    public EleDirectSelectionByPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public EleDirectSelectionByPersonItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
