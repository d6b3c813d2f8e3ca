/*
 * Describes one extension row of a grid, keyed by id, with number and name columns plus binding,
 * selection, type and user fields; every field has a plain getter and a void setter with no
 * checks.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * Unlike the contact item, no window height or width is given here.
 */
@GridConfig(operate=false, idField="id")
public class IvsGlobalLinkage4VdbExtensionItem {

    /**
     * Checkbox column 40 wide, holding the row id named by idField.
     */
    @GridColumn(checkbox=true, width="40")
    private String id;

    /**
     * Apart from the checkbox, only this column sets a width; extensionName gives none.
     */
    @GridColumn(label="common_vdb_extensionNumber", width="150")
    private String extensionNumber;

    @GridColumn(label="common_vdb_extensionName")
    private String extensionName;

    private Short bindType;

    private String bindObject;

    private String selectId;

    private String type;

    private String userId;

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

    public void setId(String id) {
        this.id = id;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public void setExtensionName(String extensionName) {
        this.extensionName = extensionName;
    }

    public void setBindType(Short bindType) {
        this.bindType = bindType;
    }

    public void setBindObject(String bindObject) {
        this.bindObject = bindObject;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
