/*
 * Maps rows of VIS_AUTOEXIT, newest CREATE_TIME first, each naming a device serial, a point number
 * and point id, the operator and time of the last change, and an exit type code. A grid shows
 * these with edit and delete operations guarded by the vis:autoExit permissions. Two extra fields
 * hold no column. They only add WHERE conditions: one on a set of point ids, and one matching an
 * exit type while also accepting rows where it is null or empty. The setters are chainable.
 */
package com.quanetia.zkbiosecurity.vis.vo;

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

/**
 * The FROM fragment ends with a space before the closing quote. Edit and delete each post to
 * visAutoExit.do with their own action name.
 */
@From(after = "VIS_AUTOEXIT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
        operates = {@GridOperate(type = "edit", permission = "vis:autoExit:edit", url = "visAutoExit.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "vis:autoExit:del", url = "visAutoExit.do?delete", label = "common_op_del")})
public class VisAutoExitItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.DEV_SN")
    @GridColumn(label = "vis_autoExit_devSn", sortNo = 1)
    private String devSn;

    @Column(name = "t.POINT_NO")
    @GridColumn(label = "vis_autoExit_pointNo", sortNo = 2)
    private String pointNo;

    @Column(name = "t.POINT_ID")
    @GridColumn(label = "vis_autoExit_pointId", sortNo = 3)
    private String pointId;

    @Column(name = "t.CHANGE_OPERATOR")
    @GridColumn(label = "vis_autoExit_changeOperator", sortNo = 4)
    private String changeOperator;

    @Column(name = "t.CHANGE_TIME")
    @GridColumn(label = "vis_autoExit_changeTime", sortNo = 5)
    private Date changeTime;

    // Stored as a string code; the format shows 0, 1 and 2 through their label keys, and other
    // codes have no mapping here.
    @Column(name = "t.EXIT_TYPE")
    @GridColumn(label = "vis_autoExit_type", sortNo = 6, format = "0=vis_auto_exit,1=vis_acc_autoExit,2=vis_park_autoExit")
    private String exitType;

    // A filter on t.POINT_ID using "in", set only to limit a query to several points.
    @Condition(value = "t.POINT_ID", equalTag = "in")
    private String inPointId;

    // Written in MessageFormat pattern style, where '' stands for one quote and {0} for this
    // field's value. The value 1 therefore reads as (t.EXIT_TYPE = '1' or t.EXIT_TYPE is null or
    // t.EXIT_TYPE = ''), so rows with no type also match.
    @Condition("(t.EXIT_TYPE = ''{0}'' or t.EXIT_TYPE is null or t.EXIT_TYPE = '''')")
    private String exitTypeOrNull;

    public VisAutoExitItem() {
        super();
    }

    public VisAutoExitItem(Boolean isValid) {
        super(isValid);
    }

    // Marks the item valid through super(true) and sets only the id, as a key for lookups.
    public VisAutoExitItem(String id) {
        super(true);
        this.id = id;
    }

    // Setters return this so filters and values can be chained in one expression.
    public VisAutoExitItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisAutoExitItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public VisAutoExitItem setPointNo(String pointNo) {
        this.pointNo = pointNo;
        return this;
    }

    public VisAutoExitItem setPointId(String pointId) {
        this.pointId = pointId;
        return this;
    }

    public VisAutoExitItem setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
        return this;
    }

    public VisAutoExitItem setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    public VisAutoExitItem setExitType(String exitType) {
        this.exitType = exitType;
        return this;
    }

    public VisAutoExitItem setInPointId(String inPointId) {
        this.inPointId = inPointId;
        return this;
    }

    public VisAutoExitItem setExitTypeOrNull(String exitTypeOrNull) {
        this.exitTypeOrNull = exitTypeOrNull;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getPointNo() {
        return pointNo;
    }

    public String getPointId() {
        return pointId;
    }

    public String getChangeOperator() {
        return changeOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public String getExitType() {
        return exitType;
    }

    public String getInPointId() {
        return inPointId;
    }

    public String getExitTypeOrNull() {
        return exitTypeOrNull;
    }
}
