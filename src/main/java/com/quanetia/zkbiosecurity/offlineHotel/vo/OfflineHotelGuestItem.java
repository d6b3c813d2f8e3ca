/*
 * Describes one guest row for a listing query and grid. The @From clause reads OFFLINE_HOTEL_GUEST
 * as t and left-joins OFFLINE_HOTEL_TOURGROUP as tourGroup on the guest's TEAM_ID, and @OrderBy
 * lists the newest guests first by t.CREATE_TIME. Each field's @Column names a column of that
 * join, and @GridColumn gives its label key. The grid declares edit and delete operations, each
 * pointing at /offlineHotelGuest.do under its own permission key. Setters return the item itself
 * so a filter or result can be built in one chained expression, and the two-argument constructor
 * fills either id or pin as a lookup key.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The type Offline hotel guest item.
 *
 */
@From(after = "OFFLINE_HOTEL_GUEST t LEFT JOIN OFFLINE_HOTEL_TOURGROUP tourGroup ON tourGroup.ID = t.TEAM_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 400, winWidth = 600, operates =
        {@GridOperate(type = "edit", permission = "offlineHotel:guest:edit", url = "/offlineHotelGuest.do?edit", label
                = "编辑"),
                @GridOperate(type = "del", permission = "offlineHotel:guest:del", url = "/offlineHotelGuest.do?delete",
                        label = "删除")})
public class OfflineHotelGuestItem extends BaseItem {

    // Row key, rendered as a 40-wide checkbox column; the (id, 0) constructor or setId fills it.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String              id;
    // Guest PIN from t.PIN; the (id, 1) constructor stores its argument here instead of in id.
    @Column(name = "t.PIN")
    @GridColumn(label = "offlineHotel_printingBill_guestID")
    private String              pin;
    // Filter-only field: it has @Condition on the same t.PIN column with equalTag "in" instead of
    // @Column, and no grid column, so a query can apply an "in" test to t.PIN separately from the
    // single pin value.
    @Condition(value = "t.PIN", equalTag = "in")
    private String              inPin;

    // Linked person id from t.PER_PERSON_ID; unlike the labelled guest fields around it, it has no
    // @GridColumn.
    @Column(name = "t.PER_PERSON_ID")
    private String              persPersonId;
    @Column(name = "t.NAME")
    @GridColumn(label = "offlineHotel_common_guestName")
    private String              name;

    // The showExpression "#language!='zh_CN'" ties this column to the language setting, so the
    // last name column applies only when the language is something other than zh_CN.
    @Column(name = "t.LASTNAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'")
    private String              lastName;

    @Column(name = "t.GENDER")
    @GridColumn(label = "common_gender")
    private String              gender;

    // Held as a Short code, so it is null when the column is null; the label is a dictionary key
    // and the code itself is not translated here.
    @Column(name = "t.PEOPLE_TYPE")
    @GridColumn(label = "offlineHotel_dictionary_peopleType")
    private Short               peopleType;

    @Column(name = "t.CERT_TYPECODE")
    @GridColumn(label = "offlineHotel_report_cardholderIdType")
    private String              certTypeCode;

    @Column(name = "t.CERT_NO")
    @GridColumn(label = "offlineHotel_report_cardholderIdNum")
    private String              certNo;

    // Mobile and dialCode set equalTag "=", while the other @Column fields leave equalTag unset,
    // so a filter on these two uses an "=" comparison.
    @Column(name = "t.MOBILE", equalTag = "=")
    @GridColumn(label = "common_linkIO_mobileNo")
    private String              mobile;

    @Column(name = "t.DIAL_CODE", equalTag = "=")
    private String              dialCode;
    @Column(name = "t.DIAL_NAME")
    private String              dialName;

