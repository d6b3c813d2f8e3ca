/*
 * Describes the rows of a picker grid over AUTH_PERMISSION, with no join and no row operations,
 * ordered by creation time. The WHERE fragment drops every row whose RESOURCE_TYPE is 'button', so
 * only non-button entries can be picked. The parentId, resourceType, inId and notInId fields act
 * as filters. The first two compare with '=', and the last two test t.ID with 'in' and 'not in'.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "AUTH_PERMISSION t ")
@Where(after = " AND t.RESOURCE_TYPE != 'button'")
@OrderBy(after = "t.CREATE_TIME")
@GridConfig(operate = false)
public class AuthPermissionSelectItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;
    
    @Column(name = "t.CODE")
    @GridColumn(label = "auth_resource_number", width = "150")
    private String code;
    
    @Column(name = "t.NAME")
    @GridColumn(label = "auth_resource_name", width = "150")
    private String name;
    
    /**
     * parentId is hidden in the grid (show false) but is still mapped, so it can limit the rows to
     * the direct children of one parent.
     */
    @GridColumn(show = false)
    @Column(name = "t.AUTH_PERMISSION_PARENT_ID", equalTag = "=")
    private String parentId;

    @Column(name = "t.RESOURCE_TYPE", equalTag = "=")
    private String resourceType;

    /**
     * inId keeps rows whose t.ID is in the given value, and notInId excludes such rows. Both can
     * be set at once to include some ids and exclude others.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    
    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }
    
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getResourceType() {
        return resourceType;
    }
    
    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }
    
    public AuthPermissionSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthPermissionSelectItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public AuthPermissionSelectItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AuthPermissionSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public AuthPermissionSelectItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public AuthPermissionSelectItem setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public AuthPermissionSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AuthPermissionSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
