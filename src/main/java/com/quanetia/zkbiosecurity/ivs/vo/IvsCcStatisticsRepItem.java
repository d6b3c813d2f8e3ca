/*
 * Represents one row of a statistics result grid, with a row id, a time span and a count, all held
 * as Strings; @GridConfig names id as the row's id field.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = true, idField = "id")
public class IvsCcStatisticsRepItem {

    @GridColumn(label = "common_number", width = "60")
    private String id;
    
    @GridColumn(label = "ivs_ext_ccTimeQuantum", width = "160")
    private String timeQuantum;
    
    /**
     * The count is a String, so the grid shows it exactly as given, and any numeric sort or sum
     * needs parsing first. Unlike the other two columns, this one sets no width.
     */
    @GridColumn(label = "ivs_ext_ccPeopleNum")
    private String count;

    public IvsCcStatisticsRepItem() {
    }

    public IvsCcStatisticsRepItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsCcStatisticsRepItem setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
        return this;
    }

    public IvsCcStatisticsRepItem setCount(String count) {
        this.count = count;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public String getCount() {
        return count;
    }
}
