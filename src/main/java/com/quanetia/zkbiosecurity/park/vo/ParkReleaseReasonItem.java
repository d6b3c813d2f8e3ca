/*
 * Maps rows of the PARK_RELEASE_REASON table, aliased t, onto an id, a name and a remark. Rows
 * come newest first by CREATE_TIME. The grid offers edit and delete per row, each guarded by its
 * own permission string. The name column is also an edit column that uses the same URL and
 * permission as the edit operation, so keep the two in step.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;

@From(after = "PARK_RELEASE_REASON t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", operate = true,
            winHeight = 220, winWidth = 400,
            operates = {
                    @GridOperate(label = "common_op_edit", type = "edit", permission = "park:releaseReason:edit", url = "parkReleaseReason.do?edit"),
                    @GridOperate(label = "common_op_del", type = "del", permission = "park:releaseReason:del", url = "parkReleaseReason.do?del&names=(name)")
            })
public class ParkReleaseReasonItem extends BaseItem {

    // Fixed serialization version; changing it breaks reading instances serialized before.
    private static final long serialVersionUID = 1L;
    /**
     * ID
     **/
    @Getter
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * 放行理由名称
     **/
    @Getter
    @Column(name = "t.NAME")
    @GridColumn(label = "park_releaseReason_name", sortNo = 1, width = "150", columnType = "edit",editUrl = "parkReleaseReason.do?edit", editPermission = "park:releaseReason:edit")
    private String name;
    /**
     * 备注
     **/
    @Getter
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", sortNo = 2, width = "150")
    private String remark;


    public ParkReleaseReasonItem() {
        super();
    }

    public ParkReleaseReasonItem(Boolean show) {
        super(show);
    }

    // Key-only item, with show set to true through super(true).
    public ParkReleaseReasonItem(String id) {
        super(true);
        this.id = id;
    }

    // Implicitly calls BaseItem's no-arg constructor, so show keeps BaseItem's default rather than
    // true.
    public ParkReleaseReasonItem(String id, String name, String remark) {
        this.id = id;
        this.name = name;
        this.remark = remark;
    }


    // Setters return this so calls chain.
    public ParkReleaseReasonItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkReleaseReasonItem setName(String name) {
        this.name = name;
        return this;
    }

    public ParkReleaseReasonItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    public String toString() {
        // Prints the three fields through their generated getters.
        return "ParkReleaseReasonItem(id=" + this.getId() + ", name=" + this.getName() + ", remark=" + this.getRemark() + ")";
    }
}
