/*
 * Maps rows of ACC_GLOBALINTERLOCK_GROUP (alias t), oldest first, to a grid of interlock groups.
 * The grid rows offer an edit action and an add-door action, each gated by its own permission.
 * Each mapped field reads one column of t, and its annotation also sets that grid column's label,
 * width and display converter.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "ACC_GLOBALINTERLOCK_GROUP t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 280, winWidth = 420, operates = {
        @GridOperate(type = "edit", permission = "acc:globalInterlockGroup:edit", url = "/accGlobalInterlockGroup.do?edit", label = "common_op_edit"),
        @GridOperate(type="custom",permission = "acc:globalInterlockGroup:addDoor",click = "interLockAddDoor",label = "acc_map_addDoor",iconShow = true,iconUrl = "#comm_add_door")})
public class AccGlobalInterlockGroupItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Rendered as the row selection checkbox. GridConfig names this field as the row id that the
    // edit and add-door actions use.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_combOpen_personGroupName", width = "100", columnType = "edit", editUrl = "/accGlobalInterlockGroup.do?edit",editPermission = "acc:globalInterlockGroup:edit")
    private String name;

    // Reads the same t.ID column as id, so the raw value is the group id. The grid hands that id
    // to the convertAccGlobalInterlockCount converter to render the door count column.
    @Column(name = "t.ID")
    @GridColumn(label = "acc_level_doorCount", width = "100", columnType = "custom", convert = "convertAccGlobalInterlockCount")
    private String doorCount;

    // Boxed flag, so it is null when unset. The grid renders it through the convertToIcon
    // converter.
    @Column(name = "t.IS_GROUPINTERLOCK")
    @GridColumn(label = "acc_globalInterlock_isGroupInterlock", width = "100",columnType = "custom",convert = "convertToIcon")
    private Boolean isGroupInterlock;

    @Column(name="t.REMARK")
    @GridColumn(label = "common_remark", width = "100")
    private String remark;

    public AccGlobalInterlockGroupItem(){

    }

    // Passes the flag straight to the BaseItem constructor and sets no field.
    public AccGlobalInterlockGroupItem(Boolean equals) {
        super(equals);
    }

    // Sets the id and passes true to BaseItem. The four-argument constructor below instead
    // implicitly uses BaseItem's no-argument constructor.
    public AccGlobalInterlockGroupItem(String id) {
        super(true);
        this.id=id;
    }


    // Fills every mapped field except doorCount, which stays null.
    public AccGlobalInterlockGroupItem(String id, String name, String remark, Boolean isGroupInterlock) {
        this.id=id;
        this.name=name;
        this.remark=remark;
        this.isGroupInterlock=isGroupInterlock;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getDoorCount() {
        return doorCount;
    }

    public void setDoorCount(String doorCount) {
        this.doorCount = doorCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getIsGroupInterlock() {
        return isGroupInterlock;
    }

    public void setIsGroupInterlock(Boolean isGroupInterlock) {
        this.isGroupInterlock = isGroupInterlock;
    }

}
