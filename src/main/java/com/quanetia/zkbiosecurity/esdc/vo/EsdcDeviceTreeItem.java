/*
 * Carries one device node for a tree: its id, the id of the area that holds it, and a combined
 * area-name-and-alias string. There is no @From or @Column, so callers fill all three fields
 * through the chaining setters.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class EsdcDeviceTreeItem extends BaseItem implements Serializable {
    
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;  //主键
    
    private String parentId;    //所属区域id

    
    /**
     * Holds text that is already combined. Nothing here joins the two parts, so the caller decides
     * the format.
     */
    private String authAreaNamePlusDeviceAlias; //通道区域名称+设备别名
    
    public EsdcDeviceTreeItem setId(String id) {
        this.id = id;
        return this;
    }
    
    public EsdcDeviceTreeItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }
    public EsdcDeviceTreeItem setAuthAreaNamePlusDeviceAlias(String authAreaNamePlusDeviceAlias) {
        this.authAreaNamePlusDeviceAlias = authAreaNamePlusDeviceAlias;
        return this;
    }
    public String getId() {
        return id;
    }
    public String getParentId() {
        return parentId;
    }
    public String getAuthAreaNamePlusDeviceAlias() {
        return authAreaNamePlusDeviceAlias;
    }
    
}
