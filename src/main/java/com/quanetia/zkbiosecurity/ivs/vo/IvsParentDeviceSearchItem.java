/*
 * Holds one result row of a device search for a grid with a 450-high window: there is no @From or
 * @Column, so every value arrives through the void setters, and the @GridColumn fields decide what
 * the grid shows. Unlike the record and select items it neither extends BaseItem nor implements
 * Serializable.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = true, idField = "id", winHeight = 450)
public class IvsParentDeviceSearchItem {
    /**
     * Checkbox column that idField "id" names as the row key; not sortable.
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    private String domainCode;
    @GridColumn(label = "ivs_parent_device_address", width = "120")
    private String ip;//IP
    @GridColumn(label = "common_sys_version", width = "100")
    private String version;//版本号
    /**
     * Same code-to-label map as the record item's type column plus code 11; a code missing from
     * the list, such as 3, has no label key.
     */
    @GridColumn(label = "ivs_dev_protocol", width = "100",
            format = "0=ivs_parent_device_IVS1800,1=ivs_parent_device_IVS3800,2=ivs_parent_device_NVR800,5=ivs_parent_device_SDC,4=ivs_parent_device_CLOUD,7=ivs_parent_device_ZKNVR,11=ivs_parent_device_ONVIF")
    private String type;//协议类型
    @GridColumn(label = "common_name", width = "120")
    private String name;
    @GridColumn(label = "base_db_port", width = "60")
    private String webPort;//端口
    private String macAddress;
    /**
     * Rendered by the custom accountHtml converter and unsortable; the password column below works
     * the same way with passwordHtml.
     */
    @GridColumn(label = "ivs_user_name", sort = "na", columnType = "custom", convert = "accountHtml", width = "150")
    private String userName;
    @GridColumn(label = "base_login_password", sort = "na", columnType = "custom", convert = "passwordHtml", width = "150")
    private String passWord;//密码
    @GridColumn(label = "ivs_device_form_type", sort = "na", width = "80")
    private String deviceType;//设备类型
    /**
     * Only a result of 0 has a label key in this format; any other value has no entry in the map.
     */
    @GridColumn(label = "ivs_requestLog_receive", width = "200",
    format = "0=ivs_error_code_790")
    private String result;
    public IvsParentDeviceSearchItem() {
        super();
    }

    public String getId() {
        return id;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getIp() {
        return ip;
    }

    public String getVersion() {
        return version;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getWebPort() {
        return webPort;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getResult() {
        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWebPort(String webPort) {
        this.webPort = webPort;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
