/*
 * Carries one storage server's connection details and disk usage as strings for a grid whose
 * annotations choose the shown columns, their label keys and widths. The class-level grid config
 * uses the id field as the row key and adds two edit actions, one for record-plan settings and one
 * for quota settings, each guarded by its own permission string. Setters return the same instance,
 * so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Both actions are of edit type and target the same controller path; only the query suffix,
 * setting or disk, tells them apart.
 */
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 1100,
        operates = {
                @GridOperate(type = "edit", label = "vms_record_plan_setting", url = "/vmsStoragerServer.do?setting", permission = "vms:storagerServer:setting"),
                @GridOperate(type = "edit", label = "vms_storager_quota_setting", url = "/vmsStoragerServer.do?disk", permission = "vms:storagerServer:disk")
        }
)
public class VmsStoragerServerItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Hidden from the grid but named as idField above, so it still identifies the row for both
    // edit actions.
    @GridColumn(show = false)
    private String id;

    @GridColumn(label = "serialNum", width = "40", show = false)
    private String serialNum;

    @GridColumn(label = "vms_storagerServer_serverName", width = "130")
    private String serverName;

    @GridColumn(label = "vms_storagerServer_ip", width = "130")
    private String ip;

    @GridColumn(label = "vms_storagerServer_port", width = "130")
    private String port;

    // Username and password are kept on the item but are hidden rather than displayed as columns.
    @GridColumn(show = false)
    private String username;

    @GridColumn(show = false)
    private String password;

    // Usage figures are held as preformatted strings, and nothing here computes or checks them, so
    // whoever fills the item decides the unit and the format.
    @GridColumn(label = "vms_storagerServer_usedPercent", width = "130")
    private String usedPercent;

    @GridColumn(label = "vms_storagerServer_usedSpace", width = "130")
    private String usedSpace;

    public String getId() {
        return id;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getServerName() {
        return serverName;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getUsedPercent() {
        return usedPercent;
    }

    public String getUsedSpace() {
        return usedSpace;
    }

    // Each setter returns this, which allows chains such as new
    // VmsStoragerServerItem().setIp(ip).setPort(port).
    public VmsStoragerServerItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsStoragerServerItem setSerialNum(String serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public VmsStoragerServerItem setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public VmsStoragerServerItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public VmsStoragerServerItem setPort(String port) {
        this.port = port;
        return this;
    }

    public VmsStoragerServerItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public VmsStoragerServerItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public VmsStoragerServerItem setUsedPercent(String usedPercent) {
        this.usedPercent = usedPercent;
        return this;
    }

    public VmsStoragerServerItem setUsedSpace(String usedSpace) {
        this.usedSpace = usedSpace;
        return this;
    }

}
