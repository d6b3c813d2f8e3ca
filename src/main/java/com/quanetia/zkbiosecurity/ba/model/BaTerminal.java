/*
 * Maps a terminal to BA_TERMINAL. Its gateway, subsystem, authorization area and icon are named by
 * plain string ids rather than entity relations, and its attributes are exposed as the reverse of
 * BaTerminalAttribute.terminal.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "BA_TERMINAL")
public class BaTerminal extends BaseModel {

    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    @Column(name = "TERMINAL_CODE", length = 255, nullable = false)
    private String terminalCode;

    @Column(name = "GATEWAY_ID", length = 50)
    private String gatewayId;

    /**
     * Stored as a bare id, not a join, so JPA never loads the subsystem with the terminal; callers
     * must resolve it themselves.
     */
    @Column(name = "SUBSYSTEM_ID", length = 50)
    private String subsystemId;

    /**
     * The field name differs from its column AUTH_AREA_ID, so JPQL queries use areaId while native
     * SQL uses AUTH_AREA_ID.
     */
    @Column(name = "AUTH_AREA_ID", length = 50)
    private String areaId;

    @Column(name = "ICON_ID", length = 100)
    private String iconId;

    /**
     * The TERMINAL_ID column on each attribute owns this link, so attach an attribute through its
     * setTerminal. No cascade is set, so removing a terminal does not remove its attributes.
     */
    @OneToMany(mappedBy = "terminal")
    private List<BaTerminalAttribute> terminalAttributeList;

    public String getName() {
        return name;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getSubsystemId() {
        return subsystemId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getIconId() {
        return iconId;
    }

    public List<BaTerminalAttribute> getTerminalAttributeList() {
        return terminalAttributeList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setSubsystemId(String subsystemId) {
        this.subsystemId = subsystemId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setTerminalAttributeList(List<BaTerminalAttribute> terminalAttributeList) {
        this.terminalAttributeList = terminalAttributeList;
    }
}
