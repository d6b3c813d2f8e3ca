/*
 * Holds dashboard totals over POSID_TRANSACTIONCARD: the count and money sum of rows created in
 * the inclusive startTime to endTime window, optionally limited to the types in inType.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

@From(after = "POSID_TRANSACTIONCARD t")
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class PosIDDashboardTransCardItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    private String id;

    @Column(name = "COUNT(t.ID)")
    private Integer totalTimes;

    /**
     * SUM yields NULL when no row matches, so this can be null while totalTimes is 0.
     */
    @Column(name = "SUM(t.MONEY)")
    private Integer totalAmount;

    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * Applied as an in test on TYPE, so this string holds the accepted type values.
     */
    @Condition(value = "t.TYPE", equalTag = "in")
    private String inType;

}
