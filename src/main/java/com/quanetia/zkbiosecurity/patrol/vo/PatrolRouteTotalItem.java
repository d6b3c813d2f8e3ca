/*
 * Reads patrol totals from PATROL_TOTAL, aliased t. Only rows whose TOTAL_TYPE is 1 are kept, and
 * the newest TOTAL_DATE comes first. Each row carries route and plan names, the total date, the
 * should, real, lack, wrong and absence counts, and the patrol persons string, shown in a grid
 * with no operate column and keyed on id. eventTimeBegin, eventTimeEnd and pin bind to columns but
 * have no grid column. totalType and timeOutTimes carry no binding at all.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@From(after = "PATROL_TOTAL t ")
@Where(after = " and t.TOTAL_TYPE = 1 ")
@OrderBy(after = "t.TOTAL_DATE DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
public class PatrolRouteTotalItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id column keeps its checkbox but is hidden by show = false.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
    private String id;

    @Column(name = "t.ROUTE_NAME")
    @GridColumn(label = "patrol_route_name", width = "150")
    private String routeName;

    @Column(name = "t.PLAN_NAME")
    @GridColumn(label = "patrol_plan_name", width = "150")
    private String planName;

    @Column(name = "t.TOTAL_DATE")
    @GridColumn(label = "patrol_total_totalTimestamp", width = "150")
    private Date totalDate;

    @Column(name = "t.SHOULD_PATROL_TIMES")
    @GridColumn(label = "patrol_total_shouldTimes", width = "170")
    private Short shouldPatrolTimes;

    @Column(name = "t.REAL_PATROL_TIMES")
    @GridColumn(label = "patrol_total_realTimes", width = "130")
    private Short realPatrolTimes;

    @Column(name = "t.LACK_PATROL_TIMES")
    @GridColumn(label = "patrol_total_lackTimes", width = "150")
    private Short lackPatrolTimes;

    @Column(name = "t.WRONG_PATROL_TIMES")
    @GridColumn(label = "patrol_total_wrongTimes", width = "150")
    private Short wrongPatrolTimes;

    @Column(name = "t.ABSENCE_PATROL_TIMES")
    @GridColumn(label = "patrol_total_absenceTimes", width = "120")
    private Short absencePatrolTimes;

    @Column(name = "t.PATROL_PERSONS")
    @GridColumn(label = "patrol_route_patrolObject", width = "100")
    private String patrolPersons;

    /**
     * Both bounds bind to TOTAL_DATE, one tagged >= and the other <=, so together they describe a
     * range that includes both of its end dates.
     */
    @Column(name = "t.TOTAL_DATE", equalTag = ">=")
    private Date eventTimeBegin;

    @Column(name = "t.TOTAL_DATE", equalTag = "<=")
    private Date eventTimeEnd;
    /**
     * totalType has no binding, so the fixed TOTAL_TYPE = 1 condition in the Where clause does not
     * depend on this field's value.
     */
    private Short totalType;
    // 超时打卡数
    private Short timeOutTimes;

    /**
     * pin binds to t.PIN as a filter only; it has no grid column and the full constructor does not
     * set it.
     */
    @Column(name = "t.PIN")
    private String pin;

    /**
     * Passes true to BaseItem and sets only id.
     */
    public PatrolRouteTotalItem(String id) {
        super(true);
        this.id = id;
    }

    public PatrolRouteTotalItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets the ten grid fields; the range bounds, totalType, timeOutTimes and pin stay null.
     */
    public PatrolRouteTotalItem(String id, String routeName, String planName, Date totalDate, Short shouldPatrolTimes, Short realPatrolTimes, Short lackPatrolTimes, Short wrongPatrolTimes, Short absencePatrolTimes, String patrolPersons) {
        this.id = id;
        this.routeName = routeName;
        this.planName = planName;
        this.totalDate = totalDate;
        this.shouldPatrolTimes = shouldPatrolTimes;
        this.realPatrolTimes = realPatrolTimes;
        this.lackPatrolTimes = lackPatrolTimes;
        this.wrongPatrolTimes = wrongPatrolTimes;
        this.absencePatrolTimes = absencePatrolTimes;
        this.patrolPersons = patrolPersons;
    }

}
