/*
 * Carries one extension record with its number, name, binding and ids; Vdb4OtherService uses it
 * both as the filter for paged extension queries and as the result of lookups by id.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

public class OthersGetVdbExtensionItem {
    private String id;

    private String extensionNumber;

    private String extensionName;

    /**
     * Boxed Short, so null means no bind type was set, which is distinct from zero.
     */
    private Short bindType;

    private String bindObject;

    private String selectId;

    private String type;

    private String userId;

    /**
     * Getters return the stored references as is, and fields left unset read as null.
     */
    public String getId() {
        return id;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getExtensionName() {
        return extensionName;
    }

    public Short getBindType() {
        return bindType;
    }

    public String getBindObject() {
        return bindObject;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter returns this, so calls can be chained, as in new
     * OthersGetVdbExtensionItem().setId(a).setExtensionNumber(b).
     */
    public OthersGetVdbExtensionItem setId(String id) {
        this.id = id;
        return this;
    }

    public OthersGetVdbExtensionItem setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
        return this;
    }

    public OthersGetVdbExtensionItem setExtensionName(String extensionName) {
        this.extensionName = extensionName;
        return this;
    }

    public OthersGetVdbExtensionItem setBindType(Short bindType) {
        this.bindType = bindType;
        return this;
    }

    public OthersGetVdbExtensionItem setBindObject(String bindObject) {
        this.bindObject = bindObject;
        return this;
    }

    public OthersGetVdbExtensionItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public OthersGetVdbExtensionItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * No equals or hashCode is defined, so two items with the same field values stay distinct in
     * sets and as map keys.
     */
    public OthersGetVdbExtensionItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
