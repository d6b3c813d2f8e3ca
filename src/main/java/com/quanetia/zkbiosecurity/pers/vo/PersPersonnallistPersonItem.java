/*
 * Describes one membership row of PERS_PERSONNALLIST_PERSON (alias t), which ties a person to a
 * list. The row keeps its own copies of the person's pin, names, gender, birthday, ID card,
 * position, phone and email. The FROM fragment left-joins PERS_PERSON as p on t.PERSON_ID, but no
 * field reads a p column; p is used only by the userId and likeName conditions. The in and not-in
 * fields filter on t.ID, t.PERSON_ID and t.PERSONNALLIST_ID, and rows come newest first by
 * t.CREATE_TIME. All setters return this, so a query item is built by chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 人员名单关联
 */
@From(after = "PERS_PERSONNALLIST_PERSON t left join PERS_PERSON p on t.PERSON_ID = p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id")
public class PersPersonnallistPersonItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /**
     * equalTag "=" makes this an exact match on one list id, while inPersonnallistId below covers
     * several lists.
     */
    @Column(name = "t.PERSONNALLIST_ID", equalTag = "=")
    private String personnallistId;
    @Column(name = "t.PERSON_ID")
    private String personId;
    @Column(name = "t.LINK_TBL")
    private String linkTbl;
    /**
     * The pin and name grid columns take their encryption mode from configuration property
     * placeholders and are tied to a permission. The two name columns share pers:name:encryptProp.
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "110", encryptMode = "${pers.pin.encryptMode}", permission = "pers:pin:encryptProp")
    private String personPin;
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "110", encryptMode = "${pers.name.encryptMode}", permission = "pers:name:encryptProp")
    private String personName;
    /**
     * The #language expression shows this column only when the language is not zh_CN.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "110", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "pers:name:encryptProp")
    private String lastName;
    @Column(name = "t.PERSON_GENDER")
    private String personGender;
    @Column(name = "t.PERSON_BIRTHDAY")
    private Date personBirthday;
    @Column(name = "t.ID_CARD")
    private String idCard;
    @Column(name = "t.POSITION_NAME")
    private String positionName;
    @Column(name = "t.MOBILE_PHONE")
    private String mobilePhone;
    @Column(name = "t.EMAIL")
    private String email;
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.PERSON_ID", equalTag = "in")
    private String inPersonId;
    @Condition(value = "t.PERSON_ID", equalTag = "not in")
    private String notInPersonId;
    @Condition(value = "t.PERSONNALLIST_ID", equalTag = "in")
    private String inPersonnallistId;
    /**
     * Limits rows to people whose p.AUTH_DEPT_ID is one of the departments linked to the given
     * user in AUTH_USER_DEPT, with the value filling the {0} slot. Because p comes from a left
     * join, a link row with no matching person has a NULL p.AUTH_DEPT_ID. Such a row fails the IN
     * test and is dropped whenever this filter is set.
     */
    @Condition("p.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    /**
     * Matches a substring of the joined person's first or last name, ignoring case. For example,
     * likeName "an" matches p.NAME "Anna", because LOWER turns it into "anna", which contains
     * "an". Link rows with no joined person never match.
     */
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Each setter returns this, so a query reads e.g. new
     * PersPersonnallistPersonItem().setPersonnallistId(listId).setLikeName(text).
     */
    public PersPersonnallistPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPersonnallistPersonItem setPersonnallistId(String personnallistId) {
        this.personnallistId = personnallistId;
        return this;
    }

    public PersPersonnallistPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersPersonnallistPersonItem setLinkTbl(String linkTbl) {
        this.linkTbl = linkTbl;
        return this;
    }

    public PersPersonnallistPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersPersonnallistPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public PersPersonnallistPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersPersonnallistPersonItem setPersonGender(String personGender) {
        this.personGender = personGender;
        return this;
    }

    public PersPersonnallistPersonItem setPersonBirthday(Date personBirthday) {
        this.personBirthday = personBirthday;
        return this;
    }

    public PersPersonnallistPersonItem setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public PersPersonnallistPersonItem setPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public PersPersonnallistPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public PersPersonnallistPersonItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public PersPersonnallistPersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PersPersonnallistPersonItem setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
        return this;
    }

    public PersPersonnallistPersonItem setNotInPersonId(String notInPersonId) {
        this.notInPersonId = notInPersonId;
        return this;
    }

    public PersPersonnallistPersonItem setInPersonnallistId(String inPersonnallistId) {
        this.inPersonnallistId = inPersonnallistId;
        return this;
    }

    public PersPersonnallistPersonItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PersPersonnallistPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonnallistId() {
        return personnallistId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getLinkTbl() {
        return linkTbl;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPersonGender() {
        return personGender;
    }

    public Date getPersonBirthday() {
        return personBirthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getInId() {
        return inId;
    }

    public String getInPersonId() {
        return inPersonId;
    }

    public String getNotInPersonId() {
        return notInPersonId;
    }

    public String getInPersonnallistId() {
        return inPersonnallistId;
    }

    public String getUserId() {
        return userId;
    }

    public String getLikeName() {
        return likeName;
    }
}
