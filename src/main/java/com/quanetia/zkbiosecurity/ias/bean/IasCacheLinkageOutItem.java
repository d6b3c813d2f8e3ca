/*
 * Pairs a linkage id with its list of output items in serializable form, with setters that return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.bean;

import com.quanetia.zkbiosecurity.ias.vo.IasLinkageOutItem;

import java.io.Serializable;
import java.util.List;

public class IasCacheLinkageOutItem implements Serializable {
    /**
     * Fixed serial version, so serialized forms are read back only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String linkageId;

    /**
     * Serialized with the item, which works only if the list object and each of its elements are
     * serializable at that moment.
     */
    private List<IasLinkageOutItem> iasLinkageOutItemList;

    public String getLinkageId() {
        return linkageId;
    }

    public List<IasLinkageOutItem> getIasLinkageOutItemList() {
        return iasLinkageOutItemList;
    }

    public IasCacheLinkageOutItem setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public IasCacheLinkageOutItem setIasLinkageOutItemList(List<IasLinkageOutItem> iasLinkageOutItemList) {
        this.iasLinkageOutItemList = iasLinkageOutItemList;
        return this;
    }
}
