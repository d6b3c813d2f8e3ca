/*
 * Pairs a Microsoft 365 tenant with a client id in a serializable value, built either with the
 * two-argument constructor or with the chained setters.
 */
package com.quanetia.zkbiosecurity.system.vo.microsoft365;

import java.io.Serializable;

public class SystemMicrosoft365Item implements Serializable {

    /**
     * A fixed id keeps earlier serialized forms readable for as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 微软365，租户
     */
    private String tenant;

    /**
     * 微软365，clientId
     */
    private String clientId;

    /**
     * Leaves tenant and clientId null until the setters fill them in.
     */
    public SystemMicrosoft365Item() {
    }

    public SystemMicrosoft365Item(String tenant, String clientId) {
        this.tenant = tenant;
        this.clientId = clientId;
    }

    public String getTenant() {
        return tenant;
    }

    public String getClientId() {
        return clientId;
    }

    public SystemMicrosoft365Item setTenant(String tenant) {
        this.tenant = tenant;
        return this;
    }

    public SystemMicrosoft365Item setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    /**
     * Prints both fields and shows unset ones as null.
     */
    @Override
    public String toString() {
        return "SystemMicrosoft365Item(tenant=" + getTenant() + ", clientId=" + getClientId() + ")";
    }
}
