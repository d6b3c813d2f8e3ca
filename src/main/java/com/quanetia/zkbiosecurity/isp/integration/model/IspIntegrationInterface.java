/*
 * Maps the ISP_INTEGRATION_INTERFACE table to an entity describing one callable interface: its
 * path, request method, content type, server type, code, name, description and order, plus the
 * request parameters that point back to it. The owning platform is held only as a string id.
 * Parameters are a JPA one-to-many read through the mapping on IspIntegrationRequestParam. Setters
 * return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ISP_INTEGRATION_INTERFACE")
public class IspIntegrationInterface extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored as a plain id string, not a relation, so loading an interface never loads its
     * platform and no link is enforced by this mapping.
     */
    @Column(name = "ISP_INTEGRATION_PLATFORM_ID")
    private String ispIntegrationPlatformId;

    @Column(name = "SERVER_TYPE", length = 50)
    private String serverType;

    @Column(name = "INTERFACE_CODE", length = 50)
    private String interfaceCode;

    @Column(name = "CONTENT_TYPE", length = 255)
    private String contentType;

    @Column(name = "INTERFACE_NAME", length = 50)
    private String interfaceName;

    /**
     * Lengths such as 300 for the path and 50 for code, name, method and server type shape the
     * generated columns; the class itself checks no lengths.
     */
    @Column(name = "INTERFACE_PATH", length = 300)
    private String interfacePath;

    @Column(name = "REQUEST_METHOD", length = 50)
    private String requestMethod;

    /**
     * mappedBy makes the ispIntegrationInterface field of IspIntegrationRequestParam the owning
     * side, so a parameter is linked only by setting that field; adding to this list alone writes
     * nothing. No cascade is set, so saving or deleting an interface does not save or delete its
     * parameters, and the list is null on a new instance until set or loaded.
     */
    @OneToMany(mappedBy = "ispIntegrationInterface")
    private List<IspIntegrationRequestParam> params;

    @Column(name = "DESCRIPTION")
    private String description;

    /**
     * Integer, so it may be null when no order is given; any sorting by it happens outside this
     * class.
     */
    @Column(name = "ORDER_INDEX")
    private Integer orderIndex;

    public String getIspIntegrationPlatformId() {
        return ispIntegrationPlatformId;
    }

    public String getServerType() {
        return serverType;
    }

    public String getInterfaceCode() {
        return interfaceCode;
    }

    public String getContentType() {
        return contentType;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getInterfacePath() {
        return interfacePath;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public List<IspIntegrationRequestParam> getParams() {
        return params;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public IspIntegrationInterface setIspIntegrationPlatformId(String ispIntegrationPlatformId) {
        this.ispIntegrationPlatformId = ispIntegrationPlatformId;
        return this;
    }

    public IspIntegrationInterface setServerType(String serverType) {
        this.serverType = serverType;
        return this;
    }

    public IspIntegrationInterface setInterfaceCode(String interfaceCode) {
        this.interfaceCode = interfaceCode;
        return this;
    }

    public IspIntegrationInterface setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public IspIntegrationInterface setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }

    public IspIntegrationInterface setInterfacePath(String interfacePath) {
        this.interfacePath = interfacePath;
        return this;
    }

    public IspIntegrationInterface setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }

    public IspIntegrationInterface setParams(List<IspIntegrationRequestParam> params) {
        this.params = params;
        return this;
    }

    public IspIntegrationInterface setDescription(String description) {
        this.description = description;
        return this;
    }

    public IspIntegrationInterface setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
        return this;
    }
}
