/*
 * Describes one occupancy-limit row for the access-control grid: the row's own name and max and
 * min counts, joined to the name of the zone it belongs to. The annotations declare the SQL
 * source, the default ordering and which fields appear as grid columns. Edit and delete operations
 * are each tied to a permission string and a URL. Setters return this, so a caller can set several
 * fields in one chained expression when building a filter or a result object.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * LEFT JOIN keeps occupancy rows whose ZONE_ID matches no zone, and for those rows zoneId and
 * zoneName come back null. Rows are listed oldest first by creation time.
 */
@From(after = "ACC_OCCUPANCY t LEFT JOIN ACC_ZONE z ON t.ZONE_ID = z.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 360, winWidth = 500, operates ={@GridOperate(type ="edit", permission = "acc:occupancy:edit", url = "/accOccupancy.do?edit", label = "common_op_edit")
        ,@GridOperate(type = "del", permission = "acc:occupancy:del" , url ="/accOccupancy.do?del",label = "common_op_del")
})
public class AccOccupancyItem extends BaseItem{
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_name", width = "100", sortNo = 1, editUrl = "/accOccupancy.do?edit")
    private String name;

    // Carries the zone key without a GridColumn, so code can use it but the grid does not show it
    // as a column.
    @Column(name = "z.ID")
    private String zoneId;

    @Column(name = "z.NAME")
    @GridColumn(label = "acc_gapb_zone", width = "180", sortNo = 2)
    private String zoneName;

    // MAX_NUM and MIN_NUM are held as strings, so any numeric comparison between max and min must
    // parse them first.
    @Column(name = "t.MAX_NUM")
    @GridColumn(label = "acc_occupancy_max", width = "180", sortNo = 3)
    private String max;

    @Column(name = "t.MIN_NUM")
    @GridColumn(label = "acc_occupancy_min", width = "180", sortNo = 4)
    private String min;

    // Sets only the id and passes true to the BaseItem constructor; every other field stays null.
    public AccOccupancyItem(String id) {
        super(true);
        this.id = id;
    }

    public AccOccupancyItem() {
        super();
    }

    public AccOccupancyItem(Boolean flag) {
        super(flag);
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getZoneId() {
        return this.zoneId;
    }

    public String getZoneName() {
        return this.zoneName;
    }

    public String getMax() {
        return this.max;
    }

    public String getMin() {
        return this.min;
    }

    public AccOccupancyItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccOccupancyItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccOccupancyItem setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public AccOccupancyItem setZoneName(String zoneName) {
        this.zoneName = zoneName;
        return this;
    }

    public AccOccupancyItem setMax(String max) {
        this.max = max;
        return this;
    }

    public AccOccupancyItem setMin(String min) {
        this.min = min;
        return this;
    }

    public String toString() {
        return "AccOccupancyItem(id=" + this.getId() + ", name=" + this.getName() + ", zoneId=" + this.getZoneId() + ", zoneName=" + this.getZoneName() + ", max=" + this.getMax() + ", min=" + this.getMin() + ")";
    }
}
