/*
 * Describes one access-control person setting for querying, binding its annotated fields to
 * columns of ACC_PERSON joined with pers_person and listing the newest rows first. Fields without
 * a column annotation are not read from that query and must be filled by other code. Each
 * constructor decides which BaseItem constructor runs.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * A left join keeps ACC_PERSON rows that have no matching pers_person row, so values taken from p,
 * such as the PIN, can be null.
 */
@From(after = "ACC_PERSON t left join  pers_person p on t.pers_person_id=p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AccPersPersonItem extends BaseItem {
    /**
     * The grid shows this id as a 40-wide checkbox column in first position, with sortNo 0.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    /**
     * Sets an explicit "=" comparison on p.PIN instead of the default one.
     */
    @Column(name = "p.PIN", equalTag = "=")
    private String personPin;
    /**
     * personCardNo and personPassword have no column mapping, so a query through this item leaves
     * them null until other code sets them.
     */
    private String personCardNo;
    private String personPassword;

    /*是否已設置有效期 0、關閉(默認） 1、开启*/
    @Column(name = "t.IS_SET_VALID_TIME")
    private Boolean isSetValidTime;
    /*開始日期*/
    @Column(name = "t.START_TIME")
    private Date startTime;
    /*結束日期*/
    @Column(name = "t.END_TIME")
    private Date endTime;
    /*禁用: 0、關閉(默認） 1、開啓*/
    @Column(name = "t.DISABLED")
    private Boolean disabled;
    /*超級權限*/
    @Column(name = "t.SUPER_AUTH")
    private Short superAuth;
    /*人員權限*/
    @Column(name = "t.PRIVILEGE")
    private Short privilege;
    /*解除延時通行*/
    @Column(name = "t.DELAY_PASSAGE")
    private Boolean delayPassage;

    /**
     * Binds the same column as personId, but with the "in" tag, so a filter can match a set of
     * person ids instead of one value.
     */
    @Column(name = "t.PERS_PERSON_ID", equalTag = "in")
    private String inPersonId;

    //人員所對應的開門組合名稱
    private String accCombOpenName;

    public AccPersPersonItem() {
    }

    /**
     * Passes the flag unchanged to BaseItem.
     */
    public AccPersPersonItem(Boolean equalsFlag) {
        super(equalsFlag);
    }

    /**
     * Equivalent to new AccPersPersonItem(true) followed by setId(id).
     */
    public AccPersPersonItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Runs BaseItem's no-argument constructor and leaves personId, personPin, inPersonId and the
     * other unlisted fields null.
     */
    public AccPersPersonItem(String id, Boolean isSetValidTime, Date startTime, Date endTime, Boolean disabled, Short superAuth,
                             Short privilege, Boolean delayPassage) {
        this.id = id;
        this.isSetValidTime = isSetValidTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.disabled = disabled;
        this.superAuth = superAuth;
        this.privilege = privilege;
        this.delayPassage = delayPassage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public String getPersonCardNo() {
        return personCardNo;
    }

    public void setPersonCardNo(String personCardNo) {
        this.personCardNo = personCardNo;
    }

    /**
     * The getter keeps the "Is" prefix, so bean introspection sees the property as isSetValidTime.
     * Renaming it would change that property name.
     */
    public Boolean getIsSetValidTime() {
        return isSetValidTime;
    }

    public void setIsSetValidTime(Boolean isSetValidTime) {
        this.isSetValidTime = isSetValidTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public Short getSuperAuth() {
        return superAuth;
    }

    public void setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
    }

    public Short getPrivilege() {
        return privilege;
    }

    public void setPrivilege(Short privilege) {
        this.privilege = privilege;
    }

    public Boolean getDelayPassage() {
        return delayPassage;
    }

    public void setDelayPassage(Boolean delayPassage) {
        this.delayPassage = delayPassage;
    }

    public String getInPersonId() {
        return inPersonId;
    }

    public void setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
    }

    public String getPersonPassword() {
        return personPassword;
    }

    public void setPersonPassword(String personPassword) {
        this.personPassword = personPassword;
    }

    /**
     * Like the card number and password, this name has no column mapping and is only set through
     * this setter or by direct assignment.
     */
    public String getAccCombOpenName() {
        return accCombOpenName;
    }

    public void setAccCombOpenName(String accCombOpenName) {
        this.accCombOpenName = accCombOpenName;
    }
}
