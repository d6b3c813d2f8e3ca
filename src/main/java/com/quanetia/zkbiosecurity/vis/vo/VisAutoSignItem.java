/*
 * Maps rows of the VIS_AUTOSIGN table, aliased t, onto a query item with the newest CREATE_TIME
 * first, and shows four of its columns in a grid. Fluent setters return the same instance for
 * chaining, and inPointId serves only as a point-id condition, not as a loaded column.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "VIS_AUTOSIGN t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class VisAutoSignItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;

    /**
     * id, devSn and autoType have a Column mapping but no GridColumn, so they are read from t yet
     * are not shown in the grid.
     */
    @Column(name = "t.ID")
    private String id;
    
    @Column(name = "t.DEV_SN")
    private String devSn;
    
    /**
     * Grid order comes from sortNo, which runs from 2 through 5 across pointNo, pointId,
     * changeOperator and changeTime.
     */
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
    
    @Column(name = "t.AUTO_TYPE")
    private String autoType;
    
    /**
     * Declared with Condition instead of Column, so it is not read back from a row; its value is
     * applied against t.POINT_ID with equalTag in.
     */
    @Condition(value = "t.POINT_ID", equalTag = "in")
    private String inPointId;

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

    public String getAutoType() {
    	return autoType;
    }
    
    public String getInPointId() {
    	return inPointId;
    }
    
    /**
     * Setters store the value as given, with no check, and return this for chaining.
     */
    public VisAutoSignItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisAutoSignItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public VisAutoSignItem setPointNo(String pointNo) {
        this.pointNo = pointNo;
        return this;
    }

    public VisAutoSignItem setPointId(String pointId) {
        this.pointId = pointId;
        return this;
    }

    public VisAutoSignItem setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
        return this;
    }

    public VisAutoSignItem setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    public VisAutoSignItem setAutoType(String autoType) {
        this.autoType = autoType;
        return this;
    }
    
    public VisAutoSignItem setInPointId(String inPointId) {
    	this.inPointId = inPointId;
    	return this;
    }
}
