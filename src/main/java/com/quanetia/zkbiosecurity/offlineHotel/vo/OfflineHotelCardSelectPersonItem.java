/*
 * Holds one person-and-card row for a selection grid. The class has @GridConfig but no @From or
 * @OrderBy, so its annotations name no table and no sort order, and only id carries a @Column. The
 * visible columns are a checkbox, an ra column, PIN, name, last name and card number. The
 * certificate fields, type and selectId have no grid or column annotation and are set and read
 * only through the chained setters and the getters.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig
public class OfflineHotelCardSelectPersonItem extends BaseItem {
    /**
     * Only this column sets sort = "na".
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sort = "na")
    private String id;

    @GridColumn(columnType = "ra", width = "40",sortNo = 0, align = "center")
    private String ra;

    @GridColumn(label = "pers_person_pin", width = "120")
    private String personPin;

    /**
     * Width "*" differs from the fixed pixel widths the other columns use.
     */
    @GridColumn(label = "pers_person_name", width = "*")
    private String personName;

    /**
     * Shown only when #language!='zh_CN' holds, e.g. hidden for zh_CN and shown for en_US.
     */
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'")
    private String personLastName;

    @GridColumn(label = "offlineHotel_card_cardNum", width = "180")
    private String cardNo;

    private String certType;

    private String certNumber;

    private Short certStatus;

    private String type;

    private String selectId;

    /**
     * Runs the implicit BaseItem() constructor; only the id constructor passes true.
     */
    public OfflineHotelCardSelectPersonItem() {

    }

    public OfflineHotelCardSelectPersonItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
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
     * Setters return this for chaining, e.g. new
     * OfflineHotelCardSelectPersonItem().setPersonPin(pin).setCardNo(no).
     */
    public OfflineHotelCardSelectPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelCardSelectPersonItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public OfflineHotelCardSelectPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public OfflineHotelCardSelectPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public OfflineHotelCardSelectPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public OfflineHotelCardSelectPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public OfflineHotelCardSelectPersonItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public OfflineHotelCardSelectPersonItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public OfflineHotelCardSelectPersonItem setCertStatus(Short certStatus) {
        this.certStatus = certStatus;
        return this;
    }

    public OfflineHotelCardSelectPersonItem setType(String type) {
        this.type = type;
        return this;
    }

    public OfflineHotelCardSelectPersonItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
