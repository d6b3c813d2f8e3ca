/*
 * Lists partitions together with the scheduled-arming entries linked to them, so a grid can show
 * which partitions a schedule covers. The query starts from IAS_PARTITION and left-joins the
 * schedule link, the device and the area. scheduledId narrows rows to one schedule with an exact
 * '=' match, and userId limits them to the user's areas. The grid has no row operations, and the
 * class offers only getters and fluent setters for building the filter object.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The schedule table is left-joined, so a partition linked to several schedules yields one row per
 * link, and an unlinked partition yields one row with a null scheduledId. Rows are ordered by
 * partition CREATE_TIME, newest first.
 */
@From(after = "IAS_PARTITION t left join IAS_PARTITION_SCHED isa ON isa.PARTITION_ID = t.ID "
        + "LEFT JOIN IAS_DEVICE d ON d.ID = t.DEV_ID "
        + "LEFT JOIN AUTH_AREA area ON t.AREA_ID = area.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class IasPartitionScheduledArmingItem extends BaseItem {

    /**
     * Shown as the grid's checkbox column and named as its idField. A partition with several
     * schedule links shows the same id on more than one row.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "ias_partition_name", width = "140")
    private String name;

    @Column(name = "d.IP")
    private String deviceIp;

    @Column(name = "d.NAME")
    @GridColumn(label = "common_dev_name", width = "140")
    private String deviceName;

    @Column(name = "area.NAME")
    @GridColumn(label = "base_area_name", width = "120", sort = "na")
    private String areaName;

    /**
     * Mapped from the link table rather than from the partition, so an exact match here keeps only
     * that schedule's link rows.
     */
    @Column(name = "isa.SCHEDULED_ID", equalTag = "=")
    private String scheduledId;

    // limits results to the areas assigned to this user
    @Condition("t.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getDeviceIp() {
        return this.deviceIp;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getScheduledId() {
        return this.scheduledId;
    }

    public String getUserId() {
        return this.userId;
    }

    public IasPartitionScheduledArmingItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasPartitionScheduledArmingItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasPartitionScheduledArmingItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasPartitionScheduledArmingItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasPartitionScheduledArmingItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IasPartitionScheduledArmingItem setScheduledId(String scheduledId) {
        this.scheduledId = scheduledId;
        return this;
    }

    public IasPartitionScheduledArmingItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
