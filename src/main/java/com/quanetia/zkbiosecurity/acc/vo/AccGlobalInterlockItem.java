/*
 * Maps rows of ACC_GLOBALINTERLOCK (alias t), newest first, to the grid of global interlocks. The
 * grid rows offer an edit action and an add-group action, each behind its own permission. The
 * three mapped fields each read one column of t and also serve as grid columns.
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

@From(after = "ACC_GLOBALINTERLOCK t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 240, winWidth = 420, operates = {
        @GridOperate(type = "edit", permission = "acc:globalInterlock:edit", url = "/accGlobalInterlock.do?edit", label = "common_op_edit"),
        @GridOperate(type="custom",permission = "acc:globalInterlock:addGroup",click = "interLockAddGroup",label = "acc_globalInterlock_addGroup",iconShow = true,iconUrl = "#comm_add")})
public class AccGlobalInterlockItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Row selection checkbox. GridConfig names this field as the row id that the row actions use.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_name", width = "150",editPermission="acc:globalInterlock:edit" , editUrl = "/accGlobalInterlock.do?edit")
    private String name;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "150")
    private String remark;

    public AccGlobalInterlockItem(){

    }

    // Passes the flag to the BaseItem constructor and sets no field.
    public AccGlobalInterlockItem(Boolean equals) {
        super(equals);
    }

    // Sets the id and passes true to BaseItem. The three-argument constructor below instead uses
    // BaseItem's no-argument constructor.
    public AccGlobalInterlockItem(String id) {
        super(true);
        this.id=id;
    }


    // Fills all three mapped fields in one call.
    public AccGlobalInterlockItem(String id, String name, String remark) {
        this.id=id;
        this.name=name;
        this.remark=remark;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
