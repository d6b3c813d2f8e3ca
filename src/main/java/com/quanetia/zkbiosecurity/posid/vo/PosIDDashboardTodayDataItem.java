/*
 * Holds dashboard totals over POSID_TRANSACTION for a time window, leaving out rows whose
 * TYPE_NAME is 9 or 13; startTime and endTime bound POS_TIME inclusively.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

@From(after = "POSID_TRANSACTION t")
@Where(after = "AND t.TYPE_NAME != 9 AND t.TYPE_NAME != 13")
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDDashboardTodayDataItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * Counts rows and distinct people separately: 5 transactions by 2 people give 5 and 2.
     */
    @Column(name = "COUNT(t.ID)")
    private Integer totalTimes;

    @Column(name = "COUNT(DISTINCT t.PERSON_ID)")
    private Integer personTimes;

    /**
     * SUM yields NULL when no row matches, so this can be null rather than 0.
     */
    @Column(name = "SUM(t.MONEY)")
    private Integer totalAmount;

    @Condition(value = "t.POS_TIME", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.POS_TIME", equalTag = "<=")
    private Date endTime;

}
