/*
 * Describes one row of a grid listing AUTH_PERMISSION entries, read through a self-join where
 * alias t is the listed row and p is its parent row, ordered by t.ID. Each field pairs a t column
 * with grid display settings. Only the code column is set up as an edit link, and the single row
 * operation is an edit guarded by auth:permission:button:edit. Setters return the instance so
 * values can be set in a chain, and the constructors cover empty, id-only, BaseItem-flag and
 * full-field creation.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * The LEFT JOIN keeps rows that have no parent; for such a row every p column is null instead of
 * the row being dropped. No field here reads a p column.
 */
@From(after = "AUTH_PERMISSION t LEFT JOIN AUTH_PERMISSION p ON t.AUTH_PERMISSION_PARENT_ID = p.ID ")
@OrderBy(after = "t.ID")
@GridConfig(operate = true, idField = "id", winWidth = 470, winHeight = 300, operates = {
        @GridOperate(type = "edit", url = "authPermissionButton.do?edit", label = "common_op_edit", permission = "auth:permission:button:edit") })
public class AuthPermissionButtonItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    
    // The id column is drawn as a checkbox with sorting set to 'na', and it is also the grid's
    // idField.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    
    // The code cell links to the edit page, and the (id) placeholder in editUrl names the row's id
    // field. The link is gated by the same permission as the edit operation.
    @Column(name = "t.CODE")
    @GridColumn(label = "auth_resource_number", width = "150", columnType = "edit", editUrl = "authPermissionButton.do?edit&id=(id)", editPermission = "auth:permission:button:edit")
    private String code;
    
    @Column(name = "t.NAME")
    @GridColumn(label = "auth_resource_name", width = "150")
    private String name;
    
    @Column(name = "t.PERMISSION")
    @GridColumn(label = "auth_resource_permissionCode", width = "250")
    private String permission;
    
    // resourceType is selected but has no @GridColumn, so the item carries it without a grid
    // column of its own.
    @Column(name = "t.RESOURCE_TYPE")
    private String resourceType;
    
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_createdTime", width = "130")
    private Date createTime;
    public String getId() {
        return id;
    }
    public String getCode() {
        return code;
    }
    public String getName() {
        return name;
    }
    public String getPermission() {
        return permission;
    }
    public String getResourceType() {
        return resourceType;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public AuthPermissionButtonItem setId(String id) {
        this.id = id;
        return this;
    }
    public AuthPermissionButtonItem setCode(String code) {
        this.code = code;
        return this;
    }
    public AuthPermissionButtonItem setName(String name) {
        this.name = name;
        return this;
    }
    public AuthPermissionButtonItem setPermission(String permission) {
        this.permission = permission;
        return this;
    }
    public AuthPermissionButtonItem setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }
    public AuthPermissionButtonItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }
    public AuthPermissionButtonItem(){
        
    }
    public AuthPermissionButtonItem(String id) {
        this.id = id;
    }
    // Passes flag unchanged to the BaseItem constructor and sets no field here.
    public AuthPermissionButtonItem(Boolean flag) {
        super(flag);
    }
    public AuthPermissionButtonItem(String id, String code, String name, String permission, String resourceType,
            Date createTime) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.permission = permission;
        this.resourceType = resourceType;
        this.createTime = createTime;
    }
}
