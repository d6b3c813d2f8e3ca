/*
 * Reads shift rows from PATROL_SHIFT, aliased t, ordered by t.CREATE_TIME ascending. The left join
 * to PATROL_PLAN p on PLAN_ID means a shift still yields a row when no plan matches. Start and end
 * times are strings and isCrossDay is a Short. The remaining fields are unbound values set by
 * constructors or setters.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 巡更班次
 *
 */
@From(after = "PATROL_SHIFT t LEFT JOIN PATROL_PLAN p ON t.PLAN_ID = p.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
public class PatrolShiftItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.PLAN_ID")
    private String patrolPlanId;

    /**
     * Times are kept as text, exactly as START_TIME and END_TIME hold them; this class does no
     * parsing or validation.
     */
    @Column(name = "t.START_TIME")
    private String startTime;

    @Column(name = "t.END_TIME")
    private String endTime;

    @Column(name = "t.IS_CROSS_DAY")
    private Short isCrossDay;

    /**
     * Although p is joined in the From clause, no field here binds a p column, so planName is not
     * filled from the join through these annotations.
     */
    private String finalStartTime;

    private String finalEndTime;

    private String isYesterDay;

    private String planName;

    public PatrolShiftItem(String id) {
        super(true);
        this.id = id;
    }

    public PatrolShiftItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets the five bound columns plus both final times; isYesterDay and planName stay null.
     */
    public PatrolShiftItem(String id, String patrolPlanId, String startTime, String endTime, Short isCrossDay, String finalStartTime, String finalEndTime) {
        this.id = id;
        this.patrolPlanId = patrolPlanId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isCrossDay = isCrossDay;
        this.finalStartTime = finalStartTime;
        this.finalEndTime = finalEndTime;
    }

}