    @Column(name = "t.EMERGENCYCONTACTMOBILE")
    @GridColumn(label = "offlineHotel_reception_emergencyContact")
    private String              emergencyContactmobile;
    @Column(name = "t.EMAIL")
    @GridColumn(label = "offlineHotel_base_email")
    private String              email;
    @Column(name = "t.ADDRESS")
    @GridColumn(label = "offlineHotel_guest_address")
    private String              address;
    @Column(name = "t.PHOTOPATH")
    @GridColumn(label = "offlineHotel_guest_photoPath")
    private String              photoPath;
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status")
    private Short               status;
    // TEAM_ID is also the join key matched against tourGroup.ID in the @From clause.
    @Column(name = "t.TEAM_ID")
    @GridColumn(label = "offlineHotel_guest_teamId")
    private String              teamId;

    // Read from the joined tour group row; because the join is a LEFT JOIN, a guest with no team
    // or with an unmatched TEAM_ID still appears, with teamName null.
    @Column(name = "tourGroup.TEAMNAME")
    @GridColumn(label = "offlineHotel_team_name")
    private String              teamName;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark")
    private String              remark;

    // Relies on BaseItem's no-argument constructor and leaves every field null.
    public OfflineHotelGuestItem () {
    }

    // Builds a lookup item after calling super(true), the same BaseItem argument that the order
    // item names useTempColumn. A type of 0 stores the argument in id and a type of 1 stores it in
    // pin. Any other type stores it nowhere and leaves both fields null. For example, ("G7", 1)
    // gives pin "G7" and id null.
    public OfflineHotelGuestItem(String id, int type){
        super(true);
        if(type == 0){
            this.id = id;
        }else if(type  == 1){
            this.pin = id;
        }
    }
    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getInPin() {
        return inPin;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public Short getPeopleType() {
        return peopleType;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getDialName() {
        return dialName;
    }

    public String getEmergencyContactmobile() {
        return emergencyContactmobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public Short getStatus() {
        return status;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getRemark() {
        return remark;
    }

    // Each setter assigns its field and returns this, so calls chain, for example new
    // OfflineHotelGuestItem().setPin(p).setStatus(s).
    public OfflineHotelGuestItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelGuestItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public OfflineHotelGuestItem setInPin(String inPin) {
        this.inPin = inPin;
        return this;
    }

    public OfflineHotelGuestItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public OfflineHotelGuestItem setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelGuestItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public OfflineHotelGuestItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public OfflineHotelGuestItem setPeopleType(Short peopleType) {
        this.peopleType = peopleType;
        return this;
    }

    public OfflineHotelGuestItem setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
        return this;
    }

    public OfflineHotelGuestItem setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    public OfflineHotelGuestItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public OfflineHotelGuestItem setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }

    public OfflineHotelGuestItem setDialName(String dialName) {
        this.dialName = dialName;
        return this;
    }

    public OfflineHotelGuestItem setEmergencyContactmobile(String emergencyContactmobile) {
        this.emergencyContactmobile = emergencyContactmobile;
        return this;
    }

    public OfflineHotelGuestItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public OfflineHotelGuestItem setAddress(String address) {
        this.address = address;
        return this;
    }

    public OfflineHotelGuestItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public OfflineHotelGuestItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public OfflineHotelGuestItem setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public OfflineHotelGuestItem setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public OfflineHotelGuestItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    // Prints all 21 fields in declaration order through their getters; string concatenation shows
    // unset fields as null.
    @Override
    public String toString() {
        return "OfflineHotelGuestItem(id=" + this.getId() + ", pin="
                + this.getPin() + ", inPin=" + this.getInPin() + ", persPersonId="
                + this.getPersPersonId() + ", name=" + this.getName() + ", lastName="
                + this.getLastName() + ", gender=" + this.getGender()
                + ", peopleType=" + this.getPeopleType()
                + ", certTypeCode="
                + this.getCertTypeCode() + ", certNo=" + this.getCertNo()
                + ", mobile=" + this.getMobile()
                + ", dialCode=" + this.getDialCode()
                + ", dialName=" + this.getDialName()
                + ", emergencyContactmobile="
                + this.getEmergencyContactmobile() + ", email=" + this.getEmail()
                + ", address="
                + this.getAddress() + ", photoPath=" + this.getPhotoPath()
                + ", status="
                + this.getStatus() + ", teamId=" + this.getTeamId()
                + ", teamName="
                + this.getTeamName() + ", remark=" + this.getRemark() + ")";
    }
}
