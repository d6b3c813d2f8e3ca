/*
 * Holds one event type's values (id, name, code, level name and value, source module and a linkage
 * flag) as a mutable bean. Getters return the fields unchanged and every setter returns the same
 * instance, so an item can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.event.vo;

/**
 * @ClassName EventCenterTypeItem
 */
public class EventCenterTypeItem {
    /**
     * 事件类型id
     */
    private String id;
    /**
     * 事件类型名称
     */
    private String typeName;
    /**
     * 事件类型编号
     */
    private String typeCode;
    /**
     * 事件类型等级名称
     */
    private String typeLevelName;
    /**
     * 事件类型等级
     */
    private String typeLevelVaL;
    /**
     * 来源模块
     */
    private String sourceModule;
    /**
     * 是否连动，false表示不连动
     */
    private Boolean linkage;


    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeLevelName() {
        return typeLevelName;
    }

    public String getTypeLevelVaL() {
        return typeLevelVaL;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    /**
     * The field is a Boolean wrapper, so this returns null until setLinkage is called, and
     * unboxing that null into a boolean throws NullPointerException. Callers must handle null
     * separately from false.
     */
    public Boolean getLinkage() {
        return linkage;
    }

    /**
     * Returns this rather than void, so new EventCenterTypeItem().setId(a).setTypeName(b) changes
     * and returns one object without making copies.
     */
    public EventCenterTypeItem setId(String id) {
        this.id = id;
        return this;
    }

    public EventCenterTypeItem setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public EventCenterTypeItem setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    public EventCenterTypeItem setTypeLevelName(String typeLevelName) {
        this.typeLevelName = typeLevelName;
        return this;
    }

    public EventCenterTypeItem setTypeLevelVaL(String typeLevelVaL) {
        this.typeLevelVaL = typeLevelVaL;
        return this;
    }

    public EventCenterTypeItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public EventCenterTypeItem setLinkage(Boolean linkage) {
        this.linkage = linkage;
        return this;
    }
}
