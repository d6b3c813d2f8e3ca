/*
 * Maps one row of ISP_INTEGRATION_REQUEST_PARAM through JPA: a single request parameter belonging
 * to an IspIntegrationInterface, with its code, type, name, value, level, parent id, sort order
 * and description. The interface link is the only mapped association and it is required. Level and
 * parent id are plain strings, so any nesting of parameters lives in those values rather than in a
 * JPA relation. Accessors do no checks, and setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.isp.integration.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * ISP_INTEGRATION_REQUEST_PARAM
 */
@Entity
@Table(name = "ISP_INTEGRATION_REQUEST_PARAM")
public class IspIntegrationRequestParam extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 外部系统接口
     */
    @ManyToOne
    @JoinColumn(name = "ISP_INTEGRATION_INTERFACE_ID", nullable = false)
    private IspIntegrationInterface ispIntegrationInterface;
    /**
     * 参数编码
     */
    @Column(name = "PARAM_CODE", length = 1000)
    private String paramCode;
    /**
     * 参数类型
     */
    @Column(name = "PARAM_TYPE", length = 30)
    private String paramType;
    /**
     * 参数名称
     */
    @Column(name = "PARAM_NAME", length = 50)
    private String paramName;
    /**
     * 参数值
     */
    @Column(name = "PARAM_VALUE", length = 300)
    private String paramValue;
    /**
     * 层级
     */
    @Column(name = "PARAM_LEVEL", length = 50)
    private String level;
    /**
     * 父级ID
     */
    @Column(name = "PARAM_PARENT_ID", length = 50)
    private String parentId;
    /**
     * 排序
     */
    @Column(name = "SORT", length = 50)
    private Integer sort;
    /**
     * 描述
     */
    @Column(name = "DESCRIPTION")
    private String description;

    /**
     * 构造函数
     */
    public IspIntegrationRequestParam() {
        // The interface reference starts null while its join column is non-nullable, so
        // setIspIntegrationInterface must be called before persisting.
        super();
    }

    /**
     * This is the owning side of a many-to-one link: this entity holds the
     * ISP_INTEGRATION_INTERFACE_ID foreign key, so setting this field is what ties the row to its
     * interface.
     */
    public IspIntegrationInterface getIspIntegrationInterface() {
        return ispIntegrationInterface;
    }

    public String getParamCode() {
        return paramCode;
    }

    public String getParamType() {
        return paramType;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getLevel() {
        return level;
    }

    /**
     * The parent id is only a string; JPA does not check that it names another parameter row, and
     * deleting that row leaves children holding an id that no longer exists.
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * Sort is a nullable Integer, so ordering parameters by it must allow for rows where it was
     * never set.
     */
    public Integer getSort() {
        return sort;
    }

    public String getDescription() {
        return description;
    }

    public IspIntegrationRequestParam setIspIntegrationInterface(IspIntegrationInterface ispIntegrationInterface) {
        this.ispIntegrationInterface = ispIntegrationInterface;
        return this;
    }

    public IspIntegrationRequestParam setParamCode(String paramCode) {
        this.paramCode = paramCode;
        return this;
    }

    public IspIntegrationRequestParam setParamType(String paramType) {
        this.paramType = paramType;
        return this;
    }

    public IspIntegrationRequestParam setParamName(String paramName) {
        this.paramName = paramName;
        return this;
    }

    public IspIntegrationRequestParam setParamValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public IspIntegrationRequestParam setLevel(String level) {
        this.level = level;
        return this;
    }

    public IspIntegrationRequestParam setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public IspIntegrationRequestParam setSort(Integer sort) {
        this.sort = sort;
        return this;
    }

    public IspIntegrationRequestParam setDescription(String description) {
        this.description = description;
        return this;
    }
}
