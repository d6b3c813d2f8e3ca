/*
 * Holds one personnel attribute definition, made up of an id, a name, a value and a sqlStr string,
 * and serves as the element type of SystemGetPersAttributeService.getAllPersAttributes; setters
 * store values as given and return this for chaining.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class SystemGetPersAttributeItem extends BaseItem {

    private String id;
    private String attrName;
    private String attrValue;
    /**
     * Stored and returned unchanged; nothing in this class builds, checks or runs the string.
     */
    private String sqlStr;

    public String getId() {
        return this.id;
    }

    public String getAttrName() {
        return this.attrName;
    }

    public String getAttrValue() {
        return this.attrValue;
    }

    public String getSqlStr() {
        return this.sqlStr;
    }

    public SystemGetPersAttributeItem setId(String id) {
        this.id = id;
        return this;
    }

    public SystemGetPersAttributeItem setAttrName(String attrName) {
        this.attrName = attrName;
        return this;
    }

    public SystemGetPersAttributeItem setAttrValue(String attrValue) {
        this.attrValue = attrValue;
        return this;
    }

    public SystemGetPersAttributeItem setSqlStr(String sqlStr) {
        this.sqlStr = sqlStr;
        return this;
    }
}
