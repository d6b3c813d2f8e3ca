/*
 * Holds one row of the grid that lists cameras found by a search: address, port, vendor, model,
 * protocol and login credentials. The fields have no @Column or @From annotations, so nothing here
 * is loaded from the database, and the code that runs the search must fill each row through the
 * chaining setters.
 */
package com.quanetia.zkbiosecurity.esdc.vo.sdc;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * ip视频搜索设备
 **/
@GridConfig(
        idField = "id",
        operate = true)
public class EsdcSearchCameraItem {

    /**
     * 选择中
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * IP地址
     */
    @GridColumn(label = "esdc_device_ip_address", width = "120", sort = "na")
    private String ip;

    /**
     * 端口
     */
    @GridColumn(label = "esdc_device_port", width = "60", sort = "na")
    private Integer port;

    /**
     * 厂商
     */
    @GridColumn(label = "esdc_sdc_vendor", width = "120", sort = "na")
    private String vendor;

    /**
     * 型号
     */
    @GridColumn(label = "common_dev_deviceModel", width = "120", sort = "na")
    private String devModelType;

    /**
     * 信令协议
     */
    @GridColumn(label = "esdc_sdc_drive", width = "100", sort = "na")
    private String protocolType;

    /**
     * 账号
     */
    @GridColumn(label = "base_db_userName", columnType = "custom", convert = "accountHtml", width = "170", sort = "na")
    private String account;

    /**
     * 密码
     */
    @GridColumn(label = "base_login_password", columnType = "custom", convert = "passwordHtml", width = "120", sort = "na")
    private String password;

    /**
     * Getters return fields unchanged. Port is an Integer, so it is null until it is set.
     */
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

    /**
     * Account and password are not shown as plain text. The grid renders them through the custom
     * converters accountHtml and passwordHtml.
     */
    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    /**
     * id is the checkbox column and the row key named by idField, so each row needs a distinct id
     * for selection to work.
     */
    public EsdcSearchCameraItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcSearchCameraItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * Setters return this, so a row can be filled in one chained expression.
     */
    public EsdcSearchCameraItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public EsdcSearchCameraItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public EsdcSearchCameraItem setDevModelType(String devModelType) {
        this.devModelType = devModelType;
        return this;
    }

    public EsdcSearchCameraItem setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public EsdcSearchCameraItem setAccount(String account) {
        this.account = account;
        return this;
    }

    public EsdcSearchCameraItem setPassword(String password) {
        this.password = password;
        return this;
    }
}
