/*
 * Describes one row of a card-picking grid and the filter for its query. The FROM clause reads
 * ELE_CARD, left-joins the holder from PERS_PERSON by PIN and then that holder's department, and
 * sorts the newest card first by CREATE_TIME. Each annotated field either maps a selected column,
 * shown in the grid or not, or adds a WHERE condition built from its value.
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
 * Both joins are LEFT, so a card whose PERSON_PIN matches no person still yields a row, with null
 * person and department columns.
 */
@From(after = "ELE_CARD t LEFT JOIN PERS_PERSON p ON t.PERSON_PIN = p.PIN " +
        "LEFT JOIN AUTH_DEPARTMENT d ON p.AUTH_DEPT_ID = d.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class EleCardBusinessSelectCardNoItem extends BaseItem {

    /**
     * The selection column is drawn with columnType "ra" and a checkbox, and its value is the card
     * ID that GridConfig names as idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, columnType = "ra", width = "40")
    private String id;

    /**
     * 卡号
     */
    @GridColumn(label = "pers_card_cardNo", width = "120")
    @Column(name = "t.CARD_NO", encryptConverter = true)
    private String cardNo;

    /**
     * 人员工号
     */
    @GridColumn(label = "pers_person_pin", width = "120")
    @Column(name = "PERSON_PIN")
    private String personPin;

    /**
     * 卡类型
     */
    @GridColumn(label = "ele_offline_cardType", format = "0=,1=ele_offline_configCard,2=ele_offline_userCard,3=ele_offline_lossCard,4=ele_offline_readerConfigCard")
    @Column(name = "t.CARD_KIND", equalTag = "=")
    private Short cardKind;

    /**
     * 卡状态
     */
    @Column(name = "t.CARD_STATE")
    private String cardState;

    private String type;

    /**
     * Like type, it has no annotation and only carries a value.
     */
    private String selectId;

    /**
     * IDs set here keep only rows with t.ID in that value, while notInId below drops rows the same
     * way, so a search can be narrowed to chosen cards or away from them.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * The value fills the %s of the template, so cardKindNotIn = 3 gives t.CARD_KIND NOT IN (3);
     * as one Short, it excludes a single kind.
     */
    @Condition("t.CARD_KIND NOT IN (%s)")
    private Short cardKindNotIn;

    /**
     * Keeps cards whose joined department is linked to the given user in AUTH_USER_DEPT; a card
     * without a holder has a null d.ID, which IN never matches, so such cards drop out whenever
     * this is set.
     */
    @Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPersonPin() {
        return personPin;
    }

    /**
     * In the grid, format turns code 2 into ele_offline_userCard and code 0 into an empty label,
     * and equalTag "=" makes a filter on this field an exact match.
     */
    public Short getCardKind() {
        return cardKind;
    }

    public String getCardState() {
        return cardState;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public Short getCardKindNotIn() {
        return cardKindNotIn;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter stores its argument and returns this, so a query item can be built in one
     * chained expression.
     */
    public EleCardBusinessSelectCardNoItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleCardBusinessSelectCardNoItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public EleCardBusinessSelectCardNoItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EleCardBusinessSelectCardNoItem setCardKind(Short cardKind) {
        this.cardKind = cardKind;
        return this;
    }

    public EleCardBusinessSelectCardNoItem setCardState(String cardState) {
        this.cardState = cardState;
        return this;
    }

    public EleCardBusinessSelectCardNoItem setType(String type) {
        this.type = type;
        return this;
    }

    public EleCardBusinessSelectCardNoItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public EleCardBusinessSelectCardNoItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EleCardBusinessSelectCardNoItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EleCardBusinessSelectCardNoItem setCardKindNotIn(Short cardKindNotIn) {
        this.cardKindNotIn = cardKindNotIn;
        return this;
    }

    public EleCardBusinessSelectCardNoItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
