/*
 * Describes one intrusion device row for a linkage picker, read from IAS_DEVICE alone and listed
 * with the most recent UPDATE_TIME first. Annotated fields map to columns of that table. The id,
 * name and ip fields also appear as grid columns, while manufacturer is read but not shown.
 * Setters return the object itself, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**联动设置设备选择
 */
@From(after="IAS_DEVICE t")
@OrderBy(after="t.UPDATE_TIME DESC")
@GridConfig
public class IasLinkageSelectDeviceItem extends BaseItem{

    /**
     * Exact-match key, shown as the 40-wide checkbox column.
     */
    @Column(name="t.ID", equalTag="=")
    @GridColumn(checkbox=true, sort="na", width="40")
    private String id;
    @Column(name="t.NAME")
    @GridColumn(label="common_dev_name", width="140")
    private String name;
    @Column(name="t.IP")
    @GridColumn(label="common_ipAddress", width="120")
    private String ip;
    @Column(name="t.MANUFACTURER")
    private String manufacturer;
    /**
     * Has no column or condition annotation, so it takes no part in the query and is only carried
     * on the object.
     */
    private String type;
    /**
     * This field and filterId put the same "not in" test on t.ID; a device whose ID matches either
     * value is left out of the results.
     */
    @Condition(value="t.ID", equalTag="not in")
    private String selectId;
    @Condition(value="t.ID", equalTag="not in")
    private String filterId;

    public IasLinkageSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasLinkageSelectDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IasLinkageSelectDeviceItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasLinkageSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectDeviceItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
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
}
