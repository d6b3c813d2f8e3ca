/*
 * Describes one row of a camera search grid: each field carries a GridColumn annotation giving its
 * label key, width and sort setting, and the class-level GridConfig names id as the row key.
 * Values are filled through setters that return the same instance, so a row can be built in one
 * chained expression, and are read back through plain getters.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * idField refers to the id field by name, so the two must be renamed together.
 */
@GridConfig(operate = true, idField = "id")
public class IvsSearchCameraItem {

    /**
     * The id column has no label and is shown as a 40-wide checkbox; every column in this class
     * sets sort to "na".
     */
    @GridColumn(checkbox = true, sort = "na", width = "40")
    private String id;

    @GridColumn(label = "ivs_ext_device_deviceIP", sort = "na", width = "120")
    private String ip;

    @GridColumn(label = "base_db_port", sort = "na", width = "60")
    private Integer port;

    @GridColumn(label = "ivs_ext_device_vendor_type", sort = "na", width = "120")
    private String vendor;

    @GridColumn(label = "ivs_deviceType", sort = "na", width = "120")
    private String devModelType;

    @GridColumn(label = "ivs_ext_device_drive", sort = "na", width = "120")
    private String protocolType;

    /**
     * Account and password are not shown as raw text: both use a custom column type whose cell
     * comes from the named converter, accountHtml here and passwordHtml below.
     */
    @GridColumn(label = "ivs_user_name", sort = "na", columnType = "custom", convert = "accountHtml", width = "150")
    private String account;

    @GridColumn(label = "base_login_password", sort = "na", columnType = "custom", convert = "passwordHtml", width = "120")
    private String password;

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public Integer getPort() {
        return port;
    }

    public String getVendor() {
        return vendor;
    }

    public String getDevModelType() {
        return devModelType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Each setter assigns its field and returns this, e.g. new
     * IvsSearchCameraItem().setIp(ip).setPort(port).
     */
    public IvsSearchCameraItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsSearchCameraItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsSearchCameraItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public IvsSearchCameraItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public IvsSearchCameraItem setDevModelType(String devModelType) {
        this.devModelType = devModelType;
        return this;
    }

    public IvsSearchCameraItem setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public IvsSearchCameraItem setAccount(String account) {
        this.account = account;
        return this;
    }

    public IvsSearchCameraItem setPassword(String password) {
        this.password = password;
        return this;
    }
}
