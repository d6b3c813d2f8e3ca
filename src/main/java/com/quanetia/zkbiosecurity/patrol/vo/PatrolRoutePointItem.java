/*
 * Maps rows of PATROL_ROUTE_POINT, aliased t and ordered by t.CREATE_TIME ascending, onto grid
 * rows. Each row links a route to a point and carries interval, deviation and status values. The
 * grid has no operate column and uses id as its row key.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@From(after = "PATROL_ROUTE_POINT t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
public class PatrolRoutePointItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * The route and point are held as nested items even though they are bound to the plain
     * ROUTE_ID and POINT_ID columns. routeName and pointName below are separate strings with no
     * binding.
     */
    @Column(name = "t.ROUTE_ID")
    @GridColumn(label = "patrol_routePoint_patrolRoute", sortNo = 1)
    private PatrolRouteItem patrolRoute;

    @Column(name = "t.POINT_ID")
    @GridColumn(label = "patrol_routePoint_patrolPoint", sortNo = 2)
    private PatrolPointItem patrolPoint;

    @Column(name = "t.INTERVAL_TIME")
    @GridColumn(label = "patrol_routePoint_intervalTime", sortNo = 3)
    private Short intervalTime;

    @Column(name = "t.DEVIATION_TIME")
    @GridColumn(label = "patrol_routePoint_deviationTime", sortNo = 4)
    private Short deviationTime;

    @Column(name = "t.STATUS")
    @GridColumn(label = "patrol_routePoint_status", sortNo = 5)
    private Short status;

    private String routeName;

    private String pointName;

    /**
     * Passes true to BaseItem before storing the id, as the id constructors of
     * PatrolRouteTotalItem and PatrolShiftItem also do.
     */
    public PatrolRoutePointItem(String id) {
        super(true);
        this.id = id;
    }

    public PatrolRoutePointItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets only the scalar columns; patrolRoute, patrolPoint and both name strings stay null.
     */
    public PatrolRoutePointItem(String id, Short intervalTime, Short deviationTime, Short status) {
        this.id = id;
        this.intervalTime = intervalTime;
        this.deviationTime = deviationTime;
        this.status = status;
    }

}
