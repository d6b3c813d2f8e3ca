/*
 * Carries one resident's detail record: base fields such as person id, pin and privilege, an
 * optional validity window, lock password and card data, and the set of rooms linked to the
 * person. Every setter returns the same instance, so an item can be filled in one chained
 * expression. The room set starts as an empty HashSet, and its setter replaces that set rather
 * than merging into it.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * As in the other items, the after value is the source text for the query; here it is the bare
 * table name, with no joins or aliases.
 */
@From(after = "apartment_person_detail")
public class ApartmentPersonDetailItem extends BaseItem {
    /**
     * person 基础信息
     */
    @GridColumn(checkbox = true,width = "40")
    private String id;
    private String personId;
    private String sendNotice;
    private String personPin;
    private String privilege;
    /**
     * Boolean wrappers such as this one, disabled and isNewPerson can be null, which is distinct
     * from false, so callers must check for null before unboxing.
     */
    private Boolean isSetValidTime;
    private Date startTime;
    private Date endTime;
    private Boolean disabled;
    /**
     * 门锁密码
     */
    private String password;
    /**
     * 修改门锁密码标识
     */
    private String changePassword;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 房间
     */
    private Set<ApartmentPersonOwnRoomItem> apartmentPersonOwnRoomItemSet = new HashSet<>();
    //标识是否是新增住户
    private Boolean isNewPerson;

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getSendNotice() {
        return sendNotice;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPrivilege() {
        return privilege;
    }

    /**
     * The getter keeps the Is in its name to match the field, so the bean property name is
     * isSetValidTime.
     */
    public Boolean getIsSetValidTime() {
        return isSetValidTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public String getPassword() {
        return password;
    }

    public String getChangePassword() {
        return changePassword;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Returns the live set, not a copy, so adding to it changes this item; it is null only if the
     * setter was given null.
     */
    public Set<ApartmentPersonOwnRoomItem> getApartmentPersonOwnRoomItemSet() {
        return apartmentPersonOwnRoomItemSet;
    }

    public Boolean getIsNewPerson() {
        return isNewPerson;
    }

    public ApartmentPersonDetailItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentPersonDetailItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public ApartmentPersonDetailItem setSendNotice(String sendNotice) {
        this.sendNotice = sendNotice;
        return this;
    }

    public ApartmentPersonDetailItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public ApartmentPersonDetailItem setPrivilege(String privilege) {
        this.privilege = privilege;
        return this;
    }

    public ApartmentPersonDetailItem setIsSetValidTime(Boolean isSetValidTime) {
        this.isSetValidTime = isSetValidTime;
        return this;
    }

    public ApartmentPersonDetailItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ApartmentPersonDetailItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ApartmentPersonDetailItem setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public ApartmentPersonDetailItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public ApartmentPersonDetailItem setChangePassword(String changePassword) {
        this.changePassword = changePassword;
        return this;
    }

    public ApartmentPersonDetailItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * Replaces the whole set with the caller's instance; membership in a HashSet follows
     * ApartmentPersonOwnRoomItem's equals and hashCode, which that class does not override itself.
     */
    public ApartmentPersonDetailItem setApartmentPersonOwnRoomItemSet(Set<ApartmentPersonOwnRoomItem> apartmentPersonOwnRoomItemSet) {
        this.apartmentPersonOwnRoomItemSet = apartmentPersonOwnRoomItemSet;
        return this;
    }

    public ApartmentPersonDetailItem setIsNewPerson(Boolean isNewPerson) {
        this.isNewPerson = isNewPerson;
        return this;
    }
}
