/*
 * Maps AUTH_PERMISSION rows for a grid labelled with auth_sys_number, auth_sys_name and
 * common_createdTime, sorted by t.ORDER_NO. The FROM clause left-joins each row to its parent as
 * p, though no field here reads a p column. permission, resourceType and available are selected
 * but have no grid column. Setters return the instance for chaining. The constructors create an
 * empty item, an id-only item, one built through the BaseItem flag constructor, or one with all
 * seven fields.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "AUTH_PERMISSION t LEFT JOIN AUTH_PERMISSION p ON t.AUTH_PERMISSION_PARENT_ID = p.ID ")
@OrderBy(after = "t.ORDER_NO")
@GridConfig(operate = true, idField = "id", winWidth = 600, winHeight = 400)
public class AuthPermissionSystemItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    
    @Column(name = "t.CODE")
    @GridColumn(label = "auth_sys_number", width = "150")
    private String code;
    
    @Column(name = "t.NAME")
    @GridColumn(label = "auth_sys_name", width = "150")
    private String name;
    
    @Column(name = "t.PERMISSION")
    private String permission;
    
    @Column(name = "t.RESOURCE_TYPE")
    private String resourceType;
    
    @Column(name = "t.AVAILABLE")
    private String available;
    
    /**
     * createTime gets a grid column with no width given, unlike code and name, which are set to
     * 150.
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "common_createdTime")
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
    public String getAvailable() {
        return available;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public AuthPermissionSystemItem setId(String id) {
        this.id = id;
        return this;
    }
    public AuthPermissionSystemItem setCode(String code) {
        this.code = code;
        return this;
    }
    public AuthPermissionSystemItem setName(String name) {
        this.name = name;
        return this;
    }
    public AuthPermissionSystemItem setPermission(String permission) {
        this.permission = permission;
        return this;
    }
    public AuthPermissionSystemItem setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }
    public AuthPermissionSystemItem setAvailable(String available) {
        this.available = available;
        return this;
    }
    public AuthPermissionSystemItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }
    public AuthPermissionSystemItem(){
        
    }
    public AuthPermissionSystemItem(String id) {
        this.id = id;
    }
    /**
     * flag goes to the BaseItem constructor unchanged, and every field here stays null.
     */
    public AuthPermissionSystemItem(Boolean flag) {
        super(flag);
    }
    /**
     * Arguments run id, code, name, permission, resourceType, available, createTime, in the same
     * order as the fields.
     */
    public AuthPermissionSystemItem(String id, String code, String name, String permission, String resourceType,
            String available, Date createTime) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.permission = permission;
        this.resourceType = resourceType;
        this.available = available;
        this.createTime = createTime;
    }
}
