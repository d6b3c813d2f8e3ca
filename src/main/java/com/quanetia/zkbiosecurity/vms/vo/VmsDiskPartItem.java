/*
 * Carries one grid row's mount directory, available and total space counts, read-only flag and
 * quota. Its fluent setters return the same instance so values can be set in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate=false)
public class VmsDiskPartItem extends BaseItem
{
    private static final long serialVersionUID = 1L;

    /**
     * Only id carries a grid annotation, a 40-wide checkbox column at sort position 0. The other
     * fields have no grid or column annotation in this class.
     */
    @GridColumn(checkbox=true,width="40",sortNo=0)
    private String      id;
    
    private String  mountDir;
    
    /**
     * Boxed Integer and Boolean types let each value stay null until set, instead of defaulting to
     * 0 or false.
     */
    private Integer availSpaceMB;
    
    private Integer totalSpaceMB;
    
    private Boolean isReadOnly;
    
    private Integer quota;

    public String getId() {
        return id;
    }

    public String getMountDir() {
        return mountDir;
    }

    public Integer getAvailSpaceMB() {
        return availSpaceMB;
    }

    public Integer getTotalSpaceMB() {
        return totalSpaceMB;
    }

    public Boolean getIsReadOnly() {
        return isReadOnly;
    }

    public Integer getQuota() {
        return quota;
    }

    /**
     * Each setter returns this, so new VmsDiskPartItem().setId(a).setMountDir(d).setQuota(q)
     * builds a complete item without temporaries.
     */
    public VmsDiskPartItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsDiskPartItem setMountDir(String mountDir) {
        this.mountDir = mountDir;
        return this;
    }

    public VmsDiskPartItem setAvailSpaceMB(Integer availSpaceMB) {
        this.availSpaceMB = availSpaceMB;
        return this;
    }

    public VmsDiskPartItem setTotalSpaceMB(Integer totalSpaceMB) {
        this.totalSpaceMB = totalSpaceMB;
        return this;
    }

    public VmsDiskPartItem setIsReadOnly(Boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
        return this;
    }

    public VmsDiskPartItem setQuota(Integer quota) {
        this.quota = quota;
        return this;
    }

}
