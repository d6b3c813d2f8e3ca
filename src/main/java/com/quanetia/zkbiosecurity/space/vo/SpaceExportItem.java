/*
 * Flattens one space record into a row for grid display and spreadsheet export. @From starts at
 * SPACE and left-joins AUTH_AREA by AUTH_AREA_ID, PERS_PERSON by PERSON_ID, and AUTH_DEPARTMENT
 * through that person's AUTH_DEPT_ID, with the newest CREATE_TIME first. Fields with @Column are
 * read from that join. The other fields start null and hold only what the chainable setters put
 * in. @GridColumn marks which fields get a labelled column.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SPACE t LEFT JOIN AUTH_AREA a on t.AUTH_AREA_ID = a.ID LEFT JOIN PERS_PERSON p ON t.PERSON_ID = p.ID LEFT JOIN AUTH_DEPARTMENT d ON p.AUTH_DEPT_ID = d.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SpaceExportItem extends BaseItem {

    /**
     * This is the row id, declared as the 40-wide checkbox column.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(label = "space_name")
    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.PICTURE_PATH")
    private String picturePath;

    @GridColumn(isExportExcel = false)
    private String spacePicture;

    private String status;

    /**
     * Capacity is held as a String, so the CAPACITY value is carried without any numeric parsing
     * in this class.
     */
    @GridColumn(label = "space_capacity")
    @Column(name = "t.CAPACITY")
    private String capacity;

    private String spaceFacilityIds;

    private String spaceFacilityNos;

    private String spaceFacilityNames;

    private String spaceDeviceIds;

    @GridColumn(label = "space_leftMenu_spaceDevice", width = "140")
    private String spaceDeviceNames;

    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    /**
     * This value is read from the joined AUTH_AREA row (a.NAME). With the LEFT join, a space with
     * no matching area keeps its row and gets a null name.
     */
    @GridColumn(label = "base_area_name", width = "105")
    @Column(name = "a.NAME")
    private String authAreaName;

    @GridColumn(label = "auth_license_address")
    @Column(name = "t.ADDRESS")
    private String address;

    @Column(name = "t.PERSON_ID")
    private String personId;

    @GridColumn(label = "space_managerPin")
    @Column(name = "t.PERSON_PIN")
    private String personPin;

    private String personName;

    @GridColumn(label = "auth_license_contactInfo")
    @Column(name = "t.PERSON_TEL")
    private String personTel;

    @Column(name = "t.SMART_SPACE")
    private String smartSpace;

    @GridColumn(label = "space_description", width = "140")
    @Column(name = "t.REMARK")
    private String remark;

    @Column(name = "t.RETENTION_TIME")
    private String retentionTime;

    @Column(name = "t.DISABLE_REASON")
    private String disableReason;

    /**
     * Each setter assigns one field and returns this, so an export row can be built in a single
     * chain such as new SpaceExportItem().setName(n).setCapacity(c).setStatus(s).
     */
    public SpaceExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceExportItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpaceExportItem setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        return this;
    }

    public SpaceExportItem setSpacePicture(String spacePicture) {
        this.spacePicture = spacePicture;
        return this;
    }

    public SpaceExportItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public SpaceExportItem setCapacity(String capacity) {
        this.capacity = capacity;
        return this;
    }

    public SpaceExportItem setSpaceFacilityIds(String spaceFacilityIds) {
        this.spaceFacilityIds = spaceFacilityIds;
        return this;
    }

    public SpaceExportItem setSpaceFacilityNos(String spaceFacilityNos) {
        this.spaceFacilityNos = spaceFacilityNos;
        return this;
    }

    public SpaceExportItem setSpaceFacilityNames(String spaceFacilityNames) {
        this.spaceFacilityNames = spaceFacilityNames;
        return this;
    }

    public SpaceExportItem setSpaceDeviceIds(String spaceDeviceIds) {
        this.spaceDeviceIds = spaceDeviceIds;
        return this;
    }

    public SpaceExportItem setSpaceDeviceNames(String spaceDeviceNames) {
        this.spaceDeviceNames = spaceDeviceNames;
        return this;
    }

    public SpaceExportItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public SpaceExportItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public SpaceExportItem setAddress(String address) {
        this.address = address;
        return this;
    }

    public SpaceExportItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public SpaceExportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public SpaceExportItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public SpaceExportItem setPersonTel(String personTel) {
        this.personTel = personTel;
        return this;
    }

    public SpaceExportItem setSmartSpace(String smartSpace) {
        this.smartSpace = smartSpace;
        return this;
    }

    public SpaceExportItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SpaceExportItem setRetentionTime(String retentionTime) {
        this.retentionTime = retentionTime;
        return this;
    }

    public SpaceExportItem setDisableReason(String disableReason) {
        this.disableReason = disableReason;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getSpacePicture() {
        return spacePicture;
    }

    public String getStatus() {
        return status;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getSpaceFacilityIds() {
        return spaceFacilityIds;
    }

    public String getSpaceFacilityNos() {
        return spaceFacilityNos;
    }

    public String getSpaceFacilityNames() {
        return spaceFacilityNames;
    }

    public String getSpaceDeviceIds() {
        return spaceDeviceIds;
    }

    public String getSpaceDeviceNames() {
        return spaceDeviceNames;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getAddress() {
        return address;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonTel() {
        return personTel;
    }

    public String getSmartSpace() {
        return smartSpace;
    }

    public String getRemark() {
        return remark;
    }

    public String getRetentionTime() {
        return retentionTime;
    }

    public String getDisableReason() {
        return disableReason;
    }
}
