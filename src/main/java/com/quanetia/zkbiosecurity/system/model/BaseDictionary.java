/*
 * Persists a dictionary header to BASE_DICTIONARY, identified by a required, unique code, with a
 * required name, an edit flag and an owning module. Its entries are BaseDictionaryValue rows that
 * point back to it through their baseDictionary field. This class is the inverse side of that
 * one-to-many link.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Description: 字典类
 */
@Entity
@Table(name = "BASE_DICTIONARY")
public class BaseDictionary extends BaseModel implements Serializable {

    private static final long serialVersionUID = 2390335298131701518L;

    /**
     * 字典Code
     */
    @Column(name = "CODE", length = 60, nullable = false, unique = true)
    private String code;

    /**
     * 字典名称
     */
    @Column(name = "NAME", length = 60, nullable = false)
    private String name;

    /**
     * 是否可以操作字典项
     */
    @Column(name = "IS_ALLOW_MODIFY")
    private Boolean allowModify;

    /**
     * 字典所属模块
     */
    @Column(name = "MODULE_NAME", length = 50)
    private String moduleName;

    /**
     * 与基础字典值关联关系。mappedBy属性要与baseDictionary属性同名
     */
    @OneToMany(mappedBy = "baseDictionary")
    private List<BaseDictionaryValue> baseDictionaryValues = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Boolean getAllowModify() {
        return allowModify;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Returns the live list, not a copy. Because the mapping uses mappedBy, adding or removing
     * entries here does not change DICT_ID in the database; the baseDictionary field of each value
     * must be set for the link to be stored.
     */
    public List<BaseDictionaryValue> getBaseDictionaryValues() {
        return baseDictionaryValues;
    }

    public BaseDictionary setCode(String code) {
        this.code = code;
        return this;
    }

    public BaseDictionary setName(String name) {
        this.name = name;
        return this;
    }

    public BaseDictionary setAllowModify(Boolean allowModify) {
        this.allowModify = allowModify;
        return this;
    }

    public BaseDictionary setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    /**
     * Replaces the list reference as a whole; passing null makes getBaseDictionaryValues return
     * null.
     */
    public BaseDictionary setBaseDictionaryValues(List<BaseDictionaryValue> baseDictionaryValues) {
        this.baseDictionaryValues = baseDictionaryValues;
        return this;
    }
}
