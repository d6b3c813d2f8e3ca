/*
 * Describes one row of a device-selection grid. The @GridColumn annotations on the fields give
 * each column's label key, width, alignment and sorting, while @GridConfig sets grid-wide options
 * for the class. orderId and the DE10/DM20 search flag carry no column annotation. Every setter
 * returns the same object, so a row can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false)
public class AccExtDeviceSelectItem extends BaseItem {
    /**
     * A fixed version id keeps serialized rows compatible when fields are added, as long as this
     * value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    private String orderId;
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;
    /**
     * The field is called name, but its column is labeled with the IP address key, so whatever is
     * stored here appears under that heading.
     */
    @GridColumn(label = "common_ipAddress", width = "100")
    private String name;
    @GridColumn(label = "common_dev_sn", width = "150")
    private String sn;
    @GridColumn(label = "common_dev_deviceModel", width = "80")
    private String deviceName;
    private Boolean isSearchDE10OrDM20; //是否为搜索DE10和DM20设备

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRa() {
        return ra;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Boolean getIsSearchDE10OrDM20() {
        return isSearchDE10OrDM20;
    }

    public AccExtDeviceSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccExtDeviceSelectItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AccExtDeviceSelectItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public AccExtDeviceSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccExtDeviceSelectItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccExtDeviceSelectItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccExtDeviceSelectItem setIsSearchDE10OrDM20(Boolean isSearchDE10OrDM20) {
        this.isSearchDE10OrDM20 = isSearchDE10OrDM20;
        return this;
    }
}
