/*
 * Describes one row of a card-selection query over POS_CARDMANAGE and also carries the values used
 * to filter it. The annotated fields are read from columns of alias t, while deptId, personId and
 * type have no column annotation and are only carried on the object. notInId feeds a "not in"
 * condition on the row id. Setters return the same instance so a caller can chain them when
 * building a query item.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after="POS_CARDMANAGE t ")
public class PosLossCardSelectItem extends BaseItem implements Serializable{
    private static final long serialVersionUID = 1L;
    
    @Column(name = "t.ID")
    private String id;
    
    @Column(name = "t.PERSON_PIN")
    private String personPin;
    
    @Column(name = "t.PERSON_NAME")
    private String personName;
    
    @Column(name = "t.DEPT_CODE")
    private String deptCode;
    
    @Column(name = "t.DEPT_NAME")
    private String deptName;
    
    /**
     * cardNo is the only column in this item flagged with encryptConverter, so its value goes
     * through the framework's converter instead of being read as a plain column.
     */
    @Column(name = "t.CARD_NO", encryptConverter=true)
    private String cardNo;
    
    @Column(name = "t.SYS_CARD_NO")
    private Integer sysCardNo;
    
    @Column(name = "t.CARD_PRIVAGE")
    private Integer cardPrivage;
    
    @Column(name = "t.IS_VALID")
    private Integer isValid;
    
    @Column(name = "t.CARD_STATUS")
    private String cardStatus;
    
    @Column(name = "t.CARDKIND_ID")
    private String posCardKindId;
    
    @GridColumn(label = "pos_cardManage_deptId", show = false)
    private String deptId;
    
    @GridColumn(label = "pos_cardManage_personId", show = false)
    private String personId;
    
    /**
     * type has no annotation at all, so it never reaches the query or the grid; it is only passed
     * around on the object.
     */
    private String type;
    
    /**
     * notInId is matched against t.ID with "not in", so rows whose id appears in the given value
     * are left out of the result.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    
    public PosLossCardSelectItem() {
        super();
    }

    /**
     * @param equals
     */
    public PosLossCardSelectItem(Boolean equals) {
        // Passes the equals flag on to BaseItem unchanged; this item does not read the flag
        // itself.
        super(equals);
    }

    /**
     * @param id
     */
    public PosLossCardSelectItem(String id) {
        // Unlike the id constructors in PosMealItem and PosMealConsumeItem, which call
        // super(true), this one calls the no-argument super().
        super();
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

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Integer getSysCardNo() {
        return sysCardNo;
    }

    public Integer getCardPrivage() {
        return cardPrivage;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getPosCardKindId() {
        return posCardKindId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getType() {
        return type;
    }

    public String getNotInId() {
        return notInId;
    }

    /**
     * @param id
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setId(String id) {
        // Each setter assigns the field and returns this, so calls can be chained.
        this.id = id;
        return this;
    }

    /**
     * @param personPin
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    /**
     * @param personName
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    /**
     * @param deptCode
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    /**
     * @param deptName
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * @param cardNo
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * @param sysCardNo
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setSysCardNo(Integer sysCardNo) {
        this.sysCardNo = sysCardNo;
        return this;
    }

    /**
     * @param cardPrivage
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setCardPrivage(Integer cardPrivage) {
        this.cardPrivage = cardPrivage;
        return this;
    }

    /**
     * @param isValid
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setIsValid(Integer isValid) {
        this.isValid = isValid;
        return this;
    }

    /**
     * @param cardStatus
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
        return this;
    }

    /**
     * @param posCardKindId
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setPosCardKindId(String posCardKindId) {
        this.posCardKindId = posCardKindId;
        return this;
    }

    /**
     * @param deptId
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    /**
     * @param personId
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    /**
     * @param type
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * @param notInId
     * @return PosLossCardSelectItem
     */
    public PosLossCardSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Builds the text through the getters rather than the fields, so cardNo appears exactly as
        // stored on the object.
        return "PosLossCardSelectItem(id=" + getId() + ", personPin=" + getPersonPin() + ", personName="
                + getPersonName() + ", deptCode=" + getDeptCode() + ", deptName=" + getDeptName() + ", cardNo="
                + getCardNo() + ", sysCardNo=" + getSysCardNo() + ", cardPrivage=" + getCardPrivage() + ", isValid="
                + getIsValid() + ", cardStatus=" + getCardStatus() + ", posCardKindId=" + getPosCardKindId()
                + ", deptId=" + getDeptId() + ", personId=" + getPersonId() + ", type=" + getType() + ", notInId="
                + getNotInId() + ")";
    }
    
}
