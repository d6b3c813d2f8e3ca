/*
 * Holds one visit-reason row read from the VIS_REASON table (alias t), sorted by creation time
 * ascending, for a grid that offers edit and delete operations and inline editing of the name.
 * Each field with @Column is a selected value. The delete operation names showConvertor, the
 * method at the end, and the edit window is configured at 460 by 200. That method and the initFlag
 * field both depend on code: the code "visitReason" marks the one row that gets special treatment.
 * Code is hidden in the grid.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(
        after = "VIS_REASON t "
)
@OrderBy(
        after = "t.CREATE_TIME ASC"
)
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 200,
        winWidth = 460,
        isInitNotEdit = true,
        operates = {@GridOperate(
        type = "edit",
        permission = "vis:reason:edit",
        url = "visReason.do?edit",
        label = "common_op_edit"
), @GridOperate(
        type = "del",
        permission = "vis:reason:del",
        url = "visReason.do?del&names=(name)",
        label = "common_op_del",
        showConvertor = "showConvertor"
)}
)
public class VisReasonItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    // The id is the grid's checkbox column, and GridConfig names it as the id field.
    @Column(
            name = "t.ID"
    )
    @GridColumn(
            checkbox = true,
            width = "40"
    )
    private String id;
    @Column(
            name = "t.CODE"
    )
    @GridColumn(
            label = "vis_reason_code",
            show = false
    )
    private String code;
    // Name is editable in the grid through the same URL and permission as the edit operation.
    @Column(
            name = "t.NAME"
    )
    @GridColumn(
            label = "vis_reason_name",
            width = "200",
            columnType = "edit",
            editPermission = "vis:reason:edit",
            editUrl = "visReason.do?edit"
    )
    private String name;
    @Column(
            name = "t.CHANGE_OPERATOR"
    )
    @GridColumn(
            label = "vis_reason_changeOperator",
            show = false
    )
    private String changeOperator;
    @Column(
            name = "t.CREATE_TIME"
    )
    @GridColumn(
            label = "vis_reason_createdTime",
            width = "150"
    )
    private Date createTime;
    @Column(
            name = "t.CHANGE_TIME"
    )
    @GridColumn(
            label = "vis_reason_updateTime",
            width = "150"
    )
    private Date changeTime;
    // No @Column, so the query never fills this field. It stays null until setInitFlag runs, which
    // must happen after code is set.
    private Boolean initFlag;

    public VisReasonItem() {
    }

    // Passes the flag straight to BaseItem. The id-only constructor below always passes true, and
    // the no-argument and code-and-name constructors pass nothing.
    public VisReasonItem(Boolean includeDefaultCond) {
        super(includeDefaultCond);
    }

    public VisReasonItem(String id) {
        super(true);
        this.id = id;
    }

    // Uses the default BaseItem constructor, unlike the id constructor, which passes true.
    public VisReasonItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    // Argument order puts changeTime before createTime, so two Date arguments can be swapped
    // silently by a caller.
    public VisReasonItem(String id, String code, String name, String changeOperator, Date changeTime, Date createTime) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.changeOperator = changeOperator;
        this.changeTime = changeTime;
        this.createTime = createTime;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChangeOperator() {
        return this.changeOperator;
    }

    public void setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
    }

    public Date getChangeTime() {
        return this.changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Boolean getInitFlag() {
        return this.initFlag;
    }

    // Takes no argument and derives the flag from code. For example, code "visitReason" gives
    // true, and code "other" or a null code gives false, because equals is called on the literal
    // and never throws on null.
    public void setInitFlag() {
        if ("visitReason".equals(this.code)) {
            this.initFlag = true;
        } else {
            this.initFlag = false;
        }

    }

    // Returns the inverse of the initFlag rule: false only for the code "visitReason", true for
    // any other code including null.
    public boolean showConvertor() {
        return "visitReason".equals(this.code) ? false : true;
    }
}
