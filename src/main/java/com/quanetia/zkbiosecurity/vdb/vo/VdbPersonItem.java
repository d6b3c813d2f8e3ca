package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * All three joins are LEFT JOINs, so a person without a building, unit or extension is still
 * listed, with the joined names and extension fields left null.
 */
@From(after = "VDB_PERSON t " +
        "LEFT JOIN VDB_BUILDING b ON t.BUILDING_ID = b.ID " +
        "LEFT JOIN VDB_UNIT u ON t.UNIT_ID = u.ID " +
        "LEFT JOIN VDB_EXTENSIONS e on e.id = t.EXTENSION_ID " )
@OrderBy(after = "t.CREATE_TIME DESC")
public class VdbPersonItem extends BaseItem {

    @Column(name="t.ID")
    @GridColumn(checkbox=true, width = "40", sortNo = 0)
    private String id;

    @Column(name="t.PERS_PERSON_ID")
    private String personId;
    private String personPin;
    private String personCardNo;

    @Column(name="t.BUILDING_ID")
    private String buildingId;
    @Column(name="b.NAME")
    private String buildingName;

    @Column(name="t.UNIT_ID")
    private String unitId;
    @Column(name="u.NAME")
    private String unitName;

    @Column(name="t.ROOM_NO")
    private String roomNo;

    /**
     * Maps the same column as personId but with equalTag "in", so as a filter it matches a set of
     * person ids rather than a single one.
     */
    @Column(name="t.PERS_PERSON_ID", equalTag = "in")
    private String inPersonId;

    @Column(name="e.EXTENSION_NUMBER")
    private String extensionNumber;
    @Column(name="e.PASSWORD")
    private String extensionPassword;
    @Column(name="e.NAME")
    private String extensionName;

    /**
     * Also filtered with "in", so one query can ask for several bind types at once.
     */
    @Column(name="t.BIND_TYPE", equalTag = "in")
    private String bindType;
    @Column(name="t.BIND_OBJECT_ID")
    private String bindObject;

    @Column(name="t.EXTENSION_ID")
    private String extensionId;
    /**
     * Not mapped to any column, so the query neither reads nor filters on it.
     */
    private String contactsIds;


    public VdbPersonItem(){}

    public VdbPersonItem(Boolean equals){
        super(equals);
    }

    public VdbPersonItem(String id){
        super(true);
        this.id = id;
    }

    /**
     * Uses the no-argument base constructor, unlike the id-only one, and fills inPersonId rather
     * than personId, so the person id acts as an "in" filter.
     */
    public VdbPersonItem(String id, String buildingId, String unitId, String roomNo, String inPersonId){
        this.id = id;
        this.buildingId = buildingId;
        this.unitId = unitId;
        this.roomNo = roomNo;
        this.inPersonId= inPersonId;
    }

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonCardNo() {
        return personCardNo;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getInPersonId() {
        return inPersonId;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getExtensionPassword() {
        return extensionPassword;
    }

    public String getExtensionName() {
        return extensionName;
    }

    public String getBindType() {
        return bindType;
    }

    public String getBindObject() {
        return bindObject;
    }

    public String getExtensionId() {
        return extensionId;
    }

    public String getContactsIds() {
        return contactsIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setPersonCardNo(String personCardNo) {
        this.personCardNo = personCardNo;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public void setExtensionPassword(String extensionPassword) {
        this.extensionPassword = extensionPassword;
    }

    public void setExtensionName(String extensionName) {
        this.extensionName = extensionName;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public void setBindObject(String bindObject) {
        this.bindObject = bindObject;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public void setContactsIds(String contactsIds) {
        this.contactsIds = contactsIds;
    }
}
