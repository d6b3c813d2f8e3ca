/*
 * Holds a patrol route row for a listing grid. The query joins each route to its plan, and joins
 * its patrol person or group id to both the person table and the patrol group table, oldest first.
 * The grid shows route name, plan name, time limits, status and point order type, and each row
 * offers edit and delete through patrolRoute.do. Several shown values, such as patrolPersons and
 * routePointDetail, have no @Column, so this query does not fill them.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@OrderBy(after="t.CREATE_TIME ASC")
@From(after="PATROL_ROUTE t LEFT JOIN PATROL_PLAN p ON t.PLAN_ID = p.ID LEFT JOIN PERS_PERSON ps ON ps.ID = t.PATROL_PERSON_GROUP_ID LEFT JOIN PATROL_GROUP pg ON pg.ID = t.PATROL_PERSON_GROUP_ID")
@GridConfig(idField="id", winHeight=255, winWidth=450, operate=true
			, operates = {
			@GridOperate(type="edit", label="common_op_edit", permission="patrol:route:edit", url="patrolRoute.do?edit")
			, @GridOperate(type="del", label="common_op_del", permission="patrol:route:del", url="patrolRoute.do?del")
	})
public class PatrolRouteItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40", sortNo=0)
	private String id;
	@Column(name="t.NAME")
	@GridColumn(label="patrol_route_name", width="150")
	private String name;
	
	@Column(name="p.NAME")
	@GridColumn(label="patrol_plan_entity", width="150")
	private String planName;
	@Column(name="p.ID")
	private String planId;
	// planCycleType, patrolPersons, routePointDetail, routePointIds and timeout have no @Column
	// and are not read from this query.
	private String planCycleType;
	
	@GridColumn(label="patrol_route_patrolObject", width="150", sort="na")
	private String patrolPersons;
	@Column(name="t.PATROL_PERSON_GROUP_ID")
	private String patrolPersonGroupId;
	
	@Column(name="t.PERSON_TYPE")
	private Short personType;
	@Column(name="ps.NAME")
	private String persName;
	@Column(name="ps.LAST_NAME")
	private String persLastName;
	@Column(name="ps.PIN")
	private String persPin;
	@Column(name="pg.NAME")
	private String groupName;
	
	@GridColumn(label="patrol_route_routePointOrder", width="300", sort="na")
	private String routePointDetail;
	private String routePointIds;
	@Column(name="t.ROUND_MINUTE")
	@GridColumn(label="patrol_route_roundMinute", width="100")
	private Short roundMinute;
	@Column(name="t.DEVIATION_TIME")
	@GridColumn(label="patrol_route_deviationTime", width="100")
	private Short deviationTime;
	// Filters by exact match; in the grid, 2 shows the common_disable label and 3 the
	// common_enable label.
	@Column(name="t.STATUS", equalTag = "=")
	@GridColumn(label="patrol_route_status", width="100", format="2=common_disable,3=common_enable")
	private Short status;
	// Filters by exact match; the format maps 0 to 4 onto labels, so for example 1 shows
	// patrol_route_noOrder.
	@Column(name="t.ORDER_TYPE", equalTag = "=")
	@GridColumn(label="patrol_route_orderType", width="100", format="0=patrol_route_order,1=patrol_route_noOrder,2=patrol_route_firstNoOrder,3=patrol_route_endNoOrder,4=patrol_route_firstEndNoOrder")
	private Short orderType;
	
	private Short timeout;

	public PatrolRouteItem(Boolean equals) {
		super(equals);
	}
	
	// Passes true to the BaseItem constructor, unlike the display constructor below, which uses
	// the no-argument one.
	public PatrolRouteItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Fills only values shown in the grid; planId, the person and group fields, routePointIds and
	// timeout stay null.
	public PatrolRouteItem(String id, String name, String planName, String patrolPersons, String routePointDetail, 
			Short roundMinute, Short deviationTime, Short status, Short orderType) {
		this.id = id;
		this.name = name;
		this.planName = planName;
		this.patrolPersons = patrolPersons;
		this.routePointDetail = routePointDetail;
		this.roundMinute = roundMinute;
		this.deviationTime = deviationTime;
		this.status = status;
		this.orderType = orderType;
	}
}
