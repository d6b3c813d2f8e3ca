/*
 * Describes one alarm partition row for a linkage picker. IAS_PARTITION is left-joined to
 * IAS_DEVICE on DEV_ID, and rows are ordered by device ID, then partition code ascending.
 * Annotated fields name their source columns, and the grid shows the checkbox, name, code and
 * device name. Besides the two ID exclusions, the class carries two subquery conditions: one drops
 * partitions already tied to a given schedule, and the other keeps only partitions whose area is
 * assigned to a given user. Setters return the object, so filters can be chained onto one query.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**联动设置防区选择
 */
@From(after="IAS_PARTITION t LEFT JOIN IAS_DEVICE d ON d.ID = t.DEV_ID ")
@OrderBy(after="d.ID, t.CODE ASC")
@GridConfig
public class IasLinkageSelectPartitionItem extends BaseItem{

    @Column(name="t.ID", equalTag="=")
    @GridColumn(checkbox=true, sort="na", width="40")
    private String id;
    @Column(name="t.NAME")
    @GridColumn(label="ias_partition_name", width="140")
    private String name;
    @Column(name="t.CODE")
    @GridColumn(label="ias_partition_code", width="100")
    private Integer code;
    @Column(name="d.NAME")
    @GridColumn(label="common_dev_name", width="140")
    private String deviceName;
    /**
     * Read from the device but given no grid column.
     */
    @Column(name="d.MANUFACTURER")
    private String manufacturer;
    /** 联动设置-防区*/
    private String type;
    /**
     * Applies the same "t.ID not in" test as filterId, and each one drops partitions by ID.
     */
    @Condition(value="t.ID", equalTag="not in")
    private String selectId;
    @Condition(value="t.ID", equalTag="not in")
    private String filterId;
    /**排除这个排程使用过的防区ID*/
    @Condition(value="t.ID NOT IN (SELECT isa.PARTITION_ID FROM IAS_PARTITION_SCHED isa WHERE isa.SCHEDULED_ID =''{0}'')")
    private String notInScheduledId;

    /**
     *过滤用户没有分配的区域
     */
    @Condition(value = "t.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public IasLinkageSelectPartitionItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectPartitionItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasLinkageSelectPartitionItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public IasLinkageSelectPartitionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasLinkageSelectPartitionItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasLinkageSelectPartitionItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectPartitionItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectPartitionItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    /**
     * The value fills {0} in the schedule subquery, so for a schedule ID S the list omits every
     * partition that IAS_PARTITION_SCHED links to S.
     */
    public IasLinkageSelectPartitionItem setNotInScheduledId(String notInScheduledId) {
        this.notInScheduledId = notInScheduledId;
        return this;
    }

    /**
     * The value fills {0} in the area subquery. A partition shows only if its AREA_ID is one of
     * the areas AUTH_USER_AREA lists for that user, so once this filter applies, a partition with
     * a null AREA_ID fails the IN test and is dropped.
     */
    public IasLinkageSelectPartitionItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getNotInScheduledId() {
        return notInScheduledId;
    }

    public String getUserId() {
        return userId;
    }
}
