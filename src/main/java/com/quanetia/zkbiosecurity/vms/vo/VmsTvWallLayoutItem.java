/*
 * Pairs a wall name with its list of layout cells, each a VmsTvWallLayoutListItem, through
 * chaining setters; the class extends no base class.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import java.util.List;

public class VmsTvWallLayoutItem{

    private static final long serialVersionUID = 1L;

    private String wallName;

    /**
     * Null until set; the setter stores the given list itself, so later changes to that list show
     * through here.
     */
    private List<VmsTvWallLayoutListItem> vmsTvWallLayoutItemList;

    public String getWallName() {
        return wallName;
    }
    public List<VmsTvWallLayoutListItem> getVmsTvWallLayoutItemList() {
        return vmsTvWallLayoutItemList;
    }
    
    public VmsTvWallLayoutItem setWallName(String wallName) {
        this.wallName = wallName;
        return this;
    }
    public VmsTvWallLayoutItem setVmsTvWallLayoutItemList(List<VmsTvWallLayoutListItem> vmsTvWallLayoutItemList) {
        this.vmsTvWallLayoutItemList = vmsTvWallLayoutItemList;
        return this;
    }
}
