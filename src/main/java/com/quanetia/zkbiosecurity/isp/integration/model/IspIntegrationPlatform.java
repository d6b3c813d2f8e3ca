/*
 * Maps one row of ISP_INTEGRATION_PLATFORM through JPA, describing an integration platform by
 * group, name, code and description; getters return fields as stored and setters assign and return
 * the instance for chaining.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * ISP_INTEGRATION_PLATFORM
 */
@Entity
@Table(name = "ISP_INTEGRATION_PLATFORM")
public class IspIntegrationPlatform extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 第三方集成平台分组
     */
    @Column(name = "PLATFORM_GROUP")
    private String platformGroup;
    /**
     * 第三方集成平台名称
     */
    @Column(name = "NAME", nullable = false)
    private String name;
    /**
     * 第三方集成平台编码
     */
    @Column(name = "PLATFORM_CODE", unique = true)
    private String platformCode;
    /**
     * 第三方集成平台描述
     */
    @Column(name = "PLATFORM_DESCRIPTION", length = 1000)
    private String platformDescription;

    /**
     * 构造函数
     */
    public IspIntegrationPlatform() {
        // A fresh instance has a null name, which the mapping declares non-nullable, so setName
        // must be called before the row is written.
        super();
    }

    public String getPlatformGroup() {
        return platformGroup;

    }

    public String getName() {
        return name;
    }

    /**
     * The platform code column is declared unique, so where the schema follows this mapping two
     * platforms cannot share a code; IspIntegrationServer refers to a platform through its own
     * many-to-one link, not by this code.
     */
    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformDescription() {
        return platformDescription;
    }

    public IspIntegrationPlatform setPlatformGroup(String platformGroup) {
        this.platformGroup = platformGroup;
        return this;
    }

    public IspIntegrationPlatform setName(String name) {
        this.name = name;
        return this;
    }

    public IspIntegrationPlatform setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
        return this;
    }

    public IspIntegrationPlatform setPlatformDescription(String platformDescription) {
        this.platformDescription = platformDescription;
        return this;
    }
}
