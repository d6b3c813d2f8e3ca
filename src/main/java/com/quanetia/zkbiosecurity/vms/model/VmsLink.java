/*
 * Maps a row of VMS_LINK, a named linkage entry that holds a client type and a network endpoint
 * given as an IP string and a port. The table has indexes on CREATE_TIME and UPDATE_TIME, columns
 * not declared in this class, to serve queries that filter or order by those times.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_LINK", indexes = { @Index(name = "VMS_LINK_CRT_IDX", columnList = "CREATE_TIME"),
        @Index(name = "VMS_LINK_UPT_IDX", columnList = "UPDATE_TIME") })
public class VmsLink extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** LINK_NAME VARCHAR 50 联动名称 */
    @Column(name = "LINK_NAME", length = 50)
    private String linkName;

    /** CLIENT_TYPE 客户端类型 */
    @Column(name = "CLIENT_TYPE", length = 4)
    private Short clientType;

    /** IP VARCHAR 50 IP */
    @Column(name = "IP", length = 50)
    private String ip;

    /** PORT 端口 */
    @Column(name = "PORT", length = 4)
    private Integer port;

    public VmsLink() {}

    // Creates an instance that carries only the inherited id, with the name, client type, IP and
    // port left null.
    public VmsLink(String id) {
        this.id = id;
    }

    public VmsLink setLinkName(String linkName) {
        this.linkName = linkName;
        return this;
    }

    public VmsLink setClientType(Short clientType) {
        this.clientType = clientType;
        return this;
    }

    // The IP is stored as given, up to 50 characters, with no format check.
    public VmsLink setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public VmsLink setPort(Integer port) {
        this.port = port;
        return this;
    }

    public String getLinkName() {
        return linkName;
    }

    public Short getClientType() {
        return clientType;
    }

    public String getIp() {
        return ip;
    }

    public Integer getPort() {
        return port;
    }

}
