/*
 * Persists one data conflict record to BASE_DATA_CONFLICT: which item conflicted (data type plus
 * data key), the kind of conflict, where it came from, the full content as a large object, and a
 * display flag. All fields are plain values with chainable setters, and no relations are mapped.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 数据冲突记录<br>
 * Description: 数据冲突记录
 */
@Entity
@Table(name = "BASE_DATA_CONFLICT")
public class BaseDataConflict extends BaseModel {

    /**
     * 支持特殊识别的类型
     */
    @Column(name = "SUPPORTED_TYPE")
    private String supportedType;

    /**
     * 冲突类型
     */
    @Column(name = "CONFLICT_TYPE")
    private String conflictType;

    /**
     * 数据类型
     */
    @Column(name = "DATA_TYPE")
    private String dataType;

    /**
     * 数据key，标记1条数据
     */
    @Column(name = "DATA_KEY")
    private String dataKey;

    /**
     * 内容
     */
    @Column(name = "CONTENT")
    @Lob
    private String content;

    /**
     * 冲突来源类型
     */
    @Column(name = "SOURCE_TYPE")
    private String sourceType;

    /**
     * 是否显示
     */
    @Column(name = "DISPLAY_OR_NOT")
    private Integer displayOrNot;

    public String getSupportedType() {
        return supportedType;
    }

    public String getConflictType() {
        return conflictType;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getContent() {
        return content;
    }

    public String getSourceType() {
        return sourceType;
    }

    /**
     * Stored as a boxed Integer rather than a Boolean, so the column can hold null or any integer;
     * what each value means is decided by callers.
     */
    public Integer getDisplayOrNot() {
        return displayOrNot;
    }

    public BaseDataConflict setSupportedType(String supportedType) {
        this.supportedType = supportedType;
        return this;
    }

    public BaseDataConflict setConflictType(String conflictType) {
        this.conflictType = conflictType;
        return this;
    }

    public BaseDataConflict setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public BaseDataConflict setDataKey(String dataKey) {
        this.dataKey = dataKey;
        return this;
    }

    public BaseDataConflict setContent(String content) {
        this.content = content;
        return this;
    }

    public BaseDataConflict setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public BaseDataConflict setDisplayOrNot(Integer displayOrNot) {
        this.displayOrNot = displayOrNot;
        return this;
    }
}
