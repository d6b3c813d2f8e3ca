/*
 * Describes one row of a single-choice person picker and the filter for its query. The FROM clause
 * reads PERS_PERSON, left-joins the person's cards and department, and sorts the newest person
 * first. Searches can match first or last name, and results can be scoped to a user's departments
 * or to included or excluded person IDs.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The card join gives one row per card: a person with two PERS_CARD rows appears twice with the
 * same t.ID, and a person with no card appears once with a null card number.
 */
@From(after = "PERS_PERSON t LEFT JOIN PERS_CARD pc ON t.ID = pc.PERSON_ID " +
        "LEFT JOIN AUTH_DEPARTMENT d ON t.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class EleCardBusinessSelectPersonRadioItem extends BaseItem  {

    /**
     * The first column uses columnType "ra" without a checkbox, unlike the card and device
     * pickers, and carries the person ID named as idField.
     */
    @Column(name = "t.ID")
    @GridColumn(columnType = "ra", width = "40")
    private String id;

    /**
     * Unlike the card picker, the PIN comes from the person table itself, so it is never null for
     * lack of a join match.
     */
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String personPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "65")
    private String personName;

    /**
     * The showExpression hides this column when the language is zh_CN and shows it for any other
     * language.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "65")
    private String personLastName;

    /**
     * Taken from the joined PERS_CARD row, so it is null for a person with no card; it carries the
     * encryptConverter flag.
     */
    @Column(name = "pc.CARD_NO", encryptConverter = true)
    @GridColumn(label = "pers_card_cardNo", width = "65")
    private String cardNo;

    @Column(name = "t.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    /**
     * Keeps persons whose department is linked to the user in AUTH_USER_DEPT; a person with no
     * department has a null d.ID and never matches.
     */
    @Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Has no annotation, so it adds no column or filter; selectId below is the same.
     */
    private String type;

    private String selectId;

    /**
     * The one value goes into both %{0}% spots and both sides are lowercased, so likeName "an"
     * matches NAME "Anna" or a LAST_NAME containing "an" in any case.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Set, it keeps only persons with t.ID in the value; notInId drops those IDs instead.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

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

    public String getCardNo() {
        return cardNo;
    }

    public Boolean getEnabledCredential() {
        return enabledCredential;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    /**
     * Each setter stores its argument and returns this for chaining.
     */
    public EleCardBusinessSelectPersonRadioItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setEnabledCredential(Boolean enabledCredential) {
        this.enabledCredential = enabledCredential;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setType(String type) {
        this.type = type;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EleCardBusinessSelectPersonRadioItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
