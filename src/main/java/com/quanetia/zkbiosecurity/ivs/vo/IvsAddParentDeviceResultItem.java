/*
 * One row of the grid shown after adding parent devices: name, user name, address, port, device
 * type and the outcome of the add. @GridConfig makes id the row key and enables the operate
 * column; each @GridColumn gives the label key, width and value-to-label format for its column.
 * Setters return this so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * ivs,gridPager.js - 添加设备最终返回结果 表格展示实体
 *
 */
@GridConfig(operate = true, idField = "id")
public class IvsAddParentDeviceResultItem {

    @GridColumn(width = "40", sort = "na")
    private String id;
    /**
     * 名称
     */
    @GridColumn(label = "common_name", width = "120")
    private String name;
    /**
     * 用户名
     */
    @GridColumn(label = "ivs_user_name", width = "80")
    private String userName;
    /**
     * IP
     */
    @GridColumn(label = "ivs_parent_device_address", width = "120")
    private String ip;
    /**
     * 端口
     */
    @GridColumn(label = "base_db_port", width = "60")
    private String port;
    /**
     * 设备类型
     */
    @GridColumn(label = "ivs_dev_protocol", format =
            "0=ivs_parent_device_IVS1800,1=ivs_parent_device_IVS3800,2=ivs_parent_device_NVR800,5=ivs_parent_device_SDC,4=ivs_parent_device_CLOUD,"
                    + "7=ivs_parent_device_ZKNVR,11=ivs_parent_device_ONVIF,12=ivs_parent_device_ONVIF", width = "100")
    private String type;
    /**
     * 结果
     */
    @GridColumn(label = "ivs_requestLog_receive", width = "200", format = "0=ivs_error_code_790")
    private String result;


    /**
     * Each setter returns this, so a row reads like new
     * IvsAddParentDeviceResultItem().setId(a).setName(b).setResult(c).
     */
    public IvsAddParentDeviceResultItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsAddParentDeviceResultItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsAddParentDeviceResultItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsAddParentDeviceResultItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * The port is stored as text, matching the other String fields of the row.
     */
    public IvsAddParentDeviceResultItem setPort(String port) {
        this.port = port;
        return this;
    }

    /**
     * The type code is matched as text against the format list on the field: "1" maps to
     * ivs_parent_device_IVS3800, both "11" and "12" map to ivs_parent_device_ONVIF, and a code not
     * in the list, such as "3", has no entry there.
     */
    public IvsAddParentDeviceResultItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * As with the device result grid, the value "0" is paired with the ivs_error_code_790 label
     * key.
     */
    public IvsAddParentDeviceResultItem setResult(String result) {
        this.result = result;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getType() {
        return type;
    }

    public String getResult() {
        return result;
    }
}
