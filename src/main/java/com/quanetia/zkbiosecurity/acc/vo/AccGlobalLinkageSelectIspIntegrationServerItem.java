/*
 * Holds one integration server entry for a selection list, with a checked flag and chaining
 * setters; no column or table annotations map it to a query.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class AccGlobalLinkageSelectIspIntegrationServerItem extends BaseItem {
    /**
     * Fixed version id for Java serialization, which applies if the class is serializable through
     * BaseItem.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String serverName;

    private String serverId;

    private Boolean checked;

    public String getId() {
        return this.id;
    }

    public String getServerName() {
        return this.serverName;
    }

    public String getServerId() {
        return this.serverId;
    }

    public Boolean getChecked() {
        return this.checked;
    }


    /**
     * Setters return this, so one expression can build an item, e.g. new
     * AccGlobalLinkageSelectIspIntegrationServerItem().setServerId("s1").setChecked(false).
     */
    public AccGlobalLinkageSelectIspIntegrationServerItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccGlobalLinkageSelectIspIntegrationServerItem setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public AccGlobalLinkageSelectIspIntegrationServerItem setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public AccGlobalLinkageSelectIspIntegrationServerItem setChecked(Boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public String toString() {
        // Fields left unset print as null, so the example above renders as
        // AccGlobalLinkageSelectIspIntegrationServerItem(id=null, serverName=null, serverId=s1,
        // checked=false).
        return "AccGlobalLinkageSelectIspIntegrationServerItem(id=" + this.getId() + ", serverName=" + this.getServerName() + ", serverId=" + this.getServerId() + ", checked=" + this.getChecked() + ")";
    }
}
