/*
 * Describes one elevator-group row of ELE_ELEVATOR_GROUP, left-joined to ELE_BUILDING so the grid
 * can show the building name next to the group's number and name. The grid offers three actions.
 * The first is edit. The second is delete, with the row id placed at (id). The third points at
 * eleElevator.do?edit with elevatorGroupId set to the row id and an empty id, under its own
 * permission, icon and popup properties. Besides the displayed columns, the class holds filters:
 * exact and like matches on group number and name, and id lists to include or exclude.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * ELE_ELEVATOR_GROUP item
 *
 */
@From(after = "ELE_ELEVATOR_GROUP t left join ELE_BUILDING b on t.BUILDING_ID = b.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 430, operates = {
        @GridOperate(type = "edit", permission = "ele:elevatorGroup:edit", url = "/eleElevatorGroup.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ele:elevatorGroup:delete", url = "/eleElevatorGroup.do?delete&id=(id)", label = "common_op_del"),
        @GridOperate(type = "edit", permission = "ele:elevatorGroupElevator:edit", url = "/eleElevator.do?edit&elevatorGroupId=(id)&id=", label = "ele_elevator_new",
                iconShow = true, iconUrl = "#ele_addElevator", customPopupProperties = "eleAddElevatorCarPopupProp")
})
public class EleElevatorGroupItem extends BaseItem {

	// Fixes the serialization id, so serialized instances do not depend on the id the JVM would
	// otherwise compute from the class shape.
	private static final long serialVersionUID = 1L;

    // Row key: the grid shows it as a checkbox column, and GridConfig names it as idField.
    @Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
    private String id;
    // groupNo and groupName match with =, and likeGroupNo and likeGroupName map the same columns
    // with like, so the caller picks an exact or a partial match by choosing which setter to call.
    @GridColumn(label = "ele_elevator_group_no",width = "100")
    @Column(name = "t.GROUP_NO", equalTag = "=")
    private String groupNo;
    @GridColumn(label = "ele_elevator_group_name",width = "130")
    @Column(name = "t.GROUP_NAME", equalTag = "=")
    private String groupName;
    // Hidden in the grid but still mapped, so the building link of a row is available without
    // displaying it.
    @GridColumn(show = false)
    @Column(name = "t.BUILDING_ID")
    private String buildingId;
    // Comes from the left-joined ELE_BUILDING, so it is null when BUILDING_ID is null or matches
    // no building.
    @GridColumn(label = "eleExt_building_name",width = "150")
    @Column(name = "b.NAME")
    private String buildingName;
    // idNotIn and idIn filter t.ID through @Condition, to exclude or to keep a list of group ids.
    @Condition(value = "t.ID", equalTag = "not in")
    private String idNotIn;
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;

    // Hidden partial-match filter on GROUP_NAME; it is shown to the grid only as a non-displayed
    // column.
    @GridColumn(show = false)
    @Column(name = "t.GROUP_NAME", equalTag = "like")
    private String likeGroupName;
    @GridColumn(show = false)
    @Column(name = "t.GROUP_NO", equalTag = "like")
    private String likeGroupNo;
    
    // Leaves every field null.
    public EleElevatorGroupItem(){
        super();
    }

    // Hands the init flag straight to BaseItem.
    public EleElevatorGroupItem(Boolean init) {
        super(init);
    }

    // Keys the item by id with super(true); every other field stays null.
    public EleElevatorGroupItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills the five data fields and leaves all filter fields null; it calls the implicit
    // no-argument super(), not super(true).
    public EleElevatorGroupItem(String id, String groupNo, String groupName, String buildingId, String buildingName) {
        this.id = id;
        this.groupNo = groupNo;
        this.groupName = groupName;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
    }

    public String getId() {
        return this.id;
    }

    public String getGroupNo() {
        return this.groupNo;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public String getIdNotIn() {
        return this.idNotIn;
    }

    public String getIdIn() {
        return this.idIn;
    }

    public String getLikeGroupName() {
        return this.likeGroupName;
    }

    public String getLikeGroupNo() {
        return this.likeGroupNo;
    }

    // Setters return this so they can be chained.
    public EleElevatorGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleElevatorGroupItem setGroupNo(String groupNo) {
        this.groupNo = groupNo;
        return this;
    }

    public EleElevatorGroupItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public EleElevatorGroupItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public EleElevatorGroupItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public EleElevatorGroupItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public EleElevatorGroupItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public EleElevatorGroupItem setLikeGroupName(String likeGroupName) {
        this.likeGroupName = likeGroupName;
        return this;
    }

    public EleElevatorGroupItem setLikeGroupNo(String likeGroupNo) {
        this.likeGroupNo = likeGroupNo;
        return this;
    }

    // Lists every field declared here through its getter, with null fields printed as the text
    // null, e.g. EleElevatorGroupItem(id=g1, groupNo=null, ...); state held in BaseItem is left
    // out.
    @Override
    public String toString() {
        return "EleElevatorGroupItem(id=" + this.getId() + ", groupNo=" + this.getGroupNo() + ", groupName=" + this.getGroupName() + ", buildingId=" + this.getBuildingId() + ", buildingName=" + this.getBuildingName() + ", idNotIn=" + this.getIdNotIn() + ", idIn=" + this.getIdIn() + ", likeGroupName=" + this.getLikeGroupName() + ", likeGroupNo=" + this.getLikeGroupNo() + ")";
    }
}
