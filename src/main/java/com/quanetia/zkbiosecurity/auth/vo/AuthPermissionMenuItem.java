/*
 * Describes a row in a grid of AUTH_PERMISSION entries, read with a self-join where t is the row
 * and p is its parent, ordered by t.ID. The code cell is an edit link and edit is the one row
 * operation, both gated by auth:permission:menu:edit. Besides the mapped columns it holds parentId
 * and parentName, which carry no @Column, and systemName, which acts as a search condition rather
 * than a selected column. The status column's display is handed to the converter named
 * convertToIcon.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "AUTH_PERMISSION t LEFT JOIN AUTH_PERMISSION p ON t.AUTH_PERMISSION_PARENT_ID = p.ID ")
@OrderBy(after = "t.ID")
@GridConfig(operate = true, idField = "id", winWidth = 470, winHeight = 320, operates = {
        @GridOperate(type = "edit", url = "authPermissionMenu.do?edit", label = "common_op_edit", permission = "auth:permission:menu:edit") })
public class AuthPermissionMenuItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    
    @Column(name = "t.CODE")
    @GridColumn(label = "auth_resource_number", width = "150", columnType = "edit", editUrl = "authPermissionMenu.do?edit&id=(id)", editPermission = "auth:permission:menu:edit")
    private String code;
    
    @Column(name = "t.NAME")
    @GridColumn(label = "auth_resource_name", width = "150")
    private String name;
    
    @Column(name = "t.PERMISSION")
    @GridColumn(label = "auth_resource_permissionCode", width = "150")
    private String permission;
    
    // actionLink and resourceType are selected but appear in no grid column.
    @Column(name = "t.ACTION_LINK")
    private String actionLink;
    
    @Column(name = "t.RESOURCE_TYPE")
    private String resourceType;
    
    // parentId and parentName map no column even though p is joined. In this class they get values
    // only through their setters or, for parentName, through the eight-argument constructor.
    private String parentId;
    
    private String parentName;
    
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_createdTime", width = "130")
    private Date createTime;
    
    // columnType 'custom' together with convert 'convertToIcon' passes display of the raw
    // AVAILABLE value to that named converter.
    @Column(name = "t.AVAILABLE")
    @GridColumn(label = "common_status", columnType = "custom", convert = "convertToIcon")
    private String available;
    
    // Filters by the name of the owning system. The subquery collects the ids of rows whose own
    // parent pa has resource_type 'system' and a name containing the search text, and t is kept
    // when its parent p is one of them, which makes the system t's grandparent. Read as a
    // java.util.Formatter pattern, '%%%s%%' with 'Access' gives LIKE '%Access%'.
    @GridColumn(label = "auth_resource_ownedSystem", width = "150")
    @Condition("p.id in (SELECT a.id FROM auth_permission a LEFT JOIN auth_permission pa ON a.auth_permission_parent_id = pa.id WHERE pa.name LIKE '%%%s%%' AND pa.resource_type = 'system')")
    private String systemName;
    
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
    
    public String getActionLink() {
        return actionLink;
    }
    
    public String getResourceType() {
        return resourceType;
    }
    
    public String getParentId() {
        return parentId;
    }
    
    public String getParentName() {
        return parentName;
    }
    
    public Date getCreateTime() {
        return createTime;
    }
    
    public String getAvailable() {
        return available;
    }
    
    public String getSystemName() {
        return systemName;
    }
    
    public AuthPermissionMenuItem setId(String id) {
        this.id = id;
        return this;
    }
    
    public AuthPermissionMenuItem setCode(String code) {
        this.code = code;
        return this;
    }
    
    public AuthPermissionMenuItem setName(String name) {
        this.name = name;
        return this;
    }
    
    public AuthPermissionMenuItem setPermission(String permission) {
        this.permission = permission;
        return this;
    }
    
    public AuthPermissionMenuItem setActionLink(String actionLink) {
        this.actionLink = actionLink;
        return this;
    }
    
    public AuthPermissionMenuItem setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }
    
    public AuthPermissionMenuItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }
    
    public AuthPermissionMenuItem setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }
    
    public AuthPermissionMenuItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }
    
    public AuthPermissionMenuItem setAvailable(String available) {
        this.available = available;
        return this;
    }
    
    public AuthPermissionMenuItem setSystemName(String systemName) {
        this.systemName = systemName;
        return this;
    }
    
    public AuthPermissionMenuItem() {
        
    }
    
    public AuthPermissionMenuItem(String id) {
        this.id = id;
    }
    
    // Forwards flag to the BaseItem constructor and sets no field of its own.
    public AuthPermissionMenuItem(Boolean flag) {
        super(flag);
    }
    
    // Takes eight values in the order id, code, name, permission, resourceType, available,
    // createTime, parentName. actionLink, parentId and systemName stay null.
    public AuthPermissionMenuItem(String id, String code, String name, String permission, String resourceType,
            String available, Date createTime, String parentName) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.permission = permission;
        this.resourceType = resourceType;
        this.available = available;
        this.createTime = createTime;
        this.parentName = parentName;
    }
}
