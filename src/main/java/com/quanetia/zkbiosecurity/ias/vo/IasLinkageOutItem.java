/*
 * Holds one output action of a linkage: linkageId points back to the parent linkage by id,
 * outputType names the kind of output, and the list carries that action's option items. The class
 * has no grid or column annotations, and its setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * 联动动作实体类
 */
public class IasLinkageOutItem  extends BaseItem {

    private String id;

    private String linkageId;

    private String outputType;

    private List<IasLinkageOutOptionItem> iasLinkageOutOptionItemList;

    public String getId() {
        return id;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public String getOutputType() {
        return outputType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this item; it
     * is null until the setter runs.
     */
    public List<IasLinkageOutOptionItem> getIasLinkageOutOptionItemList() {
        return iasLinkageOutOptionItemList;
    }

    public IasLinkageOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageOutItem setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public IasLinkageOutItem setOutputType(String outputType) {
        this.outputType = outputType;
        return this;
    }

    public IasLinkageOutItem setIasLinkageOutOptionItemList(
            List<IasLinkageOutOptionItem> iasLinkageOutOptionItemList) {
        this.iasLinkageOutOptionItemList = iasLinkageOutOptionItemList;
        return this;
    }
}
