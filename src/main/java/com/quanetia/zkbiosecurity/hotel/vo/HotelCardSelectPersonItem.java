/*
 * Carries one person with a card number for a selection grid. There is no @From or @Column
 * annotation, only grid layout, so every value comes from whoever builds or fills the item. The
 * grid shows an id column of type ra, PIN, name, last name and card number. Certificate type,
 * number and status, type and selectId are carried but have no grid column.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * operate is false and id is named as the row key field.
 */
@GridConfig(operate = false, idField = "id")
public class HotelCardSelectPersonItem extends BaseItem {

    @GridColumn(columnType = "ra", width = "40", align = "center")
    private String id;

    @GridColumn(label = "pers_person_pin", width = "120")
    private String personPin;

    /**
     * Width is * rather than a fixed number, unlike the other columns.
     */
    @GridColumn(label = "pers_person_name", width = "*")
    private String personName;

    /**
     * Shown only when the language differs from zh_CN, so a zh_CN session sees four grid columns
     * instead of five.
     */
    @GridColumn(label = "pers_person_lastName",showExpression = "#language!='zh_CN'")
    private String personLastName;

    @GridColumn(label = "hotel_card_cardNum", width = "180")
    private String cardNo;

    private String certType;

    private String certNumber;

    private Short certStatus;

    private String type;

    private String selectId;

    public HotelCardSelectPersonItem() {
        super();
    }

    /**
     * Passes true to BaseItem, whereas the no-argument constructor calls super() instead.
     */
    public HotelCardSelectPersonItem(String id) {
        super(true);
        this.id = id;
    }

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

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public Short getCertStatus() {
        return certStatus;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    /**
     * Setters return this so the many fields can be set in one chained expression.
     */
    public HotelCardSelectPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelCardSelectPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public HotelCardSelectPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public HotelCardSelectPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public HotelCardSelectPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public HotelCardSelectPersonItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public HotelCardSelectPersonItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public HotelCardSelectPersonItem setCertStatus(Short certStatus) {
        this.certStatus = certStatus;
        return this;
    }

    public HotelCardSelectPersonItem setType(String type) {
        this.type = type;
        return this;
    }

    public HotelCardSelectPersonItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
