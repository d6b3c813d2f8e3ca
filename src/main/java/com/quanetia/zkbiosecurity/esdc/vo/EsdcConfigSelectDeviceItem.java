/*
 * Device row for a selection grid that has no operation column. Columns are written with alias t,
 * yet the class names no @From table and no @OrderBy. Fields with @Column read t columns.
 * devAlias, deviceType and ra are shown in the grid without a column binding, and state, name and
 * areaId have neither. Two constructors exist, one taking only the id, and every setter returns
 * this.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * operate false, so rows get no action buttons. id is the row key for selection.
 */
@GridConfig(operate = false, idField = "id")
public class EsdcConfigSelectDeviceItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Bound to no SQL column. Placed first by sortNo 0 with column type "ra".
     */
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    /**
     * Grid-only field, shown but not bound to a SQL column in this class, as is deviceType below.
     */
    @GridColumn(label = "esdc_device_dev_alias", width = "200")
    private String devAlias;

    @GridColumn(label = "esdc_device_dev_type", width = "150")
    private String deviceType;

    /**
     * Read from t.DEVICE_SN and shown 200 wide, the same width as devAlias.
     */
    @Column(name = "t.DEVICE_SN")
    @GridColumn(label = "esdc_device_sn", width = "200")
    private String deviceSn;

    /**
     * Read from t.DEVICE_GATEWAY but has no grid column, so it is carried in the item without
     * being displayed.
     */
    @Column(name = "t.DEVICE_GATEWAY")
    private String deviceGateway;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "esdc_device_ip_address", width = "150")
    private String ipAddress;

    /**
     * state, name and areaId have no annotations. They hold values only when their setters are
     * called.
     */
    private String state;

    private String name;
    private String areaId;

    /**
     * Read from t.LOGIN_ID and shown in a 100-wide grid column.
     */
    @Column(name ="t.LOGIN_ID")
    @GridColumn(label = "esdc_device_login_id",width = "100")
    private String loginId;


    /**
     * Leaves every field null.
     */
    public EsdcConfigSelectDeviceItem(){
    }
    /**
     * Sets only id. All other fields stay null.
     */
    public EsdcConfigSelectDeviceItem(String id){
        this.id = id;
    }

    /**
     * Returns this, e.g. new EsdcConfigSelectDeviceItem().setId("d1").setLoginId("x") yields one
     * item with both fields set.
     */
    public EsdcConfigSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcConfigSelectDeviceItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public EsdcConfigSelectDeviceItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EsdcConfigSelectDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public EsdcConfigSelectDeviceItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public EsdcConfigSelectDeviceItem setDeviceGateway(String deviceGateway) {
        this.deviceGateway = deviceGateway;
        return this;
    }

    public EsdcConfigSelectDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcConfigSelectDeviceItem setState(String state) {
        this.state = state;
        return this;
    }

    public EsdcConfigSelectDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public EsdcConfigSelectDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcConfigSelectDeviceItem setLoginId(String loginId) {
        this.loginId = loginId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceGateway() {
        return deviceGateway;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Returns null unless setState was called, since no column fills it.
     */
    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getLoginId() {
        return loginId;
    }
}
