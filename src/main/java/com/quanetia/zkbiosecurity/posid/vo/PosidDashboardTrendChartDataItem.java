/*
 * Describes an aggregate over the transaction table: rows with TYPE_NAME 9 or 13 are left out,
 * MONEY is summed for the rest, and results are grouped. The group-by text and the increaseDate
 * column are both written as the same %s, so they name one expression and each result row pairs an
 * increaseDate value with the total for it. startTime and endTime bound POS_TIME on both ends.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "POSID_TRANSACTION t")
@Where(after = "AND t.TYPE_NAME != 9 AND t.TYPE_NAME != 13")
@GroupBy(after = "%s")
public class PosidDashboardTrendChartDataItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;

    @Column(name = "%s")
    private String increaseDate;

    /**
     * Per-group SUM of t.MONEY read into an Integer; for example, rows of 100, 250 and 50 in one
     * group give 400.
     */
    @Column(name = "SUM(t.MONEY)")
    private Integer totalAmount;

    /**
     * Together with endTime this bounds POS_TIME inclusively, since both use >= and <=: a
     * transaction exactly at either endpoint is counted.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.POS_TIME", equalTag = "<=")
    private Date endTime;

    public String getId() {
        return this.id;
    }

    public String getIncreaseDate() {
        return this.increaseDate;
    }

    public Integer getTotalAmount() {
        return this.totalAmount;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public PosidDashboardTrendChartDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosidDashboardTrendChartDataItem setIncreaseDate(String increaseDate) {
        this.increaseDate = increaseDate;
        return this;
    }

    public PosidDashboardTrendChartDataItem setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
        return this;
    }

    public PosidDashboardTrendChartDataItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public PosidDashboardTrendChartDataItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    @Override
    public String toString() {
        return "PosidDashboardTrendChartDataItem(id=" + this.getId() + ", increaseDate=" + this.getIncreaseDate() + ", totalAmount=" + this.getTotalAmount() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ")";
    }
}
