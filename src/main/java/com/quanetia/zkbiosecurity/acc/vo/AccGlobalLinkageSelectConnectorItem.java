/*
 * Holds one connector entry for a selection list, with a checked flag. The annotations give it no
 * table or column mapping, and its fields are set through setters that chain.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class AccGlobalLinkageSelectConnectorItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    private String id;

    private String connectorName;

    private String connectorId;

    private String webDeviceId;

    /**
     * Boxed Boolean, so besides true and false it can be null when never set.
     */
    private Boolean checked;

    public String getId() {
        return this.id;
    }

    public String getConnectorName() {
        return this.connectorName;
    }

    public String getConnectorId() {
        return this.connectorId;
    }

    public String getWebDeviceId() {
        return this.webDeviceId;
    }

    public Boolean getChecked() {
        return this.checked;
    }


    /**
     * Each setter returns this, so calls chain, e.g. new
     * AccGlobalLinkageSelectConnectorItem().setId("c1").setChecked(true).
     */
    public AccGlobalLinkageSelectConnectorItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccGlobalLinkageSelectConnectorItem setConnectorName(String connectorName) {
        this.connectorName = connectorName;
        return this;
    }

    public AccGlobalLinkageSelectConnectorItem setConnectorId(String connectorId) {
        this.connectorId = connectorId;
        return this;
    }

    public AccGlobalLinkageSelectConnectorItem setWebDeviceId(String webDeviceId) {
        this.webDeviceId = webDeviceId;
        return this;
    }

    public AccGlobalLinkageSelectConnectorItem setChecked(Boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public String toString() {
        // Unset fields print as null; the chain above renders as
        // AccGlobalLinkageSelectConnectorItem(id=c1, connectorName=null, connectorId=null,
        // webDeviceId=null, checked=true).
        return "AccGlobalLinkageSelectConnectorItem(id=" + this.getId() + ", connectorName=" + this.getConnectorName() + ", connectorId=" + this.getConnectorId() + ", webDeviceId=" + this.getWebDeviceId() + ", checked=" + this.getChecked() + ")";
    }
}
