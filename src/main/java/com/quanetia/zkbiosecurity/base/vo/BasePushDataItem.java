/*
 * Serializable carrier for one pushed record: a key, source site code, class name and creation
 * time, plus two collections that are created lazily. Dependents are stored as plain
 * BasePushDataItem stubs holding only a key and the dependent type's fully qualified name, so a
 * receiver can resolve them by name. Both collections stay null until the first add call.
 */
package com.quanetia.zkbiosecurity.base.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * a general base class for pushed data items
 */
public class BasePushDataItem implements Serializable{

    protected static final long serialVersionUID = 1L;
    /**
     * data key
     * can be unique id of data
     */
    private String dataKey;
    /**
     * source site code
     */
    private String sourceSiteCode;
    /**
     * dependent data list
     */
    private List<BasePushDataItem> dependentList;
    /**
     * fully qualified class name of the data item
     */
    private String className;
    /**
     * create time of data item
     */
    private Date createTime;
    /**
     * additional parameters, created on first use
     */
    protected Map<String, Object> attributes;

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getSourceSiteCode() {
        return sourceSiteCode;
    }

    public void setSourceSiteCode(String sourceSiteCode) {
        this.sourceSiteCode = sourceSiteCode;
    }



    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Returns the live list built by addDependent, or null if nothing was ever added; there is no
     * setter.
     */
    public List<BasePushDataItem> getDependentList() {
        return dependentList;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns null both when no attribute was ever added and when the key is absent, so the two
     * cases look the same to callers.
     */
    public Object getAttribute(String key){
        if (Objects.isNull(attributes)){
            return null;
        }
        return attributes.get(key);
    }

    /**
     * The stub is always a BasePushDataItem, never an instance of clazz; the type survives only as
     * its name. Duplicate keys are appended again.
     */
    public void addDependent(@Nonnull Class<? extends BasePushDataItem> clazz, @Nonnull String dataKey) {
        BasePushDataItem dataItem = new BasePushDataItem();
        dataItem.setDataKey(dataKey);
        dataItem.setClassName(clazz.getName());
        if (Objects.isNull(dependentList)){
            dependentList = new ArrayList<>();
        }
        dependentList.add(dataItem);
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public void addAttribute(@Nonnull String key, @Nonnull Object value){
        if (Objects.isNull(attributes)){
            attributes = new HashMap<>();
        }

        attributes.put(key, value);
    }
}
