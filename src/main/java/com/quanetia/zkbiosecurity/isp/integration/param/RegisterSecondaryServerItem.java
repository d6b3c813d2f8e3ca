/*
 * Describes one registered secondary server as a row in a grid view. Annotated fields become
 * visible columns, and the class-level config adds a single row action. The setters return this,
 * so a row can be filled in one chained expression. serverToken, siteCode and secret carry no
 * column annotation.
 */
package com.quanetia.zkbiosecurity.isp.integration.param;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Defines one custom row action with an add icon and the edit label. The action is gated by the
 * ispIntegration:secondaryServer:add permission and runs the function named addSecondaryServer.
 */
@GridConfig(operate = true, winHeight=400, winWidth=600, operates= {
        @GridOperate(type = "custom", label ="common_op_edit", permission = "ispIntegration:secondaryServer:add", iconShow = true, iconUrl = "#comm_add", click ="addSecondaryServer")
})
public class RegisterSecondaryServerItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // The id is kept on the row but hidden from the grid.
    @GridColumn(show = false)
    private String id;

    // sort="na" marks these columns as not sortable in the grid. The server ID gets the widest
    // column at 300, and the others get 100 each.
    @GridColumn(label = "ispIntegration_multiServer_serverId",width="300",sort="na")
    private String serverId;
    @GridColumn(label = "ispIntegration_multiServer_licenseId",width="100",sort="na")
    private String licenseId;
    @GridColumn(label = "system_dev_timeZone",width="100",sort="na")
    private String zoneId;
    @GridColumn(label = "common_ipAddress",width="100",sort="na")
    private String serverIp;
    @GridColumn(label = "ispIntegration_multiServer_serverVersion",width="100",sort="na")
    private String serverVersion;

    // serverToken, siteCode and secret have no column annotation, so they travel with the row data
    // without a grid column of their own.
    private String serverToken;

    private String siteCode;

    private String secret;

    public RegisterSecondaryServerItem() {
    }

    // Fills only the secret. Every other field stays null until set through the chained setters.
    public RegisterSecondaryServerItem(String secret) {
        this.secret = secret;
    }

    public String getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public String getServerToken() {
        return serverToken;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSecret() {
        return secret;
    }

    // Like every setter here, this returns the same instance rather than void. That allows
    // chaining, for example new RegisterSecondaryServerItem().setServerId(a).setServerIp(b).
    public RegisterSecondaryServerItem setId(String id) {
        this.id = id;
        return this;
    }

    public RegisterSecondaryServerItem setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public RegisterSecondaryServerItem setLicenseId(String licenseId) {
        this.licenseId = licenseId;
        return this;
    }

    public RegisterSecondaryServerItem setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }

    public RegisterSecondaryServerItem setServerIp(String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    public RegisterSecondaryServerItem setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }

    public RegisterSecondaryServerItem setServerToken(String serverToken) {
        this.serverToken = serverToken;
        return this;
    }

    public RegisterSecondaryServerItem setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public RegisterSecondaryServerItem setSecret(String secret) {
        this.secret = secret;
        return this;
    }
}
