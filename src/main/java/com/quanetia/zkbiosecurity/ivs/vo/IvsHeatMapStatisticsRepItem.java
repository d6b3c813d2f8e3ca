/*
 * Holds one row of a heat map statistics grid: an id, a time span and a count, all kept as text.
 * Its setters return the item, so a row can be built in one chain.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(idField = "id", operate = true)
public class IvsHeatMapStatisticsRepItem {

    /**
     * The grid key doubles as the visible column labelled common_number.
     */
    @GridColumn(label = "common_number")
    private String id;

    @GridColumn(label = "ivs_heatMapStatistices_time")
    private String timeQuantum;

    /**
     * Kept as a String, so any arithmetic or numeric sort needs parsing first.
     */
    @GridColumn(label = "ivs_heatMapStatistices_count")
    private String count;

    public String getId() {
        return id;
    }
    public String getTimeQuantum() {
        return timeQuantum;
    }
    public String getCount() {
        return count;
    }

    public IvsHeatMapStatisticsRepItem setId(String id) {
        this.id = id;
        return this;
    }
    public IvsHeatMapStatisticsRepItem setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
        return this;
    }
    public IvsHeatMapStatisticsRepItem setCount(String count) {
        this.count = count;
        return this;
    }
}
