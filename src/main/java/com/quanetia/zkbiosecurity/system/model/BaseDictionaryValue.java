/*
 * Persists one dictionary entry to BASE_DICTIONARY_VALUE: a required code, a required display
 * value of up to 100 characters, a sort number and a remark. The entry is linked to its dictionary
 * by the DICT_ID foreign key. This class owns that link, so the dictionary's value list only
 * mirrors it.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Description: 基础字典值
 */
@Entity
@Table(name = "BASE_DICTIONARY_VALUE")
public class BaseDictionaryValue extends BaseModel implements Serializable {

    private static final long serialVersionUID = 6313052938481554359L;

    /**
     * 字典值Code
     */
    @Column(name = "CODE", length = 60, nullable = false)
    private String code;

    /**
     * 字典值名称
     */
    @Column(name = "DICT_VALUE", length = 100, nullable = false)
    private String dictValue;

    /**
     * 排序
     */
    @Column(name = "SORT")
    private Integer sort;

    /**
     * 备注
     */
    @Column(name = "REMARK", length = 50)
    private String remark;

    /**
     * 所属字典，在数据库中以外键DICT_ID保存
     */
    @ManyToOne
    @JoinColumn(name = "DICT_ID")
    private BaseDictionary baseDictionary = new BaseDictionary();

    public String getCode() {
        return code;
    }

    public String getDictValue() {
        return dictValue;
    }

    public Integer getSort() {
        return sort;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The field starts as a new, empty BaseDictionary, so this returns a non-null object until
     * setBaseDictionary is given null.
     */
    public BaseDictionary getBaseDictionary() {
        return baseDictionary;
    }

    public BaseDictionaryValue setCode(String code) {
        this.code = code;
        return this;
    }

    public BaseDictionaryValue setDictValue(String dictValue) {
        this.dictValue = dictValue;
        return this;
    }

    public BaseDictionaryValue setSort(Integer sort) {
        this.sort = sort;
        return this;
    }

    public BaseDictionaryValue setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * DICT_ID is written from the dictionary passed here. No cascade is declared, so saving this
     * value does not also save the dictionary.
     */
    public BaseDictionaryValue setBaseDictionary(BaseDictionary baseDictionary) {
        this.baseDictionary = baseDictionary;
        return this;
    }
}
