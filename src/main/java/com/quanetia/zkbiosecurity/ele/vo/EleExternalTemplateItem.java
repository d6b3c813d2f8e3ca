/*
 * Describes one external template row: a building, a floor and an external reader, plus four door
 * values for departure and destination. Rows come from ELE_EXTERNAL_TEMPLATE left joined to
 * building, floor and reader, oldest first by CREATE_TIME. The template row keeps only the ids,
 * and the names are read from the joined tables. EleExternalTemplateEditVOItem carries lists of
 * these items, and setters return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * All three joins are left joins, so a template whose building, floor or reader row is missing
 * still appears. In that case buildingName, floorName, floorNo or readerName is null.
 */
@From(after = "ELE_EXTERNAL_TEMPLATE t left join ELE_BUILDING b on b.ID=t.BUILDING_ID left join ELE_FLOOR f on f.id = t.FLOOR_ID  left join ELE_EXTERNAL_READER er on er.id = t.EXTERNAL_READER_ID ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 430)
public class EleExternalTemplateItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * id is both the checkbox column and the idField row key.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    /**
     * buildingId comes from the template row, and buildingName from b, the join on that id.
     * floorId and floorName pair the same way through f.
     */
    @Column(name = "t.BUILDING_ID")
    private String buildingId;

    @GridColumn(label = "eleExt_building_name", width = "250")
    @Column(name = "b.NAME")
    private String buildingName;

    @Column(name = "t.FLOOR_ID")
    private String floorId;

    @Column(name = "f.NAME")
    @GridColumn(label = "ele_floor_name", width = "150")
    private String floorName;

    /**
     * floorNo has no constructor argument, so it is filled only by its setter or by reading the f
     * join.
     */
    @Column(name = "f.FLOOR_NO")
    private Short floorNo;

    /**
     * readerName is read from er.READER_NAME, the reader this id joins to, not from the template
     * table itself.
     */
    @Column(name = "t.EXTERNAL_READER_ID")
    private String externalReaderId;

    @GridColumn(label = "ele_external_reader_name", width = "250")
    @Column(name = "er.READER_NAME")
    private String readerName;

    /**
     * The four door fields are Integer, so each may be null when not given. They map straight to
     * template columns and have no grid column.
     */
    @Column(name = "t.DEPARTURE_FRONT_DOOR")
    private Integer departureFrontDoor;
    @Column(name = "t.DEPARTURE_BACK_DOOR")
    private Integer departureBackDoor;

    @Column(name = "t.DESTINATION_FRONT_DOOR")
    private Integer destinationFrontDoor;

    @Column(name = "t.DESTINATION_BACK_DOOR")
    private Integer destinationBackDoor;

    /**
     * onlineStatus is the one field here with an explicit "=" equalTag. It is a String, not a
     * number.
     */
    @Column(name = "t.ONLINE_STATUS", equalTag = "=")
    private String onlineStatus;

    public EleExternalTemplateItem() {

    }

    /**
     * The Boolean is passed straight to BaseItem. The id constructor below passes true and sets
     * only id.
     */
    public EleExternalTemplateItem(Boolean equals) {
        super(equals);
    }

    public EleExternalTemplateItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Takes the joined names along with the ids, so a caller can fill a full row without the
     * joins. floorNo is the one mapped field it leaves null.
     */
    public EleExternalTemplateItem(String id, String buildingId, String buildingName, String floorId, String floorName,
            String externalReaderId, String readerName, Integer departureFrontDoor, Integer departureBackDoor,
            Integer destinationFrontDoor, Integer destinationBackDoor, String onlineStatus) {
        super();
        this.id = id;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.floorId = floorId;
        this.floorName = floorName;
        this.externalReaderId = externalReaderId;
        this.readerName = readerName;
        this.departureFrontDoor = departureFrontDoor;
        this.departureBackDoor = departureBackDoor;
        this.destinationFrontDoor = destinationFrontDoor;
        this.destinationBackDoor = destinationBackDoor;
        this.onlineStatus = onlineStatus;
    }

    public String getId() {
        return id;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public Short getFloorNo() {
        return floorNo;
    }

    public String getExternalReaderId() {
        return externalReaderId;
    }

    public String getReaderName() {
        return readerName;
    }

    public Integer getDepartureFrontDoor() {
        return departureFrontDoor;
    }

    public Integer getDepartureBackDoor() {
        return departureBackDoor;
    }

    public Integer getDestinationFrontDoor() {
        return destinationFrontDoor;
    }

    public Integer getDestinationBackDoor() {
        return destinationBackDoor;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Setters return this, so an item can be built as new
     * EleExternalTemplateItem().setFloorId(f).setExternalReaderId(r).
     */
    public EleExternalTemplateItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleExternalTemplateItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public EleExternalTemplateItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public EleExternalTemplateItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public EleExternalTemplateItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public EleExternalTemplateItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleExternalTemplateItem setExternalReaderId(String externalReaderId) {
        this.externalReaderId = externalReaderId;
        return this;
    }

    public EleExternalTemplateItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public EleExternalTemplateItem setDepartureFrontDoor(Integer departureFrontDoor) {
        this.departureFrontDoor = departureFrontDoor;
        return this;
    }

    public EleExternalTemplateItem setDepartureBackDoor(Integer departureBackDoor) {
        this.departureBackDoor = departureBackDoor;
        return this;
    }

    public EleExternalTemplateItem setDestinationFrontDoor(Integer destinationFrontDoor) {
        this.destinationFrontDoor = destinationFrontDoor;
        return this;
    }

    public EleExternalTemplateItem setDestinationBackDoor(Integer destinationBackDoor) {
        this.destinationBackDoor = destinationBackDoor;
        return this;
    }

    public EleExternalTemplateItem setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, in declaration order.
        return "EleExternalTemplateItem(id=" + this.getId() + ", buildingId=" + this.getBuildingId() + ", buildingName=" + this.getBuildingName() + ", floorId=" + this.getFloorId() + ", floorName=" + this.getFloorName() + ", floorNo=" + this.getFloorNo() + ", externalReaderId=" + this.getExternalReaderId() + ", readerName=" + this.getReaderName() + ", departureFrontDoor=" + this.getDepartureFrontDoor() + ", departureBackDoor=" + this.getDepartureBackDoor() + ", destinationFrontDoor=" + this.getDestinationFrontDoor() + ", destinationBackDoor=" + this.getDestinationBackDoor() + ", onlineStatus=" + this.getOnlineStatus() + ")";
    }
}
