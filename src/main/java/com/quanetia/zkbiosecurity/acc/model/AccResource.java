/*
 * Records one stored resource as a name, type, subtype, path, suffix and optional text content,
 * all as nullable string columns with no relations to other entities. Setters return the instance,
 * so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 资源存放表
 *
 */
@Entity
@Table(name = "ACC_RESOURCE")
public class AccResource extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * None of these columns sets a length, so JPA's default string length of 255 applies to each,
     * the text content column included.
     */
    @Column(name = "RESOURCE_NAME")
    private String resourceName;

    @Column(name = "RESOURCE_TYPE")
    private String resourceType;

    @Column(name = "RESOURCE_SUBTYPE")
    private String resourceSubType;

    @Column(name = "RESOURCE_PATH")
    private String resourcePath;

    @Column(name = "RESOURCE_SUFFIX")
    private String resourceSuffix;

    @Column(name = "TEXT_CONTENT")
    private String textContent;

    public AccResource setResourceName(String resourceName) {
        this.resourceName = resourceName;
        return this;
    }

    public AccResource setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public AccResource setResourceSubType(String resourceSubType) {
        this.resourceSubType = resourceSubType;
        return this;
    }

    public AccResource setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
        return this;
    }

    public AccResource setResourceSuffix(String resourceSuffix) {
        this.resourceSuffix = resourceSuffix;
        return this;
    }

    /**
     * Stored in a column of the same default length as the other fields, so the text is bounded by
     * that length too.
     */
    public AccResource setTextContent(String textContent) {
        this.textContent = textContent;
        return this;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceSubType() {
        return resourceSubType;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getResourceSuffix() {
        return resourceSuffix;
    }

    public String getTextContent() {
        return textContent;
    }
}
