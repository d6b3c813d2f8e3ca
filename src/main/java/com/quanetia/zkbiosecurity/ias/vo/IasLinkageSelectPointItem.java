/*
 * Describes one alarm point row for a linkage picker. IAS_POINT is left-joined to its device and,
 * through IAS_PARTITION_POINT, to every partition that holds the point. Rows are grouped on point,
 * device and partition columns and ordered by device, then point code. Annotated fields name their
 * source columns, and the grid shows the checkbox, device name, point code and point name. Two ID
 * conditions exclude points, a user condition keeps points by partition area, and setters return
 * the object for chaining.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**联动设置点位选择
 */
@From(after="IAS_POINT t LEFT JOIN IAS_DEVICE d ON d.ID = t.DEVICE_ID" +
        " LEFT JOIN IAS_PARTITION_POINT pp ON pp.POINT_ID = t.ID " +
        "LEFT JOIN IAS_PARTITION iap ON iap.ID = pp.PARTITION_ID")
@OrderBy(after="t.DEVICE_ID, t.POINT_CODE ASC")
@GroupBy(after="t.id, t.POINT_CODE, t.NAME, t.TYPE, d.ID, d.IP, d.NAME, d.MANUFACTURER, t.ARM_TYPE, t.REMARK, iap.area_id, iap.type,t.DEVICE_ID")
@GridConfig
public class IasLinkageSelectPointItem extends BaseItem{

    /**
     * Because the grouping keeps iap.area_id and iap.type, a point held by two partitions with
     * different areas still yields two rows with the same ID, while a point in one partition
     * yields one row.
     */
    @Column(name="t.ID", equalTag="=")
    @GridColumn(checkbox=true, sort="na", width="40")
    private String id;
    @Column(name="d.NAME")
    @GridColumn(label="common_dev_name", width="140")
    private String deviceName;
    @Column(name="d.MANUFACTURER")
    private String manufacturer;
    /**
     * The point code is a String here, unlike the Integer codes of outputs and partitions.
     */
    @Column(name="t.POINT_CODE")
    @GridColumn(label="ias_point_code", width="100")
    private String code;
    @Column(name="t.NAME")
    @GridColumn(label="ias_point_name", width="140")
    private String name;
    /**
     * No annotation links this field to the query.
     */
    private String type;
    /**
     * This field and filterId both test t.ID with "not in".
     */
    @Condition(value="t.ID", equalTag="not in")
    private String selectId;
    @Condition(value="t.ID", equalTag="not in")
    private String filterId;
    /**
     *过滤用户没有分配的区域
     */
    @Condition(value = "iap.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public IasLinkageSelectPointItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectPointItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasLinkageSelectPointItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasLinkageSelectPointItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IasLinkageSelectPointItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasLinkageSelectPointItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectPointItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectPointItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    /**
     * The value fills {0} in the area subquery, which is tested against the joined partition's
     * AREA_ID. A point in no partition has a null iap.AREA_ID, fails the IN test and drops out
     * once this filter applies.
     */
    public IasLinkageSelectPointItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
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

    public String getUserId() {
        return userId;
    }
}
