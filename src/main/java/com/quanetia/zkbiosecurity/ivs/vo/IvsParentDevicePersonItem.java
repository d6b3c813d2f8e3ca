/*
 * Describes persons linked through IVS_EDGE2PERSON for both querying and grid display. @From joins
 * IVS_EDGE2PERSON t to PERS_PERSON p on t.person_id = p.id, and @OrderBy puts the newest
 * t.CREATE_TIME first. Fields with @Column read from t or p, @GridColumn fields become columns,
 * and @Condition fields add "in" filters. Certificate, photo, department, birthday, parentDeviceId
 * and several more carry no annotation and are carried only through their setters and getters. The
 * one row operation is shown or hidden by showConvertor, which reads isHideUpdatePerson. Setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "IVS_EDGE2PERSON t join PERS_PERSON p on t.person_id = p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = @GridOperate(showConvertor = "showConvertor", type = "custom", click = "addPersonPhoto", label = "ivs_updata_person"))
public class IvsParentDevicePersonItem extends BaseItem implements Serializable {

    /**
     * id is the link row id t.ID, not the person id. Person fields come from p, and inPersonId
     * filters on t.PERSON_ID instead.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", width = "80")
    private String pin;
    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;
    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "110", showExpression = "#language!='zh_CN'")
    private String lastName;
    private String deptName;
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "65", format = "0=common_failed,1=common_succeed", sort = "na")
    private String status;
    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "ivs_personnal_list_description", width = "200")
    private String description;

    /**
     * inId filters t.ID with the "in" tag while inPersonId filters t.PERSON_ID. Passing person ids
     * to inId would therefore match link rows by the wrong key.
     */
    @Condition(equalTag = "in", value = "t.ID")
    private String inId;
    private String notInId;
    @Condition(equalTag = "in", value = "t.PERSON_ID")
    private String inPersonId;

    @Column(name = "t.PERSONNAL_LIST_ID")
    @GridColumn(label = "ivs_personnal_list_group_str_id")
    private String personnelListId;
    /**
     * This field and every field below it have no annotation and are not mapped to the join.
     */
    private String parentDeviceId;

    private String domainCode;
    private String type;
    private String selectId;

    private String certType;
    private String certNumber;
    private String photo;
    private String deptId;
    /**
     * A mutable Date kept by reference: the setter stores it and the getter returns it without a
     * copy.
     */
    private Date birthday;
    private String photoPath;
    private String gender;
    private String mobilePhone;
    /**
     * showConvertor only tests whether this is null, so Boolean.FALSE hides the operation just as
     * Boolean.TRUE does.
     */
    private Boolean isHideUpdatePerson;

    private String reId;

    public boolean showConvertor() {
        if (isHideUpdatePerson != null) {
            return false;
        }
        return true;
    }


    public IvsParentDevicePersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsParentDevicePersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public IvsParentDevicePersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsParentDevicePersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public IvsParentDevicePersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public IvsParentDevicePersonItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsParentDevicePersonItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public IvsParentDevicePersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IvsParentDevicePersonItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public IvsParentDevicePersonItem setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
        return this;
    }

    public IvsParentDevicePersonItem setPersonnelListId(String personnelListId) {
        this.personnelListId = personnelListId;
        return this;
    }

    public IvsParentDevicePersonItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsParentDevicePersonItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsParentDevicePersonItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsParentDevicePersonItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IvsParentDevicePersonItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public IvsParentDevicePersonItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public IvsParentDevicePersonItem setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public IvsParentDevicePersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public IvsParentDevicePersonItem setBirthday(Date birthday) {
        this.birthday = birthday;
        return this;
    }

    public IvsParentDevicePersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public IvsParentDevicePersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public IvsParentDevicePersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    /**
     * Any non-null argument, false included, hides the operation; only setIsHideUpdatePerson(null)
     * brings it back.
     */
    public IvsParentDevicePersonItem setIsHideUpdatePerson(Boolean isHideUpdatePerson) {
        this.isHideUpdatePerson = isHideUpdatePerson;
        return this;
    }

    public IvsParentDevicePersonItem setReId(String reId) {
        this.reId = reId;
        return this;
    }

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

    public String getDeptName() {
        return deptName;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getInPersonId() {
        return inPersonId;
    }

    public String getPersonnelListId() {
        return personnelListId;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDeptId() {
        return deptId;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getGender() {
        return gender;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public Boolean getIsHideUpdatePerson() {
        return isHideUpdatePerson;
    }

    public String getReId() {
        return reId;
    }
}
