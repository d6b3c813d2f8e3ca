/*
 * Describes one disk with a serial number, a partition count, a description and a list of
 * partition entries, for a grid whose config turns row operations off. Only id carries a grid
 * annotation, as the checkbox column at sortNo 0. Setters return this, so an item can be filled in
 * one chained call.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * <p>
 * 硬盘信息
 * </p>
 */
@GridConfig(operate = false)
public class VmsDiskItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    private String serialNum;
    /**
     * Stored apart from partInfo, and nothing here keeps the two in step, so for example partNum 3
     * can sit beside a list of two entries.
     */
    private Integer partNum;
    private String describe;

    /**
     * The setter keeps the caller's list itself, not a copy, and the field stays null until set.
     */
    private List<VmsDiskPartItem> partInfo;

    public String getId() {
        return id;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public Integer getPartNum() {
        return partNum;
    }

    public String getDescribe() {
        return describe;
    }

    public List<VmsDiskPartItem> getPartInfo() {
        return partInfo;
    }

    public VmsDiskItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsDiskItem setSerialNum(String serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public VmsDiskItem setPartNum(Integer partNum) {
        this.partNum = partNum;
        return this;
    }

    public VmsDiskItem setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public VmsDiskItem setPartInfo(List<VmsDiskPartItem> partInfo) {
        this.partInfo = partInfo;
        return this;
    }
}
