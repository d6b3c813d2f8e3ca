/*
 * Describes one row of the space service list, read from SPACE_SERVICE newest first, with edit and
 * delete operations on each row. The delete operation names showConvertor, which returns false for
 * rows whose initFlag is true. ids narrows the query to a set of IDs through an IN condition. The
 * constructors cover building from an id, from a name with a flag, from a name, remark and flag,
 * and from a Boolean passed straight to BaseItem.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The delete URL carries names=(name) and the edit URL carries id=(id), so each placeholder refers
 * to that row's field of the same name.
 */
@From(after = "SPACE_SERVICE t ")
@GridConfig(operate = true, idField = "id", winWidth = 420, winHeight = 300, operates = {
        @GridOperate(type = "edit", permission = "space:service:edit",url = "spaceService.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "space:service:del",url = "spaceService.do?del&names=(name)",
                showConvertor = "showConvertor", label = "common_op_del")})
@OrderBy(after = "t.CREATE_TIME DESC")
public class SpaceServiceItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    // Rendered as an edit column guarded by the space:service:edit permission, and its edit URL
    // points at the row through (id). i18n = true is set on the displayed name.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_space_service_name", width = "150", columnType = "edit",
            editPermission = "space:service:edit", editUrl="spaceService.do?edit&id=(id)", i18n = true)
    private String name;
    @Column(name = "t.REMARK")
    @GridColumn(label = "base_system_description", width = "150", sort = "na")
    private String remark;
    // Hidden in the grid but read from the query, because showConvertor decides from it.
    @Column(name = "t.INIT_FLAG")
    @GridColumn(show = false)
    private Boolean initFlag;
    @Condition(value = "t.ID" ,equalTag = "in")
    private String ids;

    public SpaceServiceItem() {
    }

    // Passes the flag on to BaseItem. Its effect is decided there.
    public SpaceServiceItem(Boolean equals) {
        super(equals);
    }

    // Calls super(true), as the Boolean constructor would with true, and then sets id.
    public SpaceServiceItem(String id) {
        super(true);
        this.id = id;
    }

    public SpaceServiceItem(String name, Boolean initFlag) {
        this.name = name;
        this.initFlag = initFlag;
    }

    public SpaceServiceItem(String name, String remark, Boolean initFlag) {
        this.name = name;
        this.remark = remark;
        this.initFlag = initFlag;
    }

    // Returns the negation of initFlag and treats null as false. null gives true, FALSE gives true
    // and TRUE gives false, so rows flagged TRUE get false from the method the delete operation
    // names.
    public boolean showConvertor() {
        if (this.initFlag != null) {
            return !this.initFlag;
        }
        return true;
    }

    public SpaceServiceItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceServiceItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpaceServiceItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SpaceServiceItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public SpaceServiceItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getIds() {
        return ids;
    }
}
